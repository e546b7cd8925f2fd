/*
 * Popup callbacks for the car loan inputs, with one instance per field chosen by the action
 * number: 0 for the interest rate, 1 for the amount, and any other value for the term. On cancel
 * it re-checks that field's current text against the same limits the submit click uses, and it
 * flags the field when the value is out of range. On layout it may attach an extra input layout to
 * the popup. Input and confirm events are ignored.
 */
package loan.personal.quickloan.ui.activity.home.car;

import widget.PopupCallbacks;

import android.widget.LinearLayout;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.LoanActivityCallbacks;

import app.ui.binding.CarLoanBinding;

public final class CarLoanInputListener implements PopupCallbacks {
    public final int action;
    public final CarLoanActivity activity;

    public CarLoanInputListener(CarLoanActivity carLoanActivity, int i) {
        this.action = i;
        this.activity = carLoanActivity;
    }

    /**
     * Intentionally empty, because this listener reacts only to cancel and layout events.
     */
    @Override // widget.PopupCallbacks
    public final void onInput(String text) {
    }

    @Override // widget.PopupCallbacks
    public final void onCancel() {
        int i = this.action;
        CarLoanActivity carLoanActivity = this.activity;
        switch (i) {
            case 0: {
                CarLoanBinding carLoanBinding = (CarLoanBinding) carLoanActivity.binding;
                // Range checks run only when the field reports valid input. The field is left
                // unflagged when the rate lies between 0.01 and 99.
                if (carLoanBinding.inputExpectedInterestRate.isValidInput()) {
                    String text2 = ((CarLoanBinding) carLoanActivity.binding).inputExpectedInterestRate.getText();
                    if (!(Float.parseFloat(text2) > 99.0f)) {
                        String text3 = ((CarLoanBinding) carLoanActivity.binding).inputExpectedInterestRate.getText();
                        if (!(Float.parseFloat(text3) < 0.01f)) {
                            return;
                        }
                    }
                    ((CarLoanBinding) carLoanActivity.binding).inputExpectedInterestRate.showError();
                    return;
                }
                return;
            }
            case 1: {
                CarLoanBinding carLoanBinding2 = (CarLoanBinding) carLoanActivity.binding;
                // An amount above 999,999,999,999 or equal to zero is flagged, and any other value
                // returns with no change.
                if (carLoanBinding2.inputAmount.isValidInput()) {
                    String text4 = ((CarLoanBinding) carLoanActivity.binding).inputAmount.getText();
                    if (!(Double.parseDouble(text4) > 9.99999999999E11d)) {
                        String text5 = ((CarLoanBinding) carLoanActivity.binding).inputAmount.getText();
                        if (Float.parseFloat(text5) != 0.0f) {
                            return;
                        }
                    }
                    ((CarLoanBinding) carLoanActivity.binding).inputAmount.showError();
                    return;
                }
                return;
            }
            default: {
                CarLoanBinding carLoanBinding3 = (CarLoanBinding) carLoanActivity.binding;
                if (carLoanBinding3.inputTerm.isValidInput()) {
                    // When termTime equals the months string the term may be at most 360, and
                    // otherwise at most 30. Zero fails in both cases, so 400 months is flagged and
                    // 25 of the other unit is not.
                    if (Intrinsics.areEqual(carLoanActivity.termTime, carLoanActivity.getResources().getString(R.string.months))) {
                        String text6 = ((CarLoanBinding) carLoanActivity.binding).inputTerm.getText();
                        if (!(Float.parseFloat(text6) > 360.0f)) {
                            String text7 = ((CarLoanBinding) carLoanActivity.binding).inputTerm.getText();
                            if (Float.parseFloat(text7) != 0.0f) {
                                return;
                            }
                        }
                        ((CarLoanBinding) carLoanActivity.binding).inputTerm.showError();
                        return;
                    }
                    String text8 = ((CarLoanBinding) carLoanActivity.binding).inputTerm.getText();
                    if (!(Float.parseFloat(text8) > 30.0f)) {
                        String text9 = ((CarLoanBinding) carLoanActivity.binding).inputTerm.getText();
                        if (Float.parseFloat(text9) != 0.0f) {
                            return;
                        }
                    }
                    ((CarLoanBinding) carLoanActivity.binding).inputTerm.showError();
                    return;
                }
                return;
            }
        }
    }

    @Override // widget.PopupCallbacks
    public final void onConfirm() {
    }

    @Override // widget.PopupCallbacks
    public final void addLayout(LinearLayout layout) {
        // Action 0 adds nothing. Action 1 attaches the standard input layout with callbacks of
        // action 2, and every other action attaches the alternative layout with callbacks of
        // action 0.
        int i = this.action;
        CarLoanActivity carLoanActivity = this.activity;
        switch (i) {
            case 0:
                break;
            case 1:
                ViewUtils.attachInputLayout(carLoanActivity, layout, new LoanActivityCallbacks(carLoanActivity, 2));
                break;
            default:
                ViewUtils.attachInputLayoutAlt(carLoanActivity, layout, new LoanActivityCallbacks(carLoanActivity, 0));
                return;
        }
    }
}
