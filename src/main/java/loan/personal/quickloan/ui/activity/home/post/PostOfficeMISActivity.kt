/*
 * Input screen for an investment amount and an expected interest rate. onCreate resolves the
 * currency before wiring the views, because the amount field is set up with that currency and its
 * unit. Click and input events go to PostOfficeMISClickListener and PostOfficeMISFormListener,
 * each built with this activity and an index. The public currency and timeStart fields are read by
 * OpenResultAction when the result screen opens.
 */
package loan.personal.quickloan.ui.activity.home.post

import android.os.Bundle
import java.text.DateFormat
import java.util.Date
import dates.DateFormats
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import app.messages.CurrencyProvider
import app.prefs.AppPrefs
import app.ui.binding.PostOfficeMISBinding

@Suppress("DEPRECATION")
class PostOfficeMISActivity : BaseActivity<PostOfficeMISBinding>() {
    /**
     * OpenResultAction reads this as activity.currency and sends it to the result screen.
     */
    @JvmField
    var currency = CurrencyItem()
    /**
     * Filled in initView as a dd/MM/yyyy string, which the result screen parses back with the same
     * pattern.
     */
    @JvmField
    var timeStart = ""
    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun inflateBinding(): PostOfficeMISBinding {
        return PostOfficeMISBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, since initView passes currency.unit and the currency itself to
        // the amount field.
        initCurrency()
        initView()
    }
    override fun onStart() {
        super.onStart()
        // The native ad is requested on every onStart, but only while the nativePostOffice flag is
        // set.
        if (AppPrefs.nativePostOffice) {
            AdUnitPools.nativeMoreFuncPool.show(this, 25000L, 2)
        }
    }
    private fun initView() {
        val binding = this.binding as PostOfficeMISBinding?
        val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
        // Today's date in the locale's medium style, passed to DateFormats.getFormat together with
        // the dd/MM/yyyy pattern.
        val dateStart = dateFormat.format(Date())

        // The start date is shown on screen and kept as dd/MM/yyyy for the result screen
        timeStart = DateFormats.getFormat(binding!!.tvTime, dateStart, "dd/MM/yyyy").format(Date())
        binding.btnBack?.setOnClickListener(PostOfficeMISClickListener(this@PostOfficeMISActivity, 0))
        binding.btnNext?.setOnClickListener(PostOfficeMISClickListener(this@PostOfficeMISActivity, 1))

        binding.btnInvestmentAmount.setActionUnit(currency.unit)
        binding.btnInvestmentAmount?.setCurrency(currency)
        binding.btnInvestmentAmount.setInputViewListener(PostOfficeMISFormListener(this@PostOfficeMISActivity, 0))

        binding.btnExpectedInterestRate.setInputViewListener(PostOfficeMISFormListener(this@PostOfficeMISActivity, 1))
        binding.btnTime.setOnClickListener(PostOfficeMISClickListener(this@PostOfficeMISActivity, 2))
        binding.btnReset?.setOnClickListener(PostOfficeMISClickListener(this@PostOfficeMISActivity, 3))
        binding.btnNext?.setOnClickListener(PostOfficeMISClickListener(this@PostOfficeMISActivity, 4))
    }

    private fun initCurrency() {
        // Picks the first currency whose code equals the stored AppPrefs.currency code.
        currency = CurrencyProvider.getCurrencies().filter { it.code == AppPrefs.currency }.toList().first()
    }
}
