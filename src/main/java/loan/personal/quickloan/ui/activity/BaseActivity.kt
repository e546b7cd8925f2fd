/*
 * Gives every screen a shared base. Before the activity is attached, it applies a saved language
 * to the context. In onCreate it inflates the subclass's view binding, makes it the content view
 * and draws the content edge to edge under the system bars. Touches hide the soft keyboard
 * whenever a view holds focus. The binding exists only from onCreate until onDestroy clears it, so
 * any binding!! access, including the one in setupSystemBars, must run inside that window.
 * showInterstitial either hands the dismiss callback to an ad listener or runs it at once.
 */
package loan.personal.quickloan.ui.activity

import ads.interstitial.AdConfig
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import app.prefs.AppPrefs.language2
import widget.KeyboardVisibilityListener
import widget.PlaceholderContext
import java.util.Locale

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    companion object {
        const val defaultTab = 0

        @JvmStatic
        fun loadBitmap(activity: Activity, view: ImageView, imageRes: Int) {
            val applicationContext = activity.applicationContext
            Glide.with(applicationContext)
                .asBitmap()
                .load(imageRes)
                .into(BitmapImageTarget(view))
        }
    }
    /**
     * Null before onCreate and after onDestroy. Every binding!! in these activities assumes it is
     * read between those two calls.
     */
    @JvmField
    var binding: VB? = null
    abstract fun inflateBinding(): VB

    /**
     * The binding cast to the concrete type a subclass expects.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> binding(): T = binding as T

    @JvmField var restored: Boolean = false

    /**
     * Registered as a field initializer so registration happens before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this))

    override fun attachBaseContext(newBase: Context) {
        // A missing or empty saved language leaves the base context untouched.
        val lang = language2 ?: return super.attachBaseContext(newBase)
        if (lang == "") return super.attachBaseContext(newBase)

        // Built from the stored code alone, with no country. For example, "vi" gives a Vietnamese
        // locale.
        val locale = Locale(lang)
        val res = newBase.resources
        val config = res.configuration

        // On API 24 and later this also replaces the process-wide default LocaleList, not just
        // this configuration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)
        } else {
            @Suppress("DEPRECATION")
            config.locale = locale
        }

        // On API 25 and later a separate configuration context is created. Below that, newBase's
        // own resources are updated in place and newBase itself is used.
        val newContext =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                newBase.createConfigurationContext(config)
            } else {
                @Suppress("DEPRECATION")
                res.updateConfiguration(config, res.displayMetrics)
                newBase
            }

        super.attachBaseContext(PlaceholderContext(newContext))
    }



    /**
     * When any view has focus, the keyboard is hidden before the event is dispatched, even for
     * taps on the focused field. The event is still passed on normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Called from onCreate after the binding is set, because the inset listener at the end reads
     * binding!!.root.
     */
    open fun setupSystemBars() {
        val window = window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // Below Android 11 this assigns systemUiVisibility outright, keeping only the
        // LIGHT_STATUS_BAR flag set in onCreate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.run {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = android.graphics.Color.TRANSPARENT
                decorView.systemUiVisibility = (
                        (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        )
            }
        } else {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                // Thiết lập chế độ Immersive
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

                // Thiết lập giao diện của Status Bar
                isAppearanceLightStatusBars = true

                // Thiết lập giao diện của Navigation Bar
                isAppearanceLightNavigationBars = true
            }
        }


        // Only bottom padding equal to the system-bar inset is applied, so content clears the
        // navigation bar while the top stays under the status bar. The insets are returned
        // unconsumed so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }
    }

    /**
     * The order matters: the binding must be inflated and set as the content view before
     * setupSystemBars, which dereferences it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding!!.root)

        // Any failure while styling the window is swallowed, so onCreate still goes on to
        // setupSystemBars.
        runCatching {
            window?.run {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // This assigns the flags outright rather than adding them. The
                    // light-status-bar bit set here is the one setupSystemBars preserves below
                    // Android 11.
                    decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
            }
        }

        setupSystemBars()

        // replace any earlier registration of the keyboard listener with a fresh one
        val keyboardListener = PermissionResultCallback(this)
        // An existing entry equal to the new key is detached first: its owner is cleared and its
        // layout listener removed. This leaves one listener per key.
        val listeners = KeyboardVisibilityListener.cache
        if (listeners.containsKey(keyboardListener)) {
            val registered = listeners[keyboardListener] as KeyboardVisibilityListener
            registered.owner = null
            registered.contentView.viewTreeObserver.removeOnGlobalLayoutListener(registered)
            listeners.remove(keyboardListener)
        }
        listeners[keyboardListener] = KeyboardVisibilityListener(this, keyboardListener)
    }


    override fun onDestroy() {
        // The binding is cleared before the superclass runs, so nothing after this point can reach
        // the old views through it.
        binding = null
        super.onDestroy()
    }

    fun showInterstitial(
        adId: String,
        enabled: Boolean,
        adConfig: AdConfig,
        remoteId: String,
        onAdDismiss: () -> Unit
    ) {
        // When enabled is false, onAdDismiss runs immediately. Otherwise it is handed to the
        // listener instead of being run here.
        if (enabled) {
            val showAdsListener = InterstitialAdListener(adId, remoteId, onAdDismiss)
            adConfig.showAds(this, showAdsListener)
        } else onAdDismiss()
    }
}
