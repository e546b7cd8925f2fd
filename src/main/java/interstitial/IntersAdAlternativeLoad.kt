/*
 * Suspending block that asks the pool's adapters in turn to load an interstitial, handing each the
 * same context, timeout, flags and listener.
 */
package interstitial

import ads.AdListener2
import ads.interstitial.IntersAdPool
import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class IntersAdAlternativeLoad(
    private val pool: IntersAdPool,
    private val context: Context,
    private val timeout: Long,
    private val flags: Int,
    private val callback: AdListener2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Tries the adapters one after another until one of them loads.
        for (adapter in pool.adapters) {
            // A true result stops the loop, so later adapters are never asked.
            if (adapter.loadIfNeeded(context, timeout, flags, callback)) break
        }
    }

}
