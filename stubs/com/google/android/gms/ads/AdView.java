// Stand-in for Google Mobile Ads' banner: a load answers later on the main looper with a plain
// placeholder banner, or with an error when the ad unit id is null or empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored here; a loaded banner is full width and 50 dp high.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                    return;
                }
                setText("Banner ad · " + adUnitId);
                setTextColor(Color.WHITE);
                setBackgroundColor(Color.rgb(21, 101, 192));
                setLayoutParams(new ViewGroup.LayoutParams(-1, (int) (50 * getResources().getDisplayMetrics().density)));
                listener.onAdLoaded();
            }
        });
    }
}
