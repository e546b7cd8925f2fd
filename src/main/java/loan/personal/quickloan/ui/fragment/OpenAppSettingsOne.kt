/*
 * Opens this app's page in system settings as a no-argument callback, first calling
 * AdConfigRegistry.ensureLoaded, then building a package URI from the activity's package name.
 */
package loan.personal.quickloan.ui.fragment

import adconfig.AdConfigRegistry
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettingsOne(private val host: HomeFragment) : () -> Unit {
    override fun invoke() {
        AdConfigRegistry.ensureLoaded()

        val ctx = host.requireActivity()
        ctx.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", ctx.packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }
}
