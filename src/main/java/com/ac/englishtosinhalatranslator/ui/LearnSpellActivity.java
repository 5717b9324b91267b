/*
 * Shows a set of random words from the database one page at a time, with share, spoken playback
 * and next and previous buttons that wrap around. The database is opened first, then the word list
 * is loaded, handed to WordPagerAdapter and tied to the ViewPager and dot indicator. initView runs
 * last because it reads the loaded list. The page-change listener keeps currentItem in step with
 * the visible page, and the share, speak and arrow handlers all read it. The text-to-speech engine
 * is created in initView, set up in onInit and shut down in onDestroy.
 */
package com.ac.englishtosinhalatranslator.ui;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.model.ListItem;
import com.ac.englishtosinhalatranslator.utils.AllInOneUtilsAds;
import com.ac.englishtosinhalatranslator.utils.ShareAndCopy;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows the words returned by dbhelper.getRandomWords("10") one page at a time, with wrap-around next and
 * previous buttons, sharing and spoken playback.
 */
public class LearnSpellActivity extends AppCompatActivity implements TextToSpeech.OnInitListener{

    ViewPager viewpager;
    WormDotsIndicator dots_indicator;
    /**
     * initDB() must assign this before onCreate calls getRandomWords("10"). If the constructor throws
     * IOException it stays null.
     */
    com.ac.englishtosinhalatranslator.db.DbHelper dbhelper;
    /**
     * Starts empty and is replaced in onCreate by the list from getRandomWords("10").
     */
    List<ListItem> itemlist=new ArrayList<>();
    com.ac.englishtosinhalatranslator.adapter.WordPagerAdapter mAdapter;
    ImageView copy_img, next_img, previous_img, fav_img, speak_img;
    ListItem item;
    TextView txtWordShare;
    /**
     * Index of the page on screen. It starts at 0, which is the pager's first page, and only
     * onPageSelected changes it afterwards.
     */
    int currentItem=0;
    private TextToSpeech tts;
    FrameLayout bannerViewAds;

    /**
     * Creates the helper, creates the database and checks that it is ready. It also calls
     * getRandomWord, whose result is not kept. On IOException it only prints the stack trace and
     * returns.
     */
    public void initDB() {
        try {
            dbhelper = new com.ac.englishtosinhalatranslator.db.DbHelper(getApplicationContext());

            dbhelper.createDataBase();
            dbhelper.isDataBaseReady();
            dbhelper.getRandomWord();
        } catch (IOException ioe) {
            ioe.printStackTrace();

        }
    }

    public void initView() {

        previous_img=findViewById(R.id.previous_img);
        speak_img=findViewById(R.id.speak_img);

        next_img=findViewById(R.id.next_img);
        txtWordShare=findViewById(R.id.txtWordShare);

        // Needs the adapter set and itemlist filled first. On an empty list, get(0) throws
        // IndexOutOfBoundsException.
        item=itemlist.get(viewpager.getCurrentItem());

        bannerViewAds=findViewById(R.id.bannerViewAds);

        // This activity is its own OnInitListener, so onInit runs later and the engine may not be
        // ready when the first speak tap comes.
        tts = new TextToSpeech(this, this);


        txtWordShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The share text is built from the word at currentItem, for example "cat =>
                // Meaning : <meaning>".
                item = itemlist.get(currentItem);
                String shareWord = item.EnglishWord + " => " + "Meaning : " + item.HindiWord;

                ShareAndCopy.shareWord(LearnSpellActivity.this, shareWord);
            }
        });

        previous_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps backwards. With 10 words on page 0, the previous button jumps to page 9.
                if (currentItem > 0) {

                    viewpager.setCurrentItem(currentItem - 1, true);
                } else {


                    viewpager.setCurrentItem(itemlist.size() - 1, true);
                }
            }
        });

        next_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps forwards. With 10 words on page 9, the next button goes to 0. With an
                // empty list the limit is -1, so the else branch asks for page 0.
                if (currentItem < itemlist.size() - 1) {

                    viewpager.setCurrentItem(currentItem + 1, true);
                } else {

                    viewpager.setCurrentItem(0, true);
                }

            }
        });

        speak_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                        // QUEUE_FLUSH drops anything still queued. Exceptions such as an
                        // out-of-range index are caught and printed.
                        tts.speak(itemlist.get(currentItem).EnglishWord, TextToSpeech.QUEUE_FLUSH, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spell_views);

        initDB();

        viewpager=findViewById(R.id.viewpager);
        dots_indicator=findViewById(R.id.dots_indicator);

        // Depends on initDB having assigned dbhelper. If it is null, this line throws
        // NullPointerException.
        itemlist=dbhelper.getRandomWords("10");

        // The cast requires getRandomWords to return an ArrayList at runtime, otherwise a ClassCastException is
        // thrown.
        mAdapter=new com.ac.englishtosinhalatranslator.adapter.WordPagerAdapter(this,(ArrayList<ListItem>) itemlist,true);

        viewpager.setAdapter(mAdapter);

        // The indicator is attached after setAdapter so that it can read the page count.
        dots_indicator.setViewPager(viewpager);


        findViewById(R.id.backArrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        initView();

        // Load Ads, Native Ads
        AllInOneUtilsAds ads=new AllInOneUtilsAds(this);
        ads.showNativeShortAds(bannerViewAds);


        // Track the selected page
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                currentItem=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    @Override
    protected void onDestroy() {
        if (tts != null) {
            // Releases the engine created in initView.
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // The US locale is applied here, and its result code decides whether speaking is
            // enabled.
            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {

                // This is the only place that enables the speak button, so it runs only after a
                // successful init with a supported language.
                speak_img.setEnabled(true);

            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }

    }

}
