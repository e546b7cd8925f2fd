/*
 * Shows the result of a recurring deposit, filled in one of two ways chosen by the "tenureTime"
 * extra. When that extra is empty, the screen was opened from a history entry: the deposit row is
 * loaded by the entry's idSub and RecurringDepositResultAdsTask is posted. Otherwise the inputs
 * come straight from the intent extras, showResults runs at once, and a native ad from the
 * recurring-deposit pool may be shown. The fields amount, interestRate, tenureMonths, timeStart
 * and currency are shared state that must all be set before showResults reads them. onDestroy
 * releases whichever native-ad pool the path used.
 */
package loan.personal.quickloan.ui.activity.home.recurring

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import com.fenvano.ads.base.AdStatus
import app.ads.pool.NativeAd2
import app.messages.CurrencyProvider
import app.messages.DatabaseProvider
import app.prefs.AppPrefs
import app.ui.binding.ActivityRecurringDepositResultBinding
import dates.DateFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.data.local.LoanRepository
import loan.personal.quickloan.data.local.entities.HistoryLoan
import loan.personal.quickloan.data.local.entities.RecurringDeposit
import loan.personal.quickloan.model.CurrencyItem
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.utils.loan.AmountFormatter
import java.text.DateFormat
import java.util.Calendar
import androidx.lifecycle.lifecycleScope

class RecurringDepositResultActivity : BaseActivity<ActivityRecurringDepositResultBinding>() {
	/**
	 * Holds at most one native ad. It is taken from a pool once and then shown again on later
	 * status changes.
	 */
	private var nativeAd: NativeAd2? = null
	private var amount: Double = 0.0
	private var interestRate: Float = 0f
	private var tenureMonths: Int = 0
	/**
	 * Holds the tenure unit. Whether it is empty decides which path onCreate takes.
	 */
	private var tenureTime: String = ""
	private lateinit var loanRepository: LoanRepository
	private var currency = CurrencyItem()
	private var timeStart: String = ""
	/**
	 * Stays the default instance on the calculator path. onDestroy reads its id to choose which ad
	 * pool to release.
	 */
	private var history: HistoryLoan = HistoryLoan()
	private var deposit:RecurringDeposit = RecurringDeposit()

	@SuppressLint("SetTextI18n")
	override fun inflateBinding(): ActivityRecurringDepositResultBinding {
		return ActivityRecurringDepositResultBinding.inflate(layoutInflater)
	}

	@SuppressLint("ObsoleteSdkInt", "UnspecifiedImmutableFlag")
	@Suppress("DEPRECATION")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		loanRepository = LoanRepository(DatabaseProvider.getDatabase(this@RecurringDepositResultActivity))

		binding!!.btnBack.setOnClickListener (
			RecurringDepositResultBackListener(this@RecurringDepositResultActivity, 0)
		)

