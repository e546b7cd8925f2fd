/*
 * Hosts four bottom-navigation tabs, each backed by a single fragment instance created in onCreate
 * and swapped into frame_container by selectTab. selectedTab holds the current tab. onResume
 * reapplies it, and the back callback uses it to return to tab 0 before offering to exit. The
 * lifecycle methods drive the home collapse banner: onStart loads it, onPause and onResume pause
 * and resume its view, and onStop cancels its refresh job. onCreate also runs prompts gated on
 * stored counters and preloads ad pools according to stored flags.
 */
package loan.personal.quickloan.ui.activity

import adloader.loadPool
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
import databinding.ActivityMainBinding
import loan.personal.quickloan.R
import loan.personal.quickloan.ads.AdUnitPools
import loan.personal.quickloan.ads.HomeCollapseBannerAds
import loan.personal.quickloan.ui.activity.home.FeedbackActivity
import loan.personal.quickloan.ui.dialog.ExitDialog
import loan.personal.quickloan.ui.dialog.RateDialog
import loan.personal.quickloan.ui.fragment.BaseBindingFragment
import loan.personal.quickloan.ui.fragment.HistoryFragment
import loan.personal.quickloan.ui.fragment.HomeFragment
import loan.personal.quickloan.ui.fragment.SettingsFragment
import loan.personal.quickloan.ui.fragment.ToolsFragment
import app.prefs.AppPrefs.countRate
import app.prefs.AppPrefs.homeCollapseBannerMode
import app.prefs.AppPrefs.isBackHome
import app.prefs.AppPrefs.isHomeBannerCollapseAds
import app.prefs.AppPrefs.nativeHistoryPlus
import app.prefs.AppPrefs.nativeMoreFuncPlus
import app.prefs.AppPrefs.runOnOpenCount
import app.prefs.AppPrefs.showInterAllPlus
import app.prefs.AppPrefs.showInterBackHomePlus
import app.prefs.AppPrefs.showInterNextPlus
import utils.openRatingPage

class  MainActivity  : BaseActivity<ActivityMainBinding> () {

    companion object {
        /**
         * Same value as BaseActivity's constant. Tab 0 is the home tab in selectTab.
         */
        const val defaultTab = 0
    }

    override fun inflateBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun setupSystemBars() {
        super.setupSystemBars()
        // replaces the root inset listener set by BaseActivity
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { _, insets -> insets }
    }

    /**
     * Only 0 through 3 have a branch in selectTab. Any other value leaves the tab and fragment
     * unchanged.
     */
    var selectedTab: Int = defaultTab

    /**
     * These are created once in onCreate and reused on every switch. Calling selectTab before
     * onCreate fails on the !!.
     */
    var homeFragment: HomeFragment? = null
    var toolFragment: ToolsFragment? = null
    var historyFragment: HistoryFragment? = null
    var settingFragment: SettingsFragment? = null

