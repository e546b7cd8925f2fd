/*
 * Loads an interstitial into its pool with exponential backoff, all inside one timeout, and
 * records the outcome on the pool. A timeout yields null, as if every request failed. Success
 * stores the ad, its load time and Ready. Otherwise Failure is set. The Boolean result tells which
 * happened.
 */
package com.fenvano.ads.interstitial

import adcore.AdListener2
import android.content.Context
import com.fenvano.ads.base.AdStatus
import ads.interstitial.InterstitialAdUnit
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun loadAdWithTimeout(
    timeoutMillis: Long,
    pool: InterstitialAdUnit,
    maxRetries: Int,
    context: Context,
    unitConfig: AdListener2,
) = withTimeoutOrNull(timeoutMillis) {
    var retryCount = maxRetries
    pool.ad = pool.requestAd(retryCount, context, unitConfig)
    while (true) {
        if (pool.ad != null) {
            return@withTimeoutOrNull pool.ad
        } else if (retryCount <= 0) {
            // Reached after 1 + maxRetries failed requests. With maxRetries = 0, only the first
            // request is made.
            return@withTimeoutOrNull null
        }
        pool.ad = pool.requestAd(
            numberOfRetries = retryCount,
            context = context,
            unitConfig = unitConfig,
        )
        retryCount = retryCount.dec()
        withContext(Dispatchers.Default) {
            // With maxRetries = 3 the waits are 2, 4 and 8 s, and each is skipped when the
            // preceding request succeeded.
            if (pool.ad != null) return@withContext
            // maxRetries - retryCount counts the retries made so far, so the exponent runs 1, 2,
            // 3.
            val retryDelaySeconds = 2.0.pow(minOf(maxRetries, maxRetries - retryCount)).toLong()
            delay(TimeUnit.SECONDS.toMillis(retryDelaySeconds))
        }
    }
}.let { ad ->
    when {
        ad != null -> {
            pool.ad = ad
            pool.loadedAt = System.currentTimeMillis()
            pool.status.setStatus(AdStatus.Ready)
        }

        else -> pool.status.setStatus(AdStatus.Failure)
    }
    ad != null
}
