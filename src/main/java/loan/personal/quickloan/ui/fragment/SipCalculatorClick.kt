/*
 * Launches SipCalculatorActivity on each tap without showing an ad, using the fragment's context,
 * which requireContext demands be attached.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import android.view.View
import loan.personal.quickloan.ui.activity.home.sip.SipCalculatorActivity

class SipCalculatorClick(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.startActivity(
            Intent(fragment.requireContext(), SipCalculatorActivity::class.java)
        )
    }
}