		// Sets up the shared interstitial pool: it shows a loading text, cannot be dismissed, and
		// times out after 1200 ms.
		AdUnitPools.interOthersPool.apply {
			loadingText = getString(R.string.loading_ads)
			isDismissable = false
			timeoutMillis = 1200L
		}
		binding!!.btnHome.setOnClickListener(
			RecurringDepositResultBackListener(this@RecurringDepositResultActivity, 1)
		)
		// Without extras, no field is filled and no result is shown.
		if (intent.extras != null) {
			tenureTime = intent.extras!!.getString("tenureTime", "")
			if (tenureTime.isEmpty()) {
				// From API 33 the typed getter is used, and older versions fall back to the
				// deprecated untyped one.
				history = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					intent.getSerializableExtra("history", HistoryLoan::class.java) as HistoryLoan
				} else {
					intent.getSerializableExtra("history") as HistoryLoan
				}
				// On the main thread: Room reads the row on its own executor while first() suspends,
				// and the views below are set on the thread that owns them.
				lifecycleScope.launch {
					deposit = loanRepository.findRecurringDepositAsFlow(history.idSub).first()
					tenureTime = deposit.termTime
					timeStart = deposit.timeStart
					amount = deposit.amount
					interestRate = deposit.interestRate
					// The stored term is in months only when its unit is the saved "months" key.
					// Otherwise it is years, so 3 becomes 36.
					if (tenureTime == "months") tenureMonths = deposit.loanTerm
					else tenureMonths = deposit.loanTerm * 12
					// A term of exactly 1 takes the singular month or year string.
					if (deposit.loanTerm == 1) {
						if (tenureTime == "months") {
							binding!!.tvTenure.text = "${deposit.loanTerm} ${resources.getString(R.string.month1)}"

						} else {
							binding!!.tvTenure.text = "${deposit.loanTerm} ${resources.getString(R.string.year1)}"
						}
					} else {
						// For other counts, the unit key is looked up as a string resource name.
						// If no resource matches, the raw key is shown as it is.
						val tenureResId = resources.getIdentifier(tenureTime, "string", packageName)
						val displayText = if (tenureResId != 0) getString(tenureResId) else tenureTime
						binding!!.tvTenure.text = "${deposit.loanTerm} $displayText"
					}
					// The stored currency code must be among the provided currencies, or first()
					// throws.
					currency = CurrencyProvider.getCurrencies().filter { it.code == deposit.currency }.first()
					// This is posted only after the row's values are copied into the fields above.
					runOnUiThread(RecurringDepositResultAdsTask(this@RecurringDepositResultActivity))
				}
			} else {
				amount = intent.extras!!.getDouble("amount")
				interestRate = intent.extras!!.getFloat("interestRate")
				tenureTime = intent.extras!!.getString("tenureTime", "")
				tenureMonths = intent.extras!!.getInt("tenure")
				// Here the unit is compared with the localized months string, not the raw key. For
				// example, a tenure of 2 with any other unit becomes 24 months.
				if (tenureTime == resources.getString(R.string.months))
					tenureMonths = intent.extras!!.getInt("tenure")
				else tenureMonths = intent.extras!!.getInt("tenure") * 12
				timeStart = intent.extras!!.getString("timeStart", "")

				if (intent.extras!!.getInt("tenure") == 1) {
					if (tenureTime == resources.getString(R.string.months)) {
						binding!!.tvTenure.text =
							"${intent.extras!!.getInt("tenure")} ${
								resources.getString(
									R.string.month1
								)
							}"

					} else {
						binding!!.tvTenure.text =
							"${intent.extras!!.getInt("tenure")} ${
								resources.getString(
									R.string.year1
								)
							}"
					}
				} else {
					// For counts other than 1, the unit text from the extras is shown unchanged.
					binding!!.tvTenure.text = "${intent.extras!!.getInt("tenure")} $tenureTime"
				}
				currency = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
					intent.getSerializableExtra("currency", CurrencyItem::class.java) as CurrencyItem
				else
					intent.getSerializableExtra("currency") as CurrencyItem
				// Runs only after every field it reads has been set from the extras.
				showResults()
				if (AppPrefs.getNativeRecurringDeposit()) {
					binding!!.adsGroup.visibility = View.VISIBLE
					lifecycleScope.launch {
						// On Ready, one ad is taken and consumed, but only if none is held yet. On
						// every status except Shown, the shimmer is made visible and the held ad
						// is shown again.
						AdUnitPools.nativeRecurringDepositPool.statusFlow.collect { status ->
							if (status == AdStatus.Ready) {
								if (nativeAd == null)
									nativeAd = AdUnitPools.nativeRecurringDepositPool.get(
										ownerActivity = this@RecurringDepositResultActivity,
										consume = true
									)
							}
							if (status != AdStatus.Shown) {
								binding!!.adNativeContainer.shimmerLayout.visibility = View.VISIBLE
								nativeAd?.let {
									it.show(
										binding!!.adNativeContainer.adNativeContainer
									)
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Uses simple interest on a monthly deposit: interest = rate/100/24 × (n+1) × amount × n, with
	 * n = tenureMonths. For 1000 a month at 12% over 12 months, this gives 0.005 × 13 × 12000 =
	 * 780, so the maturity value is 12780.
	 */
	fun showResults() = with(binding!!) {
		tvAmount.text = AmountFormatter.format(amount, currency.code, 12)
		val df = DateFormats.createFormat(
			tvRate,
			"$interestRate%",
			"dd/MM/yyyy"
		)
		// timeStart is expected in the dd/MM/yyyy pattern given above.
		val date = df.parse(timeStart)
		tvStartTime.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
		val mn = interestRate.toDouble() / 100 / 24 * ((tenureMonths + 1) * (amount * tenureMonths))
		val calendar = Calendar.getInstance().apply {
			time = date
			// The maturity date is the start date moved forward by the full term in months.
			add(Calendar.MONTH,  tenureMonths)
		}
		tvMaturityDate.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.time)
		tvMaturityValue.text = AmountFormatter.format((amount * tenureMonths) + mn, currency.code, 12)
		tvTotalInterestValue.text = AmountFormatter.format(mn, currency.code, 12)
		// Shows the principal paid in, amount times months, which is 12000 in the example above.
		tvTotalInterestAmount.text = AmountFormatter.format((amount * tenureMonths), currency.code, 12)
	}

	/**
	 * Uses the same take-once, reshow-until-Shown pattern as the recurring-deposit collector, but
	 * draws from the history pool.
	 */
	fun loadHistoryNativeAds() {
		lifecycleScope.launch {
			AdUnitPools.nativeHistoryPool.statusFlow.collect { status ->
				if (status == AdStatus.Ready) {
					if (nativeAd == null)
						nativeAd = AdUnitPools.nativeHistoryPool.get(
							ownerActivity = this@RecurringDepositResultActivity,
							consume = true
						)
				}
				if (status != AdStatus.Shown) {
					binding!!.adNativeContainer.shimmerLayout.visibility = View.VISIBLE
					nativeAd?.let {
						it.show(
							binding!!.adNativeContainer.adNativeContainer
						)
					}
				}
			}
		}
	}

	companion object {
		/** Read by the Java listeners of this screen; it carries no value. */
		const val `$r8$clinit` = 0
	}

	override fun onDestroy() {
		// An id of 0 is treated as the calculator path. Each pool is released only if its
		// native-ad preference is on, and this happens before the superclass teardown.
		if (history.id == 0) {
			if (AppPrefs.getNativeRecurringDeposit())
				AdUnitPools.nativeRecurringDepositPool.release()
		} else {
			if (AppPrefs.getNativeHistory())
				AdUnitPools.nativeHistoryPool.release()
		}
		super.onDestroy()
	}
}
