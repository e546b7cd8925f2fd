/*
 * Shows a car loan's payoff summary (amount, rate, term, payoff date, monthly payment, total
 * interest and total payback) with a native ad below it. When extras exist, onCreate takes one of
 * two paths. If "termTime" is empty or missing, it reads a HistoryLoan from the intent and loads
 * the matching CarLoan on the IO dispatcher. Otherwise it reads the loan values and the currency
 * straight from the extras. Both paths fill the shared fields amount, interestRate, loanTerm (in
 * months), timeStart and currency before showLoanPlan reads them. The path also picks the ad pool,
 * and onDestroy chooses which pool to destroy by checking whether history.id is zero.
 */
package loan.personal.quickloan.ui.activity.home.car

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.fenvano.ads.base.AdStatus
import calculator.LoanCalculator
import app.ui.binding.CarLoanPlanBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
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
import loan.personal.quickloan.ui.activity.MainActivity
import loan.personal.quickloan.utils.loan.AmountFormatter
import nativead.NativeAd
import app.prefs.AppPrefs
import app.messages.CurrencyProvider

class CarLoanPlanActivity : BaseActivity<CarLoanPlanBinding>() {

    /**
     * Stays null until the collected pool reports Ready, is then fetched once, and is reused for
     * every later state change.
     */
    private var nativeAd: NativeAd? = null

    private lateinit var loanRepository: LoanRepository
    private var amount = 0.0
    private var interestRate = 0.0f
    /**
     * Always holds months after onCreate converts it; showLoanPlan adds it to the start date and
     * passes it to LoanCalculator.
     */
    private var loanTerm = 0
    /**
     * Must match the dd/MM/yyyy pattern, because showLoanPlan parses it with that pattern.
     */
    private var timeStart: String = ""
    /**
     * After reading extras, an empty value selects the history path in onCreate.
     */
    private var termTime: String = ""
    private var currency: CurrencyItem = CurrencyItem()
    /**
     * Replaced only on the history path: its idSub selects the CarLoan, and its id decides which
     * ad pool onDestroy destroys.
     */
    private var history: HistoryLoan = HistoryLoan()
    private var carLoan: CarLoan = CarLoan()

    override fun inflateBinding(): CarLoanPlanBinding = CarLoanPlanBinding.inflate(layoutInflater)

    /**
     * Reads only the shared fields, so it must run on the main thread after amount, interestRate,
     * loanTerm, timeStart and currency are set; every money value is formatted with the currency
     * code and 12.
     */
    fun showLoanPlan() {
        //fmt
        val fmtAmount = AmountFormatter.formatAmount(amount, currency.code, 12)
        binding!!.tvLoanAmount.text = fmtAmount

        val pattern = "dd/MM/yyyy"
        binding!!.tvRate.text = interestRate.toString() + "%"
        val sdf = SimpleDateFormat(pattern)
        // The parsed start is moved forward loanTerm months on a Calendar and shown in the
        // device's medium date style, so 60 months ends five years later on the same day; a start
        // on the 31st plus one month lands on the last day of the shorter month.
        val date = sdf.parse(timeStart)
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, loanTerm)

