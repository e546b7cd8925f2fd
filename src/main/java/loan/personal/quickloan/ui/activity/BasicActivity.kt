/*
 * Shows a loan-amount screen where the user types an amount in the stored currency and picks one
 * option from six buttons, then opens the loan form matching the type passed in the launching
 * intent. The amount field is set up from the currency list filtered by the stored currency code,
 * and both its live changes and its final text are written to AppPrefs. The two reset methods
 * return every option button to its unselected look. Each click handler calls both resets before
 * highlighting its own button. The Next button routes on loanType and then closes this screen.
 */
package loan.personal.quickloan.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.messages.CurrencyProvider.getCurrencies
import databinding.ActivityBasicBinding
import loan.personal.quickloan.R
import loan.personal.quickloan.ui.activity.home.business.BusinessLoanActivity
import loan.personal.quickloan.ui.activity.home.car.CarLoanActivity
import loan.personal.quickloan.ui.activity.home.house.HouseLoanActivity
import loan.personal.quickloan.ui.activity.home.personal.PersonalLoanActivity
import app.prefs.AppPrefs

class BasicActivity : BaseActivity<ViewBinding>() {

    companion object {
        /**
         * Type value that selects the personal loan form.
         */
        const val DEFAULT_TYPE = 0
    }

    /**
     * Set from the "typeLoan" extra in onCreate. Bundle.getInt yields 0 (DEFAULT_TYPE) when the
     * key is absent, and with no extras at all the initial value stays.
     */
    private var loanType = DEFAULT_TYPE

    override fun inflateBinding(): ViewBinding = ActivityBasicBinding.inflate(layoutInflater)

    /**
     * Restores background, icon tint and text color of the first three option buttons, so a
     * previously chosen button does not stay lit.
     */
    fun resetGroupOne() {
        binding<ActivityBasicBinding>().btnSalaried.setBackgroundResource(R.drawable.background_loan_amount)
        binding<ActivityBasicBinding>().imgSalaried.setColorFilter(getColor(R.color.color_unselect))
        binding<ActivityBasicBinding>().tvSalaried.setTextColor(getColor(R.color.text_normal))

        binding<ActivityBasicBinding>().btnSelfEmployed.setBackgroundResource(R.drawable.background_loan_amount)
        binding<ActivityBasicBinding>().imgSelfEmployed.setColorFilter(getColor(R.color.color_unselect))
        binding<ActivityBasicBinding>().tvSelfEmployed.setTextColor(getColor(R.color.text_normal))

        binding<ActivityBasicBinding>().btnOther.setBackgroundResource(R.drawable.background_loan_amount)
        binding<ActivityBasicBinding>().imgOther.setColorFilter(getColor(R.color.color_unselect))
        binding<ActivityBasicBinding>().tvOther.setTextColor(getColor(R.color.text_normal))
    }

    /**
     * Same reset for the second three buttons. Since every click handler runs both resets, at most
     * one of the six buttons shows as selected.
     */
    fun resetGroupTwo() {
        binding<ActivityBasicBinding>().btnMedical.setBackgroundResource(R.drawable.background_loan_amount)
        binding<ActivityBasicBinding>().imgMedical.setColorFilter(getColor(R.color.color_unselect))
        binding<ActivityBasicBinding>().tvMedical.setTextColor(getColor(R.color.text_normal))

        binding<ActivityBasicBinding>().btnDebt.setBackgroundResource(R.drawable.background_loan_amount)
        binding<ActivityBasicBinding>().imgDebt.setColorFilter(getColor(R.color.color_unselect))
        binding<ActivityBasicBinding>().tvDebt.setTextColor(getColor(R.color.text_normal))

        binding<ActivityBasicBinding>().btnOther1.setBackgroundResource(R.drawable.background_loan_amount)
        binding<ActivityBasicBinding>().imgOther1.setColorFilter(getColor(R.color.color_unselect))
        binding<ActivityBasicBinding>().tvOther1.setTextColor(getColor(R.color.text_normal))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            loanType = it.getInt("typeLoan")
        }

        // Keeps only currencies whose code equals the stored code. The first() calls below throw
        // NoSuchElementException if nothing matches.
        val currency = getCurrencies().filter {
            it.code == AppPrefs.currency
        }.toList()

