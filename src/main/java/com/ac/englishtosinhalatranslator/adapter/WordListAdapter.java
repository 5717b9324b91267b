package com.ac.englishtosinhalatranslator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.model.ListItem;

import java.util.List;

/**
 * Rows of English words or sentences with their Sinhala meaning. getItem gives the ListItem.
 */
public class WordListAdapter extends BaseAdapter {
    private final List<ListItem> items;
    private final Context context;

    public WordListAdapter(List<ListItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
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
        ListItem item = items.get(position);
        ((TextView) convertView.findViewById(R.id.wordTxt)).setText(item.EnglishWord);
        ((TextView) convertView.findViewById(R.id.meaningTxt)).setText(item.HindiWord);
        return convertView;
    }
}
