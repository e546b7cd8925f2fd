/*
 * Settings click handler whose share text is the store page link built from the installed package
 * id.
 */
package loan.personal.quickloan.ui.fragment

import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Lambda
import loan.personal.quickloan.R

internal class ShareApp(private val fragment: SettingsFragment) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // Shares the app's store link as plain text through the system chooser.
        val context = fragment.requireContext()
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.packageName)
        // The chooser shows even when a default share app is set, and is titled with the share_app
        // string.
        fragment.startActivity(Intent.createChooser(intent, context.getString(R.string.share_app)))
    }
}
