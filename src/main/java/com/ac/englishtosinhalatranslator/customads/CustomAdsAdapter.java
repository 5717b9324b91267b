package com.ac.englishtosinhalatranslator.customads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtosinhalatranslator.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The house-ad offer list: one row an app, with its icon, name and button. A row click does what
 * the other house ads' clicks do.
 */
public class CustomAdsAdapter extends RecyclerView.Adapter<CustomAdsAdapter.ViewHolder> {
    private static String appIdMain = "";
    private final List<AdSettingsResponce.CustomAdsAppListItem> items;
    private final Context context;

    public CustomAdsAdapter(List<AdSettingsResponce.CustomAdsAppListItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * The host app's id, sent with every hit from this list.
     */
    public static void setAppIdMain(String appId) {
        appIdMain = appId;
    }

    /**
     * "Open App" for an installed app, else "Learn More" for a web ad and "Install Now" for
     * any other.
     */
    static String buttonLabel(Context context, AdSettingsResponce.CustomAdsAppListItem item) {
        if (CustomAdsClass.appInstalledOrNot(context, item.getAppPackage())) {
            return CustomAdsClass.ANDROID_ENGAGAUGE;
        }
        return item.getApp_type().toLowerCase().equals("web") ? CustomAdsClass.WEB : CustomAdsClass.ANDROID;
    }

    /**
     * Posts the hit, then launches the installed app or opens the ad's link.
     */
    static void openAd(Context context, String hostAppId, AdSettingsResponce.CustomAdsAppListItem item, String label) {
        CustomAdsClass.setHitCount(hostAppId, "" + item.getAppId());
        if (label.equals(CustomAdsClass.ANDROID_ENGAGAUGE)) {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(item.getAppPackage()));
        } else {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAppLink())));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_custom_single_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdSettingsResponce.CustomAdsAppListItem item = items.get(position);
        String label = buttonLabel(context, item);
        Glide.with(context).load(APICall.BASEURLADS + item.getAppIcon()).into(holder.icon);
        holder.name.setText(item.getAppName());
        holder.install.setText(label);
        holder.itemView.setOnClickListener(v -> openAd(context, appIdMain, item, label));
        holder.install.setOnClickListener(v -> openAd(context, appIdMain, item, label));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView install;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.ad_icon);
            name = view.findViewById(R.id.ad_headline);
            install = view.findViewById(R.id.app_install);
        }
    }
}
