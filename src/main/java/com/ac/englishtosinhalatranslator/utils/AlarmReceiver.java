/*
 * Runs when a daily alarm fires: it makes sure the channel exists, then posts a notification
 * showing the DATA extra's words in full as expandable big text, with a tap opening the main
 * screen and dismissing it.
 */
package com.ac.englishtosinhalatranslator.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.ui.SinhalaMainActivityNew;

/**
 * Posts the daily reminder with the words it carries; a tap opens the app.
 */
public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Extra key shared with NotificationScheduler, which stores the reminder text under it.
     */
    public static final String DATA = "data";
    private static final String CHANNEL = "daily_words";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0 (API 26); creating an existing one again is
        // allowed, so this can run on every alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Daily words", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String words = intent.getStringExtra(DATA);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent; FLAG_IMMUTABLE is
        // needed on Android 12 and later.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, SinhalaMainActivityNew.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 makes each reminder replace the one still shown instead of stacking.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(words)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(words))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
