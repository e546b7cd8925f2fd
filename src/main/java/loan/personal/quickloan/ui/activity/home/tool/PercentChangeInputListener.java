/*
 * Popup callbacks for the percent change inputs that react only to typing. Any text change hides
 * the result, whichever input the action code stands for, so an old result disappears as soon as
 * either value changes. Layout, cancel and confirm do nothing.
 */
package loan.personal.quickloan.ui.activity.home.tool;

import android.widget.LinearLayout;

import app.ui.binding.PercentChangeBinding;
import widget.PopupCallbacks;

public final class PercentChangeInputListener implements PopupCallbacks {
    public final int action;
    public final PercentChangeActivity activity;

    public PercentChangeInputListener(PercentChangeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void addLayout(LinearLayout layout) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onInput(String text) {
        int action = this.action;
        PercentChangeActivity activity = this.activity;
        switch (action) {
            case 0:
                ((PercentChangeBinding) activity.binding).tvResult.setVisibility(4);
                return;
            default:
                ((PercentChangeBinding) activity.binding).tvResult.setVisibility(4);
                return;
        }
    }
}
