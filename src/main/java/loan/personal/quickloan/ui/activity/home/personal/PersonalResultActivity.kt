/*
 * Shows a personal loan's amount, rate, term, payoff date, monthly and total payments, interest,
 * and a pie chart comparing interest with principal. The intent arrives in one of two shapes. A
 * non-empty termTime extra carries the raw values directly. An empty one carries a history record,
 * and its linked loan is then read from the database on an IO coroutine. Both paths store loanTerm
 * in months, the unit that bindLoanDetails adds to the start date. Native ads come from the
 * personal-loan pool or the history pool depending on the path, and onDestroy releases the
 * matching pool.
 */
package loan.personal.quickloan.ui.activity.home.personal

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.fenvano.ads.base.AdStatus
import app.ui.binding.ActivityPersonalResultBinding
import app.ads.pool.NativeAd2
import app.messages.CurrencyProvider
import app.prefs.AppPrefs
import calculator.LoanCalculator
import adpool.AdManager
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.data.local.LoanDatabase
import loan.personal.quickloan.data.local.LoanRepository
import loan.personal.quickloan.data.local.entities.HistoryLoan
import loan.personal.quickloan.data.local.entities.PersonalLoan
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import layoutlistener.GlobalLayoutListener
import loan.personal.quickloan.utils.loan.AmountFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Calendar
import charts.PieChart as PieChartBuilder
import chartentry.ChartDataPoint

class PersonalResultActivity : BaseActivity<ViewBinding>() {

    /**
     * Shared by every ad collector in this class; once a collector fills it, the null checks stop
     * further loadAd calls, and later statuses reuse the same ad.
     */
    private var nativeAd: NativeAd2? = null
    @JvmField
    var amount: Double = 0.0
    @JvmField
    var interestRate: Float = 0.0F
    /**
     * Held in months once onCreate assigns it: a year-based term is multiplied by 12, so 5 years
     * becomes 60.
     */
    @JvmField
    var loanTerm: Int = 0
    private lateinit var loanRepository: LoanRepository

    /**
     * Must be day/month/year text, because bindLoanDetails parses it with the dd/MM/yyyy pattern.
     */
    @JvmField
    var timeStart: String = ""
    /**
     * Its emptiness selects the input path in onCreate. The history path compares it with the
     * literal "months", while the direct path compares it with the months string resource.
     */
    private var termTime: String = ""
    @JvmField
    var currency: CurrencyItem = CurrencyItem()
    /**
     * Keeps its initial value unless the history path replaces it; onDestroy reads its id to
     * decide which ad pool to release.
     */
    private var history: HistoryLoan = HistoryLoan()
    private var personalLoan: PersonalLoan = PersonalLoan()


