/*
 * Drives the home screen: its start-up content, the search list, speech input, the cards that open
 * each learning screen, the share and link actions, the exit dialog, daily reminders, the
 * remove-ads purchase and the update dialog. Each test starts the screen fresh and reads what it
 * started through next from the other screen tests. Preferences stored before start steer what the
 * screen shows or opens. The text helper here is also imported by the detail and game tests.
 */
package com.ac.englishtosinhalatranslator.ui;

import static com.ac.englishtosinhalatranslator.ui.LearningScreensTest.next;
import static com.ac.englishtosinhalatranslator.ui.LearningScreensTest.sharedText;
import static com.ac.englishtosinhalatranslator.ui.LearningScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.customads.UtilSharePref;
import com.ac.englishtosinhalatranslator.model.ListItem;
import com.ac.englishtosinhalatranslator.utils.AlarmReceiver;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Reads a TextView's text as a plain string; the cast fails if the id names a view of another
     * type.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view and checks that the next started intent names the expected screen class.
     */
    static void assertOpens(Activity activity, int view, Class<?> screen) {
        activity.findViewById(view).performClick();
        assertEquals(screen.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void startShowsAWordOfTheDayAndAFact() {
        SinhalaMainActivityNew home = start(SinhalaMainActivityNew.class);
        assertFalse(text(home, R.id.selected_word_txt).isEmpty());
        assertFalse(text(home, R.id.hindi_selected_word_txt).isEmpty());
        assertTrue(text(home, R.id.todayFacts).contains("Sinhala"));
    }

    @Test
    public void searchShowsMatchesARowOpensTheWordAndClearGoesBack() {
        SinhalaMainActivityNew home = start(SinhalaMainActivityNew.class);
        ((EditText) home.findViewById(R.id.searchEdt)).setText("mo");
        ListView list = home.findViewById(R.id.wordList);
        assertEquals(View.VISIBLE, home.findViewById(R.id.listLayout).getVisibility());
        assertEquals(3, list.getAdapter().getCount());
        // Row 1 is the second match, "morning", and it reaches the detail screen as a serialized
        // ListItem.
        list.performItemClick(null, 1, 1);
        Intent detail = next(home);
        assertEquals(SinhalaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("morning", ((ListItem) detail.getSerializableExtra("word")).EnglishWord);

        // Clear hides the result list and brings back the card area.
        home.findViewById(R.id.ic_clear).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.listLayout).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.scrollview_selection).getVisibility());
        ((EditText) home.findViewById(R.id.searchEdt)).setText("cat");
        // With text in the search box, back clears the text instead of opening the exit dialog
        // used in the back test below.
        home.onBackPressed();
        assertEquals("", text(home, R.id.searchEdt));
    }

    @Test
    public void theSpokenTextFillsTheSearchAndNoRecogniserToasts() {
        SinhalaMainActivityNew home = start(SinhalaMainActivityNew.class);
        home.findViewById(R.id.ic_mike).performClick();
        Intent asked = next(home);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        ArrayList<String> spoken = new ArrayList<>(Collections.singletonList("water"));
        // The first recognised phrase is put into the search box and searched at once, giving one
        // match.
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, spoken));
        assertEquals("water", text(home, R.id.searchEdt));
        assertEquals(1, ((ListView) home.findViewById(R.id.wordList)).getAdapter().getCount());

        // With activity checking on, the recogniser intent no longer resolves, so the mic click
        // toasts instead of starting it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.ic_mike).performClick();
        assertEquals(home.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachCardOpensItsScreen() {
        SinhalaMainActivityNew home = start(SinhalaMainActivityNew.class);
        ((EditText) home.findViewById(R.id.searchEdt)).setText("book");
        // The translate card carries the current search text, and the phrase and sentence cards
        // pass "1" and "2" as the sentence extra.
        home.findViewById(R.id.trasnlatecard).performClick();
        assertEquals("book", next(home).getStringExtra("headtranslation"));
        home.findViewById(R.id.phracrd).performClick();
        assertEquals("1", next(home).getStringExtra("sentence"));
        home.findViewById(R.id.snscrd).performClick();
        assertEquals("2", next(home).getStringExtra("sentence"));
        // The two arrays are paired by index, so they must keep the same length and order.
        int[] cards = {R.id.idimcrd, R.id.idimsphrasescard, R.id.quotecard, R.id.learnconversation, R.id.cardPronounces,
                R.id.cardGames, R.id.cardMissingWord, R.id.explorewordcard, R.id.settingcard, R.id.favcard};
        Class<?>[] screens = {IdiomsListActivity.class, PharsesListActivity.class, InspireActivity.class, ConversationActivity.class,
                PronounceActivity.class, QuizActivity.class, MissingWordActivity.class, LearnSpellActivity.class, SettingActivity.class,
                FavouritListActivity.class};
        for (int i = 0; i < cards.length; i++) {
            assertOpens(home, cards[i], screens[i]);
        }
    }

    @Test
    public void shareRateMoreAppsPrivacyAndFactSendTheirIntents() {
        // The more-apps address is stored before start, and the more-apps row is expected to open
        // exactly that stored value.
        UtilSharePref.setString(UtilSharePref.MORE_APP, "https://apps.example/developer");
        SinhalaMainActivityNew home = start(SinhalaMainActivityNew.class);
        home.findViewById(R.id.shrcrd).performClick();
        assertTrue(sharedText(home).contains("English to Sinhala Translator"));
        home.findViewById(R.id.rtecrd).performClick();
        assertTrue(next(home).getDataString().endsWith("details?id=com.ac.englishtosinhalatranslator"));
        home.findViewById(R.id.moreappll).performClick();
        assertEquals("https://apps.example/developer", next(home).getDataString());
        home.findViewById(R.id.privacyll).performClick();
        assertEquals("https://privacy.example/privacy-policy.html", next(home).getDataString());
        home.findViewById(R.id.txtFactShare).performClick();
        // The fact share sends exactly the shown fact, while the quote share text starts with "Try
        // ".
        assertEquals(text(home, R.id.todayFacts), sharedText(home));
        home.findViewById(R.id.txtQuoteShare).performClick();
        assertTrue(sharedText(home).startsWith("Try "));
    }

    @Test
    public void backOpensTheExitDialogWhoseButtonsStayRateAndClose() {
        SinhalaMainActivityNew home = start(SinhalaMainActivityNew.class);
        home.onBackPressed();
        // Back on an empty search opens the exit dialog; its first button only dismisses it.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btnexitdialog).performClick();
        assertFalse(exit.isShowing());
        // The test keeps using the first dialog object after the second back, so the same dialog
        // must be shown again.
        home.onBackPressed();
        exit.findViewById(R.id.txtRate).performClick();
        assertTrue(next(home).getDataString().contains("details?id="));
        // Close finishes the home screen.
        exit.findViewById(R.id.btnCloseApp).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void remindersAreSetAt1030And2230AndTheReceiverPostsTheWords() {
        SinhalaMainActivityNew home = start(SinhalaMainActivityNew.class);
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // Two alarms must repeat daily. Their hour and minute become "H:M" strings that are then
        // sorted, so "10:30" comes before "22:30" whatever order the alarms were set in.
        assertEquals(2, alarms.size());
        List<String> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            times.add(at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE));
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        }
        Collections.sort(times);
        assertEquals("[10:30, 22:30]", times.toString());

        // The first alarm's pending intent holds three words joined by a comma and a line break,
        // and the receiver posts that string unchanged as the notification text.
        Intent reminder = shadowOf(alarms.get(0).operation).getSavedIntent();
        String words = reminder.getStringExtra(AlarmReceiver.DATA);
        assertEquals(3, words.split(",\n").length);
        new AlarmReceiver().onReceive(home, reminder);
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(words, shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.text"));
    }

    @Test
    public void removeAdsEndsUnpaidAndAHandedInPurchaseIsRefused() throws Exception {
        SinhalaMainActivityNew home = start(SinhalaMainActivityNew.class);
        // Under the test runner the billing flow is expected to end with a canceled toast.
        home.findViewById(R.id.img_ads).performClick();
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
        // A remove_ads purchase in the purchased state; handlePurchases is expected to refuse it
        // as invalid, toast the error and leave the ads-free flag false.
        Purchase purchase = new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":1,\"purchaseToken\":\"token\"}", "c2lnbmF0dXJl");
        home.handlePurchases(Collections.singletonList(purchase));
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE));
    }

    @Test
    public void aNewerStoredVersionShowsTheUpdateDialogAtStart() {
        // A stored version of "35" is expected to count as newer than the installed app, so start
        // opens the update dialog with its message about added words.
        UtilSharePref.setString(UtilSharePref.APP_VERSION, "35");
        start(SinhalaMainActivityNew.class);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_message)).getText().toString().contains("Added Some more words"));
    }
}
