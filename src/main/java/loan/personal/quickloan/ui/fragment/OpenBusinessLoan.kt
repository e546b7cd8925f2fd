/*
 * A no-argument callback that starts BusinessLoanActivity from the fragment; BusinessLoanClick
 * passes it as the interstitial's dismiss action.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import loan.personal.quickloan.ui.activity.home.business.BusinessLoanActivity

class OpenBusinessLoan(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            Intent(fragment.requireContext(), BusinessLoanActivity::class.java)
        )
    }
}
