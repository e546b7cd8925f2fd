/*
 * Acts as a callback that calls AdConfigRegistry.ensureLoaded and then launches the application
 * details settings screen for this package in a new task; requireActivity throws if the fragment
 * is detached.
 */
package loan.personal.quickloan.ui.fragment

import adconfig.AdConfigRegistry
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettingsTwo(private val host: HomeFragment) : () -> Unit {
    override fun invoke() {
        AdConfigRegistry.ensureLoaded()

        val ctx = host.requireActivity()
        ctx.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", ctx.packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }
}
