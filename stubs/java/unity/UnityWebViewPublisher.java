// Stand-in for the Open Measurement SDK (OMID) bundled inside the ad SDKs, which Maven Central does
// not serve on its own: the Unity Ads copy's publisher for a
// WebView ad session.
package unity;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class UnityWebViewPublisher extends com.iab.omid.library.unity3d.publisher.a_2 {
    public UnityWebViewPublisher(WebView webView) {
        b = new WeakReference<>(webView);
    }
}
