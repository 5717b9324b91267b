/*
 * The box is prefilled from the launching intent; Translate reads it, checks it and either shows a
 * toast or hands an encoded query to whatever app handles ACTION_VIEW for web addresses. A banner
 * ad slot is filled last.
 */
package com.ac.englishtosinhalatranslator.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.utils.AllInOneUtilsAds;
import com.ac.englishtosinhalatranslator.utils.UtilToast;

/**
 * Online translator: the text box starts with the "headtranslation" extra, and Translate opens
 * an English to Sinhala translate page for the text in the browser.
 */
public class SinhalaOnlineTranslatorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_translator);
        EditText input = findViewById(R.id.edittextValue);
        input.setText(getIntent().getStringExtra("headtranslation"));
        findViewById(R.id.backArrow).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.translateBtn).setOnClickListener(v -> {
            // Trimming makes a box of only spaces count as empty, so it gets the toast instead of
            // an empty query.
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                UtilToast.toast(this, "Enter text to translate");
            } else {
                // Uri.encode percent-encodes the text so spaces and & stay inside the text
                // parameter; "good day" is sent as good%20day.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://translate.google.com/?sl=en&tl=si&op=translate&text=" + Uri.encode(text))));
            }
        });
        FrameLayout bannerAds = findViewById(R.id.bannerViewAds);
        new AllInOneUtilsAds(this).showBannerAds(bannerAds);
    }
}
