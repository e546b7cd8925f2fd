/*
 * Collects the mortgage inputs when invoked, stores them and opens the plan screen. It parses each
 * field of the activity's binding, saves the raw home price to prefs and builds a HouseLoan. An IO
 * coroutine then inserts that loan plus a linked HistoryLoan. Meanwhile the calling thread starts
 * HouseLoanPlanActivity with the parsed values as extras. The activity must have finished onCreate
 * first, because its repository and currency are read here.
 */
package loan.personal.quickloan.ui.activity.home.house

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import loan.personal.quickloan.data.local.entities.HistoryLoan
import loan.personal.quickloan.data.local.entities.HouseLoan
import app.prefs.AppPrefs

internal class HouseLoanSaveAction(private val activity: HouseLoanActivity) : () -> Unit {

    override fun invoke() {
        val housePrice: Double = activity.binding!!.homePrice.text.toDouble()
        val str = activity.binding!!.homePrice.text
        // This is saved before the other fields are parsed, so the home price persists even if a
        // later field fails.
        AppPrefs.houseAmount = str

        // A field that cannot be parsed throws here, ending invoke before anything is inserted or
        // started.
        val downPayment: Double = activity.binding!!.downPayment.text.toDouble()
        val interestRate: Float = activity.binding!!.interestRate.text.toFloat()
        val propertyTaxRate: Double = activity.binding!!.propertyTax.text.toDouble()
        val houseInsurance: Double = activity.binding!!.insurance.text.toDouble()
        val hoaFee: Double = activity.binding!!.hoaFee.text.toDouble()
        val pmi: Double = activity.binding!!.pmi.text.toDouble()
        val term: Int = activity.binding!!.tenure.text.toInt()

        val house = HouseLoan().apply {
            this.housePrice = housePrice
            this.downPayment = downPayment
            this.interestRate = interestRate
            this.propertyTax = propertyTaxRate
            this.houseInsurance = houseInsurance
            this.hoaFee = hoaFee
            this.pmi = pmi
            this.term = term
            this.currency = activity.currency.code
        }

        // The coroutine follows the activity's lifecycle, and the plan screen is started without
        // waiting for these writes.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // The house loan must be inserted before the id query, so that the query returns this
            // row.
            activity.loanRepository.insertHouseLoan(house)

            // id of the house loan just inserted
            val idLoan = activity.loanRepository.loanDao.getIdHouseLoan().first()

            // The history row points back to the house loan through idSub; its term is recorded in
            // years, with typeLoan set to 3.
            val item = HistoryLoan().apply {
                idSub = idLoan.toInt()
                currency = activity.currency.code
                this.amount = housePrice
                this.interestRate = interestRate
                this.loanTerm = term
                termTime = "years"
                typeLoan = 3
            }

            activity.loanRepository.insertHistoryLoan(item)
        }

        val intent = Intent(activity, HouseLoanPlanActivity::class.java).apply {
            // The whole CurrencyItem goes into the intent, so it must be Parcelable or
            // Serializable for putExtra to accept it.
            putExtra("currency", activity.currency)
            putExtra("housePrice", housePrice)
            putExtra("downPayment", downPayment)
            // downPaymentPercent is parsed only here and is not stored in HouseLoan.
            putExtra("downPaymentPercent", activity.binding!!.downPaymentPercent.text.toFloat())
            // The interest rate travels under the key "interestTerm", so the plan screen must read
            // it by that name.
            putExtra("interestTerm", interestRate)
            putExtra("propertyTax", propertyTaxRate)
            putExtra("houseInsurance", houseInsurance)
            putExtra("hoaFee", hoaFee)
            putExtra("pmi", pmi)
            putExtra("term", term)
        }
        activity.startActivity(intent)
    }
}
