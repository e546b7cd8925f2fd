/*
 * Keeps one adaptive home-screen banner and replaces it with a fresh one on a timer. loadBanner
 * destroys any current AdView, builds a new one sized to the screen width and starts its request.
 * showBanner inflates the banner layout, moves that AdView into it and puts the layout into the
 * target container. setupAutoRefresh runs a loop in the owner's lifecycle scope that waits the
 * stored reload interval, then loads, waits one second and shows. The single adView field and the
 * isPaused flag are shared by all these calls.
 */
package loan.personal.quickloan.ads

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import loan.personal.quickloan.R
import app.prefs.AppPrefs
import analytics.Analytics

object HomeCollapseBannerAds {


    /**
     * Holds the only banner instance; each loadBanner destroys the previous one before replacing
     * it.
     */
    private var adView: AdView? = null

    /** The banner now on screen, if any. */
    val bannerView: AdView? get() = adView

    /** Set while the home screen is paused: the refresh loop makes no new banner then. */
    var isPaused = false

    fun loadBanner(
        act: Activity,
        adUnit: String,
        position: String,
        isEnableCollapseBanner: Boolean
    ) {
        adView?.destroy()
        adView = AdView(act).apply {
            adUnitId = adUnit
            var displayMetrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                displayMetrics = act.resources.displayMetrics
            } else {
                @Suppress("DEPRECATION")
                act.windowManager.defaultDisplay?.getMetrics(displayMetrics)
            }
            val density = displayMetrics.density
            val adWidthPixels = displayMetrics.widthPixels
            // Converts pixels to dp, truncating: for example, 1080 px at density 2.75 gives 392,
            // the width the adaptive size call takes.
            var adWidth = (adWidthPixels / density).toInt()
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(act, adWidth)

            setOnPaidEventListener { adValue ->
                ads_revenue(this)
            }

            adListener = com.google.ads.mediation.d_2(this, null)
            Log.e("@@@XXX", "HomeCollapseBannerAds start load")
            // The collapsible extra is added only when enabled; otherwise the request carries an
            // empty extras bundle.
            val extras = Bundle().apply {
                if (isEnableCollapseBanner) {
                    putString(
                        "collapsible", position
                    )
                }
            }
            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
            // Loading is asynchronous, so the view can be attached before its ad arrives.
            loadAd(adRequest)
        }

    }

    private var pendingReload = false
    var refreshJob: Job? = null

    fun setupAutoRefresh(act: Activity, lifecycleOwner: LifecycleOwner, loadInto: FrameLayout, lineBgColor: ColorDrawable?, collapsMode: Boolean) {
        pendingReload = false

        // Cancelling any earlier job first keeps at most one refresh loop running, and the loop
        // also ends with the owner's lifecycle scope.
        refreshJob?.cancel()

        refreshJob = lifecycleOwner.lifecycleScope.launch {
            val adUnit = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            val position = "bottom"
            while (isActive) {
                // skip creating new ad if there's already a pending (unloaded) ad
                if (pendingReload || isPaused) {
                    delay(500)
                    continue
                }

                // load next ad 2 seconds earlier than scheduled
                val expiredTimeMillis =
                    AppPrefs.preferences.getLong(
                        AppPrefs.reloadBanner.first,
                        AppPrefs.reloadBanner.second
                    )
                // For example, a stored 30000 waits 28000 ms; a stored value of 2000 or less makes
                // delay return at once.
                delay(expiredTimeMillis - 2000)
                // Checked again because the screen may have paused during the wait.
                if (isPaused) continue
                // load a brand new ad
                loadBanner(act, adUnit, position, collapsMode)
                delay(1000)
                // Attaches the AdView just built by loadBanner, whether or not its ad has finished
                // loading.
                showBanner(act, loadInto, lineBgColor, adUnit, position, collapsMode)

            }
        }
    }

    fun showBanner(
        act: Activity,
        loadInto: ViewGroup,
        bg: ColorDrawable?,
        adUnit: String,
        position: String,
        isEnableCollapseBanner: Boolean
    ) {

        // Builds a banner only when none exists; otherwise the current AdView, loaded or not, is
        // reused.
        if (adView == null ) {
            loadBanner(act, adUnit, position, isEnableCollapseBanner)
        }
        val rootView = act.layoutInflater.inflate(R.layout.collapsible_banner_ads, null, false)
        val adContainer = rootView.findViewById<LinearLayout>(R.id.adViewContainer)
            ?: throw missingView(rootView, R.id.adViewContainer)
        val shimmer = rootView.findViewById<FrameLayout>(R.id.shimmerViewContainer)
            ?: throw missingView(rootView, R.id.shimmerViewContainer)
        (rootView.findViewById<View>(R.id.view_d) ?: throw missingView(rootView, R.id.view_d)).apply {
            bg?.let { background = bg }
        }
        shimmer.visibility = View.VISIBLE
        adContainer.visibility = View.VISIBLE
        adContainer.removeAllViews()
        // A view can have only one parent, and addView throws if the AdView is still attached to
        // an earlier layout.
        if (adView?.parent != null) {
            (adView?.parent as ViewGroup).removeView(adView)
        }
        adContainer.addView(adView)
        // The target ends up holding only the newly inflated layout.
        loadInto.removeAllViews()
        loadInto.addView(rootView)
    }

    /** Logs the banner's paid event under its ad unit. */
    private fun ads_revenue(adView: AdView) {
        Analytics.logEvent("home_banner_paid", Bundle().apply { putString("ad_unit_id", adView.adUnitId) })
    }

    // a required child of the inflated banner layout is absent
    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
