/*
 * Handles a tap on the car loan entry: with a base activity it shows an interstitial whose dismiss
 * callback opens CarLoanActivity, otherwise it opens that screen directly.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import android.view.View
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.ui.activity.home.car.CarLoanActivity
import app.prefs.AppPrefs

class CarLoanClick(private val fragment: HomeFragment) : (View) -> Unit {

    override fun invoke(v: View): Unit {
        val baset = HomeFragment.baseActivityOf(fragment)
        if (baset == null) {
            fragment.startActivity(
                Intent(fragment.requireContext(), CarLoanActivity::class.java)
            )
            return
        }

        // These values go on interOthersPool before the call below: a loading message from
        // resources, no cancelling, and a timeoutMillis of 1,200.
        AdUnitPools.interOthersPool.apply {
            loadingMessage = fragment.getString(R.string.loading_ads)
            cancellable = false
            timeoutMillis = 1_200
        }

        baset.showInterstitial(
            adId = "Home_CarLoan",
            enabled = AppPrefs.intersAll && AppPrefs.interHome,
            adConfig = AdUnitPools.interHomePool,
            remoteId = "ca-app-pub-0000000000000000/0000000000",
            onAdDismiss = OpenCarLoan(fragment),
        )
    }
}
