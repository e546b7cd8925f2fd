/*
 * Opens SimpleInterestActivity straight from a tap with no interstitial; requireContext throws
 * IllegalStateException if the fragment is detached.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import android.view.View
import loan.personal.quickloan.ui.activity.home.simple.SimpleInterestActivity

class SimpleInterestClick(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.startActivity(
            Intent(fragment.requireContext(), SimpleInterestActivity::class.java)
        )
    }
}
