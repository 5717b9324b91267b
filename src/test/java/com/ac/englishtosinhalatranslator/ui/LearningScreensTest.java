/*
 * Robolectric tests that build each learning screen with its string extras and check what it
 * lists, pages, shares, speaks or opens. The static helpers are shared with other test classes:
 * start builds a screen from extras given in pairs, next pops the screen's next started intent,
 * sharedText unwraps a share chooser, and hosted reaches a list placed inside the container view.
 * Each test builds its own screens, and only Robolectric's latest toast and latest speech instance
 * are read across screens.
 */
package com.ac.englishtosinhalatranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.model.ListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LearningScreensTest {

    /**
     * Extras come as key, value pairs, so ("sentence", "2") gives one extra, sentence=2; an odd
     * count throws on extras[i + 1]. setup() runs the screen through create, start and resume
     * before it is returned.
     */
    static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Reads row 0 only, so the adapter must be non-empty and must hold ListItem rows, or the cast
     * fails.
     */
    static String firstWord(ListAdapter adapter) {
        return ((ListItem) adapter.getItem(0)).EnglishWord;
    }

    /**
     * The shadow queues started intents and this call removes one, so a second call gives the next
     * intent or null, and a test can read each intent only once.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Fails unless the next started intent is a chooser, then returns the text of the intent
     * wrapped inside it; it throws if nothing was started.
     */
    static String sharedText(Activity activity) {
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Assumes the list is the first child of the container view; any other first child fails the
     * cast.
     */
    private static ListAdapter hosted(Activity activity) {
        return ((ListView) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0)).getAdapter();
    }

    @Test
    public void sentencesListThePairsOfTheKindTheExtraNamesAndTheMenuShares() {
        // Per the checks below, sentence=2 lists the four sentences and sentence=1 lists the
        // phrases.
        SentencesActivity sentences = start(SentencesActivity.class, "sentence", "2");
        assertEquals("I love my country.", firstWord(hosted(sentences)));
        assertEquals(4, hosted(sentences).getCount());
        SentencesActivity phrases = start(SentencesActivity.class, "sentence", "1");
        assertEquals("How are you?", firstWord(hosted(phrases)));
        // Both menu items start intents; the share text carries the store id, and rating opens the
        // full store page.
        shadowOf(phrases).clickMenuItem(R.id.action_shareapp);
        assertTrue(sharedText(phrases).contains("details?id=com.ac.englishtosinhalatranslator"));
        shadowOf(phrases).clickMenuItem(R.id.action_rateapp);
        assertEquals("https://play.google.com/store/apps/details?id=com.ac.englishtosinhalatranslator", next(phrases).getDataString());

        // Started with no extras, this screen still lists phrases and sets its own title.
        PharsesActivity older = start(PharsesActivity.class);
        assertEquals("How are you?", firstWord(hosted(older)));
        assertEquals("Phrases", ((TextView) older.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void aCategoryOpensTheListOfOnlyItsPhrases() {
        PharsesListActivity categories = start(PharsesListActivity.class);
        ListView list = categories.findViewById(R.id.pharsesCategoryList);
        assertEquals(3, list.getAdapter().getCount());
        // Clicking row 1, the second category, is expected to send groupid "2".
        list.getAdapter().getView(1, null, list).performClick();
        Intent opened = next(categories);
        assertEquals("2", opened.getStringExtra("groupid"));

        // The captured intent is reused so the detail screen gets the same groupid the list sent.
        PharsesDetailActivity detail = Robolectric.buildActivity(PharsesDetailActivity.class, opened).setup().get();
        ListAdapter phrases = ((ListView) detail.findViewById(R.id.pharsesList)).getAdapter();
        // These rows are plain strings, and row 0 is the category name, which counts among the
        // four rows.
        assertEquals("Travel", phrases.getItem(0));
        assertEquals(4, phrases.getCount());
        assertEquals(View.GONE, detail.findViewById(R.id.titleNoData).getVisibility());

        // With no groupid the screen shows its no-data title and never sets an adapter.
        PharsesDetailActivity none = start(PharsesDetailActivity.class);
        assertEquals(View.VISIBLE, none.findViewById(R.id.titleNoData).getVisibility());
        assertNull(((ListView) none.findViewById(R.id.pharsesList)).getAdapter());
    }

    @Test
    public void exploreWordsPagesTenWordsThatWrapAndAreSharedAndSpoken() {
        LearnSpellActivity spell = start(LearnSpellActivity.class);
        ViewPager pager = spell.findViewById(R.id.viewpager);
        assertEquals(10, pager.getAdapter().getCount());
        // Previous from page 0 wraps to the last page, 9, and next from page 9 wraps back to 0.
        spell.findViewById(R.id.previous_img).performClick();
        assertEquals(9, pager.getCurrentItem());
        spell.findViewById(R.id.next_img).performClick();
        assertEquals(0, pager.getCurrentItem());

        ListItem first = spell.itemlist.get(0);
        spell.findViewById(R.id.txtWordShare).performClick();
        // The shared text is the word, " => Meaning : ", then the HindiWord field, with no other
        // text.
        assertEquals(first.EnglishWord + " => Meaning : " + first.HindiWord, sharedText(spell));
        spell.findViewById(R.id.speak_img).performClick();
        // The spoken text is read from the most recently created speech instance.
        assertEquals(first.EnglishWord, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void pronounceSpeaksTheTextInTheCheckedAccent() {
        // The pause and resume after setup put the screen through a full cycle before its speech
        // object is read.
        PronounceActivity pronounce = Robolectric.buildActivity(PronounceActivity.class).setup().pause().resume().get();
        TextToSpeech tts = pronounce.tts;
        // The init callback is called by hand, and the checks expect the US locale to be set once
        // it succeeds.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());
        ((RadioButton) pronounce.findViewById(R.id.accentUk)).setChecked(true);
        assertEquals(Locale.UK, shadowOf(tts).getCurrentLanguage());
        ((EditText) pronounce.findViewById(R.id.edittextValue)).setText("good evening");
        pronounce.findViewById(R.id.speakBtn).performClick();
        assertEquals("good evening", shadowOf(tts).getLastSpokenText());
        // The speech object is still usable after the pause and resume.
        assertFalse(shadowOf(tts).isShutdown());
    }

    @Test
    public void idiomsConversationAndQuotesListTheirRows() {
        // Idioms and conversation rows are ListItem; quote rows are plain strings.
        ListAdapter idioms = ((ListView) start(IdiomsListActivity.class).findViewById(R.id.pharsesList)).getAdapter();
        assertEquals("Break the ice", firstWord(idioms));
        ListAdapter lines = ((ListView) start(ConversationActivity.class).findViewById(R.id.pharsesList)).getAdapter();
        assertEquals("Hello, how are you?", firstWord(lines));
        assertEquals(5, lines.getCount());
        ListAdapter quotes = ((ListView) start(InspireActivity.class).findViewById(R.id.pharsesList)).getAdapter();
        assertEquals("Knowledge is power.", quotes.getItem(0));
    }

    @Test
    public void translatorOpensTheTranslatePageForTheTextAndRefusesNone() {
        // The headtranslation extra fills the text box, so a click right away translates "good
        // morning".
        SinhalaOnlineTranslatorActivity translator = start(SinhalaOnlineTranslatorActivity.class, "headtranslation", "good morning");
        translator.findViewById(R.id.translateBtn).performClick();
        String page = next(translator).getDataString();
        // The page asks for English to Sinhala, and the space in the text is encoded as %20.
        assertTrue(page.contains("sl=en&tl=si") && page.endsWith("text=good%20morning"));

        ((EditText) translator.findViewById(R.id.edittextValue)).setText(" ");
        translator.findViewById(R.id.translateBtn).performClick();
        assertNull(next(translator));
        assertEquals("Enter text to translate", ShadowToast.getTextOfLatestToast());
    }
}
