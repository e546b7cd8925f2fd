/*
 * Popup callbacks for the inflation calculator's two inputs: action 0 is the rate input and any
 * other value is the initial price input. On cancel, the matching input is range-checked and shows
 * its error when out of range. Confirm and typing do nothing, and only the price popup adds
 * content to the popup layout.
 */
package loan.personal.quickloan.ui.activity.home.tool;

import android.widget.LinearLayout;

import app.ui.binding.InflationCalculatorBinding;
import views.ViewUtils;
import loan.personal.quickloan.ui.activity.LoanActivityCallbacks;
import widget.PopupCallbacks;

public final class InflationCalculatorInputListener implements PopupCallbacks {
    public final int action;
    public final InflationCalculatorActivity activity;

    public InflationCalculatorInputListener(InflationCalculatorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void addLayout(LinearLayout layout) {
        switch (this.action) {
            case 0:
                return;
            default:
                InflationCalculatorActivity activity = this.activity;
                // The price popup's layout is filled through ViewUtils, with LoanActivityCallbacks
                // built on this activity and code 12.
                ViewUtils.showInLayout(activity, layout, new LoanActivityCallbacks(activity, 12));
                return;
        }
    }

    @Override
    public final void onCancel() {
        int action = this.action;
        InflationCalculatorActivity activity = this.activity;
        switch (action) {
            case 0:
                // Range checks run only when isValidInput accepts the text, so the parse below
                // works on text the InputView already accepted. The rate must stay within
                // 0.01..99, the same bounds the compute click enforces.
                if (!((InflationCalculatorBinding) activity.binding).btnExpectedRateOfReturn.isValidInput()) {
                    return;
                }
                if (Float.parseFloat(((InflationCalculatorBinding) activity.binding).btnExpectedRateOfReturn.getText()) > 99.0f || Float.parseFloat(((InflationCalculatorBinding) activity.binding).btnExpectedRateOfReturn.getText()) < 0.01f) {
                    ((InflationCalculatorBinding) activity.binding).btnExpectedRateOfReturn.showError();
                    return;
                }
                return;
            default:
                if (!((InflationCalculatorBinding) activity.binding).btnInitialPrice.isValidInput()) {
                    return;
                }
                // The price fails when it is above 999,999,999,999 or parses to zero as a float.
                // Unlike the compute click, this check does not reject negative values.
                if (Double.parseDouble(((InflationCalculatorBinding) activity.binding).btnInitialPrice.getText()) > 999999999999.0d || Float.parseFloat(((InflationCalculatorBinding) activity.binding).btnInitialPrice.getText()) == 0.0f) {
                    ((InflationCalculatorBinding) activity.binding).btnInitialPrice.showError();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onConfirm() {}

    @Override
    public final void onInput(String text) {
        switch (this.action) {
            case 0:
                return;
            default:
                return;
        }
    }
}
