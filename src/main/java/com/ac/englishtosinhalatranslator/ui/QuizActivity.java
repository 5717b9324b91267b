/*
 * Runs a four-option vocabulary quiz over the number of questions given by the total_que string
 * resource. Each round takes a random English word, its meaning and three wrong answers from
 * DatabaseHelper. It shuffles the four strings with getRandomElement and shows them in the option
 * views. A tap on an option goes to answerResult, which scores it, marks the round as attended and
 * posts a delayed nextQuesion; the next and skip buttons reach nextQuesion directly. The
 * answerAttendOrNot flag is the shared gate: options are scored only while it is 0, and
 * nextQuesion loads a new word only while it is 1.
 */
package com.ac.englishtosinhalatranslator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.SinhalaTranslatorApp;
import com.ac.englishtosinhalatranslator.customads.LogM;
import com.ac.englishtosinhalatranslator.customads.UtilSharePref;
import com.ac.englishtosinhalatranslator.db.DatabaseHelper;
import com.ac.englishtosinhalatranslator.model.WordModel;
import com.ac.englishtosinhalatranslator.utils.AllInOneUtilsAds;
import com.ac.englishtosinhalatranslator.utils.UtilPrint;
import com.ac.englishtosinhalatranslator.utils.UtilToast;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Keeps all quiz state in instance fields: the current word and its meaning, the shuffled options,
 * the running counts and the pending delayed advance.
 */
public class QuizActivity extends AppCompatActivity implements View.OnClickListener {


    TextView tv_ques_attend, tv_question, tv_opt1, tv_opt2, tv_opt3, tv_opt4;
    ImageView round_animat;
    WordModel engWordModel;
    public DatabaseHelper dbHelper;
    ArrayList<String> ansOpt = new ArrayList<>();
    List<String> randOption = new ArrayList<>();
    ArrayList<String> wrongAns;
    String trueAns;
    RoundCornerProgressBar progress_line;
    /**
     * One-based number of the question on screen. It rises only in nextQuesion and is compared
     * against total_que to choose between loading another word and opening the result screen.
     */
    int question = 1;
    int right_question = 0;
    int wrong_question = 0;
    /**
     * 0 while the current question is open, 1 once it has been answered or skipped. Option taps
     * are scored only at 0, and nextQuesion refuses to advance, showing a toast instead, while it
     * is still 0.
     */
    int answerAttendOrNot = 0;
    /**
     * Count of skipped questions; qnsSkip raises it only for questions that were not answered
     * first.
     */
    int skipTotAns = 0;
    FrameLayout nvQizAct;
    /**
     * Created on the thread that builds the activity, so posted runnables run there. It carries
     * the delayed advance posted by answerResult, which nextQuesion removes.
     */
    Handler handler = new Handler();

    private void init() {

        dbHelper = new DatabaseHelper(QuizActivity.this);
        AnimationUtils.loadAnimation(this, R.anim.clock_wise_rotate);
        // The meaning is looked up for the word just drawn, so these two calls must stay in this
        // order. The wrong answers come from a separate call that takes no word.
        engWordModel = dbHelper.getRandomWord();
        wrongAns = dbHelper.getWrongAnswers();
        trueAns = dbHelper.getMeaning(engWordModel);
        new AllInOneUtilsAds(this).showBannerAds(findViewById(R.id.bt_main_ads));
        findViewById(R.id.iv_next).setOnClickListener(this);
        findViewById(R.id.iv_hint).setOnClickListener(this);
        findViewById(R.id.iv_skip).setOnClickListener(this);
        findViewById(R.id.iv_share).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        progress_line = findViewById(R.id.progress_line);
        progress_line.setProgress(question);
        // total_que must hold a plain integer, or parseInt throws NumberFormatException, here and
        // in every later comparison against it.
        progress_line.setMax(Integer.parseInt(getResources().getString(R.string.total_que)));
        tv_ques_attend = findViewById(R.id.tv_ques_attend);
        tv_ques_attend.setText("Result : " + question + " / " + getResources().getString(R.string.total_que));
        tv_question = findViewById(R.id.tv_question);
        tv_question.setText(engWordModel.getEnglishWord());
        tv_opt1 = findViewById(R.id.tv_opt1);
        tv_opt1.setOnClickListener(this);
        tv_opt2 = findViewById(R.id.tv_opt2);
        tv_opt2.setOnClickListener(this);
        tv_opt3 = findViewById(R.id.tv_opt3);
        tv_opt3.setOnClickListener(this);
        tv_opt4 = findViewById(R.id.tv_opt4);
        tv_opt4.setOnClickListener(this);
        // wrongAns needs at least three entries, or get throws IndexOutOfBoundsException. The true
        // meaning is added last, and only the shuffle decides which slot it lands in.
        ansOpt.add(wrongAns.get(0));
        ansOpt.add(wrongAns.get(1));
        ansOpt.add(wrongAns.get(2));
        ansOpt.add(trueAns);
        // Drawing all 4 items empties ansOpt, so from here on the options live only in randOption.
        // For example, [w1, w2, w3, meaning] could come back as [w2, meaning, w3, w1], which puts
        // the answer in tv_opt2.
        randOption = getRandomElement(ansOpt, 4);
        tv_opt1.setText(randOption.get(0));
        tv_opt2.setText(randOption.get(1));
        tv_opt3.setText(randOption.get(2));
        tv_opt4.setText(randOption.get(3));
        // Resetting the shared launch mode to 0 makes the play-again button on QuizResultActivity
        // reopen this quiz rather than the main screen.
        SinhalaTranslatorApp.quizLaunchMode = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        init();
    }

