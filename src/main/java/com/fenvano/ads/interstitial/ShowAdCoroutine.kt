package com.fenvano.ads.interstitial

import android.app.Activity
import adcore.AdListener2
import interstitial.IntersAdWaterfallPool
import ads.interstitial.InterstitialAdUnit
import kotlinx.coroutines.delay

/**
 * Coroutine for showing an interstitial ad.
 */
internal suspend fun showAdCoroutine(
    activity: Activity,
    listener: AdListener2?,
    adUnit: InterstitialAdUnit,
    pool: IntersAdWaterfallPool,
    loadOrShowNextOnFailure: Boolean
) {
    when {
        // The ad is only shown on a live activity; one retry comes after 500 ms, and if it is
        // still finishing, nothing is shown.
        !activity.isFinishing && !activity.isDestroyed -> {
            showAdWithFallback(activity, listener, adUnit, pool, loadOrShowNextOnFailure)
        }

        else -> {
            // Wait briefly before trying once more
            delay(500)
            // Check again if the activity is still available
            if (!activity.isFinishing && !activity.isDestroyed) {
                showAdWithFallback(activity, listener, adUnit, pool, loadOrShowNextOnFailure)
            }
        }
    }
}
