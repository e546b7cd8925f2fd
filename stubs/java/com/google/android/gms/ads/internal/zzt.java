// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not usable from Maven Central):
// the controller of a search ad WebView.
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.internal.ads.zzaxd;

public class zzt {
    public final Context f;
    public zzbh i;
    public zzaxd j;
    /** The ad's height in pixels, as last set by d. */
    public int height;
    private final String pageUrl;

    public zzt(Context context, String pageUrl) {
        this.f = context;
        this.pageUrl = pageUrl;
    }

    /** The address prefix of the ad's own page. */
    public String zzq() {
        return pageUrl;
    }

    public void d(int height) {
        this.height = height;
    }
}
