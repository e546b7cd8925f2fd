/*
 * A GST calculator screen that takes an amount and a percentage rate and shows the amount split
 * into its base part and its GST part. The user's choice of mode lives in includeMode: the Include
 * and Exclude buttons set it, and its observer restyles both buttons, updates the status label and
 * recalculates. calculate checks both inputs, picks calculatePreGst or calculatePostGst by mode,
 * and formats both results with the stored currency.
 */
package loan.personal.quickloan.ui.activity.home.tool

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import androidx.core.content.ContextCompat
import loan.personal.quickloan.R
import app.ui.binding.ActivityGstCalculatorBinding
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.utils.loan.AmountFormatter
import loan.personal.quickloan.utils.setOnSafeClickListener
import app.prefs.AppPrefs

class GstCalculatorActivity : BaseActivity<ViewBinding>() {

    /**
     * True means the entered amount already contains GST; false means GST is added on top. It
     * starts false, so the screen opens in exclude mode.
     */
    val includeMode = MutableLiveData<Boolean>(false)


    override fun inflateBinding(): ViewBinding {
        return ActivityGstCalculatorBinding.inflate(layoutInflater)
    }

    /**
     * The Calc button passes true here and mode switches pass false. Errors are cleared first so a
     * message from an earlier run does not stay once the inputs become valid.
     */
    fun calculate(validate: Boolean) {
        val include = includeMode.value ?: false
        val b = binding as ActivityGstCalculatorBinding
        b.inputAmount.clearError()
        b.inputExpectedInterestRate.clearError()
        if (b.inputAmount.validate(validate)) {
            if (b.inputExpectedInterestRate.validate(validate)) {
                val price = b.inputAmount.text.toDouble()

                val rate = b.inputExpectedInterestRate.text.toDouble()
                // The amount must be nonzero and at most 999,999,999,999; otherwise the error
                // shows on the amount field and no result is written.
                if (price > 999_999_999_999.0 || price == 0.0) {
                    b.inputAmount.showError()
                    return
                }
                // The rate is accepted only from 0.01 to 99 inclusive, so a rate of 0 or 100 shows
                // the error on the rate field.
                if (99.0 < rate || rate < 0.01f ) {
                    b.inputExpectedInterestRate.showError()
                    return
                }
                // In both modes totalAmount receives the GST amount; only calcAmount changes
                // meaning, holding the pre-GST price here and the GST-inclusive total in the other
                // branch.
                if (include) {
                    b.gstStatus.text = getString(R.string.pre_gst_amount)
                    val (original, gst) = calculatePreGst(price, rate)
                    b.calcAmount.text =
                        AmountFormatter.format(original, AppPrefs.getCurrency(), true, true)
                    b.totalAmount.text =
                        AmountFormatter.format(gst, AppPrefs.getCurrency(), true, true)
                } else {
                    b.gstStatus.text = getString(R.string.post_gst_amount)
                    val (gst, total) = calculatePostGst(price, rate)
                    b.calcAmount.text =
                        AmountFormatter.format(total, AppPrefs.getCurrency(), true, true)
                    b.totalAmount.text =
                        AmountFormatter.format(gst, AppPrefs.getCurrency(), true, true)
                }
            }
        }
    }

    /** Splits a GST-inclusive price into (price without GST, GST amount). */
    private fun calculatePreGst(priceWithGst: Double, rate: Double): Pair<Double, Double> {
        require(priceWithGst >= 0.0) { "Price with GST must be non-negative." }
        require(rate >= 0.0) { "GST rate must be non-negative." }
        val rateFraction = rate / 100
        // GST is the rate's share of (1 + rate), e.g. 118 at 18%: 0.18 / 1.18 × 118 = 18, leaving
        // 100 as the price without GST.
        val gst = rateFraction / (1 + rateFraction) * priceWithGst
        return Pair(priceWithGst - gst, gst)
    }

    /** Adds GST to a price: returns (GST amount, price with GST). */
    private fun calculatePostGst(priceWithoutGst: Double, rate: Double): Pair<Double, Double> {
        require(priceWithoutGst >= 0.0) { "Price excluding GST must be non-negative." }
        require(rate >= 0.0) { "GST rate must be non-negative." }
        // For example, 100 at 18% gives GST 18 and a total of 118.
        val gst = rate / 100 * priceWithoutGst
        return Pair(gst, priceWithoutGst + gst)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LiveData sends its current value to a new observer once the activity is started, so the
        // initial false also styles the buttons at launch. Each later mode change reruns calculate
        // with the existing inputs.
        includeMode.observe(this) {
            val b = binding as ActivityGstCalculatorBinding
            if (it) {
                b.btnExclude.setBackground(ContextCompat.getDrawable(this, R.drawable.background_tools_disable))
                b.btnInclude.setBackground(ContextCompat.getDrawable(this, R.drawable.background_tools))
                b.btnInclude.setTextColor(Color.WHITE)
                b.btnExclude.setTextColor(Color.parseColor("#515260"))
                b.gstStatus.text = getString(R.string.pre_gst_amount)
            } else {
                b.btnInclude.setBackground(ContextCompat.getDrawable(this, R.drawable.background_tools_disable))
                b.btnExclude.setBackground(ContextCompat.getDrawable(this, R.drawable.background_tools))
                b.btnExclude.setTextColor(Color.WHITE)
                b.btnInclude.setTextColor(Color.parseColor("#515260"))
                b.gstStatus.text = getString(R.string.post_gst_amount)
            }
            calculate(false)
        }

        val b = binding as ActivityGstCalculatorBinding
        b.btnInclude.setOnSafeClickListener {
            includeMode.value = true
        }

        b.btnExclude.setOnSafeClickListener {
            includeMode.value = false
        }

        // Reset clears inputs, errors and results but leaves includeMode as it was.
        b.btnReset.setOnSafeClickListener {
            b.inputExpectedInterestRate.text = ""
            b.inputExpectedInterestRate.clearError()
            b.inputAmount.clearError()
            b.inputAmount.text = ""
            b.calcAmount.text = ""
            b.totalAmount.text = ""
        }

        b.btnBack.setOnSafeClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        b.btnCalc.setOnSafeClickListener {
            calculate(true)
        }
    }
}
