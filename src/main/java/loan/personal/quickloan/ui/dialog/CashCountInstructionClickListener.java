/*
 * Click handler for the two buttons of CashCountInstructionDialog, chosen by an action code. Both
 * codes take the same path and dismiss the dialog with dismissAllowingStateLoss.
 */
package loan.personal.quickloan.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import base.BaseDialogFragment;

public final class CashCountInstructionClickListener implements View.OnClickListener {
    /**
     * 0 is used for the close button and 1 for the confirm button, as wired in
     * CashCountInstructionDialog. Any value other than 0 falls to the default branch.
     */
    public final int action;
    public final CashCountInstructionDialog dialog;

    public CashCountInstructionClickListener(CashCountInstructionDialog cashCountInstructionDialog, int action) {
        this.action = action;
        this.dialog = cashCountInstructionDialog;
    }

    // Both buttons close the dialog.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        BaseDialogFragment dialogFragment = this.dialog;
        switch (action) {
            case 0: {
                int defaultValue = CashCountInstructionDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // dismissAllowingStateLoss does not throw if the host has already saved its state,
                // but the dismissal may then be lost on restore.
                dialogFragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                int defaultValue = CashCountInstructionDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
