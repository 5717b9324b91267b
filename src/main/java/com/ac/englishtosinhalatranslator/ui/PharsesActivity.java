/*
 * Shows the phrases screen: it sets up a toolbar titled "Phrases" with back navigation, puts a
 * banner ad into adplaceholder, prepares the bundled database through DbHelper, and then hosts a
 * SentencesFragment in the container view. The options menu forwards the share, rate, more-apps
 * and ente_app actions to MenuUtility.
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
import com.ac.englishtosinhalatranslator.db.DbHelper;
import com.ac.englishtosinhalatranslator.fragment.SentencesFragment;
import com.ac.englishtosinhalatranslator.model.ListItem;
import com.ac.englishtosinhalatranslator.utils.AllInOneUtilsAds;
import com.ac.englishtosinhalatranslator.utils.MenuUtility;

import java.io.IOException;
import java.util.List;

public class PharsesActivity extends AppCompatActivity {
    GridView gridView;
    SentencesFragment sentencesFragment;
    FragmentManager fragmentManager;
    Toolbar toolbar;
    DbHelper dbhelper;

    private void setListData() {
        DbHelper my_db = new DbHelper(getApplicationContext());
        List<ListItem> items = my_db.getAllItems();
        WordListAdapter listAdapter= new WordListAdapter(items,getApplicationContext());
    }

    /**
     * Clears the action bar title so only the custom txtTitle view shows text; both the navigation
     * icon and the home menu item route to onBackPressed.
     */
    private void setToolbar() {
        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        ((TextView)toolbar.findViewById(R.id.txtTitle)).setText("Phrases");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases_list);
        // Must follow setContentView, because the toolbar is looked up in the inflated layout and
        // findViewById would return null before it.
        setToolbar();
        dbhelper=new DbHelper(getApplicationContext());
        FrameLayout adplaceholder=findViewById(R.id.adplaceholder);
        new AllInOneUtilsAds(this).showBannerAds(adplaceholder);
        // Database preparation runs on the main thread before the fragment is added; an
        // IOException is only printed, so the fragment is still attached when preparation fails.
        try {
            dbhelper.createDataBase();
            dbhelper.isDataBaseReady();
        } catch (IOException e) {
            e.printStackTrace();
        }
        fragmentManager= getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        sentencesFragment = new SentencesFragment();
        // replace clears whatever the container already holds, so after a configuration change the
        // fragment the manager restored is swapped for a fresh SentencesFragment.
        fragmentTransaction.replace(R.id.container,sentencesFragment);
        fragmentTransaction.commit();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ttssettings, menu);
        return true;
    }
    /**
     * A new MenuUtility bound to this activity is built on every selection; each handled id
     * returns true to consume the event, and unknown ids go to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        MenuUtility menu=new MenuUtility(PharsesActivity.this);
        switch (item.getItemId()) {
            case R.id.share_app:
                menu.shareApp();
                return true;
            case R.id.rate_us:
                menu.setRating();
                return true;
            case R.id.more_app:
                menu.getMoreApp();
                return true;
            case R.id.ente_app:
                menu.getEntApp();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
