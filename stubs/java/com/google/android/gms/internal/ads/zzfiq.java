// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not usable from Maven Central):
// builds ad errors.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public class zzfiq {
    public static zze zzd(int code, String message, zze cause) {
        return new zze(code, message != null ? message : "Ad error " + code);
    }
}
