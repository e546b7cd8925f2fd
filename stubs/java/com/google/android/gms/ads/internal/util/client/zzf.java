// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not usable from Maven Central):
// display utilities.
package com.google.android.gms.ads.internal.util.client;

import android.content.Context;

public class zzf {
    /** dp to pixels for the context's display, rounded. */
    public static int zzy(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
