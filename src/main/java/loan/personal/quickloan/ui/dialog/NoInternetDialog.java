/*
 * Shows a no-internet notice with a single close icon, bound by hand into an ImageRowBinding. A
 * click on the icon goes to widget.SmallViewClickListener with action 5. The dialog is centered,
 * stays cancelable, and gets a transparent window background from ViewBindingDialog.onStart.
 */
package loan.personal.quickloan.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import loan.personal.quickloan.R;

import app.ui.binding.ImageRowBinding;
import views.ViewFinder;

public final class NoInternetDialog extends ViewBindingDialog<ImageRowBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override // loan.personal.quickloan.ui.dialog.ViewBindingDialog
    public final ImageRowBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_no_internet, (ViewGroup) null, false);
        // Only btn_close is required. If it is missing, the code below throws with its resource
        // name. The root must be a LinearLayout.
        ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.btn_close, inflate);
        if (imageView != null) {
            return new ImageRowBinding((LinearLayout) inflate, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.btn_close)));
    }

    @Override // loan.personal.quickloan.ui.dialog.ViewBindingDialog
    public final void onBindingReady() {
        View view = getBinding().iconImage;
        if (view != null) {
            // iconImage holds the btn_close view. This dialog is passed with action code 5.
            view.setOnClickListener(new widget.SmallViewClickListener(this, 5));
        }
    }

    @Override // loan.personal.quickloan.ui.dialog.ViewBindingDialog
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Matches the base class's setting, so Back and outside taps still close this dialog.
        setCancelable(true);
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
