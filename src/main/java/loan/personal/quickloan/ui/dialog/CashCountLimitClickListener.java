/*
 * Click handler for the close and got-it buttons of CashCountLimitDialog, told apart by an action
 * code. Both branches dismiss the dialog with dismissAllowingStateLoss, so the code passed does
 * not change the result.
 */
package loan.personal.quickloan.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CashCountLimitClickListener implements View.OnClickListener {
    public final int action;
    public final CashCountLimitDialog dialog;

    public CashCountLimitClickListener(CashCountLimitDialog cashCountLimitDialog, int action) {
        this.action = action;
        this.dialog = cashCountLimitDialog;
    }

    // Both buttons close the dialog.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        DialogFragment dialogFragment = this.dialog;
        switch (action) {
            case 0: {
                int defaultValue = CashCountLimitDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // Dismissing destroys the dialog's view, and CashCountLimitDialog.onDestroyView
                // then cancels its autoCloseJob.
                dialogFragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                int defaultValue = CashCountLimitDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
