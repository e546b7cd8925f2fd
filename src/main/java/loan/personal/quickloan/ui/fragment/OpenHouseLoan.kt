/*
 * A no-argument callback that starts HouseLoanActivity from the fragment; HouseLoanClick passes it
 * as the interstitial's dismiss action.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import loan.personal.quickloan.ui.activity.home.house.HouseLoanActivity

class OpenHouseLoan(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            Intent(fragment.requireContext(), HouseLoanActivity::class.java)
        )
    }
}
