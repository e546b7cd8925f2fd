/*
 * Sets up the mortgage input screen. onCreate styles the title, builds a repository over the loan
 * database, looks up the saved currency, prefills the home price from stored amounts, and wires
 * nine input fields and three buttons to listeners. Each listener receives this activity and an
 * index. HouseLoanSaveAction reads loanRepository and currency, so both must be set in onCreate
 * before any save runs. onStart requests a native ad whenever the stored flag allows it.
 */
package loan.personal.quickloan.ui.activity.home.house

import adhelper.AdManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import app.messages.CurrencyProvider
import app.ui.binding.HouseLoanBinding
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.data.local.LoanDatabase
import loan.personal.quickloan.data.local.LoanRepository
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import app.prefs.AppPrefs

class HouseLoanActivity : BaseActivity<HouseLoanBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    
    /**
     * This is assigned in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException, and the save action uses it from a background
     * coroutine.
     */
    lateinit var loanRepository: LoanRepository
    /**
     * Exposed as a plain field. It starts as an empty CurrencyItem and is replaced in onCreate by
     * the entry matching the stored currency code.
     */
    @JvmField
    var currency: CurrencyItem = CurrencyItem()

    override fun inflateBinding(): HouseLoanBinding {
        return HouseLoanBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // TypefaceSpan(Typeface) needs API 28
        if (Build.VERSION.SDK_INT >= 28) {
            val fontM = Typeface.createFromAsset(assets, "general_regular.otf")
            val fontB = Typeface.createFromAsset(assets, "ranade_bold.otf")
            val text = "Mortgage Loan Planner"
            val spannable = SpannableString(text)
            // The offsets split the 21-character title: 0 to 13 is "Mortgage Loan" in the bold
            // face, and 13 to 21 is " Planner" in the regular face.
            spannable.setSpan(TypefaceSpan(fontB), 0, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannable.setSpan(TypefaceSpan(fontM), 13, 21, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            binding?.title?.text = spannable
        }

        val database = LoanDatabase.getInstance(this)
        loanRepository = LoanRepository(database)

        // first() throws if no listed currency has the stored code, so AppPrefs.currency must hold
        // a code that CurrencyProvider returns.
        currency = CurrencyProvider.currencies().filter { it.code == AppPrefs.currency }.toList().first()
        
        // A stored house amount takes priority. A null or empty one falls back to the general loan
        // amount, so the value last saved by HouseLoanSaveAction reappears on the next visit.
        val listLoan = AppPrefs.houseAmount?.takeIf { it.isNotEmpty() } 
            ?: AppPrefs.loanAmount?.takeIf { it.isNotEmpty() }
        // When neither amount is present, the home price and the down payment fields stay as the
        // layout sets them.
        listLoan?.let {
            binding!!.homePrice.text = it
            binding!!.downPayment.isDisable = false
            binding!!.downPaymentPercent.isDisable = false
        }

        binding!!.apply {
            // The money fields take both the currency and its unit; home price shows the unit
            // through its action unit instead.
            homePrice.setCurrency(currency)
            downPayment.setCurrency(currency)
            propertyTax.setCurrency(currency)
            pmi.setCurrency(currency)
            insurance.setCurrency(currency)
            hoaFee.setCurrency(currency)
            homePrice.setActionUnit(currency.unit)
            downPayment.setUnit(currency.unit)
            propertyTax.setUnit(currency.unit)
            pmi.setUnit(currency.unit)
            insurance.setUnit(currency.unit)
            hoaFee.setUnit(currency.unit)
            // Each field listener gets the activity and its own index, 1 to 8 in this order;
            // hoaFee takes DEFAULT_INDEX, which is 0.
            homePrice.setInputViewListener(HouseLoanFieldListener(this@HouseLoanActivity, 1))

            downPayment.setInputViewListener(HouseLoanFieldListener(this@HouseLoanActivity, 2))

            downPaymentPercent.setInputViewListener(HouseLoanFieldListener(this@HouseLoanActivity, 3))

            tenure.setInputViewListener(HouseLoanFieldListener(this@HouseLoanActivity, 4))

            interestRate.setInputViewListener(HouseLoanFieldListener(this@HouseLoanActivity, 5))

            propertyTax.setInputViewListener(HouseLoanFieldListener(this@HouseLoanActivity, 6))

            pmi.setInputViewListener(HouseLoanFieldListener(this@HouseLoanActivity, 7))

            insurance.setInputViewListener(HouseLoanFieldListener(this@HouseLoanActivity, 8))

            hoaFee.setInputViewListener(HouseLoanFieldListener(this@HouseLoanActivity, DEFAULT_INDEX))

            // All three buttons share one listener type and are told apart by index: back 0, next
            // 1, reset 2.
            back.setOnClickListener(HouseLoanClickListener(this@HouseLoanActivity, DEFAULT_INDEX))
            next.setOnClickListener(HouseLoanClickListener(this@HouseLoanActivity, 1))
            reset.setOnClickListener(HouseLoanClickListener(this@HouseLoanActivity, 2))
        }
    }

    override fun onStart() {
        super.onStart()
        // This check runs on every onStart, so each return to the screen requests another load
        // while the flag stays set.
        if (AppPrefs.nativeHouse) {
            AdManager.load(
                AdUnitPools.nativeHousePool,
                this,
                25000L,
                2
            )
        }
    }
}
