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

import com.velleren.livewallgif.Rolagfdnd.Claytjmhon;

/**
 * Shows the entered words side by side, each in its share of the screen width.
 */
public class Tomiko extends Fragment {

    Context mContext;

    public Tomiko(Context mContext) {
        this.mContext = mContext;
    }

    public Tomiko() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContext == null) mContext = getActivity();
        LinearLayout words = new LinearLayout(mContext);
        for (String word : Claytjmhon.names) {
            TextView wordText = new TextView(mContext);
            wordText.setText(word);
            wordText.setTextSize(24);
            wordText.setGravity(Gravity.CENTER);
            words.addView(wordText, new LinearLayout.LayoutParams(Claytjmhon.line, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return words;
    }
}
