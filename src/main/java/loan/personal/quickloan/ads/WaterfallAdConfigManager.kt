/*
 * Fetches the waterfall ad list over HTTP and publishes it in a shared flow, falling back to
 * defaults when the fetch fails. AdConfigManager forwards the public fetch to
 * WaterfallAdConfigManager and exposes that object's configFlow. Its internal fetch runs the call,
 * parses the body with Gson and writes the flow on the main dispatcher.
 */
package loan.personal.quickloan.ads

import com.google.gson.Gson
import loan.personal.quickloan.ads.WaterfallAdConfigManager.defaultWaterfallConfigs
import loan.personal.quickloan.ui.activity.SplashActivity
import app.typetoken.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object AdConfigManager {
    /** Points the config fetch at another address (a stand-in server); null keeps the app's. */
    @JvmField
    var configApiOverride: String? = System.getProperty("quickloan.adConfigApi")

    @JvmField
    val configFlow = WaterfallAdConfigManager.configFlow

    @JvmStatic
    fun fetchConfig(apiUrl: String, owner: SplashActivity) = WaterfallAdConfigManager.fetchConfig(apiUrl, owner)

    /**
     * The call runs synchronously, so callers must be off the main thread. A non-success status or
     * any exception, including a parse failure, puts the defaults in the flow.
     */
    internal suspend fun fetchConfig(client: OkHttpClient, request: Request) {
        try {
            val response = client.newCall(request).execute()

            if (response.isSuccessful) {
                val body = response.body?.string()

                val gson = Gson()
                val type = object : TypeToken<List<WaterfallAdConfig>>() {}.type

                withContext(Dispatchers.Main) {
                    gson.fromJson<List<WaterfallAdConfig>>(body, type).also {
                        // A null parse result, such as from an empty body, becomes an empty list
                        // rather than the defaults.
                        configFlow.value = it ?: emptyList()
                    }
                }
            } else {
                response.close()
                withContext(Dispatchers.Main) {
                    configFlow.value = defaultWaterfallConfigs()
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                configFlow.value = defaultWaterfallConfigs()
            }
        }
    }

}
