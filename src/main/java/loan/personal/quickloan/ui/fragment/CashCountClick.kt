/*
 * Decides what a tap on the cash count entry does, checking the usage quota first, then camera
 * permission, and either opening CashCountActivity, requesting the permission or explaining it.
 */
package loan.personal.quickloan.ui.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import loan.personal.quickloan.ui.activity.camera.CashCountActivity
import loan.personal.quickloan.ui.activity.camera.CashCountQuota
import loan.personal.quickloan.ui.dialog.CashCountLimitDialog
import loan.personal.quickloan.ui.dialog.CameraPermissionExplainDialog

class CashCountClick(private val fragment: HomeFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        // Once the cash count limit is used up, the limit dialog shows instead of the camera.
        if (CashCountQuota.isUsedUp()) {
            CashCountLimitDialog().show(fragment.parentFragmentManager, "CashCountLimit")
            return
        }
        val ctx = fragment.requireContext()
        // The camera permission is checked on every tap, since the user can revoke it in system
        // settings at any time.
        val isGranted = ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

        if (isGranted) {
            fragment.startActivity(Intent(fragment.requireActivity(), CashCountActivity::class.java))
            return
        }

        val act = fragment.requireActivity()
        val shouldExplain = act.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
        // The rationale flag is false on a first request and after a permanent denial, and true
        // after an earlier plain denial.
        if (!shouldExplain) {

            // If permissionLauncher is null, the ?. call skips the request and the tap does
            // nothing.
            fragment.permissionLauncher?.launch(Manifest.permission.CAMERA)
        } else {
            // After an earlier denial the dialog explains the need and offers
            // OpenAppSettingsFromCash to open this app's settings page.
            val dlg = CameraPermissionExplainDialog(OpenAppSettingsFromCash(fragment))
            dlg.show(fragment.parentFragmentManager, "CameraPermissionExplainer")
        }
    }
}
