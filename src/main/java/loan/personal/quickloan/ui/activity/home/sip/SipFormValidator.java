/*
 * Implements PopupCallbacks for the SIP calculator, with classId choosing the behaviour in each
 * method. addLayout fills the given LinearLayout through ViewUtils for ids 0 and 1, each with a
 * LoanActivityCallbacks. onCancel re-checks one input's range, where 0 is the monthly amount, 1
 * the investment period and any other id the expected rate, and marks that input with showError if
 * the value is out of bounds. The bounds match those of the calculator's click listener, with an
 * extra zero check on the amount. onConfirm does nothing and onInput only null-checks its text.
 */
package loan.personal.quickloan.ui.activity.home.sip;

import widget.PopupCallbacks;

import android.widget.LinearLayout;

import views.ViewUtils;

import app.ui.binding.SipCalculatorBinding;
import kotlin.jvm.internal.Intrinsics;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.LoanActivityCallbacks;
import loan.personal.quickloan.utils.InputView;

/**
 * classId is fixed at construction and read by every callback, so each instance serves a single
 * input.
 */
public final class SipFormValidator implements PopupCallbacks {

    public final int classId;
    public final SipCalculatorActivity activity;

    public SipFormValidator(SipCalculatorActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override // widget.PopupCallbacks
    public final void addLayout(LinearLayout linearLayout) {
        switch (this.classId) {
            case 0:
                // Ids 0 and 1 attach the layout through two different ViewUtils helpers, with
                // LoanActivityCallbacks ids 10 and 4; any other classId adds nothing.
                ViewUtils.attachLayout(this.activity, linearLayout, new LoanActivityCallbacks(this.activity, 10));
                return;
            case 1:
                ViewUtils.attachLayoutWithCallbacks(this.activity, linearLayout, new LoanActivityCallbacks(this.activity, 4));
                return;
            default:
                return;
        }
    }

    @Override // widget.PopupCallbacks
    public final void onCancel() {
        switch (this.classId) {
            case 0: {
                SipCalculatorActivity owner = this.activity;
                int initialInt = SipCalculatorActivity.INITIAL_INT;
                SipCalculatorBinding current = (SipCalculatorBinding) owner.binding;
                Intrinsics.checkNotNull(current);
                InputView amountInput = current.btnMonthlySipAmount;
                // Range checks run only when isValidInput reports true; invalid input is left as
                // it is, with no error shown.
                if (amountInput.isValidInput()) {
                    current = (SipCalculatorBinding) owner.binding;
                    Intrinsics.checkNotNull(current);
                    // The amount is flagged if it is above 999,999,999,999 or exactly zero: 0 and
                    // 1000000000000 fail, while 500 returns quietly. The zero test parses the same
                    // text as a float.
                    if (!(Double.parseDouble(current.btnMonthlySipAmount.getText()) > 999999999999.0d)) {
                        current = (SipCalculatorBinding) owner.binding;
                        Intrinsics.checkNotNull(current);
                        if (Float.parseFloat(current.btnMonthlySipAmount.getText()) != 0.0f) {
                            return;
                        }
                    }
                    current = (SipCalculatorBinding) owner.binding;
                    Intrinsics.checkNotNull(current);
                    current.btnMonthlySipAmount.showError();
                    return;
                }
                return;
            }
            case 1: {
                SipCalculatorActivity owner = this.activity;
                int initialInt = SipCalculatorActivity.INITIAL_INT;
                SipCalculatorBinding current = (SipCalculatorBinding) owner.binding;
                Intrinsics.checkNotNull(current);
                InputView periodInput = current.btnInvestmentPeriod;
                if (periodInput.isValidInput()) {
                    // The unit rule matches the calculate button: the cap is 360 when the tenure
                    // equals the localized months string and 30 otherwise, and zero fails in both.
                    // For example, 31 passes as months but fails in the other unit.
                    if (Intrinsics.areEqual(owner.investmentPeriodTenure, owner.getResources().getString(R.string.months))) {
                        current = (SipCalculatorBinding) owner.binding;
                        Intrinsics.checkNotNull(current);
                        if (!(Float.parseFloat(current.btnInvestmentPeriod.getText()) > 360.0f)) {
                            current = (SipCalculatorBinding) owner.binding;
                            Intrinsics.checkNotNull(current);
                            if (Float.parseFloat(current.btnInvestmentPeriod.getText()) != 0.0f) {
                                return;
                            }
                        }
                        current = (SipCalculatorBinding) owner.binding;
                        Intrinsics.checkNotNull(current);
                        current.btnInvestmentPeriod.showError();
                        return;
                    }
                    current = (SipCalculatorBinding) owner.binding;
                    Intrinsics.checkNotNull(current);
                    if (!(Float.parseFloat(current.btnInvestmentPeriod.getText()) > 30.0f)) {
                        current = (SipCalculatorBinding) owner.binding;
                        Intrinsics.checkNotNull(current);
                        if (Float.parseFloat(current.btnInvestmentPeriod.getText()) != 0.0f) {
                            return;
                        }
                    }
                    current = (SipCalculatorBinding) owner.binding;
                    Intrinsics.checkNotNull(current);
                    current.btnInvestmentPeriod.showError();
                    return;
                }
                return;
            }
            default: {
                SipCalculatorActivity owner = this.activity;
                int initialInt = SipCalculatorActivity.INITIAL_INT;
                SipCalculatorBinding current = (SipCalculatorBinding) owner.binding;
                Intrinsics.checkNotNull(current);
                InputView rateInput = current.btnExpectedRateOfReturn;
                if (rateInput.isValidInput()) {
                    current = (SipCalculatorBinding) owner.binding;
                    Intrinsics.checkNotNull(current);
                    // A rate outside 0.01 to 99 inclusive shows the error, so 0.005 and 100 fail
                    // while 8.5 passes.
                    if (!(Float.parseFloat(current.btnExpectedRateOfReturn.getText()) > 99.0f)) {
                        current = (SipCalculatorBinding) owner.binding;
                        Intrinsics.checkNotNull(current);
                        if (!(Float.parseFloat(current.btnExpectedRateOfReturn.getText()) < 0.01f)) {
                            return;
                        }
                    }
                    current = (SipCalculatorBinding) owner.binding;
                    Intrinsics.checkNotNull(current);
                    current.btnExpectedRateOfReturn.showError();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Confirming does nothing for any classId.
     */
    @Override // widget.PopupCallbacks
    public final void onConfirm() {
    }

    @Override // widget.PopupCallbacks
    public final void onInput(String string) {
        // Every branch only requires non-null text; the typed input is neither stored nor checked
        // here.
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(string, "text");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(string, "text");
                return;
            default:
                Intrinsics.checkNotNullParameter(string, "text");
                return;
        }
    }
}
