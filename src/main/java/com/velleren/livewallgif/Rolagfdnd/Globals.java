package com.velleren.livewallgif.Rolagfdnd;

/**
 * Values shared between the screens: the display size, the entered name, its words and the width
 * each word gets.
 */
public class Globals {

    public static int displayWidth, displayHeight;
    public static int wordWidth;
    public static String name;
    /**
     * The words split from name, upper-cased; wordWidth is displayWidth divided by their count.
     */
    public static String[] names;
}
