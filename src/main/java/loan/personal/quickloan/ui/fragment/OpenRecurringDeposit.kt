/*
 * A no-argument callback that starts RecurringDepositActivity from the fragment;
 * RecurringDepositClick hands it to showInterstitial as the dismiss action.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import loan.personal.quickloan.ui.activity.home.recurring.RecurringDepositActivity

class OpenRecurringDeposit(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            Intent(fragment.requireContext(), RecurringDepositActivity::class.java)
        )
    }
}
