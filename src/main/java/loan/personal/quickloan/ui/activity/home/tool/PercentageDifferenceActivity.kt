/*
 * Computes the percentage difference between two typed numbers and, when a preference flag is set,
 * shows a native ad on the same screen. In onCreate, if the flag is on, it watches the ad pool's
 * status flow, takes one ad once the pool is ready and shows it into the ad container; the same
 * flag decides whether onDestroy destroys the pool. Each input hides its own error label as soon
 * as its text changes. Reset clears both inputs, both errors and the result, while calculate marks
 * any field that does not parse as a number.
 */
package loan.personal.quickloan.ui.activity.home.tool

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenvano.ads.base.AdStatus
import app.ui.binding.ActivityPercentageDifferenceBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.utils.InputViewListener
import app.ads.pool.NativeAd2
import app.prefs.AppPrefs
import kotlin.math.abs

class PercentageDifferenceActivity : BaseActivity<ActivityPercentageDifferenceBinding>() {

    /**
     * Holds the single ad taken from the pool; it stays null until the pool first reports Ready,
     * and later Ready states reuse it instead of taking another.
     */
    var nativeAd: NativeAd2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(AppPrefs.nativeMoreFunc){
            binding!!.adsGroup.visibility = View.VISIBLE
            lifecycleScope.launch {
                // collectLatest drops handling of an older status when a newer one arrives, and
                // collection runs in lifecycleScope so it ends with the activity.
                AdUnitPools.nativeMoreFuncPool.statusFlow.collectLatest { state ->
                    if (state == AdStatus.Ready) {
                        if (nativeAd == null) {
                            nativeAd = AdUnitPools.nativeMoreFuncPool
                                .getAd(this@PercentageDifferenceActivity,true, null)
                        }
                    }
                    // For every status except Shown the shimmer is made visible and the held ad,
                    // if any, is shown again; before the first Ready only the shimmer appears.
                    if (state != AdStatus.Shown) {
                        binding!!.adNativeContainer.shimmerLayout.visibility = View.VISIBLE
                        nativeAd?.show(binding!!.adNativeContainer.adNativeContainer)
                    }
                }
            }
        }

        binding?.btnBack?.setOnClickListener { finish() }

        // Typing into a field hides the error label that the calculate button may have shown for
        // it.
        binding!!.firstInput.setInputViewListener(object : InputViewListener {
            override fun onFocusChange(hasFocus: Boolean) {

            }

            override fun onTextChange(text: String) {
                binding!!.firstError.visibility = View.GONE
            }
        })

        binding!!.secondInput.setInputViewListener(object : InputViewListener {
            override fun onFocusChange(hasFocus: Boolean) {

            }

            override fun onTextChange(text: String) {
                binding!!.secondError.visibility = View.GONE
            }
        })

        binding!!.btnReset.setOnClickListener {
            val b = binding!!
            b.firstInput.text = ""
            b.secondInput.text = ""
            b.firstError.visibility = View.GONE
            b.secondError.visibility = View.GONE
            b.resultText.text = ""
        }
        binding!!.btnCalculator.setOnClickListener {
            val b = binding!!
            val value1 = b.firstInput.text.toDoubleOrNull()
            val value2 = b.secondInput.text.toDoubleOrNull()
            b.firstError.visibility = if (value1 == null) View.VISIBLE else View.GONE
            b.secondError.visibility = if (value2 == null) View.VISIBLE else View.GONE
            // If either value fails to parse, the previous result text is left unchanged.
            if (value1 != null && value2 != null) {
                // Difference relative to the mean of both values
                val average = (value1 + value2) / 2
                // Zero mean would divide by zero, so it shows "0%" for equal values and "∞" for
                // differing ones (e.g. 5 and -5). Otherwise 10 and 30 give |−20| / 20 × 100 = "100.00%".
                b.resultText.text =
                    if (average == 0.0) (if (value1 == value2) "0%" else "∞") else String.format("%.2f%%", abs(value1 - value2) / abs(average) * 100)
            }
        }
    }

    override fun onDestroy() {
        // The same flag as in onCreate decides whether the pool is destroyed.
        if (AppPrefs.nativeMoreFunc) {
            AdUnitPools.nativeMoreFuncPool.destroy()
        }
        super.onDestroy()
    }

    override fun inflateBinding() = ActivityPercentageDifferenceBinding.inflate(layoutInflater)

    companion object {
        const val DEFAULT_STATE = 0
    }
}
