/*
 * Supplies the popup input callbacks for the provident fund screen's yearly investment and
 * interest rate fields, with one class switching on kind. When a popup is cancelled, the entered
 * value is range-checked against the activity's binding and the field is marked in error if it is
 * out of range. addLayout adds an extra input view only for the investment popup. onInput only
 * requires a non-null text argument, and onConfirm does nothing.
 */
package loan.personal.quickloan.ui.activity.home.public_provident;

import widget.PopupCallbacks;

import android.widget.LinearLayout;

import views.ViewUtils;

import loan.personal.quickloan.ui.activity.LoanActivityCallbacks;

import app.ui.binding.PublicProvidentFundBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Input callbacks for the PPF screen.
 *
 * kind 0 = yearly investment
 * any other kind = interest rate
 */
public final class PublicProvidentFundCallback implements PopupCallbacks {

    public final int kind;
    public final PublicProvidentFundActivity activity;

    public PublicProvidentFundCallback(
            PublicProvidentFundActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onInput(String str) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "text");
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "text");
                break;
        }
    }

    @Override
    public final void onCancel() {
        // Marks the field as invalid when its entered value is out of range.
        switch (kind) {

            // ── Yearly investment (above 0, at most 999999999999) ────────────
            case 0:
                PublicProvidentFundBinding b0 =
                        (PublicProvidentFundBinding) activity.binding;
                Intrinsics.checkNotNull(b0);
                // The range check runs only after isValidInput accepts the text, which the parse
                // below depends on. A value of 0 or above 999999999999 marks the field, so 0 fails
                // and 1 passes.
                if (b0.btnYearlyInvestment.isValidInput()) {
                    if (Double.parseDouble(b0.btnYearlyInvestment.getText()) > 999999999999d
                            || Float.parseFloat(b0.btnYearlyInvestment.getText()) == 0.0f) {
                        b0.btnYearlyInvestment.showError();
                    }
                }
                break;

            // ── Interest rate (0.01 – 99) ─────────────────────────────────────
            default:
                PublicProvidentFundBinding b1 =
                        (PublicProvidentFundBinding) activity.binding;
                Intrinsics.checkNotNull(b1);
                // The rate uses the same guard: 0.005 or 99.5 marks the field, while 0.01 and 99
                // pass.
                if (b1.btnInterestRate.isValidInput()) {
                    if (Float.parseFloat(b1.btnInterestRate.getText()) > 99
                            || Float.parseFloat(b1.btnInterestRate.getText()) < 0.01f) {
                        b1.btnInterestRate.showError();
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
        switch (kind) {
            case 0:
                // The investment popup gets an extra input view wired to LoanActivityCallbacks
                // with code 7; the rate popup adds nothing.
                ViewUtils.attachInput(this.activity, layout,
                        new LoanActivityCallbacks(this.activity, 7));
                break;
            default:
                break;
        }
    }
}
