// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not usable from Maven Central):
// the Open Measurement publisher of a WebView ad session.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class zzfpw extends zzfps {
    public zzfpw(WebView webView) {
        b = new zzfqw(webView);
    }
}
