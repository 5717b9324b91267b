/*
 * Shows the Phrases screen: a toolbar with a custom title and back navigation, a native ad, and
 * SentencesFragment placed in the container view. Before the fragment is attached, onCreate has
 * DatabaseHelper create and open its database. The options menu actions are passed to MenuUtility.
 */
package com.ac.englishtosinhalatranslator.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.adapter.WordListAdapter;
import com.ac.englishtosinhalatranslator.db.DatabaseHelper;
import com.ac.englishtosinhalatranslator.fragment.SentencesFragment;
import com.ac.englishtosinhalatranslator.model.ListItem;
import com.ac.englishtosinhalatranslator.utils.AllInOneUtilsAds;
import com.ac.englishtosinhalatranslator.utils.MenuUtility;

import java.io.IOException;
import java.util.List;

public class SentencesActivity extends AppCompatActivity {
    GridView gridView;
    SentencesFragment sentencesFragment;
    Toolbar toolbar;
    FragmentManager fragmentManager;
    DatabaseHelper dbhelper;
    private void setListData() {

        List<ListItem> listItems = new DatabaseHelper(getApplicationContext()).getListItems();
        WordListAdapter bookAdapter = new WordListAdapter(listItems, getApplicationContext());
    }
    private void setToolbar() {
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        // The action bar title is blanked so that only the toolbar's own title view, set to
        // Phrases, shows.
        getSupportActionBar().setTitle("");
        ((TextView) this.toolbar.findViewById(R.id.tv_toolbar_title)).setText("Phrases");
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                SentencesActivity.this.onBackPressed();
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sentences);
        setToolbar();
        dbhelper = new DatabaseHelper(getApplicationContext());
        FrameLayout nvPhraseactivity = findViewById(R.id.nvPhraseactivity);
        new AllInOneUtilsAds(this).showNativeShortAds(nvPhraseactivity);
        try {
            // createDatabase runs before openDatabase. An IOException from either is only printed,
            // and the fragment is attached anyway.
            dbhelper.createDatabase();
            dbhelper.openDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        fragmentManager = getSupportFragmentManager();
        sentencesFragment=new SentencesFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace swaps out whatever fragment the container holds, so a recreated activity ends up
        // with a fresh SentencesFragment.
        fragmentTransaction.replace(R.id.container, sentencesFragment);
        fragmentTransaction.commit();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sentences,menu);
        return true;
                }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // A new MenuUtility is built for each selection. Handled items return true, and any other
        // item goes to the superclass.
        MenuUtility menuUtility = new MenuUtility(this);

        switch (item.getItemId()) {
            case R.id.action_rateapp:
                menuUtility.setRating();
                return true;

            case R.id.action_shareapp:
                menuUtility.shareApp();
                return true;

            case R.id.action_moreapp:
                menuUtility.getMoreApp();
                return true;

            case R.id.action_entapp:
                menuUtility.getEntApp();
                return true;

            // The home item also goes back, as the toolbar navigation listener does.
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
