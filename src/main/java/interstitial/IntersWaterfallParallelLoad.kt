/*
 * Wraps one interstitial adapter's loadIfNeeded call as a suspending block, passing a waterfall
 * listener instead of the plain AdListener2 used by the other interstitial loaders here.
 */
package interstitial

import ads.interstitial.InterstitialAdUnit
import ads.interstitial.WaterfallAdListener
import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class IntersWaterfallParallelLoad(
    private val adapter: InterstitialAdUnit,
    private val context: Context,
    private val timeout: Long,
    private val flags: Int,
    private val callback: WaterfallAdListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        adapter.loadIfNeeded(context, timeout, flags, callback)
    }

}
