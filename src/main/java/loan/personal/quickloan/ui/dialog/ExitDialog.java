/*
 * Asks the user to confirm leaving, with two buttons bound by hand into a SummaryRowBinding. The
 * button wired through secondText uses action 0: it dismisses the dialog and finishes the activity
 * in hostHolder when one is set. The button wired through firstText only dismisses. The dialog is
 * not cancelable, so Back and outside taps leave it open.
 */
package loan.personal.quickloan.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import loan.personal.quickloan.R;

import loan.personal.quickloan.ui.activity.MainActivityHolder;

import app.ui.binding.SummaryRowBinding;
import views.ViewFinder;

public final class ExitDialog extends ViewBindingDialog<SummaryRowBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned by the caller before the dialog is shown. While it is null, action 0 only dismisses
     * and finishes nothing.
     */
    public MainActivityHolder hostHolder;

    @Override // loan.personal.quickloan.ui.dialog.ViewBindingDialog
    public final SummaryRowBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_exit, (ViewGroup) null, false);
        // i records the ID being checked, so the exception names whichever of btn_no or btn_yes
        // was not found.
        int i = R.id.btn_no;
        TextView textView = (TextView) ViewFinder.findChildView(R.id.btn_no, inflate);
        if (textView != null) {
            i = R.id.btn_yes;
            TextView textView2 = (TextView) ViewFinder.findChildView(R.id.btn_yes, inflate);
            if (textView2 != null) {
                // The binding receives btn_no and then btn_yes, in that order. The root must be a
                // LinearLayout.
                return new SummaryRowBinding((LinearLayout) inflate, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // loan.personal.quickloan.ui.dialog.ViewBindingDialog
    public final void onBindingReady() {
        getBinding().secondText.setOnClickListener(new ExitDialogClickListener(this, 0));
        getBinding().firstText.setOnClickListener(new ExitDialogClickListener(this, 1));
    }

    @Override // loan.personal.quickloan.ui.dialog.ViewBindingDialog
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Runs after super.onCreateDialog, where the base class sets cancelable to true, so this
        // false is the value that holds.
        setCancelable(false);
        Window window = onCreateDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // 17 is Gravity.CENTER.
        window.setGravity(17);
        return onCreateDialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }
}
