/*
 * Builds the start screen. onCreateView inflates the layout and shows a warning dialog when the
 * stored current and base versions compare unequal. It then binds the views, sizes the logo and
 * menu from the screen width, and starts a native ad load and a banner ad load. Clicks on the
 * bound views replace the content of R.id.RL_main with another fragment, open another activity, or
 * call Config helpers. Five seconds after binding, a posted task fills a five-column app grid from
 * AppFeed, and onDestroyView cancels that task. Native ad results come back through this class's
 * AdListener methods, which put the rendered ad in MainContainer.
 */
package com.velleren.livewallgif.Karfzen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import com.velleren.livewallgif.Angelaowan.Joykjce;
import com.velleren.livewallgif.Angelaowan.Nicuki.AppFeed;
import com.velleren.livewallgif.Greg.AppPrefs;
import com.velleren.livewallgif.Norwthood.AppAdapter;
import com.velleren.livewallgif.R;
import com.velleren.livewallgif.Rolagfdnd.AudienceAds;
import com.velleren.livewallgif.Rolagfdnd.Config;
import com.velleren.livewallgif.Rolagfdnd.Globals;
import com.velleren.livewallgif.UnterGault.ItaxxMo;

public class HomeFragment extends Fragment implements View.OnClickListener, AdListener {

    ImageView start, atoz, store, LL_MenuAd;
    TextView txt_MoreApp,  privacy, txt_RateUs;
    ImageView imgMore;
    /**
     * Static, so every instance shares it, and each bindView reassigns it; it holds the option
     * menu of the most recently bound view.
     */
    public static RelativeLayout RL_OptionMenu;
    LinearLayout Ll_Menu;
    boolean imgMoreFlag = true;
    ImageView img_Logo;
    public NativeAd nativeAd;
    /**
     * Static flag set to 1 when the option menu opens; the shown code never resets it, and
     * creating a new HomeFragment does not reset it either.
     */
    public static int Counter = 0;
    ImageView img_square;
    FrameLayout MainContainer;
    NativeExpressAdView nativeAdView;
    int displayWidth, displayHeight;
    RecyclerView AppAddRecyclerView;
    RelativeLayout.LayoutParams params;
    AppPrefs appPrefs;
    Context mContext;
    /**
     * Created along with the fragment, so it posts to the looper of the thread that creates it;
     * this one handler carries the delayed AppData task.
     */
    Handler handler = new Handler();

    /**
     * Keeps the given context, which is used to build AppPrefs and is passed on to the fragments
     * opened from this screen.
     */
    public HomeFragment(Context mContext)
    {
        this.mContext=mContext;
    }

    // The system re-creates the fragment with this one; onCreateView then takes the activity.
    public HomeFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        if (mContext == null) mContext = getActivity();

