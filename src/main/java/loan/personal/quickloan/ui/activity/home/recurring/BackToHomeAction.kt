/*
 * Returns from the result screen to MainActivity, clearing any activities above it, and records a
 * back-home flag only when the stored rate count is exactly 2.
 */
package loan.personal.quickloan.ui.activity.home.recurring

import android.content.Intent
import app.prefs.AppPrefs
import loan.personal.quickloan.ui.activity.MainActivity

class BackToHomeAction(
    private val activity: RecurringDepositResultActivity
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(activity, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
        if (AppPrefs.getCountRate() == 2) AppPrefs.setBackHome()
    }
}
