/*
 * Opens the main screen from the personal result screen, finishing any activities above an
 * existing main screen, and sets the back-home flag only when the rate counter equals 2.
 */
package loan.personal.quickloan.ui.activity.home.personal

import android.content.Intent
import app.prefs.AppPrefs
import loan.personal.quickloan.ui.activity.MainActivity

class OpenHomeAction(private val activity: PersonalResultActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
        if (AppPrefs.countRate == 2) {
            AppPrefs.setBackHome()
        }
    }
}
