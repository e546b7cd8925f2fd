/*
 * Shows a message in a fixed error color, with an optional image read from a file path, reusing
 * the cash-count instruction layout. The constructor takes the path, the message and a callback.
 * onBindingReady fills the views from them, and onDismiss runs the callback after the base
 * dismissal. The dialog is not cancelable, so it closes only through its buttons or from code.
 */
package loan.personal.quickloan.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.CashCountInstructionBinding;

public final class ImageMessageDialog extends ViewBindingDialog<CashCountInstructionBinding> {
    /**
     * A file-system path. Null hides both the image and the close button.
     */
    public final String imagePath;
    public final String message;
    /**
     * Optional. When set, it runs on every dismissal.
     */
    public final Function0 onDismissCallback;

    public ImageMessageDialog(String str, String str2, Function0 function0) {
        this.imagePath = str;
        this.message = str2;
        this.onDismissCallback = function0;
    }

    @Override // loan.personal.quickloan.ui.dialog.ViewBindingDialog
    public final CashCountInstructionBinding inflateBinding() {
        return CashCountInstructionBinding.inflate(getLayoutInflater());
    }

    @Override // loan.personal.quickloan.ui.dialog.ViewBindingDialog
    public final void onBindingReady() {
        // 8 is View.GONE. The image starts hidden and is shown only when a path is given.
        getBinding().exampleImage.setVisibility(8);
        String str = this.imagePath;
        if (str != null) {
            getBinding().exampleImage.setVisibility(0);
            RequestManager manager = Glide.with(this);
            File file = new File(str);
            manager.getClass();
            // Glide loads the File as a Drawable asynchronously, so the image appears after
            // onBindingReady has returned.
            manager.as(Drawable.class).load(file).into(getBinding().exampleImage);
        } else {
            // Without an image the close button is hidden as well, leaving the confirm button as
            // the only way to dismiss.
            getBinding().closeButton.setVisibility(8);
        }
        getBinding().descText.setText(this.message);
        getBinding().descText.setTextColor(Color.parseColor("#F33835"));
        getBinding().closeButton.setOnClickListener(new ImageDialogClickListener(this, 0));
        getBinding().confirmButton.setOnClickListener(new ImageDialogClickListener(this, 1));
    }

    @Override // loan.personal.quickloan.ui.dialog.ViewBindingDialog
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Comes after super.onCreateDialog, which sets cancelable to true, so this false is the
        // final value.
        setCancelable(false);
        Window window = onCreateDialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setGravity(17);
        return onCreateDialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        Function0 function0 = this.onDismissCallback;
        if (function0 != null) {
            // Runs after the base class has handled the dismissal, whichever button caused it.
            function0.invoke();
        }
    }
}
