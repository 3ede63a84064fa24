package com.velleren.livewallgif.Angelaowan.Nicuki;

import android.content.Context;
import android.util.Log;

import com.velleren.livewallgif.Greg.AppPrefs;
import com.velleren.livewallgif.Rolagfdnd.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The four lists of the maker's apps, filled from the app feed at Config.APPS_FEED_URL.
 */
public class AppFeed {

    public static ArrayList<AppItem> allAppsArrayList = new ArrayList<>();
    public static ArrayList<AppItem> withBannersArrayList = new ArrayList<>();
    public static ArrayList<AppItem> commonAllAppsArrayList = new ArrayList<>();
    public static ArrayList<AppItem> withoutBannersArrayList = new ArrayList<>();

    /**
     * Reads the feed (off the main thread) and stores its version for AppPrefs; a read that fails
     * leaves the lists empty and the stored version as it was.
     */
    public static void load(Context context) {
        // Clearing first keeps a second load from appending to what an earlier load left.
        clear();
        try {
            Scanner scanner = new Scanner(new URL(Config.APPS_FEED_URL).openStream(), "UTF-8");
            // The "\\A" delimiter makes next() return the whole body as one token; an empty body
            // throws and ends in the catch.
            JSONObject feed = new JSONObject(scanner.useDelimiter("\\A").next());
            scanner.close();
            fill(allAppsArrayList, feed.getJSONArray("allApps"));
            fill(withBannersArrayList, feed.getJSONArray("withBanners"));
            fill(commonAllAppsArrayList, feed.getJSONArray("commonAllApps"));
            fill(withoutBannersArrayList, feed.getJSONArray("withoutBanners"));
            // The version is written only after all four arrays have been parsed, so a feed
            // missing any of them keeps the old version.
            new AppPrefs(context).setCurrentVersion(feed.getString("version"));
        } catch (Exception e) {
            Log.e("AppFeed", "App feed not read", e);
            // A failure partway through fill would leave some lists filled; clearing again makes
            // all four empty together.
            clear();
        }
    }

    private static void fill(ArrayList<AppItem> list, JSONArray apps) throws JSONException {
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            // A missing name or package throws and drops the whole feed, not just that entry.
            list.add(new AppItem(app.getString("name"), app.getString("package")));
        }
    }

    private static void clear() {
        allAppsArrayList.clear();
        withBannersArrayList.clear();
        commonAllAppsArrayList.clear();
        withoutBannersArrayList.clear();
    }
}
