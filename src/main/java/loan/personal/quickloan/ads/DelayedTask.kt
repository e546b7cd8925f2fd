package loan.personal.quickloan.ads

import adconfig.AdConfigRegistry
import adcore.AdManager
import android.content.Context

/**
 * Ad work that waits until a full-screen ad has closed. Kind 2: load the app-open ad, which could
 * not be fetched while the splash interstitial was on screen.
 */
class DelayedTask(private val context: Context?, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2 && context != null) {
            AdConfigRegistry.unitConfig?.let {
                AdManager.loadAdsDefault(it, context, 0L, 0, null, 14)
            }
        }
    }
}
