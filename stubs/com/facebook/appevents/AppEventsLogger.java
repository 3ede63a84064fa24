// Stand-in for the Facebook SDK's app-event logger: it logs the activation locally and sends nothing.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public final class AppEventsLogger {
    public static void activateApp(Context context) {
        Log.i("AppEventsLogger", "activateApp " + context.getPackageName());
    }
}
