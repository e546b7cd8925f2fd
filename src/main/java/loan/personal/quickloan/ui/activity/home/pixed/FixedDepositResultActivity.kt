/*
 * Shows the result of a fixed deposit: principal, rate, compounding count, start and maturity
 * dates, maturity value and interest earned. onCreate fills the shared fields in one of two ways.
 * It uses intent extras passed in by a caller, or, when the extras carry no "tenureTime", it reads
 * a saved history entry's FixedDeposit row through LoanRepository in a coroutine. Both paths
 * convert the term to months, set the tenure label, pick the currency and then call
 * updateResultViews, which derives every computed figure from those fields. Each path may then
 * start one native ad loader, and onDestroy releases the pool that matches the path.
 */
package loan.personal.quickloan.ui.activity.home.pixed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.fenvano.ads.base.AdStatus

import databinding.ActivityFixedDepositResultBinding

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.math.pow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import app.ads.pool.NativeAd2

import app.prefs.AppPrefs

import app.messages.CurrencyProvider

import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.data.local.LoanDatabase
import loan.personal.quickloan.data.local.LoanRepository
import loan.personal.quickloan.data.local.entities.FixedDeposit
import loan.personal.quickloan.data.local.entities.HistoryLoan
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.ui.activity.MainActivity
import loan.personal.quickloan.utils.loan.AmountFormatter

class FixedDepositResultActivity : BaseActivity<ActivityFixedDepositResultBinding>() {
    private lateinit var loanRepository: LoanRepository
    /**
     * Unit text for the term. The intent path compares it with the months string resource, and the
     * history path compares it with the literal "months".
     */
    private var termUnit: String = ""
    private var currency: CurrencyItem = CurrencyItem()
    private var timeStart: String = ""
    private var amount: Double = 0.0
    private var interestRate: Float = 0F
    /**
     * Holds months once onCreate has converted the term, because year terms are stored here
     * multiplied by 12. For example, 3 years becomes 36.
     */
    private var loanTermMonths: Int = 0
    /**
     * Compounding periods per year, used both as the divisor of the rate and as the multiplier of
     * the exponent in the maturity formula.
     */
    private var frequency: Int = 0
    private var historyLoan = HistoryLoan()
    private var fixedDeposit = FixedDeposit()
    /**
     * Shared by both ad loaders. Once the first showNative result is kept here, neither loader
     * requests a second ad.
     */
    private var nativeAd: NativeAd2? = null

    override fun inflateBinding(): ActivityFixedDepositResultBinding =
        ActivityFixedDepositResultBinding.inflate(layoutInflater)

