/*
 * Shows the cash-count instruction dialog: an example image loaded with Glide, a description,
 * close and confirm buttons that both dismiss it, and a terms link. ViewBindingDialog calls
 * inflateBinding and then onBindingReady from onCreateDialog. As a result, every view here is
 * filled before the dialog is built around the binding's root.
 */
package loan.personal.quickloan.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import loan.personal.quickloan.R;

import app.ui.binding.CashCountInstructionBinding;

import com.bumptech.glide.Glide;
import loan.personal.quickloan.utils.SafeClickKt;

public final class CashCountInstructionDialog extends ViewBindingDialog<CashCountInstructionBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override // loan.personal.quickloan.ui.dialog.ViewBindingDialog
    public final CashCountInstructionBinding inflateBinding() {
        return CashCountInstructionBinding.inflate(getLayoutInflater());
    }

    @Override // loan.personal.quickloan.ui.dialog.ViewBindingDialog
    public final void onBindingReady() {
        Glide.with(this).load(R.drawable.cash_count_example).into(getBinding().exampleImage);
        // 0 is View.VISIBLE, which shows this section whatever the layout's default visibility is.
        getBinding().purposeLayout.setVisibility(0);
        getBinding().descText.setText(getString(R.string.objects_are_clearly));
        // Codes 0 and 1 let CashCountInstructionClickListener tell the buttons apart, although
        // both branches dismiss.
        getBinding().closeButton.setOnClickListener(new CashCountInstructionClickListener(this, 0));
        getBinding().confirmButton.setOnClickListener(new CashCountInstructionClickListener(this, 1));
        TextView textView = getBinding().termsText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.terms");
        SafeClickKt.setOnSafeClickListener(textView, new OpenAppTermsClick(this));
    }

    @Override // loan.personal.quickloan.ui.dialog.ViewBindingDialog
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // The base class already sets cancelable to true inside super.onCreateDialog. Setting it
        // again keeps Back and outside taps able to close this dialog.
        setCancelable(true);
        Window window = onCreateDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // 17 is Gravity.CENTER, which places the window in the middle of the screen.
        window.setGravity(17);
        return onCreateDialog;
    }
}
