/*
 * Shows the detail screen for one loan. The amount, rate, term and currency come from the
 * launching intent. From them it builds a month-by-month repayment schedule, which appears in a
 * list together with totals and a pie chart. A stored size preference picks one of two layout
 * slots for a native ad, which is fed by the ad pool's status flow for as long as the activity's
 * lifecycle scope lives. All setup runs in onCreate, and the extras must be read first because the
 * schedule, calculator, adapter and chart all use those fields.
 */
package loan.personal.quickloan.ui.activity.home.personal

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenvano.ads.base.AdStatus

import kotlin.math.pow

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import app.adapters.LoanHistoryAdapter
import calculator.LoanCalculator
import chartentry.ChartDataPoint
import chartparts.ChartCredits
import chartparts.ChartTitle
import charts.PieChart
import app.ui.binding.ActivityPersonalDetailBinding
import app.ads.pool.NativeAd2
import app.prefs.AppPrefs
import repayment.RepaymentItem

import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.utils.loan.AmountFormatter

class PersonalDetailActivity : BaseActivity<ActivityPersonalDetailBinding>() {

    private lateinit var detailLoanAdapter: LoanHistoryAdapter

    /**
     * Kept so the pool is asked for an ad only once per activity; later status changes reuse this
     * instance.
     */
    private var nativeAd: NativeAd2? = null

    /**
     * Without intent extras these stay at their defaults, so the term is 0 and the schedule comes
     * out empty.
     */
    private var amount = 0.0
    private var rate = 0f
    private var term = 0
    private var loanType = DEFAULT_LOAN_TYPE
    private var termUnit: String = ""
    private var currency = CurrencyItem()
    private var schedule = arrayListOf<RepaymentItem>()

