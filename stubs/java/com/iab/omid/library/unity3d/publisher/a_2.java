// Stand-in for the Open Measurement SDK (OMID) bundled inside the ad SDKs, which Maven Central does
// not serve on its own: an ad session's
// publisher, holding its WebView through a weak reference.
package com.iab.omid.library.unity3d.publisher;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class a_2 {
    public WeakReference<WebView> b = new WeakReference<>(null);

    /** The publisher's WebView, or null once it is gone. */
    public WebView h() {
        return b.get();
    }
}
