/*
 * Shows the result of a simple interest calculation built from the intent extras, with an optional
 * native ad. When AppPrefs.nativeSimpleInterest is on, onCreate first starts collecting the ad
 * pool status so it can load and show one ad. It then resolves the currency, reads the extras into
 * fields, copies them into LoanParams and fills in the tenure, the amounts, the start and end
 * dates and the rate. The same flag makes onDestroy release the pool, pairing with the preload on
 * the input screen.
 */
package loan.personal.quickloan.ui.activity.home.simple

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import calculator.LoanParams
import com.fenvano.ads.base.AdStatus
import app.messages.CurrencyProvider
import app.ui.binding.SimpleInterestResultBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.ui.activity.MainActivity
import loan.personal.quickloan.utils.loan.AmountFormatter
import loan.personal.quickloan.utils.loan.tools.PeriodType
import app.ads.pool.NativeAd2
import app.prefs.AppPrefs

class SimpleInterestResultActivity : BaseActivity<SimpleInterestResultBinding>() {

    var principalAmount = 0.0
    var interestRate = 0f
    var terms = 0
    var startDate = ""
    var tenureUnit: String = ""
    var nativeAd: NativeAd2? = null
    var currency: CurrencyItem = CurrencyItem()

    override fun inflateBinding(): SimpleInterestResultBinding {
        return SimpleInterestResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppPrefs.nativeSimpleInterest) {
            binding!!.adsGroup.setVisibility(View.VISIBLE)
            lifecycleScope.launch {
                // collectLatest drops the work for a status when a newer one arrives. The ad is
                // loaded once, on the first Ready, and kept in nativeAd. For every status other
                // than Shown, the shimmer is made visible and any loaded ad is shown in the
                // container, so statuses before Ready only show the shimmer.
                AdUnitPools.nativeMoreFuncPool.adStatus.collectLatest {
                    if (it == AdStatus.Ready) {
                        if (nativeAd == null) {
                            nativeAd = AdUnitPools.nativeMoreFuncPool.load(this@SimpleInterestResultActivity, true, null)
                        }
                    }
                    if (it != AdStatus.Shown) {
                        binding!!.adNativeContainer.shimmerLayout.setVisibility(View.VISIBLE)
                        nativeAd?.show(binding!!.adNativeContainer.adNativeContainer)
                    }
                }
            }
        }

        // Falls back to an empty CurrencyItem when no code matches, and its code is then what the
        // formatter receives.
        currency = CurrencyProvider.getAll().firstOrNull { it.code == AppPrefs.currency } ?: CurrencyItem()


        val backIt = SimpleInterestResultBackListener(this, 0)
        binding?.btnBack?.setOnClickListener(backIt)

        // Without extras every field keeps its default and no result text is set; the home button
        // below is still wired because it sits outside this block.
        val bundle = intent.extras
        if (bundle != null) {
            // Get data from the bundle
            principalAmount = bundle.getDouble("principalAmount", 0.0)
            interestRate = bundle.getFloat("expectedInterestRate", 0.0f)
            terms = bundle.getInt("terms", 0)
            // Falls back to the years string when the key is absent, which makes the period type
            // Year below.
            tenureUnit = bundle.getString("tenureTime", resources.getString(R.string.years))
            startDate = bundle.getString("timeStart", "")

            val simpleInterestCalculator = LoanParams().apply {
                principalAmount = this@SimpleInterestResultActivity.principalAmount
                this.terms = this@SimpleInterestResultActivity.terms
                // The unit counts as months when it contains the months string; any other text,
                // including the years string, counts as years.
                this.periodType = if (tenureUnit.contains(getString(R.string.months))) { PeriodType.Month } else { PeriodType.Year }
                interestRate = this@SimpleInterestResultActivity.interestRate
            }

            // set tenure time
            if (terms == 1) {
                // Singular resources are used only when terms is 1: with the months unit the text
                // is "1 " plus month1, and with any other unit it is "1 " plus year1. Other
                // counts, zero included, join the number with the unit exactly as passed.
                if (tenureUnit == resources.getString(R.string.months)) {
                    binding!!.tvTenure.text = "$terms " + resources.getString(R.string.month1)
                } else binding!!.tvTenure.text = "$terms " + resources.getString(R.string.year1)
            } else {
                binding!!.tvTenure.text = "$terms $tenureUnit"
            }

            // If an IllegalArgumentException is thrown, the views set before it keep their new
            // text and the rest keep their layout text.
            try {
                val results = simpleInterestCalculator.calculate()
                val interestPercentage = interestRate.toString() + "%"
                binding?.tvPrincipalAmount?.text = AmountFormatter.format(principalAmount, currency.code, 12)
                binding?.tvTotalInvestment?.text = AmountFormatter.format(results.totalInvestment, currency.code, 12)
                binding?.tvFinalBalance?.text = AmountFormatter.format(results.finalBalance, currency.code, 12)

                // Years are converted to months so both units move the calendar by Calendar.MONTH;
                // for example, 3 years adds 36 months. Calendar keeps the day of month where it
                // exists and otherwise clamps it to the last day of the target month.
                var monthNumber = if (tenureUnit.contains(getString(R.string.months))) { terms } else { terms * 12 }

                val sdf = SimpleDateFormat("dd/MM/yyyy")
                // Parses with the same dd/MM/yyyy pattern the input screen used to write the date,
                // then reformats it in the locale medium style for display.
                val startDateObj = sdf.parse(startDate)
                val formattedStartDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(startDateObj)

                binding!!.tvStartTime.text = formattedStartDate

                val calendar = Calendar.getInstance()
                calendar.time = startDateObj
                calendar.add(Calendar.MONTH, monthNumber)

                binding!!.tvEndDate.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.time)

                binding?.tvInterestRate?.text = interestPercentage
            } catch (e: IllegalArgumentException) {
                // do nothing
            }
        }
        val homeIt = SimpleInterestResultBackListener(this, 1)
        binding?.btnHome?.setOnClickListener(homeIt)
    }

    companion object {
        /** Read by the Java listeners of this screen; it carries no value. */
        const val `$r8$clinit` = 0
    }

    override fun onDestroy() {
        // Released before super.onDestroy, and only when the flag was on, matching the ad work
        // started in onCreate.
        if (AppPrefs.nativeSimpleInterest) AdUnitPools.nativeMoreFuncPool.release()
        super.onDestroy()
    }
}

// Returns to the main screen, clearing the screens above it
internal class BackToHome(private val activity: SimpleInterestResultActivity) : () -> Unit {
    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity in the task
     * instead of stacking a new one over them. The home return state is advanced only when it
     * equals 2.
     */
    override fun invoke() {
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
        if (AppPrefs.homeReturnState == 2) {
            AppPrefs.updateHomeReturnState()
        }
    }
}
