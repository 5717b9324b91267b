/*
 * Fills item_word rows with each ListItem's EnglishWord, and with its HindiWord as the meaning.
 * WordPagerAdapter also builds its pages through this getView.
 */
package com.ac.englishtosinhalatranslator.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.model.ListItem;

import java.util.List;

/**
 * Rows of English words or sentences with their Sinhala meaning. getItem gives the ListItem.
 */
public class WordListAdapter extends ArrayAdapter<ListItem> {

    public WordListAdapter(List<ListItem> items, Context context) {
        super(context, R.layout.item_word, R.id.wordTxt, items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The base adapter inflates or reuses the row and writes the item's toString() into
        // wordTxt. The next lines overwrite that with the word fields.
        View row = super.getView(position, convertView, parent);
        ListItem item = getItem(position);
        ((TextView) row.findViewById(R.id.wordTxt)).setText(item.EnglishWord);
        ((TextView) row.findViewById(R.id.meaningTxt)).setText(item.HindiWord);
        return row;
    }
}
