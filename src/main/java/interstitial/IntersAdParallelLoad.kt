/*
 * Wraps one interstitial adapter's loadIfNeeded call, with its context, timeout, flags and
 * listener, as a suspending block run against a coroutine scope that it does not itself use.
 */
package interstitial

import ads.AdListener2
import ads.interstitial.InterstitialAdUnit
import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class IntersAdParallelLoad(
    private val adapter: InterstitialAdUnit,
    private val context: Context,
    private val timeout: Long,
    private val flags: Int,
    private val callback: AdListener2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        adapter.loadIfNeeded(context, timeout, flags, callback)
    }

}
