package loan.personal.quickloan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.ads.pool.NativeAd2
import app.prefs.AppPrefs
import app.ui.binding.HomeFragmentBinding
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import loan.personal.quickloan.ui.activity.BaseActivity

/**
 * The Home tab: one tile per calculator and the cash count tile. Each tile's action is its *Click
 * class; the camera permission answer goes to CameraResultListener.
 */
class HomeFragment : BaseBindingFragment<HomeFragmentBinding>() {

    companion object {
        const val flag = 0

        /**
         * The host as a BaseActivity, which can show interstitials, or null when detached.
         */
        fun baseActivityOf(fragment: HomeFragment): BaseActivity<*>? = fragment.activity as? BaseActivity<*>
    }

    var nativeAd: NativeAd2? = null
    var permissionLauncher: ActivityResultLauncher<String>? = null

    override fun createBinding(): ViewBinding = HomeFragmentBinding.inflate(layoutInflater)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            CameraResultListener(this)
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding!!.apply {
            btnPersonalLoan.setOnClickListener(PersonalLoanClick(this@HomeFragment))
            btnBusinessLoan.setOnClickListener(BusinessLoanClick(this@HomeFragment))
            btnCarLoan.setOnClickListener(CarLoanClick(this@HomeFragment))
            btnHouseLoan.setOnClickListener(HouseLoanClick(this@HomeFragment))
            btnFixedDeposit.setOnClickListener(FixedDepositClick(this@HomeFragment))
            btnRecurringDeposit.setOnClickListener(RecurringDepositClick(this@HomeFragment))
            btnPublicProvident.setOnClickListener(PublicProvidentClick(this@HomeFragment))
            btnPostOfficeMis.setOnClickListener(PostOfficeMisClick(this@HomeFragment))
            btnSipCalculator.setOnClickListener(SipCalculatorClick(this@HomeFragment))
            btnSimpleInterest.setOnClickListener(SimpleInterestClick(this@HomeFragment))
            btnCashCount.setOnClickListener(CashCountClick(this@HomeFragment))
        }
        // The native ad follows the home pool's status while the view exists.
        if (AppPrefs.nativeHome) {
            viewLifecycleOwner.lifecycleScope.launch { LoadNativeAds(this@HomeFragment).run() }
        }
    }
}
