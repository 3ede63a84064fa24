/*
 * Builds the privacy-policy screen in code: the policy string resource in a padded TextView inside
 * a ScrollView, so long text can scroll; no layout file is inflated.
 */
package com.velleren.livewallgif.Karfzen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velleren.livewallgif.R;

/**
 * Shows the privacy policy.
 */
public class PrivacyPolicyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView policy = new TextView(getActivity());
        policy.setText(R.string.privacy_policy);
        // Padding is in raw pixels, 32 on each side, not scaled by screen density.
        policy.setPadding(32, 32, 32, 32);
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(policy);
        return scrollView;
    }
}
