/*
 * Collects a fixed deposit's amount, interest rate, tenure and compounding count, then saves it
 * and opens the result screen. onCreate fills the amount field from saved preferences and hands
 * each input to a FixedDepositInputListener (indexes 0–2) and each button to a
 * FixedDepositClickListener (indexes 1–4), passing this activity to both. termTime and timeStart
 * are plain public fields that saveAndOpenResult reads when building the record. saveAndOpenResult
 * writes the deposit and a linked history row on an IO coroutine and starts
 * FixedDepositResultActivity with the same values as extras.
 */
package loan.personal.quickloan.ui.activity.home.pixed

import adloader.AdManager
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.messages.CurrencyProvider
import app.prefs.AppPrefs
import databinding.ActivityFixedDepositBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.data.local.LoanDatabase
import loan.personal.quickloan.data.local.LoanRepository
import loan.personal.quickloan.data.local.entities.FixedDeposit
import loan.personal.quickloan.data.local.entities.HistoryLoan
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class FixedDepositActivity : BaseActivity<ActivityFixedDepositBinding>() {
    /**
     * Created in onCreate before any listener is attached, so listeners and saveAndOpenResult can
     * use it.
     */
    lateinit var loanRepository: LoanRepository
    @JvmField
    var currency = CurrencyItem()
    @JvmField
    var termTime = ""
    @JvmField
    var timeStart = ""

    override fun inflateBinding(): ActivityFixedDepositBinding = ActivityFixedDepositBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts as the localized "years" text; saving compares against that same text to decide
        // the stored unit.
        termTime = resources.getString(R.string.years)
        loanRepository = LoanRepository(LoanDatabase.getDatabase(this))
        // The saved currency code must match an entry, or first() throws NoSuchElementException
        // and onCreate fails.
        val messages =
            CurrencyProvider.getCurrencies().filter { it.code == AppPrefs.getCurrency() }
        currency = messages.toList().first()

        binding!!.btnBack.setOnClickListener {
            onBackPressed()
        }

        // The label shows today in the locale's medium format, while timeStart keeps a fixed
        // dd/MM/yyyy form for storage and the result screen.
        binding!!.tvTime.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())
        timeStart = SimpleDateFormat("dd/MM/yyyy").format(Date())

        // A saved fixed-deposit amount wins over a saved loan amount; if neither is non-empty, the
        // field keeps its default text.
        when {
            AppPrefs.getFixedDeposit() != null && AppPrefs.getFixedDeposit()!!.isNotEmpty() -> binding!!.btnInvestmentAmount.setText(
                AppPrefs.getFixedDeposit().toString()
            )

            AppPrefs.getLoanAmount() != null && AppPrefs.getLoanAmount()!!.isNotEmpty() -> binding!!.btnInvestmentAmount.setText(
                AppPrefs.getLoanAmount().toString()
            )
        }
        binding!!.btnInvestmentAmount.setActionUnit(currency.unit)
        binding?.btnInvestmentAmount?.setCurrency(currency)
        binding!!.btnInvestmentAmount.setInputViewListener(FixedDepositInputListener(this, 0))

        binding!!.btnInterestRate.setInputViewListener(FixedDepositInputListener(this, 1))

        // Reset, compounding popup, start date and calculate go through FixedDepositClickListener.
        binding!!.btnReset.setOnClickListener(FixedDepositClickListener(this, 1))

        binding!!.btnTenure.setInputViewListener(FixedDepositInputListener(this, 2))

        binding!!.numberOfTimes.setOnClickListener(FixedDepositClickListener(this, 2))
        binding!!.btnTime.setOnClickListener(FixedDepositClickListener(this, 3))
        binding!!.btnNext.setOnClickListener(FixedDepositClickListener(this, 4))
    }

    /**
     * Runs once the form has passed FixedDepositClickListener's checks (and any interstitial has
     * closed): saves the deposit and its history entry, then opens the result screen.
     */
    fun saveAndOpenResult() {
            run {
                // The entered amount is also kept in the personal-amount preference.
                AppPrefs.setPersonalAmount(binding!!.btnInvestmentAmount.getText())
                val fixedDeposit = FixedDeposit().apply {
                    amount = binding!!.btnInvestmentAmount.getText().toDouble()
                    interestRate = binding!!.btnInterestRate.getText().toFloat()
                    timeStart = this@FixedDepositActivity.timeStart
                    // Stores a language-independent unit: a term equal to the localized "years"
                    // text becomes "years", and any other value becomes "months".
                    this.termTime =
                        if (this@FixedDepositActivity.termTime == getString(R.string.years)) "years" else "months"
                    currency = this@FixedDepositActivity.currency.code
                    frequency = binding!!.tvNumberOfTimes.text.toString().toInt()
                    loanTerm = binding!!.btnTenure.getText().toInt()
                }
                // Both inserts run off the main thread, but startActivity below does not wait for
                // them, so the result screen can open before the rows exist.
                lifecycleScope.launch(Dispatchers.IO) {
                    loanRepository.insertFixedDeposit(fixedDeposit)
                    // The id comes from the first value getLastInsertedId emits after the insert.
                    // It is stored in idSub to link the history row to the deposit, and toInt
                    // drops any high bits.
                    val id = loanRepository.loanDao.getLastInsertedId().first()
                    val historyLoan =
                        HistoryLoan().apply {
                            idSub = id.toInt()
                            amount = fixedDeposit.amount
                            interestRate = fixedDeposit.interestRate
                            this.loanTerm = fixedDeposit.loanTerm
                            termTime =
                                if (this@FixedDepositActivity.termTime == getString(R.string.years)) "years" else "months"
                            currency = this@FixedDepositActivity.currency.code
                            // Type 4 marks a fixed deposit in the history list.
                            typeLoan = 4
                        }
                    loanRepository.insertHistoryLoan(historyLoan)
                }
                startActivity(
                    Intent(
                        this@FixedDepositActivity,
                        FixedDepositResultActivity::class.java
                    ).apply {
                        putExtra("amount", binding!!.btnInvestmentAmount.getText().toDouble())
                        putExtra("interestRate", binding!!.btnInterestRate.getText().toFloat())
                        putExtra("tenure", binding!!.btnTenure.getText().toInt())
                        // Unlike the stored record, the extra carries the localized unit text as
                        // shown in the form.
                        putExtra("tenureTime", termTime)
                        putExtra("currency", currency)
                        putExtra(
                            "numberOfTimes",
                            binding!!.tvNumberOfTimes.text.toString().toInt()
                        )
                        putExtra("timeStart", timeStart)
                    })
            }
    }

    override fun onStart() {
        super.onStart()
        // The native ad is requested each time the screen starts, but only while the preference is
        // enabled.
        if (AppPrefs.getNativeFixedDeposit()) {
            AdManager.loadNativeAd(
                AdUnitPools.nativeFixedDepositPool, this, 25000L, 2
            )
        }
    }
}
