/*
 * Opens the main screen from the SIP result screen, clearing the activities above it, and calls
 * AppPrefs.setBackHome only when countRate equals 2.
 */
package loan.personal.quickloan.ui.activity.home.sip

import android.content.Intent
import app.prefs.AppPrefs
import loan.personal.quickloan.ui.activity.MainActivity

internal class HomeReturnAction(private val activity: SipCalculatorResultActivity) : () -> Unit {
    override fun invoke() {
        val intent1 = Intent(activity, MainActivity::class.java)
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent1)
        if (AppPrefs.countRate == 2) {
            AppPrefs.setBackHome()
        }
    }
}
