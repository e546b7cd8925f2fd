/*
 * Error-logs one interstitial adapter's canceled load; the message prints "null" when the
 * throwable or its message is null.
 */
package interstitial

import ads.interstitial.InterstitialAdUnit
import android.util.Log

internal class IntersAdLoadLogger(
    private val adapter: InterstitialAdUnit
) : (Throwable?) -> Unit {

    override fun invoke(exception: Throwable?) {
        Log.e("ads_IntersAdUnit", "loadAd: ${adapter.name} canceled: ${exception?.message}")
    }

}
