/*
 * Shows a fixed list of languages to pick from and, when the "from" extra is false or missing,
 * places native ads around it. onCreate reads the extra, builds the list, wires the adapter to a
 * selection handler, then either hides the ad layouts or picks an ad container by the configured
 * size. In that second case it also starts collecting the language ad pool's status, fills and
 * preloads the ob-1 pool, and schedules a delayed action. onResume reacts to a stored flag by
 * swapping panels. onDestroy releases the language pool and cancels the collecting job.
 */
package loan.personal.quickloan.ui.activity

import app.adapters.LanguageAdapter
import adloader.preload
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvano.ads.base.AdStatus
import app.ui.binding.MainScreenBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import layoutlistener.GlobalLayoutListener as OnLayoutListener
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdConfigManager
import loan.personal.quickloan.ads.AdListenerDelegate
import loan.personal.quickloan.ads.AdUnitPools
import data.LanguageItem
import app.ads.pool.NativeAd2
import app.prefs.AppPrefs

class LanguageActivity : BaseActivity<MainScreenBinding>() {
    /**
     * Holds the coroutine collecting the language pool status; initNativeAds cancels any earlier
     * one before replacing it, and onDestroy cancels it.
     */
    @JvmField
    var adJob: Job? = null
    /**
     * Once a pool reports Ready, the ad taken from it is kept here so later status emissions reuse
     * it instead of fetching another; onResume clears it.
     */
    @JvmField
    var nativeAd: NativeAd2? = null
    lateinit var adapterLanguage: LanguageAdapter
    lateinit var dataList: ArrayList<LanguageItem>
    @JvmField
    var fromExtras = false
    @JvmField
    var selectedLanguage = ""
    /**
     * Stays null when the extra is true or the size setting matches none of the three known
     * values; initNativeAds unwraps it with !!, so it must be set before that runs.
     */
    var adContainer: FrameLayout? = null
    @JvmField
    var adsLoaded = false

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun inflateBinding(): MainScreenBinding {
        return MainScreenBinding.inflate(layoutInflater)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        val bundle = intent?.extras
        // A missing bundle or key yields false, so the ad-showing setup is the default path.
        fromExtras = bundle?.getBoolean("from", false) ?: false

        dataList = arrayListOf(
            LanguageItem("English", "en", R.drawable.ic_en),
            LanguageItem("हिन्दी", "hi", R.drawable.ic_hindi),
            LanguageItem("Español", "es", R.drawable.ic_es),
            LanguageItem("ประเทศไทย", "th", R.drawable.ic_th),
            LanguageItem("Português Brasileiro", "pt", R.drawable.ic_br)
        )

        // A stored language is preselected only when the extra is set; otherwise the empty string
        // means nothing is chosen yet, which also selects the disabled apply icon further down.
        selectedLanguage = if (fromExtras) AppPrefs.getLanguage2()!! else ""

        adapterLanguage = LanguageAdapter(this, dataList, selectedLanguage)

        // With the extra set, both ad layouts are hidden and no container is chosen.
        if (fromExtras) {
            binding!!.linearA.visibility = View.GONE
            binding!!.linearB.visibility = View.GONE
        } else {
            // The configured native ad size decides which container shows the ad
            when (AppPrefs.getNativeLanguageSize()) {
                "large" -> {
                    binding!!.linearA.visibility = View.VISIBLE
                    binding!!.linearB.visibility = View.GONE
                    adContainer = binding!!.topPanel.contentLayout
                }
                "medium" -> {
                    binding!!.linearA.visibility = View.GONE
                    binding!!.linearB.visibility = View.VISIBLE
                    binding!!.panelC.visibility = View.VISIBLE
                    binding!!.panelD.visibility = View.GONE
                    adContainer = binding!!.leftAd.contentLayout
                }
                "small_special" -> {
                    binding!!.linearA.visibility = View.GONE
                    binding!!.linearB.visibility = View.VISIBLE
                    binding!!.panelC.visibility = View.GONE
                    binding!!.panelD.visibility = View.VISIBLE
                    adContainer = binding!!.rightAd.contentLayout
                }
            }
        }

        adapterLanguage.listener = LanguageSelectionHandler(this)
        binding!!.recyclerView.setAdapter(adapterLanguage)
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(this))

        // Both click targets use one listener class, told apart by the integer; onResume passes 0
        // for a third target.
        binding!!.imageA.setOnClickListener(ActivityClickListener(this, 1))

        binding!!.imageB.setOnClickListener(ActivityClickListener(this, 2))

