// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not usable from Maven Central):
// the client-side singleton that hands out the display utilities.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.internal.util.client.zzf;

public class zzay {
    private static final zzf UTIL = new zzf();

    public static zzf zzb() {
        return UTIL;
    }
}
