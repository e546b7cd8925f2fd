package ads.interstitial

import adcore.AdListener2
import adcore.AdManager
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Window
import android.widget.TextView
import com.fenvano.ads.interstitial.showAdsAction
import com.google.android.gms.ads.AdError
import coroutine.CoroutineScopeUtil
import interstitial.IntersAdAlternativeLoad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import loan.personal.quickloan.R
import timing.SafeTimer

/**
 * An interstitial pool shown between screens. Its units load one after another until one loads;
 * [showAds] shows the first ready one, optionally after a "loading ad" dialog, and always ends in
 * the listener: dismissed, or failed to load or show, so the caller's next step runs.
 *
 * [flags] is the pool's option word from AdUnitPools; it is kept for the pool's owner.
 */
open class AdConfig(
    units: Array<out InterstitialAdUnit>,
    @JvmField val name: String,
    enabled: Boolean,
    @JvmField val flags: Int,
) : AdManager(units, enabled, CoroutineScopeUtil.newScope(Dispatchers.Main.plus(CoroutineScopeUtil.newJob()))) {

    /** Text of the loading dialog shown before the ad. */
    @JvmField
    var loadingText: String? = null

    @JvmField
    var showLoading = false

    /** How long the loading dialog stays before the ad shows, in ms. */
    @JvmField
    var loadingDelay = 0L

    @JvmField
    var cancellable = true

    /** Whether a newer show request may replace one still waiting on its loading dialog. */
    @JvmField
    var isReplace = true

    @JvmField
    var skipSafeTimer = false

    @JvmField
    var loadingDialog: Dialog? = null

    @JvmField
    var loadingStartMillis = 0L

    var loadingMessage: String?
        get() = loadingText
        set(value) {
            loadingText = value
        }

    var isDismissable: Boolean
        get() = cancellable
        set(value) {
            cancellable = value
        }

    var timeoutMillis: Long
        get() = loadingDelay
        set(value) {
            loadingDelay = value
        }

    var splashTimeout: Long
        get() = loadingDelay
        set(value) {
            loadingDelay = value
        }

    var delay: Int
        get() = loadingDelay.toInt()
        set(value) {
            loadingDelay = value.toLong()
        }

    val adapters: List<InterstitialAdUnit> get() = ads.map { it as InterstitialAdUnit }

    private var pendingShow: kotlinx.coroutines.Job? = null

    override fun loadAds(context: Context, timeout: Long, flag: Int, listener: AdListener2?) {
        if (isLoading() || isReady() || !enabled) {
            Log.i(TAG, "loadAds: $name is already loading or ready: status=$status or enable = $enabled")
            return
        }
        Log.i(TAG, "loadAds: $name")
        scope.launch {
            IntersAdAlternativeLoad(this@AdConfig, context.applicationContext, timeout, flag, listener ?: NoListener)
                .invoke(this)
        }
    }

    /**
     * Shows the first ready unit on [activity]; [listener] hears how it ended. With [isReplace]
     * off, a request made while a show is pending is dropped: the pending show's listener goes on.
     */
    fun showAds(activity: Activity, listener: AdListener2?) {
        val wrapper = InterstitialCallbackWrapper(this, listener, skipSafeTimer, activity, if (this is AdConfigAlt) 1 else 0)
        val unit = adapters.firstOrNull { it.isReady() }
        val reason = when {
            !enabled -> "$name disabled"
            !skipSafeTimer && !SafeTimer.canShow() -> "$name safe timer"
            unit == null -> "$name not ready"
            else -> null
        }
        if (reason != null || unit == null) {
            Log.i(TAG, "showAds: $reason")
            if (enabled) loadAds(activity, DEFAULT_TIMEOUT, DEFAULT_RETRIES, null)
            wrapper.onAdFailedToShow(adapters.firstOrNull()?.adUnitId ?: name, AdError(-1, reason ?: "", ""))
            return
        }
        if (!isReplace && pendingShow?.isActive == true) return
        pendingShow?.cancel()
        pendingShow = scope.launch {
            showAdsAction(activity, this@AdConfig, unit, false, wrapper)
        }
    }

    fun showInter(activity: Activity, action: () -> Unit) = showAds(activity, ActionListener(action))

    fun show(activity: Activity, action: () -> Unit) = showAds(activity, ActionListener(action))

    /**
     * Shows [pool] through [unitConfig], after the loading dialog when [showLoading] is on;
     * [forceRefresh] loads the pool again first when the unit's ad has expired.
     */
    suspend fun showInterstitial(activity: Activity, unitConfig: AdListener2, pool: InterstitialAdUnit, forceRefresh: Boolean) {
        if (forceRefresh && !pool.isReady()) {
            loadAds(activity, DEFAULT_TIMEOUT, DEFAULT_RETRIES, null)
            unitConfig.onAdFailedToShow(pool.adUnitId, AdError(-1, "${pool.name} expired", ""))
            return
        }
        if (showLoading) {
            showLoadingDialog(activity)
            delay(loadingDelay)
        }
        pool.showAd(activity, unitConfig)
    }

    private fun showLoadingDialog(activity: Activity) {
        dismissLoading()
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_loading_ads)
        dialog.findViewById<TextView>(R.id.loading_text)?.text =
            loadingText ?: activity.getString(R.string.loading_ads)
        dialog.setCancelable(cancellable)
        loadingDialog = dialog
        loadingStartMillis = System.currentTimeMillis()
        dialog.show()
    }

    /** Closes the loading dialog once the ad is up (or failed). */
    fun dismissLoading() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadingDialog = null
        loadingStartMillis = 0L
    }

    /** Runs the caller's next step when the ad flow ends, however it ends. */
    private class ActionListener(private val action: () -> Unit) : AdListener2() {
        override fun onAdDismissed(adUnitId: String) = action()

        override fun onAdFailedToLoad(adUnitId: String, error: AdError) = action()

        override fun onAdFailedToShow(adUnitId: String, error: AdError) = action()
    }

    private object NoListener : AdListener2()

    companion object {
        const val TAG = "ads_IntersAdPool"
    }
}

typealias IntersAdPool = AdConfig
