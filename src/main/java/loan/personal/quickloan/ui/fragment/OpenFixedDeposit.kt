/*
 * A no-argument callback that starts FixedDepositActivity from the fragment; FixedDepositClick
 * passes it as the interstitial's dismiss action.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import loan.personal.quickloan.ui.activity.home.pixed.FixedDepositActivity

class OpenFixedDeposit(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            Intent(fragment.requireContext(), FixedDepositActivity::class.java)
        )
    }
}
