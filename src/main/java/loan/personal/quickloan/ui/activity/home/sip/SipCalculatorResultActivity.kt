/*
 * Shows the outcome of a SIP calculation: onCreate reads the inputs from intent extras, computes
 * the invested total and the maturity value with monthly compounding, and fills the card's text
 * views along with the start and end dates. When nativeSipCalculator is set, it also collects the
 * shared native ad pool's status to display an ad, and onDestroy destroys that pool under the same
 * flag. A zero rate of return skips all result fields.
 */
package loan.personal.quickloan.ui.activity.home.sip

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenvano.ads.base.AdStatus
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.pow
import kotlin.math.round
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.messages.CurrencyProvider
import app.ui.binding.HomeCardBinding
import app.ads.pool.NativeAd2
import app.prefs.AppPrefs
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.utils.loan.AmountFormatter
import loan.personal.quickloan.utils.loan.tools.PeriodType

class SipCalculatorResultActivity : BaseActivity<HomeCardBinding>() {

    var monthlySipAmount: Double = 0.0
    var investmentPeriod: Int = 0
    var expectedRateOfReturn: Float = 0f
    var nativeAd: NativeAd2? = null
    var timeStart: String = ""
    var investmentPeriodTenure: String = ""
    var currency: CurrencyItem = CurrencyItem()

    companion object {
        const val INITIAL_INT = 0
    }

    override fun inflateBinding(): HomeCardBinding = HomeCardBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppPrefs.nativeSipCalculator) {
            (binding as HomeCardBinding).apply {
                contentLayout.visibility = View.VISIBLE
                lifecycleScope
                    .launch {
                        // collectLatest restarts the block on each status. The ad is obtained once
                        // on the first Ready and then reused. For every status except Shown, the
                        // shimmer is shown and show is retried, which does nothing while nativeAd
                        // is still null.
                        AdUnitPools.nativeMoreFuncPool.adStatus.collectLatest {
                            if (it == AdStatus.Ready) {
                                if (nativeAd == null) {
                                    nativeAd = AdUnitPools.nativeMoreFuncPool.obtain(
                                        this@SipCalculatorResultActivity,
                                        true,
                                        null
                                    ) as NativeAd2?
                                }
                            }
                            if (it != AdStatus.Shown) {
                                (binding as HomeCardBinding).adContainer.shimmerLayout.visibility =
                                    View.VISIBLE
                                nativeAd?.show((binding as HomeCardBinding).adContainer.adNativeContainer)
                            }
                        }
                    }
            }
        }

        // Unlike the input screen, an unmatched currency code falls back to an empty CurrencyItem
        // instead of throwing.
        currency =
            CurrencyProvider.currencies().firstOrNull { it.code == AppPrefs.currency }
                ?: CurrencyItem()

        (binding as HomeCardBinding).apply {
            iconImage.setOnClickListener(
                SipCalculatorResultClickListener(
                    this@SipCalculatorResultActivity,
                    0
                )
            )

            intent.extras?.let {
                monthlySipAmount = it.getDouble("monthlySipAmount", 0.0)
                investmentPeriod = it.getInt("investmentPeriod", 0)
                investmentPeriodTenure =
                    it.getString("investmentPeriodTenure", resources.getString(R.string.years))
                expectedRateOfReturn = it.getFloat("expectedRateOfReturn", 0.0f)
                timeStart = it.getString("timeStart", "")


                val type: PeriodType = PeriodType.Month

                val principal: Double = monthlySipAmount
                val term: Int = investmentPeriod

                val temp = term
                // Any tenure text containing the months string counts as months, and everything
                // else is treated as years.
                val period: PeriodType = if (investmentPeriodTenure.contains(getString(R.string.months)))
                    type
                else PeriodType.Year
                val annualRate: Float = expectedRateOfReturn

                // A term of exactly 1 uses the month1 or year1 string, and here months is matched
                // by equality rather than by contains.
                if (term == 1) {
                    if (investmentPeriodTenure == resources.getString(R.string.months)) {
                        footerText.text =
                            "$investmentPeriod ${resources.getString(R.string.month1)}"

                    } else {
                        footerText.text = "$investmentPeriod ${resources.getString(R.string.year1)}"
                    }

                } else {
                    footerText.text = "$investmentPeriod $investmentPeriodTenure"
                }

                try {
                    // require throws IllegalArgumentException for a zero rate, which the catch
                    // below swallows, leaving the result views untouched.
                    require(annualRate != 0f) { "Annual rate can not be zero" }
                    // Years are converted to months, so 3 years gives 36 payments.
                    val totalPeriod = if (period == PeriodType.Month) {
                        temp.toDouble()
                    } else {
                        (temp * 12).toDouble()
                    }
                    val monthlyRate = annualRate / 100 / 12

                    // Total paid in is the monthly amount times the payment count, with no
                    // interest; for example, 1000 × 12 = 12000.
                    val principles = principal * totalPeriod
                    val ratePlusOne = (1 + monthlyRate).toDouble()

                    // Future value of an annuity due: P × ((1+i)^n − 1)/i × (1+i). For example,
                    // 1000 a month at 12% for 1 year gives i = 0.01, n = 12, a divisor of about
                    // 12.6825 and a maturity of about 12809.33, which rounds to 12809. The power
                    // is narrowed to Float, so a small loss of precision can appear.
                    val divisor = (ratePlusOne.pow(totalPeriod).toFloat() - 1) / monthlyRate
                    val maturity = principal * divisor * ratePlusOne

                    val rounded = Pair(principles, round(maturity))

                    detailText.text =
                        AmountFormatter.format(principal, currency.code, 12)
                    dateText.text =
                        AmountFormatter.format(principles, currency.code, 12)

                    headlineText.text = AmountFormatter.format(rounded.second, currency.code, 12)


                    // Recomputes the month count for the end date, so a 2-year term started on 1
                    // Jan ends 24 months later, on 1 Jan.
                    val endTime = if (investmentPeriodTenure.contains(getString(R.string.months)))
                        investmentPeriod else 12 * investmentPeriod
                    val beginDate = SimpleDateFormat(
                        "dd/MM/yyyy",
                    ).parse(timeStart)
                    labelText.text =
                        DateFormat.getDateInstance(DateFormat.MEDIUM).format(beginDate)
                    val cal = Calendar.getInstance().apply {
                        time = beginDate
                        add(Calendar.MONTH, endTime)
                    }
                    bodyText.text =
                        DateFormat.getDateInstance(DateFormat.MEDIUM)
                            .format(cal.time)

                    ctaText.text =
                        expectedRateOfReturn.toString() + "%"
                    // Shows the raw rounded Double, so 12809 is rendered as 12809.0, without the
                    // currency formatting used above.
                    priceText.text = rounded.second.toString()

                } catch (e: IllegalArgumentException) {
                    // a zero rate leaves the results unset
                }
            }
            titleView.setOnClickListener(
                SipCalculatorResultClickListener(
                    this@SipCalculatorResultActivity,
                    1
                )
            )
        }

    }

    override fun onDestroy() {
        // Destroys the pool shared with SipCalculatorActivity, which loads into it again in its
        // onStart.
        if (AppPrefs.nativeSipCalculator) {
            AdUnitPools.nativeMoreFuncPool.destroy()
        }
        super.onDestroy()
    }

}
