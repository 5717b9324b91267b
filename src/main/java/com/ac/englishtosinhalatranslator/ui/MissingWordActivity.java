/*
 * Runs a fill-in-the-missing-letters quiz on short English words taken from the database.
 * getRandomWords picks a word of at most six characters. splitChare blanks two random letter
 * positions and passes the letters to MissingLetterAdapter, which reports back through this
 * activity as its NextQuestionListener. The public counters (skipQue, totRight, totWrong,
 * attendOrNot, attendCurQue) hold the quiz state. attendOrNot gates the next button, and
 * attendCurQue counts questions up to the missing_word_limit string. At that limit, nextQuestion
 * sends the totals to QuizResultActivity. A text-to-speech engine speaks the current word on
 * request and is stopped in onPause and shut down in onDestroy.
 */
package com.ac.englishtosinhalatranslator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.SinhalaTranslatorApp;
import com.ac.englishtosinhalatranslator.adapter.MissingLetterAdapter;
import com.ac.englishtosinhalatranslator.customads.LogM;
import com.ac.englishtosinhalatranslator.model.ListItem;
import com.ac.englishtosinhalatranslator.utils.AllInOneUtilsAds;
import com.ac.englishtosinhalatranslator.utils.MenuUtility;
import com.ac.englishtosinhalatranslator.utils.UtilToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class MissingWordActivity extends AppCompatActivity implements View.OnClickListener, MissingLetterAdapter.NextQuestionListener {

    public com.ac.englishtosinhalatranslator.db.DbHelper dbHelper;


    MissingLetterAdapter charGameAdapter;
    RecyclerView rv_char_game;
    TextView tv_tot_quesition;
    ImageView round_animat;
    /**
     * The English word being guessed. gameCharHindi holds its meaning, which is shown as the hint.
     */
    String gameChar = "";
    /**
     * Holds the indices 0..length-1 of gameChar in shuffled order. randomPosition takes the
     * blanked positions from its first two entries.
     */
    ArrayList<Integer> charePosArray = new ArrayList<>();
    /**
     * Indices of the two letters blanked in the current word.
     */
    int Char1 = 0, Char2 = 0;
    /**
     * The next button only moves on when attendOrNot is 0, and nextQuestion sets it back to 1.
     * attendCurQue is the 1-based number of the current question.
     */
    public int skipQue = 0, totAttend = 0, totRight = 0, totWrong = 0, attendOrNot = 1, attendCurQue = 1;
    private TextView tv_hint;
    String gameCharHindi = "";
    ListItem worditemsformissing;
    TextToSpeech tts;
    FrameLayout bannerads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_missing_word);

        dbHelper = new com.ac.englishtosinhalatranslator.db.DbHelper(MissingWordActivity.this);
        init();
    }

    private void init() {
        tv_hint = findViewById(R.id.tv_hint);
        findViewById(R.id.tv_share_app).setOnClickListener(this);
        findViewById(R.id.next_game).setOnClickListener(this);
        findViewById(R.id.tv_hint_give).setOnClickListener(this);
        findViewById(R.id.tv_reset_char).setOnClickListener(this);
        findViewById(R.id.tv_sound_char).setOnClickListener(this);
        findViewById(R.id.tv_skip_char).setOnClickListener(this);
        findViewById(R.id.back_char_game).setOnClickListener(this);
        bannerads=findViewById(R.id.bannerads);

        tv_tot_quesition = findViewById(R.id.tv_tot_quesition);
        // Shows the question counter, for example "1 / " followed by the missing_word_total
        // string.
        tv_tot_quesition.setText(attendCurQue + " / " + getResources().getString(R.string.missing_word_total));

        // Loads the first word before the speech engine exists. gameInit does not speak, so this
        // order does not affect playback.
        gameInit();

        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i != TextToSpeech.ERROR) {
                    // The UK locale is set only when init did not report ERROR.
                    tts.setLanguage(Locale.UK);
                }
            }
        });

        // Records quiz mode 1 in a static field on the application class.
        SinhalaTranslatorApp.quizLaunchMode = 1;

        // Load Ads, Banner Ads
        AllInOneUtilsAds ads=new AllInOneUtilsAds(this);
        ads.showBannerAds(bannerads);
    }

    private void speachToText(String speech) {
        // An empty string is not sent to the engine.
        if (!speech.equalsIgnoreCase("")) {
            tts.speak(speech, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    @Override
    protected void onPause() {
        // Only stops speaking: tts is created only in init, so it is released in onDestroy.
        if(tts !=null){
            tts.stop();
        }
        super.onPause();
    }

    public void gameInit() {

        // Unlike nextQuestion, gameInit leaves attendCurQue and attendOrNot as they are. It picks
        // a new word and builds a new adapter and layout manager each time it is called.
        worditemsformissing = getRandomWords();

        LogM.d("Selectedword", "::" + worditemsformissing.EnglishWord);

        gameChar = worditemsformissing.EnglishWord;
        gameCharHindi = worditemsformissing.HindiWord;

        rv_char_game = findViewById(R.id.rv_char_game);
        rv_char_game.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));

        charGameAdapter = new MissingLetterAdapter(this);
        charGameAdapter.setListener(this);


        splitChare();

    }

    /**
     * Retries by recursion until a word of six characters or fewer comes back. For example,
     * "elephant" (8 letters) triggers another call and "cat" is returned. Each retry adds a stack
     * frame.
     */
    public ListItem getRandomWords() {

      ListItem selectedword =   dbHelper.getRandomWord();

        LogM.d("selecteditem", "::" + selectedword.EnglishWord.length());

        if (selectedword.EnglishWord.length() > 6) {
            return getRandomWords();
        }
        return selectedword;
    }


    public void serchCharGameOnClick(ListItem characterValue) {

    }

    //give hint
    public void hintAns() {

        // The hint shows the stored meaning of the word, not any of its letters.
        SinhalaTranslatorApp.playSound(this, R.raw.hint_sound, "play", "game");
        tv_hint.setVisibility(View.VISIBLE);
        tv_hint.setText("" + gameCharHindi);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_char_game:
                onBackPressed();
                break;
            case R.id.tv_skip_char:
                skipQue();
                break;
            case R.id.tv_hint_give:
                hintAns();
                break;
            case R.id.next_game:
                LogM.e("nextQuestion", "::attendOrNot " + attendOrNot);


                // Moves on only when attendOrNot is 0, otherwise it shows a toast. The "next"
                // sound is skipped on the last question.
                if (attendOrNot == 0) {

                    // The limit comes from a string resource. A non-numeric value makes parseInt
                    // throw NumberFormatException.
                    if (attendCurQue != Integer.parseInt(getResources().getString(R.string.missing_word_limit)))
                    {
                        SinhalaTranslatorApp.playSound(this, R.raw.next, "play", "game");

                    }
                    gameInit();
                } else {
                    UtilToast.toast(getApplicationContext(), "Attend Please ...");
                }

                break;

            case R.id.tv_share_app:


                new MenuUtility(this).shareApp();

                break;
            case R.id.tv_sound_char:
                speachToText(gameChar);
                break;
            case R.id.tv_reset_char:
                resetQue();
                break;
            default:
        }
    }




    /**
     * Before the limit, this advances the counter, resets attendOrNot to 1, loads a new word,
     * blanks it and updates the label. At the limit it starts QuizResultActivity with the totals
     * as strings and leaves this activity running. skipQue also calls it.
     */
    public void nextQuestion() {
        if (attendCurQue != Integer.parseInt(getResources().getString(R.string.missing_word_limit))) {
            attendCurQue = attendCurQue + 1;
            attendOrNot = 1;
            worditemsformissing = getRandomWords();
            gameChar = worditemsformissing.EnglishWord;
            gameCharHindi = worditemsformissing.HindiWord;
            splitChare();
            tv_tot_quesition.setText(attendCurQue + " / " + getResources().getString(R.string.missing_word_total));
            LogM.e("nextQuestion", " :: attendCurQue :: " + attendCurQue);
        } else {

            Intent intent = new Intent(MissingWordActivity.this, QuizResultActivity.class);
            intent.putExtra("rightAns", totRight + "");
            intent.putExtra("wrongAns", totWrong + "");
            intent.putExtra("skipQus", skipQue + "");
            // The "action" extra is passed as a fixed tag for QuizResultActivity to read.
            intent.putExtra("action", "MarathiMainActivity_New");
            startActivity(intent);

        }
    }


   /**
    * Shuffles every index of gameChar and keeps the first two. For "cat", a shuffle of [2, 0, 1]
    * gives Char1=2 and Char2=0. For a one-letter word only Char1 is set, and Char2 keeps its
    * previous value.
    */
   void randomPosition() {

       charePosArray.clear();
       for (int index = 0; index < gameChar.length(); index++) {
            charePosArray.add(index);
        }

        Collections.shuffle(charePosArray);

        for (int i = 0; i < charePosArray.size(); i++) {

            if (i == 0) {
                Char1 = charePosArray.get(0);
                LogM.d("SplitText ", " RAnd " + Char1);
            } else if (i == 1) {
                Char2 = charePosArray.get(1);
                LogM.d("SplitText : RAnd ", "" + Char2);
            }
        }
    }


    /**
     * Re-blanks the same word with freshly shuffled positions.
     */
    void resetQue() {
        splitChare();
    }

    void skipQue() {
        // Skipping does nothing on the last question, so skipQue is only counted before the limit.
        if (attendCurQue != Integer.parseInt(getResources().getString(R.string.missing_word_limit))) {
            skipQue++;
            nextQuestion();
            // The skip sound plays after nextQuestion has loaded the next word.
            SinhalaTranslatorApp.playSound(this, R.raw.skip, "play", "game");
        }
    }

    /**
     * Builds the letter list shown by the adapter, with empty strings at Char1 and Char2.
     */
    void splitChare() {

        ArrayList<String> genChare = new ArrayList<>();
        randomPosition();

        // Each element is compared by its array index i with Char1 and Char2. If split returns
        // just the letters, for example ["c","a","t"], then Char1=2 and Char2=0 give ["", "a",
        // ""].
        String[] SplitText = gameChar.split("");

        // Letters at the two random positions become blanks
        for (int i = 0; i < SplitText.length; i++) {

            // Empty elements from the split are skipped, so only letters or the inserted blanks
            // reach genChare.
            if (!SplitText[i].equalsIgnoreCase("")) {

                if (Char1 == i) {

                    genChare.add("");

                } else if (Char2 == i) {

                    genChare.add("");
                } else {

                    genChare.add(SplitText[i]);
                }
            }
        }

        // The adapter receives the blanked letters together with the full word.
        charGameAdapter.setLetters(this, genChare, gameChar);
        rv_char_game.setAdapter(charGameAdapter);

        // Cleared after setLetters, so a new or reset word starts with no filled blanks.
        charGameAdapter.filledLetters.clear();
        charGameAdapter.filledPositions.clear();

    }

    @Override
    protected void onDestroy() {
        if (tts != null) {
            // Releases the engine created in init. onPause only stops speech.
            tts.shutdown();
        }
        super.onDestroy();
    }

}
