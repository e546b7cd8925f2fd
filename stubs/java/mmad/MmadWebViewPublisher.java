// Stand-in for the Open Measurement SDK (OMID) bundled inside the ad SDKs, which Maven Central does
// not serve on its own: the Mintegral copy's publisher for a
// WebView ad session.
package mmad;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class MmadWebViewPublisher extends com.iab.omid.library.mmadbridge.publisher.a_2 {
    public MmadWebViewPublisher(WebView webView) {
        b = new WeakReference<>(webView);
    }
}
