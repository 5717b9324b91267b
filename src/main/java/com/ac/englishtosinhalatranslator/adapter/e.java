package com.ac.englishtosinhalatranslator.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ac.englishtosinhalatranslator.model.PharsesItem;
import com.ac.englishtosinhalatranslator.ui.PharsesDetailActivity;

import java.util.List;

/**
 * Phrase categories. A row opens PharsesDetailActivity for its group.
 */
public class e extends BaseAdapter {
    private final List<PharsesItem> items;
    private final Activity activity;

    public e(List<PharsesItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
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
            convertView = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        PharsesItem item = items.get(position);
        ((TextView) convertView).setText(item.name);
        convertView.setOnClickListener(v -> activity.startActivity(new Intent(activity, PharsesDetailActivity.class)
                .putExtra("groupid", item.id).putExtra("name", item.name)));
        return convertView;
    }
}
