/*
 * Settings click handler that sends the privacy_policy_url string to whichever app handles a view
 * intent.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import kotlin.jvm.internal.Lambda
import loan.personal.quickloan.R

internal class OpenPrivacyPolicy(private val fragment: SettingsFragment) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // Opens the privacy policy page in the browser.
        val url = fragment.getString(R.string.privacy_policy_url)
        // With no app able to view the URL, startActivity throws ActivityNotFoundException.
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
