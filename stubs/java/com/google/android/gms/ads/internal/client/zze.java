// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not usable from Maven Central):
// an ad error (code and message).
package com.google.android.gms.ads.internal.client;

public class zze {
    public final int zza;
    public final String zzb;

    public zze(int code, String message) {
        zza = code;
        zzb = message;
    }
}
