/*
 * Shows the result of the fund calculation. It reads the deposit, rate, duration, start date and
 * currency from the launching intent. From these it computes total deposits, maturity value and
 * interest for one deposit at the start of each year compounded yearly, and shows them with the
 * start and end dates. When AppPrefs.nativePublicProvident is set, it collects the native pool's
 * status for the life of the activity, shows one obtained ad, and releases the pool in onDestroy.
 */
package loan.personal.quickloan.ui.activity.home.public_provident

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenvano.ads.base.AdStatus
import app.messages.CurrencyProvider
import app.ui.binding.PublicProvidentFundResultBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.pow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.utils.loan.AmountFormatter
import app.ads.pool.NativeAd2
import app.prefs.AppPrefs

class PublicProvidentFundResultActivity : BaseActivity<PublicProvidentFundResultBinding>() {
    companion object {
        const val defaultValue = 0
    }

    /**
     * Stays null until the pool first reports Ready. After that it is never replaced, so later
     * Ready statuses reuse the same ad.
     */
    private var nativeAd: NativeAd2? = null

    override fun inflateBinding(): PublicProvidentFundResultBinding
        {
            return PublicProvidentFundResultBinding.inflate(
                this.layoutInflater
            )
        }

    private var yearlyInvestment = 0.toDouble()
    private var interestRate = 0.0f
    private var investmentDuration = 0.toFloat()
    private var timeStart = ""
    private var currency = CurrencyItem()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        if (AppPrefs.nativePublicProvident) {
            binding!!.adsGroup.visibility = View.VISIBLE
            lifecycleScope.launch {
                // collectLatest reruns this block on every status change. For any status other
                // than Shown, it makes the shimmer visible and shows the ad if one has been
                // obtained.
                AdUnitPools.nativeMoreFuncPool.adStatus.collectLatest { status ->
                    if (status == AdStatus.Ready && nativeAd == null) {
                        nativeAd = AdUnitPools.nativeMoreFuncPool.obtain(this@PublicProvidentFundResultActivity, true, null) as NativeAd2
                    }
                    if (status != AdStatus.Shown) {
                        binding!!.adNativeContainer.shimmerLayout.visibility = View.VISIBLE
                        nativeAd?.show(binding!!.adNativeContainer.adNativeContainer)
                    }
                }
            }
        }

        // Falls back to a default CurrencyItem when no code matches. This value is overwritten
        // below by the intent's currency whenever that extra is present.
        currency = CurrencyProvider.currencies().firstOrNull {
            it.code == AppPrefs.currency
        } ?: CurrencyItem()

        binding?.btnBack?.setOnClickListener(PublicProvidentResultClickListener(this, 0))
        this.intent.extras?.let {
            yearlyInvestment = it.getDouble("yearlyInvestment", 0.0)
            interestRate = it.getFloat("interestRate", 0.0f)
            investmentDuration = it.getFloat("investmentDuration", 0.0f)
            timeStart = it.getString("timeStart", "")
            // The typed getSerializable overload exists only from API 33 (TIRAMISU). Older
            // versions use the untyped call with a cast.
            currency = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("currency", CurrencyItem::class.java)
            } else {
                it.getSerializable("currency") as CurrencyItem
            } ?: currency

            val PV = yearlyInvestment
            val t = investmentDuration
            val y = interestRate
            try {
                // A negative rate is thrown and caught below before any result view is written, so
                // all result texts stay unset by this code.
                if (y < 0) {
                    throw IllegalArgumentException("Annual rate can not be negative")
                }
                val m = t
                // Converts a percentage to a fraction, e.g. 8 gives 0.08. n of 1 means one deposit
                // and one compounding per year.
                val r: Float = 1 * (y / 100) / 1
                val n = 1f

                // Example: PV 1000, rate 10 and 2 years give total 2000. The future value is 1000
                // × (1.21 − 1) / 0.1 × 1.1 = 2310, so the interest is 310.
                val totalAmount = PV * m * n
                // Maturity value with a deposit at the start of every year
                val futureValue = PV * ((1 + r).pow(m * n) - 1) / r * (1 + r)
                val interest = futureValue - totalAmount


                binding?.tvYearlyInvestment?.text =
                    AmountFormatter.format(yearlyInvestment, currency.code, 12)
                binding?.tvTotalInterest?.text =
                    AmountFormatter.format(interest, currency.code, 12)
                binding?.tvTenure?.text =
                    investmentDuration.toInt()
                        .toString() + " " + resources.getString(R.string.years)
                binding?.tvTotalInvestment?.text =
                    AmountFormatter.format(totalAmount, currency.code, 12)
                binding?.tvMaturityAmount?.text =
                    AmountFormatter.format(futureValue, currency.code, 12)

                // timeStart must be in dd/MM/yyyy, the pattern the entry screen writes.
                val dateStart =
                    SimpleDateFormat("dd/MM/yyyy").parse(timeStart)
                binding!!.tvStartTime.text =
                    DateFormat.getDateInstance(DateFormat.MEDIUM).format(dateStart)

                // End date: whole years, then the remaining months, then the remaining days
                val months = investmentDuration
                val calendar = Calendar.getInstance()
                calendar.time = dateStart
                calendar.add(Calendar.YEAR, months.toInt())
                calendar.add(
                    Calendar.MONTH,
                    ((months - months.toInt()) * 12).toInt()
                )
                calendar.add(
                    Calendar.DAY_OF_MONTH,
                    ((((months - months.toInt()) * 12) - (((months - months.toInt()) * 12).toInt())) * calendar.getActualMaximum(
                        Calendar.DAY_OF_MONTH
                    )).toInt()
                )
                val endDate = calendar.time
                binding!!.tvEndDate.text =
                    DateFormat.getDateInstance(DateFormat.MEDIUM).format(endDate)

                binding?.tvInterestRate?.text =
                    interestRate.toString() + "%"
            } catch (e: IllegalArgumentException) {
                // Only IllegalArgumentException is caught here. The back and home listeners below
                // are still set after it.
                e.printStackTrace()
            }
        }
        binding?.btnHome?.setOnClickListener(PublicProvidentResultClickListener(this, 1))
    }

    override fun onDestroy() {
        if (AppPrefs.nativePublicProvident) {
            // Only releases the pool when the same flag that enabled the ad collection in onCreate
            // is set.
            AdUnitPools.nativeMoreFuncPool.release()
        }
        super.onDestroy()
    }

}
