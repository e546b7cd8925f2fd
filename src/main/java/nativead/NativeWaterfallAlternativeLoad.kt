/*
 * Walks a native waterfall pool in order, stopping at the first adapter whose loadAd returns true.
 */
package nativead

import android.content.Context
import app.ads.pool.NativeAdWaterfallPool
import kotlinx.coroutines.CoroutineScope

internal class NativeWaterfallAlternativeLoad(
    private val pool: NativeAdWaterfallPool,
    private val flags: Int,
    private val context: Context,
    private val timeout: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val count = pool.adapters.size
        for (i in 0 until count) {
            val adapter = pool.adapters[i]
            // Only the last adapter of the waterfall gets the flags.
            val isLast = i == pool.adapters.size - 1
            // With three adapters, indexes 0 and 1 load with flags 0 and index 2 with the stored
            // flags; a single adapter gets them at once.
            val flags = if (isLast) flags else 0
            if (adapter.loadAd(context, timeout, flags)) break
        }
    }

}
