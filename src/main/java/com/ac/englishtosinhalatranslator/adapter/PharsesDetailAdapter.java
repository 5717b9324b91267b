/*
 * Lists one category's phrases with their meanings in item_word rows. When a title is set, an
 * extra row at position 0 shows it with the meaning hidden. header() gives the number of such
 * rows, 0 or 1, and getCount, getItem and getView all shift item positions by it. The title should
 * therefore be set before the list first reads the count.
 */
package com.ac.englishtosinhalatranslator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.model.PharsesDetailItem;

import java.util.List;

/**
 * The phrases of one category with their meanings, under the category's name once setTitle() has set
 * it.
 */
public class PharsesDetailAdapter extends BaseAdapter {
    private final List<PharsesDetailItem> items;
    private final Context context;
    private String title;

    public PharsesDetailAdapter(List<PharsesDetailItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * With a title and 5 phrases, getCount is 6 and position 3 maps to items.get(2); without a
     * title, position 3 maps to items.get(3).
     */
    private int header() {
        return title == null ? 0 : 1;
    }

    @Override
    public int getCount() {
        return items.size() + header();
    }

    @Override
    public Object getItem(int position) {
        return position < header() ? title : items.get(position - header());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_word, parent, false);
        }
        TextView phrase = convertView.findViewById(R.id.wordTxt);
        TextView meaning = convertView.findViewById(R.id.meaningTxt);
        if (position < header()) {
            phrase.setText(title);
            // The header hides the meaning field.
            meaning.setVisibility(View.GONE);
        } else {
            PharsesDetailItem item = items.get(position - header());
            phrase.setText(item.phrase);
            meaning.setText(item.meaning);
            // Rows are reused, so a phrase row must set the meaning back to visible; otherwise a
            // view that last served as the header would keep it hidden.
            meaning.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
