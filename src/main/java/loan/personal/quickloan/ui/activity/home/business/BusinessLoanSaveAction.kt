/*
 * Saves a business loan and opens its plan screen when invoked. It reads the activity's input
 * fields, stores the amount in preferences, writes the loan and a linked history entry on a
 * background coroutine, and starts BusinessLoanPlanActivity at once without waiting for those
 * writes.
 */
package loan.personal.quickloan.ui.activity.home.business

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import loan.personal.quickloan.R
import loan.personal.quickloan.data.local.entities.BusinessLoan
import loan.personal.quickloan.data.local.entities.HistoryLoan
import app.prefs.AppPrefs

internal class BusinessLoanSaveAction(private val activity: BusinessLoanActivity) : () -> Unit {
    override fun invoke() {
        val businessLoan = BusinessLoan()
        AppPrefs.businessAmount = activity.binding!!.btnLoanAmount.text
        businessLoan.amount = activity.binding!!.btnLoanAmount.text.toDouble()
        businessLoan.interestRate = activity.binding!!.btnExpected.text.toFloat()
        businessLoan.timeStart = activity.binding!!.tvPaymentFrequency.text.toString()
        businessLoan.termTime =
            if (activity.termTime == activity.getString(R.string.years)) "years" else "months"
        businessLoan.currency = activity.selectedCurrency.code
        businessLoan.loanTerm = activity.binding!!.btnLoanTenure.text.toInt()
        // Launched in the activity's lifecycleScope, so the inserts are cancelled if the activity
        // is destroyed first.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.loanRepository.insertBusinessLoan(businessLoan)

            val loanHistory = HistoryLoan()
            // Read after insertBusinessLoan so the latest id can include the row just written;
            // idSub links the history row to it.
            loanHistory.idSub = activity.loanRepository.getLatestBusinessLoanId().first().toInt()
            loanHistory.currency = activity.selectedCurrency.code
            loanHistory.amount = businessLoan.amount
            loanHistory.interestRate = businessLoan.interestRate
            loanHistory.loanTerm = businessLoan.loanTerm
            loanHistory.termTime =
                if (activity.termTime == activity.getString(R.string.years)) "years" else "months"
            loanHistory.typeLoan = 2
            activity.loanRepository.insertHistoryLoan(loanHistory)
        }

        activity.startActivity(
            Intent(
                activity,
                BusinessLoanPlanActivity::class.java
            ).apply {
                // The fields are parsed again rather than taken from businessLoan, and termTime
                // goes as the localized text, not the canonical value stored in the database.
                putExtra("amount", activity.binding!!.btnLoanAmount.text.toDouble())
                putExtra("expected", activity.binding!!.btnExpected.text.toFloat())
                putExtra("loanTenure", activity.binding!!.btnLoanTenure.text.toInt())
                putExtra("paymentFrequency", activity.binding!!.tvPaymentFrequency.text)
                putExtra("termTime", activity.termTime)
                putExtra("currency", activity.selectedCurrency)
            })
    }
}
