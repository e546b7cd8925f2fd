/*
 * Handles a tap on the recurring deposit entry, showing an interstitial via the base activity and
 * opening RecurringDepositActivity from its dismiss callback, or opening that screen directly if
 * no base activity exists.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import android.view.View
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.ui.activity.home.recurring.RecurringDepositActivity
import app.prefs.AppPrefs

class RecurringDepositClick(private val fragment: HomeFragment) : (View) -> Unit {

    override fun invoke(v: View): Unit {
        val basen = HomeFragment.baseActivityOf(fragment)
        if (basen == null) {
            fragment.startActivity(
                Intent(fragment.requireContext(), RecurringDepositActivity::class.java)
            )
            return
        }

        // Written as plain assignments rather than apply, these set the loading text, turn off
        // cancelling and put timeoutMillis at 1200.
        val adCfg = AdUnitPools.interOthersPool
        adCfg.loadingMessage = fragment.getString(R.string.loading_ads)
        adCfg.cancellable = false
        adCfg.timeoutMillis = 1200L

        basen.showInterstitial(
            "Home_RecurringDeposit",
            AppPrefs.intersAll && AppPrefs.interHome,
            AdUnitPools.interHomePool,
            "ca-app-pub-0000000000000000/0000000000",
            OpenRecurringDeposit(fragment),
        )
    }
}
