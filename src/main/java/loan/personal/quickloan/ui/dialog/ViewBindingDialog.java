/*
 * Base for dialogs whose content comes from a view binding placed in an AlertBuilder dialog.
 * onCreateDialog asks the subclass for a binding and stores it. It then lets the subclass fill the
 * views in onBindingReady and builds the dialog with the binding's root as its view. A call to
 * getBinding before onCreateDialog has stored the binding throws.
 */
package loan.personal.quickloan.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import alert.AlertBuilder;
import alert.BuilderParams;
import base.BaseDialogFragment;

public abstract class ViewBindingDialog<VBinding extends ViewBinding> extends BaseDialogFragment {
    /**
     * Null until onCreateDialog runs. It is read through getBinding, which throws
     * UninitializedPropertyAccessException while the field is null.
     */
    public VBinding _binding;

    public abstract VBinding inflateBinding();

    public final VBinding getBinding() {
        VBinding vbinding = this._binding;
        if (vbinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return vbinding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        VBinding inflateBinding = inflateBinding();
        Intrinsics.checkNotNullParameter(inflateBinding, "<set-?>");
        this._binding = inflateBinding;
        // Runs before the builder creates the dialog, so views and listeners are set up before the
        // root is attached.
        onBindingReady();
        // Subclasses that call setCancelable after this super call override this value.
        setCancelable(true);
        AlertBuilder builder = new AlertBuilder(requireActivity());
        View root = getBinding().getRoot();
        BuilderParams params = (BuilderParams) builder.params;
        // The root becomes the dialog's custom view through the builder's params.
        params.view = root;
        return builder.create();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        // 0 makes the window background transparent, so the root's own drawable gives the dialog
        // its shape.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    public void onBindingReady() {
    }
}
