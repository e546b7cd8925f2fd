/*
 * Hosts the SIP input form. onCreate resolves the stored currency, stamps today's date, and
 * attaches numbered click listeners and SipFormValidator instances to the fields. When the
 * nativeSipCalculator flag is set, onStart preloads a native ad from the pool that the result
 * screen later shows. SipResultAction reads the public fields when it builds the result intent.
 */
package loan.personal.quickloan.ui.activity.home.sip

import android.os.Bundle
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import adkit.AdManager
import app.messages.CurrencyProvider
import app.ui.binding.SipCalculatorBinding
import app.prefs.AppPrefs
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity

class SipCalculatorActivity : BaseActivity<SipCalculatorBinding>() {
    @JvmField
    var timeStart = ""
    @JvmField
    var investmentPeriodTenure = ""

    @JvmField
    var selectedCurrency: CurrencyItem = CurrencyItem()

    companion object {
        const val INITIAL_INT = 0
    }

    override fun inflateBinding(): SipCalculatorBinding = SipCalculatorBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        investmentPeriodTenure = resources.getString(R.string.years)

        // first throws if no currency code matches AppPrefs.currency, whereas the result screen
        // uses firstOrNull with a default instead.
        selectedCurrency =
            CurrencyProvider.currencies().first { it.code == AppPrefs.currency }

        (binding as SipCalculatorBinding).apply {
            btnBack.setOnClickListener(SipCalculatorClickListener(this@SipCalculatorActivity, 0))

            val currentDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())
            tvTime.text = currentDate
            timeStart = SimpleDateFormat("dd/MM/yyyy").format(Date())

            btnMonthlySipAmount.setActionUnit(selectedCurrency.unit)
            btnMonthlySipAmount.setCurrency(selectedCurrency)

            // Each field gets its own validator, told apart by the index 0, 1 or 2.
            btnMonthlySipAmount.setInputViewListener(SipFormValidator(this@SipCalculatorActivity, 0))
            btnInvestmentPeriod.setInputViewListener(SipFormValidator(this@SipCalculatorActivity, 1))
            btnExpectedRateOfReturn.setInputViewListener(SipFormValidator(this@SipCalculatorActivity, 2))

            btnTime.setOnClickListener(SipCalculatorClickListener(this@SipCalculatorActivity, 1))

            btnReset.setOnClickListener(SipCalculatorClickListener(this@SipCalculatorActivity, 2))

            btnNext.setOnClickListener(SipCalculatorClickListener(this@SipCalculatorActivity, 3))

        }
    }

    override fun onStart() {
        super.onStart()
        if (AppPrefs.nativeSipCalculator) {
            AdManager.load(AdUnitPools.nativeMoreFuncPool, this, 25000L, 2)
        }
    }


}