        if (!fromExtras) {
            binding!!.imageB.visibility = View.GONE
            binding!!.bottomDivider.visibility = View.VISIBLE

            if (AppPrefs.getNativeLanguage()) {
                binding!!.panelA.visibility = View.VISIBLE
                binding!!.panelB.visibility = View.GONE
                initNativeAds()
            }

            // The config is read once here; first throws NoSuchElementException if the OB1 flag is
            // on and no entry has type "native-ob-1".
            val adConfigs = AdConfigManager.configFlow.value
            if (AppPrefs.getNativeOB1()) {
                AdUnitPools.nativeOb1Pool.enabled = true
                // Each unit gets an id built from its index, so the third unit becomes
                // "native_ob_unit_1_2", shared by the ad and its listener delegate.
                val unitIdList = adConfigs.first { it.type == "native-ob-1" }.units.mapIndexed { idx, unit ->
                    val id = "native_ob_unit_1_$idx"
                    NativeAd2(unit, true, id, AdListenerDelegate(8, id, unit))
                }

                unitIdList.run {
                    // The ads are placed in the pool before preload is called on that same pool.
                    AdUnitPools.nativeOb1Pool.setAds(*unitIdList.toTypedArray())
                    AdUnitPools.nativeOb1Pool.preload(this@LanguageActivity, 50000L, 2)
                }
            }

            if (AppPrefs.getNativeOB3()) {
                // The action runs 300 ms later on the main looper, after onCreate has returned.
                Handler(Looper.getMainLooper()).postDelayed(
                    ActivityAction(
                        this@LanguageActivity,
                        2
                    ), 300
                )
            }

            if (selectedLanguage == "") {
                binding!!.imageA.setImageResource(R.drawable.ic_apply_disable)
            } else {
                binding!!.imageA.setImageResource(R.drawable.ic_done)
            }

        } else {
            binding!!.imageB.visibility = View.VISIBLE
            binding!!.panelA.visibility = View.GONE

            binding!!.bottomDivider.visibility = View.GONE
            binding!!.imageA.setImageResource(R.drawable.ic_done)
            binding!!.panelA.visibility = View.GONE
            binding!!.panelB.visibility = View.GONE
        }
    }

    public override fun onResume() {
        super.onResume()
        // Acts only while no language has been stored.
        if (AppPrefs.getLanguage2() == "") {
            val alreadyClickLanguageAds = AppPrefs.alreadyClickLanguageAds
            // The pair supplies the preference key and its default; the flag is reset to false at
            // the end, so this block runs once each time the flag is set.
            if (AppPrefs.preferences.getBoolean(alreadyClickLanguageAds.first, alreadyClickLanguageAds.second)) {
                nativeAd = null
                // With no choice yet the user only sees a toast; otherwise the ad panels hide and
                // relativeB appears with its own click handler.
                if (selectedLanguage.isEmpty()) {
                    Toast.makeText(this, getString(R.string.select_language_guide), Toast.LENGTH_LONG).show()
                } else {
                    binding!!.divider.visibility = View.GONE
                    binding!!.panelA.visibility = View.GONE
                    binding!!.panelB.visibility = View.GONE
                    binding!!.relativeB.visibility = View.VISIBLE
                    binding!!.titleText.visibility = View.VISIBLE
                    binding!!.relativeB.setOnClickListener(ActivityClickListener(this@LanguageActivity, 0))
                }
                AppPrefs.setAlreadyClickLanguageAds(false)
            }
        }
    }

    /**
     * Works like initNativeAds but for the second language pool: it shows the ad in bottomPanel
     * and returns the job to the caller instead of storing it in adJob.
     */
    fun initNativeAds2(): Job {
        return lifecycleScope.launch {
            AdUnitPools.nativeLanguage2Pool.statusFlow.collectLatest { status ->
                if (status == AdStatus.Ready) {
                    if (nativeAd == null) {
                        nativeAd = AdUnitPools.nativeLanguage2Pool.findReadyAd(
                            this@LanguageActivity,
                            true,
                            null
                        ) as NativeAd2?
                    }
                }
                if (status != AdStatus.Shown) {
                    nativeAd?.show(
                        binding!!.bottomPanel.contentLayout
                    )
                }
            }
        }
    }

    /**
     * Collects the language pool status. On Ready it takes one ad if none is held, and on every
     * status other than Shown it shows the held ad in adContainer. Before an ad is found, the ?.
     * call skips the show.
     */
    private fun initNativeAds() {
        adJob?.cancel(null)
        adJob = lifecycleScope.launch {
            // collectLatest cancels the block still running for the previous status when a new one
            // arrives.
            AdUnitPools.nativeLanguagePool.statusFlow.collectLatest { status ->
                if (status == AdStatus.Ready) {
                    if (nativeAd == null) {
                        nativeAd = AdUnitPools.nativeLanguagePool.findReadyAd(
                            this@LanguageActivity,
                            true,
                            null
                        ) as NativeAd2?
                    }
                }
                if (status != AdStatus.Shown) {
                    nativeAd?.show(
                        adContainer!!
                    )

                    // A new layout listener is added on every non-Shown emission, not only the
                    // first.
                    val observer = binding?.recyclerView?.viewTreeObserver
                    observer?.addOnGlobalLayoutListener(
                        OnLayoutListener(
                            this@LanguageActivity,
                            4
                        )
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Release and cancel happen only under the same preference that made onCreate start the
        // job.
        if (AppPrefs.getNativeLanguage()) {
            AdUnitPools.nativeLanguagePool.release()
            adJob?.cancel(null)
        }
        // The list is cleared before the base class finishes destruction.
        dataList.clear()
        super.onDestroy()
    }
}
