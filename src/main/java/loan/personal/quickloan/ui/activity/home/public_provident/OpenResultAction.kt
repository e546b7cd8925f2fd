/*
 * Builds the intent that opens the result screen from the entry screen's state. It parses the
 * three input texts into numbers, adds the owner's timeStart string and currency object as extras,
 * and starts the activity.
 */
package loan.personal.quickloan.ui.activity.home.public_provident

import android.content.Intent

internal class OpenResultAction(private val owner: PublicProvidentFundActivity) : () -> Unit {
    override fun invoke() {
        val intent =
            Intent(owner, PublicProvidentFundResultActivity::class.java)
        intent.putExtra(
            "yearlyInvestment",
            owner.binding!!.btnYearlyInvestment.getText()
                .toDouble()
        )
        intent.putExtra(
            "interestRate",
            owner.binding!!.btnInterestRate.getText()
                .toFloat()
        )
        intent.putExtra(
            "investmentDuration",
            owner.binding!!.btnInvestmentDuration.getText()
                .toFloat()
        )
        intent.putExtra("timeStart", owner.timeStart)
        intent.putExtra("currency", owner.currency)
        owner.startActivity(intent)
    }
}
