// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not usable from Maven Central):
// the Open Measurement publisher of an ad session, holding its WebView weakly.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class zzfps {
    public WeakReference<WebView> b = new WeakReference<>(null);

    public WebView zza() {
        return b.get();
    }
}
