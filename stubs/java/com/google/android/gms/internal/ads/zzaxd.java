// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not usable from Maven Central):
// the click-URL processor.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public class zzaxd {
    /** Returns the click address to open; the stand-in adds no click signals. */
    public Uri zza(Uri uri, Context context, View view, Activity activity) throws zzaxe {
        return uri;
    }
}
