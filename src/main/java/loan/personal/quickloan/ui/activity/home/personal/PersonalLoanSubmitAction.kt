/*
 * Turns the current form values of a PersonalLoanActivity into a saved loan, a matching history
 * entry and a navigation to PersonalResultActivity whenever the object is invoked as a function.
 * It reads the activity's binding and public fields, so it assumes onCreate has run. The database
 * work runs in a background coroutine while the result screen opens at once without waiting for
 * it.
 */
package loan.personal.quickloan.ui.activity.home.personal

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import loan.personal.quickloan.R
import loan.personal.quickloan.data.local.entities.HistoryLoan
import loan.personal.quickloan.data.local.entities.PersonalLoan
import app.prefs.AppPrefs

class PersonalLoanSubmitAction(
    private val activity: PersonalLoanActivity,
) : () -> Unit {
    override fun invoke() {
        AppPrefs.savePersonalAmount(activity.binding!!.inputAmount.getText())

        val personalLoan =
            PersonalLoan().apply {
                amount = activity.binding!!.inputAmount.getText().toDouble()
                interestRate = activity.binding!!.inputExpectedInterestRate.getText().toFloat()
                timeStart = activity.startDate
                // Stored as a fixed "years" or "months" whatever the locale; any termUnit other
                // than the localized years string maps to "months".
                termTime =
                    if (activity.termUnit == activity.getString(R.string.years)) {
                        "years"
                    } else {
                        "months"
                    }
                currency = activity.selectedCurrency.code
                loanTerm = activity.binding!!.inputTerm.getText().toInt()
            }

        // Bound to the activity's lifecycle scope, so the inserts are cancelled if the activity is
        // destroyed before they finish.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.loanRepository.insertPersonalLoan(personalLoan)
            val historyLoan =
                HistoryLoan().apply {
                    // Must come after the loan insert so the latest personal loan ID is the row
                    // just written; first() takes a single emission from the flow.
                    idSub = activity.loanRepository.loanDao.latestPersonalLoanId().first().toInt()
                    // Fields are copied from the loan built above, so they match the stored loan.
                    amount = personalLoan.amount
                    interestRate = personalLoan.interestRate
                    loanTerm = personalLoan.loanTerm
                    termTime =
                        if (activity.termUnit == activity.getString(R.string.years)) {
                            "years"
                        } else {
                            "months"
                        }
                    currency = activity.selectedCurrency.code
                    typeLoan = 0
                }
            activity.loanRepository.insertHistoryLoan(historyLoan)
        }

        // The extras re-read the input fields rather than personalLoan, and termTime here is the
        // localized termUnit, not the fixed string stored above.
        val intent = Intent(activity, PersonalResultActivity::class.java)
        intent.putExtra("timeStart", activity.startDate)
        intent.putExtra("amount", activity.binding!!.inputAmount.getText().toDouble())
        intent.putExtra("rate", activity.binding!!.inputExpectedInterestRate.getText().toFloat())
        intent.putExtra("term", activity.binding!!.inputTerm.getText().toInt())
        intent.putExtra("termTime", activity.termUnit)
        intent.putExtra("currency", activity.selectedCurrency)
        activity.startActivity(intent)
    }
}
