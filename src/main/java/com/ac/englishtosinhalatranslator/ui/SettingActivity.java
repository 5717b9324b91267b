/*
 * Shows a menu screen whose rows open the app's other screens, share or rate the app, list more
 * apps, or open a privacy page, with a native ad shown at the bottom. onCreate looks up every row
 * and registers the activity itself as their one click listener, so onClick chooses the action by
 * the clicked view's id. The back image and the dictionary row both just close this screen.
 */
package com.ac.englishtosinhalatranslator.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.utils.AllInOneUtilsAds;
import com.ac.englishtosinhalatranslator.utils.ShareAndCopy;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each row is looked up in onCreate; an id missing from activity_setting would make
     * findViewById return null and the setOnClickListener call below throw.
     */
    LinearLayout privacyll, sharell, ratell, moreappll, conversionll;
    LinearLayout spellquizll, missingwordll, translatell;
    LinearLayout dictionaryll, idiomsll, pronouncell;
    /**
     * Host frame that AllInOneUtilsAds fills with a native ad.
     */
    FrameLayout setNativeEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        privacyll = findViewById(R.id.privacyll);
        sharell = findViewById(R.id.sharell);
        ratell = findViewById(R.id.ratell);
        moreappll = findViewById(R.id.moreappll);
        spellquizll = findViewById(R.id.spellquizll);
        missingwordll = findViewById(R.id.missingwordll);
        translatell = findViewById(R.id.translatell);
        dictionaryll = findViewById(R.id.dictionaryll);
        idiomsll = findViewById(R.id.idiomsll);
        conversionll = findViewById(R.id.conversionll);
        pronouncell = findViewById(R.id.pronouncell);
        setNativeEnd = findViewById(R.id.setNativeEnd);


        // Because one shared listener serves all rows, a new row needs both a registration here
        // and a case in onClick; a registered row without a case is clickable but does nothing.
        privacyll.setOnClickListener(this);
        sharell.setOnClickListener(this);
        ratell.setOnClickListener(this);
        moreappll.setOnClickListener(this);
        spellquizll.setOnClickListener(this);
        missingwordll.setOnClickListener(this);
        translatell.setOnClickListener(this);
        dictionaryll.setOnClickListener(this);
        idiomsll.setOnClickListener(this);
        conversionll.setOnClickListener(this);
        pronouncell.setOnClickListener(this);

        findViewById(R.id.backImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The ad is requested only after the layout and listeners are set up, with setNativeEnd as
        // its container.
        AllInOneUtilsAds allinoneutils = new AllInOneUtilsAds(this);
        allinoneutils.showNativeShortAds(setNativeEnd);
    }

    @Override
    public void onClick(View view) {
        // Ids with no matching case fall through the switch with no action.
        switch (view.getId()) {
            case R.id.privacyll:
                // Opens the privacy page in whichever installed app handles a view intent for a
                // web address.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/privacy-policy.html"));
                startActivity(intent);
                break;
            case R.id.sharell: {
                ShareAndCopy.shareApp(SettingActivity.this);
            }
            break;
            case R.id.ratell:
                ShareAndCopy.inappRateandreview(SettingActivity.this);
                break;
            case R.id.moreappll:
                ShareAndCopy.getMoreApp(SettingActivity.this);
                break;
            case R.id.spellquizll:
                startActivity(new Intent(SettingActivity.this, QuizActivity.class));
                break;
            case R.id.missingwordll:
                startActivity(new Intent(SettingActivity.this, MissingWordActivity.class));
                break;
            case R.id.translatell:
                startActivity(new Intent(SettingActivity.this, SinhalaOnlineTranslatorActivity.class));
                break;
            case R.id.idiomsll:
                startActivity(new Intent(SettingActivity.this, PharsesListActivity.class));
                break;
            // The dictionary row starts nothing new; finishing returns to the activity that
            // launched this screen.
            case R.id.dictionaryll:
                finish();
                break;
            case R.id.conversionll:
                startActivity(new Intent(SettingActivity.this, ConversationActivity.class));
                break;
            case R.id.pronouncell:
                startActivity(new Intent(SettingActivity.this, PronounceActivity.class));
                break;
        }
    }
}
