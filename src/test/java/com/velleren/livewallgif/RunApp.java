/*
 * Renders the app in Robolectric's native graphics mode on a 411 by 891 dp screen. Each saved view
 * is first printed as an indented tree of its visible views with their text and pixel size, then
 * drawn into an ARGB bitmap that is written as a PNG. The first start waits for the feed thread
 * and six seconds of looper time before the capture.
 */
package com.velleren.livewallgif;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app (surefire's default includes skip this name): home past its five-second delay,
 * saved to target/app.png with its view tree; then home again, which may show the update prompt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class RunApp {

    @Test
    public void run() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.feedLoader.join();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        show(home.getWindow().getDecorView(), "target/app.png");
        // The second start reads the version the first one stored; one idle second gives any
        // prompt time to show.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog prompt = ShadowDialog.getLatestDialog();
        if (prompt != null) show(prompt.getWindow().getDecorView(), "target/prompt.png");
    }

    static void show(View view, String png) throws Exception {
        dump(view, "");
        // createBitmap throws on a zero width or height, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        System.out.println("RunApp: saved " + png);
    }

    static void dump(View v, String indent) {
        // A hidden or gone view is skipped along with its whole subtree, so the dump lists only
        // what can be seen.
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + text + " " + v.getWidth() + "x" + v.getHeight());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
