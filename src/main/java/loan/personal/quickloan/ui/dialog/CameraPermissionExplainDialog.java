/*
 * Shows a dialog that explains camera permission, binding its layout by hand into a
 * ContentHeaderBinding. onCreateView inflates the layout and checks that both buttons exist.
 * onStart makes the window background transparent. onViewCreated then attaches click handlers to
 * the set and close buttons, passing each one this dialog. The Function0 given to the constructor
 * is kept in callback. The no-argument constructor, which fragment re-creation relies on, passes
 * null.
 */
package loan.personal.quickloan.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rey.material.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import loan.personal.quickloan.R;

import base.BaseDialogFragment;
import app.ui.binding.ContentHeaderBinding;
import views.ViewFinder;
import loan.personal.quickloan.utils.SafeClickKt;

public final class CameraPermissionExplainDialog extends BaseDialogFragment {
    /**
     * Set in onCreateView and read in onViewCreated. The null checks there throw if the view was
     * not created first.
     */
    public ContentHeaderBinding binding;
    public final Function0 callback;

    public CameraPermissionExplainDialog() {
        this(null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the dialog framework attaches the returned root later.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_camera_permission_explain, (ViewGroup) null, false);
        // i follows the ID being checked, so the exception below names the first view that was not
        // found.
        int i = R.id.btnClose;
        ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.btnClose, inflate);
        if (imageView != null) {
            i = R.id.btnSet;
            TextView textView = (TextView) ViewFinder.findChildView(R.id.btnSet, inflate);
            if (textView != null) {
                // The cast assumes the layout's top element is a ConstraintLayout; any other root
                // type throws ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                this.binding = new ContentHeaderBinding(constraintLayout, imageView, textView);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                return constraintLayout;
            }
        }
        // Reached only when btnClose or btnSet is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        // A ColorDrawable of 0 is fully transparent, so the layout's own background shows in place
        // of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ContentHeaderBinding contentHeaderBinding = this.binding;
        if (contentHeaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding field titleText holds the btnSet view. A click on it runs
        // CameraPermissionConfirmClick with this dialog.
        TextView textView = contentHeaderBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnSet");
        SafeClickKt.setOnSafeClickListener(textView, new CameraPermissionConfirmClick(this));
        ContentHeaderBinding contentHeaderBinding2 = this.binding;
        if (contentHeaderBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // iconImage holds the btnClose view. A click on it runs CameraPermissionCloseClick with
        // this dialog.
        ImageView imageView = contentHeaderBinding2.iconImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnClose");
        SafeClickKt.setOnSafeClickListener(imageView, new CameraPermissionCloseClick(this));
    }

    public CameraPermissionExplainDialog(Function0 function0) {
        this.callback = function0;
    }
}
