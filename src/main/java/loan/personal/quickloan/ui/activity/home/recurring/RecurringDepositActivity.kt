/*
 * Sets up the recurring deposit screen. It opens the loan database, picks the currency whose code
 * matches the saved preference, fills in the start date and an amount taken from preferences, and
 * wires each input and button to a listener or callback. Each listener or callback is told apart
 * by an integer code. The public fields tenureTime, timeStart and selectedCurrency, together with
 * loanRepository, hold the screen's state, which RecurringDepositSaveAction reads later, so
 * onCreate must run before that action.
 */
package loan.personal.quickloan.ui.activity.home.recurring

import android.os.Bundle
import ads.AdManager
import app.ui.binding.RecurringDepositBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.data.local.LoanRepository
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import app.messages.CurrencyProvider
import app.prefs.AppPrefs

class RecurringDepositActivity :
    BaseActivity<RecurringDepositBinding>() {

    lateinit var loanRepository: LoanRepository

    @JvmField
    var tenureTime = ""

    @JvmField
    var selectedCurrency = CurrencyItem()

    override fun inflateBinding(): RecurringDepositBinding =
        RecurringDepositBinding.inflate(layoutInflater)
    @JvmField
    var timeStart = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tenure unit starts as the localized years string, and the save action compares
        // against this exact string to choose between years and months.
        tenureTime = resources.getString(R.string.years)
        val database = loan.personal.quickloan.data.local.LoanDatabase.getDatabase(this)
        loanRepository = LoanRepository(database)
        // first() throws NoSuchElementException if no provided currency has the saved code, so the
        // stored preference must match one of the currency codes.
        selectedCurrency = CurrencyProvider.getCurrencies()
            .filter { it.code == AppPrefs.currency }
            .first()
        binding!!.apply {
            tvTime.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())
            // Unlike the localized label above, timeStart uses a fixed day/month/year pattern, so
            // the value passed on has the same shape in every locale.
            timeStart = SimpleDateFormat("dd/MM/yyyy").format(Date())
            btnBack.setOnClickListener(RecurringDepositClickListener(this@RecurringDepositActivity, 0))
            // A stored deposit amount takes precedence over the stored loan amount
            AppPrefs.recurringDeposit.let {
                if (!it.isNullOrEmpty()) {
                    btnInvesmentAmount.setText(it)
                } else if (!AppPrefs.loanAmount.isNullOrEmpty()) {
                    btnInvesmentAmount.setText(AppPrefs.loanAmount.toString())
                }
            }
            btnInvesmentAmount.setActionUnit(selectedCurrency.unit)
            btnInvesmentAmount.setCurrency(selectedCurrency)
            // One callback type serves three inputs, and the second argument tells them apart: 0
            // for the expected rate, 1 for the amount and 2 for the tenure. The click listener's
            // codes do the same for back, reset, time and next.
            btnExpected.setInputViewListener(RecurringDepositCallback(this@RecurringDepositActivity, 0))
            btnInvesmentAmount.setInputViewListener(RecurringDepositCallback(this@RecurringDepositActivity, 1))
            btnReset.setOnClickListener(RecurringDepositClickListener(this@RecurringDepositActivity, 1))
            btnTenure.setInputViewListener(RecurringDepositCallback(this@RecurringDepositActivity, 2))
            btnTime.setOnClickListener(RecurringDepositClickListener(this@RecurringDepositActivity, 2))
            btnNext.setOnClickListener(RecurringDepositClickListener(this@RecurringDepositActivity, 3))

        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the ad request repeats each time the screen comes back to
        // the foreground, but only while the preference flag is on.
        if (AppPrefs.nativeRecurringDeposit) {
            AdManager.showAd(
                AdUnitPools.nativeRecurringDepositPool, this@RecurringDepositActivity, 25000L, 2
            )
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
