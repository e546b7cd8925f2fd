/*
 * Loads a native ad through NativeAd2.loadNativeAd, making further calls with growing waits while
 * the result stays null, and returns the last ad obtained or null.
 */
package com.fenvano.ads.native_

import android.content.Context
import app.ads.pool.NativeAd2
import com.google.android.gms.ads.nativead.NativeAd
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun loadedAdsCoroutine(
    maxRetries: Int,
    it: NativeAd2,
    applicationContext: Context?
): NativeAd? {
    var remainingAttempts = maxRetries
    var nativeAd: NativeAd? = it.loadNativeAd(applicationContext)
    // With maxRetries zero or less, only one load runs. With 2 and repeated nulls, loads run at
    // once, again immediately, then after a 2 s wait, and a final 4 s wait follows with no further
    // load.
    if (nativeAd == null && remainingAttempts > 0) {
        nativeAd = it.loadNativeAd(applicationContext)
        do {
            --remainingAttempts
            // Exponential backoff between attempts
            withContext(Dispatchers.IO) {
                // remainingAttempts never drops below zero here, so attemptCount equals the
                // attempts used so far.
                val attemptCount = min(
                    maxRetries,
                    maxRetries - remainingAttempts
                )
                val delayTimeInMillis = TimeUnit.SECONDS.toMillis(
                    2.0.pow(attemptCount.toDouble()).toLong()
                )
                delay(delayTimeInMillis)
            }
            if (nativeAd != null) break
            if (remainingAttempts > 0) {
                nativeAd = it.loadNativeAd(applicationContext)
            }
        } while (remainingAttempts > 0)
    }
    return nativeAd
}
