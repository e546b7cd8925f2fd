/*
 * Collects a principal, an interest rate and a term and hands them to the result screen. onCreate
 * sets the tenure unit to the years string, picks the currency whose code equals AppPrefs.currency
 * and records today as the start date. It then wires the input views and buttons to shared
 * listener classes, each given this activity and an integer code. OpenSimpleInterestResult reads
 * the input texts and these public fields, so they must be set in onCreate before any button can
 * fire it.
 */
package loan.personal.quickloan.ui.activity.home.simple

import adloader.AdManager
import android.content.Intent
import android.os.Bundle
import app.messages.CurrencyProvider
import app.ui.binding.SimpleInterestBinding
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import app.prefs.AppPrefs
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class SimpleInterestActivity : BaseActivity<SimpleInterestBinding>() {

    /**
     * Exposed as plain Java fields so the listener classes and OpenSimpleInterestResult can read
     * them; the result screen checks tenureUnit for the months string.
     */
    @JvmField
    var tenureUnit: String = ""
    @JvmField
    var startDate: String = ""
    @JvmField
    var selectedCurrency: CurrencyItem = CurrencyItem()

    companion object {
        const val DEFAULT_INDEX = 0
        /** Read by the Java listeners of this screen; it carries no value. */
        const val `$r8$clinit` = 0
    }
    override fun inflateBinding(): SimpleInterestBinding {
        return SimpleInterestBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tenureUnit = resources.getString(R.string.years)

        selectedCurrency = CurrencyProvider.getAll()
            .filter { it.code == AppPrefs.currency }
            .toList()
            .first()

        binding?.btnBack?.setOnClickListener(SimpleInterestClickListener(this, 0))

        // Show today's date and keep it as the start date
        binding!!.tvTime.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())
        // Stored as dd/MM/yyyy because the result screen parses timeStart with the same pattern;
        // the locale medium text in tvTime above is for display only.
        startDate = SimpleDateFormat("dd/MM/yyyy").format(Date())

        binding?.btnNext?.setOnClickListener(SimpleInterestClickListener(this, 1))

        // Set action unit for input view
        val unitOfMoney = selectedCurrency.unit

        // The principal view shows the unit and currency of the selected item, so the currency
        // lookup above has to run first.
        binding!!.btnPrincipalAmount.setActionUnit(unitOfMoney)
        binding?.btnPrincipalAmount?.setCurrency(selectedCurrency)

        // Set input view listener for principal amount
        val principal = SimpleInterestInputListener(this, 0)
        binding!!.btnPrincipalAmount.setInputViewListener(principal)

        // Set input view listener for interest rate
        val interest = SimpleInterestInputListener(this, 1)
        binding!!.btnExpectedInterestRate.setInputViewListener(interest)

        // Set input view listener for Terms
        val terms = SimpleInterestInputListener(this, 2)
        binding!!.btnTerms.setInputViewListener(terms)

        val simpleIt = SimpleInterestClickListener(this, 2)
        binding!!.btnTime.setOnClickListener(simpleIt)

        val resetListener = SimpleInterestClickListener(this, 3)
        binding?.btnReset?.setOnClickListener(resetListener)

        val nextListener = SimpleInterestClickListener(this, 4)
        binding?.btnNext?.setOnClickListener(nextListener)
    }


    override fun onStart() {
        super.onStart()
        // Preloads under the same flag that makes the result screen load, show and release an ad
        // from this pool, so the pool can be filled before that screen asks for it.
        if (AppPrefs.nativeSimpleInterest) {
            AdManager.preload(AdUnitPools.nativeMoreFuncPool, this, 25000L, 2)
        }
    }

}

// Opens the result screen with the values entered on the simple interest screen
internal class OpenSimpleInterestResult(private val activity: SimpleInterestActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, SimpleInterestResultActivity::class.java)
        intent.putExtra("principalAmount", activity.binding!!.btnPrincipalAmount.getText().toDouble())
        intent.putExtra("expectedInterestRate", activity.binding!!.btnExpectedInterestRate.getText().toFloat())
        intent.putExtra("terms", activity.binding!!.btnTerms.getText().toInt())
        intent.putExtra("timeStart", activity.startDate)
        intent.putExtra("currency", activity.selectedCurrency)
        intent.putExtra("tenureTime", activity.tenureUnit)
        activity.startActivity(intent)
    }
}
