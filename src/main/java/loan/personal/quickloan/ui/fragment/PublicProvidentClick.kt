/*
 * Starts PublicProvidentFundActivity directly when the entry is tapped, skipping any interstitial;
 * the fragment must be attached for requireContext to succeed.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import android.view.View
import loan.personal.quickloan.ui.activity.home.public_provident.PublicProvidentFundActivity

class PublicProvidentClick(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.startActivity(
            Intent(fragment.requireContext(), PublicProvidentFundActivity::class.java)
        )
    }
}
