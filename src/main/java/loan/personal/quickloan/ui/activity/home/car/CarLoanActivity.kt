/*
 * Collects a car loan's amount, interest rate and term on a form, saves it together with a history
 * entry, and opens the plan screen with the same values. onCreate builds the repository, records
 * today's start date, picks the currency stored in preferences, prefills the amount and attaches
 * click and input listeners that each receive this activity and an index. CarLoanConfirmAction
 * reads the activity's timeStart, termTime, selectedCurrency and loanRepository, so it relies on
 * onCreate having run first. onStart requests native ads while the nativeCar preference is set.
 */
package loan.personal.quickloan.ui.activity.home.car

import adloader.AdManager
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import androidx.lifecycle.lifecycleScope
import app.messages.CurrencyProvider
import app.ui.binding.CarLoanBinding as ActivityCarLoanBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.data.local.LoanDatabase
import loan.personal.quickloan.data.local.LoanRepository
import loan.personal.quickloan.data.local.entities.CarLoan
import loan.personal.quickloan.data.local.entities.HistoryLoan
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import app.prefs.AppPrefs
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class CarLoanActivity : BaseActivity<ActivityCarLoanBinding>() {
    internal lateinit var loanRepository: LoanRepository
    @JvmField
    internal var timeStart: String = ""
    @JvmField
    internal var selectedCurrency: CurrencyItem = CurrencyItem()
    @JvmField
    internal var termTime: String = ""

    companion object {
        const val defaultValue = 0
    }

    // Saves the entered car loan and its history entry, then opens the plan screen.
    internal class CarLoanConfirmAction(private val activity: CarLoanActivity) : () -> Unit {
        override fun invoke() {
            // Stored as raw text so that the next onCreate can prefill the field with it.
            val amount = activity.binding!!.inputAmount.text
            AppPrefs.carAmount = amount
            val carLoan = CarLoan().apply {
                this.amount = activity.binding!!.inputAmount.text.toDouble()
                this.interestRate = activity.binding!!.inputExpectedInterestRate.text.toFloat()
                this.timeStart = activity.timeStart
                // Maps the localized label to a fixed key, so stored rows read "years" or "months"
                // in any language; any label other than the years string becomes "months".
                this.termTime = if (activity.termTime == activity.getString(R.string.years)) "years" else "months"
                this.currency = activity.selectedCurrency.code
                this.loanTerm = activity.binding!!.inputTerm.text.toInt()
            }
            // The launch is not awaited, so startActivity below runs while these inserts may still
            // be in progress.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                activity.loanRepository.insertCarLoan(carLoan)
                val carCal = HistoryLoan().apply {
                    // Read after insertCarLoan in the same coroutine, so the history row points at
                    // the car loan just inserted; first() takes one emission and stops collecting.
                    this.idSub = activity.loanRepository.getLatestCarLoanId().first().toInt()
                    this.amount = carLoan.amount
                    this.interestRate = carLoan.interestRate
                    this.loanTerm = carLoan.loanTerm
                    this.termTime = if (activity.termTime == activity.getString(R.string.years)) "years" else "months"
                    this.currency = activity.selectedCurrency.code
                    // Every history entry saved from this screen gets typeLoan 1.
                    this.typeLoan = 1
                }
                activity.loanRepository.insertHistoryLoan(carCal)
            }

            val intent = Intent(activity, CarLoanPlanActivity::class.java)
            intent.putExtra("timeStart", activity.timeStart)
            intent.putExtra("amount", activity.binding!!.inputAmount.text.toDouble())
            intent.putExtra("rate", activity.binding!!.inputExpectedInterestRate.text.toFloat())
            intent.putExtra("term", activity.binding!!.inputTerm.text.toInt())
            // Unlike the stored rows, the plan screen receives the localized label rather than the
            // fixed key.
            intent.putExtra("termTime", activity.termTime)
            intent.putExtra("currency", activity.selectedCurrency)
            activity.startActivity(intent)
        }
    }
    override fun inflateBinding(): ActivityCarLoanBinding {
        return ActivityCarLoanBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // TypefaceSpan with a Typeface argument needs API 28, so older devices keep the layout's
        // own title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val defaultTypeface = Typeface.createFromAsset(assets, "general_regular.otf")
            val customTypeface = Typeface.createFromAsset(assets, "ranade_bold.otf")
            val text = "Car Loan Planner"
            val spannableString = SpannableString(text)
            // Offsets split the 16-character title: 0 to 8 is "Car Loan" in the bold face, 8 to 16
            // is " Planner" in the regular face.
            spannableString.setSpan(TypefaceSpan(customTypeface), 0, 8, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableString.setSpan(TypefaceSpan(defaultTypeface), 8, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            binding?.tvTitle?.text = spannableString
        }
        val database = LoanDatabase.getDatabase(this)
        loanRepository = LoanRepository(database)
        termTime = getString(R.string.months)
        binding!!.tvTime.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())
        // The shown date uses the locale's medium format, while the stored start date is always
        // dd/MM/yyyy.
        timeStart = SimpleDateFormat("dd/MM/yyyy").format(Date())
        // first() throws if no currency matches AppPrefs.currency, so that preference must hold a
        // known code.
        selectedCurrency = CurrencyProvider.getCurrencies().filter {
            it.code == AppPrefs.currency
        }.first()
        binding!!.inputAmount.setActionUnit(selectedCurrency.unit)
        // The saved car amount wins; the general loan amount is used only when the car amount is
        // null or empty, and with both empty the field is left as is.
        if (AppPrefs.carAmount != null && AppPrefs.carAmount!!.length > 0){
            binding!!.inputAmount.setText(AppPrefs.carAmount.toString())
        }else{
            if (AppPrefs.loanAmount != null && AppPrefs.loanAmount!!.length > 0){
                binding!!.inputAmount.setText(AppPrefs.loanAmount.toString())
            }
        }
        binding?.inputAmount?.setCurrency(selectedCurrency)
        // Each view gets its own index, which is how the shared listener classes tell the buttons
        // and inputs apart.
        binding!!.btnBack.setOnClickListener(CarLoanClickListener(this, 0))
        binding!!.btnReset.setOnClickListener(CarLoanClickListener(this, 1))
        binding!!.btnNext.setOnClickListener(CarLoanClickListener(this, 2))
        binding!!.inputExpectedInterestRate.setInputViewListener(CarLoanInputListener(this, 0))
        binding!!.inputAmount.setInputViewListener(CarLoanInputListener(this, 1))
        binding!!.inputTerm.setInputViewListener(CarLoanInputListener(this, 2))
        binding!!.btnTime.setOnClickListener(CarLoanClickListener(this, 3))
    }
    override fun onStart() {
        super.onStart()
        // Checked on every onStart, so returning to this screen requests ads again while the flag
        // stays set.
        if (AppPrefs.nativeCar){
            AdManager.loadAds(AdUnitPools.nativeCarPool, this, 25000L, 2)
        }
    }
}
