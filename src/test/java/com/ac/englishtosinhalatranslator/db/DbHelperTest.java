/*
 * Checks the word database through two helpers built on the same application context: DbHelper
 * searches words, lists favourites, picks random words and reads phrase groups, while
 * DatabaseHelper writes favourites and serves quiz words, meanings and wrong answers. The database
 * is set up before either helper is used. The assertions pin exact counts and texts from the
 * bundled data, so they must change whenever that data does.
 */
package com.ac.englishtosinhalatranslator.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ac.englishtosinhalatranslator.model.ListItem;
import com.ac.englishtosinhalatranslator.model.PharsesDetailItem;
import com.ac.englishtosinhalatranslator.model.WordModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {
    private DbHelper dbHelper;
    private DatabaseHelper databaseHelper;

    @Before
    public void open() throws Exception {
        dbHelper = new DbHelper(RuntimeEnvironment.getApplication());
        // Runs before the second helper is built, so every test starts after the database has been
        // set up.
        dbHelper.createDataBase();
        databaseHelper = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    @Test
    public void searchGivesTheWordsThatStartWithTheTextInAnyCase() {
        // The query is upper case while every match is checked against lower-case "mo", so the
        // search must ignore case; the bundled data has three such words.
        List<ListItem> found = dbHelper.searchWords("MO");
        assertEquals(3, found.size());
        for (ListItem item : found) {
            assertTrue(item.EnglishWord.startsWith("mo"));
        }
        assertEquals("හඳ,චන්ද්‍රයා", found.get(0).HindiWord);
        // A prefix with no matches gives an empty list, not null.
        assertTrue(dbHelper.searchWords("zz").isEmpty());
    }

    @Test
    public void favouriteIsWrittenAndReadBack() {
        ListItem cat = dbHelper.searchWords("cat").get(0);
        // The flag is written through DatabaseHelper and read back through DbHelper, so both
        // helpers must see the same table; the test also assumes no favourite exists beforehand.
        // Setting it back to "0" must leave the favourites list empty.
        databaseHelper.updateFavourite(new ListItem(cat.EnglishWord, cat.HindiWord, cat.WordId, "1"));
        List<ListItem> favourites = dbHelper.getFavouriteItems();
        assertEquals(1, favourites.size());
        assertEquals("1", favourites.get(0).Fav);
        databaseHelper.updateFavourite(new ListItem(cat.EnglishWord, cat.HindiWord, cat.WordId, "0"));
        assertTrue(dbHelper.getFavouriteItems().isEmpty());
    }

    @Test
    public void randomWordsAreDifferentAndAsManyAsAsked() {
        // The count is passed as a string; the test expects ten distinct ids, so the picks must
        // not repeat.
        ArrayList<ListItem> words = dbHelper.getRandomWords("10");
        HashSet<String> ids = new HashSet<>();
        for (ListItem item : words) {
            ids.add(item.WordId);
        }
        assertEquals(10, ids.size());
    }

    @Test
    public void wrongAnswersAreThreeOtherMeanings() {
        // The picks are random, so twenty rounds give a clash between the right meaning and a
        // wrong answer many chances to show up. getWrongAnswers is called right after
        // getRandomWord, and the check assumes its answers belong to that word.
        for (int i = 0; i < 20; i++) {
            WordModel word = databaseHelper.getRandomWord();
            ArrayList<String> wrong = databaseHelper.getWrongAnswers();
            assertEquals(3, wrong.size());
            assertFalse(wrong.contains(databaseHelper.getMeaning(word)));
        }
    }

    @Test
    public void aGroupGivesOnlyItsOwnPhrases() {
        assertEquals(3, dbHelper.getPharsesCategories().size());
        List<PharsesDetailItem> travel = dbHelper.getPharses("2");
        assertEquals(3, travel.size());
        assertEquals("Where is the bus station?", travel.get(0).phrase);
        // An unknown group id gives an empty list.
        assertTrue(dbHelper.getPharses("9").isEmpty());
    }
}
