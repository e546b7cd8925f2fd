/*
 * Handles a tap on the fixed deposit entry by showing an interstitial through the base activity,
 * whose dismiss callback opens FixedDepositActivity, or by opening that screen directly when
 * HomeFragment.baseActivityOf returns null.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import android.view.View
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.ui.activity.home.pixed.FixedDepositActivity
import app.prefs.AppPrefs

class FixedDepositClick(private val fragment: HomeFragment) : (View) -> Unit {

    override fun invoke(v: View): Unit {
        val basex = HomeFragment.baseActivityOf(fragment)
        if (basex == null) {
            fragment.startActivity(
                Intent(fragment.requireContext(), FixedDepositActivity::class.java)
            )
            return
        }

        val adCfg = AdUnitPools.interOthersPool
        adCfg.loadingMessage = fragment.getString(R.string.loading_ads)
        adCfg.cancellable = false
        adCfg.timeoutMillis = 1200L

        // The second argument is true only when both intersAll and interHome are set; turning
        // either off passes false.
        basex.showInterstitial(
            "Home_FixedDeposit",
            AppPrefs.intersAll && AppPrefs.interHome,
            AdUnitPools.interHomePool,
            "ca-app-pub-0000000000000000/0000000000",
            OpenFixedDeposit(fragment),
        )
    }
}
