package com.fenvano.ads.native_

import android.content.Context
import app.ads.pool.NativeAd2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The reload that NativeAdListener starts after a click on an ad with reloadOnClick. */
class AdClickedCoroutine(
    private val ad: NativeAd2,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adClickedCoroutine(ad, context)
    }
}
