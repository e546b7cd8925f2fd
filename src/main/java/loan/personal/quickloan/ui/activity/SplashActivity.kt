/*
 * Runs the splash screen: it starts a remote ad-config fetch, requests a consent-info update, and
 * fills the local database with sample deposits when it is empty, then opens LanguageActivity. Two
 * guards keep the flow single-shot. adsStarted lets startAdsOnce initialise the ad SDKs once, and
 * navigated lets setupConsentAndNavigate run once, whether it is reached from the 15-second
 * consent timeout or from the end of the splash ad. Before navigating, it turns the stored IAB TCF
 * consent strings into Google DMA options and reports them through Adjust. prepareAds waits on the
 * config flow and starts the splash interstitial waterfall from its inter-splash entry.
 */
package loan.personal.quickloan.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustThirdPartySharing
import com.fenvano.ads.AppResumeAds
import com.fenvano.ads.BaseAds
import com.fenvano.ads.InitListener
import com.fenvano.ads.SplashIntersWaterfallAds
import com.bumptech.glide.d_2
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.mbridge.msdk.out.MBridgeSDKFactory
import consent.ConsentManager
import databinding.ActivitySplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdConfigManager
import loan.personal.quickloan.ads.NativeAdEventListener
import loan.personal.quickloan.data.local.LoanDatabase
import loan.personal.quickloan.data.local.LoanRepository
import loan.personal.quickloan.data.local.entities.FixedDeposit
import loan.personal.quickloan.data.local.entities.HistoryLoan
import loan.personal.quickloan.data.local.entities.RecurringDeposit
import preference.PreferenceHelper
import app.prefs.AppPrefs

class SplashActivity : BaseActivity<ViewBinding>() {

    /**
     * Set in onCreate before the consent request; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var consentInformation: ConsentInformation
    /**
     * Fallback that navigates after 15 seconds; it is cancelled when ads can be requested at once
     * and in onDestroy.
     */
    @JvmField
    var consentTimeoutJob: Job? = null
    /**
     * Flipped by the first startAdsOnce call, so repeated calls, such as one from onCreate and one
     * from the consent listener, cannot initialise the SDKs twice.
     */
    private val adsStarted = AtomicBoolean(false)
    /**
     * Both the consent timeout and the end of the splash ad lead here; only the first navigates.
     */
    private val navigated = AtomicBoolean(false)

    companion object {
        const val initialCode: Int = 0
    }

