/*
 * Drives the word detail screen, which is opened with a word passed as the "word" extra. The tests
 * check the shown word and meanings, the favourite box round trip through the favourites list and
 * back, and the copy, share, speak and menu actions. The word comes from a real database search,
 * and helpers from the other screen tests read view texts and the next started intent.
 */
package com.ac.englishtosinhalatranslator.ui;

import static com.ac.englishtosinhalatranslator.ui.HomeTest.text;
import static com.ac.englishtosinhalatranslator.ui.LearningScreensTest.next;
import static com.ac.englishtosinhalatranslator.ui.LearningScreensTest.sharedText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.db.DbHelper;
import com.ac.englishtosinhalatranslator.model.ListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /**
     * setup takes the activity through create, start and resume, so its views are filled before
     * the test reads them.
     */
    private static SinhalaDetailActivity open(ListItem word) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SinhalaDetailActivity.class).putExtra("word", word);
        return Robolectric.buildActivity(SinhalaDetailActivity.class, intent).setup().get();
    }

    /**
     * Uses the first database match for "water", so the screen gets the same id and meaning as the
     * stored row.
     */
    private static ListItem water() {
        return new DbHelper(RuntimeEnvironment.getApplication()).searchWords("water").get(0);
    }

    @Test
    public void showsTheWordAndItsMeanings() {
        SinhalaDetailActivity detail = open(water());
        assertEquals("water", text(detail, R.id.selectedWordTxt));
        assertEquals("ජලය,වතුර", text(detail, R.id.langDetailsWordTxt));
        // The meaning holds two comma-separated parts, and the list is expected to show two rows,
        // one for each.
        assertEquals(2, ((ListView) detail.findViewById(R.id.meaningList)).getAdapter().getCount());
    }

    @Test
    public void aFavouriteIsKeptListedAndOpenedAndCanBeRemoved() {
        SinhalaDetailActivity detail = open(water());
        CheckBox favourite = detail.findViewById(R.id.fav_img);
        // Clicking the box stores the favourite, which the favourites screen then lists as its
        // only row.
        favourite.performClick();
        FavouritListActivity favourites = LearningScreensTest.start(FavouritListActivity.class);
        ListView list = favourites.findViewById(R.id.pharsesList);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        // The row reopens the detail screen with a word whose Fav is "1", and that flag is
        // expected to make the reopened box start checked.
        ListItem opened = (ListItem) next(favourites).getSerializableExtra("word");
        assertEquals("1", opened.Fav);

        SinhalaDetailActivity again = open(opened);
        CheckBox marked = again.findViewById(R.id.fav_img);
        assertTrue(marked.isChecked());
        // Unchecking removes the favourite from the database, so a fresh helper finds none.
        marked.performClick();
        assertTrue(new DbHelper(again).getFavouriteItems().isEmpty());
    }

    @Test
    public void copySharesSpeakAndMenu() {
        SinhalaDetailActivity detail = open(water());
        detail.findViewById(R.id.copy_img).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy and share both use the English word, an arrow and the meaning; speech reads only
        // the English word.
        assertEquals("water => ජලය,වතුර", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        detail.findViewById(R.id.share_img).performClick();
        assertTrue(sharedText(detail).endsWith("water => ජලය,වතුර"));
        detail.findViewById(R.id.voice_img).performClick();
        assertEquals("water", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // Each menu item sends its own intent: the entertainment link, the store page for this
        // app's own package, and a share of some non-empty text.
        shadowOf(detail).clickMenuItem(R.id.jobentertainmentapp);
        assertTrue(next(detail).getDataString().contains("entertainment"));
        shadowOf(detail).clickMenuItem(R.id.rateapp);
        assertTrue(next(detail).getDataString().endsWith("details?id=com.ac.englishtosinhalatranslator"));
        shadowOf(detail).clickMenuItem(R.id.shareapp);
        assertFalse(sharedText(detail).isEmpty());
    }
}
