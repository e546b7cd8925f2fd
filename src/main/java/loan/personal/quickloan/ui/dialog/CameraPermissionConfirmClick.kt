/*
 * Click handler for the confirm button of CameraPermissionExplainDialog.
 */
package loan.personal.quickloan.ui.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

internal class CameraPermissionConfirmClick(private val dialog: CameraPermissionExplainDialog) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // The callback runs first, while the dialog is still attached, and is skipped when null.
        dialog.callback?.invoke()
        dialog.dismissAllowingStateLoss()
    }
}
