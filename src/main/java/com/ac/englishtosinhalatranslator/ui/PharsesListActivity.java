/*
 * Shows the phrase categories from the database in a ListView through PharsesCategoryAdapter.
 * onCreate wires the back arrow, sets up the toolbar, fills the list and then loads a native ad
 * into the banner frame. The menu inflated from main_menu is handled by MenuUtility, and the home
 * item, the toolbar navigation icon and the back arrow all call onBackPressed.
 */
package com.ac.englishtosinhalatranslator.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.model.PharsesItem;
import com.ac.englishtosinhalatranslator.utils.AllInOneUtilsAds;
import com.ac.englishtosinhalatranslator.utils.MenuUtility;

import java.util.List;

/**
 * Lists phrase categories from dbHelper.getPharsesCategories().
 */
public class PharsesListActivity   extends AppCompatActivity  {

    Toolbar toolbar;
    ListView favlist;
    FrameLayout bannerAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharses_category);

        favlist=findViewById(R.id.pharsesCategoryList);
        bannerAds=findViewById(R.id.bannerViewAds);

        // setToolbar later sets a listener on the same backArrow view, which replaces this one.
        // Both go back.
        findViewById(R.id.backArrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setToolbar();

        setListData();



        // Load Ads, Native Bannar Ads
        AllInOneUtilsAds ads=new AllInOneUtilsAds(this);
        ads.showNativeShortAds(bannerAds);

    }

    private void setListData() {

        com.ac.englishtosinhalatranslator.db.DbHelper dbHelper=new com.ac.englishtosinhalatranslator.db.DbHelper(getApplicationContext());
        // The categories are read synchronously while onCreate runs.
        List<PharsesItem> items = dbHelper.getPharsesCategories();
        // This adapter receives the activity as its context, whereas the detail screen's adapter
        // gets the application context.
        com.ac.englishtosinhalatranslator.adapter.PharsesCategoryAdapter mAdapter = new com.ac.englishtosinhalatranslator.adapter.PharsesCategoryAdapter( items,this);
        favlist.setAdapter(mAdapter);
        // Lets the ListView filter its rows by typed text.
        favlist.setTextFilterEnabled(true);
    }

    private void setToolbar() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        TextView mTitle = toolbar.findViewById(R.id.toolbartext);
        // The action bar title is blanked just above, so this custom text view is the visible
        // title.
        mTitle.setText("Pharses Category");

        final ImageView backArrow=findViewById(R.id.backArrow);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        });


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main_menu, menu);

        return true;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // A new MenuUtility is built for each menu selection.
        MenuUtility menu=new MenuUtility(this);

        switch (item.getItemId()) {
            case R.id.menu_more_app:

                menu.getMoreApp();

                break;
            case R.id.ent_app:
                menu.getEntApp();
                break;

            case R.id.menu_share_us:
                menu.shareApp();
                break;

            case R.id.menu_rate_us:
                menu.setRating();
                break;
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                // Unknown item ids go to the superclass. Every handled item falls through to
                // return true.
                return super.onOptionsItemSelected(item);

        }

        return true;
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the superclass.
        super.onResume();
    }

}
