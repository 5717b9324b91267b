package com.ac.englishtosinhalatranslator.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class NotificationScheduler {
    /**
     * Sets a daily alarm at hour:minute that hands the text to the receiver. Each time of day has
     * its own alarm, set again on each call.
     */
    public static void setReminderWithData(Context context, Class<?> receiver, String data, int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        if (time.before(Calendar.getInstance())) {
            time.add(Calendar.DATE, 1);
        }
        Intent intent = new Intent(context, receiver).putExtra(AlarmReceiver.DATA, data);
        PendingIntent pending = PendingIntent.getBroadcast(context, hour * 60 + minute, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pending);
    }
}
