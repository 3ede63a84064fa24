/*
 * Holds a theme name paired with an image name, and lets both be read or replaced through getters
 * and setters without any checks.
 */
package com.velleren.livewallgif.Hendedfrso;

public class ThemeItem {

    String ThemeName;
    String ImageName;


    public ThemeItem(String themeName, String imageName) {
        ThemeName = themeName;
        ImageName = imageName;

    }

    public String getThemeName() {
        return ThemeName;
    }

    public void setThemeName(String themeName) {
        ThemeName = themeName;
    }

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String imageName) {
        ImageName = imageName;
    }
}
