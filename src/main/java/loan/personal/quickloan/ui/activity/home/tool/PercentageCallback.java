/*
 * Supplies popup callbacks for the percentage difference screen; only text input does anything,
 * and it hides the last result.
 */
package loan.personal.quickloan.ui.activity.home.tool;

import android.widget.LinearLayout;

import app.ui.binding.ActivityPercentageDifferenceBinding;
import widget.PopupCallbacks;

/**
 * action is stored but does not change behavior, because both switch branches in onInput do the
 * same thing.
 */
public final class PercentageCallback implements PopupCallbacks {
    public final int action;
    public final PercentageDifferenceActivity activity;

    public PercentageCallback(PercentageDifferenceActivity percentageDifferenceActivity, int action) {
        this.action = action;
        this.activity = percentageDifferenceActivity;
    }

    @Override
    public void addLayout(LinearLayout linearLayout) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onInput(String text) {
        // Either branch sets resultText to INVISIBLE (4), which keeps its layout space, so a
        // result computed from older values does not stay on screen while the input changes.
        switch (this.action) {
            case 0:
                ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding = (ActivityPercentageDifferenceBinding) this.activity.binding;
                activityPercentageDifferenceBinding.resultText.setVisibility(4);
                break;
            default:
                ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding2 = (ActivityPercentageDifferenceBinding) this.activity.binding;
                activityPercentageDifferenceBinding2.resultText.setVisibility(4);
                break;
        }
    }
}
