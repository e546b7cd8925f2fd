/*
 * Click handler for the close and confirm buttons of ImageMessageDialog. Both action codes dismiss
 * the dialog with dismissAllowingStateLoss, which leads to the dialog's onDismiss and its optional
 * callback.
 */
package loan.personal.quickloan.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import base.BaseDialogFragment;

public final class ImageDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ImageMessageDialog dialog;

    public ImageDialogClickListener(ImageMessageDialog imageMessageDialog, int action) {
        this.action = action;
        this.dialog = imageMessageDialog;
    }

    // Both buttons close the dialog.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        BaseDialogFragment dialogFragment = this.dialog;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // Works even after the host has saved its state, but the dismissal may then not
                // survive a restore.
                dialogFragment.dismissAllowingStateLoss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
