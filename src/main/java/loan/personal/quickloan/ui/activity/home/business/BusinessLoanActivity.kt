/*
 * Screen that collects a business loan's amount, rate, tenure and payment frequency.
 * inflateBinding builds the binding by hand from the inflated layout, and onCreate styles the
 * title, opens the repository, picks the currency, prefills the amount and attaches listeners that
 * each get this activity and an index. termTime and selectedCurrency are state those helpers read
 * back, as BusinessLoanSaveAction does.
 */
package loan.personal.quickloan.ui.activity.home.business

import admanager.AdManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.rey.material.widget.TextView
import app.ui.binding.BusinessLoanBinding
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.data.local.LoanDatabase
import loan.personal.quickloan.data.local.LoanRepository
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.utils.InputView
import app.prefs.AppPrefs
import spans.tf
import app.messages.CurrencyProvider

class BusinessLoanActivity : BaseActivity<BusinessLoanBinding>() {
    lateinit var loanRepository: LoanRepository
    /**
     * Replaced in onCreate by the currency whose code matches the saved preference.
     */
    @JvmField
    var selectedCurrency = CurrencyItem()
    /**
     * Holds the localized R.string.years text; BusinessLoanSaveAction compares against it to store
     * the canonical "years" or "months".
     */
    @JvmField
    var termTime = ""

    companion object {
        const val defaultTermIndex = 0
    }

    override fun inflateBinding(): BusinessLoanBinding {
        val i = R.layout.activity_business_loan
        // The root is cast to LinearLayout below, so any other root type throws
        // ClassCastException.
        val rootView = layoutInflater.inflate(i, null, false)

        // Fails the same way as generated view binding code when a required view is missing
        fun <T : View> findRequiredView(id: Int): T =
            rootView.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val bgPaymentFrequency: LinearLayout = findRequiredView(R.id.bg_payment_frequency)
        val btnBack = findRequiredView<ImageView>(R.id.btn_back)
        val btnExpected = findRequiredView<InputView>(R.id.btnExpected)
        val btnLoanAmount = findRequiredView<InputView>(R.id.btnLoanAmount)
        val btnLoanTenure = findRequiredView<InputView>(R.id.btnLoanTenure)
        val btnNext = findRequiredView<TextView>(R.id.btn_next)
        val btnReset = findRequiredView<TextView>(R.id.btn_reset)
        val imgDrop = findRequiredView<ImageView>(R.id.img_drop)
        val tvPaymentFrequency = findRequiredView<android.widget.TextView>(R.id.tv_payment_frequency)
        // tv_title is only checked to exist, so a layout without it fails here; it is not kept in
        // the binding.
        findRequiredView<android.widget.TextView>(R.id.tv_title)
        val tvTitle2 = findRequiredView<android.widget.TextView>(R.id.tv_title2)
        return BusinessLoanBinding(
            rootView as LinearLayout,
            bgPaymentFrequency,
            btnBack,
            btnExpected,
            btnLoanAmount,
            btnLoanTenure,
            btnNext,
            btnReset,
            imgDrop,
            tvPaymentFrequency,
            tvTitle2
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below API 28 tvTitle2 keeps whatever text the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val clashDisplay = Typeface.createFromAsset(this.assets, "general_regular.otf")
            val clashDisplayBold = Typeface.createFromAsset(this.assets, "ranade_bold.otf")
            val text = "Business Loan Planner"
            val spannable = SpannableString(text)

            // Offsets split the 21-character title: 0 to 13 is "Business Loan" in the bold face,
            // 13 to 21 is " Planner" in the regular one; changing the text means changing these.
            spannable.setSpan(clashDisplayBold.tf(), 0, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(clashDisplay.tf(), 13, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            binding?.tvTitle2?.text = spannable
        }

        loanRepository = LoanRepository(LoanDatabase.getInstance(this))
        termTime = getString(R.string.years)
        // first() throws NoSuchElementException when no currency code equals the saved preference.
        selectedCurrency = CurrencyProvider.getCurrencies()
            .filter { currencyItem -> currencyItem.code == AppPrefs.currency }.toList().first()
        binding!!.btnLoanAmount.setActionUnit(selectedCurrency.unit)
        // A saved business amount wins; otherwise the general loan amount is reused, and if both
        // are null or empty the field is left as is.
        if (!AppPrefs.businessAmount.isNullOrEmpty()) {
            binding!!.btnLoanAmount.text = AppPrefs.businessAmount.toString()
        } else if (!AppPrefs.loanAmount.isNullOrEmpty()) {
            binding!!.btnLoanAmount.text = AppPrefs.loanAmount.toString()
        }
        binding?.btnLoanAmount?.setCurrency(selectedCurrency)

        // One callback class serves all three fields, told apart by index: 0 amount, 1 tenure, 2
        // expected rate.
        binding!!.btnLoanAmount.setInputViewListener(BusinessLoanInputCallback(this, 0))
        binding!!.btnLoanTenure.setInputViewListener(BusinessLoanInputCallback(this, 1))
        binding!!.btnExpected.setInputViewListener(BusinessLoanInputCallback(this, 2))

        // Click indices: 3 next, 0 back, 1 reset, 2 the payment-frequency row.
        binding?.btnNext?.setOnClickListener(BusinessLoanClickListener(this, 3))
        binding?.btnBack?.setOnClickListener(BusinessLoanClickListener(this, 0))
        binding!!.btnReset.setOnClickListener(BusinessLoanClickListener(this, 1))
        binding!!.bgPaymentFrequency.setOnClickListener(BusinessLoanClickListener(this, 2))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each return to the screen requests another native ad, passing
        // 25000L and 2 through to AdManager.
        if (AppPrefs.nativeBusiness) {
            AdManager.loadNativeAd(
                AdUnitPools.nativeBusinessPool,
                this,
                25000L,
                2
            )
        }
    }
}
