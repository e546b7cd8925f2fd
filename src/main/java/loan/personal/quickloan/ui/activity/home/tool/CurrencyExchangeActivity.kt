/*
 * Converts an amount between two currencies. On create it takes the source currency from the code
 * stored in AppPrefs and sets the target to USD. It fills both input rows with codes and flag
 * bitmaps from assets, then starts a quote lookup unless the source is already USD. Each lookup
 * builds a FinanceWebView, shows the progress view, passes a result handler to loadQuote and hands
 * the view to detectTimeout, whose timeoutJob field is shared across lookups. The exchange button
 * checks connectivity and validates the amount, then either formats it directly when both codes
 * match or starts a lookup.
 */
package loan.personal.quickloan.ui.activity.home.tool

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import widget.FinanceWebView
import loan.personal.quickloan.utils.AssetUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.ui.activity.camera.ExchangeRateCallback
import loan.personal.quickloan.ui.dialog.NoInternetDialog
import loan.personal.quickloan.utils.loan.AmountFormatter
import loan.personal.quickloan.utils.setOnSafeClickListener as throttleClick
import app.messages.CurrencyProvider
import app.prefs.AppPrefs
import app.ui.binding.CurrencyExchangeBinding

class CurrencyExchangeActivity : BaseActivity<ViewBinding>() {
    /**
     * Both are replaced in onCreate and read again on every exchange click, so whatever holds them
     * at click time decides the codes of the next lookup.
     */
    @JvmField var fromCurrency = CurrencyItem()
    @JvmField var toCurrency = CurrencyItem()


    /**
     * Hides the loading view and destroys the web view 15 seconds after a lookup starts, whether
     * or not a quote has arrived; a cancelled timer still destroys its web view. Any older timer
     * is cancelled first, so only the latest lookup
     * has one.
     */
    fun detectTimeout(exchangeRate: FinanceWebView) {
        timeoutJob?.cancel()
        // lifecycleScope cancels this job when the activity is destroyed, which jumps straight to
        // the finally block.
        timeoutJob = lifecycleScope.launch(Dispatchers.Default) {  // Lancer une coroutine
            try {
                if (isActive) {
                    delay(15000L)
                }
                withContext(Dispatchers.Main) {    // Passer au thread principal
                    (binding as CurrencyExchangeBinding?)?.progressView?.visibility = View.GONE
                }
            } finally {
                // NonCancellable is needed because a cancelled coroutine's withContext would throw
                // at once without running its block, so the web view of a cancelled timer would
                // never be destroyed.
                withContext(NonCancellable + Dispatchers.Main) {
                    exchangeRate.destroy()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (binding!! as CurrencyExchangeBinding).btnBack.setOnClickListener(CurrencyClickListener(this, START_INDEX))
        fromCurrency =
            CurrencyProvider.currencies().first() { it.code == AppPrefs.currency }
        toCurrency = CurrencyProvider.currencies().first() { it.code == "USD" }
        (binding!! as CurrencyExchangeBinding).fromInput.setActionUnit(fromCurrency.code)
        (binding!! as CurrencyExchangeBinding).fromInput.setCurrency(fromCurrency)
        (binding!! as CurrencyExchangeBinding).fromInput.setIconLeft(
            AssetUtils.loadBitmap(this, "flags/${fromCurrency.code}.png"))
        (binding as CurrencyExchangeBinding?)?.fromInput?.text = "1"
        (binding!! as CurrencyExchangeBinding).toInput.setActionUnit(toCurrency.code)
        (binding!! as CurrencyExchangeBinding).toInput.setIconLeft(
            AssetUtils.loadBitmap(this, "flags/${toCurrency.code}.png"))
        // The target is always USD at this point, so a USD source needs no lookup and shows a rate
        // of 1.
        if (fromCurrency.code != "USD") {
            (binding as CurrencyExchangeBinding?)?.progressView?.visibility = View.VISIBLE
            val exchangeRate = FinanceWebView(this)
            exchangeRate.loadQuote(
                fromCurrency.code,
                toCurrency.code,
                ExchangeRateResultHandler(this, exchangeRate)
            )
            detectTimeout(exchangeRate)
        } else {
            (binding as CurrencyExchangeBinding?)?.toInput?.text = "1"
        }
        (binding!! as CurrencyExchangeBinding).fromInput.setInputViewListener(CurrencyPickerListener(
            this,
            0
        ))

        (binding!! as CurrencyExchangeBinding).toInput.setInputViewListener(CurrencyPickerListener(
            this,
            1
        ))

        (binding!! as CurrencyExchangeBinding).btnReset.setOnClickListener(CurrencyClickListener(this, 1))
        (binding!! as CurrencyExchangeBinding).btnExchange.throttleClick {
            // activeNetworkInfo is null when there is no network, and comparing with true treats
            // that null as disconnected.
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val isConnected = cm.activeNetworkInfo?.isConnected == true
            if (!isConnected) {
                NoInternetDialog().show(supportFragmentManager, "NoInternetDialog")
                return@throttleClick
            }
            // Matching codes need no quote, yet the connectivity check above still runs first.
            if (fromCurrency.code == toCurrency.code) {
                if ((binding!! as CurrencyExchangeBinding).fromInput.validate(true)) {
                    val number = (binding!! as CurrencyExchangeBinding).fromInput.text.toDouble()
                    // Zero and negatives fail, while the upper bound is inclusive: 999999999999.0
                    // passes but 1000000000000.0 shows an error.
                    if (number > 0 && number <= 999999999999.0) {
                        (binding as CurrencyExchangeBinding?)?.toInput?.text =
                            AmountFormatter.format(number, toCurrency.code, 8)
                    } else {
                        (binding as CurrencyExchangeBinding?)?.fromInput?.showError()
                    }
                    // Returning here, even after an error, keeps the block below from starting a
                    // lookup. If validate fails, control instead falls through and validate runs
                    // again below.
                    return@throttleClick
                }
            }
            if ((binding!! as CurrencyExchangeBinding).fromInput.validate(true)) {
                val number = (binding!! as CurrencyExchangeBinding).fromInput.text.toDouble()
                if (number > 0 && number <= 999999999999.0) {
                    (binding as CurrencyExchangeBinding?)?.progressView?.visibility = View.VISIBLE
                    val exchangeRate = FinanceWebView(this)
                    exchangeRate.loadQuote(
                        fromCurrency.code,
                        toCurrency.code,
                        ExchangeRateCallback(this, number, exchangeRate, 1)
                    )
                    detectTimeout(exchangeRate)
                } else {
                    (binding as CurrencyExchangeBinding?)?.fromInput?.showError()
                }
            }
        }
    }

    /**
     * Every cast to CurrencyExchangeBinding in this class relies on this inflation.
     */
    override fun inflateBinding(): ViewBinding {
        return CurrencyExchangeBinding.inflate(layoutInflater)
    }

    /**
     * Holds only the most recent timer, because detectTimeout cancels the previous job before it
     * replaces this value.
     */
    @JvmField var timeoutJob: Job? = null

    companion object {
        /**
         * Passed with the back button's listener, while the reset button passes the literal 1.
         */
        const val START_INDEX = 0
    }
}
