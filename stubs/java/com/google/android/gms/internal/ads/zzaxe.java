// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not usable from Maven Central):
// the error of the click-URL processor.
package com.google.android.gms.internal.ads;

public class zzaxe extends Exception {
    public zzaxe(String message) {
        super(message);
    }
}
