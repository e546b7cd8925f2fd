/*
 * Handles a tap on the personal loan entry by having the base activity show an interstitial whose
 * dismiss callback opens PersonalLoanActivity; with no base activity it opens that screen without
 * any ad step.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import android.view.View
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.ui.activity.home.personal.PersonalLoanActivity
import app.prefs.AppPrefs

class PersonalLoanClick(private val fragment: HomeFragment) : (View) -> Unit {

    override fun invoke(v: View): Unit {
        val base = HomeFragment.baseActivityOf(fragment)
        if (base == null) {
            fragment.startActivity(
                Intent(fragment.requireContext(), PersonalLoanActivity::class.java)
            )
            return
        }

        AdUnitPools.interOthersPool.apply {
            loadingMessage = fragment.getString(R.string.loading_ads)
            cancellable = false
            timeoutMillis = 1_200
        }

        // enabled is true only when both intersAll and interHome are true; for example interHome
        // false with intersAll true yields false.
        base.showInterstitial(
            adId = "Home_PersonalLoan",
            enabled = AppPrefs.intersAll && AppPrefs.interHome,
            adConfig = AdUnitPools.interHomePool,
            remoteId = "ca-app-pub-0000000000000000/0000000000",
            onAdDismiss = OpenPersonalLoan(fragment),
        )
    }
}
