/*
 * Wraps a DbHelper for the quiz, favourites and word-list screens. createDatabase builds the
 * database from its asset if needed, and the queries read the words table. getRandomWord records
 * the chosen word's id so that a following getWrongAnswers call leaves out that word's meaning, so
 * for each question the quiz must call them in that order.
 */
package com.ac.englishtosinhalatranslator.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ac.englishtosinhalatranslator.model.ListItem;
import com.ac.englishtosinhalatranslator.model.WordModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The quiz, favourites and word-list view of the dictionary database that DbHelper builds and
 * opens.
 */
public class DatabaseHelper {
    private final DbHelper dbHelper;
    /**
     * Id of the last word getRandomWord gave, whose meaning getWrongAnswers leaves out.
     */
    private String currentWordId = "";

    public DatabaseHelper(Context context) {
        dbHelper = new DbHelper(context);
    }

    public void createDatabase() throws IOException {
        dbHelper.createDataBase();
    }

    public boolean openDatabase() {
        return dbHelper.isDataBaseReady();
    }

    public List<ListItem> getListItems() {
        return dbHelper.getAllItems();
    }

    public void updateFavourite(ListItem item) {
        ContentValues values = new ContentValues();
        // Only the fav column is written, on the row whose id matches the item's WordId; the other
        // columns are left unchanged.
        values.put("fav", item.Fav);
        dbHelper.getWritableDatabase().update("words", values, "id = ?", new String[]{item.WordId});
    }

    public WordModel getRandomWord() {
        ListItem item = dbHelper.getRandomWord();
        currentWordId = item.WordId;
        return new WordModel(item.WordId, item.EnglishWord);
    }

    /**
     * Three meanings of other words than the last random one, in random order.
     */
    public ArrayList<String> getWrongAnswers() {
        ArrayList<String> answers = new ArrayList<>();
        // Ordering by RANDOM() with LIMIT 3 gives up to three different rows, or fewer if the
        // table holds under four words. A wrong answer can still read the same as the right one if
        // two words share a Sinhala text.
        try (Cursor c = dbHelper.getReadableDatabase().rawQuery("SELECT sinhala FROM words WHERE id <> ? ORDER BY RANDOM() LIMIT 3", new String[]{currentWordId})) {
            while (c.moveToNext()) {
                answers.add(c.getString(0));
            }
        }
        return answers;
    }

    public String getMeaning(WordModel word) {
        try (Cursor c = dbHelper.getReadableDatabase().rawQuery("SELECT sinhala FROM words WHERE id = ?", new String[]{word.getId()})) {
            // Returns "" when no row has the word's id.
            return c.moveToFirst() ? c.getString(0) : "";
        }
    }
}
