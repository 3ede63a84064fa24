package com.velleren.livewallgif.Angelaowan.Nicuki;

/**
 * One of the maker's apps in the app feed: its name and its package.
 */
public class AppItem {

    String Name;
    String PackageName;

    /**
     * Both strings are stored as given; null or empty values are not checked.
     */
    public AppItem(String name, String packageName) {
        Name = name;
        PackageName = packageName;
    }

    public String getName() {
        return Name;
    }

    public String getPackageName() {
        return PackageName;
    }
}
