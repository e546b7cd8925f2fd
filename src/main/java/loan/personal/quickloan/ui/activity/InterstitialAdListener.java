/*
 * Ad listener that continues the caller's flow through one Function0 callback whenever an
 * interstitial is dismissed or fails to load or show. A successful load triggers
 * AdConfigRegistry.refresh. Paid events are passed on with the placement and screen names given at
 * construction.
 */
package loan.personal.quickloan.ui.activity;

import adcore.AdListener2;

import adconfig.AdConfigRegistry;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdListener extends AdListener2 {
    public final String placementName;
    public final Function0 callback;
    public final String screenName;

    public InterstitialAdListener(String placementName, String screenName, Function0 callback) {
        super();
        this.callback = callback;
        this.placementName = placementName;
        this.screenName = screenName;
    }

    @Override
    public final void onAdLoaded(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        AdConfigRegistry.refresh();
    }

    @Override
    public final void onAdDismissed(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        // Closing the ad continues the caller's flow; the superclass handler is not called on this
        // path.
        this.callback.invoke();
    }

    @Override
    public final void onAdFailedToLoad(String adUnitId, AdError adError) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(adError, "error");
        // The callback still runs after a failure, so the caller's next step happens even without
        // an ad.
        super.onAdFailedToLoad(adUnitId, adError);
        this.callback.invoke();
    }

    @Override
    public final void onAdFailedToShow(String adUnitId, AdError adError) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(adError, "error");
        super.onAdFailedToShow(adUnitId, adError);
        this.callback.invoke();
    }

    @Override
    public final void onPaidEvent(AdValue adValue, ResponseInfo responseInfo) {
        Intrinsics.checkNotNullParameter(adValue, "value");
        super.onPaidEvent(adValue, responseInfo);
        // Forwards the stored placement and screen names together with the paid value and the
        // response info.
        com.bumptech.glide.d_2.o(this.placementName, this.screenName, adValue, responseInfo);
    }
}
