/*
 * Reacts to a tap on the business loan entry by asking the hosting base activity to show an
 * interstitial, whose dismiss callback opens BusinessLoanActivity; without a base activity the
 * screen opens directly.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import android.view.View
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.ui.activity.home.business.BusinessLoanActivity
import app.prefs.AppPrefs

class BusinessLoanClick(private val fragment: HomeFragment) : (View) -> Unit {

    override fun invoke(v: View): Unit {
        val basen = HomeFragment.baseActivityOf(fragment)
        if (basen == null) {
            fragment.startActivity(
                Intent(fragment.requireContext(), BusinessLoanActivity::class.java)
            )
            return
        }

        AdUnitPools.interOthersPool.apply {
            loadingMessage = fragment.getString(R.string.loading_ads)
            cancellable = false
            timeoutMillis = 1_200
        }

        // The enabled flag is true only when both intersAll and interHome are set, so turning off
        // either one passes false.
        basen.showInterstitial(
            adId = "Home_BusinessLoan",
            enabled = AppPrefs.intersAll && AppPrefs.interHome,
            adConfig = AdUnitPools.interHomePool,
            remoteId = "ca-app-pub-0000000000000000/0000000000",
            onAdDismiss = OpenBusinessLoan(fragment),
        )
    }
}
