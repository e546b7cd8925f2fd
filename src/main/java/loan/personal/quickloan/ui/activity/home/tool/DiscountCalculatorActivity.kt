/*
 * Runs a discount calculator screen: on creation it picks the currency whose code matches the
 * saved preference, optionally follows a native-ad pool's status to fill an ad container, and
 * wires the back, percent, fixed, reset and calculator controls to DiscountButtonListener
 * instances tagged with the numbers 0 to 4. The price input also gets a LoanActivityCallbacks
 * listener. The binding is built by hand in inflateBinding, which looks up each view by id and
 * throws, naming the first one it cannot find. The ad pool is released on destroy under the same
 * preference flag that enabled it.
 */
package loan.personal.quickloan.ui.activity.home.tool

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import app.ui.binding.DiscountCalculatorBinding
import app.ui.binding.NativeAdContainerBinding
import com.fenvano.ads.base.AdStatus
import com.rey.material.widget.TextView
import app.messages.CurrencyProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.ui.activity.LoanActivityCallbacks
import loan.personal.quickloan.utils.InputView
import loan.personal.quickloan.utils.loan.tools.DiscountType
import app.ads.pool.NativeAd2
import app.prefs.AppPrefs
import views.ViewFinder

class DiscountCalculatorActivity : BaseActivity<DiscountCalculatorBinding>() {
    companion object {
        /**
         * Mode number passed to the back button's listener.
         */
        const val defaultMode = 0
    }

    /**
     * Held so that later status emissions reuse the loaded ad instead of asking the pool again.
     */
    var nativeAd: NativeAd2? = null
    /**
     * Replaced in onCreate by the currency matching AppPrefs.currency before any input view
     * receives it.
     */
    @JvmField var currency = CurrencyItem()

    @JvmField var discountType = DiscountType.Percent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When several currencies share the code, list order decides, because first() takes the
        // earliest match.
        val currentCurrency = CurrencyProvider.currencyList().filter { it.code == AppPrefs.currency }
        // If no currency matches, first() throws NoSuchElementException and onCreate does not
        // finish.
        currency = currentCurrency.toList().first()

