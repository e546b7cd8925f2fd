/*
 * Supplies popup callbacks for the business loan inputs, with the constructor's int choosing which
 * input an instance serves. Mode 0 fills the popup layout and checks the loan amount on confirm,
 * mode 1 checks the tenure when the popup is cancelled, and any other value checks the expected
 * rate on cancel. Range checks run only when the field's isValidInput passes, and a failure only
 * shows that field's error; nothing is cleared or returned.
 */
package loan.personal.quickloan.ui.activity.home.business;

import widget.PopupCallbacks;

import android.widget.LinearLayout;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.BusinessLoanBinding;

import loan.personal.quickloan.ui.activity.LoanActivityCallbacks;

public final class BusinessLoanInputCallback implements PopupCallbacks {
    public final int mode;
    public final BusinessLoanActivity activity;

    public BusinessLoanInputCallback(BusinessLoanActivity businessLoanActivity, int i) {
        this.mode = i;
        this.activity = businessLoanActivity;
    }

    @Override // widget.PopupCallbacks
    public final void addLayout(LinearLayout linearLayout) {
        switch (this.mode) {
            case 0:
                BusinessLoanActivity businessLoanActivity = this.activity;
                // Only mode 0 adds content, filling the layout through ViewUtils with a
                // LoanActivityCallbacks built on the same activity with index 1.
                ViewUtils.populateLayout(businessLoanActivity, linearLayout, new LoanActivityCallbacks(businessLoanActivity, 1));
                return;
            default:
                return;
        }
    }

    @Override // widget.PopupCallbacks
    public final void onCancel() {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                BusinessLoanActivity businessLoanActivity = this.activity;
                int i = BusinessLoanActivity.defaultTermIndex;
                BusinessLoanBinding businessLoanBinding = (BusinessLoanBinding) businessLoanActivity.binding;
                Intrinsics.checkNotNull(businessLoanBinding);
                // Uses the same tenure bounds as the Next button, above 0 and at most 30: 0 or 31
                // shows the error, while 12 leaves the field as it is.
                if (businessLoanBinding.btnLoanTenure.isValidInput()) {
                    if (Float.parseFloat(((BusinessLoanBinding) businessLoanActivity.binding).btnLoanTenure.getText()) > 30.0f || Float.parseFloat(((BusinessLoanBinding) businessLoanActivity.binding).btnLoanTenure.getText()) == 0.0f) {
                        ((BusinessLoanBinding) businessLoanActivity.binding).btnLoanTenure.showError();
                        return;
                    }
                    return;
                }
                return;
            default:
                BusinessLoanActivity businessLoanActivity2 = this.activity;
                int i2 = BusinessLoanActivity.defaultTermIndex;
                BusinessLoanBinding businessLoanBinding2 = (BusinessLoanBinding) businessLoanActivity2.binding;
                Intrinsics.checkNotNull(businessLoanBinding2);
                // Uses the same rate bounds as the Next button, 0.01 to 99 inclusive. Input that
                // fails isValidInput skips the parse entirely.
                if (businessLoanBinding2.btnExpected.isValidInput()) {
                    if (Float.parseFloat(((BusinessLoanBinding) businessLoanActivity2.binding).btnExpected.getText()) > 99.0f || Float.parseFloat(((BusinessLoanBinding) businessLoanActivity2.binding).btnExpected.getText()) < 0.01f) {
                        ((BusinessLoanBinding) businessLoanActivity2.binding).btnExpected.showError();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // widget.PopupCallbacks
    public final void onConfirm() {
        switch (this.mode) {
            case 0:
                BusinessLoanActivity businessLoanActivity = this.activity;
                int i = BusinessLoanActivity.defaultTermIndex;
                BusinessLoanBinding businessLoanBinding = (BusinessLoanBinding) businessLoanActivity.binding;
                Intrinsics.checkNotNull(businessLoanBinding);
                // isValidInput is checked first, so the parses run only on input it accepts. After
                // that, an amount of 0 or above 999,999,999,999 shows the error.
                if (businessLoanBinding.btnLoanAmount.isValidInput() && (Double.parseDouble(((BusinessLoanBinding) businessLoanActivity.binding).btnLoanAmount.getText()) > 999999999999.0d || Float.parseFloat(((BusinessLoanBinding) businessLoanActivity.binding).btnLoanAmount.getText()) == 0.0f)) {
                    ((BusinessLoanBinding) businessLoanActivity.binding).btnLoanAmount.showError();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // widget.PopupCallbacks
    public final void onInput(String str) {
        // Every mode only checks that the text is non-null; typed text triggers no other work
        // here.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "text");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "text");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "text");
                return;
        }
    }
}
