/*
 * Loads one app-open ad from the SDK into the unit's inherited fields and shows it. load turns the
 * SDK callback into a suspending call bounded by a timeout. On success it records the ad, its load
 * time and Ready; otherwise it records Failure. showAd checks readiness against that load time and
 * routes paid events and full-screen callbacks to the listener.
 */
package adunits

import adcore.AdListener2
import adcore.BaseAdUnit
import ads.interstitial.FullScreenAdCallback
import android.app.Activity
import android.content.Context
import android.util.Log
import com.fenvano.ads.base.AdStatus
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/** One app-open ad unit: loads an AppOpenAd and shows it over the app when it comes back. */
class AdUnitWrapper(
    @JvmField val adUnitId: String,
    @JvmField val name: String,
) : BaseAdUnit(adUnitId) {

    /** App-open ads are served for four hours. */
    override val expiryMillis: Long get() = 4 * 3_600_000L

    suspend fun load(context: Context, timeoutMillis: Long, listener: AdListener2?): Boolean {
        // A unit that is already loading, or holds a fresh ad, counts as success, so a pool's loop
        // stops here without a second request.
        if (!needsLoad()) return true
        statusHolder.setStatus(AdStatus.Loading)
        // withTimeoutOrNull turns a slow load into null, the same as a failed one. With 25000 ms,
        // a load still running at 25 s ends as Failure.
        val ad = withTimeoutOrNull(timeoutMillis) {
            suspendCancellableCoroutine<AppOpenAd?> { cont ->
                AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        // isActive stops a resume after the timeout has cancelled the wait, so an
                        // ad that arrives then is dropped.
                        if (cont.isActive) cont.resume(ad)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Log.e(TAG, "loadAd: $name onAdFailedToLoad: ${error.message}")
                        listener?.onAdFailedToLoad(adUnitId, error)
                        if (cont.isActive) cont.resume(null)
                    }
                })
            }
        }
        if (ad == null) {
            statusHolder.setStatus(AdStatus.Failure)
            return false
        }
        loadedAd = ad
        // Starts the four-hour window that isReady checks through isExpired.
        loadedAt = System.currentTimeMillis()
        statusHolder.setStatus(AdStatus.Ready)
        return true
    }

    fun showAd(activity: Activity, listener: AdListener2) {
        val ad = loadedAd as? AppOpenAd
        if (!isReady() || ad == null) {
            // The loading dialog is closed before the failure is reported.
            listener.dismissLoadingDialog()
            listener.onAdFailedToShow(adUnitId, AdError(-1, "$name not ready", ""))
            return
        }
        // Both listeners are set before show, so paid and full-screen events from this showing
        // reach the listener.
        ad.setOnPaidEventListener { value -> listener.onAdRevenue(value) }
        ad.fullScreenContentCallback = FullScreenAdCallback(listener, this, 1)
        ad.show(activity)
    }

    companion object {
        const val TAG = "ads_AppOpenUnit"
    }
}
