/*
 * Base for the plain list screens: onCreate builds the toolbar, back arrow and ad slot once, and
 * onResume asks createAdapter for a new adapter each time, so subclasses override only
 * getScreenTitle and createAdapter. getScreenTitle runs inside onCreate, so it must not depend on
 * state a subclass sets after super.onCreate.
 */
package com.ac.englishtosinhalatranslator.ui;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.adapter.WordListAdapter;
import com.ac.englishtosinhalatranslator.db.DbHelper;
import com.ac.englishtosinhalatranslator.utils.AllInOneUtilsAds;

/**
 * Lists idioms with their meanings. The other plain list screens change only the title and the
 * list.
 */
public class IdiomsListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold toolbar, toolbartext, backArrow, bannerViewAds and pharsesList,
        // since this class and its subclasses look them up by those ids.
        setContentView(R.layout.activity_pharses_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar's own title is blanked so only the toolbartext view shows the screen
        // title.
        getSupportActionBar().setTitle("");
        ((TextView) toolbar.findViewById(R.id.toolbartext)).setText(getScreenTitle());
        findViewById(R.id.backArrow).setOnClickListener(v -> onBackPressed());
        FrameLayout bannerAds = findViewById(R.id.bannerViewAds);
        new AllInOneUtilsAds(this).showNativeShortAds(bannerAds);
    }

    /**
     * The list is read again each time the screen comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((ListView) findViewById(R.id.pharsesList)).setAdapter(createAdapter());
    }

    protected String getScreenTitle() {
        return "Idioms";
    }

    protected ListAdapter createAdapter() {
        return new WordListAdapter(new DbHelper(this).getPairs(DbHelper.IDIOMS), this);
    }
}
