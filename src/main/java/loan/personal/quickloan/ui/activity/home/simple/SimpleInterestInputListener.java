/*
 * Popup callbacks for the simple-interest inputs, one class serving principal, rate or terms by
 * the id given at construction. addLayout adds preset amount options for the principal and preset
 * term options for the terms, and adds nothing for the rate. onCancel re-checks the field's
 * current text against range limits and marks the field in error when the value is out of range.
 * onConfirm does nothing, and onInput only requires non-null text.
 */
package loan.personal.quickloan.ui.activity.home.simple;

import widget.PopupCallbacks;

import android.widget.LinearLayout;

import views.ViewUtils;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.LoanActivityCallbacks;

import app.ui.binding.SimpleInterestBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleInterestInputListener implements PopupCallbacks {
    // Selects the input served: 0 = principal amount, 1 = interest rate, otherwise terms
    public final int $r8$classId;
    /**
     * Activity whose binding and tenureUnit the range checks read.
     */
    public final SimpleInterestActivity activity;

    public SimpleInterestInputListener(SimpleInterestActivity simpleInterestActivity, int i10) {
        this.$r8$classId = i10;
        this.activity = simpleInterestActivity;
    }

    @Override // widget.PopupCallbacks
    public final void addLayout(LinearLayout viewLayout) {
        int i10 = this.$r8$classId;
        SimpleInterestActivity simpleInterestActivity = this.activity;
        switch (i10) {
            case 0:
                // Amount presets are wired through a LoanActivityCallbacks built with this
                // activity and id 9.
                ViewUtils.addAmountOptions(simpleInterestActivity, viewLayout, new LoanActivityCallbacks(simpleInterestActivity, 9));
                break;
            case 1:
                // The rate popup gets no extra options.
                break;
            default:
                // Any id other than 0 or 1 gets term presets, wired through a
                // LoanActivityCallbacks with id 3.
                ViewUtils.addTermOptions(simpleInterestActivity, viewLayout, new LoanActivityCallbacks(simpleInterestActivity, 3));
                break;
        }
    }

    @Override // widget.PopupCallbacks
    public final void onCancel() {
        SimpleInterestActivity simpleInterestActivity = this.activity;
        // z10 starts true and means "show the error". The principal and terms branches clear it
        // only for a nonzero value within the limit, so zero still counts as out of range.
        boolean z10 = true;
        switch (this.$r8$classId) {
            case 0:
                SimpleInterestBinding simpleInterestBinding = (SimpleInterestBinding) simpleInterestActivity.binding;
                Intrinsics.checkNotNull(simpleInterestBinding);
                // Only text accepted by isValidInput is range-checked; otherwise the method
                // returns without touching the error state.
                if (simpleInterestBinding.btnPrincipalAmount.isValidInput()) {
                    SimpleInterestBinding simpleInterestBinding2 = (SimpleInterestBinding) simpleInterestActivity.binding;
                    Intrinsics.checkNotNull(simpleInterestBinding2);
                    // A principal above 9.99999999999E11 goes straight to the error; otherwise
                    // zero is the remaining failure. Unlike the calculate click, this path rejects
                    // a zero principal.
                    if (!(Double.parseDouble(simpleInterestBinding2.btnPrincipalAmount.getText()) > 9.99999999999E11d)) {
                        SimpleInterestBinding simpleInterestBinding3 = (SimpleInterestBinding) simpleInterestActivity.binding;
                        Intrinsics.checkNotNull(simpleInterestBinding3);
                        // Parsed as a float here after a double comparison above. For example, the
                        // text 0 or 0.00 leaves z10 true and shows the error.
                        if (Float.parseFloat(simpleInterestBinding3.btnPrincipalAmount.getText()) != 0.0f) {
                            z10 = false;
                        }
                        if (!z10) {
                            return;
                        }
                    }
                    SimpleInterestBinding simpleInterestBinding4 = (SimpleInterestBinding) simpleInterestActivity.binding;
                    Intrinsics.checkNotNull(simpleInterestBinding4);
                    // Reached for a principal that is over the limit or zero.
                    simpleInterestBinding4.btnPrincipalAmount.showError();
                    return;
                }
                return;
            case 1:
                SimpleInterestBinding simpleInterestBinding5 = (SimpleInterestBinding) simpleInterestActivity.binding;
                Intrinsics.checkNotNull(simpleInterestBinding5);
                if (simpleInterestBinding5.btnExpectedInterestRate.isValidInput()) {
                    SimpleInterestBinding simpleInterestBinding6 = (SimpleInterestBinding) simpleInterestActivity.binding;
                    Intrinsics.checkNotNull(simpleInterestBinding6);
                    // The rate passes only within 0.01..99 inclusive, the same limits the
                    // calculate click uses. For example, 100 and 0 both reach showError.
                    if (!(Float.parseFloat(simpleInterestBinding6.btnExpectedInterestRate.getText()) > 99.0f)) {
                        SimpleInterestBinding simpleInterestBinding7 = (SimpleInterestBinding) simpleInterestActivity.binding;
                        Intrinsics.checkNotNull(simpleInterestBinding7);
                        if (!(Float.parseFloat(simpleInterestBinding7.btnExpectedInterestRate.getText()) < 0.01f)) {
                            return;
                        }
                    }
                    SimpleInterestBinding simpleInterestBinding8 = (SimpleInterestBinding) simpleInterestActivity.binding;
                    Intrinsics.checkNotNull(simpleInterestBinding8);
                    simpleInterestBinding8.btnExpectedInterestRate.showError();
                    return;
                }
                return;
            default:
                SimpleInterestBinding simpleInterestBinding9 = (SimpleInterestBinding) simpleInterestActivity.binding;
                Intrinsics.checkNotNull(simpleInterestBinding9);
                if (simpleInterestBinding9.btnTerms.isValidInput()) {
                    // With the months unit the term must be nonzero and at most 360; any other
                    // unit string takes the 30 limit further down.
                    if (Intrinsics.areEqual(simpleInterestActivity.tenureUnit, simpleInterestActivity.getResources().getString(R.string.months))) {
                        SimpleInterestBinding simpleInterestBinding10 = (SimpleInterestBinding) simpleInterestActivity.binding;
                        Intrinsics.checkNotNull(simpleInterestBinding10);
                        if (!(Float.parseFloat(simpleInterestBinding10.btnTerms.getText()) > 360.0f)) {
                            SimpleInterestBinding simpleInterestBinding11 = (SimpleInterestBinding) simpleInterestActivity.binding;
                            Intrinsics.checkNotNull(simpleInterestBinding11);
                            if (Float.parseFloat(simpleInterestBinding11.btnTerms.getText()) != 0.0f) {
                                // A nonzero term within the limit clears the flag, and the method
                                // returns without marking an error.
                                z10 = false;
                            }
                            if (!z10) {
                                return;
                            }
                        }
                        SimpleInterestBinding simpleInterestBinding12 = (SimpleInterestBinding) simpleInterestActivity.binding;
                        Intrinsics.checkNotNull(simpleInterestBinding12);
                        simpleInterestBinding12.btnTerms.showError();
                        return;
                    }
                    // Branch for non-month units; for example, 45 exceeds 30 and shows the error.
                    SimpleInterestBinding simpleInterestBinding13 = (SimpleInterestBinding) simpleInterestActivity.binding;
                    Intrinsics.checkNotNull(simpleInterestBinding13);
                    if (!(Float.parseFloat(simpleInterestBinding13.btnTerms.getText()) > 30.0f)) {
                        SimpleInterestBinding simpleInterestBinding14 = (SimpleInterestBinding) simpleInterestActivity.binding;
                        Intrinsics.checkNotNull(simpleInterestBinding14);
                        // Same nonzero test as the months branch.
                        if (Float.parseFloat(simpleInterestBinding14.btnTerms.getText()) != 0.0f) {
                            z10 = false;
                        }
                        if (!z10) {
                            return;
                        }
                    }
                    SimpleInterestBinding simpleInterestBinding15 = (SimpleInterestBinding) simpleInterestActivity.binding;
                    Intrinsics.checkNotNull(simpleInterestBinding15);
                    simpleInterestBinding15.btnTerms.showError();
                    return;
                }
                return;
        }
    }

    @Override // widget.PopupCallbacks
    public final void onConfirm() {
    }

    @Override // widget.PopupCallbacks
    public final void onInput(String text) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(text, "text");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(text, "text");
                return;
            default:
                Intrinsics.checkNotNullParameter(text, "text");
                return;
        }
    }
}
