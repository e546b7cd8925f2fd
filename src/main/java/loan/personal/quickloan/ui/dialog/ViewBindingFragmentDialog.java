/*
 * Base for DialogFragments that show a view binding as the fragment's own view rather than as an
 * alert's custom view. onCreateView inflates and stores the binding and returns its root.
 * onViewCreated then calls onBindingReady, so subclasses fill views once the view exists and its
 * lifecycle owner can be used. onStart makes the window transparent and full-width.
 */
package loan.personal.quickloan.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBindingFragmentDialog<VBinding extends ViewBinding> extends DialogFragment {
    /**
     * Set in onCreateView. getBinding throws while it is still null.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater and container passed to this method are not handed on; the subclass
        // inflates on its own.
        VBinding inflateBinding = inflateBinding();
        Intrinsics.checkNotNullParameter(inflateBinding, "<set-?>");
        this._binding = inflateBinding;
        // Subclasses that call setCancelable before super.onCreateView have their value replaced
        // by this call.
        setCancelable(true);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Unlike the other lifecycle overrides, this one is not final, so subclasses can cancel
        // their own work before the view is torn down.
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        Window window;
        Window window2;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window2 = dialog.getWindow()) != null) {
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialog dialog2 = getDialog();
        if (dialog2 == null || (window = dialog2.getWindow()) == null) {
            return;
        }
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, giving full width with the height fitted to
        // the content. This is done in onStart because the dialog's window exists by then.
        window.setLayout(-1, -2);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs once the view exists, so getViewLifecycleOwner is valid inside onBindingReady.
        onBindingReady();
    }

    public void onBindingReady() {
    }
}
