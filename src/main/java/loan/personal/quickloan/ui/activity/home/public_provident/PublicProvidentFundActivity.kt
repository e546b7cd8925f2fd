/*
 * Runs the entry screen of a yearly-deposit fund calculator. On create it picks the currency whose
 * code matches AppPrefs.currency, shows today's date and presets the duration to 15. It then wires
 * the inputs and buttons to shared callback and click-listener classes, each told by an index
 * which control fired. The public fields timeStart and currency are read later by OpenResultAction
 * when it builds the result intent, so onCreate must have filled them first. Each onStart shows a
 * native ad when AppPrefs.nativePublicProvident is set.
 */
package loan.personal.quickloan.ui.activity.home.public_provident

import adhelper.AdManager
import android.os.Bundle
import app.messages.CurrencyProvider
import app.ui.binding.PublicProvidentFundBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import app.prefs.AppPrefs

class PublicProvidentFundActivity : BaseActivity<PublicProvidentFundBinding>() {
    companion object {
        const val defaultValue = 0
    }

    @JvmField
    var currency = CurrencyItem()
    @JvmField
    var timeStart = ""

    override fun inflateBinding(): PublicProvidentFundBinding
        {
            return PublicProvidentFundBinding.inflate(
                this.layoutInflater
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // first() throws NoSuchElementException if no currency has the stored code, whereas the
        // result screen falls back to a default item in that case.
        currency = CurrencyProvider.currencies().filter {
            it.code == AppPrefs.currency
        }.first()

        binding?.btnBack?.setOnClickListener(PublicProvidentClickListener(this, 0))

        binding!!.tvTime.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())
        // Kept in the fixed dd/MM/yyyy pattern because the result screen parses it back with that
        // same pattern. tvTime uses the locale's medium format only for display.
        timeStart = SimpleDateFormat("dd/MM/yyyy").format(Date())
        binding!!.btnInvestmentDuration.setText("15")
        // The unit and currency are set on the yearly amount input only. The rate and duration
        // inputs get no currency.
        binding!!.btnYearlyInvestment.setActionUnit(currency.unit)
        binding?.btnYearlyInvestment?.setCurrency(currency)
        // The second argument tells the shared callback and click listener which control fired: 0
        // and 1 for these inputs, 0 to 3 for the buttons (1 the start date, 2 the reset).
        binding!!.btnYearlyInvestment.setInputViewListener(
            PublicProvidentFundCallback(
                this,
                0
            )
        )
        binding!!.btnInterestRate.setInputViewListener(
            PublicProvidentFundCallback(
                this,
                1
            )
        )
        binding!!.btnReset.setOnClickListener(PublicProvidentClickListener(this, 2))
        binding?.btnTime?.setOnClickListener(PublicProvidentClickListener(this, 1))
        binding?.btnNext?.setOnClickListener(PublicProvidentClickListener(this, 3))
    }


    override fun onStart() {
        super.onStart()
        if(AppPrefs.nativePublicProvident){
            AdManager.show(loan.personal.quickloan.ads.AdUnitPools.nativeMoreFuncPool, this, 25000, 2)
        }
    }
}
