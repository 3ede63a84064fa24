// Stand-in for the Facebook SDK (a sign-in and ad service that is not served here): nothing to set up.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    /**
     * Empty here; the SDK's own call initializes it.
     */
    public static void sdkInitialize(Context context) {
    }
}
