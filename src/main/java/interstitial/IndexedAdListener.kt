package interstitial

import adcore.AdListener2
import ads.interstitial.InterstitialAdUnit
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo

/**
 * The listener of unit [index] of a waterfall: it passes the unit's events on to [listener], but a
 * load failure of any unit but the last only counts as a waterfall step (onAdFailedWithEvent), as
 * the next unit is tried then.
 */
class IndexedAdListener(
    private val listener: AdListener2?,
    private val index: Int,
    private val pool: IntersAdWaterfallPool,
    private val unit: InterstitialAdUnit,
) : AdListener2() {

    private val isLast: Boolean get() = index == pool.adUnits.size - 1

    override fun onAdFailedToLoad(adUnitId: String, error: AdError) {
        if (isLast) listener?.onAdFailedToLoad(adUnitId, error)
        else listener?.onAdFailedWithEvent("${unit.name}_$index", error)
    }

    override fun onAdFailedToShow(adUnitId: String, error: AdError) {
        listener?.onAdFailedToShow(adUnitId, error)
    }

    override fun onAdShown(adUnitId: String) {
        listener?.onAdShown(adUnitId)
    }

    override fun onAdImpression(adUnitId: String) {
        listener?.onAdImpression(adUnitId)
    }

    override fun onAdClicked(adUnitId: String) {
        listener?.onAdClicked(adUnitId)
    }

    override fun onAdDismissed(adUnitId: String) {
        listener?.onAdDismissed(adUnitId)
    }

    override fun onAdPaid(value: AdValue, responseInfo: ResponseInfo?) {
        listener?.onAdPaid(value, responseInfo)
    }

    override fun dismissLoadingDialog() {
        listener?.dismissLoadingDialog()
    }
}
