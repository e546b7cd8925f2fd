package app.ads.pool

import adcore.AdListener2
import adcore.BaseAdUnit
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fenvano.ads.base.AdStatus
import com.fenvano.ads.native_.loadedAdsCoroutine
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import loan.personal.quickloan.R
import nativead.NativeAdLoadLogger

/**
 * One native ad unit. [reloadOnClick] loads a fresh ad after a click; [listener] hears the unit's
 * events under [adId].
 */
class NativeAd2(
    @JvmField val adId: String,
    @JvmField val reloadOnClick: Boolean,
    @JvmField val adName: String,
    @JvmField val listener: AdListener2?,
) : BaseAdUnit(adId) {

    @JvmField
    val logTag = "ads_NativeAd"

    val name: String get() = adName

    /** One request through the SDK's AdLoader; null when it fails. */
    suspend fun loadNativeAd(context: Context?): NativeAd? = suspendCancellableCoroutine { cont ->
        AdLoader.Builder(context!!, adId)
            .forNativeAd { ad ->
                ad.setOnPaidEventListener { value -> listener?.onAdPaid(value, ad.responseInfo) }
                if (cont.isActive) cont.resume(ad)
            }
            .withAdListener(NativeAdListener(this, context, cont))
            .build()
            .loadAd(AdRequest.Builder().build())
        cont.invokeOnCancellation(NativeAdLoadLogger(this))
    }

    /**
     * Loads unless a fresh ad is held or a load runs; [maxRetries] more attempts follow a failure,
     * all within [timeoutMillis]. True when an ad is ready.
     */
    suspend fun loadAd(context: Context, timeoutMillis: Long, maxRetries: Int): Boolean {
        Log.i(logTag, "loadAd $adName")
        if (!needsLoad()) {
            Log.i(logTag, "loadAd: $adName doesn't need to be loaded")
            return true
        }
        statusHolder.setStatus(AdStatus.Loading)
        val nativeAd = withTimeoutOrNull(timeoutMillis) {
            loadedAdsCoroutine(maxRetries, this@NativeAd2, context.applicationContext)
        }
        if (nativeAd == null) {
            Log.e(logTag, "loadAd: $adName failed")
            statusHolder.setStatus(AdStatus.Failure)
            return false
        }
        (loadedAd as? NativeAd)?.destroy()
        loadedAd = nativeAd
        loadedAt = System.currentTimeMillis()
        statusHolder.setStatus(AdStatus.Ready)
        return true
    }

    /**
     * Puts the ad into [container]: into its NativeAdView when it holds one (a bound native ad
     * layout), else into a native ad layout inflated there. Registering the ad counts the
     * impression, which makes the status Shown.
     */
    fun show(container: ViewGroup) {
        val nativeAd = loadedAd as? NativeAd ?: return
        var adView = container.findViewById<NativeAdView>(R.id.native_ad_view)
        if (adView == null) {
            val layout = LayoutInflater.from(container.context)
                .inflate(R.layout.layout_native_ad_container, container, false)
            container.removeAllViews()
            container.addView(layout)
            adView = layout.findViewById(R.id.native_ad_view)
        }
        adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline)?.apply { text = nativeAd.headline }
        adView.bodyView = adView.findViewById<TextView>(R.id.ad_body)?.apply {
            text = nativeAd.body
            visibility = if (nativeAd.body.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
        adView.callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action)?.apply { text = nativeAd.callToAction }
        adView.iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)?.apply {
            val icon = nativeAd.icon
            if (icon == null) visibility = View.GONE else setImageDrawable(icon.drawable)
        }
        adView.mediaView = adView.findViewById(R.id.ad_media)
        container.findViewById<View>(R.id.shimmer_view_container)?.visibility = View.GONE
        adView.visibility = View.VISIBLE
        container.visibility = View.VISIBLE
        adView.setNativeAd(nativeAd)
    }

    fun attachTo(container: ViewGroup) = show(container)

    fun attach(container: ViewGroup) = show(container)

    fun showInto(container: ViewGroup) = show(container)

    /** Drops the held ad so that the next load fetches a new one. */
    fun destroy() {
        (loadedAd as? NativeAd)?.destroy()
        loadedAd = null
        statusHolder.setStatus(AdStatus.None)
    }
}
