/*
 * Loads one native adapter with the stored context, timeout and flags as a suspending block;
 * unlike the sequential waterfall, the flags are never zeroed here.
 */
package nativead

import android.content.Context
import app.ads.pool.NativeAd2
import kotlinx.coroutines.CoroutineScope

internal class NativeWaterfallParallelLoad(
    private val adapter: NativeAd2,
    private val context: Context,
    private val timeout: Long,
    private val flags: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        adapter.loadAd(context, timeout, flags)
    }

}
