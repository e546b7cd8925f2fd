/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which Maven Central does not serve whole (its play-services-ads-api is missing): only the members the app calls; ads load blank. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/** A banner: on load it sizes itself to its AdSize and shows a blank panel. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean paused;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) { adUnitId = id; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdSize(AdSize size) { adSize = size; }

    public AdSize getAdSize() { return adSize; }

    public void setAdListener(AdListener listener) { adListener = listener; }

    public AdListener getAdListener() { return adListener; }

    public void setOnPaidEventListener(OnPaidEventListener l) { onPaidEventListener = l; }

    public boolean isPaused() { return paused; }

    public void loadAd(AdRequest request) {
        LoadAdError error = adSize == null
                ? new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "The ad size must be set before loadAd is called.", AdError.UNDEFINED_DOMAIN)
                : MobileAds.check(adUnitId);
        MobileAds.post(() -> {
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            setBackgroundColor(Color.LTGRAY);
            setMinimumHeight(adSize.getHeightInPixels(getContext()));
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(0, "USD", 0));
        });
    }

    public void pause() { paused = true; }

    public void resume() { paused = false; }

    public void destroy() { removeAllViews(); }
}
