/*
 * Bridges one InterstitialAd.load request back to the coroutine suspended in
 * InterstitialAdUnit.requestAd. A successful load logs, records the analytics event name +
 * "_loaded", and resumes with the ad. A failure logs the error message and resumes with null, and
 * the listener hears of it only when attempt is 1 or less.
 */
package ads.interstitial;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adcore.AdListener2;
import analytics.Analytics;
import checks.NullChecks;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Continuation of the waiting requestAd call; each of the two callbacks resumes it once.
     */
    public final CancellableContinuation continuation;
    public final InterstitialAdUnit adUnit;
    /**
     * Attempt number from the caller; a value of 1 or less lets a failure reach the listener.
     */
    public final int attempt;
    public final AdListener2 listener;

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        NullChecks.checkParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        StringBuilder sb = new StringBuilder("loadAd: ");
        InterstitialAdUnit interstitialAdUnit = this.adUnit;
        sb.append(interstitialAdUnit.name);
        sb.append(" onAdFailedToLoad: ");
        sb.append(loadAdError.getMessage());
        Log.e("ads_IntersAdUnit", sb.toString());
        // Failures on later attempts stay silent: attempt 2 only logs and resumes, while attempt 0
        // or 1 also closes the dialog and reports onAdFailedToLoad with the unit id.
        if (this.attempt <= 1) {
            AdListener2 adListener2 = this.listener;
            if (adListener2 != null) {
                adListener2.dismissLoadingDialog();
            }
            if (adListener2 != null) {
                adListener2.onAdFailedToLoad(interstitialAdUnit.adUnitId, loadAdError);
            }
        }
        // Every failure resumes with null, so the suspended requestAd returns null.
        this.continuation.resumeWith(null);
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        NullChecks.checkParameter(interstitialAd, "p0");
        super.onAdLoaded(interstitialAd);
        InterstitialAdUnit interstitialAdUnit = this.adUnit;
        Log.e("ads_IntersAdUnit", "loadAd: " + interstitialAdUnit.name + " onAdLoaded");
        // The analytics event is the unit name plus "_loaded", e.g. "main" gives "main_loaded".
        Analytics.logEvent(interstitialAdUnit.name + "_loaded");
        this.continuation.resumeWith(interstitialAd);
    }

    public InterstitialLoadCallback(InterstitialAdUnit interstitialAdUnit, int attempt, AdListener2 adListener2, CancellableContinuationImpl cancellableContinuation) {
        super();
        this.adUnit = interstitialAdUnit;
        this.attempt = attempt;
        this.listener = adListener2;
        this.continuation = cancellableContinuation;
    }
}
