/*
 * Reloads the given native ad through BaseAdUnit.loadWithTimeout with the fixed values 25000L and
 * 2.
 */
package com.fenvano.ads.native_

import android.content.Context
import app.ads.pool.NativeAd2
import adcore.BaseAdUnit

internal suspend fun adClickedCoroutine(it: NativeAd2, applicationContext: Context) {
    BaseAdUnit.loadWithTimeout(
        it,
        applicationContext,
        25000L,
        2
    )
}
