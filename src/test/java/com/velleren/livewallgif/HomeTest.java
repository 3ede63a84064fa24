/*
 * Robolectric tests of the start activity and the screens it opens. Each test starts MainActivity
 * with a chosen feed, waits for the feed thread and idles the main looper, then taps views by id
 * and checks the shown fragment, started intents, dialogs and shared statics. The helper feed
 * writes a temp copy of stubs/feed.json with text replaced to change the version or break the
 * feed.
 */
package com.velleren.livewallgif;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.velleren.livewallgif.Angelaowan.Joykjce;
import com.velleren.livewallgif.Angelaowan.Nicuki.AppFeed;
import com.velleren.livewallgif.Greg.AppPrefs;
import com.velleren.livewallgif.Karfzen.*;
import com.velleren.livewallgif.Rolagfdnd.*;
import com.velleren.livewallgif.UnterGault.ItaxxMo;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The last started controller; rotate recreates only this one, so start must run first.
     */
    static ActivityController<MainActivity> controller;

    static MainActivity start(String feed) throws Exception {
        // Set before the activity is built because MainActivity's feed thread reads this static
        // once it starts.
        Config.APPS_FEED_URL = feed;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return loaded(controller.get());
    }

    static MainActivity rotate() throws Exception {
        return loaded(controller.recreate().get());
    }

    /**
     * Joining the feed thread first settles the lists and the stored version; idling for zero
     * seconds then runs main-looper work that is already due, such as posted ad loads.
     */
    static MainActivity loaded(MainActivity home) throws Exception {
        home.feedLoader.join();
        idle(0);
        return home;
    }

    static MainActivity start() throws Exception {
        return start("file:stubs/feed.json");
    }

    /**
     * Advances Robolectric's paused main looper by the given seconds, running each task due by
     * then; zero runs only tasks already due.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    static Fragment screen(MainActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.RL_main);
    }

    /**
     * The first child of android.R.id.content is the view an activity passed to setContentView, as
     * Joykjce and ItaxxMo do.
     */
    static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Arguments come in pairs, target then replacement, applied in order to the whole text. For
     * example, feed("\"1.0\"", "\"1.1\"") turns each quoted 1.0 into 1.1 and returns the copy's
     * file: URI.
     */
    static String feed(String... replacements) throws Exception {
        String text = Files.readString(Path.of("stubs/feed.json"));
        for (int i = 0; i < replacements.length; i += 2) text = text.replace(replacements[i], replacements[i + 1]);
        File file = File.createTempFile("feed", ".json");
        Files.writeString(file.toPath(), text);
        return file.toURI().toString();
    }

    static String nextUri(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    /**
     * Ads count as shown when the square placeholder is gone, MainContainer holds two children and
     * adViewContainer's first child is an AdView.
     */
    static void assertAdsShown(Activity activity) {
        assertEquals(View.GONE, activity.findViewById(R.id.img_square).getVisibility());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.MainContainer)).getChildCount());
        assertTrue(((ViewGroup) activity.findViewById(R.id.adViewContainer)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void opensHomeSizedFromTheScreen() throws Exception {
        MainActivity home = start();
        int width = home.getResources().getDisplayMetrics().widthPixels;
        assertTrue(screen(home) instanceof HomeFragment);
        assertEquals(width, Globals.displayWidth);
        assertEquals(home.getResources().getDisplayMetrics().heightPixels, Globals.displayHeight);
        // Integer math on the width: on a 320-pixel screen the logo is 320 * 95 / 100 = 304 wide
        // and the menu's top margin is 320 * 40 / 100 = 128.
        assertEquals(width * 95 / 100, home.findViewById(R.id.img_Logo).getLayoutParams().width);
        assertEquals(width * 40 / 100, ((ViewGroup.MarginLayoutParams) home.findViewById(R.id.Ll_Menu).getLayoutParams()).topMargin);
    }

    @Test
    public void startOpensTheTextScreenAndBackReturns() throws Exception {
        MainActivity home = start();
        tap(home, R.id.start);
        // Recreating checks that the text screen survives a configuration change instead of
        // falling back to home.
        home = rotate();
        assertTrue(screen(home) instanceof TextCreatorFragment);
        home.onBackPressed();
        idle(0);
        assertTrue(screen(home) instanceof HomeFragment);
        assertAdsShown(home);
    }

    @Test
    public void backClosesTheOptionMenuFirst() throws Exception {
        MainActivity home = start();
        tap(home, R.id.imgMore);
        assertEquals(View.VISIBLE, home.findViewById(R.id.RL_OptionMenu).getVisibility());
        home.onBackPressed();
        assertEquals(View.GONE, home.findViewById(R.id.RL_OptionMenu).getVisibility());
        // A zero Counter and an activity that is not finishing show that this Back press only
        // closed the menu.
        assertEquals(0, HomeFragment.Counter);
        assertFalse(home.isFinishing());
    }

    @Test
    public void moreAppsAndRateUsOpenTheStore() throws Exception {
        MainActivity home = start();
        tap(home, R.id.imgMore);
        tap(home, R.id.txt_MoreApp);
        assertEquals("market://search?q=pub:" + Config.PUBLISHER, nextUri(home));
        tap(home, R.id.txt_RateUs);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals("market://details?id=com.velleren.livewallgif", nextUri(home));
        home.onBackPressed();
    }

    @Test
    public void adsShowOnHomeAndTextScreens() throws Exception {
        MainActivity home = start();
        assertAdsShown(home);
        // The ad load posted to the main looper ran during the idle in loaded, so it reports
        // loaded by now.
        assertTrue(AudienceAds.nativeAd.isAdLoaded());
        tap(home, R.id.start);
        assertAdsShown(home);
    }

    @Test
    public void homeGridShowsTheFeedAfterFiveSeconds() throws Exception {
        MainActivity home = start();
        RecyclerView grid = home.findViewById(R.id.AppAddRecyclerView);
        // Four seconds in, the grid has no adapter yet; one more second passes home's five-second
        // delay, and the feed's six apps appear.
        idle(4);
        assertNull(grid.getAdapter());
        idle(1);
        assertEquals(6, grid.getAdapter().getItemCount());
        TextView first = (TextView) grid.getChildAt(0);
        assertEquals("GIF Maker", first.getText().toString());
        first.performClick();
        assertEquals("market://details?id=com.velleren.gifmaker", nextUri(home));
    }

    @Test
    public void menuAdOpensTheStoreWithoutAppsAndJoykjceWithThem() throws Exception {
        // An unreadable feed address leaves the app lists empty, so the menu ad opens the store
        // search instead.
        MainActivity home = start("file:missing.json");
        tap(home, R.id.LL_MenuAd);
        assertEquals("market://search?q=pub:" + Config.PUBLISHER, nextUri(home));
        home = start();
        tap(home, R.id.LL_MenuAd);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // With apps in the feed, the menu ad opens Joykjce and home finishes, which is why Back
        // from Joykjce has to start home again.
        assertTrue(home.isFinishing());
        Joykjce apps = Robolectric.buildActivity(Joykjce.class, intent).setup().get();
        assertEquals(6, ((RecyclerView) content(apps)).getAdapter().getItemCount());
        apps.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(apps).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updatePromptShowsOnlyWhenTheFeedVersionDiffers() throws Exception {
        // Two starts with the unchanged feed show no prompt, because its version matches the
        // installed one.
        start();
        start();
        assertNull(ShadowDialog.getLatestDialog());
        String newer = feed("\"1.0\"", "\"1.1\"");
        // This start stores 1.1; each start in the loop then finds a stored version unlike the
        // installed one and shows a prompt to click.
        start(newer);
        for (int button : new int[] {cn.pedant.SweetAlert.R.id.confirm_button, cn.pedant.SweetAlert.R.id.cancel_button}) {
            MainActivity home = start(newer);
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
            assertTrue(home.isFinishing());
            Intent store = shadowOf(home).getNextStartedActivity();
            // Both buttons finish home; only confirm also starts the store intent.
            assertEquals(button == cn.pedant.SweetAlert.R.id.confirm_button, store != null);
        }
    }

    @Test
    public void aFeedThatFailsLeavesTheListsEmptyAndTheVersion() throws Exception {
        // Renaming withoutBanners makes getJSONArray throw after the other three lists are filled,
        // so load clears them all and never stores 1.2; the current version still falls back to
        // the installed 1.0.
        MainActivity home = start(feed("\"1.0\"", "\"1.2\"", "withoutBanners", "other"));
        assertTrue(AppFeed.allAppsArrayList.isEmpty());
        assertEquals("1.0", new AppPrefs(home).getCurrentVersion());
    }

    @Test
    public void storeShowsTheThemes() throws Exception {
        MainActivity home = start();
        tap(home, R.id.store);
        ViewGroup themes = (ViewGroup) ((ViewGroup) screen(home).getView()).getChildAt(0);
        assertEquals(3, themes.getChildCount());
        TextView fire = (TextView) themes.getChildAt(0);
        assertEquals("Fire", fire.getText().toString());
        assertNotNull(fire.getCompoundDrawables()[0]);
        assertTrue(screen(rotate()) instanceof StoreFragment);
    }

    @Test
    public void privacyShowsThePolicy() throws Exception {
        MainActivity home = start();
        tap(home, R.id.imgMore);
        tap(home, R.id.privacy);
        TextView policy = (TextView) ((ViewGroup) screen(home).getView()).getChildAt(0);
        assertEquals(home.getString(R.string.privacy_policy), policy.getText().toString());
        home.onBackPressed();
    }

    @Test
    public void atozClosesHomeAndShowsTheLetters() throws Exception {
        MainActivity home = start();
        tap(home, R.id.atoz);
        assertTrue(home.isFinishing());
        assertEquals(R.anim.right_in, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        ItaxxMo letters = Robolectric.buildActivity(ItaxxMo.class, shadowOf(home).getNextStartedActivity()).setup().get();
        GridView grid = (GridView) content(letters);
        assertEquals(26, grid.getAdapter().getCount());
        assertEquals("Z", grid.getAdapter().getItem(25));
    }
}
