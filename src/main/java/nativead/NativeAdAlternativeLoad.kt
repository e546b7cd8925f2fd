package nativead

import android.content.Context
import app.ads.pool.NativeAdPool
import kotlinx.coroutines.CoroutineScope

internal class NativeAdAlternativeLoad(
    private val pool: NativeAdPool,
    private val context: Context,
    private val timeout: Long,
    private val flags: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Tries the adapters one after another until one of them loads.
        for (adapter in pool.adapters) {
            // Every adapter gets the same flags, unlike the waterfall variant; an empty pool loads
            // nothing.
            if (adapter.loadAd(context, timeout, flags))
                break
        }
    }

}
