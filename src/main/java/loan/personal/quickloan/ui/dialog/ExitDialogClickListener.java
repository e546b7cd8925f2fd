/*
 * Routes a click on one of ExitDialog's two buttons by the action code fixed at construction.
 * ExitDialog creates one instance per button, using codes 0 and 1.
 */
package loan.personal.quickloan.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import loan.personal.quickloan.ui.activity.MainActivityHolder;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ExitDialog dialog;

    public ExitDialogClickListener(ExitDialog exitDialog, int action) {
        this.action = action;
        this.dialog = exitDialog;
    }

    // Action 0 closes the dialog and finishes the host activity; any other action only closes the dialog.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ExitDialog exitDialog = this.dialog;
        switch (action) {
            case 0: {
                int defaultValue = ExitDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(exitDialog, "this$0");
                // Uses dismiss rather than dismissAllowingStateLoss, so calling it after the host
                // has saved its state throws IllegalStateException.
                exitDialog.dismiss();
                MainActivityHolder mainActivityHolder = exitDialog.hostHolder;
                if (mainActivityHolder != null) {
                    // Only the holder is null-checked; its activity field must be set for finish
                    // to succeed.
                    mainActivityHolder.activity.finish();
                }
                return;
            }
            default: {
                int defaultValue = ExitDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(exitDialog, "this$0");
                exitDialog.dismiss();
                return;
            }
        }
    }
}
