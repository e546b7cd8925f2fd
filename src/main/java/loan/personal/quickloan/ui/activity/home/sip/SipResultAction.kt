/*
 * Builds the intent for the SIP result screen from SipCalculatorActivity's fields and starts it,
 * and the extra keys must match those that SipCalculatorResultActivity reads.
 */
package loan.personal.quickloan.ui.activity.home.sip

import android.content.Intent
import app.ui.binding.SipCalculatorBinding

internal class SipResultAction(private val activity: SipCalculatorActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, SipCalculatorResultActivity::class.java)
        with(activity) {
            (binding as SipCalculatorBinding).apply {
                intent.putExtra(
                    "monthlySipAmount",
                    btnMonthlySipAmount.text.toDouble(),
                )
                intent.putExtra(
                    "investmentPeriod",
                    btnInvestmentPeriod.text.toInt(),
                )
                intent.putExtra(
                    "expectedRateOfReturn",
                    btnExpectedRateOfReturn.text.toFloat(),
                )

                intent.putExtra(
                    "timeStart",
                    timeStart,
                )
                // CurrencyItem must be Parcelable or Serializable for this putExtra overload to
                // accept it.
                intent.putExtra(
                    "currency",
                    selectedCurrency,
                )
                intent.putExtra(
                    "investmentPeriodTenure",
                    investmentPeriodTenure,
                )
                startActivity(intent)
            }
        }
    }
}
