/*
 * Settings click handler that shows RateDialog as a child of the fragment and routes the chosen
 * rating.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Lambda
import loan.personal.quickloan.ui.activity.home.FeedbackActivity
import loan.personal.quickloan.ui.dialog.RateDialog
import utils.openRatingPage

internal class ShowRateDialog(private val fragment: SettingsFragment) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // Like the rate prompt of MainActivity: ratings below 4 open the feedback screen, 4 and 5
        // the store page.
        val rateDialog = RateDialog {
            // The activity is fetched when the rating arrives, not at the tap, so requireActivity
            // throws if the fragment detached in between.
            val activity = fragment.requireActivity()
            if (it < 4) {
                activity.startActivity(Intent(activity, FeedbackActivity::class.java))
            } else {
                openRatingPage(activity)
            }
        }
        // Through childFragmentManager the dialog belongs to the settings fragment, under the tag
        // RateDialog.
        rateDialog.show(fragment.childFragmentManager, "RateDialog")
    }
}