        if (AppPrefs.nativeMoreFunc) {
            (binding as DiscountCalculatorBinding).adsGroup.visibility = View.VISIBLE
            // Collection runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch {
                // collectLatest cancels any still-running handling of the previous status when a
                // new one arrives.
                AdUnitPools.nativeMoreFuncPool.adStatus.collectLatest { status ->
                    if (status == AdStatus.Ready && nativeAd == null) {
                        val adView = AdUnitPools.nativeMoreFuncPool.loadAd(this@DiscountCalculatorActivity, true, null)
                        nativeAd = adView
                    }
                    // For every status except Shown, the shimmer is shown and the held ad is asked
                    // to show itself; while nativeAd is still null, the ?. call skips show.
                    if (status != AdStatus.Shown) {
                        (binding as DiscountCalculatorBinding).adNativeContainer.shimmerLayout.visibility = View.VISIBLE
                        nativeAd?.show((binding as DiscountCalculatorBinding).adNativeContainer.adNativeContainer)
                    }
                }
            }
        }

        (binding as DiscountCalculatorBinding).btnBack.setOnClickListener(DiscountButtonListener(this, defaultMode))
        (binding as DiscountCalculatorBinding).btnPriceBeforeDiscount.setActionUnit(currency.code)
        (binding as? DiscountCalculatorBinding)?.btnPriceBeforeDiscount?.setCurrency(currency)
        (binding as? DiscountCalculatorBinding)?.btnDiscount?.setCurrency(currency)
        (binding as DiscountCalculatorBinding).btnPriceBeforeDiscount.setInputViewListener(
            LoanActivityCallbacks(this, 1))

        (binding as? DiscountCalculatorBinding)?.btnPercent?.setOnClickListener(
            DiscountButtonListener(
                this,
                1
            )
        )
        (binding as? DiscountCalculatorBinding)?.btnFixed?.setOnClickListener(DiscountButtonListener(this, 2))
        (binding as? DiscountCalculatorBinding)?.btnReset?.setOnClickListener(DiscountButtonListener(this, 3))
        (binding as? DiscountCalculatorBinding)?.btnCalculator?.setOnClickListener(
            DiscountButtonListener(
                this,
                4
            )
        )
    }

    override fun onDestroy() {
        if (AppPrefs.nativeMoreFunc) {
            AdUnitPools.nativeMoreFuncPool.release()
        }

        super.onDestroy()
    }

    /**
     * Builds the binding without generated binding code, so the root and every child must exist
     * with the expected types.
     */
    override fun inflateBinding(): DiscountCalculatorBinding {
        // Passing a null parent with attachToRoot false returns the inflated root without
        // attaching it to anything.
        val view = layoutInflater.inflate(R.layout.activity_discount_calculator, null, false)
        // Always holds the id being looked up, so the error names the view that failed; for
        // example, if btnFixed is absent, missingId is R.id.btnFixed when the run block exits.
        var missingId = R.id.adNativeContainer
        // Looks up every view of the layout; stops at the first one that is missing
        run {
            // return@run leaves only the run block and falls through to the exception below; a
            // view of the wrong class fails the cast with ClassCastException instead.
            val adNativeContainerView = ViewFinder.findChildView(R.id.adNativeContainer, view) ?: return@run
            val adNativeContainer = NativeAdContainerBinding.bind(adNativeContainerView)
            missingId = R.id.adsGroup
            val adsGroup = ViewFinder.findChildView(R.id.adsGroup, view) as RelativeLayout? ?: return@run
            missingId = R.id.btn_back
            val btnBack = ViewFinder.findChildView(R.id.btn_back, view) as ImageView? ?: return@run
            missingId = R.id.btnCalculator
            val btnCalculator = ViewFinder.findChildView(R.id.btnCalculator, view) as TextView? ?: return@run
            missingId = R.id.btnDiscount
            val btnDiscount = ViewFinder.findChildView(R.id.btnDiscount, view) as InputView? ?: return@run
            missingId = R.id.btnFixed
            val btnFixed = ViewFinder.findChildView(R.id.btnFixed, view) as LinearLayout? ?: return@run
            missingId = R.id.btnPercent
            val btnPercent = ViewFinder.findChildView(R.id.btnPercent, view) as LinearLayout? ?: return@run
            missingId = R.id.btnPriceBeforeDiscount
            val btnPriceBeforeDiscount =
                ViewFinder.findChildView(R.id.btnPriceBeforeDiscount, view) as InputView? ?: return@run
            missingId = R.id.btnReset
            val btnReset = ViewFinder.findChildView(R.id.btnReset, view) as android.widget.TextView? ?: return@run
            missingId = R.id.checkFixed
            val checkFixed = ViewFinder.findChildView(R.id.checkFixed, view) as ImageView? ?: return@run
            missingId = R.id.checkPercent
            val checkPercent = ViewFinder.findChildView(R.id.checkPercent, view) as ImageView? ?: return@run
            missingId = R.id.tvDiscountPercentage
            val tvDiscountPercentage =
                ViewFinder.findChildView(R.id.tvDiscountPercentage, view) as android.widget.TextView? ?: return@run
            missingId = R.id.tvPercentage
            val tvPercentage = ViewFinder.findChildView(R.id.tvPercentage, view) as LinearLayout? ?: return@run
            missingId = R.id.tvPriceAfterDiscount
            val tvPriceAfterDiscount =
                ViewFinder.findChildView(R.id.tvPriceAfterDiscount, view) as android.widget.TextView? ?: return@run
            missingId = R.id.tvSaved
            val tvSaved = ViewFinder.findChildView(R.id.tvSaved, view) as LinearLayout? ?: return@run
            missingId = R.id.tvYouSaved
            val tvYouSaved = ViewFinder.findChildView(R.id.tvYouSaved, view) as android.widget.TextView? ?: return@run
            // This return exits inflateBinding itself, so the code after the run block runs only
            // when a lookup came back null; the root must be a LinearLayout.
            return DiscountCalculatorBinding(
                view as LinearLayout, adNativeContainer,
                adsGroup, btnBack, btnCalculator, btnDiscount, btnFixed,
                btnPercent, btnPriceBeforeDiscount, btnReset, checkFixed, checkPercent,
                tvDiscountPercentage, tvPercentage, tvPriceAfterDiscount, tvSaved, tvYouSaved
            )
        }
        // getResourceName gives the full package:type/name form of the id for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
