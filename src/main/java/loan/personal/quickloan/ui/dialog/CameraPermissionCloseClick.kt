/*
 * Click handler that closes CameraPermissionExplainDialog without running its callback.
 */
package loan.personal.quickloan.ui.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

internal class CameraPermissionCloseClick(private val dialog: CameraPermissionExplainDialog) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // Allowing state loss lets the dismiss go through even after the host has saved its state.
        dialog.dismissAllowingStateLoss()
    }
}
