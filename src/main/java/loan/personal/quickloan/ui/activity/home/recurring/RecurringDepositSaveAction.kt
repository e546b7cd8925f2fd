/*
 * Saves the values entered on the recurring deposit screen and then opens the result screen. It
 * copies the amount into preferences and builds a RecurringDeposit from the input texts. Then, on
 * a background coroutine, it inserts the deposit, reads back the newest deposit id and stores a
 * matching history entry linked by that id. The result activity is started right away with the
 * same values and does not wait for the database work to finish.
 */
package loan.personal.quickloan.ui.activity.home.recurring

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import loan.personal.quickloan.R
import loan.personal.quickloan.data.local.entities.HistoryLoan
import loan.personal.quickloan.data.local.entities.RecurringDeposit
import app.prefs.AppPrefs

class RecurringDepositSaveAction(private val activity: RecurringDepositActivity) : () -> Unit {
    override fun invoke() {

        activity.binding!!.apply {
            AppPrefs.apply {
                personalAmount = btnInvesmentAmount.text
            }
            val recurringDeposit = RecurringDeposit().apply {
                amount = btnInvesmentAmount.text.toDouble()
                interestRate = btnExpected.text.toFloat()
                timeStart = activity.timeStart
                val currentTenureTime = activity.tenureTime
                // The stored unit is a fixed key: "years" when the screen shows the localized
                // years string, otherwise "months", so saved records do not depend on the display
                // language.
                termTime = if (currentTenureTime == activity.getString(R.string.years)) {
                    "years"
                } else {
                    "months"
                }
                currency = activity.selectedCurrency.code
                loanTerm = btnTenure.text.toInt()
            }
            activity.lifecycleScope.launch(Dispatchers.IO) {
                activity.apply {
                    loanRepository.insertRecurringDeposit(recurringDeposit)

                    // This runs after the insert in the same coroutine, so the id read back is
                    // meant to be the row just written, and first() suspends until the flow emits
                    // once.
                    val list = loanRepository.getLatestRecurringDepositId()
                    val id = list.first().toInt()

                    // The history entry repeats the deposit's fields and points back to the
                    // deposit through idSub.
                    val recurringAmortization = HistoryLoan().apply {
                        idSub = id
                        amount = recurringDeposit.amount
                        interestRate = recurringDeposit.interestRate
                        loanTerm = recurringDeposit.loanTerm
                        val currentTenureTime = activity.tenureTime
                        termTime = if (currentTenureTime == activity.getString(R.string.years)) {
                            "years"
                        } else {
                            "months"
                        }
                        currency = activity.selectedCurrency.code
                        typeLoan = 5
                    }

                    loanRepository.insertHistoryLoan(recurringAmortization)

                }
            }
            val intent =
                Intent(activity, RecurringDepositResultActivity::class.java).apply {
                    putExtra("amount", btnInvesmentAmount.text.toDouble())
                    putExtra("interestRate", btnExpected.text.toFloat())
                    putExtra("tenure", btnTenure.text.toInt())
                    putExtra(
                        "tenureTime", activity.tenureTime
                    )
                    putExtra(
                        "currency",
                        activity.selectedCurrency
                    )
                    putExtra("timeStart", activity.timeStart)

                }
            activity.startActivity(intent)
        }
    }
}
