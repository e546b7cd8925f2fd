/*
 * Shows an interstitial only while the activity is neither finishing nor destroyed. Otherwise it
 * checks once more after a 500 ms pause.
 */
package com.fenvano.ads.interstitial

import adcore.AdListener2
import android.app.Activity
import ads.interstitial.AdConfig
import ads.interstitial.InterstitialAdUnit
import kotlinx.coroutines.delay

/**
 * ensures activity is in a valid state
 */
internal suspend fun showAdsAction(
    activity: Activity,
    adManager: AdConfig,
    interstitialAd: InterstitialAdUnit,
    forceRefresh: Boolean,
    unitConfig: AdListener2,
) {
    when {
        !activity.isFinishing && !activity.isDestroyed -> adManager.showInterstitial(
            activity = activity,
            unitConfig = unitConfig,
            pool = interstitialAd,
            forceRefresh = forceRefresh,
        )

        else -> {
            delay(500L)
            // If the activity is still finishing or destroyed after the pause, nothing is shown
            // and no status is reported back to the caller.
            if (!activity.isFinishing && !activity.isDestroyed) {
                adManager.showInterstitial(
                    activity = activity,
                    unitConfig = unitConfig,
                    pool = interstitialAd,
                    forceRefresh = forceRefresh,
                )
            }
        }
    }
}
