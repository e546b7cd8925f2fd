// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not usable from Maven Central):
// its logger.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public class zzm {
    public static void zzk(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void zzl(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
