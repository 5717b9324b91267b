/*
 * Robolectric tests that drive the older home screen and the settings screen, reusing the start,
 * next and sharedText helpers and HomeTest's assertOpens and text. Home is checked for search
 * filtering, card navigation, sharing and its premium dialogs; settings is checked row by row for
 * the screen, page or action each row starts.
 */
package com.ac.englishtosinhalatranslator.ui;

import static com.ac.englishtosinhalatranslator.ui.HomeTest.assertOpens;
import static com.ac.englishtosinhalatranslator.ui.HomeTest.text;
import static com.ac.englishtosinhalatranslator.ui.LearningScreensTest.next;
import static com.ac.englishtosinhalatranslator.ui.LearningScreensTest.sharedText;
import static com.ac.englishtosinhalatranslator.ui.LearningScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ac.englishtosinhalatranslator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OldHomeAndSettingsTest {

    @Test
    public void olderHomeSearchesOpensItsCardsAndThePremiumDialog() {
        SinhalaMainActivity home = start(SinhalaMainActivity.class);
        // A word is already shown as soon as the screen starts.
        assertFalse(text(home, R.id.selected_word_txt).isEmpty());
        ((EditText) home.findViewById(R.id.searchEdt)).setText("ri");
        assertEquals(1, ((ListView) home.findViewById(R.id.wordList)).getAdapter().getCount());
        // Back clears the search text, as the next check shows.
        home.onBackPressed();
        assertEquals("", text(home, R.id.searchEdt));

        assertOpens(home, R.id.favcard, FavouritListActivity.class);
        assertOpens(home, R.id.learnSpell, LearnSpellActivity.class);
        assertOpens(home, R.id.idimcrd, IdiomsListActivity.class);
        home.findViewById(R.id.shrcrd).performClick();
        assertTrue(sharedText(home).contains("English to Sinhala Translator"));

        // The voice card opens the premium dialog; its cancel button shows the restore toast and
        // closes the dialog.
        home.findViewById(R.id.voiceCard).performClick();
        Dialog premium = ShadowDialog.getLatestDialog();
        premium.findViewById(R.id.button_cancel).performClick();
        assertEquals("Restore your purchase !!!", ShadowToast.getTextOfLatestToast());
        assertFalse(premium.isShowing());
        // The header image opens a dialog that has an upgrade button.
        home.findViewById(R.id.ic_header_img).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_upgrade) != null);
        // Clicking the ads image hides it.
        home.findViewById(R.id.img_ads).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.img_ads).getVisibility());
    }

    @Test
    public void everySettingsRowDoesItsCase() {
        SettingActivity settings = start(SettingActivity.class);
        // rows and screens are parallel arrays: the row at each index is expected to open the
        // screen at that index.
        int[] rows = {R.id.spellquizll, R.id.missingwordll, R.id.translatell, R.id.idiomsll, R.id.conversionll, R.id.pronouncell};
        Class<?>[] screens = {QuizActivity.class, MissingWordActivity.class, SinhalaOnlineTranslatorActivity.class,
                PharsesListActivity.class, ConversationActivity.class, PronounceActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertOpens(settings, rows[i], screens[i]);
        }
        settings.findViewById(R.id.privacyll).performClick();
        // Privacy opens a fixed policy page; rate opens the store page for this package.
        assertEquals("https://apps.example/privacy-policy.html", next(settings).getDataString());
        settings.findViewById(R.id.ratell).performClick();
        assertTrue(next(settings).getDataString().endsWith("details?id=com.ac.englishtosinhalatranslator"));
        settings.findViewById(R.id.sharell).performClick();
        assertFalse(sharedText(settings).isEmpty());
        settings.findViewById(R.id.moreappll).performClick();
        assertEquals("android.intent.action.VIEW", next(settings).getAction());
        // The dictionary row starts nothing and finishes settings.
        settings.findViewById(R.id.dictionaryll).performClick();
        assertTrue(settings.isFinishing());
    }
}
