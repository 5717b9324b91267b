/*
 * Plays the two word games and the shared result screen end to end. The quiz test answers, hints
 * and skips through all ten questions while advancing the main looper, because the quiz moves on
 * only after a delay. The missing-word test types the blank letters into the game's RecyclerView.
 * Both games finish by starting QuizResultActivity with the right, wrong and skipped counts as
 * string extras. The result test feeds those extras in directly and checks the score, replay and
 * image share.
 */
package com.ac.englishtosinhalatranslator.ui;

import static com.ac.englishtosinhalatranslator.ui.HomeTest.text;
import static com.ac.englishtosinhalatranslator.ui.LearningScreensTest.next;
import static com.ac.englishtosinhalatranslator.ui.LearningScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.SinhalaTranslatorApp;
import com.ac.englishtosinhalatranslator.model.ListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    /**
     * The four answer views; exactly one of them is expected to show the quiz's trueAns.
     */
    private static final int[] OPTIONS = {R.id.tv_opt1, R.id.tv_opt2, R.id.tv_opt3, R.id.tv_opt4};

    /**
     * Returns the first option whose text equals the right answer when right is true, or the first
     * that differs when it is false. With four distinct texts, that means the one right view or
     * one of the three wrong ones.
     */
    private static TextView option(QuizActivity quiz, boolean right) {
        for (int id : OPTIONS) {
            TextView view = quiz.findViewById(id);
            if (view.getText().toString().equals(quiz.trueAns) == right) {
                return view;
            }
        }
        throw new AssertionError("no such option");
    }

    /**
     * Runs the main-looper tasks due within the given time, so delayed steps such as moving to the
     * next question happen without real waiting.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void quizColoursHintsSkipsAndEndsOnTheResultWithTheCounts() {
        QuizActivity quiz = start(QuizActivity.class);
        HashSet<String> shown = new HashSet<>();
        for (int id : OPTIONS) {
            shown.add(text(quiz, id));
        }
        // Four distinct texts, one of them the answer, so no wrong meaning repeats the right one
        // or another wrong one.
        assertEquals(4, shown.size());
        assertTrue(shown.contains(quiz.trueAns));

        quiz.findViewById(R.id.iv_next).performClick();
        // Next with no option picked only toasts and stays on the question.
        assertEquals("Select Answer ...", ShadowToast.getTextOfLatestToast());
        quiz.findViewById(R.id.iv_hint).performClick();
        // The hint recolours the right option; picking that option changes its colour again to
        // mark it right.
        assertEquals(quiz.getColor(R.color.hint_color), option(quiz, true).getCurrentTextColor());
        option(quiz, true).performClick();
        assertEquals(quiz.getColor(R.color.colorAccentDark), option(quiz, true).getCurrentTextColor());
        wait(500);
        // Half a second later the quiz is on question 2, so 500 ms covers the delayed move.
        assertEquals("Result : 2 / 10", text(quiz, R.id.tv_ques_attend));
        option(quiz, false).performClick();
        wait(500);
        // Question 2 was answered wrong and question 3 is skipped, so the counter jumps to
        // question 4.
        quiz.findViewById(R.id.iv_skip).performClick();
        assertEquals("Result : 4 / 10", text(quiz, R.id.tv_ques_attend));
        // Answers questions 4 to 8 right, stopping once question 9 is reached so the last steps
        // can be checked one by one.
        while (quiz.question < 9) {
            option(quiz, true).performClick();
            wait(500);
        }
        option(quiz, true).performClick();
        // Next, clicked right after the answer to question 9, lands on question 10 without opening
        // the result, since no started intent is waiting yet.
        quiz.findViewById(R.id.iv_next).performClick();
        wait(500);
        assertEquals(10, quiz.question);
        assertNull(next(quiz));
        // Only the answer to question 10 opens the result: questions 1 and 4 to 10 make 8 right,
        // question 2 is wrong and question 3 is skipped.
        option(quiz, true).performClick();
        wait(500);
        Intent result = next(quiz);
        assertEquals(QuizResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("8", result.getStringExtra("rightAns"));
        assertEquals("1", result.getStringExtra("wrongAns"));
        assertEquals("1", result.getStringExtra("skipQus"));
    }

    /**
     * Builds the result screen straight from extras of 7 right, 2 wrong and 1 skipped.
     */
    private static QuizResultActivity result() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizResultActivity.class)
                .putExtra("rightAns", "7").putExtra("wrongAns", "2").putExtra("skipQus", "1");
        return Robolectric.buildActivity(QuizResultActivity.class, intent).setup().get();
    }

    @Test
    public void resultShowsTheCountsPlaysAgainAndSharesTheCard() {
        QuizResultActivity result = result();
        // 70 out of 100 matches 7 right of 10 questions, the answered count 9 is 7 right plus 2
        // wrong, and 1 is the skipped count.
        assertEquals("70|100", text(result, R.id.tv_total_que));
        assertEquals("9", text(result, R.id.tv_total_right_que));
        assertEquals("1", text(result, R.id.tv_total_skip_que));
        // The launch mode chooses which game play again reopens: mode 0 reopens the quiz, while
        // mode 1 is only clicked, with no check on what opens.
        SinhalaTranslatorApp.quizLaunchMode = 0;
        result.findViewById(R.id.tv_play_again).performClick();
        assertEquals(QuizActivity.class.getName(), next(result).getComponent().getClassName());
        SinhalaTranslatorApp.quizLaunchMode = 1;
        result().findViewById(R.id.tv_play_again).performClick();

        QuizResultActivity sharing = result();
        sharing.findViewById(R.id.tv_share_score).performClick();
        // The first share click only asks for permission to read storage; after the permission is
        // granted, the second click shows the score card and shares its image.
        wait(100);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(sharing).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        sharing.findViewById(R.id.tv_share_score).performClick();
        wait(100);
        assertEquals(View.VISIBLE, sharing.findViewById(R.id.sharescorell).getVisibility());
        // The chooser wraps the send intent, whose stream is a content URI from the app's file
        // provider, and the written picture file must not be empty.
        Intent chooser = next(sharing);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://com.ac.englishtosinhalatranslator.fileprovider/"));
        assertTrue(com.ac.englishtosinhalatranslator.utils.ImageProccess.pictureFile.length() > 0);
    }

    /**
     * Idles the main looper so the RecyclerView binds one view per letter of gameChar. Then it
     * types into the two blank positions, Char1 and Char2, either the missing letters or a '#'
     * that matches no letter. Typing alone is enough for the game to score the word, as the counts
     * checked after each call show.
     */
    private static void fill(MissingWordActivity game, boolean right) {
        RecyclerView row = game.findViewById(R.id.rv_char_game);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(game.gameChar.length(), row.getAdapter().getItemCount());
        for (int position : new int[]{game.Char1, game.Char2}) {
            EditText blank = (EditText) row.findViewHolderForAdapterPosition(position).itemView;
            blank.setText(right ? String.valueOf(game.gameChar.charAt(position)) : "#");
        }
    }

    @Test
    public void missingWordCountsFilledBlanksAndEndsOnTheResult() {
        // Pausing and resuming after setup comes before the check below that the speech engine is
        // not shut down; starting this game sets the launch mode to 1.
        MissingWordActivity game = Robolectric.buildActivity(MissingWordActivity.class).setup().pause().resume().get();
        assertEquals(1, SinhalaTranslatorApp.quizLaunchMode);
        assertTrue(game.gameChar.length() <= 6);
        game.findViewById(R.id.next_game).performClick();
        // Next before the blanks are filled only toasts.
        assertEquals("Attend Please ...", ShadowToast.getTextOfLatestToast());
        game.findViewById(R.id.tv_hint_give).performClick();
        assertEquals(View.VISIBLE, game.findViewById(R.id.tv_hint).getVisibility());
        assertEquals(game.gameCharHindi, text(game, R.id.tv_hint));
        game.findViewById(R.id.tv_sound_char).performClick();
        assertEquals(game.gameChar, shadowOf(game.tts).getLastSpokenText());
        assertFalse(shadowOf(game.tts).isShutdown());
        game.findViewById(R.id.tv_reset_char).performClick();

        fill(game, true);
        assertEquals(1, game.totRight);
        // One right word moves the counter to word 2 of 10.
        assertEquals("2 / 10", text(game, R.id.tv_tot_quesition));
        game.findViewById(R.id.next_game).performClick();
        fill(game, false);
        assertEquals(1, game.totWrong);
        ListItem skipped = game.worditemsformissing;
        game.findViewById(R.id.tv_skip_char).performClick();
        assertEquals(1, game.skipQue);
        // Skip swaps in a new word item, and the target letters and the hint are then taken from
        // that new item's English and Sinhala fields.
        assertNotSame(skipped, game.worditemsformissing);
        assertEquals(game.worditemsformissing.EnglishWord, game.gameChar);
        assertEquals(game.worditemsformissing.HindiWord, game.gameCharHindi);
        // Keeps answering right until ten words are attended; the cap of 20 tries stops the loop
        // if the count never gets there.
        for (int tries = 0; tries < 20 && game.attendCurQue < 10; tries++) {
            game.findViewById(R.id.next_game).performClick();
            fill(game, true);
        }
        game.findViewById(R.id.next_game).performClick();
        fill(game, true);
        // The last fill opens the result with 8 right and 1 skipped, while the wrong word from
        // above makes up the ten.
        Intent result = next(game);
        assertEquals(QuizResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("8", result.getStringExtra("rightAns"));
        assertEquals("1", result.getStringExtra("skipQus"));
    }
}
