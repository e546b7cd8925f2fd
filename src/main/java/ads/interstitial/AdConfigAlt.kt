package ads.interstitial

import adcore.AdListener2
import android.content.Context
import android.util.Log
import com.fenvano.ads.interstitial.loadAdInAlternative
import kotlinx.coroutines.launch

/**
 * An interstitial waterfall: like [AdConfig], but only the last unit of the waterfall retries,
 * and each unit reports to the listener with its index.
 */
class AdConfigAlt(
    units: Array<out InterstitialAdUnit>,
    name: String,
    enabled: Boolean,
    flags: Int,
) : AdConfig(units, name, enabled, flags) {

    val adUnits: List<InterstitialAdUnit> get() = adapters

    override fun loadAds(context: Context, timeout: Long, flag: Int, listener: AdListener2?) {
        if (isLoading() || isReady() || !enabled) {
            Log.i(TAG, "loadAds: $name is already loading or ready: status=$status or enable = $enabled")
            return
        }
        Log.i(TAG, "loadAds: $name waterfall")
        scope.launch {
            loadAdInAlternative(this@AdConfigAlt, flag, context.applicationContext, timeout, listener)
        }
    }
}
