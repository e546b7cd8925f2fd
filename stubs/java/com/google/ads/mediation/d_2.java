/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which Maven Central does not serve whole: its mediation banner listener (a scrambled name in the SDK), which passes a banner's events on to a mediation listener when one is given. */
package com.google.ads.mediation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class d_2 extends AdListener {
    public final AdView adView;
    public final AdListener listener;

    public d_2(AdView adView, AdListener listener) {
        this.adView = adView;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) listener.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (listener != null) listener.onAdFailedToLoad(error);
    }

    @Override
    public void onAdClicked() {
        if (listener != null) listener.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        if (listener != null) listener.onAdClosed();
    }

    @Override
    public void onAdOpened() {
        if (listener != null) listener.onAdOpened();
    }
}
