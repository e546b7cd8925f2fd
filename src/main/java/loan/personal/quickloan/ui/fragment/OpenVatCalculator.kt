/*
 * Click handler for ToolsFragment that opens VatCalculatorActivity.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Lambda
import loan.personal.quickloan.ui.activity.home.tool.VatCalculatorActivity

internal class OpenVatCalculator(private val fragment: ToolsFragment) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // requireContext throws if the fragment is detached; the clicked view is ignored, and
        // every click starts the activity.
        fragment.startActivity(
            Intent(
                fragment.requireContext(), VatCalculatorActivity::class.java
            )
        )
    }
}
