/*
 * Keeps the text field and the static Globals fields in step. On each change the text is stored
 * uppercase in Globals.name, its length is shown in redText, characters other than letters and
 * whitespace are removed, and anything past the third space-separated part is cut. The create and
 * next buttons do the same steps: reject blank input, swap in WordsFragment, then fill
 * Globals.names and Globals.wordWidth. Ads load in onCreateView as on the home screen, and native
 * ad callbacks come back to this class.
 */
package com.velleren.livewallgif.Karfzen;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.velleren.livewallgif.R;
import com.velleren.livewallgif.Rolagfdnd.AudienceAds;
import com.velleren.livewallgif.Rolagfdnd.Config;
import com.velleren.livewallgif.Rolagfdnd.Globals;

import java.util.regex.Pattern;

/**
 * Text-entry screen: it limits input to letters and spaces and to three words, then splits the
 * name into words and moves on to WordsFragment.
 */
public class TextCreatorFragment extends Fragment implements View.OnClickListener,AdListener {

    EditText name_et;
    public NativeAd nativeAd;
    TextView create_btn, cancel_btn, redText, ddd, Text;
    ImageView next, img_square;
    FrameLayout MainContainer;
    NativeExpressAdView nativeAdView;
    /**
     * Used for the toasts in the text watcher and passed on to WordsFragment and HomeFragment.
     */
    Context mContext;

    public TextCreatorFragment(Context mContext)
    {
        this.mContext=mContext;
    }

    // The system re-creates the fragment with this one; onCreateView then takes the activity.
    public TextCreatorFragment()
    {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_text_creator, container, false);
        if (mContext == null) mContext = getActivity();

        // As on the home screen, any setup failure is printed and the inflated view is still
        // returned.
        try {

            // bindView runs first, so the watcher and the click listeners are in place even if an
            // ad call below throws.
            bindView(view);

            FacebookSdk.sdkInitialize(getActivity());
            AppEventsLogger.activateApp(getActivity());
            AdSettings.addTestDevice(Config.TestDeviceFB);
            AudienceAds.loadAd();
            nativeAd = new NativeAd(getActivity(), Config.BG_Native_KEY);
            nativeAd.setAdListener(this);
            nativeAd.loadAd();

            final RelativeLayout RL_BannerAd = view.findViewById(R.id.adViewContainer);
            final AdView adView = new AdView(getActivity());
            adView.setAdSize(AdSize.SMART_BANNER);
            // The banner uses the same unit key as the home screen.
            adView.setAdUnitId(Config.AM_BANNER_ON_HOME);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(Config.TestDeviceID)
                    .build();
            adView.loadAd(adRequest);
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        // Clearing before adding keeps the banner as the container's single child
                        // and avoids adding a view that already has a parent.
                        RL_BannerAd.removeAllViews();
                        RL_BannerAd.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        catch (Exception e)
        {
            e.printStackTrace();

        }
        return view;
    }



    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.create_btn:
                // An empty field, or one of spaces only, only shows a toast.
                if (name_et.getText().toString().trim().equals("")) {
                    Toast.makeText(getActivity(), "Please enter Your Text", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // commit is asynchronous, so the split and the width below are set before
                        // WordsFragment's view is created.
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.RL_main,new WordsFragment(mContext)).addToBackStack(null).commit();
                        // Splits on single spaces: "RED  SKY" gives RED, an empty entry and SKY,
                        // so three parts; trailing spaces add no entries.
                        Globals.names = Globals.name.split(" ");
                        for (int j = 0; j < Globals.names.length; j++) {
                            Globals.names[j] = Globals.names[j].trim();
                        }
                        // Each word gets an equal share of the width; for example, 1080 split
                        // across 3 words gives 360 each.
                        Globals.wordWidth = Globals.displayWidth / Globals.names.length;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;

            // Same steps as create_btn, so the next arrow and the create button act alike.
            case R.id.next:
                if (name_et.getText().toString().trim().equals("")) {
                    Toast.makeText(getActivity(), "Please enter Your Text", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.RL_main,new WordsFragment(mContext)).addToBackStack(null).commit();
                        Globals.names = Globals.name.split(" ");
                        for (int j = 0; j < Globals.names.length; j++) {
                            Globals.names[j] = Globals.names[j].trim();
                        }
                        Globals.wordWidth = Globals.displayWidth / Globals.names.length;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.cancel_btn:
                // Builds a new home instance; this replace is not added to the back stack.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.RL_main, new HomeFragment(mContext)).commit();
                break;

            default:
                break;
        }
    }


