package com.fenvano.ads.interstitial

import adcore.AdListener2
import ads.interstitial.InterstitialAdUnit
import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import interstitial.IntersAdWaterfallPool
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The timed load that InterstitialAdUnit.loadIfNeeded runs on the main dispatcher. */
class `IntersAdUnit$LoadAdWithTimeout`(
    private val attempt: Int,
    private val timeoutMillis: Long,
    private val context: Context,
    private val listener: AdListener2?,
    private val unit: InterstitialAdUnit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        loadAdWithTimeout(timeoutMillis, unit, attempt, context, listener ?: NoListener)

    private object NoListener : AdListener2()
}

/** Java's requestAd is static and takes the unit last; this is its form on the unit. */
internal suspend fun InterstitialAdUnit.requestAd(
    numberOfRetries: Int,
    context: Context,
    unitConfig: AdListener2,
): InterstitialAd? = suspendCoroutineUninterceptedOrReturn { cont ->
    InterstitialAdUnit.requestAd(numberOfRetries, context, unitConfig, this, cont)
}


/**
 * Shows [adUnit]; when it is not ready and [loadOrShowNextOnFailure] is set, the next ready unit of
 * the waterfall shows instead, and the waterfall loads again for next time.
 */
internal suspend fun showAdWithFallback(
    activity: Activity,
    listener: AdListener2?,
    adUnit: InterstitialAdUnit,
    pool: IntersAdWaterfallPool,
    loadOrShowNextOnFailure: Boolean,
) {
    val unit = when {
        adUnit.isReady() -> adUnit
        loadOrShowNextOnFailure -> pool.adUnits.firstOrNull { it.isReady() }
        else -> null
    }
    if (unit != null) {
        unit.showAd(activity, listener ?: return)
        return
    }
    if (loadOrShowNextOnFailure) {
        pool.loadAds(activity, adcore.AdManager.DEFAULT_TIMEOUT, adcore.AdManager.DEFAULT_RETRIES, listener)
    }
    listener?.dismissLoadingDialog()
    listener?.onAdFailedToShow(adUnit.adUnitId, AdError(-1, "${adUnit.name} not ready", ""))
}
