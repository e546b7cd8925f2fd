/*
 * Represents one interstitial placement that loads an ad on demand and shows it when its status
 * permits. loadIfNeeded returns early when needsLoad() is false; otherwise it marks the unit
 * Loading and runs the timed load on the main dispatcher. requestAd is a suspending-style helper
 * that starts InterstitialAd.load and waits until InterstitialLoadCallback resumes it with the ad
 * or null. showAd reads the current status from statusFlow, then either rejects the call through
 * the listener or attaches revenue and full-screen callbacks to loadedAd and shows it.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.fenvano.ads.base.AdStatus;
import com.fenvano.ads.interstitial.IntersAdUnit$LoadAdWithTimeout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adcore.AdListener2;
import adcore.BaseAdUnit;
import checks.NullChecks;
import coroutineutil.FlowCollectKt;
import interstitial.IntersAdLoadLogger;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import revenue.PaidEventListener;
import dates.DateFormats;
import kotlinx.coroutines.BuildersKt;

public final class InterstitialAdUnit extends BaseAdUnit {
    /**
     * Ad unit id sent to InterstitialAd.load and passed to every listener callback; the
     * constructor checks that it is non-null.
     */
    public final String adUnitId;
    /**
     * Name used in log lines, error messages and analytics event names; the constructor does not
     * check it.
     */
    public final String name;

    public InterstitialAdUnit(String id, String name) {
        super(id);
        NullChecks.checkParameter(id, "id");
        this.adUnitId = id;
        this.name = name;
    }

    /**
     * Starts one load and returns the loaded InterstitialAd, null on failure, or the
     * coroutine-suspended marker while the load is pending. InterstitialLoadCallback resumes the
     * continuation, and cancellation runs IntersAdLoadLogger for this unit.
     */
    public static final Object requestAd(int attempt, Context context, AdListener2 adListener2, InterstitialAdUnit interstitialAdUnit, Continuation<? super InterstitialAd> continuation) {
        // Throws NullPointerException at once if the unit is null.
        interstitialAdUnit.getClass();
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(FlowCollectKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        AdRequest adRequestBuild = new AdRequest.Builder().build();
        NullChecks.checkValue(adRequestBuild, "Builder().build()");
        InterstitialAd.load(context, interstitialAdUnit.adUnitId, adRequestBuild, new InterstitialLoadCallback(interstitialAdUnit, attempt, adListener2, cancellableContinuation));
        cancellableContinuation.invokeOnCancellation(new IntersAdLoadLogger(interstitialAdUnit));
        return cancellableContinuation.getResult();
    }

    public final Object loadIfNeeded(Context context, long timeoutMillis, int attempt, AdListener2 adListener2, Continuation<? super Boolean> continuation) {
        StringBuilder sb = new StringBuilder("loadAd ");
        String str = this.name;
        sb.append(str);
        Log.i("ads_IntersAdUnit", sb.toString());
        // A load that is not needed counts as success: the caller gets TRUE and no request is
        // made.
        if (!needsLoad()) {
            Log.i("ads_IntersAdUnit", "loadAd: " + str + " doesn't need to be loaded");
            return Boolean.TRUE;
        }
        Log.i("ads_IntersAdUnit", "loadAd: " + str + " loading");
        // The status becomes Loading synchronously, before the load coroutine is launched.
        this.statusHolder.setStatus(AdStatus.Loading);
        return BuildersKt.withContext(MainDispatcherLoader.dispatcher, new IntersAdUnit$LoadAdWithTimeout(attempt, timeoutMillis, context, adListener2, this, null), continuation);
    }

    public final void showAd(Activity activity, AdListener2 adListener2) {
        NullChecks.checkParameter(activity, "activity");
        String str = this.name;
        Log.d("ads_IntersAdUnit", "showAd: " + str);
        // Dispatches on the AdStatus ordinal: 0 or 1 is rejected as not ready, 2 shows the ad, 3
        // is rejected as failed to load, and 4 as already shown. Any higher ordinal returns
        // without calling the listener.
        int ordinal = ((AdStatus) this.statusFlow.getValue()).ordinal();
        String str2 = this.adUnitId;
        if (ordinal == 0 || ordinal == 1) {
            Log.e("ads_IntersAdUnit", "showAd: ads_IntersAdUnit " + str + " not ready");
            adListener2.dismissLoadingDialog();
            // Each rejection first dismisses the loading dialog, then reports an AdError with code
            // -1 and a message built from the name, e.g. name + " not ready".
            adListener2.onAdFailedToShow(str2, new AdError(-1, DateFormats.concat(str, " not ready"), ""));
            return;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    Log.e("ads_IntersAdUnit", "showAd: ads_IntersAdUnit " + str + " already shown");
                    adListener2.dismissLoadingDialog();
                    adListener2.onAdFailedToShow(str2, new AdError(-1, DateFormats.concat(str, " already shown"), ""));
                    return;
                }
                return;
            }
            Log.e("ads_IntersAdUnit", "showAd: ads_IntersAdUnit " + str + " failed to load");
            adListener2.dismissLoadingDialog();
            adListener2.onAdFailedToShow(str2, new AdError(-1, DateFormats.concat(str, " failed to load"), ""));
            return;
        }
        InterstitialAd interstitialAd = (InterstitialAd) this.loadedAd;
        if (interstitialAd != null) {
            // Both callbacks are attached before show(activity): the paid listener with variant 4
            // and the content callback with variant 0, which reports through adListener2 and marks
            // this unit Shown on impression.
            interstitialAd.setOnPaidEventListener(new PaidEventListener(adListener2, interstitialAd, this, 4));
            interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(adListener2, this, 0));
            interstitialAd.show(activity);
            return;
        }
        // Ordinal 2 with no loadedAd is reported as a failure to show, with the message "interAd
        // null".
        Log.i("@@@XXX", "ads_IntersAdUnit interAd null");
        adListener2.dismissLoadingDialog();
        adListener2.onAdFailedToShow(str2, new AdError(-1, "interAd null", ""));
    }
}