    /**
     * Binds the views and their click listeners, clears Globals.names, and attaches the watcher
     * that keeps Globals.name in step with the field.
     */
    private void bindView(View view) {
        name_et = view.findViewById(R.id.name_et);
        create_btn = view.findViewById(R.id.create_btn);
        cancel_btn = view.findViewById(R.id.cancel_btn);
        redText = view.findViewById(R.id.redText);
        ddd = view.findViewById(R.id.ddd);
        Text = view.findViewById(R.id.Text);
        next = view.findViewById(R.id.next);
        img_square = view.findViewById(R.id.img_square);
        MainContainer = view.findViewById(R.id.MainContainer);
        create_btn.setOnClickListener(this);
        cancel_btn.setOnClickListener(this);
        next.setOnClickListener(this);

        // Because of the alternation, the pattern matches a whole string that is empty or only
        // letters and whitespace; the second part matches only a run of the characters backslash or b.
        final Pattern p=Pattern.compile("^[a-zA-Z\\s]*|[\\\\b]+$");
        Globals.names = null;
        name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                try {

                    // Refreshed on every change, so Globals.name holds the uppercase form of the
                    // field's current text.
                    Globals.name = name_et.getText().toString().toUpperCase();
                    // Shows the character count; it turns red from 28 characters on and stays
                    // white below that.
                    redText.setText("" + Globals.name.length());
                    if (Globals.name.length() >= 28) {
                        redText.setTextColor(Color.RED);
                    } else {
                        redText.setTextColor(Color.WHITE);
                    }

                    // matches() requires the whole string to fit, so one character that is not a
                    // letter from a to z or whitespace, such as a digit, makes the check fail.
                    if (!p.matcher(Globals.name).matches())
                    {
                        Toast.makeText(mContext, "Only a to z || A to Z are allows", Toast.LENGTH_LONG).show();
                        // Each bad character is dropped, wherever it was typed; setText runs the
                        // watcher again with text that matches.
                        Globals.name = Globals.name.replaceAll("[^a-zA-Z\\s]", "");
                        // The cleaned text is written back in uppercase, so after one bad
                        // character the whole field shows in capitals.
                        name_et.setText(Globals.name);
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {

                    Globals.names = null;
                    // A trailing space does not trigger the cut, because split drops trailing
                    // empty entries; "A B C " stays as it is.
                    Globals.names = Globals.name.split(" ");
                    if (Globals.names.length > 3) {
                        Toast.makeText(mContext, "you entered maximum words", Toast.LENGTH_LONG).show();
                        // The name is cut down to the first three parts.
                        Globals.name = Globals.names[0] + " " + Globals.names[1] + " " + Globals.names[2];
                        // Empty parts count as words: "A  B C" splits into A, an empty entry, B
                        // and C, and becomes "A  B". setText then runs the watcher again on the
                        // shorter text.
                        name_et.setText(Globals.name);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // Only errors for this placement key are logged.
        if (ad.getPlacementId().equals("" + Config.BG_Native_KEY)) {
            Log.e("Native Ad", "Error");
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Same rendering as on the home screen.
        if (ad.getPlacementId().equals("" + Config.BG_Native_KEY)) {
            View adView = NativeAdView.render(getActivity(), nativeAd, NativeAdView.Type.HEIGHT_300);
            Log.e("Native Ad", "Loaded");
            // Add the Ad view into the ad container.
            img_square.setVisibility(View.GONE);
            MainContainer.addView(adView);
        }
    }


    /**
     * Empty, like onLoggingImpression below; both exist only to satisfy AdListener.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
