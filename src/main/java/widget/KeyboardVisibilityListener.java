/*
 * Tracks whether the soft keyboard is open, judged from how much of the root view the visible
 * window frame leaves out. On each change it updates the owning activity's back-press handling.
 * The listener registers itself on the activity's content view during construction. It reacts only
 * when the open state differs from the last one seen, and it keeps at most one back callback of
 * its own registered at a time.
 */
package widget;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.activity.OnBackPressedCallback;


import loan.personal.quickloan.ui.activity.ActivityAction;
import loan.personal.quickloan.ui.activity.BackPressCallback;
import loan.personal.quickloan.ui.activity.BaseActivity;
import loan.personal.quickloan.ui.activity.PermissionResultCallback;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap cache = new HashMap();
    public final View contentView;
    public final float density;
    public PermissionResultCallback owner;
    /**
     * Null until the first layout pass, so that first pass always counts as a change.
     */
    public Boolean lastKeyboardOpen = null;
    private OnBackPressedCallback backCallback;

    /**
     * Removing the earlier callback first stops callbacks from piling up in the dispatcher as the
     * keyboard opens and closes.
     */
    private void setBackCallback(BaseActivity activity, OnBackPressedCallback callback) {
        if (this.backCallback != null) {
            this.backCallback.remove();
        }
        this.backCallback = callback;
        activity.getOnBackPressedDispatcher().addCallback(activity, callback);
    }


    /**
     * Hooks the first child of android.R.id.content. Pixel differences are later divided by
     * density to get dp.
     */
    public KeyboardVisibilityListener(Activity activity, PermissionResultCallback permissionResultCallback) {
        this.owner = permissionResultCallback;
        this.contentView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.density = activity.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onGlobalLayout() {
        // Example: with a root height of 2400 px, a visible frame of 1500 px and density 3, the
        // hidden part is 900 / 3 = 300 dp. That is more than 200, so the keyboard counts as open.
        Rect rect = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as open when more than 200dp of the root view is hidden
        boolean z2 = ((float) (this.contentView.getRootView().getHeight() - (rect.bottom - rect.top))) / this.density > 200.0f;
        // With no owner, changes are not tracked, and lastKeyboardOpen stays as it was.
        if (this.owner != null) {
            Boolean bool = this.lastKeyboardOpen;
            if (bool == null ||
                    z2 != bool.booleanValue()) {
                this.lastKeyboardOpen = Boolean.valueOf(z2);
                BaseActivity baseActivity = this.owner.activity;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                if (!z2) {
                    // On close with restored set, registers BackPressCallback and runs
                    // ActivityAction 200 ms later; other changes register FocusClearingBackCallback.
                    if (baseActivity.restored) {
                        setBackCallback(baseActivity, new BackPressCallback());
                        new Handler(Looper.getMainLooper()).postDelayed(new ActivityAction(baseActivity, 1), 200L);
                    } else {
                        setBackCallback(baseActivity, new FocusClearingBackCallback(baseActivity, 1));
                    }
                } else {
                    setBackCallback(baseActivity, new FocusClearingBackCallback(baseActivity, 1));
                }
                // restored mirrors the keyboard state. After an open it is true, so the next close
                // takes the BackPressCallback branch and posts the delayed action.
                baseActivity.restored = z2;
            }
        }
    }
}
