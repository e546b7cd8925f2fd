/*
 * Opens PostOfficeMISActivity directly on a tap, with no ad step; requireContext throws if the
 * fragment is not attached at that moment.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import android.view.View
import loan.personal.quickloan.ui.activity.home.post.PostOfficeMISActivity

class PostOfficeMisClick(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.startActivity(
            Intent(fragment.requireContext(), PostOfficeMISActivity::class.java)
        )
    }
}
