/*
 * Sets up a percentage-calculator screen. It follows the same native-ad flow as the percent-change
 * screen: on status Ready it fetches one ad, and for any status other than Shown it shows the
 * shimmer and tries to show the ad. It links two input views and three buttons to listener
 * objects, each picked by an integer code. Apart from the nativeAd reference, no state is held
 * here.
 */
package loan.personal.quickloan.ui.activity.home.tool

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.pool.NativeAd2
import app.prefs.AppPrefs
import app.ui.binding.PercentageCalculatorBinding
import com.fenvano.ads.base.AdStatus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.ui.activity.BaseActivity

class PercentageCalculatorActivity : BaseActivity<PercentageCalculatorBinding>() {

    override fun inflateBinding() = PercentageCalculatorBinding.inflate(layoutInflater)

    /*****************************************ADS*************************************************/
    var nativeAd: NativeAd2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ads load only when the nativeMoreFunc preference is on, and onDestroy checks the same
        // flag before releasing the pool.
        if (AppPrefs.nativeMoreFunc) {
            binding!!.adsGroup.visibility = View.VISIBLE
            lifecycleScope.launch {
                AdUnitPools.nativeMoreFuncPool.adStatus.collectLatest { stage ->
                    if (stage == AdStatus.Ready) {
                        // At most one ad is taken from the pool per activity; later Ready
                        // emissions reuse it.
                        if (nativeAd == null)
                            nativeAd = AdUnitPools.nativeMoreFuncPool.getAd(
                                context = this@PercentageCalculatorActivity,
                                fullScreen = true,
                                null
                            ) as NativeAd2
                    }
                    // Until an ad exists, show is skipped through the safe call and only the
                    // shimmer is visible.
                    if (stage != AdStatus.Shown) {
                        binding!!.adNativeContainer.shimmerLayout.visibility = View.VISIBLE
                        nativeAd?.show(binding!!.adNativeContainer.adNativeContainer)
                    }
                }
            }
        }
        /*****************************************ADS*********************************************/

        binding?.btnBack?.setOnClickListener(
            PercentageCalculatorClickListener(
                this,
                0
            )
        )
        // btnOf gets input code 1 and btnWhat gets code 0; the buttons below use 0 for back, 1 for
        // reset and 2 for calculate.
        binding!!.btnOf.setInputViewListener(
            PercentageCalculatorInputListener(
                this,
                1
            )
        )
        binding!!.btnWhat.setInputViewListener(
            PercentageCalculatorInputListener(
                this,
                0
            )
        )
        binding!!.btnReset.setOnClickListener(
            PercentageCalculatorClickListener(
                this,
                1
            )
        )
        binding!!.btnCalculator.setOnClickListener(
            PercentageCalculatorClickListener(
                this,
                2
            )
        )
    }

    /**
     * The release runs before super.onDestroy, matching the flag check used in onCreate.
     */
    override fun onDestroy() {
        if (AppPrefs.nativeMoreFunc) {
            AdUnitPools.nativeMoreFuncPool.release()
        }
        super.onDestroy()
    }
}
