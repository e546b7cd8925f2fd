// Stand-in for the Open Measurement SDK (OMID) bundled inside the ad SDKs, which Maven Central does
// not serve on its own: the weak reference a publisher holds to its WebView; an empty one
// (null) marks a bridge that can no longer be used.
package bridge;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class EmptyBridge extends WeakReference<WebView> {
    public EmptyBridge(WebView webView) {
        super(webView);
    }
}
