/*
 * Result screen that reads the amount, rate and start date from the launching intent, computes a
 * monthly income and shows the values in the stored currency. When AppPrefs.nativePostOffice is
 * set, it shows an ad area and collects the native ad pool's status flow in lifecycleScope. It
 * loads one ad once the status is Ready and shows it on each status other than Shown. onDestroy
 * releases the pool under the same flag.
 */
package loan.personal.quickloan.ui.activity.home.post

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenvano.ads.base.AdStatus
import java.text.DateFormat
import java.text.SimpleDateFormat
import kotlin.math.round
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ads.pool.NativeAd2
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.utils.loan.AmountFormatter
import app.messages.CurrencyProvider
import app.prefs.AppPrefs
import app.ui.binding.PostOfficeMISResultBinding

@Suppress("DEPRECATION")
class PostOfficeMISResultActivity : BaseActivity<PostOfficeMISResultBinding>() {
    /**
     * Stays null until the first Ready status, and the null check keeps it to one loaded ad per
     * activity.
     */
    var nativeAd: NativeAd2? = null
    var investmentAmount = 0.0
    var expectedInterestRate = 0f
    var currency = CurrencyItem()
    var timeStart = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun inflateBinding(): PostOfficeMISResultBinding {
        return PostOfficeMISResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppPrefs.nativePostOffice) {
            (binding as PostOfficeMISResultBinding?)!!.adsGroup.visibility = View.VISIBLE

            lifecycleScope.launch {
                // collectLatest drops handling of an older status when a newer one arrives, and
                // the collection ends with the activity's lifecycle.
                AdUnitPools.nativeMoreFuncPool.statusFlow.collectLatest { status ->
                    if (status == AdStatus.Ready) {
                        if (nativeAd == null) {
                            nativeAd = AdUnitPools.nativeMoreFuncPool
                                .loadNativeAd(
                                    this@PostOfficeMISResultActivity,
                                    true,
                                    null
                                ) as NativeAd2
                        }
                    }
                    // Before Ready, nativeAd is still null, so only the shimmer placeholder
                    // becomes visible.
                    if (status != AdStatus.Shown) {
                        (binding as PostOfficeMISResultBinding?)!!.adNativeContainer.shimmerLayout.visibility = View.VISIBLE
                        nativeAd?.show((binding as PostOfficeMISResultBinding?)!!.adNativeContainer.adNativeContainer)
                    }
                }
            }
        }

        // Falls back to a default CurrencyItem when no currency code matches.
        currency = CurrencyProvider.getCurrencies().firstOrNull { it.code == AppPrefs.currency } ?: CurrencyItem()
        val binding = this.binding as PostOfficeMISResultBinding?
        binding?.btnBack?.setOnClickListener(PostOfficeMISResultClickListener(this@PostOfficeMISResultActivity, 0))
        intent.extras?.run {
            // A missing key yields 0.0 here and 0f for the rate below.
            investmentAmount = getDouble("investmentAmount", DEFAULT_VALUE.toDouble())
            expectedInterestRate = getFloat("expectedInterestRate", DEFAULT_VALUE.toFloat())
            timeStart = getString("timeStart", "")
            // The text fields are filled only when calculate returns a value; inside this block,
            // this is the monthly income.
            calculate(expectedInterestRate, investmentAmount)?.run {
                binding?.tvYearlyInvestment?.text = AmountFormatter.format(investmentAmount, currency.code, 12)
                binding?.tvInterestRate?.text = expectedInterestRate.toString() + "%"
                binding?.tvMonthlyIncome?.text = AmountFormatter.format(this, currency.code, 12)
                // Parsed with the pattern the input screen used, then shown again in the locale's
                // medium date style.
                SimpleDateFormat("dd/MM/yyyy").parse(timeStart).run {
                    val startTime = DateFormat.getDateInstance(DateFormat.MEDIUM).format(this)
                    binding!!.tvStartTime.text = startTime
                }
            }
        }
        binding?.btnHome?.setOnClickListener(PostOfficeMISResultClickListener(this@PostOfficeMISResultActivity, 1))
    }

    override fun onDestroy() {
        if (AppPrefs.nativePostOffice) {
            // Released under the same flag that decides whether the input screen shows the ad.
            AdUnitPools.nativeMoreFuncPool.release()
        }
        super.onDestroy()
    }

    // Monthly income: yearly interest divided over 12 months, rounded to 2 decimals
    private fun calculate(interestRate: Float, investmentAmount: Double): Double? {
        try {
            // Local extension that builds 10^decimals by repeated multiplication. For example,
            // 616.6666 with 2 decimals gives round(61666.66) / 100 = 616.67.
            fun Double.round(decimals: Int): Double {
                var multiplier = 1.0
                repeat(decimals) { multiplier *= 10 }
                return round(this * multiplier) / multiplier
            }

            // A negative rate or amount throws here and is caught below, so calculate returns
            // null. Zero inputs give 0.0.
            return if (interestRate < 0 || investmentAmount < 0) {
                throw IllegalArgumentException("Annual rate can not be negative")
            } else {
                val periodsPerYear = 12
                (interestRate * investmentAmount).div(100 * periodsPerYear).round(2)
            }
        } catch (e: IllegalArgumentException) {
            return null
        }
    }
}
