/*
 * A no-argument callback that starts CarLoanActivity from the fragment; CarLoanClick passes it as
 * the interstitial's dismiss action.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import loan.personal.quickloan.ui.activity.home.car.CarLoanActivity

class OpenCarLoan(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            Intent(fragment.requireContext(), CarLoanActivity::class.java)
        )
    }
}
