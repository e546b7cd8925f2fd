/*
 * Opens PostOfficeMISResultActivity with the amount and rate read from the input screen's fields,
 * plus its currency and start date, as intent extras.
 */
package loan.personal.quickloan.ui.activity.home.post

import android.content.Intent
import app.ui.binding.PostOfficeMISBinding

internal class OpenResultAction(private val activity: PostOfficeMISActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, PostOfficeMISResultActivity::class.java)
        intent.run {
            // These keys and types must match the getDouble, getFloat and getString reads in the
            // result screen; a mismatch makes those reads fall back to 0 or empty.
            putExtra("investmentAmount", (activity.binding as PostOfficeMISBinding?)!!.btnInvestmentAmount.text.toDouble())
            putExtra("expectedInterestRate", (activity.binding as PostOfficeMISBinding?)!!.btnExpectedInterestRate.text.toFloat())
            putExtra("currency", activity.currency)
            putExtra("timeStart", activity.timeStart)
        }
        activity.startActivity(intent)
    }
}
