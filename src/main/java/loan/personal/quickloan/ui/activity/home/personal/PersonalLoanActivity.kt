/*
 * Hosts the personal loan input screen: it builds its view binding by hand, prefills the amount
 * from saved preferences, resolves the chosen currency and wires buttons and input fields to
 * PersonalLoanClickListener and PersonalLoanInputWatcher instances. Those helpers, like
 * PersonalLoanSubmitAction, receive the activity itself and read its public fields, so
 * loanRepository, termUnit, startDate and selectedCurrency must be set in onCreate before any
 * listener fires. onStart can also request a native ad each time the screen becomes visible.
 */
package loan.personal.quickloan.ui.activity.home.personal

import adloader.AdManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.widget.ImageView
import com.rey.material.widget.LinearLayout
import com.rey.material.widget.TextView
import app.messages.CurrencyProvider
import databinding.ActivityPersonalLoanBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.data.local.LoanDatabase
import loan.personal.quickloan.data.local.LoanRepository
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.utils.InputView
import app.prefs.AppPrefs
import textstyle.TypefaceSpanFactory
import views.ViewFinder as ViewLookup

class PersonalLoanActivity : BaseActivity<ActivityPersonalLoanBinding>() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var loanRepository: LoanRepository
    /**
     * Starts as a default CurrencyItem and is replaced in onCreate by the entry whose code equals
     * the saved currency preference.
     */
    @JvmField
    var selectedCurrency: CurrencyItem = CurrencyItem()
    /**
     * Holds the term unit as display text; onCreate sets it to the localized months string, and
     * the submit action stores "years" only when it equals the localized years string.
     */
    @JvmField
    var termUnit = ""
    /**
     * Start date as dd/MM/yyyy text, separate from the locale medium format shown in tvTime; this
     * is the value stored with the loan and passed to the result screen.
     */
    @JvmField
    var startDate = ""

    companion object {
        const val defaultIndex = 0
    }

    // Inflates the layout and binds every required child view.
    override fun inflateBinding(): ActivityPersonalLoanBinding {
        // Inflated with a null parent, so the root's layout params are not resolved against any
        // container.
        val view = layoutInflater.inflate(R.layout.activity_personal_loan, null, false)
        // Tracks the ID of the view being looked up, so when a lookup returns null the exception
        // below names exactly that view.
        var id = R.id.btn_back
        val btnBack = ViewLookup.findChildViewById(R.id.btn_back, view) as ImageView?
        if (btnBack != null) {
            id = R.id.btn_next
            val btnNext = ViewLookup.findChildViewById(R.id.btn_next, view) as TextView?
            if (btnNext != null) {
                id = R.id.btn_reset
                val btnReset = ViewLookup.findChildViewById(R.id.btn_reset, view) as TextView?
                if (btnReset != null) {
                    id = R.id.btn_time
                    val btnTime = ViewLookup.findChildViewById(R.id.btn_time, view) as LinearLayout?
                    if (btnTime != null) {
                        id = R.id.input_amount
                        val inputAmount = ViewLookup.findChildViewById(R.id.input_amount, view) as InputView?
                        if (inputAmount != null) {
                            id = R.id.input_expected_interest_rate
                            val inputExpectedInterestRate =
                                ViewLookup.findChildViewById(R.id.input_expected_interest_rate, view) as InputView?
                            if (inputExpectedInterestRate != null) {
                                id = R.id.input_term
                                val inputTerm = ViewLookup.findChildViewById(R.id.input_term, view) as InputView?
                                if (inputTerm != null) {
                                    id = R.id.tv_time
                                    val tvTime =
                                        ViewLookup.findChildViewById(R.id.tv_time, view) as android.widget.TextView?
                                    if (tvTime != null) {
                                        id = R.id.tv_title
                                        val tvTitle =
                                            ViewLookup.findChildViewById(R.id.tv_title, view) as android.widget.TextView?
                                        if (tvTitle != null) {
                                            // Reached only when all nine child lookups succeed;
                                            // the root must be a LinearLayout or the cast throws
                                            // ClassCastException.
                                            return ActivityPersonalLoanBinding(
                                                view as android.widget.LinearLayout,
                                                btnBack,
                                                btnNext,
                                                btnReset,
                                                btnTime,
                                                inputAmount,
                                                inputExpectedInterestRate,
                                                inputTerm,
                                                tvTime,
                                                tvTitle
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if btn_reset is absent, id still equals R.id.btn_reset here and the message
        // carries its full resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()

        // onStart runs on every return to the foreground, so the ad request repeats each time
        // while the preference flag stays on.
        if (AppPrefs.nativePersonal) AdManager.loadAd(AdUnitPools.nativePersonalLoanPool, this, 25000L, 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Below API level P no span is applied and the title keeps the text from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val typeface = Typeface.createFromAsset(assets, "general_regular.otf")
            val typeface2 = Typeface.createFromAsset(assets, "ranade_bold.otf")
            val spannable = SpannableString("Personal Loan Planner")
            // In the 21-character title, indices 0 to 13 cover "Personal Loan" in the bold face
            // and 13 to 21 cover " Planner" in the regular face.
            spannable.setSpan(
                TypefaceSpanFactory.create(typeface2),
                0,
                13,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                TypefaceSpanFactory.create(typeface),
                13,
                21,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding?.tvTitle?.text = spannable
        }

        // A saved personal amount takes priority and the general loan amount is only a fallback;
        // with neither, the field keeps its default text.
        if (AppPrefs.personalAmount != null && AppPrefs.personalAmount!!.isNotEmpty()) {
            binding!!.inputAmount.setText(AppPrefs.personalAmount.toString())
        } else if (AppPrefs.loanAmount != null && AppPrefs.loanAmount!!.isNotEmpty()) {
            binding!!.inputAmount.setText(AppPrefs.loanAmount.toString())
        }

        loanRepository = LoanRepository(LoanDatabase.getInstance(this))
        termUnit = resources.getString(R.string.months)
        binding!!.tvTime.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())
        startDate = SimpleDateFormat("dd/MM/yyyy").format(Date())

        // first() throws NoSuchElementException if no currency's code matches AppPrefs.currency,
        // which ends onCreate before any listener is attached.
        selectedCurrency = CurrencyProvider.getCurrencies()
            .filter { it.code == AppPrefs.currency }
            .toList().first()

        binding!!.inputAmount.setActionUnit(selectedCurrency.unit)
        binding?.inputAmount?.setCurrency(selectedCurrency)

        // Each listener gets the activity plus an index, one per control: 0 to 3 for the back,
        // reset, next and time buttons, and 0 to 2 for the rate, amount and term fields.
        binding!!.btnBack.setOnClickListener(PersonalLoanClickListener(this, 0))
        binding!!.btnReset.setOnClickListener(PersonalLoanClickListener(this, 1))
        binding!!.btnNext.setOnClickListener(PersonalLoanClickListener(this, 2))
        binding!!.inputExpectedInterestRate.setInputViewListener(PersonalLoanInputWatcher(this, 0))
        binding!!.inputAmount.setInputViewListener(PersonalLoanInputWatcher(this, 1))
        binding!!.inputTerm.setInputViewListener(PersonalLoanInputWatcher(this, 2))
        binding!!.btnTime.setOnClickListener(PersonalLoanClickListener(this, 3))
    }
}