        // All setup after inflation sits in one try block: any exception is printed and the view
        // is still returned, with only the steps done before the failure in place.
        try {

            appPrefs = new AppPrefs(mContext);

            if (appPrefs.getCurrentVersion().compareTo(appPrefs.getBaseVersion()) != 0) {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("New Version Available !")
                        .setContentText("Please Update for new Feacher !")
                        .setConfirmText("Upgrade Now")
                        .setCancelText("Exit")
                        .showCancelButton(true)
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();
                                getActivity().finish();
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + getActivity().getPackageName()));
                                startActivity(i);

                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();
                                getActivity().finish();
                            }
                        })
                        .show();
            }
            displayWidth = Globals.displayWidth;
            displayHeight = Globals.displayHeight;
            // bindView must run before design, because design sets layout params on img_Logo and
            // Ll_Menu, which bindView looks up.
            bindView(view);
            design();

            FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
            AppEventsLogger.activateApp(getActivity());
            AdSettings.addTestDevice(Config.TestDeviceFB);

            AudienceAds.loadAd();
            // The ad is kept in a field, and onAdLoaded renders from that field rather than
            // from the Ad it receives.
            nativeAd = new NativeAd(getActivity(), Config.BG_Native_KEY);
            nativeAd.setAdListener(this);
            nativeAd.loadAd();

            // Final because the anonymous banner listener below captures both the container and
            // the banner view.
            final RelativeLayout RL_BannerAd = view.findViewById(R.id.adViewContainer);
            final AdView adView = new AdView(getActivity());
            adView.setAdSize(AdSize.SMART_BANNER);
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
                        // Clearing first detaches the banner if it is already a child, so adding
                        // it again on a later load does not fail on a view that already has a
                        // parent, and the banner stays the only child.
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

    private void design() {

        // Each product is computed before the division, so with a width of 1080 the logo is 1026
        // wide, with a left margin of 32 (from 32.4) and a top margin of 270.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        LinearLayout.LayoutParams params_LL_LogoContainer = new LinearLayout.LayoutParams(width * 95 / 100, LinearLayout.LayoutParams.WRAP_CONTENT);
        params_LL_LogoContainer.setMargins(width * 3 / 100, width * 25 / 100, 0, 0);
        img_Logo.setLayoutParams(params_LL_LogoContainer);
        RelativeLayout.LayoutParams params_Ll_Menu = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The menu starts 40% of the width from the top, which is 432 for a width of 1080.
        params_Ll_Menu.setMargins(0, width * 40 / 100, 0, 0);
        Ll_Menu.setLayoutParams(params_Ll_Menu);

    }
    /**
     * Looks up each view once and sends their clicks to onClick; it also starts the five-second
     * timer that runs AppData.
     */
    private void bindView(View view) {

        start = view.findViewById(R.id.start);
        atoz = view.findViewById(R.id.atoz);
        store = view.findViewById(R.id.store);
        txt_MoreApp = view.findViewById(R.id.txt_MoreApp);
        privacy = view.findViewById(R.id.privacy);
        txt_RateUs = view.findViewById(R.id.txt_RateUs);
        imgMore = view.findViewById(R.id.imgMore);
        LL_MenuAd = view.findViewById(R.id.LL_MenuAd);
        Ll_Menu = view.findViewById(R.id.Ll_Menu);
        img_Logo = view.findViewById(R.id.img_Logo);
        img_square = view.findViewById(R.id.img_square);
        MainContainer = view.findViewById(R.id.MainContainer);
        RL_OptionMenu = view.findViewById(R.id.RL_OptionMenu);
        start.setOnClickListener(this);
        atoz.setOnClickListener(this);
        store.setOnClickListener(this);
        txt_MoreApp.setOnClickListener(this);
        imgMore.setOnClickListener(this);
        privacy.setOnClickListener(this);
        txt_RateUs.setOnClickListener(this);
        LL_MenuAd.setOnClickListener(this);
        AppAddRecyclerView = view.findViewById(R.id.AppAddRecyclerView);

        // The delayed task is dropped in onDestroyView, and a new view posts its own.
        handler.postDelayed(new Runnable() {
            public void run() {
                AppData();
            }
        }, 5000);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler, not only one
        // runnable.
        handler.removeCallbacksAndMessages(null);
    }

    public void onClick(View view) {
        // This is the manager this fragment belongs to; only the privacy case uses it, and the
        // other cases go through the activity's support manager.
        FragmentManager fragmentManager = getFragmentManager();

        switch (view.getId()) {

            case R.id.start:
                // TextCreatorFragment is added to the back stack, so Back returns to this screen.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.RL_main,new TextCreatorFragment(mContext)).addToBackStack(null).commit();
                break;
            case R.id.atoz:
                // The activity is finished and ItaxxMo is started; overridePendingTransition comes
                // after startActivity so that the slide animation applies to this switch.
                getActivity().finish();
                Intent intent = new Intent(getActivity(), ItaxxMo.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.store:
          // Like start, StoreFragment replaces this screen and Back returns here.
          getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.RL_main,new StoreFragment(mContext)).addToBackStack(null).commit();
                break;
            case R.id.imgMore:
                Counter = 1;
                RL_OptionMenu.setVisibility(View.VISIBLE);

                break;
            case R.id.LL_MenuAd:
                // When all four AppFeed lists are empty, Config.moreApps is called; if any list
                // has entries, Joykjce starts with the extra "Exit Dialog" set to "OnClick", and
                // this activity is finished after the transition is set.
                if (AppFeed.allAppsArrayList.size() == 0 && AppFeed.withBannersArrayList.size() == 0 && AppFeed.commonAllAppsArrayList.size() == 0 && AppFeed.withoutBannersArrayList.size() == 0) {
                    Config.moreApps(getActivity());
                } else {
                    Intent intent1 = new Intent(getActivity(), Joykjce.class);
                    intent1.putExtra("Exit Dialog", "OnClick");
                    startActivity(intent1);
                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    getActivity().finish();
                }
                break;
            case R.id.privacy:
                PrivacyPolicyFragment privacyPolicyFragment = new PrivacyPolicyFragment();
                fragmentManager.beginTransaction().replace(R.id.RL_main, privacyPolicyFragment).addToBackStack(null).commit();
                break;

            case R.id.txt_MoreApp:
                Config.moreApps(getActivity());
                break;
            case R.id.txt_RateUs:
                Config.ratingDialog(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // Prefixing "" makes the key a String for equals, so only errors for this placement are
        // logged and all others are ignored.
        if(ad.getPlacementId().equals(""+ Config.BG_Native_KEY)){
            Log.e("Native Ad","Error");
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {

        if(ad.getPlacementId().equals(""+ Config.BG_Native_KEY)){
            // The field nativeAd is rendered at the HEIGHT_300 type; hiding img_square lets the ad
            // take its place in MainContainer.
            View adView = NativeAdView.render(getActivity(), nativeAd, NativeAdView.Type.HEIGHT_300);
            Log.e("Native Ad","Loaded");
            // Add the Ad view into the ad container.
            img_square.setVisibility(View.GONE);
            MainContainer.addView(adView);
        }
    }


    /**
     * No action is taken on clicks or impressions; these methods are present only because
     * AdListener requires them.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Runs five seconds after binding and sets up a grid with five columns. The adapter is set
     * only when allAppsArrayList has entries, so with an empty list the recycler has a layout
     * manager but no adapter and shows nothing.
     */
    private void AppData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        AppAddRecyclerView.setLayoutManager(gridLayoutManager);
        if (AppFeed.allAppsArrayList.size() > 0) {
            AppAddRecyclerView.setAdapter(new AppAdapter(AppFeed.allAppsArrayList, getActivity()));
        }
    }
}
