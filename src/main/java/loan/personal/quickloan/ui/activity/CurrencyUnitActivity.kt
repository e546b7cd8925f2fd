/*
 * Shows a currency list with the stored currency preselected, and saves the user's pick through
 * the apply button. It can also show a native ad in one of two layouts, chosen by a stored size
 * preference, and it preloads the home native ad. onCreate starts the ad observers before it
 * builds the list, and every view access assumes binding is non-null.
 */
package loan.personal.quickloan.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import adtools.AdManager
import app.ads.pool.NativeAd2
import app.adapters.LoanHistoryAdapter
import app.messages.CurrencyProvider
import app.prefs.AppPrefs
import app.ui.binding.CurrencyUnitBinding
import com.fenvano.ads.base.AdStatus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.model.CurrencyItem

class CurrencyUnitActivity : BaseActivity<CurrencyUnitBinding>() {

    @JvmField var selectedUnit = ""
    private lateinit var dataList: ArrayList<CurrencyItem>
    lateinit var adapterCurrency: LoanHistoryAdapter
    /**
     * Shared by both ad loaders, so the activity holds at most one ad obtained from the currency
     * pool.
     */
    private var nativeAd: NativeAd2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Show native ad depending on the selected layout style
        val currencySize = AppPrefs.get(AppPrefs.nativeCurrencySize)
        // Any other size value, including an empty one, shows no native ad; each layout also needs
        // AppPrefs.nativeCurrency to be true.
        if (currencySize == "medium") {
            if (AppPrefs.nativeCurrency) {
                binding!!.adsMediumGroup.visibility = View.VISIBLE
                loadNativeMediumAds()
            }
        } else if (currencySize == "small_special") {
            if (AppPrefs.nativeCurrency) {
                binding!!.adsSmallSpecialGroup.visibility = View.VISIBLE
                loadNativeSmallSpecialAds()
            }
        }

        // Load the currency list
        dataList = CurrencyProvider.loadCurrencies()
        // The !! throws a NullPointerException if no currency preference exists.
        selectedUnit = AppPrefs.currency!!

        // Adapter binding
        adapterCurrency = LoanHistoryAdapter(dataList, selectedUnit)
        // The icon switches to done only when a unit is already stored; otherwise the layout's
        // default image stays.
        if (selectedUnit.isNotEmpty()) {
            binding!!.btnApply.setImageResource(R.drawable.ic_done)
        }

        // Adapter listener
        adapterCurrency.context = CurrencyUnitHolder(this)

        // RecyclerView setup
        binding!!.rvCurrencyList.setHasFixedSize(true)
        binding!!.rvCurrencyList.layoutManager = LinearLayoutManager(this)
        binding!!.rvCurrencyList.adapter = adapterCurrency

        // Listeners
        // Saves the picked unit and moves on to MainActivity (first run, after onboarding); an
        // empty selection is ignored.
        binding!!.btnApply.setOnClickListener(ActivityClickListener(this, 3))

        // Preload the home native ad
        if (AppPrefs.nativeHome) {
            AdManager.load(AdUnitPools.nativeHomePool, this, 25000L, preferredNetwork = 2)
        }
    }

    private fun loadNativeMediumAds() {
        // Observe pool statuses
        lifecycleScope.launch {
            // collectLatest cancels any unfinished handling when a newer status arrives. For
            // Loading then Ready then Shown, Loading does nothing, Ready obtains and shows the ad,
            // and Shown calls nothing. Any later non-Shown status re-shows the same held ad.
            AdUnitPools.nativeCurrencyPool.statuses.collectLatest { status ->
                if (status == AdStatus.Ready && nativeAd == null) {
                    nativeAd = AdUnitPools.nativeCurrencyPool.obtain(this@CurrencyUnitActivity, true, null)
                }
                if (status != AdStatus.Shown) {
                    nativeAd?.show(binding!!.adNativeMediumContainer.adNativeContainer)
                }
            }
        }
    }

    /**
     * This repeats the medium loader but shows the ad in the small-special container.
     */
    private fun loadNativeSmallSpecialAds() {
        // Observe pool statuses
        lifecycleScope.launch {
            AdUnitPools.nativeCurrencyPool.statuses.collectLatest { status ->
                if (status == AdStatus.Ready && nativeAd == null) {
                    nativeAd = AdUnitPools.nativeCurrencyPool.obtain(this@CurrencyUnitActivity, true, null)
                }
                if (status != AdStatus.Shown) {
                    nativeAd?.show(binding!!.adNativeSmallSpecialContainer.adNativeContainer)
                }
            }
        }
    }

    /*
     * Inflate Binding
     */
    override fun inflateBinding() =
        CurrencyUnitBinding.inflate(layoutInflater)

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
