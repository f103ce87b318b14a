/*
 * Shows the promoted apps from the shared ads config in a RecyclerView. The adapter keeps no copy
 * of the list: getItemCount and onBindViewHolder both read AdsConfig.getAdsResponseModel().appList
 * on every call, so that model must be loaded before the list is shown, and the list must not
 * change without the adapter being told. Each row's icon URL is AdsConstantClass.adsIconBaseUrl
 * followed by the app's appIcon value, loaded by Glide into the row's ImageView.
 */
package adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.bumptech.glide.Glide;
import com.eightythreecode.getdiamonds.emotes.tips.R;

import adsmodel.TrendingApp;
import app.ads2.AdsConfig;

/**
 * The config's promoted apps on AdsAppListActivity: icon and name; a tap opens the app's Play page.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
    public Activity activity;

    public AppListAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params resolve against it.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_app_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is an index into the same list whose size getItemCount reports, so the two
        // agree only while the list stays unchanged.
        TrendingApp trendingApp = AdsConfig.getAdsResponseModel().appList.get(position);
        Glide.with(activity).load(AdsConstantClass.adsIconBaseUrl + trendingApp.appIcon).into(holder.appIcon);
        holder.appName.setText(trendingApp.appName);
        holder.itemView.setOnClickListener(view -> {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + trendingApp.packageName)));
            } catch (ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + trendingApp.packageName)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return AdsConfig.getAdsResponseModel().appList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView appIcon;
        public TextView appName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Any layout passed to this holder must define appIcon and appName, or these fields
            // end up null.
            appIcon = itemView.findViewById(R.id.appIcon);
            appName = itemView.findViewById(R.id.appName);
        }
    }
}
