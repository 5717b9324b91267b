/*
 * Lists phrase categories as one-line text rows. Tapping a row starts PharsesDetailActivity with
 * that category's id under "groupid" and its name under "name".
 */
package com.ac.englishtosinhalatranslator.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ac.englishtosinhalatranslator.model.PharsesItem;
import com.ac.englishtosinhalatranslator.ui.PharsesDetailActivity;

import java.util.List;

/**
 * Phrase categories. A row opens PharsesDetailActivity for its group.
 */
public class PharsesCategoryAdapter extends ArrayAdapter<PharsesItem> {
    private final Activity activity;

    public PharsesCategoryAdapter(List<PharsesItem> items, Activity activity) {
        super(activity, android.R.layout.simple_list_item_1, items);
        this.activity = activity;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The root of simple_list_item_1 is a TextView, so the row returned by the base adapter
        // can be cast and its text replaced with the item's name instead of its toString().
        TextView row = (TextView) super.getView(position, convertView, parent);
        PharsesItem item = getItem(position);
        row.setText(item.name);
        // The listener is set on every bind, so a recycled row opens the category it now shows,
        // not the one it showed before.
        row.setOnClickListener(v -> activity.startActivity(new Intent(activity, PharsesDetailActivity.class)
                .putExtra("groupid", item.id).putExtra("name", item.name)));
        return row;
    }
}
