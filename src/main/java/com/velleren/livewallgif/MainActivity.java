package com.velleren.livewallgif;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.velleren.livewallgif.Angelaowan.Nicuki.Scoeyitchell;
import com.velleren.livewallgif.Karfzen.Kevivopn;
import com.velleren.livewallgif.Rolagfdnd.Claytjmhon;
import com.velleren.livewallgif.Rolagfdnd.Fattahklo;

/**
 * Start activity: keeps the screen size, starts reading the app feed and shows the home screen.
 */
public class MainActivity extends FragmentActivity {

    Thread feedLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Claytjmhon.displayWidth = getResources().getDisplayMetrics().widthPixels;
        Claytjmhon.displayHeight = getResources().getDisplayMetrics().heightPixels;
        Fattahklo.mContext = getApplicationContext();
        feedLoader = new Thread(new Runnable() {
            @Override
            public void run() {
                Scoeyitchell.load(getApplicationContext());
            }
        });
        feedLoader.start();
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.RL_main, new Kevivopn(this)).commit();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the option menu that home opened.
        if (Kevivopn.Counter == 1) {
            Kevivopn.RL_OptionMenu.setVisibility(View.GONE);
            Kevivopn.Counter = 0;
        } else {
            super.onBackPressed();
        }
    }
}