    override fun inflateBinding(): ViewBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    fun setupConsentAndNavigate() {
        // getAndSet returns the old value, so a second caller sees true and returns before
        // touching the counters or starting another activity.
        if (navigated.getAndSet(true)) return
        // Because of the guard above, both counters rise once per completed splash.
        AppPrefs.openHomeCounter += 1
        AppPrefs.countRate += 1
        ConsentManager.getInstance(this)

        val adjustThirdPartySharing = AdjustThirdPartySharing(null)

        // A missing key falls back to 0, so an unset gdprApplies is treated as outside the EEA.
        val isEeaForAdjust =
            PreferenceHelper.getDefaultPreferences(this).getInt("IABTCF_gdprApplies", 0) == 1

        adjustThirdPartySharing.addGranularOption(
            "google_dma",
            "eea",
            if (isEeaForAdjust) "1" else "0"
        )

        // Consent mode values derived from the stored IAB TCF strings; 755 is Google's vendor id
        val adPersonalization = if (isEeaForAdjust) {
            val preferences = PreferenceHelper.getDefaultPreferences(applicationContext)
            // Missing strings become empty, so the checks below get an empty string rather than
            // null.
            val purposeConsents = preferences.getString("IABTCF_PurposeConsents", "") ?: ""
            val vendorConsents = preferences.getString("IABTCF_VendorConsents", "") ?: ""
            val vendorLegitimateInterests =
                preferences.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
            val purposeLegitimateInterests =
                preferences.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
            val hasVendorConsent = ConsentManager.hasAttribute(vendorConsents, 755)
            val hasVendorLegitimateInterest =
                ConsentManager.hasAttribute(vendorLegitimateInterests, 755)
            // ad_personalization is "1" only when both checks pass: consent for purposes 1, 3 and
            // 4, and consent or legitimate interest for purposes 2, 7, 9 and 10, each using the
            // vendor flags above.
            if (ConsentManager.hasConsentFor(purposeConsents, listOf(1, 3, 4), hasVendorConsent) &&
                ConsentManager.hasConsentOrLegitimateInterestFor(
                    purposeConsents,
                    purposeLegitimateInterests,
                    hasVendorConsent,
                    listOf(2, 7, 9, 10),
                    hasVendorLegitimateInterest
                )
            ) "1" else "0"
        } else {
            "1"
        }

        // Example: with IABTCF_gdprApplies unset, isEeaForAdjust is false and the TCF strings are
        // never read, so ad_personalization and ad_user_data are both sent as "1".
        adjustThirdPartySharing.addGranularOption(
            "google_dma",
            "ad_personalization",
            adPersonalization
        )

        val adUserData = if (isEeaForAdjust) {
            val preferences = PreferenceHelper.getDefaultPreferences(applicationContext)
            val purposeConsents = preferences.getString("IABTCF_PurposeConsents", "") ?: ""
            val vendorConsents = preferences.getString("IABTCF_VendorConsents", "") ?: ""
            val vendorLegitimateInterests =
                preferences.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
            val purposeLegitimateInterests =
                preferences.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
            val hasVendorConsent = ConsentManager.hasAttribute(vendorConsents, 755)
            val hasVendorLegitimateInterest =
                ConsentManager.hasAttribute(vendorLegitimateInterests, 755)
            // ad_user_data uses a narrower test: consent for purpose 1, plus consent or legitimate
            // interest for purpose 7.
            if (ConsentManager.hasConsentFor(purposeConsents, listOf(1), hasVendorConsent) &&
                ConsentManager.hasConsentOrLegitimateInterestFor(
                    purposeConsents,
                    purposeLegitimateInterests,
                    hasVendorConsent,
                    listOf(7),
                    hasVendorLegitimateInterest
                )
            ) "1" else "0"
        } else {
            "1"
        }

        adjustThirdPartySharing.addGranularOption(
            "google_dma",
            "ad_user_data",
            adUserData
        )
        // Sends the eea, ad_personalization and ad_user_data options together in one third-party
        // sharing event.
        Adjust.trackThirdPartySharing(adjustThirdPartySharing)

        val intent = Intent(this, LanguageActivity::class.java)
        // NEW_TASK with CLEAR_TASK clears the current task, so Back from LanguageActivity does not
        // return to the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d_2.v("SplashScreen", "SplashActivity")
        // A non-null override replaces the built-in config endpoint.
        val configAPI = AdConfigManager.configApiOverride ?: "https://remote-settings.example/loan/waterfall-ads"

        lifecycleScope.launch {
            // Runs at the same time as the consent request; prepareAds acts only once
            // AdConfigManager.configFlow emits a non-empty list.
            AdConfigManager.fetchConfig(configAPI, this@SplashActivity)
        }

        (binding as ActivitySplashBinding?)?.let {
            BaseActivity.loadBitmap(this, it.icSplash, R.drawable.ic_splash)
        }
        (binding as ActivitySplashBinding?)?.let {
            BaseActivity.loadBitmap(this, it.backgroundSplash, R.drawable.bg_splash)
        }

        val params = ConsentRequestParameters
            .Builder()
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        // On success the consent form is shown if required, then ads start once they can be
        // requested; a failure navigates at once.
        val consentListener = ConsentUpdateListener(this)
        // The same listener object is passed as both the success and the failure callback.
        consentInformation.requestConsentInfoUpdate(this, params, consentListener, consentListener)

        // Even if consent never resolves, navigation still happens after 15 000 ms; this job runs
        // on Dispatchers.Default, not the main thread.
        consentTimeoutJob = lifecycleScope.launch(Dispatchers.Default) {
            delay(15_000)
            Log.e("@@@XXX", "Timeout requestConsent")
            setupConsentAndNavigate()
        }

        // When consent is already sufficient, for example from an earlier session, the timeout is
        // cancelled and ads start without waiting for the listener.
        if (consentInformation.canRequestAds()) {
            consentTimeoutJob?.cancel()
            startAdsOnce()
        }

        // Insert sample deposits and loans when the database is empty
        val repo = LoanRepository(
            LoanDatabase.getInstance(applicationContext)
        )
        lifecycleScope.launch {
            // firstOrNull takes a single emission of the flow; null means the flow ended without
            // emitting.
            val existsRecurring = repo.getExpenseHistory().firstOrNull()
            // Only an empty list goes on, so sample rows are inserted only while that list is
            // empty.
            if (existsRecurring == null || existsRecurring.isNotEmpty()) {
                return@launch
            }

            val recurringDeposit = RecurringDeposit().apply {
                amount = 7000.00
                interestRate = 8.5F
                // The start date is today's date, formatted as dd/MM/yyyy in the default locale.
                timeStart = SimpleDateFormat("dd/MM/yyyy").format(Date())
                loanTerm = 12
                currency = "INR"
                termTime = "months"
            }
            repo.insertRecurringDeposit(recurringDeposit)

            // Read after the insert so the history row can point at the new deposit through idSub;
            // the id is narrowed with toInt.
            val recurringId = repo.getLatestRecurringDepositId().first().toInt()

            val historyLoan = HistoryLoan().apply {
                idSub = recurringId
                amount = 7000.00
                loanTerm = 12
                interestRate = 8.5F
                currency = "INR"
                termTime = "months"
                typeLoan = -5
            }
            repo.insertHistoryLoan(historyLoan)

            val fixedDeposit = FixedDeposit().apply {
                amount = 15000.00
                interestRate = 8.65F
                timeStart = SimpleDateFormat("dd/MM/yyyy").format(Date())
                loanTerm = 42
                currency = "INR"
                termTime = "months"
            }
            repo.insertFixedDeposit(fixedDeposit)
            // Same order as above: insert first, then read the latest id for the matching history
            // row.
            val fixedId = repo.getLatestFixedDepositId().first().toInt()

            val historyFD = HistoryLoan().apply {
                idSub = fixedId
                amount = 15000.00
                interestRate = 8.65F
                loanTerm = 42
                currency = "INR"
                termTime = "months"
                typeLoan = -4
            }
            repo.insertHistoryLoan(historyFD)
        }
    }

