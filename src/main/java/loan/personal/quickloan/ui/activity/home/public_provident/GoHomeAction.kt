/*
 * Starts the main activity with FLAG_ACTIVITY_CLEAR_TOP from the fund result screen, so activities
 * above an existing main instance are closed, then calls AppPrefs.setBackHome only when
 * AppPrefs.countRate equals 2.
 */
package loan.personal.quickloan.ui.activity.home.public_provident

import android.content.Intent
import loan.personal.quickloan.ui.activity.MainActivity
import app.prefs.AppPrefs

internal class GoHomeAction(private val owner: PublicProvidentFundResultActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(owner, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        owner.startActivity(intent)
        if (AppPrefs.countRate == 2){
            AppPrefs.setBackHome()
        }
    }
}
