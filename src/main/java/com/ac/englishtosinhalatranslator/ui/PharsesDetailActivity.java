/*
 * Lists the phrases of one group read from the database. The group id and its display name come
 * from the "groupid" and "name" intent extras. setListData loads the rows through
 * DbHelper.getPharses and shows them with PharsesDetailAdapter, or shows the no-data text when no
 * group id was passed. A toolbar with the main menu sends menu items to MenuUtility, and both back
 * controls call onBackPressed. A native ad is loaded into the banner frame after the list is set
 * up.
 */
package com.ac.englishtosinhalatranslator.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ac.englishtosinhalatranslator.R;
import com.ac.englishtosinhalatranslator.adapter.PharsesDetailAdapter;
import com.ac.englishtosinhalatranslator.model.PharsesDetailItem;
import com.ac.englishtosinhalatranslator.utils.AllInOneUtilsAds;
import com.ac.englishtosinhalatranslator.utils.MenuUtility;

import java.util.List;

public class PharsesDetailActivity  extends AppCompatActivity {

    Toolbar toolbar;
    ListView favlist;
    TextView titleNoData;
    /**
     * Both values come from intent extras and are null when the extra is absent.
     */
    String title,groupid;
    FrameLayout bannerAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharses_list);

        favlist=findViewById(R.id.pharsesList);
        titleNoData=findViewById(R.id.titleNoData);

        bannerAds=findViewById(R.id.bannerViewAds);

        groupid=getIntent().getStringExtra("groupid");
        title=getIntent().getStringExtra("name");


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


        // A missing group id shows the titleNoData view and sets no adapter, so the list stays
        // empty.
        if(groupid!=null) {

            titleNoData.setVisibility(View.GONE);

            List<PharsesDetailItem> items = dbHelper.getPharses(groupid);
            PharsesDetailAdapter mAdapter = new PharsesDetailAdapter( items,getApplicationContext());
            // The group name from the "name" extra is passed to the adapter.
            mAdapter.setTitle(title);
            favlist.setAdapter(mAdapter);
            favlist.setTextFilterEnabled(true);
        }
        else {

            titleNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setToolbar() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar title is blanked so that only the custom toolbartext view shows a title.
        getSupportActionBar().setTitle("");
        TextView mTitle = toolbar.findViewById(R.id.toolbartext);
        mTitle.setText("Pharses List");


        // The toolbar navigation icon goes back, like the backArrow view set up in onCreate.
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
