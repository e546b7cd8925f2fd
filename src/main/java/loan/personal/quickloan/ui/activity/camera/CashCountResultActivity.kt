/*
 * Shows the outcome of a cash count passed in through the intent: a preview image loaded from a
 * file path, one striped table row per denomination, and a summary line with each currency's
 * total. The converter's "to" side takes the currency saved in AppPrefs. The "from" side takes the
 * first summary currency, and also its total when only one currency was counted. The exchange
 * button either copies the amount when both codes match or asks a new FinanceWebView for a quote,
 * with a 15-second coroutine that ends that request. A native ad is attached when prefs enable it,
 * driven by the ad pool's status flow.
 */
package loan.personal.quickloan.ui.activity.camera

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TableRow

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide

import java.io.File
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.model.CashCountDenomination
import loan.personal.quickloan.model.CashCountResponse
import loan.personal.quickloan.model.CashInfoResponse
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.ui.activity.MainActivity
import loan.personal.quickloan.ui.dialog.NoInternetDialog
import loan.personal.quickloan.utils.InputViewListener
import loan.personal.quickloan.utils.loan.AmountFormatter
import loan.personal.quickloan.utils.setOnSafeClickListener

import app.ads.pool.NativeAd2
import app.messages.CurrencyProvider
import app.prefs.AppPrefs
import app.ui.binding.CashCountResultBinding
import loan.personal.quickloan.ui.activity.camera.ExchangeRateCallback
import widget.FinanceWebView

import com.fenvano.ads.base.AdStatus

import kotlinx.coroutines.flow.collect

class CashCountResultActivity : BaseActivity<CashCountResultBinding>() {

    /**
     * Obtained from the pool at most once, on the first Ready status, then reattached on later
     * statuses.
     */
    private var nativeAd: NativeAd2? = null

    override fun inflateBinding(): CashCountResultBinding = CashCountResultBinding.inflate(layoutInflater)

    
    /**
     * Timer for the latest quote request; it is cancelled before a new one starts, so at most one
     * timer is pending.
     */
    @JvmField
    var exchangeJob: kotlinx.coroutines.Job? = null