    override fun onDestroy() {
        // Stops a pending timeout so it cannot navigate after the activity is destroyed.
        consentTimeoutJob?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    fun startAdsOnce() {
        if (adsStarted.getAndSet(true)) return

        // MTG
        MBridgeSDKFactory.getMBridgeSDK()
            .setConsentStatus(this, 1)

        // The MBridge SDK gets consent status 1 first; the shared mobile ads SDK is then
        // initialised with SplashInitListener as its callback.
        BaseAds.InitMobileAds(
            this, SplashInitListener(this)
        )
    }

    fun prepareAds() {
        lifecycleScope.launch {
            // collectLatest reruns the block for every emission; empty lists are ignored, and each
            // non-empty list initialises and starts the waterfall again.
            AdConfigManager.configFlow.collectLatest { list ->
                if (list.isNotEmpty()) {
                    // first needs an entry of type inter-splash; with none, it throws
                    // NoSuchElementException inside the coroutine.
                    val cfg = list.first { it.type == "inter-splash" }
                    SplashIntersWaterfallAds.init(
                        cfg.units,
                        AppPrefs.splashInter,
                        SplashActivity::class.java
                    )
                    // The load timeout comes from AppPrefs, while the long splash delay is fixed
                    // at 23 000 ms.
                    SplashIntersWaterfallAds.timeToLoad = AppPrefs.safeTimeoutForOtherInters
                    SplashIntersWaterfallAds.timeSplashDelayLong = 23_000L

                    SplashIntersWaterfallAds.start(
                        this@SplashActivity,
                        NativeAdEventListener(this@SplashActivity, 5)
                    )

                    // App-resume ads are initialised 100 ms later on the main looper, and only
                    // when AppPrefs enables them.
                    if (AppPrefs.appResumeAds) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            { AppResumeAds.init(this@SplashActivity) },
                            100
                        )
                    }
                }
            }
        }
    }
}

