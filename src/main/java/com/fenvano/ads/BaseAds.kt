package com.fenvano.ads

import analytics.Analytics
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.launch

object BaseAds {
    /**
     * Sets up analytics and the Mobile Ads SDK; [listener] hears when the SDK is ready, on the
     * main thread.
     */
    @JvmStatic
    fun InitMobileAds(activity: Activity, listener: OnInitializationCompleteListener) {
        val context = activity.applicationContext
        Analytics.init(context)
        val scope = (activity as? LifecycleOwner)?.lifecycleScope ?: SplashAds.scope
        scope.launch { context.initMobileAds(listener) }
    }
}
