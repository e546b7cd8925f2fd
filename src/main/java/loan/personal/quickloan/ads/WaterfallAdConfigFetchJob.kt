/*
 * Runs one ad config fetch as a suspend block: invoke ignores the scope it gets and calls
 * AdConfigManager.fetchConfig with the stored client and request.
 */
package loan.personal.quickloan.ads

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

/** The fetch that WaterfallAdConfigManager.fetchConfig launches off the main thread. */
class `WaterfallAdConfigManager$fetchConfig$1`(
    private val client: OkHttpClient,
    private val request: Request,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AdConfigManager.fetchConfig(client, request)
}
