/*
 * Keeps two version strings: the one the app feed last reported, saved in the private "versions"
 * preferences, and the installed versionName read from the package manager. Until a feed read
 * stores a version, getCurrentVersion falls back to the installed one, so on a fresh install the
 * two compare equal.
 */
package com.velleren.livewallgif.Greg;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * Stored versions: the current one is the version the app feed last reported, the base one is
 * the installed versionName.
 */
public class AppPrefs {

    private static final String CURRENT_VERSION = "current_version";
    SharedPreferences preferences;
    String baseVersion;

    public AppPrefs(Context context) {
        preferences = context.getSharedPreferences("versions", Context.MODE_PRIVATE);
        try {
            // If the package lookup fails, baseVersion stays null, and so does the fallback below.
            baseVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public String getCurrentVersion() {
        return preferences.getString(CURRENT_VERSION, baseVersion);
    }

    public void setCurrentVersion(String version) {
        preferences.edit().putString(CURRENT_VERSION, version).apply();
    }

    public String getBaseVersion() {
        return baseVersion;
    }
}
