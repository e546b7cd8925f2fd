/*
 * Base fragment whose view comes from a subclass-built view binding, kept in a field only while
 * the view exists. onCreateView calls createBinding, stores the result and returns its root.
 * onDestroyView clears the field, so code run after the view is gone sees null.
 */
package loan.personal.quickloan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<B extends ViewBinding> extends Fragment {
    public B binding;

    public abstract ViewBinding createBinding();

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewBinding createBinding = createBinding();
        // Stored before the null check, so a null result leaves the field null and then throws.
        this.binding = (B) createBinding;
        Intrinsics.checkNotNull(createBinding);
        return createBinding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