    override fun inflateBinding(): ViewBinding {
        return ActivityPersonalResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Created first, so that the history coroutine below has a repository to query.
        loanRepository = LoanRepository(LoanDatabase.getDatabase(this))
        val binding = binding as ActivityPersonalResultBinding

        // All three buttons use the same listener type and differ only by the integer code 0, 1 or
        // 2 passed with this activity.
        binding.btnBack.setOnClickListener(PersonalResultNavigationListener(this, 0))

        // Configures the shared interstitial pool: the loading overlay is turned off and the
        // timeout is set to 1200 ms.
        AdUnitPools.interOthersPool.apply {
            loadingMessage = getString(R.string.loading_ads)
            showLoading = false
            timeoutMillis = 1200L
        }

        (binding as ActivityPersonalResultBinding).btnHome.setOnClickListener(
            PersonalResultNavigationListener(
                this,
                1
            )
        )

        (binding as ActivityPersonalResultBinding).btnDetail.setOnClickListener(
            PersonalResultNavigationListener(
                this,
                2
            )
        )

        if (intent.extras != null) {
            val extras = intent.extras!!
            termTime = extras.getString("termTime", "")


            // A missing termTime key also yields the "" default, so any intent without it takes
            // the history path.
            if (termTime.isEmpty()) {
                if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and later the typed overload is used; older versions use the
                    // untyped call and cast the result.
                    history = intent.getSerializableExtra("history", HistoryLoan::class.java) as HistoryLoan
                } else {
                    history = intent.getSerializableExtra("history") as HistoryLoan
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    // first() suspends until the loan flow emits once and then stops collecting,
                    // so later database changes don't update this screen.
                    personalLoan = loanRepository.getPersonalLoanById(history.idSub).first()
                    termTime = personalLoan.termTime
                    timeStart = personalLoan.timeStart
                    amount = personalLoan.amount
                    interestRate = personalLoan.interestRate
                    // For example, a stored term of 3 with any termTime other than "months"
                    // becomes 36.
                    loanTerm = if (termTime == "months")
                        personalLoan.loanTerm
                    else
                        personalLoan.loanTerm * 12

                    // The surrounding coroutine runs on the IO dispatcher, so the label is posted
                    // to the main thread.
                    runOnUiThread {
                    // Tests the stored term, not the month-converted loanTerm, so a one-year loan
                    // shows the singular year label.
                    if (personalLoan.loanTerm == 1) {
                        if (termTime == "months") {
                            (binding as ActivityPersonalResultBinding).tvLoanTerm.text =
                                "${personalLoan.loanTerm} ${resources.getString(R.string.month1)}"
                        } else {
                            (binding as ActivityPersonalResultBinding).tvLoanTerm.text =
                                "${personalLoan.loanTerm} ${resources.getString(R.string.year1)}"
                        }
                    } else {
                        // Falls back to the raw term key when no string resource has that name
                        val termResId = resources.getIdentifier(
                            termTime,
                            "string",
                            packageName
                        )
                        val termLabel = if (termResId != 0) getString(termResId) else termTime
                        (binding as ActivityPersonalResultBinding).tvLoanTerm.text =
                            "${personalLoan.loanTerm} $termLabel"
                    }
                    }

                    // Load currency

                    currency =
                        CurrencyProvider.getCurrencies()
                            .filter { it.code == personalLoan.currency }.toSet()
                            .first()
                    // Posted only after every field above has been assigned, so the loader reads
                    // the loaded loan values and currency from this activity.
                    runOnUiThread(PersonalResultHistoryAdsLoader(this@PersonalResultActivity))
                }
            } else {
                // On the direct path every value comes from the extras; missing keys yield "",
                // 0.0, 0.0F or 0.
                timeStart = extras.getString("timeStart", "")
                amount = extras.getDouble("amount")
                interestRate = extras.getFloat("rate")
                loanTerm = extras.getInt("term")
                // The raw term is kept only when termTime equals the localized months string; any
                // other text counts as years, so a term of 2 becomes 24.
                loanTerm = if (termTime == resources.getString(R.string.months))
                    extras.getInt("term")
                else
                    extras.getInt("term") * 12

                // A term of 1 gets a singular label; any other term shows termTime exactly as it
                // was received.
                if (extras.getInt("term") == 1) {
                    if (termTime == resources.getString(R.string.months)) {
                        (binding as ActivityPersonalResultBinding).tvLoanTerm.text =
                            "${extras.getInt("term")} ${resources.getString(R.string.month1)}"
                    } else {
                        (binding as ActivityPersonalResultBinding).tvLoanTerm.text =
                            "${extras.getInt("term")} ${resources.getString(R.string.year1)}"
                    }
                } else (binding as ActivityPersonalResultBinding).tvLoanTerm.text =
                    "${extras.getInt("term")} $termTime"

                currency = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra(
                        "currency", CurrencyItem::class.java
                    ) as CurrencyItem
                } else {
                    intent.getSerializableExtra("currency") as CurrencyItem
                }

                // Runs synchronously, after amount, rate, term, start date and currency have all
                // been assigned above.
                bindLoanDetails()

                // The layout size comes from preferences; a value other than these two shows no
                // native ad on this path.
                when (AppPrefs.nativePersonalPlanSize) {
                    "medium" -> {
                        if (AppPrefs.nativePersonal) {
                            (binding as ActivityPersonalResultBinding).adsMediumGroup.visibility =
                                View.VISIBLE
                            lifecycleScope.launch {
                                // collectLatest cancels the block for the previous status when a
                                // new one arrives, and the lifecycleScope ends collection when the
                                // activity is destroyed.
                                AdUnitPools.nativePersonalLoanPool.statusFlow.collectLatest { status ->
                                    if (status == AdStatus.Ready) {
                                        // Without this null check, each repeated Ready status
                                        // would request another ad from the pool.
                                        if (nativeAd == null) {
                                            nativeAd = AdUnitPools.nativePersonalLoanPool.loadAd(
                                                this@PersonalResultActivity,
                                                true, null
                                            )
                                        }
                                    }
                                    // Every status other than Shown shows the shimmer; the safe
                                    // call skips attaching while no ad has been obtained yet.
                                    if (status != AdStatus.Shown) {
                                        (binding as ActivityPersonalResultBinding).adNativeMediumContainer.shimmerLayout.visibility =
                                            View.VISIBLE
                                        nativeAd?.attachTo((binding as ActivityPersonalResultBinding).adNativeMediumContainer.adNativeContainer)
                                        // Runs on each qualifying status, so a new layout listener
                                        // is added every time.
                                        addLayoutListener()
                                    }
                                }
                            }
                        }
                    }

                    "small_special" -> {
                        // Follows the same steps as the medium branch but fills the small special
                        // container.
                        if (AppPrefs.nativePersonal) {
                            (binding as ActivityPersonalResultBinding).adsSmallSpecialGroup.visibility =
                                View.VISIBLE
                            lifecycleScope.launch {
                                AdUnitPools.nativePersonalLoanPool.statusFlow.collectLatest { status ->
                                    if (status == AdStatus.Ready) {
                                        if (nativeAd == null) {
                                            nativeAd = AdUnitPools.nativePersonalLoanPool.loadAd(
                                                this@PersonalResultActivity,
                                                true, null
                                            )
                                        }
                                    }
                                    if (status != AdStatus.Shown) {
                                        (binding as ActivityPersonalResultBinding).adNativeSmallSpecialContainer.shimmerLayout.visibility =
                                            View.VISIBLE
                                        nativeAd?.attachTo((binding as ActivityPersonalResultBinding).adNativeSmallSpecialContainer.adNativeContainer)

                                        addLayoutListener()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Repeats the medium collector pattern using the history pool; the guard on nativeAd means it
     * won't replace an ad already obtained.
     */
    fun loadHistoryMediumNativeAds() {
        lifecycleScope.launch {
            AdUnitPools.nativeHistoryPool.statusFlow.collectLatest { status ->
                if (status == AdStatus.Ready) {
                    if (nativeAd == null) {
                        nativeAd = AdUnitPools.nativeHistoryPool.loadAd(
                            this@PersonalResultActivity,
                            true, null
                        )
                    }
                }
                if (status != AdStatus.Shown) {
                    (binding as ActivityPersonalResultBinding).adNativeMediumContainer.shimmerLayout.visibility =
                        View.VISIBLE
                    nativeAd?.attachTo((binding as ActivityPersonalResultBinding).adNativeMediumContainer.adNativeContainer)
                    addLayoutListener()
                }
            }
        }
    }

    /**
     * Repeats the same history-pool pattern for the small special container.
     */
    fun loadHistorySmallSpecialNativeAds() {
        lifecycleScope.launch {
            AdUnitPools.nativeHistoryPool.statusFlow.collectLatest { status ->
                if (status == AdStatus.Ready) {
                    if (nativeAd == null) {
                        nativeAd = AdUnitPools.nativeHistoryPool.loadAd(
                            this@PersonalResultActivity,
                            true, null
                        )
                    }
                }
                if (status != AdStatus.Shown) {
                    (binding as ActivityPersonalResultBinding).adNativeSmallSpecialContainer.shimmerLayout.visibility =
                        View.VISIBLE
                    nativeAd?.attachTo((binding as ActivityPersonalResultBinding).adNativeSmallSpecialContainer.adNativeContainer)
                    addLayoutListener()
                }
            }
        }
    }

    /**
     * The safe calls skip registration when the binding or its scroll view is null.
     */
    private fun addLayoutListener() {
        (binding as ActivityPersonalResultBinding?)?.scrollView?.viewTreeObserver
            ?.addOnGlobalLayoutListener(GlobalLayoutListener(this, 5))
    }

    /**
     * An id of 0 is treated as the direct path and releases the personal-loan pool; any other id
     * releases the history pool. Each release also depends on its preference flag, and both happen
     * before super.onDestroy.
     */
    override fun onDestroy() {
        if (history.id == 0) {
            if (AppPrefs.nativePersonal) {
                AdUnitPools.nativePersonalLoanPool.release()
            }
        } else {
            if (AppPrefs.nativeHistory) {
                AdUnitPools.nativeHistoryPool.release()
            }
        }
        super.onDestroy()
    }

    /**
     * Runs each time the screen becomes visible, including on return from another activity, so the
     * two showAd requests can repeat within one activity lifetime.
     */
    override fun onStart() {
        super.onStart()
        if (AppPrefs.nativeHome) {
            AdManager.showAd(AdUnitPools.nativeHomePool, this, 25000L, 2)
        }
        if (AppPrefs.nativePersonalDetail) {
            AdManager.showAd(AdUnitPools.nativePersonalDetailPool, this, 25000L, 2)
        }
    }

    companion object {
        const val UNSET_INT = 0
    }

    /**
     * Reads amount, interestRate, loanTerm, timeStart and currency, so all of them must be set
     * before this is called. Total payment and total interest each fill two separate views.
     */
    fun bindLoanDetails() {
        (binding as ActivityPersonalResultBinding).tvLoanAmount.text =
            AmountFormatter.format(amount, currency.code, 12)
        (binding as ActivityPersonalResultBinding).tvRate.text = "$interestRate%"
        // timeStart has to follow this day/month/year pattern for the payoff date to be computed.
        val sdf = android.icu.text.SimpleDateFormat("dd/MM/yyyy")
        val date = sdf.parse(timeStart)
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar clamps the day when the target month is shorter, so the 31st plus 1 month gives
        // the last day of the following month.
        calendar.add(Calendar.MONTH, loanTerm)
        (binding as ActivityPersonalResultBinding).tvPayoff.text =
            DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.time)
        // loanTerm is in months here, matching the monthly payment frequency passed to the
        // calculator.
        val calculator = LoanCalculator(amount, interestRate, loanTerm, "monthly")
        calculator.calculate()
        (binding as ActivityPersonalResultBinding).tvMonthlyPay.text =
            AmountFormatter.format(
                calculator.monthlyPayment,
                currency.code,
                12
            )
        (binding as ActivityPersonalResultBinding).tvTotalPayBack.text =
            AmountFormatter.format(
                calculator.totalPayment(),
                currency.code,
                12
            )
        (binding as ActivityPersonalResultBinding).tvTotalPayment.text =
            AmountFormatter.format(
                calculator.totalPayment(),
                currency.code,
                12
            )
        (binding as ActivityPersonalResultBinding).tvTotalInterest.text =
            AmountFormatter.format(
                calculator.totalInterest(),
                currency.code,
                12
            )
        (binding as ActivityPersonalResultBinding).tvInterest.text =
            AmountFormatter.format(
                calculator.totalInterest(),
                currency.code,
                12
            )

        // The chart has two data points: total interest first, then the principal amount.
        val pie = PieChartBuilder()
        val pieData = listOf(
            ChartDataPoint(calculator.totalInterest()),
            ChartDataPoint(amount)
        )
        pie.data = pieData
        pie.build().title().enabled = false
        pie.build().enabled = false
        pie.colors = arrayOf("#F4661F", "#0057FF")
        pie.credits().enabled = false

        (binding as ActivityPersonalResultBinding).pieChart.setChart(pie)
    }
}
