/*
 * Shows an app-open ad whenever the app returns to the foreground. init stores the ad config in
 * AdConfigRegistry and registers these callbacks only while no config was stored yet, then loads
 * ads on every call. The callbacks count started activities; a start that lifts the count from 0
 * to 1 calls onAppForeground, which shows the ad unless a pending skip is consumed or the activity
 * is the splash screen.
 */
package com.fenvano.ads

import adconfig.AdConfigRegistry
import adconfig.AdUnitConfig
import adcore.AdManager
import adunits.AdUnitWrapper
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import app.ads.OpenAppAdListener
import app.prefs.AppPrefs

/**
 * The app-open ad: when the app comes back to the foreground (its first started activity after
 * all had stopped), the ad shows over that activity, unless it is the splash screen or the user
 * had left on purpose (see AdConfigRegistry).
 */
object AppResumeAds : Application.ActivityLifecycleCallbacks {
    const val OPEN_APP_UNIT = "ca-app-pub-0000000000000000/0000000000"

    private var startedActivities = 0
    private var currentActivity: Activity? = null

    @JvmStatic
    fun init(activity: Activity) {
        if (AdConfigRegistry.unitConfig == null) {
            AdConfigRegistry.unitConfig = AdUnitConfig(
                arrayOf(AdUnitWrapper(OPEN_APP_UNIT, "open_app")),
                "open_app",
                AppPrefs.appResumeAds,
            )
            activity.application.registerActivityLifecycleCallbacks(this)
            // The calling activity counts as started, so no foreground show fires until stops
            // bring the count back to 0.
            startedActivities = 1
        }
        currentActivity = activity
        AdManager.loadAdsDefault(AdConfigRegistry.unitConfig!!, activity, 0L, 0, OpenAppAdListener(1), 6)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        // Going from A to B starts B (count 2) before A stops (1), so no ad; leaving stops the
        // last one (0) and returning makes it 1.
        startedActivities++
        if (startedActivities == 1) onAppForeground(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // Clamped at 0 so an unmatched stop cannot push the count negative.
        startedActivities = maxOf(0, startedActivities - 1)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer current activity when an older one is destroyed.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    private fun onAppForeground(activity: Activity) {
        Log.i(AdUnitWrapper.TAG, "app foreground: ${activity.javaClass.simpleName}")
        val config = AdConfigRegistry.unitConfig ?: return
        if (AdConfigRegistry.consumeSkip()) {
            Log.i(AdUnitWrapper.TAG, "app resume: skipped once")
            return
        }
        if (activity.javaClass == SplashIntersWaterfallAds.splashClass) return
        config.showAd(activity, OpenAppAdListener(0))
    }
}
