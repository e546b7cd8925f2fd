/*
 * Settings click handler that opens the feedback screen.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Lambda
import loan.personal.quickloan.ui.activity.home.FeedbackActivity

internal class OpenFeedback(private val fragment: SettingsFragment) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // requireContext throws if the fragment is detached when tapped.
        fragment.startActivity(Intent(fragment.requireContext(), FeedbackActivity::class.java))
    }
}