    /**
     * Runs on every onStart. It shows the banner and then starts auto refresh, and only when the
     * collapse-banner flag is on.
     */
    fun loadAds() {
        if (isHomeBannerCollapseAds) {
            binding!!.adsGroup.visibility = View.VISIBLE
            HomeCollapseBannerAds.showBanner(
                act = this,
                loadInto = binding!!.adsContainer,
                bg = ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimary)),
                adUnit = "ca-app-pub-0000000000000000/0000000000",
                position = "bottom",
                isEnableCollapseBanner = homeCollapseBannerMode,
            )
            HomeCollapseBannerAds.setupAutoRefresh(act = this,
                lifecycleOwner = this,
                loadInto = binding!!.adsContainer,
                lineBgColor = ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimary)),
                collapsMode = homeCollapseBannerMode,
            )
        }
    }

    val navListener = PermissionResultCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null tint list keeps the icons' own colors instead of tinting them.
        binding!!.navigation.itemIconTintList = null
        binding!!.navigation.setOnItemSelectedListener(navListener)

        homeFragment = HomeFragment()
        toolFragment = ToolsFragment()
        historyFragment = HistoryFragment()
        settingFragment = SettingsFragment()

        // The first back press from a secondary tab goes to tab 0. A back press while on tab 0
        // asks with ExitDialog, whose Exit button finishes the activity.
        onBackPressedDispatcher.addCallback(this) {
            if (selectedTab != defaultTab) {
                selectTab(defaultTab)
                return@addCallback
            }

            val exitDialog = ExitDialog()
            exitDialog.hostHolder = MainActivityHolder(this@MainActivity)
            exitDialog.show(supportFragmentManager, "ExitDialog")
        }
        // Runs only when runOnOpenCount is exactly 2 on API 33+. POST_NOTIFICATIONS is the only
        // entry, so if it is granted, missingCount becomes 1, which equals the array size, and
        // nothing happens. If it is denied, missingCount is 0.
        if (runOnOpenCount == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionsToCheck = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

            val permissionsWithoutSpecial = permissionsToCheck.filterNot { it == "android.permission.MANAGE_EXTERNAL_STORAGE" }
            val permissionsGranted = permissionsWithoutSpecial.takeWhile { permission ->
                ContextCompat.checkSelfPermission(applicationContext, permission) == PackageManager.PERMISSION_GRANTED
            }

            var missingCount = permissionsGranted.size

            // The list contains no storage-manager entry, so this is always false here.
            val hasSpecialPermission = permissionsToCheck.filter { it == "android.permission.MANAGE_EXTERNAL_STORAGE" }.any {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()
            }
            if (hasSpecialPermission) missingCount += 1

            if (missingCount != permissionsToCheck.size) {
                // Moves the counter past 2, so the check above no longer matches on later creates.
                runOnOpenCount += 1
                val permissionsToRequest = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                // Normal permissions
                val normalPermissionList = ArrayList<String>()
                var allGranted = true
                permissionsToRequest.forEach {
                    if (ContextCompat.checkSelfPermission(applicationContext, it) != PackageManager.PERMISSION_GRANTED) {
                        normalPermissionList.add(it)
                        allGranted = false
                    } else {
                        allGranted = true
                    }
                }

                // Special permissions
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permissionsToRequest.any { it == "android.permission.MANAGE_EXTERNAL_STORAGE" }) {
                    allGranted = Environment.isExternalStorageManager()
                    if (!allGranted) {
                        normalPermissionList.add("android.permission.MANAGE_EXTERNAL_STORAGE")
                    }
                }

                // Request permissions
                if (!allGranted) {
                    // Requests only the permissions collected as not granted.
                    permissionLauncher.launch(normalPermissionList.toTypedArray())
                }

            }
        }
        // The counter is bumped before the dialog is shown. A rating of 3 opens FeedbackActivity,
        // while 4 or 5 opens the rating page.
        if (countRate == 2 && isBackHome) {
            countRate += 1
            val rateDialog = RateDialog{
                if (it < 4) {
                    startActivity(Intent(this, FeedbackActivity::class.java))
                } else {
                    openRatingPage(this)
                }
            }
            rateDialog.show(supportFragmentManager, "RateDialog")
        }

        // Interstitial others when onCreate
        if (showInterAllPlus && (showInterNextPlus || showInterBackHomePlus)) {
            // The arguments are 2 * 60 * 1000 = 120,000 ms and 3.
            loadPool(
                AdUnitPools.interOthersPool,
                applicationContext,
                2 * 60 * 1000L,
                3,
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Sets the shared pause flag and pauses the banner view, if one exists. onResume reverses
        // both.
        HomeCollapseBannerAds.isPaused = true
        HomeCollapseBannerAds.bannerView?.pause()
    }

    override fun onResume() {
        super.onResume()
        HomeCollapseBannerAds.isPaused = false
        HomeCollapseBannerAds.bannerView?.resume()
        // Re-applying the saved tab replaces the container with that tab's existing fragment
        // instance again.
        selectTab(selectedTab)
    }

    override fun onStart() {
        super.onStart()

        loadAds()

        if (nativeHistoryPlus) {
            // Each enabled native pool is loaded on every start with 25,000 ms and 2.
            loadPool(AdUnitPools.nativeHistoryPool, this, 25_000L, 2)
        }
        if (nativeMoreFuncPlus) {
            loadPool(AdUnitPools.nativeMoreFuncPool, this, 25_000L, 2)
        }
    }

    override fun onStop() {
        super.onStop()
        HomeCollapseBannerAds.isPaused = true
        // The refresh job is cancelled and nulled so the next onStart's setupAutoRefresh does not
        // run alongside an old job.
        HomeCollapseBannerAds.refreshJob?.cancel()
        HomeCollapseBannerAds.refreshJob = null
    }

    fun showFragment(fragment: BaseBindingFragment<*>) {
        // Uses replace, so the previous tab's fragment is removed from the container. commit is
        // asynchronous.
        supportFragmentManager.commit {
            replace(R.id.frame_container, fragment)
        }
    }

    fun selectTab(position: Int) {
        // Each branch updates the navigation selection, records the tab and shows its fragment.
        // Positions outside 0 to 3 do nothing.
        when (position) {
            0 -> {
                binding!!.navigation.selectedItemId = R.id.navigation_home
                selectedTab = 0
                showFragment(homeFragment!!)
            }
            1 -> {
                binding!!.navigation.selectedItemId = R.id.navigation_tool
                selectedTab = 1
                showFragment(toolFragment!!)
            }

            2 -> {
                binding!!.navigation.selectedItemId = R.id.navigation_history
                selectedTab = 2
                showFragment(historyFragment!!)
            }

            3 -> {
                binding!!.navigation.selectedItemId = R.id.navigation_setting
                selectedTab = 3
                showFragment(settingFragment!!)
            }
        }
    }
}
