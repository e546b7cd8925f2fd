/*
 * Forwards Google Mobile Ads events for one native ad to that ad's optional AdListener2, keyed by
 * the ad's adId, and logs each event under the ad's own tag. A click also notifies
 * AdConfigRegistry and, when the ad has reloadOnClick set, starts an AdClickedCoroutine. An
 * impression moves the ad's status state to Shown. A load failure resumes the continuation handed
 * in by whoever started the load, so a caller suspended on it can go on.
 */
package app.ads.pool;

import android.content.Context;
import android.util.Log;

import adcore.AdListener2;

import adconfig.AdConfigRegistry;

import com.fenvano.ads.base.AdStatus;
import com.fenvano.ads.native_.AdClickedCoroutine;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NativeAdListener extends AdListener {
    public final NativeAd2 ad;
    public final Context context;
    public final CancellableContinuation continuation;

    public NativeAdListener(
            NativeAd2 ad,
            Context context,
            CancellableContinuation continuation
    ) {
        this.ad = ad;
        this.context = context;
        this.continuation = continuation;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        Log.i(ad.logTag, ad.adName + " onAdClicked");
        // AdConfigRegistry hears of every click, whether or not a reload follows.
        AdConfigRegistry.notifyAdClicked();
        if (ad.reloadOnClick) {
            // Launched on GlobalScope, so this coroutine is not tied to any pool's scope and keeps
            // running after this callback returns.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdClickedCoroutine(
                    ad,
                    context,
                    null));
        }
        AdListener2 adListener = ad.listener;
        if (adListener != null) {
            adListener.onClicked(ad.adId);
        }
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        Log.i(ad.logTag, ad.adName + " onAdClosed");
        AdListener2 adListener = ad.listener;
        if (adListener != null) {
            adListener.onClosed(ad.adId);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        super.onAdFailedToLoad(p0);
        Log.i(ad.logTag, ad.adName + " onAdFailedToLoad");
        AdListener2 adListener = ad.listener;
        if (adListener != null) {
            adListener.onFailed(ad.adId, p0);
        }
        // In this listener only the failure path resumes the continuation, and it does so after
        // the ad's listener has been told.
        continuation.resumeWith(null);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Log.i(ad.logTag, ad.adName + " onAdImpression");
        AdListener2 adListener = ad.listener;
        if (adListener != null) {
            adListener.onImpression(ad.adId);
        }
        // The status changes only after the listener's onImpression has returned.
        ad.statusState.update(AdStatus.Shown);
    }
}