    override fun inflateBinding(): ActivityPersonalDetailBinding {
        return ActivityPersonalDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sizePref = AppPrefs.nativePersonalDetailSize
        // The pair holds the preference key and its default value; a null result also falls back
        // to the default. Any value other than the two checked below shows no ad.
        val nativeSize = AppPrefs.preferences.getString(sizePref.first, sizePref.second) ?: sizePref.second
        if (nativeSize == "medium") {
            if (AppPrefs.getNativePersonalDetail()) {
                binding!!.adsMediumGroup.visibility = View.VISIBLE
                lifecycleScope.launch {
                    // collectLatest drops handling of an older status when a new one arrives. show
                    // is called on every status except Shown, so it can run more than once for the
                    // same ad.
                    AdUnitPools.detailNative.adStatus.collectLatest {
                        if (it == AdStatus.Ready && nativeAd == null) {
                            nativeAd =
                                AdUnitPools.detailNative.obtainAd(this@PersonalDetailActivity, true, null) as NativeAd2?
                        }
                        if (it != AdStatus.Shown) nativeAd?.show(binding!!.adNativeMediumContainer.adNativeContainer)
                    }
                }
            }
        } else if (nativeSize == "small_special") {
            if (AppPrefs.getNativePersonalDetail()) {
                binding!!.adsSmallSpecialGroup.visibility = View.VISIBLE
                lifecycleScope.launch {
                    AdUnitPools.detailNative.adStatus.collectLatest {
                        if (it == AdStatus.Ready && nativeAd == null) {
                            nativeAd =
                                AdUnitPools.detailNative.obtainAd(this@PersonalDetailActivity, true, null) as NativeAd2?
                        }
                        if (it != AdStatus.Shown) nativeAd?.show(binding!!.adNativeSmallSpecialContainer.adNativeContainer)
                    }
                }
            }
        }

        // Only loan types 0 to 3 set a title; any other value keeps the layout's title text.
        binding!!.btnBack.setOnClickListener(PersonalResultNavigationListener(this, 3))
        if (intent.extras != null) {
            loanType = intent.extras!!
                .getInt("typeLoan")
        }

        when (loanType) {
            0 -> binding!!.tvTitle.text =
                resources.getString(R.string.personal_loan_details)

            1 -> binding!!.tvTitle.text =
                resources.getString(R.string.car_loan_detail)

            2 -> binding!!.tvTitle.text =
                resources.getString(R.string.business_loan_detail)

            3 -> binding!!.tvTitle.text =
                resources.getString(R.string.house_loan_detail)
        }

        if (intent.extras != null) {
            termUnit = intent.extras!!.getString("termTime", "")
            intent.extras!!.getString("timeStart", "")
            amount = intent.extras!!
                .getDouble("amount")

            rate = intent.extras!!
                .getFloat("rate")

            // A term given in years is converted to months
            term = if (termUnit == resources.getString(R.string.months)) {
                intent.extras!!
                    .getInt("term")
            } else {
                intent.extras!!
                    .getInt("term") * 12
            }

            // On API 33 and above the extra is read through the typed getSerializableExtra; below
            // that, the untyped one is used. A missing extra fails the non-null cast.
            currency = if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(
                "currency", CurrencyItem::class.java
            ) as CurrencyItem else intent.getSerializableExtra("currency") as CurrencyItem

            // Amortization schedule with a fixed monthly payment
            val monthlyRate = rate.toDouble() / 12 / 100
            // This is the fixed payment P·r·(1+r)^n / ((1+r)^n − 1). With 1000, 12 and 12 months,
            // (1.01)^12 ≈ 1.1268, so the payment ≈ 88.85. With a rate of zero, the top and bottom
            // are both zero.
            val monthlyPayment =
                ((1 + monthlyRate).pow(term) * monthlyRate * amount) / (((1 + monthlyRate).pow(
                    term
                )) - 1)
            var balance = amount
            schedule = arrayListOf()

            // In month 1 of that example, interest is 1000 × 0.01 = 10, principal is 78.85 and the
            // balance becomes 921.15. Each later month works from the reduced balance.
            for (month in 1..term) {
                val interestPart = balance * monthlyRate
                val principlePart = monthlyPayment - interestPart
                balance -= principlePart
                // Rounding can push the last balance slightly below zero, so it is clamped to
                // zero.
                if (balance < 0) balance = 0.0

                schedule.add(
                    RepaymentItem(
                        month,
                        monthlyPayment,
                        interestPart,
                        principlePart,
                        balance
                    )
                )
            }
        }

        // The totals come from this calculator, which is separate from the schedule loop above. It
        // is given the same amount, rate and month count.
        val calc = LoanCalculator(amount, rate, term, "monthly")
        calc.calculate()
        binding!!.tvTotalInterest.text =
            AmountFormatter.format(calc.totalInterest(), currency.code, 12)
        binding!!.tvTotalPayment.text =
            AmountFormatter.format(calc.totalPayment(), currency.code, 12)

        detailLoanAdapter = LoanHistoryAdapter(this, schedule, currency)
        binding!!.recycleDetail.adapter = detailLoanAdapter
        binding!!.recycleDetail.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        val pie = PieChart()
        val data = ArrayList<ChartDataPoint>()
        // There are two slices: total interest first, then the principal amount. The two colors
        // below are listed in the same order.
        data.add(ChartDataPoint(calc.totalInterest()))
        data.add(ChartDataPoint(amount))

        pie.setData(data)
        // The title and credits are reached through the chart's jsBase string and switched off.
        ChartTitle("${pie.build().jsBase}.title()", 1).enable(false)
        pie.build().enable(false)
        pie.setColors(arrayOf("#F4661F", "#0057FF"))
        ChartCredits("${pie.jsBase}.credits()", 0).enable(false)

        binding!!.pieChart.setChart(pie)
    }

    override fun onDestroy() {
        if (AppPrefs.getNativePersonalDetail()) {
            // The pool is released only under the same flag that allowed the ad to be set up in
            // onCreate.
            AdUnitPools.detailNative.release()
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_LOAN_TYPE = 0
    }
}
