/*
 * A VAT calculator screen that takes an amount and a rate percentage and shows the VAT, net and
 * gross amounts, each formatted in the currency from AppPrefs. The includeVat LiveData holds the
 * include/exclude toggle. Its observer restyles both toggle buttons and then recalculates without
 * showing validation errors, so switching mode refreshes any results already shown. The calculate
 * button runs the same calculation with errors shown. Reset clears inputs, errors and outputs but
 * keeps the toggle state.
 */
package loan.personal.quickloan.ui.activity.home.tool

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import loan.personal.quickloan.utils.setOnSafeClickListener as setOnClick
import loan.personal.quickloan.R
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.utils.loan.AmountFormatter
import app.prefs.AppPrefs
import app.ui.binding.ActivityVatCalculatorBinding

class VatCalculatorActivity : BaseActivity<ActivityVatCalculatorBinding>() {

    companion object {
        const val initialIndex = 0
    }

    override fun inflateBinding(): ActivityVatCalculatorBinding {
        return ActivityVatCalculatorBinding.inflate(layoutInflater)
    }

    // Whether the entered amount already includes VAT.
    private val includeVat = MutableLiveData(false)

    /**
     * Validates both fields, then range-checks them and writes all three outputs. The showError
     * flag only governs the validate calls. A value that fails the range check marks its field
     * even when showError is false.
     */
    private fun calculate(showError: Boolean) {
        // A null LiveData value is treated as excluded.
        val includeVat = includeVat.value ?: false
        binding!!.run {
            // Errors are cleared first so that a stale error disappears once the input becomes
            // acceptable.
            inputAmount.clearError()
            inputExpectedInterestRate.clearError()
            if (!inputAmount.validate(showError)) return@run
            if (!inputExpectedInterestRate.validate(showError)) return@run

            val amount = inputAmount.text.toDouble()

            val expectedInterestRate = inputExpectedInterestRate.text.toDouble()

            // The amount must be nonzero and at most 999999999999, and the rate must lie between
            // 0.01 and 99. Only the first failing field is marked, and no output is written.
            if (amount > 999999999999.0 || amount == 0.0) {
                inputAmount.showError()
            } else if (expectedInterestRate > 99 || expectedInterestRate < 0.01f) {
                inputExpectedInterestRate.showError()
            } else {

                // Here the amount is gross, so VAT is taken out: amount 120 at rate 20 gives a =
                // 0.2, VAT 120·0.2/1.2 = 20, net 100, gross 120.
                if (includeVat) {
                    val a = expectedInterestRate / 100
                    binding!!.vatAmount.setText(
                        AmountFormatter.format(
                            amount * a / (1 + a),
                            AppPrefs.getCurrency(),
                            hasDot = true,
                            hasSpace = true
                        )
                    )
                    binding!!.netAmount.setText(
                        AmountFormatter.format(
                            amount / (1 + a),
                            AppPrefs.getCurrency(),
                            hasDot = true,
                            hasSpace = true
                        )
                    )
                    binding!!.grossAmount.setText(
                        AmountFormatter.format(
                            amount,
                            AppPrefs.getCurrency(),
                            hasDot = true,
                            hasSpace = true
                        )
                    )
                } else {
                    // Here the amount is net, so a is already the VAT sum: amount 100 at rate 20
                    // gives a = 20, net 100, gross 120.
                    val a = (expectedInterestRate / 100) * amount

                    binding!!.vatAmount.setText(
                        AmountFormatter.format(
                            a,
                            AppPrefs.getCurrency(),
                            hasDot = true,
                            hasSpace = true
                        )
                    )
                    binding!!.netAmount.setText(
                        AmountFormatter.format(
                            amount,
                            AppPrefs.getCurrency(),
                            hasDot = true,
                            hasSpace = true
                        )
                    )
                    binding!!.grossAmount.setText(
                        AmountFormatter.format(
                            (amount + a),
                            AppPrefs.getCurrency(),
                            hasDot = true,
                            hasSpace = true
                        )
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The LiveData starts at false, so once the activity starts the exclude button is styled
        // as active and a silent calculation runs on the initial inputs.
        includeVat.observe(this) {
            if (it) {
                binding!!.btnExclude.background =
                    ContextCompat.getDrawable(this, R.drawable.background_tools_disable)
                binding!!.btnInclude.background = ContextCompat.getDrawable(this, R.drawable.background_tools)
                binding!!.btnInclude.setTextColor(Color.WHITE)
                binding!!.btnExclude.setTextColor(Color.parseColor("#515260"))
            } else {
                binding!!.btnInclude.background =
                    ContextCompat.getDrawable(this, R.drawable.background_tools_disable)
                binding!!.btnExclude.background = ContextCompat.getDrawable(this, R.drawable.background_tools)
                binding!!.btnExclude.setTextColor(Color.WHITE)
                binding!!.btnInclude.setTextColor(Color.parseColor("#515260"))
            }
            calculate(false)
        }

        binding!!.btnInclude.setOnClick {
            // setValue notifies observers even when the value does not change, so tapping the
            // active button recalculates again.
            includeVat.value = true
        }

        binding!!.btnExclude.setOnClick {
            includeVat.value = false
        }

        // The toggle state is left unchanged, so the next calculation keeps the current mode.
        binding!!.btnReset.setOnClick {
            binding!!.inputExpectedInterestRate.text = ""
            binding!!.inputExpectedInterestRate.clearError()
            binding!!.inputAmount.clearError()
            binding!!.inputAmount.text = ""
            binding!!.netAmount.text = ""
            binding!!.grossAmount.text = ""
            binding!!.vatAmount.text = ""
        }

        binding!!.btnBack.setOnClick {
            onBackPressedDispatcher.onBackPressed()
        }

        // Unlike toggle-driven runs, this call shows validation errors.
        binding!!.btnCalc.setOnClick {
            calculate(true)
        }

    }

}