    /**
     * Scores the tapped option by a case-insensitive text match with trueAns. Each branch first
     * resets all four options through unPressOpt, so only the tapped one is coloured. A match gets
     * the correct style and raises right_question; anything else gets the wrong style and raises
     * wrong_question. Either way a sound plays when the QUIZ_SOUND preference is on. A wrong pick
     * does not reveal the correct option. Any TagId other than the four option ids only sets the
     * flag and schedules the advance.
     */
    void answerResult(final String answer, final int TagId) {

        // Set before scoring, so the delayed nextQuesion accepts the advance and any further
        // option taps only show a toast.
        answerAttendOrNot = 1;
        LogM.d("answer", answer + "::" + trueAns);
        switch (TagId) {
            case R.id.tv_opt1:
                unPressOpt();
                if (answer.equalsIgnoreCase(trueAns)) {
                    tv_opt1.setBackgroundResource(R.drawable.rond_opt_shape);
                    tv_opt1.setTextColor(getResources().getColor(R.color.colorAccentDark));
                    right_question++;
                    if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                        SinhalaTranslatorApp.playSound(QuizActivity.this, R.raw.right, "play", "quiz");
                    }
                } else {
                    tv_opt1.setBackgroundResource(R.drawable.rond_opt_wrong);
                    tv_opt1.setTextColor(getResources().getColor(R.color.white));
                    wrong_question++;
                    if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                        SinhalaTranslatorApp.playSound(QuizActivity.this, R.raw.wrong, "play", "quiz");
                    }
                }
                break;
            case R.id.tv_opt2:
                unPressOpt();
                if (answer.equalsIgnoreCase(trueAns)) {
                    tv_opt2.setBackgroundResource(R.drawable.rond_opt_shape);
                    right_question++;
                    tv_opt2.setTextColor(getResources().getColor(R.color.colorAccentDark));
                    if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                        SinhalaTranslatorApp.playSound(QuizActivity.this, R.raw.right, "play", "quiz");
                    }
                } else {
                    tv_opt2.setBackgroundResource(R.drawable.rond_opt_wrong);
                    tv_opt2.setTextColor(getResources().getColor(R.color.colorAccentDark));
                    wrong_question++;
                    if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                        SinhalaTranslatorApp.playSound(QuizActivity.this, R.raw.wrong, "play", "quiz");
                    }
                }
                break;
            case R.id.tv_opt3:
                unPressOpt();
                if (answer.equalsIgnoreCase(trueAns)) {
                    tv_opt3.setBackgroundResource(R.drawable.rond_opt_shape);
                    right_question++;
                    tv_opt3.setTextColor(getResources().getColor(R.color.colorAccentDark));
                    if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                        SinhalaTranslatorApp.playSound(QuizActivity.this, R.raw.right, "play", "quiz");
                    }
                } else {
                    tv_opt3.setBackgroundResource(R.drawable.rond_opt_wrong);
                    tv_opt3.setTextColor(getResources().getColor(R.color.colorAccentDark));

                    wrong_question++;
                    if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                        SinhalaTranslatorApp.playSound(QuizActivity.this, R.raw.wrong, "play", "quiz");
                    }
                }
                break;
            case R.id.tv_opt4:
                unPressOpt();
                if (answer.equalsIgnoreCase(trueAns)) {
                    tv_opt4.setBackgroundResource(R.drawable.rond_opt_shape);
                    right_question++;
                    tv_opt4.setTextColor(getResources().getColor(R.color.colorAccentDark));
                    if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                        SinhalaTranslatorApp.playSound(QuizActivity.this, R.raw.right, "play", "quiz");
                    }
                } else {
                    tv_opt4.setBackgroundResource(R.drawable.rond_opt_wrong);
                    tv_opt4.setTextColor(getResources().getColor(R.color.colorAccentDark));
                    wrong_question++;
                    if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                        SinhalaTranslatorApp.playSound(QuizActivity.this, R.raw.wrong, "play", "quiz");
                    }
                }
                break;
            default:
                break;

        }
        // The 500 ms delay keeps the right or wrong colouring visible before the next question
        // replaces it. On the last question the result screen opens instead, with the same extras
        // as in nextQuesion, followed by an interstitial ad. A tap on next or skip within the
        // delay cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The counts are read when the runnable fires, so the extras include the answer
                // just scored.
                if (question != Integer.parseInt(getResources().getString(R.string.total_que))) {
                    nextQuesion();
                } else {
                    Intent i = new Intent(QuizActivity.this, QuizResultActivity.class);
                    i.putExtra("rightAns", right_question + "");
                    i.putExtra("wrongAns", wrong_question + "");
                    i.putExtra("skipQus", skipTotAns + "");
                    i.putExtra("action", "MarathiMainActivity_New");
                    startActivity(i);
                    new AllInOneUtilsAds(QuizActivity.this).showInterstitial();
                }
            }
        }, 500);

    }

    // Picks totalItems random entries without repetition; the picked entries are removed from the source list.
    public List<String> getRandomElement(List<String> list, int totalItems) {
        Random rand = new Random();
        List<String> newList = new ArrayList<String>();
        for (int i = 0; i < totalItems; i++) {
            // Each pick shrinks the list by one. With 4 items and totalItems 4, the bounds go 4,
            // 3, 2, 1, so the last pick is forced. A totalItems larger than the list size ends in
            // nextInt(0), which throws IllegalArgumentException.
            int randomIndex = rand.nextInt(list.size());
            newList.add(list.get(randomIndex));
            list.remove(randomIndex);
        }
        return newList;
    }

    /**
     * Marks the option whose text equals trueAns, ignoring case, with the hint colour. It checks
     * tv_opt1 to tv_opt3 and falls back to tv_opt4 without a check. It leaves answerAttendOrNot
     * and the counts untouched, so a hinted question still has to be answered or skipped. The
     * colour stays until unPressOpt runs on the next answer or question.
     */
    public void hintAnswer() {
        if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
            SinhalaTranslatorApp.playSound(QuizActivity.this, R.raw.hint_sound, "play", "quiz");
        }
        String option1 = tv_opt1.getText().toString();
        String option2 = tv_opt2.getText().toString();
        String option3 = tv_opt3.getText().toString();
        String option4 = tv_opt4.getText().toString();

        UtilPrint.log("Opt 1 : " + option1);
        UtilPrint.log("Opt 2 : " + option2);
        UtilPrint.log("Opt 3 : " + option3);
        UtilPrint.log("Opt 4 : " + option4);
        UtilPrint.log("Opt Ans : " + trueAns);

        if (option1.equalsIgnoreCase(trueAns)) {
            tv_opt1.setTextColor(getResources().getColor(R.color.hint_color));
        } else if (option2.equalsIgnoreCase(trueAns)) {
            tv_opt2.setTextColor(getResources().getColor(R.color.hint_color));
        } else if (option3.equalsIgnoreCase(trueAns)) {
            tv_opt3.setTextColor(getResources().getColor(R.color.hint_color));
        } else {
            tv_opt4.setTextColor(getResources().getColor(R.color.hint_color));
        }
        if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
            SinhalaTranslatorApp.playSound(QuizActivity.this, R.raw.hint_sound, "play", "quiz");
        }
    }

    /**
     * Advances to a new word only when the current one was answered or skipped; otherwise it shows
     * a toast and stays. On the last question it opens the result screen instead, without the
     * interstitial that the timed path in answerResult shows.
     */
    void nextQuesion() {
        // Cancels the pending delayed advance, so a manual next or skip within the 500 ms window
        // does not advance a second time.
        handler.removeCallbacksAndMessages(null);
        if (question != Integer.parseInt(getResources().getString(R.string.total_que))) {

            if (UtilSharePref.getBoolean(UtilSharePref.QUIZ_SOUND)) {
                SinhalaTranslatorApp.playSound(QuizActivity.this, R.raw.next_sound, "play", "quiz");
            }
            unPressOpt();
            if (answerAttendOrNot == 1) {
                // The counter, progress bar and label are updated before the new word loads. The
                // flag goes back to 0 so the new options accept one tap.
                question = question + 1;
                progress_line.setProgress(question);
                answerAttendOrNot = 0;
                tv_ques_attend.setText("Result : " + question + " / " + getResources().getString(R.string.total_que));
                // Both lists are emptied so the next four options are built from scratch; ansOpt
                // is already empty after the previous shuffle.
                ansOpt.clear();
                randOption.clear();
                engWordModel = dbHelper.getRandomWord();
                wrongAns = dbHelper.getWrongAnswers();
                trueAns = dbHelper.getMeaning(engWordModel);
                tv_question.setText(engWordModel.getEnglishWord());
                ansOpt.add(wrongAns.get(0));
                ansOpt.add(wrongAns.get(1));
                ansOpt.add(wrongAns.get(2));
                ansOpt.add(trueAns);
                randOption = getRandomElement(ansOpt, 4);
                tv_opt1.setText(randOption.get(0));
                tv_opt2.setText(randOption.get(1));
                tv_opt3.setText(randOption.get(2));
                tv_opt4.setText(randOption.get(3));
            } else {
                UtilToast.toast(getApplicationContext(), "Select Answer ...");
            }
        } else {
            // This branch does not look at answerAttendOrNot, so next on the last question opens
            // the results whether or not it was answered. An unanswered last question then counts
            // as neither right nor wrong.
            Intent i = new Intent(QuizActivity.this, QuizResultActivity.class);
            i.putExtra("rightAns", right_question + "");
            i.putExtra("wrongAns", wrong_question + "");
            i.putExtra("skipQus", skipTotAns + "");
            i.putExtra("action", "MarathiMainActivity_New");
            startActivity(i);
        }
    }

    @Override
    public void onClick(View v) {
        // Close goes back, and the next, skip and hint buttons go to nextQuesion, qnsSkip and
        // hintAnswer. An option tap is scored only while the question is open; after that, further
        // taps only show a toast.
        switch (v.getId()) {
            case R.id.close:
                onBackPressed();
                break;
            case R.id.iv_next:
                nextQuesion();
                break;
            case R.id.iv_skip:
                qnsSkip();
                break;
            case R.id.iv_hint:
                hintAnswer();
                break;
            case R.id.tv_opt1:
                if (answerAttendOrNot == 0) {
                    String ansTrue = tv_opt1.getText().toString();
                    // An empty option text is ignored, so the tap neither scores nor marks the
                    // question as attended.
                    if (!ansTrue.equalsIgnoreCase("")) {
                        answerResult(ansTrue, R.id.tv_opt1);
                    }
                } else {
                    UtilToast.toast(getApplicationContext(), "Next Question");
                }
                break;
            case R.id.tv_opt2:
                if (answerAttendOrNot == 0) {
                    String ansTrue = tv_opt2.getText().toString();
                    if (!ansTrue.equalsIgnoreCase("")) {
                        answerResult(ansTrue, R.id.tv_opt2);
                    }
                } else {
                    UtilToast.toast(getApplicationContext(), "Next Question");
                }
                break;
            case R.id.tv_opt3:
                if (answerAttendOrNot == 0) {
                    String ansTrue = tv_opt3.getText().toString();
                    if (!ansTrue.equalsIgnoreCase("")) {
                        answerResult(ansTrue, R.id.tv_opt3);
                    }
                } else {
                    UtilToast.toast(getApplicationContext(), "Next Question");
                }
                break;
            case R.id.tv_opt4:
                if (answerAttendOrNot == 0) {
                    String ansTrue = tv_opt4.getText().toString();
                    if (!ansTrue.equalsIgnoreCase("")) {
                        answerResult(ansTrue, R.id.tv_opt4);
                    }
                } else {
                    UtilToast.toast(getApplicationContext(), "Next Question");
                }
                break;
        }


    }

    /**
     * A skip counts as neither right nor wrong, and an answered question is not counted again as
     * skipped. Marking the question as attended lets nextQuesion advance past it.
     */
    void qnsSkip() {
        if (answerAttendOrNot == 0) {
            skipTotAns = skipTotAns + 1;
        }
        answerAttendOrNot = 1;
        nextQuesion();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Restores white text and the default background on all four options, which clears both the
     * answer colouring and the hint colour.
     */
    void unPressOpt() {
        tv_opt1.setTextColor(getResources().getColor(R.color.colorWhite));
        tv_opt2.setTextColor(getResources().getColor(R.color.colorWhite));
        tv_opt3.setTextColor(getResources().getColor(R.color.colorWhite));
        tv_opt4.setTextColor(getResources().getColor(R.color.colorWhite));
        tv_opt1.setBackgroundResource(R.drawable.rond_opt);
        tv_opt2.setBackgroundResource(R.drawable.rond_opt);
        tv_opt3.setBackgroundResource(R.drawable.rond_opt);
        tv_opt4.setBackgroundResource(R.drawable.rond_opt);
    }

}