    /**
     * Keeps the default CurrencyItem unless the summary sets it, which happens only when data is
     * present and the summary is non-empty.
     */
    @JvmField
    var fromCurrency: CurrencyItem = CurrencyItem()
    @JvmField
    var toCurrency: CurrencyItem = CurrencyItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppPrefs.isNativeCcResultEnable()) {
            binding!!.adsGroup.visibility = View.VISIBLE
            lifecycleScope.launch {
                // The collection lasts as long as lifecycleScope, so every status the pool emits
                // is handled here.
                AdUnitPools.nativeCashCountPool.statusFlow.collect { status ->
                    if (status == AdStatus.Ready) {
                    if (nativeAd == null) {
                        nativeAd = AdUnitPools.nativeCashCountPool.obtain(this@CashCountResultActivity, true, null)
                    }
                    }
                    // Runs on every non-Shown status, even before Ready; while nativeAd is still
                    // null, the safe call does nothing.
                    if (status != AdStatus.Shown) {
                        nativeAd?.attachTo(binding!!.adNativeContainer.adNativeContainer)
                    }
                }
            }
        }

        binding!!.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding!!.btnHome.setOnSafeClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
            // activities above it are finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        // The "img" extra holds a file path; without it the preview is left empty.
        intent?.extras?.getString("img")?.let {
            Glide.with(this)
                .load(File(it))
                .into(binding!!.imagePreview)
        }

        // Uses the typed getSerializable on API 33 and later, and the older untyped call with a
        // cast below that.
        val data: CashCountResponse? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getSerializable("data", CashCountResponse::class.java)
        } else {
            intent?.extras?.getSerializable("data") as CashCountResponse
        }

        // first throws NoSuchElementException if no provided currency has the saved code.
        toCurrency = CurrencyProvider.getCurrencies().first { it.code == AppPrefs.getCurrency() }
        binding!!.toInput.actionUnit = toCurrency.code
        binding!!.toInput.currency = toCurrency

        // A code such as EUR gives the asset path flags/EUR.png.
        val flagPath = "flags/${toCurrency.code}.png"
        // A missing asset yields a null stream, and use still runs its block with that null.
        val flagStream: InputStream? = try {
            assets.open(flagPath)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        val cal = flagStream.use { BitmapFactory.decodeStream(it) }
        binding!!.toInput.setIconLeft(cal)

        // Both input views get listeners whose callbacks are empty, so taps on their unit or icon
        // do nothing.
        binding!!.fromInput.setInputViewListener(object : InputViewListener {
            override fun onActionUnitClick() {
            }

            override fun onIconClick() {
            }
        })

        binding!!.toInput.setInputViewListener(object : InputViewListener {
            override fun onActionUnitClick() {
            }

            override fun onIconClick() {
            }
        })

        binding!!.btnExchange.setOnSafeClickListener {
            val connManager: ConnectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, or one that is not connected, only the dialog is shown and
            // no quote is requested.
            if (connManager.activeNetworkInfo?.isConnected != true) {
                val noInternetDialog = NoInternetDialog()
                noInternetDialog.show(supportFragmentManager, "NoInternetDialog")
                return@setOnSafeClickListener
            }
            val code1: String = fromCurrency.code
            val code2: String = toCurrency.code
            // Same currency on both sides: no quote is needed, the amount is shown as is
            if (code1 == code2 && binding!!.fromInput.validate(true)) {
                val amount: Double = binding!!.fromInput.text.toDouble()
                // Accepts amounts above 0 up to 9.99999999999E11; for example, 0 or 1E12 shows the
                // input error instead.
                if (amount <= 0.0 || amount > 9.99999999999E11) {
                    binding?.fromInput?.showError()
                    return@setOnSafeClickListener
                }
                binding?.toInput?.text = AmountFormatter.formatRate(amount, toCurrency.code, 8)
                return@setOnSafeClickListener
            }

            if (binding!!.fromInput.validate(true)) {
                val amount: Double = binding!!.fromInput.text.toDouble()
                if (amount <= 0.0 || amount > 9.99999999999E11) {
                    binding?.fromInput?.showError()
                    return@setOnSafeClickListener
                }

                // The progress view stays visible until the timer below hides it.
                binding?.progressView?.visibility = View.VISIBLE
                // Each request builds its own web view, which the timer that tracks that request
                // destroys.
                val financeManager = FinanceWebView(this@CashCountResultActivity)
                // ExchangeRateCallback kind 0 shows the converted amount: for example, an amount of 100
                // at a rate of 0.5 shows 50.
                financeManager.loadQuote(
                    code1, code2,
                    ExchangeRateCallback(this@CashCountResultActivity, amount, financeManager, 0)
                )
                // Give up on the quote after 15 seconds
                exchangeJob?.cancel()
                // This timer runs whether or not a callback has already arrived. Since the
                // previous timer was cancelled, only the latest request is timed; a cancelled
                // timer still destroys its web view.
                exchangeJob = lifecycleScope.launch(Dispatchers.Default) {
                    // The finally block runs on normal completion and on cancellation, so each
                    // request's web view is destroyed exactly once.
                    try {
                        // A timer cancelled before it starts skips the delay and goes straight to
                        // cleanup.
                        if (isActive) {
                            delay(15000L)
                        }
                        // Reached only if the 15 seconds run out uncancelled; a cancelled job
                        // throws on entry here and skips to finally.
                        withContext(Dispatchers.Main) {
                            binding?.progressView?.visibility = View.GONE
                        }
                    } finally {
                        // NonCancellable lets this switch to the main dispatcher finish even
                        // though the job is already cancelled.
                        withContext(NonCancellable + Dispatchers.Main) {
                            financeManager.destroy()
                        }
                    }
                }
            }
        }

        if (data != null) {
            // One row is added per denomination, grouped by the order of cashInfo.
            data.cashInfo.forEach { cashInfo: CashInfoResponse ->
                val currency: String = cashInfo.currency
                cashInfo.denominations.forEach { denomination: CashCountDenomination ->
                    val typeName: String = denomination.type
                    val value: Double = denomination.value
                    val count: Int = denomination.count

                    // Inflated without a parent, so the row's cells take the layout params of the
                    // binding's header cells to line up with those columns.
                    val childView: View = layoutInflater.inflate(R.layout.item_cash_count, null, false)
                    val currencyHeader: AppCompatTextView = childView.findViewById(R.id.currencyHeader)
                    val denoHeader: AppCompatTextView = childView.findViewById(R.id.denoHeader)
                    val quantityHeader: AppCompatTextView = childView.findViewById(R.id.quantityHeader)
                    val totalHeader: AppCompatTextView = childView.findViewById(R.id.totalHeader)
                    // The item layout's root must be a TableRow, or this cast throws
                    // ClassCastException.
                    val row: TableRow = childView as TableRow

                    denoHeader.setTextColor(ContextCompat.getColor(this, R.color.text_normal))
                    currencyHeader.setTextColor(ContextCompat.getColor(this, R.color.text_normal))
                    quantityHeader.setTextColor(ContextCompat.getColor(this, R.color.text_normal))
                    totalHeader.setTextColor(ContextCompat.getColor(this, R.color.text_normal))

                    denoHeader.text = typeName
                    denoHeader.layoutParams = binding?.denoHeader?.layoutParams
                    currencyHeader.layoutParams = binding?.currencyHeader?.layoutParams
                    currencyHeader.text = currency
                    currencyHeader.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                    quantityHeader.layoutParams = binding?.quantityHeader?.layoutParams
                    quantityHeader.text = count.toString()
                    quantityHeader.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                    totalHeader.layoutParams = binding?.totalHeader?.layoutParams
                    // The line total is value times count; for example, a value of 20 with a count
                    // of 3 gives 60.
                    totalHeader.text = AmountFormatter.format(value * count, currency, false, true)
                    totalHeader.textAlignment = View.TEXT_ALIGNMENT_TEXT_END

                    // The stripe depends on the child count before this row is added: an odd count
                    // gives white and an even count gives grey, so consecutive rows alternate.
                    if (binding!!.tableContent.childCount % 2 == 1) {
                        row.setBackgroundColor(Color.WHITE)
                    } else {
                        row.setBackgroundColor(Color.parseColor("#E8E8E8"))
                    }
                    binding?.tableContent?.addView(row)

                }
            }

            // When hasCash is false, the summary is one pair of 0.0 and the "no cash" text;
            // otherwise it has one pair per currency.
            val summaryStr: List<Pair<Double, String>> = if (!data.hasCash) {
                listOf(Pair(0.0, getString(R.string.no_cash_available)))
            } else {
                data.cashInfo.map { cashInfo: CashInfoResponse ->
                    val total: Double = cashInfo.denominations.sumOf { it.value * it.count }
                    Pair(total, cashInfo.currency)
                }
            }
            // Each pair becomes its formatted amount followed by its currency text, and the pairs
            // are joined by single spaces.
            binding?.summary?.text = summaryStr.joinToString(" ") {
                "${AmountFormatter.format(it.first, "", false, true)} ${it.second}"
            }

            if (summaryStr.isNotEmpty()) {
                // The first summary entry's text is used as a currency code, and first throws if
                // no currency matches it.
                fromCurrency = CurrencyProvider.getCurrencies().first { it.code == summaryStr.first().second }
                binding!!.fromInput.actionUnit = fromCurrency.code
                binding!!.fromInput.currency = fromCurrency

                val fromFlagPath = "flags/${fromCurrency.code}.png"
                val fromFlagStream: InputStream? = try {
                    assets.open(fromFlagPath)
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                val fromCal = fromFlagStream.use { BitmapFactory.decodeStream(it) }
                binding!!.fromInput.setIconLeft(fromCal)

                // Only a single-currency result prefills the amount; with several currencies, the
                // input keeps its current text.
                when(summaryStr.size) {
                    1 -> {
                        binding?.fromInput?.text = summaryStr.first().first.let {
                            // Whole numbers drop the decimal part: 35.0 becomes "35", while 35.5
                            // stays "35.5".
                            if (it % 1.0 != 0.0) it.toString()
                            else it.toInt().toString()

                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
