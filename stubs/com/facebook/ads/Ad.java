// Stand-in for Facebook Audience Network (an ad service that is not served in this version): only what the app calls.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
