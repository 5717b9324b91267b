/*
 * Shows the words one per page. Each page is a row view from an internal WordListAdapter, with the
 * meaning hidden unless showMeaning is true. A page is added to the container when it is
 * instantiated and removed when it is destroyed, and the page view itself serves as the pager's
 * key.
 */
package com.ac.englishtosinhalatranslator.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.model.ListItem;

import java.util.ArrayList;

/**
 * Explore-words pager: one page a word, with its meaning when showMeaning is set.
 */
public class WordPagerAdapter extends PagerAdapter {
    private final ArrayList<ListItem> items;
    private final WordListAdapter pages;
    private final boolean showMeaning;

    public WordPagerAdapter(Activity activity, ArrayList<ListItem> items, boolean showMeaning) {
        this.items = items;
        this.showMeaning = showMeaning;
        pages = new WordListAdapter(items, activity);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check matches a
        // key to its view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A null convertView makes the list adapter inflate a fresh view for every page, because
        // the pager keeps several pages attached at the same time.
        View page = pages.getView(position, null, container);
        page.findViewById(R.id.meaningTxt).setVisibility(showMeaning ? View.VISIBLE : View.GONE);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
