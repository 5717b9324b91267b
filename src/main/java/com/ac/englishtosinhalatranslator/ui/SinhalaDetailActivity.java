/*
 * Shows one word entry passed in the intent extra "word": the English word, its meaning text, and
 * buttons to mark it as a favourite, copy, share or speak it, plus a native ad. onCreate reads the
 * entry first, then sets up the toolbar and views in init, and only then opens DatabaseHelper,
 * which the favourite toggle uses when clicked. The TextToSpeech engine created in init reports
 * back through onInit, which selects US English and enables the speak button; onDestroy stops and
 * shuts it down. The options menu hands rating, sharing and app links to MenuUtility.
 */
package com.ac.englishtosinhalatranslator.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.db.DatabaseHelper;
import com.ac.englishtosinhalatranslator.model.ListItem;
import com.ac.englishtosinhalatranslator.utils.AllInOneUtilsAds;
import com.ac.englishtosinhalatranslator.utils.MenuUtility;
import com.ac.englishtosinhalatranslator.utils.ShareAndCopy;

import java.util.Locale;

public class SinhalaDetailActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Created in init with this activity as its init listener, so speaking depends on onInit
     * having run.
     */
    private TextToSpeech tts;
    TextView selectedWordTxt;
    TextView langDetailsWordTxt;
    DatabaseHelper db;
    /**
     * Entry read from the launching intent; every view and action here reads from it, so it must
     * be set before init runs.
     */
    ListItem getIntentItem;
    CheckBox fav_img;
    ImageView backImg;
    CardView voice_img, copy_img, bannerAds;
    TextView share_img;
    Toolbar toolbar;
    ListView meaningList;
    AllInOneUtilsAds alinoneutils;

    /**
     * Requires getIntentItem to be set; fills the texts from its EnglishWord and HindiWord, sets
     * the favourite box from Fav, and wires each action button.
     */
    private void init() {
        tts = new TextToSpeech(this, this);
        selectedWordTxt = findViewById(R.id.selectedWordTxt);
        langDetailsWordTxt = findViewById(R.id.langDetailsWordTxt);
        selectedWordTxt.setText(getIntentItem.EnglishWord);

        voice_img = findViewById(R.id.voice_img);
        copy_img = findViewById(R.id.copy_img);
        share_img = findViewById(R.id.share_img);
        fav_img = findViewById(R.id.fav_img);
        bannerAds = findViewById(R.id.bannerAds);
        backImg = findViewById(R.id.backImg);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Only the exact string "1" checks the box; null, "0" or any other value leaves it
        // unchecked.
        String s = getIntentItem.Fav;
        if (s != null && s.equals("1")) {
            fav_img.setChecked(true);
        }
        langDetailsWordTxt.setText(getIntentItem.HindiWord);
        fav_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a new ListItem with the same word, meaning and id plus the flag after the
                // click, "1" when checked and "0" when not, so updateFavourite stores the new
                // state.
                ListItem listItem;
                if (fav_img.isChecked()) {
                    listItem = new ListItem(getIntentItem.EnglishWord, getIntentItem.HindiWord, getIntentItem.WordId, "1");
                } else {
                    listItem = new ListItem(getIntentItem.EnglishWord, getIntentItem.HindiWord, getIntentItem.WordId, "0");
                }
                Toast.makeText(SinhalaDetailActivity.this, "Added to favourite successfully.", Toast.LENGTH_SHORT).show();
                // db is assigned in onCreate after init returns, but this listener runs only on a
                // click, after onCreate has finished.
                db.updateFavourite(listItem);
            }
        });
        share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share text is the store link for this package, a newline, then "word =>
                // meaning"; for example, hello with meaning x gives the link line followed by
                // "hello => x".
                Uri uri = Uri.parse(("http://play.google.com/store/apps/details?id=" + getPackageName()));
                String strCopy = uri + "\n" + getIntentItem.EnglishWord
                        + " => " + getIntentItem.HindiWord;
                Intent i1 = new Intent(Intent.ACTION_SEND);
                i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i1.setType("text/plain");
                i1.putExtra(Intent.EXTRA_SUBJECT, "WordStudio \n" + uri);
                i1.putExtra(Intent.EXTRA_TEXT, strCopy);
                startActivity(Intent.createChooser(i1, "Share To.."));
            }
        });
        copy_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the same "word => meaning" pair used for sharing, without the link.
                String strCopy = getIntentItem.EnglishWord
                        + " => " + getIntentItem.HindiWord;
                ShareAndCopy.Copyclipbord(getApplicationContext(), strCopy.toString());
            }
        });
        voice_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                speakOut();
            }
        });
        meaningList = findViewById(R.id.meaningList);

        // Meaning text is split on commas into one row per part, so "a,b" gives two rows and text
        // with no comma gives one. The list is then hidden, so the rows stay unseen unless it is
        // made visible.
        String[] stringList = getIntentItem.HindiWord.split(",");
        ArrayAdapter adp = new ArrayAdapter<String>(getApplicationContext(), R.layout.meaning_item, stringList);
        meaningList.setAdapter(adp);
        meaningList.setVisibility(View.GONE);
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    private void speakOut() {
        // QUEUE_FLUSH drops any speech still queued, so repeated taps restart the word instead of
        // stacking it.
        tts.speak(getIntentItem.EnglishWord, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sinhala_detail);
        // Must run before setToolbar and init; a missing "word" extra gives null, and the log line
        // below then throws.
        getIntentItem = (ListItem) getIntent().getSerializableExtra("word");

        Log.d("item", "::" + getIntentItem.EnglishWord + " :: " + getIntentItem.Fav);
        setToolbar();
        init();
        db = new DatabaseHelper(this);

        alinoneutils = new AllInOneUtilsAds(this);
        alinoneutils.showNativeShortAds(bannerAds);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // tts stays null only if init never ran; stop ends any speech in progress before shutdown
        // releases the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // A failed init, or missing or unsupported US English data, is only logged and leaves
        // voice_img as it was.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {

                voice_img.setEnabled(true);

            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A new MenuUtility is made for each selection; items not listed go to the superclass for
        // default handling.
        MenuUtility menutility = new MenuUtility(SinhalaDetailActivity.this);
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.rateapp:
                menutility.setRating();
                return true;
            case R.id.shareapp:
                menutility.shareApp();
                return true;
            case R.id.moreapp:
                menutility.getMoreApp();
                return true;
            case R.id.jobentertainmentapp:
                menutility.getEntApp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
