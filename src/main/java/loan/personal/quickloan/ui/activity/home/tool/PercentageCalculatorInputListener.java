/*
 * Popup callbacks for the percentage calculator inputs. Only onInput acts: any text change in
 * either input hides the result, so an old result never stays next to changed numbers. Layout,
 * cancel and confirm do nothing.
 */
package loan.personal.quickloan.ui.activity.home.tool;

import android.widget.LinearLayout;

import app.ui.binding.PercentageCalculatorBinding;
import widget.PopupCallbacks;

public final class PercentageCalculatorInputListener implements PopupCallbacks {
    public final int action;
    public final PercentageCalculatorActivity activity;

    public PercentageCalculatorInputListener(PercentageCalculatorActivity activity, int action) {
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
        PercentageCalculatorActivity activity = this.activity;
        switch (action) {
            case 0:
                ((PercentageCalculatorBinding) activity.binding).tvResult.setVisibility(4);
                return;
            default:
                ((PercentageCalculatorBinding) activity.binding).tvResult.setVisibility(4);
                return;
        }
    }
}
