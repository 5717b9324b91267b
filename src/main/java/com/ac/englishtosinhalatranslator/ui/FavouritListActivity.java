/*
 * Builds on the shared list screen, which lays out the screen and refills the list from the
 * favourite rows on each resume; this class adds only the title and a row click.
 */
package com.ac.englishtosinhalatranslator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.adapter.WordListAdapter;
import com.ac.englishtosinhalatranslator.db.DbHelper;
import com.ac.englishtosinhalatranslator.model.ListItem;

/**
 * The words marked favourite. A row opens the word's detail, as the search does.
 */
public class FavouritListActivity extends IdiomsListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = findViewById(R.id.pharsesList);
        // Set after super.onCreate has inflated the layout; the cast expects every adapter item to
        // be a ListItem, which travels to the detail screen as the Serializable "word" extra.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, SinhalaDetailActivity.class).putExtra("word", (ListItem) parent.getItemAtPosition(position))));
    }

    @Override
    protected String getScreenTitle() {
        return "Favourites";
    }

    @Override
    protected ListAdapter createAdapter() {
        return new WordListAdapter(new DbHelper(this).getFavouriteItems(), this);
    }
}
