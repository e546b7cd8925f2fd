/*
 * Watches the home native ad pool's status and attaches a ready ad to the fragment's native ad
 * container.
 */
package loan.personal.quickloan.ui.fragment

import com.fenvano.ads.base.AdStatus
import loan.personal.quickloan.ads.AdUnitPools

class LoadNativeAds(private val fragment: HomeFragment) {

    suspend fun run() {
        val pool = AdUnitPools.nativeHomePool

        pool.statusFlow.collect { status ->
            handle(status)
        }
    }


    private fun handle(status: AdStatus) {
        if (status == AdStatus.Ready) {
            // An ad the fragment already holds is kept, so later Ready statuses don't fetch
            // another.
            if (fragment.nativeAd == null) {
                fragment.nativeAd = AdUnitPools.nativeHomePool
                    .findReadyAd(fragment.requireContext(), true, null)
            }
        }

        // Every status but Shown, Ready included, reattaches the held ad; binding!! throws if the
        // view binding is null.
        if (status != AdStatus.Shown) {
            fragment.nativeAd?.attachTo(fragment.binding!!.adNativeContainer.adNativeContainer)
        }
    }
}
