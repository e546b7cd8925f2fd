/*
 * Opens the system app details settings page for this package after AdConfigRegistry.ensureLoaded
 * runs, serving as the callback for the camera permission explain dialog.
 */
package loan.personal.quickloan.ui.fragment

import adconfig.AdConfigRegistry
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettingsFromCash(private val host: HomeFragment) : () -> Unit {
    override fun invoke() {
        AdConfigRegistry.ensureLoaded()

        val ctx = host.requireActivity()
        ctx.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", ctx.packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }
}
