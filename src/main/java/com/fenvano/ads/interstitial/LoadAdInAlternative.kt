package com.fenvano.ads.interstitial

import android.content.Context
import adcore.AdListener2
import interstitial.IndexedAdListener
import interstitial.IntersAdWaterfallPool
import ads.interstitial.InterstitialAdUnit

/**
 * Loads an ad from an alternative ad unit in the pool.
 */
internal suspend fun loadAdInAlternative(
    pool: IntersAdWaterfallPool,
    maxRetries: Int,
    applicationContext: Context,
    timeoutMillis: Long,
    listener: AdListener2?
) {
    // Units are tried in pool order; the loop stops at the first unit that loads, and an empty
    // pool does nothing.
    for ((index, intersAdUnit) in pool.adUnits.withIndex()) {
        // Throws ClassCastException if any pool unit is not an InterstitialAdUnit.
        val next = intersAdUnit as InterstitialAdUnit
        // Only the last unit in the pool gets retries
        val retriesForThisUnit = if (index == pool.adUnits.size - 1) maxRetries else 0
        val indexedListener = IndexedAdListener(listener, index, pool, next)
        val result = next.loadIfNeeded(
            applicationContext,
            timeoutMillis,
            retriesForThisUnit,
            indexedListener
        )
        if (result) break
    }
}
