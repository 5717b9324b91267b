/*
 * Quotes screen on the shared list screen; each resume parses the quotes asset again into plain
 * strings and shows one per row in the platform's single-line list item.
 */
package com.ac.englishtosinhalatranslator.ui;

import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import com.ac.englishtosinhalatranslator.model.FactJson;
import com.ac.englishtosinhalatranslator.utils.ConnectionDetector;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the quotes of the quotes.json asset.
 */
public class InspireActivity extends IdiomsListActivity {

    @Override
    protected String getScreenTitle() {
        return "Quotes";
    }

    @Override
    protected ListAdapter createAdapter() {
        List<String> quotes = new ArrayList<>();
        // Only each fact's data text is kept, in asset order.
        for (FactJson.Fact fact : new Gson().fromJson(ConnectionDetector.loadJSONFromAsset(this, "quotes.json"), FactJson.class).getFacts()) {
            quotes.add(fact.getData());
        }
        return new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, quotes);
    }
}
