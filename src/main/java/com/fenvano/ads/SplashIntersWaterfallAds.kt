package com.fenvano.ads

import adcore.AdListener2
import ads.interstitial.AdConfigAlt
import ads.interstitial.InterstitialAdUnit
import android.app.Activity
import android.util.Log
import com.fenvano.ads.base.AdStatus
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import loan.personal.quickloan.ads.AdListenerDelegate

/**
 * The interstitial shown as the app starts: a waterfall of the remote config's "inter-splash"
 * units. [start] loads it within [timeToLoad] ms and shows it; the splash never waits longer than
 * [timeSplashDelayLong] ms. The listener hears exactly one end: dismissed, or failed to load or
 * show.
 */
object SplashIntersWaterfallAds {
    enum class ShowStatus { NONE, LOADING, SHOWING, SHOWN, FAIL }

    /** Load timeout, ms. */
    @JvmStatic
    var timeToLoad: Int = 15_000

    /** The longest the splash waits for its ad, ms. */
    @JvmStatic
    var timeSplashDelayLong: Long = 23_000L

    /** The splash screen's class: the app-open ad is never shown over it. */
    @JvmStatic
    var splashClass: Class<*>? = null
        private set

    private var pool: AdConfigAlt? = null

    @JvmStatic
    fun init(units: List<String>, enabled: Boolean, splashActivityClass: Class<*>) {
        splashClass = splashActivityClass
        val adUnits = units.mapIndexed { index, id -> InterstitialAdUnit(id, "inters_splash_$index") }
        pool = AdConfigAlt(adUnits.toTypedArray(), "inter_splash_pool", enabled, 0)
        Log.i(TAG, "init: ${units.size} units, enabled = $enabled")
    }

    /**
     * A new config restarts a waterfall still loading; an ad already on screen is left alone.
     */
    @JvmStatic
    fun start(activity: Activity, listener: AdListener2) {
        if (SplashAds.showStatus.value == ShowStatus.SHOWING) return
        SplashAds.firstJob?.cancel()
        SplashAds.secondJob?.cancel()
        val wrapped = AdListenerDelegate(11, OnceListener(listener), activity.applicationContext)
        listener.loadNativeLanguageAds()
        val waterfall = pool
        SplashAds.adFailed = false
        if (waterfall == null || !waterfall.enabled || waterfall.adUnits.isEmpty()) {
            SplashAds.showStatus.value = ShowStatus.FAIL
            wrapped.onAdLoadFailed("", AdError(-1, "splash interstitial off", ""))
            return
        }
        SplashAds.showStatus.value = ShowStatus.LOADING
        SplashAds.firstJob = SplashAds.scope.launch {
            waterfall.loadAds(activity, timeToLoad.toLong(), 0, wrapped)
            val status = withTimeoutOrNull(timeToLoad.toLong()) {
                waterfall.statusFlow.first { it == AdStatus.Ready || it == AdStatus.Failure }
            }
            val unit = waterfall.adUnits.firstOrNull { it.isReady() }
            when {
                status == AdStatus.Failure -> SplashAds.showStatus.value = ShowStatus.FAIL
                unit == null -> {
                    SplashAds.showStatus.value = ShowStatus.FAIL
                    wrapped.onAdLoadFailed(waterfall.adUnits.last().adUnitId, AdError(-1, "splash interstitial timeout", ""))
                }
                activity.isFinishing || activity.isDestroyed ->
                    wrapped.onAdFailedToShow(unit.adUnitId, AdError(-1, "splash finished", ""))
                else -> {
                    SplashAds.showStatus.value = ShowStatus.SHOWING
                    unit.showAd(activity, wrapped)
                }
            }
        }
        SplashAds.secondJob = SplashAds.scope.launch {
            delay(timeSplashDelayLong)
            if (SplashAds.showStatus.value == ShowStatus.LOADING) {
                SplashAds.firstJob?.cancel()
                SplashAds.showStatus.value = ShowStatus.FAIL
                wrapped.onAdLoadFailed("", AdError(-1, "splash waited too long", ""))
            }
        }
    }

    /** Passes events on until the first end (dismissed or failed); later ends are dropped. */
    private class OnceListener(private val listener: AdListener2) : AdListener2() {
        private var ended = false

        private fun end(): Boolean {
            if (ended) return false
            ended = true
            return true
        }

        override fun onAdDismissed(adUnitId: String) {
            if (end()) listener.onAdDismissed(adUnitId)
        }

        override fun onAdLoadFailed(adUnitId: String, error: AdError) {
            if (end()) listener.onAdLoadFailed(adUnitId, error)
        }

        override fun onAdShowFailed(adUnitId: String, error: AdError) {
            if (end()) listener.onAdShowFailed(adUnitId, error)
        }

        override fun onAdShown(adUnitId: String) = listener.onAdShown(adUnitId)

        override fun onAdClicked(adUnitId: String) = listener.onAdClicked(adUnitId)

        override fun onAdClosed() = listener.onAdClosed()

        override fun onAdFailedWithEvent(alias: String, error: AdError) = listener.onAdFailedWithEvent(alias, error)

        override fun onPaidEventWithInfo(value: AdValue, responseInfo: ResponseInfo?) =
            listener.onPaidEvent(value, responseInfo)
    }

    private const val TAG = "ads_SplashInters"
}

/** Runs once the splash interstitial is on screen: the waiting guard is no longer needed. */
class SplashIntersWaterfallAdsShowJob(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        SplashAds.showStatus.value = SplashIntersWaterfallAds.ShowStatus.SHOWN
        SplashAds.secondJob?.cancel()
    }
}
