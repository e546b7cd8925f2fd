/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which Maven Central does not serve whole (its play-services-ads-api is missing): only the members the app calls; ads load blank. */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/** A blank native ad: a headline, an empty body and a call to action, no icon or media. */
public class NativeAd {
    private final String adUnitId;
    private final AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean impressionRecorded;
    private boolean destroyed;

    /** adListener is the loader's: it hears the impression when the ad is put on screen. */
    public NativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public String getHeadline() { return "Ad"; }

    public String getBody() { return ""; }

    public String getCallToAction() { return "Open"; }

    public Image getIcon() { return null; }

    public String getAdvertiser() { return null; }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo(adUnitId, "com.google.ads.mediation.admob.AdMobAdapter");
    }

    public void setOnPaidEventListener(OnPaidEventListener l) { onPaidEventListener = l; }

    /** Called by NativeAdView when the ad is put on screen; counted once per ad. */
    void recordImpression() {
        if (impressionRecorded || destroyed) return;
        impressionRecorded = true;
        if (adListener != null) adListener.onAdImpression();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(0, "USD", 0));
    }

    public boolean isDestroyed() { return destroyed; }

    public void destroy() { destroyed = true; }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract android.graphics.drawable.Drawable getDrawable();
    }
}
