package com.velleren.livewallgif.Norwthood;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velleren.livewallgif.Angelaowan.Nicuki.AppItem;
import com.velleren.livewallgif.R;

import java.util.ArrayList;

/**
 * Grid adapter for the maker's apps: each cell is the app's name under its icon, and a tap opens
 * the app's store page.
 */
public class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<AppItem> apps;
    Activity activity;

    public AppAdapter(ArrayList<AppItem> apps, Activity activity) {
        this.apps = apps;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(activity);
        cell.setGravity(Gravity.CENTER);
        cell.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_app, 0, 0);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the cell;
        // nothing beyond itemView is cached.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AppItem app = apps.get(position);
        TextView cell = (TextView) holder.itemView;
        cell.setText(app.getName());
        // A listener is set on every bind because cells are reused for other positions; the final
        // app captured here belongs to this position.
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + app.getPackageName())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
