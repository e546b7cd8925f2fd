/*
 * Shows a house-loan payment plan from values passed directly in the launch intent, or, when the
 * intent carries a history entry instead, from a stored house loan loaded through the repository.
 * Either way the fields are filled first and then updatePlanViews derives the monthly payment, the
 * total and each cost's share, and draws them in a pie chart. A native ad is shown from the house
 * pool or the history pool depending on the path taken. The matching pool is released in
 * onDestroy.
 */
package loan.personal.quickloan.ui.activity.home.house

import android.app.ActivityOptions
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.fenvano.ads.base.AdStatus
import com.github.mikephil.charting.components.Legend.LegendForm

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

import kotlin.math.pow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.data.local.LoanDatabase
import loan.personal.quickloan.data.local.LoanRepository
import loan.personal.quickloan.data.local.entities.HistoryLoan
import loan.personal.quickloan.data.local.entities.HouseLoan
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.utils.loan.AmountFormatter

import app.messages.CurrencyProvider
import app.ui.binding.HouseLoanPlanBinding
import app.ads.pool.NativeAd2
import app.prefs.AppPrefs

/**
 * Every plan value lives in mutable fields, so updatePlanViews reads whatever onCreate or the IO
 * coroutine last wrote into them.
 */
class HouseLoanPlanActivity :
    BaseActivity<HouseLoanPlanBinding>() {
    var nativeAd: NativeAd2? = null
    /**
     * NO_VALUE doubles as the sentinel that tells the two launch paths apart, because a missing
     * "housePrice" extra reads back as 0.0.
     */
    private var housePrice: Double = NO_VALUE.toDouble()
    private var downPayment: Double = NO_VALUE.toDouble()
    private var downPaymentPercent = NO_VALUE.toFloat()
    private var term: Int = NO_VALUE
    private var interestRate: Float = NO_VALUE.toFloat()
    private var propertyTax: Double = NO_VALUE.toDouble()
    private var pmi: Double = NO_VALUE.toDouble()
    private var houseInsurance: Double = NO_VALUE.toDouble()
    private var hoaFee: Double = NO_VALUE.toDouble()
    /**
     * Assigned at the start of onCreate, before the history path reads from it.
     */
    private lateinit var loanRepository: LoanRepository
    private var currency = CurrencyItem()
    /**
     * Only replaced on the history path, and onDestroy checks its id to pick which ad pool to
     * release.
     */
    private var historyLoan = HistoryLoan()
    private var houseLoan = HouseLoan()

    override fun inflateBinding() = HouseLoanPlanBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val database =
            LoanDatabase.getInstance(this)
        loanRepository = LoanRepository(database)

        // With no extras at all, no field is filled and no plan view is updated; only the two
        // buttons are wired.
        if (intent.extras != null) {
            housePrice = intent.extras!!.getDouble("housePrice")
            // No house price passed: the plan is opened from a saved history entry.
            if (housePrice == NO_VALUE.toDouble()) {
                // The cast throws if the "history" extra is missing or holds another type.
                historyLoan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("history", HistoryLoan::class.java) as HistoryLoan
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("history") as HistoryLoan
                }
                // The database read runs on the IO dispatcher, so every view change from this
                // coroutine is posted back through runOnUiThread.
                lifecycleScope.launch(Dispatchers.IO) {
                    houseLoan =
                        loanRepository.getHouseLoan(historyLoan.idSub).first()
                    housePrice = houseLoan.housePrice
                    downPayment = houseLoan.downPayment
                    // Stored loans keep only the amount, so the percent is rebuilt from it. For
                    // example, 60000 * 100 / 300000 gives 20.0.
                    downPaymentPercent = (downPayment * 100 / housePrice).toFloat()
                    interestRate = houseLoan.interestRate
                    propertyTax = houseLoan.propertyTax
                    houseInsurance = houseLoan.houseInsurance
                    hoaFee = houseLoan.hoaFee
                    pmi = houseLoan.pmi
                    term = houseLoan.term

                    runOnUiThread {
                        // A term of exactly 1 uses the singular year string; any other value uses
                        // the plural.
                        if (term == 1) {
                            binding!!.tvLoanTerm.text =
                                term.toString() + " " + resources.getString(R.string.year1)
                        } else {
                            binding!!.tvLoanTerm.text =
                                term.toString() + " " + resources.getString(R.string.years)
                        }
                    }
                    // Picks the currency whose code matches the stored one. If no currency
                    // matches, first() throws NoSuchElementException inside the coroutine.
                    currency =
                        CurrencyProvider.getCurrencies().filter {
                            it.code == houseLoan.currency
                        }.toList().first()

                    // Runs after currency is set, so the amounts are formatted with the loan's own
                    // currency code.
                    runOnUiThread {
                        updatePlanViews()
                        if (AppPrefs.getNativeHistory()) {
                            binding!!.adsGroup.visibility = View.VISIBLE
                            loadHistoryNativeAds()
                        }
                    }
                }
            } else {
                // On this path every value comes straight from the extras, and each missing key
                // reads as 0.
                downPayment = intent.extras!!.getDouble("downPayment")
                downPaymentPercent =
                    intent.extras!!.getFloat("downPaymentPercent")
                // The rate is read from the "interestTerm" key.
                interestRate = intent.extras!!.getFloat("interestTerm")
                propertyTax = intent.extras!!.getDouble("propertyTax")
                houseInsurance = intent.extras!!.getDouble("houseInsurance")
                hoaFee = intent.extras!!.getDouble("hoaFee")
                pmi = intent.extras!!.getDouble("pmi")
                term = intent.extras!!.getInt("term")
                // The currency must be present and of type CurrencyItem, or the cast throws.
                currency = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("currency", CurrencyItem::class.java) as CurrencyItem
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("currency") as CurrencyItem
                }

                if (term == 1) {
                    binding!!.tvLoanTerm.text =
                        term.toString() + " " + resources.getString(R.string.year1)
                } else {
                    binding!!.tvLoanTerm.text =
                        term.toString() + " " + resources.getString(R.string.years)
                }

                // Called directly on the main thread, because all values are already in hand.
                updatePlanViews()

                if (AppPrefs.getNativeHouse()) {
                    binding!!.adsGroup.visibility = View.VISIBLE
                    // The collector stays active while the lifecycle scope lives and reacts to
                    // each status change of the house pool.
                    lifecycleScope.launch {
                        AdUnitPools.nativeHousePool.adStatus.collect {
                            // Takes an ad only once, at the first Ready status while none is held,
                            // so later Ready signals reuse it.
                            if (it == AdStatus.Ready && nativeAd == null) {
                                nativeAd = AdUnitPools.nativeHousePool.getNativeAd(
                                    act = this@HouseLoanPlanActivity,
                                    autoRefill = true
                                )
                            }
                            // Shows the held ad again on every status other than Shown; before any
                            // ad has been taken, the safe call does nothing.
                            if (it != AdStatus.Shown) {
                                nativeAd?.show(
                                    binding!!.adNativeContainer.adNativeContainer
                                )
                            }
                        }
                    }
                }
            }
        }

        binding!!.btnBack.setOnClickListener { finish() }
        // Starts the app's launch intent with a scene transition instead of finishing this screen.
        binding!!.btnHome.setOnClickListener {
            startActivity(
                packageManager.getLaunchIntentForPackage(packageName),
                ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
            )
        }
    }

    /**
     * Touches views, so it must run on the main thread; both callers make sure of that. Every
     * amount is formatted with the current currency code and the same third argument of 12.
     */
    fun updatePlanViews() {
        binding!!.tvHomePrice.text =
            AmountFormatter.formatAmount(housePrice, currency.code, 12)
        binding!!.tvPropertyTax.text =
            AmountFormatter.formatAmount(propertyTax, currency.code, 12)
        binding!!.tvDownPayment.text =
            downPaymentPercent.toString() + "%"
        binding!!.tvPmi.text = AmountFormatter.formatAmount(pmi, currency.code, 12)
        binding!!.tvHomeownersInsurance.text =
            AmountFormatter.formatAmount(houseInsurance, currency.code, 12)
        binding!!.tvRate.text = interestRate.toString() + "%"
        binding!!.tvHoaFee.text = AmountFormatter.formatAmount(hoaFee, currency.code, 12)
        binding!!.tvPropertyTaxChart.text =
            AmountFormatter.formatAmount(propertyTax, currency.code, 12)
        binding!!.tvPmiChart.text = AmountFormatter.formatAmount(pmi, currency.code, 12)
        binding!!.tvHomeownersInsuranceChart.text =
            AmountFormatter.formatAmount(houseInsurance, currency.code, 12)
        binding!!.tvHoaFeeChart.text = AmountFormatter.formatAmount(hoaFee, currency.code, 12)

        // An annual rate of 6 gives 6 / 100 / 12 = 0.005 per month.
        val monthlyInterestRate: Double = interestRate / 100.0 / 12

        // A 30-year term gives 360 payments.
        val numPayment = term * 12

        // Amortized monthly principal and interest on the financed amount.
        val principalAndInterest =
            monthlyInterestRate * (1 + monthlyInterestRate).pow(
                numPayment
            ) * (housePrice - downPayment) / ((1 + monthlyInterestRate).pow(numPayment) - 1)

        // Property tax, PMI, insurance and HOA fee are added as monthly amounts, unchanged.
        val totalMonthlyPayment =
            principalAndInterest + propertyTax + pmi + houseInsurance + hoaFee

        // The total multiplies the full monthly payment, extra costs included, by the number of
        // payments.
        val total = totalMonthlyPayment * numPayment

        // Each share is a part of the monthly total. For example, 1438.92 out of 2000 gives about
        // 71.9 for principal and interest.
        val interestPercent = principalAndInterest / totalMonthlyPayment * 100
        val propertyTaxPercent = propertyTax / totalMonthlyPayment * 100
        val pmiPercent = pmi / totalMonthlyPayment * 100
        val houseInsurancePercent = houseInsurance / totalMonthlyPayment * 100
        val hoaFeePercent = hoaFee / totalMonthlyPayment * 100

        binding!!.tvPrincipal.text =
            AmountFormatter.formatAmount(principalAndInterest, currency.code, 12)
        binding!!.tvTotalPayment.text = AmountFormatter.formatAmount(total, currency.code, 12)

        val monthlyPaymentText =
            AmountFormatter.formatAmount(totalMonthlyPayment, currency.code, 12)
        // The emphasis spans below cover the last monthlyPaymentText.length characters. They
        // therefore mark the amount only when the format string puts it at the end.
        val text = String.format(resources.getString(R.string.total_monthly_payment), monthlyPaymentText)


        val font1 = Typeface.createFromAsset(assets, "general_medium.otf")
        val font2 = Typeface.createFromAsset(assets, "general_semibold.otf")
        val ssFont = SpannableString(text)
        // TypefaceSpan with a Typeface object exists only from API 28. Older devices keep the
        // default font and get only the color spans.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ssFont.setSpan(
                TypefaceSpan(font1),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The semibold span is set after the medium span over the trailing amount, so the
            // amount uses the semibold face.
            ssFont.setSpan(
                TypefaceSpan(font2),
                text.length - monthlyPaymentText.length,
                text.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        // The grey span covers the whole text, and the blue span then overrides it for the
        // trailing amount.
        val color1 = ForegroundColorSpan(Color.parseColor("#6D6D6D"))
        ssFont.setSpan(color1, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val color2 = ForegroundColorSpan(Color.parseColor("#0057FF"))
        ssFont.setSpan(
            color2,
            text.length - monthlyPaymentText.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The entries are already percentages that sum to about 100, so percent mode leaves their
        // proportions unchanged.
        binding!!.pieChart.setUsePercentValues(true)
        binding!!.pieChart.description.isEnabled = false
        binding!!.pieChart.centerText = ssFont

        // The large hole leaves room for the styled monthly-payment text drawn in the center.
        binding!!.pieChart.holeRadius = 75f
        binding!!.pieChart.setDrawCenterText(true)
        binding!!.pieChart.rotationAngle = 0f
        binding!!.pieChart.isRotationEnabled = false
        binding!!.pieChart.isHighlightPerTapEnabled = false
        binding!!.pieChart.animateY(
            1500,
            Easing.EaseInOutQuad
        )

        val legend = binding!!.pieChart.legend
        legend.form = LegendForm.NONE
        binding!!.pieChart.setEntryLabelColor(Color.WHITE)
        binding!!.pieChart.setEntryLabelTextSize(16f)


        // The entry order must match the color order below: principal and interest, tax, PMI,
        // insurance, HOA.
        val yValues = ArrayList<PieEntry>()
        yValues.add(PieEntry(interestPercent.toFloat()))
        yValues.add(PieEntry(propertyTaxPercent.toFloat()))
        yValues.add(PieEntry(pmiPercent.toFloat()))
        yValues.add(PieEntry(houseInsurancePercent.toFloat()))
        yValues.add(PieEntry(hoaFeePercent.toFloat()))

        val dataSet = PieDataSet(yValues, "")

        // Five colors for five entries, applied in order.
        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#F4661F"))
        colors.add(Color.parseColor("#0057FF"))
        colors.add(Color.parseColor("#FFC727"))
        colors.add(Color.parseColor("#309E3A"))
        colors.add(Color.parseColor("#0D99FF"))
        dataSet.colors = colors

        val data = PieData(dataSet)
        val formatter = PercentFormatter()
        for (set in data.dataSets) set.valueFormatter = formatter
        // A value text size of 0 and a value color of 0 keep the numbers off the slices, even
        // though a percent formatter is set.
        for (set in data.dataSets) set.valueTextSize = 0f
        for (set in data.dataSets) {
            set.valueColors.clear()
            set.valueColors.add(0)
        }

        // Clearing highlights and invalidating makes the chart redraw with the new data and start
        // the animation set above.
        binding!!.pieChart.data = data
        binding!!.pieChart.highlightValues(null)
        binding!!.pieChart.invalidate()
    }

    /**
     * Works the same way as the house-pool collector in onCreate, but reads from the history pool.
     */
    fun loadHistoryNativeAds() {
        lifecycleScope.launch {
            AdUnitPools.nativeHistoryPool.adStatus.collect {
                if (it == AdStatus.Ready && nativeAd == null) {
                    nativeAd = AdUnitPools.nativeHistoryPool.getNativeAd(
                        act = this@HouseLoanPlanActivity,
                        autoRefill = true
                    )
                }
                if (it != AdStatus.Shown) {
                    nativeAd?.show(
                        binding!!.adNativeContainer.adNativeContainer
                    )
                }
            }
        }
    }

    /**
     * An id of 0 is treated as the direct-input path and releases the house pool. Any other id
     * releases the history pool, each only when its preference is on.
     */
    override fun onDestroy() {
        if (historyLoan.id == 0) {
            if (AppPrefs.getNativeHouse()) {
                AdUnitPools.nativeHousePool.destroyAd()
            }
        } else {
            if (AppPrefs.getNativeHistory()) {
                AdUnitPools.nativeHistoryPool.destroyAd()
            }
        }

        super.onDestroy()
    }

    companion object {
        /**
         * Serves both as the default for every numeric field and as the value that selects the
         * history path.
         */
        const val NO_VALUE = 0
    }
}
