package c3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding whose root is b(). It is an androidx ViewBinding, getRoot() being b(), so the
 * bindings serve the Kotlin screens' BaseActivity<VB : ViewBinding> too.
 */
public interface a_2 extends ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
