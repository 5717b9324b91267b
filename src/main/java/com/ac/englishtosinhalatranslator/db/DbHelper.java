package com.ac.englishtosinhalatranslator.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ac.englishtosinhalatranslator.model.ListItem;
import com.ac.englishtosinhalatranslator.model.PharsesDetailItem;
import com.ac.englishtosinhalatranslator.model.PharsesItem;
import com.ac.englishtosinhalatranslator.utils.ConnectionDetector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The dictionary database. It is built on first open from the plain SQL asset (schema and rows)
 * and holds the words, the phrase categories with their phrases, and the pairs of phrases,
 * sentences, idioms and conversation lines.
 */
public class DbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "sinhala_dictionary.db";
    private static final String SQL_ASSET = "dictionary.sql";
    private static final String WORD_COLUMNS = "SELECT english, sinhala, id, fav FROM words";
    /**
     * Kinds of the pairs table. "1" and "2" are the values of the "sentence" extra.
     */
    public static final String PHRASES = "1", SENTENCES = "2", IDIOMS = "3", CONVERSATION = "4";

    private final Context context;

    public DbHelper(Context context) {
        super(context.getApplicationContext(), DB_NAME, null, 1);
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = ConnectionDetector.loadJSONFromAsset(context, SQL_ASSET);
        if (sql == null) {
            throw new SQLException("cannot read " + SQL_ASSET);
        }
        for (String statement : sql.split(";\n")) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Builds the database from the asset if it does not exist yet.
     */
    public void createDataBase() throws IOException {
        try {
            getWritableDatabase();
        } catch (SQLException e) {
            throw new IOException(e);
        }
    }

    public boolean isDataBaseReady() {
        return getReadableDatabase().isOpen();
    }

    public List<ListItem> getAllItems() {
        return words(WORD_COLUMNS + " ORDER BY english");
    }

    public ListItem getRandomWord() {
        return words(WORD_COLUMNS + " ORDER BY RANDOM() LIMIT 1").get(0);
    }

    /**
     * Words that start with the typed text, ignoring case.
     */
    public List<ListItem> searchWords(String text) {
        return words(WORD_COLUMNS + " WHERE english LIKE ? || '%' ORDER BY english LIMIT 50", text);
    }

    /**
     * The given number of different words, in random order.
     */
    public ArrayList<ListItem> getRandomWords(String count) {
        return words(WORD_COLUMNS + " ORDER BY RANDOM() LIMIT ?", count);
    }

    public List<ListItem> getFavouriteItems() {
        return words(WORD_COLUMNS + " WHERE fav = '1' ORDER BY english");
    }

    /**
     * English and Sinhala pairs of one kind (PHRASES, SENTENCES, IDIOMS or CONVERSATION).
     */
    public List<ListItem> getPairs(String kind) {
        return words("SELECT english, sinhala, id, '0' FROM pairs WHERE kind = ? ORDER BY id", kind);
    }

    public List<PharsesItem> getPharsesCategories() {
        List<PharsesItem> items = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, name FROM phrase_groups ORDER BY id", null)) {
            while (c.moveToNext()) {
                items.add(new PharsesItem(c.getString(0), c.getString(1)));
            }
        }
        return items;
    }

    public List<PharsesDetailItem> getPharses(String groupId) {
        List<PharsesDetailItem> items = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT english, sinhala FROM phrases WHERE group_id = ? ORDER BY id", new String[]{groupId})) {
            while (c.moveToNext()) {
                items.add(new PharsesDetailItem(c.getString(0), c.getString(1)));
            }
        }
        return items;
    }

    private ArrayList<ListItem> words(String sql, String... args) {
        ArrayList<ListItem> items = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                items.add(new ListItem(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        return items;
    }
}
