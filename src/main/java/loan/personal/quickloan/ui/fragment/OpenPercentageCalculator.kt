/*
 * Click handler for ToolsFragment that opens PercentageCalculatorActivity.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Lambda
import loan.personal.quickloan.ui.activity.home.tool.PercentageCalculatorActivity

internal class OpenPercentageCalculator(private val fragment: ToolsFragment) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // requireContext throws if the fragment is detached; the clicked view is ignored, and
        // every click starts the activity.
        fragment.startActivity(
            Intent(
                fragment.requireContext(), PercentageCalculatorActivity::class.java
            )
        )
    }
}
