package adcore

import android.content.Context
import app.ads.pool.NativeAd2
import com.fenvano.ads.base.AdStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * One ad unit id and the ad it holds. Its status starts at None; a loaded ad counts as Ready
 * until it is shown or older than [expiryMillis].
 */
abstract class BaseAdUnit(@JvmField val id: String) {

    @JvmField
    val statusHolder = StateHolder(AdStatus.None)

    /** The same holder under the name the native ad listener uses. */
    @JvmField
    val statusState = statusHolder

    @JvmField
    val statusFlow: StateFlow<AdStatus> = statusHolder.flow

    /** The loaded SDK ad (InterstitialAd, AppOpenAd or NativeAd), null until one loads. */
    @JvmField
    var loadedAd: Any? = null

    @JvmField
    var loadedAt = 0L

    val status: StateHolder<AdStatus> get() = statusHolder

    var ad: Any?
        get() = loadedAd
        set(value) {
            loadedAd = value
        }

    /** Loaded ads are served for an hour, as the SDK's do. */
    open val expiryMillis: Long get() = 3_600_000L

    fun isLoading(): Boolean = statusFlow.value == AdStatus.Loading

    fun isReady(): Boolean =
        statusFlow.value == AdStatus.Ready && loadedAd != null && !isExpired()

    fun isExpired(): Boolean = System.currentTimeMillis() - loadedAt > expiryMillis

    /** A unit needs loading unless it is loading now or holds a fresh ad. */
    fun needsLoad(): Boolean = !isLoading() && !isReady()

    companion object {
        /** Loads one native unit with up to [maxRetries] retries inside [timeoutMillis]. */
        @JvmStatic
        suspend fun loadWithTimeout(
            ad: NativeAd2,
            context: Context,
            timeoutMillis: Long,
            maxRetries: Int,
        ): Boolean = ad.loadAd(context, timeoutMillis, maxRetries)
    }
}
