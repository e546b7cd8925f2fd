package widget;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * Back handling registered when the keyboard opens or closes (kind 1): the focused field loses
 * focus, this callback leaves the dispatcher and the back press goes on to the callbacks below
 * it (the screen's own, or finishing the activity).
 */
public final class FocusClearingBackCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public FocusClearingBackCallback(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        View focused = this.activity.getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
        remove();
        ((ComponentActivity) this.activity).getOnBackPressedDispatcher().onBackPressed();
    }
}
