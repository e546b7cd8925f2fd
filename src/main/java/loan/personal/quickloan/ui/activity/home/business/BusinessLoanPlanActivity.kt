/*
 * Shows a business loan repayment plan, taking its inputs from one of two places: intent extras
 * from a fresh calculation, or a saved HistoryLoan whose BusinessLoan row is read from the
 * database on the IO dispatcher. Either path fills the amount, rate, period count, frequency and
 * currency fields, and bindPlan then turns them into LoanCalculator results on screen. On the
 * history path, bindPlan is not called directly; BusinessLoanPlanLoadTask is posted to the UI
 * thread instead. Native ads come from the business pool or the history pool, and onDestroy
 * releases one of them based on whether historyLoan carries an id.
 */
package loan.personal.quickloan.ui.activity.home.business

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import calculator.LoanCalculator
import com.fenvano.ads.base.AdStatus
import app.ui.binding.LoanPlanBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.data.local.LoanRepository
import loan.personal.quickloan.data.local.entities.BusinessLoan
import loan.personal.quickloan.data.local.entities.HistoryLoan
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.ui.activity.MainActivity
import loan.personal.quickloan.utils.loan.AmountFormatter
import app.ads.pool.NativeAd2
import app.prefs.AppPrefs
import app.messages.CurrencyProvider
import app.messages.DatabaseProvider

class BusinessLoanPlanActivity : BaseActivity<LoanPlanBinding>() {
    private var amount = 0.0
    private var interestRate: Float = 0f
    /**
     * Number of payment periods, not years: a 5-year monthly plan stores 60 and a 5-year yearly
     * plan stores 5.
     */
    private var loanTerm = 0
    private var termTime: String = ""
    private var paymentFrequency: String = ""
    private var currency: CurrencyItem = CurrencyItem()
    private lateinit var loanRepository: LoanRepository
    private var nativeAdHolder: NativeAd2? = null

    /**
     * Stays a default instance on the fresh-calculation path; onDestroy compares its id with NO_ID
     * to pick the ad pool to release.
     */
    private var historyLoan: HistoryLoan = HistoryLoan()
    private var businessLoan: BusinessLoan = BusinessLoan()

    override fun inflateBinding(): LoanPlanBinding {
        return LoanPlanBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val database = DatabaseProvider.getDatabase(this)
        loanRepository = LoanRepository(database)

        binding!!.btnBack.setOnClickListener {
            finish()
        }

        // Without extras no field is set and bindPlan never runs, so only the back and home
        // buttons work.
        if (intent.extras != null) {
            termTime = intent.extras!!.getString("termTime", "")

            // An empty termTime marks a launch from history; fresh calculations pass a non-empty
            // one.
            if (termTime.isEmpty()) {
                historyLoan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    // The extra must be present, because the non-null cast throws on a missing
                    // value.
                    intent.getSerializableExtra("history", HistoryLoan::class.java) as HistoryLoan
                else
                    intent.getSerializableExtra("history") as HistoryLoan

                lifecycleScope.launch(Dispatchers.IO) {
                    // first() suspends until the repository flow emits once, then stops
                    // collecting.
                    businessLoan = loanRepository.getBusinessLoanById(historyLoan.idSub).first()

                    termTime = businessLoan.termTime
                    amount = businessLoan.amount
                    interestRate = businessLoan.interestRate
                    paymentFrequency = businessLoan.timeStart
                    // Same conversion as the fresh path: loanTerm 3 with monthly frequency becomes
                    // 36 periods.
                    loanTerm = if (paymentFrequency == resources.getString(R.string.monthly)) {
                        businessLoan.loanTerm * 12
                    } else {
                        businessLoan.loanTerm
                    }

                    val tenureText = if (businessLoan.loanTerm == 1) {
                        "${businessLoan.loanTerm} ${resources.getString(R.string.year1)}"
                    } else {
                        // termTime may be the key of a string resource
                        var start = termTime
                        val res =
                            resources.getIdentifier(start, "string", this@BusinessLoanPlanActivity.packageName)
                        // getIdentifier returns 0 when no string resource has that name, so the
                        // stored text is shown as it is.
                        if (res != 0) start = getString(res)
                        "${businessLoan.loanTerm} $start"
                    }
                    // This block runs on the IO dispatcher, so view writes must be posted back to
                    // the main thread.
                    runOnUiThread { binding!!.tvLoanTenure.text = tenureText }
                    // Takes the last currency whose code matches; first() throws
                    // NoSuchElementException if none matches.
                    currency = CurrencyProvider.getCurrencies().filter {
                        it.code == businessLoan.currency
                    }.reversed().first()

                    runOnUiThread(BusinessLoanPlanLoadTask(this@BusinessLoanPlanActivity))
                }
            } else {
                amount = intent.extras!!.getDouble("amount")
                interestRate = intent.extras!!.getFloat("expected")
                loanTerm = intent.extras!!.getInt("loanTenure")
                // The template turns a missing extra into the text "null" instead of a null value.
                paymentFrequency = "${intent.extras!!.getString("paymentFrequency")}"

                // Replaces the raw tenure read just above with the period count.
                loanTerm = if (paymentFrequency == resources.getString(R.string.monthly)) {
                    intent.extras!!.getInt("loanTenure") * 12
                } else {
                    intent.extras!!.getInt("loanTenure")
                }

                // Unlike the history path, termTime is shown literally here, with no resource
                // lookup.
                binding!!.tvLoanTenure.text = if (intent.extras!!.getInt("loanTenure") == 1) {
                    "${intent.extras!!.getInt("loanTenure")} ${resources.getString(R.string.year1)}"
                } else {
                    "${intent.extras!!.getInt("loanTenure")} $termTime"
                }

                currency = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getSerializableExtra("currency", CurrencyItem::class.java) as CurrencyItem
                else
                    intent.getSerializableExtra("currency") as CurrencyItem

                bindPlan()

                if (AppPrefs.nativeBusiness) {
                    binding!!.adsGroup.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        // collectLatest cancels work for an older status when a newer one arrives.
                        // The ad is obtained only on the first Ready, while a null holder is still
                        // set. Every status other than Shown attaches the holder again and adds
                        // another layout listener.
                        AdUnitPools.nativeBusinessPool.statusFlow.collectLatest { status ->
                            if (status == AdStatus.Ready && nativeAdHolder == null) {
                                nativeAdHolder = AdUnitPools.nativeBusinessPool.obtainAd(
                                    activity = this@BusinessLoanPlanActivity,
                                    preload = true,
                                    nativeStyle = null
                                )
                            }
                            if (status != AdStatus.Shown) {
                                nativeAdHolder?.attachTo(binding!!.adNativeContainer.adNativeContainer)
                                binding?.scrollView?.viewTreeObserver?.addOnGlobalLayoutListener(
                                    BusinessLoanPlanLayoutListener(this@BusinessLoanPlanActivity, 0)
                                )
                            }
                        }
                    }
                }
            }
        }

