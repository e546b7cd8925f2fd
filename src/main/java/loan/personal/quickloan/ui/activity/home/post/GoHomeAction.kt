/*
 * Returns from the result screen to MainActivity, clearing activities above it in the back stack,
 * and calls AppPrefs.setBackHome only when AppPrefs.countRate equals 2.
 */
package loan.personal.quickloan.ui.activity.home.post

import android.content.Intent
import loan.personal.quickloan.ui.activity.MainActivity
import app.prefs.AppPrefs

internal class GoHomeAction(private val activity: PostOfficeMISResultActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
        if (AppPrefs.countRate == 2) {
            AppPrefs.setBackHome()
        }
    }
}
