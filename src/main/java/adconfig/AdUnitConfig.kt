/*
 * Loads and shows the app-open ad units as one pool. loadAds starts a coroutine on the pool's
 * main-thread scope. The coroutine tries each unit in order and stops at the first unit whose load
 * reports success. showAd picks the first ready unit and sends its callbacks through an
 * InterstitialCallbackWrapper. When no unit is ready, showAd reports a failed show instead.
 */
package adconfig

import adcore.AdListener2
import adcore.AdManager
import ads.interstitial.InterstitialCallbackWrapper
import adunits.AdUnitWrapper
import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import coroutine.CoroutineScopeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app-open ad config: its units load one after another; events are logged under
 * [eventName] ("<eventName>_impression", "<eventName>_clicked").
 */
class AdUnitConfig(
    units: Array<out AdUnitWrapper>,
    @JvmField val eventName: String,
    enabled: Boolean,
) : AdManager(units, enabled, CoroutineScopeUtil.newScope(Dispatchers.Main.plus(CoroutineScopeUtil.newJob()))) {

    val units: List<AdUnitWrapper> get() = ads.map { it as AdUnitWrapper }

    override fun loadAds(context: Context, timeout: Long, flag: Int, listener: AdListener2?) {
        if (isLoading() || isReady() || !enabled) return
        Log.i(AdUnitWrapper.TAG, "loadAds: $eventName")
        // The application context is used for the load because the launched coroutine can outlive
        // the activity that was passed in.
        val appContext = context.applicationContext
        scope.launch {
            for (unit in units) {
                // AdUnitWrapper.load also returns true for a unit that is already loading or
                // ready, so such a unit ends the loop too.
                if (unit.load(appContext, timeout, listener)) break
            }
        }
    }

    /** Shows the first ready unit over [activity]; [listener] hears the outcome. */
    fun showAd(activity: Activity, listener: AdListener2?) {
        val wrapper = InterstitialCallbackWrapper(true, listener, this, activity)
        val unit = units.firstOrNull { it.isReady() }
        if (!enabled || unit == null) {
            wrapper.onAdFailedToShow(units.firstOrNull()?.adUnitId ?: eventName, AdError(-1, "$eventName not ready", ""))
            // The failure is reported first. After that, a disabled pool stays idle while an
            // enabled one reloads with the default timeout and retries.
            if (enabled) loadAds(activity, DEFAULT_TIMEOUT, DEFAULT_RETRIES, listener)
            return
        }
        unit.showAd(activity, wrapper)
    }
}