        binding!!.btnHome.setOnClickListener {
            pressHome()
        }
    }

    /**
     * Reads amount, interestRate, loanTerm, paymentFrequency and currency, so these must be set
     * before it is called.
     */
    fun bindPlan() {
        binding!!.tvLoanAmount.text = AmountFormatter.format(
            amount = amount,
            code = currency.code,
            maxLength = 12
        )
        // Float formatting shows 7f as "7.0%" and 7.5f as "7.5%".
        binding!!.tvInterestRate.text = "${interestRate}%"
        binding!!.tvPayment.text = paymentFrequency
        // Any frequency text other than the localized monthly string, including "null", is treated
        // as yearly.
        val loanCalculator = if (paymentFrequency == resources.getString(R.string.monthly)) {
            binding!!.tvPack.text = resources.getString(R.string.monthly_pay_back)
            LoanCalculator(amount, interestRate, loanTerm, "monthly")
        } else {
            binding!!.tvPack.text = resources.getString(R.string.yearly_pay_back)
            LoanCalculator(amount, interestRate, loanTerm, "yearly")
        }
        loanCalculator.calculate()

        // Shows monthlyPayment in both cases, with only the label above it changing between
        // monthly and yearly.
        binding!!.tvMonthly.text = AmountFormatter.format(
            amount = loanCalculator.monthlyPayment,
            code = currency.code,
            maxLength = 12
        )
        binding!!.tvTotal.text = AmountFormatter.format(
            amount = loanCalculator.totalInterest(),
            code = currency.code,
            maxLength = 12
        )
        binding!!.tvTotalPayBackAmount.text = AmountFormatter.format(
            amount = loanCalculator.totalPayment(),
            code = currency.code,
            maxLength = 12
        )
    }

    /**
     * Mirrors the business ad block in onCreate but uses the history pool and passes 1 to the
     * layout listener.
     */
    fun loadHistoryNativeAds() {
        lifecycleScope.launch {
            AdUnitPools.nativeHistoryPool.statusFlow.collectLatest { status ->
                if (status == AdStatus.Ready && nativeAdHolder == null) {
                    nativeAdHolder = AdUnitPools.nativeHistoryPool.obtainAd(
                        activity = this@BusinessLoanPlanActivity,
                        preload = true,
                        nativeStyle = null
                    )
                }
                if (status != AdStatus.Shown) {
                    nativeAdHolder?.attachTo(binding!!.adNativeContainer.adNativeContainer)
                    binding?.scrollView?.viewTreeObserver?.addOnGlobalLayoutListener(
                        BusinessLoanPlanLayoutListener(this@BusinessLoanPlanActivity, 1)
                    )
                }
            }
        }
    }

    private fun pressHome() {
        val intent = Intent(this, MainActivity::class.java)
        // If MainActivity is already in the task, the activities above it, this one included, are
        // finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onDestroy() {
        // The pool released must match the one this screen drew from: the business pool for fresh
        // calculations, the history pool otherwise. Each release also depends on its own
        // preference flag.
        if (historyLoan.id == NO_ID) {
            if (AppPrefs.nativeBusiness) {
                AdUnitPools.nativeBusinessPool.release()
            }
        } else {
            if (AppPrefs.nativeHistory) {
                AdUnitPools.nativeHistoryPool.release()
            }
        }
        super.onDestroy()
    }

    companion object {
        const val NO_ID = 0
    }
}
