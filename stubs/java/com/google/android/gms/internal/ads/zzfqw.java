// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not usable from Maven Central):
// the weak WebView reference of an Open Measurement publisher.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class zzfqw extends WeakReference<WebView> {
    public zzfqw(WebView webView) {
        super(webView);
    }
}
