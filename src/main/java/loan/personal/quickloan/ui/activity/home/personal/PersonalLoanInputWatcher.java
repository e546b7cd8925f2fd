/*
 * On cancel, the input matching the mode is range-checked and flagged with an error, using the
 * same limits PersonalLoanClickListener applies on submit, so the two must change together.
 * addLayout adds amount or term controls to the popup through ViewUtils, and onInput and onConfirm
 * do nothing.
 */
package loan.personal.quickloan.ui.activity.home.personal;

import widget.PopupCallbacks;

import android.widget.LinearLayout;

import databinding.ActivityPersonalLoanBinding;

import views.ViewUtils;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.LoanActivityCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Input callbacks of the personal loan form: mode 0 is the interest rate,
 * mode 1 the amount and any other mode the term.
 */
public final class PersonalLoanInputWatcher implements PopupCallbacks {
    public final int mode;
    public final PersonalLoanActivity activity;

    public PersonalLoanInputWatcher(PersonalLoanActivity personalLoanActivity, int i) {
        this.mode = i;
        this.activity = personalLoanActivity;
    }

    @Override
    public final void onInput(String text) {
    }

    /**
     * Checks run when the popup is cancelled, not on each keystroke, since onInput is empty.
     */
    @Override
    public final void onCancel() {
        int mode = this.mode;
        PersonalLoanActivity activity = this.activity;
        switch (mode) {
            case 0: {
                ActivityPersonalLoanBinding binding = (ActivityPersonalLoanBinding) activity.binding;
                // Empty inputs are skipped, so cancelling a blank popup raises no error; this
                // method only shows errors and never clears them.
                if (binding.inputExpectedInterestRate.hasText()) {
                    // Accepts rates from 0.01 to 99 inclusive; for example 0.005 and 99.5 both get
                    // an error.
                    if (Float.parseFloat(binding.inputExpectedInterestRate.getText()) > 99.0F
                            || Float.parseFloat(binding.inputExpectedInterestRate.getText()) < 0.01F) {
                        binding.inputExpectedInterestRate.showError();
                    }
                }
                return;
            }
            case 1: {
                ActivityPersonalLoanBinding binding = (ActivityPersonalLoanBinding) activity.binding;
                if (binding.inputAmount.hasText()) {
                    // Same amount bound as on submit: above 999,999,999,999 or zero is flagged.
                    if (Double.parseDouble(binding.inputAmount.getText()) > 9.99999999999E11
                            || Float.parseFloat(binding.inputAmount.getText()) == 0.0F) {
                        binding.inputAmount.showError();
                    }
                }
                return;
            }
            default: {
                ActivityPersonalLoanBinding binding = (ActivityPersonalLoanBinding) activity.binding;
                if (binding.inputTerm.hasText()) {
                    // The term limit depends on the selected term unit.
                    if (Intrinsics.areEqual(activity.termUnit, activity.getResources().getString(R.string.months))) {
                        // Months allow up to 360 while any other unit allows up to 30, so 45 is
                        // flagged only when the unit is not months.
                        if (Float.parseFloat(binding.inputTerm.getText()) > 360.0F
                                || Float.parseFloat(binding.inputTerm.getText()) == 0.0F) {
                            binding.inputTerm.showError();
                        }
                    } else if (Float.parseFloat(binding.inputTerm.getText()) > 30.0F
                            || Float.parseFloat(binding.inputTerm.getText()) == 0.0F) {
                        binding.inputTerm.showError();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void addLayout(LinearLayout layout) {
        int mode = this.mode;
        PersonalLoanActivity activity = this.activity;
        switch (mode) {
            // The rate popup gets no extra layout.
            case 0:
                break;
            case 1:
                // Amount and term popups get ViewUtils layouts wired to LoanActivityCallbacks with
                // codes 4 and 1 respectively.
                ViewUtils.setupAmountLayout(activity, layout, new LoanActivityCallbacks(activity, 4));
                break;
            default:
                ViewUtils.setupTermLayout(activity, layout, new LoanActivityCallbacks(activity, 1));
                return;
        }
    }
}