        binding<ActivityBasicBinding>().edtLoan.setActionUnit(currency.first().unit)
        binding<ActivityBasicBinding>().edtLoan.setCurrency(currency.first())
        // On each change, stores the unit, a space and the number; for example "$" and 1500.0 give
        // "$ 1500.0".
        binding<ActivityBasicBinding>().edtLoan.setInputViewListener { result: Double?, unit: String? ->
            AppPrefs.loanAmount = unit + " " + result.toString()
        }
        // Resets come before the highlight; the reverse order would clear the highlight just set.
        binding<ActivityBasicBinding>().btnSalaried.setOnClickListener {
            resetGroupTwo()
            resetGroupOne()
            it.setBackgroundResource(R.drawable.background_selected)
            binding<ActivityBasicBinding>().imgSalaried.setColorFilter(getColor(R.color.color_main))
            binding<ActivityBasicBinding>().tvSalaried.setTextColor(getColor(R.color.text_selected))
        }
        binding<ActivityBasicBinding>().btnSelfEmployed.setOnClickListener {
            resetGroupTwo()
            resetGroupOne()
            it.setBackgroundResource(R.drawable.background_selected)
            binding<ActivityBasicBinding>().imgSelfEmployed.setColorFilter(getColor(R.color.color_main))
            binding<ActivityBasicBinding>().tvSelfEmployed.setTextColor(getColor(R.color.text_selected))
        }
        binding<ActivityBasicBinding>().btnOther.setOnClickListener {
            resetGroupTwo()
            resetGroupOne()
            it.setBackgroundResource(R.drawable.background_selected)
            binding<ActivityBasicBinding>().imgOther.setColorFilter(getColor(R.color.color_main))
            binding<ActivityBasicBinding>().tvOther.setTextColor(getColor(R.color.text_selected))
        }
        // This group resets in the other order, with the same outcome, because the two resets
        // touch separate views.
        binding<ActivityBasicBinding>().btnMedical.setOnClickListener {
            resetGroupOne()
            resetGroupTwo()
            it.setBackgroundResource(R.drawable.background_selected)
            binding<ActivityBasicBinding>().imgMedical.setColorFilter(getColor(R.color.color_main))
            binding<ActivityBasicBinding>().tvMedical.setTextColor(getColor(R.color.text_selected))
        }
        binding<ActivityBasicBinding>().btnDebt.setOnClickListener {
            resetGroupOne()
            resetGroupTwo()
            it.setBackgroundResource(R.drawable.background_selected)
            binding<ActivityBasicBinding>().imgDebt.setColorFilter(getColor(R.color.color_main))
            binding<ActivityBasicBinding>().tvDebt.setTextColor(getColor(R.color.text_selected))
        }
        binding<ActivityBasicBinding>().btnOther1.setOnClickListener {
            resetGroupOne()
            resetGroupTwo()
            it.setBackgroundResource(R.drawable.background_selected)
            binding<ActivityBasicBinding>().imgOther1.setColorFilter(getColor(R.color.color_main))
            binding<ActivityBasicBinding>().tvOther1.setTextColor(getColor(R.color.text_selected))
        }
        // Saves the field's current text under the LOAN_AMOUNT key, then opens the form for
        // loanType.
        binding<ActivityBasicBinding>().btnNext.setOnClickListener {
            val text = binding<ActivityBasicBinding>().edtLoan.getText()
            AppPrefs.edit {
                putString(
                    AppPrefs.LOAN_AMOUNT.first,
                    text
                )
            }
            // 0 opens the personal form, 1 car, 2 business and 3 house; any other value opens
            // nothing.
            when (loanType) {
                DEFAULT_TYPE -> {
                    startActivity(Intent(this, PersonalLoanActivity::class.java))
                }

                1 -> {
                    startActivity(Intent(this, CarLoanActivity::class.java))
                }

                2 -> {
                    startActivity(Intent(this, BusinessLoanActivity::class.java))
                }

                3 -> {
                    startActivity(Intent(this, HouseLoanActivity::class.java))
                }
            }
            // Runs for every loanType, so an unmatched value simply closes this screen.
            finish()
        }

        // Leaves without saving the field text; only what the input listener already stored
        // remains.
        binding<ActivityBasicBinding>().btnBack.setOnClickListener {
            finish()
        }

    }
}
