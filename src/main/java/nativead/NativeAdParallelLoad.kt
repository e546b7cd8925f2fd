/*
 * Suspending block that calls loadAd on one native adapter with the stored context, timeout and
 * flags, ignoring the scope it receives.
 */
package nativead

import android.content.Context
import app.ads.pool.NativeAd2
import kotlinx.coroutines.CoroutineScope

internal class NativeAdParallelLoad(
    private val adapter: NativeAd2,
    private val context: Context,
    private val timeout: Long,
    private val flags: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        adapter.loadAd(context, timeout, flags)
    }

}
