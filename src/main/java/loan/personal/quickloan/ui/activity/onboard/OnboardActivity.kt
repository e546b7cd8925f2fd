/*
 * Runs a four-page onboarding flow in a ViewPager2 and shows a native ad below it whose layout
 * depends on the page. Each page change calls loadAds1 for the first three pages or loadAds3 for
 * the last. Each helper switches the visible ad layout, cancels both collector jobs and starts a
 * coroutine that watches one pool's status flow. The fields nativeAd, adJob1 and adJob3 are the
 * state these companion helpers share. onResume clears nativeAd after a stored ad-click flag is
 * set, and onDestroy destroys each pool whose pref is enabled.
 */
package loan.personal.quickloan.ui.activity.onboard

import app.fragment.FragmentTabAdapter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.fenvano.ads.base.AdStatus
import app.ui.binding.OnboardBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.ui.activity.BaseActivity
import app.ads.pool.NativeAd2
import app.prefs.AppPrefs

class OnboardActivity : BaseActivity<OnboardBinding>() {

    companion object {
        const val START_PAGE = 0

        /**
         * When the pref is off, only the whole ads group is hidden and no collector is started.
         */
        private fun loadAds1(activity: OnboardActivity) {
            if (AppPrefs.getNativeOb1()) {
                activity.binding?.apply {
                    adsGroup.visibility = View.VISIBLE
                    nativeAdType1.visibility = View.VISIBLE
                    nativeAdType3.visibility = View.GONE
                }

                // Cancelling adJob3 stops the last-page collector from drawing into the type-3
                // container while type 1 is visible. Cancelling adJob1 keeps a single type-1
                // collector alive across repeated page changes.
                activity.adJob3?.cancel(null)
                activity.adJob1?.cancel(null)
                activity.adJob1 = activity.lifecycleScope.launch {
                    AdUnitPools.nativeOb1Pool.statusFlow.collect {
                        if (it == AdStatus.Ready) {
                            // Because nativeAd is shared, an ad already held is reused rather than
                            // a new one taken from the pool, until onResume clears it.
                            if (activity.nativeAd == null) {
                                activity.nativeAd =
                                    AdUnitPools.nativeOb1Pool.getNativeAd(activity, true, null) as NativeAd2
                            }
                        }

                        // The held ad is drawn again on every emitted status except Shown,
                        // including statuses before it becomes Ready, when nativeAd may still be
                        // null.
                        if (it != AdStatus.Shown) {
                            activity.nativeAd?.let { nativeAd ->
                                nativeAd.showInto(activity.binding?.adNativeContainer1!!.adNativeContainer)
                            }
                        }
                    }
                }
            } else {
                activity.binding?.adsGroup?.visibility = View.GONE
            }

            // The interstitial preload runs on every selection of a non-last page, and only when
            // both prefs are true.
            if (AppPrefs.getInterHome() && AppPrefs.getInterPreload())
                AdUnitPools.interHomePool.load(activity.applicationContext, 120000L, 3)
        }

        /**
         * This mirrors loadAds1 for the last page, using the type-3 layout and nativeOb3Pool. The
         * interstitial preload is left out.
         */
        private fun loadAds3(activity: OnboardActivity) {
            if (AppPrefs.getNativeOb3()) {
                activity.binding?.apply {
                    adsGroup.visibility = View.VISIBLE
                    nativeAdType1.visibility = View.GONE
                    nativeAdType3.visibility = View.VISIBLE
                }

                activity.adJob1?.cancel(null)
                activity.adJob3?.cancel(null)
                activity.adJob3 = activity.lifecycleScope.launch {
                    AdUnitPools.nativeOb3Pool.statusFlow.collect {
                        if (it == AdStatus.Ready) {
                            if (activity.nativeAd == null) {
                                activity.nativeAd =
                                    AdUnitPools.nativeOb3Pool.obtainNativeAd(activity, true, null) as NativeAd2
                            }
                        }

                        if (it != AdStatus.Shown) {
                            activity.nativeAd?.let { nativeAd ->
                                nativeAd.showInto(activity.binding?.adNativeContainer3!!.adNativeContainer)
                            }
                        }
                    }
                }
            } else {
                activity.binding?.adsGroup?.visibility = View.GONE
            }
        }
    }

    /**
     * This is written by the collector coroutines and cleared in onResume; a null value makes the
     * next Ready status fetch a fresh ad.
     */
    private var nativeAd: NativeAd2? = null
    private var adJob1: Job? = null
    private var adJob3: Job? = null

    override fun inflateBinding(): OnboardBinding {
        return OnboardBinding.inflate(layoutInflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Khởi tạo viewPager Onboard
        val viewPager = binding!!.viewPager
        val fragmentAdapter = FragmentTabAdapter(this)
        fragmentAdapter.apply {
            addFragment(OnboardPage1Fragment())
            addFragment(OnboardPage2Fragment())
            addFragment(OnboardPage3Fragment())
            addFragment(OnboardPage4Fragment())
        }
        viewPager.adapter = fragmentAdapter
        // With swiping disabled, pages can change only from code, not by user gestures.
        viewPager.isUserInputEnabled = false

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With four fragments, position 3 selects loadAds3, and positions 0 to 2 select
                // loadAds1.
                if (position == (fragmentAdapter.fragments.size - 1)) {
                    loadAds3(this@OnboardActivity)
                } else {
                    loadAds1(this@OnboardActivity)
                }
            }
        })

        // Sự kiện click
        binding!!.apply {
            btnStartOb.setOnClickListener(OnboardButtonListener(this@OnboardActivity, 0))
            btnNextOb.setOnClickListener(OnboardButtonListener(this@OnboardActivity, 1))

            dotsIndicator.let {
                it.attachTo(viewPager)
            }
        }
    }

    /**
     * A pool is destroyed only when its pref is currently enabled; the flags are read again here
     * rather than remembered from page changes.
     */
    override fun onDestroy() {
        if (AppPrefs.getNativeOb1())
            AdUnitPools.nativeOb1Pool.destroy()
        if (AppPrefs.getNativeOb3())
            AdUnitPools.nativeOb3Pool.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // The flag is read with the pref pair's second element as its default. It is reset to
        // false at the end, so the toast appears once per recorded click.
        if (AppPrefs.preferences.getBoolean(
                AppPrefs.alreadyClickObAdsPref.first,
                AppPrefs.alreadyClickObAdsPref.second
            )
        ) {
            nativeAd = null
            val viewPager = binding!!.viewPager
            // On the last page (currentItem 3 of itemCount 4), the toast names btn_start;
            // otherwise it names btn_next.
            val msgBtn = if (
                viewPager.currentItem == viewPager.adapter!!.itemCount - 1
            ) R.string.btn_start else R.string.btn_next

            Toast.makeText(
                this, getString(
                    R.string.select_intro_guide,
                    getString(msgBtn)
                ), Toast.LENGTH_LONG
            ).show()

            AppPrefs.setAlreadyClickObAds(false)
        }
    }
}
