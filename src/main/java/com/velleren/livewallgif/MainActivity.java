/*
 * Records the display size in Globals for the other screens, hands AudienceAds the application
 * context, reads the app feed on a background thread and adds the home fragment into RL_main. Back
 * first closes home's option menu when it is open, as tracked by HomeFragment.Counter, and
 * otherwise does the usual back handling.
 */
package com.velleren.livewallgif;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.velleren.livewallgif.Angelaowan.Nicuki.AppFeed;
import com.velleren.livewallgif.Karfzen.HomeFragment;
import com.velleren.livewallgif.Rolagfdnd.AudienceAds;
import com.velleren.livewallgif.Rolagfdnd.Globals;

/**
 * Start activity: keeps the screen size, starts reading the app feed and shows the home screen.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Kept as a field so the tests can join it and wait until the feed has been read.
     */
    Thread feedLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Globals.displayWidth = getResources().getDisplayMetrics().widthPixels;
        Globals.displayHeight = getResources().getDisplayMetrics().heightPixels;
        AudienceAds.mContext = getApplicationContext();
        // AppFeed.load blocks while it reads the feed, so it runs off the main thread; its static
        // lists fill while home is already showing.
        feedLoader = new Thread(new Runnable() {
            @Override
            public void run() {
                AppFeed.load(getApplicationContext());
            }
        });
        feedLoader.start();
        // Only a fresh start adds home; after a recreation the fragment manager restores the
        // fragment that was showing.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.RL_main, new HomeFragment(this)).commit();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the option menu that home opened.
        if (HomeFragment.Counter == 1) {
            HomeFragment.RL_OptionMenu.setVisibility(View.GONE);
            HomeFragment.Counter = 0;
        } else {
            super.onBackPressed();
        }
    }
}
