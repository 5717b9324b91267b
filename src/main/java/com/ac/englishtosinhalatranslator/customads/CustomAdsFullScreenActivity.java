/*
 * Shows one house ad picked at random from the ads-settings reply cached in preferences. The
 * screen has the ad's banner and icon, loaded from the ads server, its name, and a button that is
 * labelled and handled as in CustomAdsAdapter. Both the close control and an empty ad list finish
 * the screen.
 */
package com.ac.englishtosinhalatranslator.customads;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtosinhalatranslator.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;
import java.util.Random;

/**
 * One house ad from the cached ads-settings reply, full screen, with a close control.
 */
public class CustomAdsFullScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_ads_full_screen);
        findViewById(R.id.close).setOnClickListener(v -> finish());

        // The reply is read from preferences rather than fetched, so the screen shows whatever was
        // last saved under SPONSERVALUE.
        AdSettingsResponce responce = new Gson().fromJson(UtilSharePref.getString(UtilSharePref.SPONSERVALUE), AdSettingsResponce.class);
        List<AdSettingsResponce.CustomAdsAppListItem> list = responce.getData().getCustomAdsAppList();
        if (list.isEmpty()) {
            finish();
            return;
        }
        // nextInt(size) returns an index from 0 to size - 1, so with three ads each one has an
        // equal chance of being picked.
        AdSettingsResponce.CustomAdsAppListItem item = list.get(new Random().nextInt(list.size()));
        Glide.with(this).load(APICall.BASEURLADS + item.getAppBanner()).into((ImageView) findViewById(R.id.ad_app_icon));
        Glide.with(this).load(APICall.BASEURLADS + item.getAppIcon()).into((ImageView) findViewById(R.id.ad_icon));
        ((TextView) findViewById(R.id.ad_headline)).setText(item.getAppName());
        String label = CustomAdsAdapter.buttonLabel(this, item);
        TextView install = findViewById(R.id.app_install);
        install.setText(label);
        // The hit is sent with the host app's id from the cached settings, turned into a string.
        install.setOnClickListener(v -> CustomAdsAdapter.openAd(this, "" + responce.getData().getAppId(), item, label));
    }
}
