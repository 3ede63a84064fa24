// Stand-in for Facebook Audience Network's settings: test devices change nothing here.
package com.facebook.ads;

public final class AdSettings {
    /**
     * Ignored here, unlike the SDK, which registers the device.
     */
    public static void addTestDevice(String deviceHash) {
    }
}
