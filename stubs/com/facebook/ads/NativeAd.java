// Stand-in for Facebook Audience Network's native ad: a load answers later on the main looper,
// with an error when the placement id is null or empty.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
    private final String placementId;
    private AdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                // Any non-empty id loads here; the real ad asks the network.
                loaded = placementId != null && !placementId.isEmpty();
                if (listener == null) return;
                if (loaded) listener.onAdLoaded(NativeAd.this);
                else listener.onError(NativeAd.this, new AdError());
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getPlacementId() {
        return placementId;
    }
}
