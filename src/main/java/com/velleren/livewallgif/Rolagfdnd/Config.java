/*
 * Holds the ad keys and the app feed address as mutable statics, and opens the store in two ways:
 * a market search for every app by PUBLISHER, and a rating dialog whose confirm button opens this
 * app's own market page. Tests reassign APPS_FEED_URL before a start to read a different feed
 * file.
 */
package com.velleren.livewallgif.Rolagfdnd;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Ad keys and settings, and the links to the store.
 */
public class Config {

    public static String TestDeviceFB = "livewallgif-test-device";
    public static String TestDeviceID = "LIVEWALLGIF_TEST_DEVICE";
    public static String BG_Native_KEY = "livewallgif_native_home";
    public static String AM_BANNER_ON_HOME = "livewallgif/banner_home";
    // The maker's app feed; the system property "livewallgif.feed" points it elsewhere.
    public static String APPS_FEED_URL = System.getProperty("livewallgif.feed", "file:stubs/feed.json");
    public static String PUBLISHER = "Velleren";

    public static void moreApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + PUBLISHER)));
    }

    public static void ratingDialog(final Activity activity) {
        new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Rate Us")
                .setContentText("Enjoying the app? Please rate it in the store.")
                .setConfirmText("Rate Now")
                .setCancelText("Later")
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.cancel();
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    }
                })
                .show();
    }
}
