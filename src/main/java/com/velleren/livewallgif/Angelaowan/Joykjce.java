package com.velleren.livewallgif.Angelaowan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velleren.livewallgif.Angelaowan.Nicuki.AppFeed;
import com.velleren.livewallgif.MainActivity;
import com.velleren.livewallgif.Norwthood.AppAdapter;

/**
 * Lists the maker's apps; opened from home, which closes itself when it opens this screen.
 */
public class Joykjce extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView appsRecyclerView = new RecyclerView(this);
        // Three columns, filled from the static list that AppFeed.load writes; the grid shows that
        // list as it stands when this screen is created.
        appsRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        appsRecyclerView.setAdapter(new AppAdapter(AppFeed.allAppsArrayList, this));
        setContentView(appsRecyclerView);
    }

    @Override
    public void onBackPressed() {
        // Home finished itself to open this screen, so Back opens it again.
        if ("OnClick".equals(getIntent().getStringExtra("Exit Dialog"))) {
            startActivity(new Intent(this, MainActivity.class));
        }
        // This runs after home has been started, so the default Back handling still closes this
        // screen.
        super.onBackPressed();
    }
}
