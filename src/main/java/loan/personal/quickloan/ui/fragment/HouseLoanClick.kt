/*
 * Responds to a tap on the house loan entry: when a base activity hosts the fragment it shows an
 * interstitial and opens HouseLoanActivity from the dismiss callback, else it opens the screen
 * straight away.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import android.view.View
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.ui.activity.home.house.HouseLoanActivity
import app.prefs.AppPrefs

class HouseLoanClick(private val fragment: HomeFragment) : (View) -> Unit {

    override fun invoke(v: View): Unit {
        val basem = HomeFragment.baseActivityOf(fragment)
        if (basem == null) {
            fragment.startActivity(
                Intent(fragment.requireContext(), HouseLoanActivity::class.java)
            )
            return
        }

        // The pool settings are written before showInterstitial runs: loading text, not
        // cancellable, and a timeoutMillis of 1,200.
        AdUnitPools.interOthersPool.apply {
            loadingMessage = fragment.getString(R.string.loading_ads)
            cancellable = false
            timeoutMillis = 1_200
        }

        basem.showInterstitial(
            adId = "Home_HouseLoan",
            enabled = AppPrefs.intersAll && AppPrefs.interHome,
            adConfig = AdUnitPools.interHomePool,
            remoteId = "ca-app-pub-0000000000000000/0000000000",
            onAdDismiss = OpenHouseLoan(fragment),
        )
    }
}
