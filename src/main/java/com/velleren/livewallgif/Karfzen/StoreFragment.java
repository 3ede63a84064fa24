/*
 * Builds the store screen in code as a scrolling vertical list with one row per theme, pairing the
 * theme_names and theme_images string arrays by index. Each row's image name is looked up as a
 * drawable by name and drawn to the left of the theme name.
 */
package com.velleren.livewallgif.Karfzen;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velleren.livewallgif.Hendedfrso.ThemeItem;
import com.velleren.livewallgif.R;

/**
 * Store screen: shows each theme's image with its name.
 */
public class StoreFragment extends Fragment {

    Context mContext;

    /**
     * Views and resources use the context given here; the no-argument constructor leaves it null,
     * so onCreateView takes the host activity instead.
     */
    public StoreFragment(Context mContext) {
        this.mContext = mContext;
    }

    public StoreFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContext == null) mContext = getActivity();
        Resources resources = mContext.getResources();
        // Both arrays are read with the same index, so theme_images needs at least as many entries
        // as theme_names.
        String[] themeNames = resources.getStringArray(R.array.theme_names);
        String[] imageNames = resources.getStringArray(R.array.theme_images);
        LinearLayout themes = new LinearLayout(mContext);
        themes.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < themeNames.length; i++) {
            ThemeItem theme = new ThemeItem(themeNames[i], imageNames[i]);
            TextView themeView = new TextView(mContext);
            themeView.setText(theme.getThemeName());
            themeView.setTextSize(20);
            themeView.setCompoundDrawablePadding(24);
            // getIdentifier returns 0 when no drawable has that name, and a 0 in the left slot
            // draws no image.
            themeView.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getIdentifier(theme.getImageName(), "drawable", mContext.getPackageName()), 0, 0, 0);
            themes.addView(themeView);
        }
        ScrollView scrollView = new ScrollView(mContext);
        scrollView.addView(themes);
        return scrollView;
    }
}
