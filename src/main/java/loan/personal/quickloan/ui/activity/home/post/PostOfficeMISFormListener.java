/*
 * Reacts to popup events for the Post Office MIS inputs, with the constructor's integer choosing
 * the field. For type 0 the popup gets an extra block from ViewUtils.addWhLayout wired to
 * LoanActivityCallbacks type 6, and cancelling range-checks the amount. Any other type
 * range-checks the interest rate on cancel. Checks only call showError and never clear errors.
 */
package loan.personal.quickloan.ui.activity.home.post;

import android.widget.LinearLayout;

import app.ui.binding.PostOfficeMISBinding;
import loan.personal.quickloan.ui.activity.LoanActivityCallbacks;
import views.ViewUtils;
import widget.PopupCallbacks;

public final class PostOfficeMISFormListener implements PopupCallbacks {
    // Selects which input field this listener handles
    public final int type;
    public final PostOfficeMISActivity activity;

    public PostOfficeMISFormListener(PostOfficeMISActivity postOfficeMISActivity, int i) {
        this.type = i;
        this.activity = postOfficeMISActivity;
    }

    @Override // widget.PopupCallbacks
    public final void addLayout(LinearLayout linear) {
        // Only type 0 adds content; other types leave the layout as given.
        switch (this.type) {
            case 0:
                ViewUtils.addWhLayout(this.activity, linear, new LoanActivityCallbacks(this.activity, 6));
                break;
        }
    }

    @Override // widget.PopupCallbacks
    public final void onCancel() {
        switch (this.type) {
            case 0:
                // Invalid input gets no error here; valid input is flagged above 999,999,999,999
                // or when it parses to zero, so 0.00 fails while 1 passes.
                if (((PostOfficeMISBinding) this.activity.binding).btnInvestmentAmount.isValidInput()) {
                    if (!(Double.parseDouble(((PostOfficeMISBinding) this.activity.binding).btnInvestmentAmount.getText()) > 9.99999999999E11d)) {
                        if (!(Float.parseFloat(((PostOfficeMISBinding) this.activity.binding).btnInvestmentAmount.getText()) == 0.0f)) {
                            return;
                        }
                    }
                    ((PostOfficeMISBinding) this.activity.binding).btnInvestmentAmount.showError();
                }
                break;
            default:
                // Any non-zero type checks the rate, and invalid input returns without an error.
                if (!((PostOfficeMISBinding) this.activity.binding).btnExpectedInterestRate.isValidInput()) {
                    return;
                }
                PostOfficeMISActivity postOfficeMISActivity = this.activity;
                // Same 0.01 to 99 inclusive range as the calculate button: 0.005 or 120 is
                // flagged, 0.01 and 99 are not.
                if (!(Float.parseFloat(((PostOfficeMISBinding) postOfficeMISActivity.binding).btnExpectedInterestRate.getText()) > 99.0f)) {
                    PostOfficeMISActivity postOfficeMISActivity2 = this.activity;
                    if (!(Float.parseFloat(((PostOfficeMISBinding) postOfficeMISActivity2.binding).btnExpectedInterestRate.getText()) < 0.01f)) {
                        return;
                    }
                }
                ((PostOfficeMISBinding) this.activity.binding).btnExpectedInterestRate.showError();
                break;
        }
    }

    /**
     * Confirming does nothing, so the checks run only on cancel.
     */
    @Override // widget.PopupCallbacks
    public final void onConfirm() {
    }

    @Override // widget.PopupCallbacks
    public final void onInput(String text) {
    }
}
