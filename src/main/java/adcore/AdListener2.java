package adcore;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Events of one ad unit, told by its adUnitId. The ad code calls the first name of each pair; by
 * default that passes on to the other name, so a listener may override either. Every method does
 * nothing unless overridden.
 *
 * A click comes as onClicked (native ads) or onAdClicked (full-screen ads); both pass on to
 * onAdLoaded and then onAdUnitReady, the names under which this app's listeners handle a click
 * (they mark that the user left for the advertiser, see AdConfigRegistry).
 */
public abstract class AdListener2 {

    /** An ad was clicked (see the class comment). */
    public void onAdLoaded(String adUnitId) {
        onAdUnitReady(adUnitId);
    }

    public void onAdUnitReady(String adUnitId) {
    }

    public void onAdShown(String adUnitId) {
    }

    public void onImpression(String adUnitId) {
        onAdImpression(adUnitId);
    }

    public void onAdImpression(String adUnitId) {
    }

    public void onClicked(String adUnitId) {
        onAdLoaded(adUnitId);
    }

    public void onAdClicked(String adUnitId) {
        onAdLoaded(adUnitId);
    }

    public void onClosed(String adUnitId) {
        onAdDismissed(adUnitId);
    }

    public void onAdDismissed(String adUnitId) {
        onAdClosed();
    }

    public void onAdClosed() {
    }

    public void onFailed(String adUnitId, LoadAdError error) {
        onAdFailedToLoad(adUnitId, error);
    }

    public void onAdFailedToLoad(String adUnitId, AdError error) {
        onAdLoadFailed(adUnitId, error);
    }

    public void onAdLoadFailed(String adUnitId, AdError error) {
    }

    public void onAdFailedToShow(String adUnitId, AdError error) {
        onAdShowFailed(adUnitId, error);
    }

    public void onAdShowFailed(String adUnitId, AdError error) {
    }

    /** A unit of a waterfall failed; alias names the unit for the analytics event. */
    public void onAdFailedWithEvent(String alias, AdError error) {
    }

    /** A paid event without its response info. */
    public void onAdRevenue(AdValue value) {
        onAdPaid(value, null);
    }

    public void onAdPaid(AdValue value, ResponseInfo responseInfo) {
        onPaidEvent(value, responseInfo);
    }

    public void onPaidEvent(AdValue value, ResponseInfo responseInfo) {
        onPaidEventWithInfo(value, responseInfo);
    }

    public void onPaidEventWithInfo(AdValue value, ResponseInfo responseInfo) {
        onPaidEvent(value);
    }

    public void onPaidEvent(AdValue value) {
    }

    /** Closes the "loading ad" dialog that an interstitial pool may show before the ad. */
    public void dismissLoadingDialog() {
    }

    /** Builds and preloads the native language pools from the waterfall config. */
    public void loadNativeLanguageAds() {
    }
}
