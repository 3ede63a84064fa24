// Stand-in for Facebook Audience Network's native ad template: it renders a plain placeholder ad.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Returns a text placeholder 300 dp tall showing the placement id, instead of a rendered native ad
 * template.
 */
public class NativeAdView {
    public enum Type { HEIGHT_300 }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        TextView view = new TextView(context);
        view.setText("Ad · " + nativeAd.getPlacementId());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(255, 224, 130));
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, (int) (300 * context.getResources().getDisplayMetrics().density)));
        return view;
    }
}