    /**
     * Reads only the fields, so every field must be filled before this runs. timeStart must parse
     * as dd/MM/yyyy, or parse throws.
     */
    fun updateResultViews() {
        with(binding!!) {
            tvAmount.text =
                AmountFormatter.format(amount, currency.code)
            tvTotalInterestAmount.text =
                AmountFormatter.format(amount, currency.code)
            tvRate.text = "$interestRate%"
            tvNumberOfTimes.text = frequency.toString()
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            val startDate = sdf.parse(timeStart)
            tvStartTime.text = DateFormat.getDateInstance(
                DateFormat.MEDIUM
            ).format(startDate)
            // Calendar.add moves the month and clamps the day when the target month is shorter, so
            // a start on the 31st can mature on the 28th, 29th or 30th.
            val maturityCal = Calendar.getInstance().apply {
                time = startDate
                add(Calendar.MONTH, loanTermMonths)
            }
            tvMaturityDate.text = DateFormat.getDateInstance(DateFormat.MEDIUM)
                .format(maturityCal.time)
            // Calculate maturity value
            val years = loanTermMonths / 12.0
            // Compound interest A = P(1 + r/(100n))^(n·t). For example, 1000 at 12% compounded 4
            // times over 12 months gives 1000 × 1.03^4 ≈ 1125.51, so the interest is about 125.51,
            // and 18 months would give t = 1.5. With frequency 0 the exponent is 0 and pow returns
            // 1, so the maturity equals the amount.
            val maturityValue = amount *
                    (1 + (interestRate.toDouble() / (frequency * 100))).pow(frequency * years)
            tvMaturityValue.text = AmountFormatter.format(maturityValue, currency.code)
            val interestAmount = maturityValue - amount
            tvTotalInterestValue.text = AmountFormatter.format(interestAmount, currency.code)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The repository must exist before the history path's coroutine queries it.
        loanRepository = LoanRepository(
            LoanDatabase.getInstance(this)
        )
        binding!!.btnBack.setOnClickListener { finish() }
        // The pool is configured here, before btnHome can trigger show. goHome runs as the
        // callback passed to show.
        AdUnitPools.interOthersPool.apply {
            loadingText = getString(com.fenvano.baseads.R.string.loading_ads)
            showLoading = false
            splashTimeout = 1200L
        }
        binding!!.btnHome.setOnClickListener {
            AdUnitPools.interOthersPool.show(this) { goHome() }
        }
        // Without extras, no field is filled and no view is updated.
        if (intent.extras != null) {
            termUnit = intent.extras!!.getString("tenureTime", "")
            // An empty tenureTime marks the history route, where the term and its unit come from
            // the stored FixedDeposit instead of the intent.
            if (termUnit.isEmpty()) {
                // API 33 adds the typed getSerializableExtra overload, while older versions use
                // the untyped overload and a cast.
                if (Build.VERSION.SDK_INT >= 33) {
                    historyLoan =
                        intent.getSerializableExtra("history", HistoryLoan::class.java) as HistoryLoan
                } else {

                    @Suppress("DEPRECATION")
                    historyLoan = intent.getSerializableExtra("history") as HistoryLoan
                }
                // On the main thread: Room reads the row on its own executor while first() suspends,
                // and the views below are set on the thread that owns them.
                lifecycleScope.launch {
                    // first() takes the current row from the repository's flow and stops
                    // collecting, so later changes to the row do not refresh the screen.
                    fixedDeposit =
                        loanRepository.getFixedDeposit(historyLoan.idSub).first()
                    termUnit = fixedDeposit.termTime
                    timeStart = fixedDeposit.timeStart
                    amount = fixedDeposit.amount
                    interestRate = fixedDeposit.interestRate
                    frequency = fixedDeposit.frequency
                    // The stored term counts as months only when termUnit is the saved "months"
                    // key. Any other text is treated as years and multiplied by 12.
                    loanTermMonths = if (termUnit == "months") fixedDeposit.loanTerm else fixedDeposit.loanTerm * 12
                    // A term of exactly 1 uses the singular month1 or year1 string, and any other
                    // count uses the unit text.
                    if (fixedDeposit.loanTerm == 1) {
                        if (termUnit == "months") {
                            binding!!.tvTenure.text =
                                fixedDeposit.loanTerm.toString() + " " + resources.getString(R.string.month1)
                        } else {
                            binding!!.tvTenure.text =
                                fixedDeposit.loanTerm.toString() + " " + resources.getString(R.string.year1)
                        }
                    } else {
                        // The term unit may be a string resource key; fall back to the raw text
                        val resId: Int =
                            resources.getIdentifier(
                                termUnit,
                                "string",
                                getPackageName()
                            )
                        binding!!.tvTenure.text = fixedDeposit.loanTerm.toString() + " " +
                                (if (resId != 0) getString(resId) else termUnit)
                    }
                    // first() throws NoSuchElementException if no currency in the provider's list
                    // has the stored code, so the stored code must be one of them.
                    currency = CurrencyProvider.getCurrencies().filter {
                        it.code == fixedDeposit.currency
                    }.toList().first()
                    // Views refresh and the history ad loader starts only after every field above
                    // has been set from the row.
                    runOnUiThread {
                        updateResultViews()
                        if (AppPrefs.isNativeHistoryEnabled()) {
                            binding!!.adsGroup.visibility = View.VISIBLE
                            loadHistoryNativeAds()
                        }
                    }
                }
            } else {
                // On the intent route, every value comes from extras the caller put on the intent.
                amount = intent.extras!!.getDouble("amount")
                interestRate = intent.extras!!.getFloat("interestRate")
                termUnit = intent.extras!!.getString("tenureTime", "")
                loanTermMonths = intent.extras!!.getInt("tenure")
                // Overwrites the plain read above. The tenure is multiplied by 12 unless termUnit
                // equals the localized months string, so a tenure of 2 in years gives 24.
                loanTermMonths =
                    if (termUnit == resources.getString(R.string.months)) intent.extras!!.getInt("tenure") else intent.extras!!.getInt(
                        "tenure"
                    ) * 12
                timeStart = intent.extras!!.getString("timeStart", "")
                frequency = intent.extras!!.getInt("numberOfTimes")
                if (intent.extras!!.getInt("tenure") == 1) {
                    if (termUnit == resources.getString(R.string.months)) {
                        binding!!.tvTenure.text =
                            intent.extras!!.getInt("tenure")
                                .toString() + " " + resources.getString(R.string.month1)
                    } else {
                        binding!!.tvTenure.text =
                            intent.extras!!.getInt("tenure")
                                .toString() + " " + resources.getString(R.string.year1)
                    }
                } else {
                    // For counts other than 1, the unit text from the intent is shown as it is,
                    // without a resource lookup.
                    binding!!.tvTenure.text =
                        intent.extras!!.getInt("tenure").toString() + " " + termUnit
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    currency =
                        intent.getSerializableExtra("currency", CurrencyItem::class.java) as CurrencyItem
                } else {

                    @Suppress("DEPRECATION")
                    currency = intent.getSerializableExtra("currency") as CurrencyItem
                }
                // Runs synchronously here because every field has already been set from the
                // extras.
                updateResultViews()
                if (AppPrefs.isNativeEnabled()) {
                    binding!!.adsGroup.visibility = View.VISIBLE
                    loadNativeAds()
                }
            }
        }
    }

    /**
     * Collects status from the fixed-deposit pool for as long as the activity's lifecycle scope is
     * active.
     */
    private fun loadNativeAds() {
        lifecycleScope.launch {
            // collectLatest cancels the block for an older status when a newer one arrives. The
            // blocks here only do short view work.
            AdUnitPools.nativeFixedDepositPool.adStatusFlow.collectLatest { status ->
                // Fetch the native ad once it is ready
                if (status == AdStatus.Ready && nativeAd == null) {
                    // showNative is called on Ready only while nativeAd is null, so repeated Ready
                    // statuses do not request another ad.
                    nativeAd = AdUnitPools.nativeFixedDepositPool.showNative(
                        this@FixedDepositResultActivity,
                        true,
                        null
                    ) as NativeAd2?
                }
                // Until the ad is shown, keep the placeholder visible and attach the ad
                if (status != AdStatus.Shown) {
                    when (status) {
                        else -> {
                            binding!!.adNativeContainer.shimmerLayout.visibility =
                                View.VISIBLE
                        }
                    }
                    // attach runs on each status other than Shown. Before an ad is fetched,
                    // nativeAd is null and nothing is attached.
                    nativeAd?.attach(binding!!.adNativeContainer.adNativeContainer)
                }
            }
        }
    }

    /**
     * Same flow as loadNativeAds, but against the history pool, and started only on the history
     * route.
     */
    fun loadHistoryNativeAds() {
        lifecycleScope.launch {
            AdUnitPools.nativeHistoryPool.adStatusFlow.collectLatest { status ->
                // Fetch the native ad once it is ready
                if (status == AdStatus.Ready && nativeAd == null) {
                    nativeAd = AdUnitPools.nativeHistoryPool.showNative(
                        this@FixedDepositResultActivity,
                        true,
                        null
                    ) as NativeAd2?
                }
                // Until the ad is shown, keep the placeholder visible and attach the ad
                if (status != AdStatus.Shown) {
                    binding!!.adNativeContainer.shimmerLayout.visibility =
                        View.VISIBLE
                    nativeAd?.attach(binding!!.adNativeContainer.adNativeContainer)
                }
            }
        }
    }

    /** Back to the main screen; also what FixedDepositResultClickListener runs after its ad. */
    fun goHome() {
                // If MainActivity is already in the task, CLEAR_TOP brings it forward and closes
                // the activities above it, this one included.
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                if (AppPrefs.getCountRate() == 2) {
                    AppPrefs.setBackHome()
                }
    }

    override fun onDestroy() {
        // A historyLoan id of 0 selects the fixed-deposit pool, which loadNativeAds collects from.
        // Any other id selects the history pool, and each release is gated by the same preference
        // that started its loader.
        if (historyLoan.id == 0) {
            if (AppPrefs.isNativeEnabled()) {
                AdUnitPools.nativeFixedDepositPool.release()
            }
        } else {
            if (AppPrefs.isNativeHistoryEnabled()) {
                AdUnitPools.nativeHistoryPool.release()
            }
        }
        super.onDestroy()
    }

}
