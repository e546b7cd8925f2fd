package loan.personal.quickloan

import android.app.Application
import android.content.Context
import app.prefs.AppPrefs

/**
 * Application class named in the manifest. Assigns AppPrefs.preferences before any activity runs,
 * since every AppPrefs accessor reads it.
 */
class QuickLoanApp : Application() {

    override fun onCreate() {
        super.onCreate()
        AppPrefs.preferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        const val PREFS_NAME = "quick_loan_prefs"
    }
}
