// Stand-in for Google Mobile Ads' native express view: the app only declares fields of this type.
package com.google.android.gms.ads;

public class NativeExpressAdView {
}
