/*
 * Runs a percent-change tool screen. onCreate may stream a native ad into the layout. It wires the
 * back, reset and calculate buttons and the two input views to listener objects, each told apart
 * by an integer code, and binds the decreased/increased toggle to includeState. That LiveData is
 * the only calculator state kept here; its observer restyles both buttons and hides the result on
 * every change. onDestroy releases the ad pool under the same preference check that turned ads on.
 */
package loan.personal.quickloan.ui.activity.home.tool

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.ads.pool.NativeAd2
import app.prefs.AppPrefs
import app.ui.binding.PercentChangeBinding
import com.fenvano.ads.base.AdStatus
import views.ViewUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.utils.setOnSafeClickListener as click

class PercentChangeActivity : BaseActivity<PercentChangeBinding>() {

    override fun inflateBinding() = PercentChangeBinding.inflate(layoutInflater)

    /*****************************************ADS*************************************************/
    var nativeAd: NativeAd2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ad block runs only when the nativeMoreFunc preference is on; onDestroy tests the
        // same flag, so the pool is released only when it was used.
        if (AppPrefs.nativeMoreFunc) {
            binding!!.adsGroup.visibility = View.VISIBLE
            lifecycleScope.launch {
                // collectLatest drops handling of an older status once a newer one arrives, and
                // the collector lives in lifecycleScope, so it stops when the activity is
                // destroyed.
                AdUnitPools.nativeMoreFuncPool.adStatus.collectLatest { stage ->
                    if (stage == AdStatus.Ready) {
                        // The null check fetches at most one ad per activity, even if Ready is
                        // emitted again later.
                        if (nativeAd == null)
                            nativeAd = AdUnitPools.nativeMoreFuncPool.getAd(
                                context = this@PercentChangeActivity,
                                fullScreen = true,
                                null
                            ) as NativeAd2
                    }
                    // For every status except Shown, the shimmer is made visible and show is tried
                    // again; before the first Ready nativeAd is still null, so only the shimmer
                    // appears.
                    if (stage != AdStatus.Shown) {
                        binding!!.adNativeContainer.shimmerLayout.visibility = View.VISIBLE
                        nativeAd?.show(binding!!.adNativeContainer.adNativeContainer)
                    }
                }
            }
        }
        /*****************************************ADS*********************************************/


        binding?.btnBack?.setOnClickListener(
            PercentChangeClickListener(
                this,
                0
            )
        )
        // observe delivers the current value as soon as the activity is active, so with the
        // initial false the screen opens with Increased styled active (background_tools, white
        // text) and Decreased styled disabled.
        includeState.observe(this) { include ->
            if (include) {
                binding!!.btnIncreased.background = ViewUtils.getDrawable(
                    this, R.drawable.background_tools_disable
                )
                binding!!.btnDecreased.background = ViewUtils.getDrawable(
                    this, R.drawable.background_tools
                )
                binding!!.btnDecreased.setTextColor(Color.WHITE)
                binding!!.btnIncreased.setTextColor(
                    Color.parseColor("#515260")
                )
            } else {
                binding!!.btnDecreased.background = ViewUtils.getDrawable(
                    this, R.drawable.background_tools_disable
                )
                binding!!.btnIncreased.background = ViewUtils.getDrawable(
                    this, R.drawable.background_tools
                )
                binding!!.btnIncreased.setTextColor(Color.WHITE)
                binding!!.btnDecreased.setTextColor(
                    Color.parseColor("#515260")
                )
            }
            // Hiding the result on every toggle change keeps a value computed for the other
            // direction from staying on screen; LiveData dispatches even when the same value is
            // set again, so tapping the already active button also hides it.
            binding!!.tvResult.visibility = View.INVISIBLE
        }
        // Decreased sets true and Increased sets false; the observer above does all the restyling.
        binding!!.btnDecreased.click {
            includeState.value = true
        }
        binding!!.btnIncreased.click {
            includeState.value = false
        }
        // The code passed with this activity tells the shared listener class which view it serves:
        // 1 for the final-value input, 0 for the initial-value input below.
        binding!!.btnFinal.setInputViewListener(
            PercentChangeInputListener(
                this,
                1
            )
        )
        binding!!.btnInitial.setInputViewListener(
            PercentChangeInputListener(
                this,
                0
            )
        )
        // Click listeners use code 0 for back, 1 for reset and 2 for calculate.
        binding!!.btnReset.setOnClickListener(
            PercentChangeClickListener(
                this,
                1
            )
        )
        binding!!.btnCalculator.setOnClickListener(
            PercentChangeClickListener(
                this,
                2
            )
        )
    }

    /**
     * The pool is released before super.onDestroy.
     */
    override fun onDestroy() {
        if (AppPrefs.nativeMoreFunc) {
            AdUnitPools.nativeMoreFuncPool.release()
        }
        super.onDestroy()
    }

    /*************************************RESOURCES VAR*******************************************/
    @JvmField val includeState = MutableLiveData(false)

    /*************************************RESOURCES VAR*******************************************/
}
