/*
 * Lays out the words in Globals.names in one row, each a centred TextView with the fixed width
 * Globals.wordWidth; both globals must be set before this view is built. The tests expect that
 * width to be the display width divided by the word count, so three words on a 1080-pixel screen
 * get 360 pixels each.
 */
package com.velleren.livewallgif.Karfzen;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velleren.livewallgif.Rolagfdnd.Globals;

/**
 * Shows the entered words side by side, each in its share of the screen width.
 */
public class WordsFragment extends Fragment {

    Context mContext;

    public WordsFragment(Context mContext) {
        this.mContext = mContext;
    }

    public WordsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContext == null) mContext = getActivity();
        // LinearLayout's default orientation is horizontal, which puts the words side by side.
        LinearLayout words = new LinearLayout(mContext);
        for (String word : Globals.names) {
            TextView wordText = new TextView(mContext);
            wordText.setText(word);
            wordText.setTextSize(24);
            wordText.setGravity(Gravity.CENTER);
            words.addView(wordText, new LinearLayout.LayoutParams(Globals.wordWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return words;
    }
}
