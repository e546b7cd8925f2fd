/*
 * Gives every ad pool one shape: an array of units, an on/off switch and a coroutine scope in
 * which loads run and the status flow is kept. aggregate derives the pool's status from its units'
 * statuses, both as a one-off read (status) and as a StateFlow that follows adsState. Subclasses
 * implement loadAds. Every load, show, preload and default-argument helper here ends in that one
 * method, and every native getter ends in obtain.
 */
package adcore

import android.app.Activity
import android.content.Context
import app.ads.pool.NativeAd2
import com.fenvano.ads.base.AdStatus
import com.fenvano.ads.base.flatMapLatestPools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * A pool of ad units loaded and shown as one: its status follows its units (see [aggregate]).
 * Subclasses say how the units load (native pools, interstitial configs, the app-open config).
 */
abstract class AdManager(
    ads: Array<out BaseAdUnit>,
    @JvmField var enabled: Boolean,
    @JvmField val scope: CoroutineScope,
) {
    /**
     * These units are read by isLoading, isReady, status, obtain and release. adsState is built
     * from them as a separate list, so assigning this field alone does not change what statusFlow
     * follows.
     */
    @JvmField
    var ads: Array<out BaseAdUnit> = ads

    /**
     * Holds the unit list that statusFlow follows. A new list here switches the combined status
     * over to the new units.
     */
    @JvmField
    val adsState = StateHolder<List<BaseAdUnit>>(ads.toList())

    /** The pool's status, recombined whenever setAds replaces the units. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val statusFlow: StateFlow<AdStatus> by lazy {
        // flatMapLatest drops the collection of the old unit list when a new one arrives. stateIn
        // with Eagerly starts collecting in scope at once. Its starting value is the status
        // computed from the units when statusFlow is first read.
        adsState.flow
            .flatMapLatest { units -> flow { flatMapLatestPools(units, this@AdManager) } }
            .stateIn(scope, SharingStarted.Eagerly, initialStatus())
    }

    /**
     * These are further names for the same flow. Each one reads statusFlow, so the first of them
     * to be read creates it.
     */
    val adStatus: StateFlow<AdStatus> get() = statusFlow
    val statuses: StateFlow<AdStatus> get() = statusFlow
    val state: StateFlow<AdStatus> get() = statusFlow
    val adStatusFlow: StateFlow<AdStatus> get() = statusFlow

    /**
     * A snapshot over the current units, computed again on each read and not tied to statusFlow.
     */
    val status: AdStatus get() = aggregate(ads.map { it.statusFlow.value })

    /** Follows the pool's status, as statusFlow.collect does. */
    suspend fun collect(collector: FlowCollector<AdStatus>): Nothing = statusFlow.collect(collector)

    /**
     * A pool with no units is neither loading nor ready.
     */
    fun isLoading(): Boolean = ads.any { it.isLoading() }

    fun isReady(): Boolean = ads.any { it.isReady() }

    /** Ready if any unit is ready, else Loading, else Shown, else Failure when all failed. */
    fun aggregate(statuses: List<AdStatus>): AdStatus = when {
        // The order of the cases sets the priority. For units [Failure, Loading, Ready] the result
        // is Ready, and for [Failure, Shown] it is Shown. For [Failure, Failure] it is Failure.
        // For [Failure, None], and for an empty list, it is None.
        statuses.any { it == AdStatus.Ready } -> AdStatus.Ready
        statuses.any { it == AdStatus.Loading } -> AdStatus.Loading
        statuses.any { it == AdStatus.Shown } -> AdStatus.Shown
        // isNotEmpty is needed because all is true on an empty list, which would otherwise make a
        // pool with no units Failure.
        statuses.isNotEmpty() && statuses.all { it == AdStatus.Failure } -> AdStatus.Failure
        else -> AdStatus.None
    }

    /**
     * Reads the units' current values, so the flow starts from their state at its creation rather
     * than from None.
     */
    fun initialStatus(): AdStatus = status

    /**
     * Each helper in this class passes its retry count in the flag slot.
     */
    abstract fun loadAds(context: Context, timeout: Long, flag: Int, listener: AdListener2?)

    fun load(context: Context, timeout: Long, retries: Int) = loadAds(context, timeout, retries, null)

    /**
     * Starts a load with no listener, the same call as load.
     */
    fun show(context: Context, timeout: Long, retries: Int) = loadAds(context, timeout, retries, null)

    fun loadInterShowLoading(context: Context, timeout: Long, retries: Int) =
        loadAds(context, timeout, retries, null)

    /** After an impression the pool loads its next ad. */
    open fun handleImpression(activity: Activity, timeout: Long, retries: Int, listener: AdListener2?) {
        // Passes the listener on, unlike the plain load helpers above, which load with none.
        loadAds(activity, timeout, retries, listener)
    }

    /**
     * The first ready native ad of an enabled pool, or null; with [preload] an empty pool starts
     * loading so that a later Ready status brings one.
     */
    fun obtain(context: Context, preload: Boolean, listener: AdListener2?): NativeAd2? {
        // A disabled pool gives no ad and starts no load, whatever preload says.
        if (!enabled) return null
        // Only native pools may use this: casting a ready unit that is not a NativeAd2 throws
        // ClassCastException.
        ads.firstOrNull { it.isReady() }?.let { return it as NativeAd2 }
        // Without preload nothing starts. Either way this call returns null, and the ad can only
        // be had through a later call.
        if (preload) loadAds(context, DEFAULT_TIMEOUT, DEFAULT_RETRIES, listener)
        return null
    }

    /**
     * These are aliases of obtain. Their second parameter is preload, whatever it is named.
     */
    fun obtainAd(activity: Context, preload: Boolean, nativeStyle: AdListener2?) = obtain(activity, preload, nativeStyle)
    fun obtainNativeAd(context: Context, preload: Boolean, listener: AdListener2?) = obtain(context, preload, listener)
    fun getNativeAd(act: Context, autoRefill: Boolean, listener: AdListener2? = null) = obtain(act, autoRefill, listener)
    fun getAd(context: Context, fullScreen: Boolean, listener: AdListener2?) = obtain(context, fullScreen, listener)
    fun get(ownerActivity: Context, consume: Boolean, listener: AdListener2? = null) = obtain(ownerActivity, consume, listener)
    fun showNative(context: Context, preload: Boolean, listener: AdListener2?) = obtain(context, preload, listener)
    fun loadAd(context: Context, preload: Boolean, listener: AdListener2?) = obtain(context, preload, listener)
    fun load(context: Context, preload: Boolean, listener: AdListener2?) = obtain(context, preload, listener)
    fun loadNativeAd(context: Context, preload: Boolean, listener: AdListener2?) = obtain(context, preload, listener)

    /** Destroys the ads already shown, so the next load fetches fresh ones. */
    fun release() {
        // Only units whose status is Shown are destroyed. Ready ads stay for the next obtain, and
        // units that are not NativeAd2 are skipped by the as? cast.
        for (unit in ads) {
            if (unit.statusFlow.value == AdStatus.Shown) (unit as? NativeAd2)?.destroy()
        }
    }

    fun destroy() = release()

    fun destroyAd() = release()

    companion object {
        // The timeout in ms (25 s) and the retry count used wherever a caller leaves them out.
        const val DEFAULT_TIMEOUT = 25_000L
        const val DEFAULT_RETRIES = 2

        /**
         * loadAds with Kotlin-style defaults: bit 2 of [mask] takes the default timeout, bit 4 the
         * default retries, bit 8 no listener.
         */
        @JvmStatic
        fun loadAdsDefault(pool: AdManager, context: Context, timeout: Long, flag: Int, listener: AdListener2?, mask: Int) {
            // Each mask bit replaces one argument. Mask 6 (2 or 4) keeps the caller's listener but
            // uses 25000 ms and 2 retries. Mask 8 alone keeps the timeout and retries and drops
            // the listener. Bit 1 is not read, so the context passed in is always used.
            pool.loadAds(
                context,
                if (mask and 2 != 0) DEFAULT_TIMEOUT else timeout,
                if (mask and 4 != 0) DEFAULT_RETRIES else flag,
                if (mask and 8 != 0) null else listener,
            )
        }

        @JvmStatic
        fun loadAd(pool: AdManager, context: Context, timeout: Long, flag: Int, listener: AdListener2?, mask: Int) =
            loadAdsDefault(pool, context, timeout, flag, listener, mask)

        @JvmStatic
        fun preload(pool: AdManager, context: Context, timeout: Long, flag: Int, listener: AdListener2?, mask: Int) =
            loadAdsDefault(pool, context, timeout, flag, listener, mask)

        @JvmStatic
        fun loadWithDefaults(pool: AdManager, context: Context, timeout: Long, flag: Int, listener: AdListener2?, mask: Int) =
            loadAdsDefault(pool, context, timeout, flag, listener, mask)

        @JvmStatic
        fun `handleImpression$default`(pool: AdManager, activity: Activity, timeout: Long, retries: Int, listener: AdListener2?, mask: Int) {
            // Same masking as loadAdsDefault, but it goes through handleImpression so that a
            // subclass override still runs.
            pool.handleImpression(
                activity,
                if (mask and 2 != 0) DEFAULT_TIMEOUT else timeout,
                if (mask and 4 != 0) DEFAULT_RETRIES else retries,
                if (mask and 8 != 0) null else listener,
            )
        }

        // With Kotlin defaults, load(pool, ctx) loads with 25000 ms, 2 retries and no listener.
        // preferredNetwork goes into the flag slot, like the retry counts of the other helpers.
        fun load(pool: AdManager, context: Context, timeout: Long = DEFAULT_TIMEOUT, preferredNetwork: Int = DEFAULT_RETRIES) =
            pool.loadAds(context, timeout, preferredNetwork, null)

        fun loadAds(pool: AdManager, context: Context, timeout: Long = DEFAULT_TIMEOUT, retries: Int = DEFAULT_RETRIES) =
            pool.loadAds(context, timeout, retries, null)

        fun loadNativeAd(pool: AdManager, context: Context, timeout: Long = DEFAULT_TIMEOUT, retries: Int = DEFAULT_RETRIES) =
            pool.loadAds(context, timeout, retries, null)

        fun preload(pool: AdManager, context: Context, timeout: Long = DEFAULT_TIMEOUT, retries: Int = DEFAULT_RETRIES) =
            pool.loadAds(context, timeout, retries, null)

        fun showAd(pool: AdManager, context: Context, timeout: Long = DEFAULT_TIMEOUT, retries: Int = DEFAULT_RETRIES) =
            pool.loadAds(context, timeout, retries, null)

        fun show(pool: AdManager, context: Context, timeout: Long = DEFAULT_TIMEOUT, retries: Int = DEFAULT_RETRIES) =
            pool.loadAds(context, timeout, retries, null)

        fun loadAd(pool: AdManager, context: Context, timeout: Long = DEFAULT_TIMEOUT, retries: Int = DEFAULT_RETRIES) =
            pool.loadAds(context, timeout, retries, null)
    }
}
