/*
 * Runs the inflation calculator screen: it seeds the start and end years from the current year,
 * can show a native ad from a shared pool, loads the saved currency, and attaches listener objects
 * that each take this activity and an index. The year callbacks and listeners work through the
 * public fields below, so the screen's state lives on the activity itself.
 */
package loan.personal.quickloan.ui.activity.home.tool

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.pool.NativeAd2
import app.messages.CurrencyProvider
import app.prefs.AppPrefs
import app.ui.binding.InflationCalculatorBinding as ActivityInflationCalculatorBinding
import com.fenvano.ads.base.AdStatus
import java.util.Calendar
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity

class InflationCalculatorActivity: BaseActivity<ActivityInflationCalculatorBinding>() {

    private var nativeAd: NativeAd2? = null

    @JvmField var currency = CurrencyItem()
    @JvmField var startYear: String = ""
    @JvmField var endYear: String = ""

    override fun inflateBinding(): ActivityInflationCalculatorBinding {
        return ActivityInflationCalculatorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val instance = Calendar.getInstance()
        val year = instance.get(Calendar.YEAR)
        binding?.tvStartYear?.text = year.toString()
        binding?.tvEndYear?.text = (year + 1).toString()

        // Reads the calendar again, but stores the same start and end values as the labels: if the
        // current year is Y, start is Y and end is Y+1.
        startYear = Calendar.getInstance().get(Calendar.YEAR).toString()
        endYear = (year + 1).toString()

        if (AppPrefs.nativeMoreFunc) {
            binding!!.adsGroup.visibility = View.VISIBLE
            lifecycleScope.launch {
                // Collects for as long as the lifecycle scope lives, so this block runs once for
                // every status emission.
                AdUnitPools.nativeMoreFuncPool.adStatus.collect { status ->
                    if (status == AdStatus.Ready && nativeAd == null) {
                        nativeAd = AdUnitPools.nativeMoreFuncPool.getAd(
                            this@InflationCalculatorActivity,
                            true,
                            null
                        )
                    }
                    // Runs for every status except Shown, so show may be called on the same ad
                    // across several emissions.
                    if (status != AdStatus.Shown) {
                        binding!!.adNativeContainer.shimmerLayout.visibility = View.VISIBLE
                        nativeAd?.show(binding!!.adNativeContainer.adNativeContainer)
                    }

                }
            }
        }

        // Falls back to a default CurrencyItem when no entry matches the saved code, including
        // when the list is empty.
        currency = CurrencyProvider.currencies.find {
            it.code == AppPrefs.currency
        } ?: CurrencyItem()

        binding?.btnBack?.setOnClickListener(InflationCalculatorClickListener(this, 0))
        binding!!.btnStartYear.setOnClickListener(InflationCalculatorClickListener(this, 1))
        binding!!.btnEndYear.setOnClickListener(InflationCalculatorClickListener(this, 2))
        binding!!.btnExpectedRateOfReturn.setInputViewListener(InflationCalculatorInputListener(this, 0))
        binding!!.btnInitialPrice.setActionUnit(currency.code)
        binding?.btnInitialPrice?.setCurrency(currency)
        binding!!.btnInitialPrice.setInputViewListener(InflationCalculatorInputListener(this, 1))

        binding?.btnReset?.setOnClickListener(InflationCalculatorClickListener(this, 3))
        binding?.btnCalculator?.setOnClickListener(InflationCalculatorClickListener(this, 4))
    }

    /**
     * Takes the chosen year as an Int, stores it as a string and updates the start label.
     */
    class StartYearCallback(private val activity: InflationCalculatorActivity): (Int) -> Unit {
        override fun invoke(p1: Int) {
            activity.startYear = p1.toString()
            activity.binding!!.tvStartYear.text = activity.startYear
        }
    }

    class EndYearCallback(private val activity: InflationCalculatorActivity): (Int) -> Unit {
        override fun invoke(p1: Int) {
            activity.endYear = p1.toString()
            activity.binding!!.tvEndYear.text = p1.toString()
        }
    }

    override fun onDestroy() {
        // Uses the same preference check as onCreate before releasing the pool.
        if (AppPrefs.nativeMoreFunc) {
            AdUnitPools.nativeMoreFuncPool.release()
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
