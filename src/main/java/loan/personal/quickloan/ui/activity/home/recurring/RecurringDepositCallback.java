/*
 * Supplies popup input callbacks for the recurring deposit screen's rate, amount and tenure
 * fields, with kind picking the field. When a popup is cancelled, the entered value is
 * range-checked against the activity's binding and the field is marked in error if it falls
 * outside its range. The tenure limit depends on whether the activity's tenureTime equals the
 * months string. addLayout attaches an extra input view for the amount, an alternate layout for
 * the tenure, and nothing for the rate.
 */
package loan.personal.quickloan.ui.activity.home.recurring;

import widget.PopupCallbacks;

import android.widget.LinearLayout;

import views.ViewUtils;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.LoanActivityCallbacks;

import app.ui.binding.RecurringDepositBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RecurringDepositCallback implements PopupCallbacks {
    public final int kind;
    public final RecurringDepositActivity activity;

    public RecurringDepositCallback(RecurringDepositActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onInput(String str) {
        // Every kind only requires a non-null text here; nothing is stored or checked until the
        // popup is cancelled.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "text");

                break;
            case 1:
                Intrinsics.checkNotNullParameter(str, "text");
                break;

            default:
                Intrinsics.checkNotNullParameter(str, "text");

                break;
        }
    }

    @Override
    public final void onCancel() {
        // kind 0 = expected rate, kind 1 = investment amount, other = tenure;
        // an entered value out of range marks the field as invalid.
        switch (this.kind) {
            case 0:
                RecurringDepositBinding b0 = (RecurringDepositBinding) this.activity.binding;
                Intrinsics.checkNotNull(b0);
                // Checks run only after isValidInput accepts the text, since the parse needs
                // numeric input. A rate of 0.005 or 99.5 marks the field, and anything from 0.01
                // through 99 passes.
                if (b0.btnExpected.isValidInput()) {
                    if (Float.parseFloat(b0.btnExpected.getText()) > 99
                            || Float.parseFloat(b0.btnExpected.getText()) < 0.01f) {
                        b0.btnExpected.showError();
                    }
                }
                break;
            case 1:
                RecurringDepositBinding b1 = (RecurringDepositBinding) this.activity.binding;
                Intrinsics.checkNotNull(b1);
                // The amount must be nonzero and at most 999999999999; it is compared as a double
                // so the twelve-digit bound stays exact.
                if (b1.btnInvesmentAmount.isValidInput()) {
                    if (Double.parseDouble(b1.btnInvesmentAmount.getText()) > 999999999999d
                            || Float.parseFloat(b1.btnInvesmentAmount.getText()) == 0.0f) {
                        b1.btnInvesmentAmount.showError();
                    }
                }
                break;
            default:
                RecurringDepositBinding b2 = (RecurringDepositBinding) this.activity.binding;
                Intrinsics.checkNotNull(b2);
                if (b2.btnTenure.isValidInput()) {
                    // A tenureTime equal to the months resource string means months, with a limit
                    // of 360; any other value, null included, is treated as years, with a limit of
                    // 30. So 361 months or 31 years fail, 360 months passes, and 0 fails in either
                    // unit.
                    if (Intrinsics.areEqual(this.activity.tenureTime,
                            this.activity.getResources().getString(R.string.months))) {
                        if (Float.parseFloat(b2.btnTenure.getText()) > 360
                                || Float.parseFloat(b2.btnTenure.getText()) == 0.0f) {
                            b2.btnTenure.showError();
                        }
                    } else {
                        if (Float.parseFloat(b2.btnTenure.getText()) > 30
                                || Float.parseFloat(b2.btnTenure.getText()) == 0.0f) {
                            b2.btnTenure.showError();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void addLayout(LinearLayout layout) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                // The amount popup gets an input view wired to LoanActivityCallbacks with code 8;
                // the tenure popup uses the alternate attach with code 2, and the rate popup adds
                // nothing.
                ViewUtils.attachInput(this.activity, layout, new LoanActivityCallbacks(this.activity, 8));
                break;

            default:
                ViewUtils.attachInputLayoutAlt(this.activity, layout, new LoanActivityCallbacks(this.activity, 2));
                break;
        }
    }
}
