package com.ac.englishtosinhalatranslator;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;

import com.ac.englishtosinhalatranslator.customads.CustomAdsClass;
import com.ac.englishtosinhalatranslator.customads.LogM;

/**
 * Application object: loads the ads settings at start, and holds the instance that UtilSharePref
 * and the ad settings read, the quiz launch mode shared by the two games and the result screen,
 * and the short sound player.
 */
public class SinhalaTranslatorApp extends Application {
    public static SinhalaTranslatorApp instance;
    /**
     * 0 after the quiz, 1 after the missing-word game. The result screen's play-again reads it.
     */
    public static int quizLaunchMode = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CustomAdsClass.loadAdsSettings(this);
    }

    /**
     * Plays one raw sound once and releases the player when it ends.
     */
    public static void playSound(Context context, int soundId, String action, String from) {
        LogM.d("sound", from + "::" + action);
        MediaPlayer player = MediaPlayer.create(context, soundId);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }
}