        val endDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.time)
        binding!!.tvPayoff.text = endDate

        // monthlyPayment is read only after calculate() has run on this instance.
        val l = LoanCalculator(amount, interestRate, loanTerm, "monthly")
        l.calculate()
        val fmtMonthlyPayment = AmountFormatter.formatAmount(l.monthlyPayment, currency.code, 12)
        binding!!.tvMonthlyPay.text = fmtMonthlyPayment

        val fmtTotalInterest = AmountFormatter.formatAmount(l.totalInterest(), currency.code, 12)
        binding!!.tvInterest.text = fmtTotalInterest

        val fmtTotalPayback = AmountFormatter.formatAmount(l.totalPayment(), currency.code, 12)
        binding!!.tvTotalPayBack.text = fmtTotalPayback
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned first because the lateinit loanRepository is used later by the history
        // coroutine.
        val db = LoanDatabase.getDatabase(this)
        loanRepository = LoanRepository(db)

        //back
        binding!!.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        //inter loading
        AdUnitPools.interOthersPool.loadingText = getString(com.fenvano.baseads.R.string.loading_ads)
        // These settings go on the pool object itself, so they apply to every later showInter call
        // on that pool, including the home button's.
        AdUnitPools.interOthersPool.isReplace = false
        AdUnitPools.interOthersPool.delay = 1200

        //home
        binding!!.btnHome.setOnClickListener {
            // Navigation runs in the showInter callback. FLAG_ACTIVITY_CLEAR_TOP brings an
            // existing MainActivity back to the front and finishes the activities above it.
            // setBackHome is called only when countRate is exactly 2.
            AdUnitPools.interOthersPool.showInter(this) {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                if (AppPrefs.countRate == 2) {
                    AppPrefs.setBackHome()
                }
            }
        }

        // Without extras nothing is loaded or shown, and every field keeps its default.
        if (intent.extras != null) {
            termTime = intent.extras!!.getString("termTime", "")
            if (termTime.isEmpty()) {
                // API 33 and above use the typed getSerializableExtra overload; older versions
                // fall back to the deprecated untyped one.
                history = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getSerializableExtra("history", HistoryLoan::class.java) as HistoryLoan
                else
                    @Suppress("DEPRECATION") (intent.getSerializableExtra("history") as HistoryLoan)

                lifecycleScope.launch(Dispatchers.IO) {
                    // first() takes one emission and stops collecting, so later database changes
                    // do not refresh this screen.
                    carLoan = loanRepository.getOfIdsCarLoan(history.idSub).first()
                    termTime = carLoan.termTime
                    timeStart = carLoan.timeStart
                    amount = carLoan.amount
                    interestRate = carLoan.interestRate
                    // The term is stored in the unit named by termTime, the "years"/"months" key
                    // that CarLoanActivity saves. Anything other than "months" is treated as years
                    // and converted, so 5 years becomes 60 months.
                    loanTerm = if (termTime == "months")
                        carLoan.loanTerm
                    else
                        carLoan.loanTerm * 12
                    // Views can only be changed on the main thread, so the term label is posted
                    // from the IO coroutine.
                    runOnUiThread {
                    // The label shows the stored count, not the converted months. A count of 1
                    // gets the singular word; a count of 3 with "years" shows 3 followed by the
                    // string resource named years if one exists.
                    if (carLoan.loanTerm == 1) {
                        if (termTime == "months")
                            binding!!.tvLoanTerm.text = carLoan.loanTerm.toString() + " " + resources.getString(R.string.month1)
                        else
                            binding!!.tvLoanTerm.text = carLoan.loanTerm.toString() + " " + resources.getString(R.string.year1)
                    } else {
                        // termTime may be the key of a string resource
                        var term = termTime
                        // getIdentifier returns 0 when no string resource has that name, and the
                        // raw termTime text is kept in that case.
                        val identifier = resources.getIdentifier(term, "string", packageName)
                        if (identifier != 0) {
                            term = getString(identifier)
                        }
                        binding!!.tvLoanTerm.text = carLoan.loanTerm.toString() + " " + term
                    }
                    }

                    // single() requires exactly one currency whose code matches after distinct();
                    // with none or several, it throws.
                    currency =
                        CurrencyProvider.getCurrencies().filter { it.code == carLoan.currency }.distinct()
                            .single()
                    // This is posted after currency is assigned, and posts run in order, so the
                    // plan is formatted with the loaded currency after the term label is set.
                    runOnUiThread {
                        showLoanPlan()
                        if (AppPrefs.nativeHistory) {
                            binding!!.adsGroup.visibility = View.VISIBLE
                            loadHistoryNativeAds()
                        }
                    }
                }
            } else {
                timeStart = intent.extras!!.getString("timeStart", "")
                amount = intent.extras!!.getDouble("amount")
                interestRate = intent.extras!!.getFloat("rate")
                loanTerm = intent.extras!!.getInt("term")
                // Only the localized months string keeps the count as months; for example, a term
                // of 2 with any other unit becomes 24 months.
                loanTerm = if (termTime == resources.getString(R.string.months))
                    intent.extras!!.getInt("term")
                else
                    intent.extras!!.getInt("term") * 12
                // The label uses the raw "term" extra and shows termTime as given, without a
                // resource lookup.
                if (intent.extras!!.getInt("term") == 1) {
                    if (termTime == resources.getString(R.string.months))
                        binding!!.tvLoanTerm.text = intent.extras!!.getInt("term").toString() + " " + resources.getString(R.string.month1)
                    else
                        binding!!.tvLoanTerm.text = intent.extras!!.getInt("term").toString() + " " + resources.getString(R.string.year1)
                } else
                    binding!!.tvLoanTerm.text = intent.extras!!.getInt("term").toString() + " " + termTime

                currency = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getSerializableExtra("currency", CurrencyItem::class.java) as CurrencyItem
                else
                    @Suppress("DEPRECATION") (intent.getSerializableExtra("currency") as CurrencyItem)

                // Runs directly on the main thread, because every field on this path was set
                // synchronously above.
                showLoanPlan()

                if (AppPrefs.nativeCar) {
                    binding!!.adsGroup.visibility = View.VISIBLE
                    //ads native Car
                    loadNativeAds()
                }
            }
        }
    }

    /**
     * collectLatest keeps collecting for the lifetime of lifecycleScope, and each new state
     * cancels the handler still running for the previous one.
     */
    private fun loadNativeAds() {
        lifecycleScope.launch {
            AdUnitPools.nativeCarPool.state.collectLatest { state ->
                if (state == AdStatus.Ready) {
                    if (nativeAd == null)
                        nativeAd = AdUnitPools.nativeCarPool.getAd(this@CarLoanPlanActivity, true, null)
                }
                // Every state except Shown shows the shimmer and asks the ad to show; show is
                // skipped while nativeAd is still null.
                if (state != AdStatus.Shown) {
                    binding!!.adNativeContainer.shimmerLayout.visibility = View.VISIBLE
                    nativeAd?.show(binding!!.adNativeContainer.adNativeContainer)
                    // The listener removes itself on its first layout, so each registration sets
                    // the margin once. With density 2.0 and an adsGroup 300 px tall, the margin is
                    // 200 + 300 = 500 px.
                    binding?.scrollView?.viewTreeObserver?.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding!!.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(
                                    this
                                )
                                (binding!!.scrollView.layoutParams as RelativeLayout.LayoutParams).apply {
                                    topMargin = (100 * resources.displayMetrics.density).toInt() +
                                        binding!!.adsGroup.height
                                }

                            }
                        })
                }
            }
        }
    }

    /**
     * Follows the same steps as loadNativeAds, but collects the history pool; it is started only
     * from the history path.
     */
    fun loadHistoryNativeAds() {
        lifecycleScope.launch {
            AdUnitPools.nativeHistoryPool.state.collectLatest { state ->
                if (state == AdStatus.Ready) {
                    if (nativeAd == null)
                        nativeAd = AdUnitPools.nativeHistoryPool.getAd(this@CarLoanPlanActivity, true, null)
                }
                if (state != AdStatus.Shown) {
                    binding!!.adNativeContainer.shimmerLayout.visibility = View.VISIBLE
                    nativeAd?.show(binding!!.adNativeContainer.adNativeContainer)
                    binding?.scrollView?.viewTreeObserver?.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding!!.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(
                                    this
                                )
                                (binding!!.scrollView.layoutParams as RelativeLayout.LayoutParams).apply {
                                    topMargin = (100 * resources.displayMetrics.density).toInt() +
                                        binding!!.adsGroup.height
                                }

                            }
                        })
                }
            }
        }
    }

    override fun onDestroy() {
        // A zero history id selects the car pool and any other id selects the history pool. Each
        // pool is destroyed only when its own preference flag is on.
        if (history.id == 0) {
            if (AppPrefs.nativeCar)
                AdUnitPools.nativeCarPool.destroy()
        } else {
            if (AppPrefs.nativeHistory)
                AdUnitPools.nativeHistoryPool.destroy()
        }
        super.onDestroy()
    }

    /**
     * Runs each time the screen becomes visible and starts loading the home and personal-detail
     * pools, each only when its flag is on.
     */
    override fun onStart() {
        super.onStart()
        if (AppPrefs.nativeHome)
            AdUnitPools.nativeHomePool.loadInterShowLoading(this, 25000L, 2)
        if (AppPrefs.nativePersonalDetail)
            AdUnitPools.nativePersonalDetailPool.loadInterShowLoading(this, 25000L, 2)
    }

}
