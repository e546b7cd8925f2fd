/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which Maven Central does not serve whole (its play-services-ads-api is missing): only the members the app calls; ads load blank. */
package com.google.android.gms.ads;

import android.app.Activity;

/** What the interstitial and app-open stand-ins share: a blank ad that can be shown once and closes itself. */
public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo(Integer.toHexString(System.identityHashCode(this)), "com.google.ads.mediation.admob.AdMobAdapter");
    }

    public FullScreenContentCallback getFullScreenContentCallback() { return callback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    public void setOnPaidEventListener(OnPaidEventListener l) { onPaidEventListener = l; }

    public void show(Activity activity) {
        FullScreenContentCallback cb = callback;
        if (cb == null) return;
        if (shown || activity == null || activity.isFinishing()) {
            MobileAds.post(() -> cb.onAdFailedToShowFullScreenContent(new AdError(1, shown ? "The ad has already been shown." : "The activity is not valid.", "com.google.android.gms.ads")));
            return;
        }
        shown = true;
        MobileAds.post(() -> {
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(0, "USD", 0));
            // The blank ad has nothing to look at and closes at once.
            cb.onAdDismissedFullScreenContent();
        });
    }
}
