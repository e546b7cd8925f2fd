/*
 * Starts the Google Mobile Ads SDK for this context, reporting completion to the caller's
 * listener.
 */
package com.fenvano.ads

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

suspend fun Context.initMobileAds(
    listener: OnInitializationCompleteListener,
) {
    MobileAds.initialize(this, listener)
}
