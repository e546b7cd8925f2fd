/*
 * A no-argument callback that starts PersonalLoanActivity from the fragment; PersonalLoanClick
 * passes it as the interstitial's dismiss action.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import loan.personal.quickloan.ui.activity.home.personal.PersonalLoanActivity

class OpenPersonalLoan(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            Intent(fragment.requireContext(), PersonalLoanActivity::class.java)
        )
    }
}
