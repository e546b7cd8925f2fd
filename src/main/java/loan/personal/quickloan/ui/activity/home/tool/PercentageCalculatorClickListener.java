/*
 * Computes a percentage of a base amount on click: action 0 goes back, 1 clears both inputs and
 * hides the result, and any other value validates and computes. btnWhat holds the percent and
 * btnOf the base. After both pass validate(true), the base must be nonzero and at most
 * 999,999,999,999, and the percent must be within 0.01..99. A non-positive base then shows
 * tvOfError with an error background; otherwise tvResult shows base × percent / 100.
 */
package loan.personal.quickloan.ui.activity.home.tool;

import android.view.View;

import app.ui.binding.PercentageCalculatorBinding;
import loan.personal.quickloan.R;
import loan.personal.quickloan.utils.InputView;
import loan.personal.quickloan.utils.loan.AmountFormatter;

public final class PercentageCalculatorClickListener implements View.OnClickListener {
    public final int action;
    public final PercentageCalculatorActivity activity;

    public PercentageCalculatorClickListener(PercentageCalculatorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PercentageCalculatorActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                ((PercentageCalculatorBinding) activity.binding).btnWhat.setText("");
                ((PercentageCalculatorBinding) activity.binding).btnOf.setText("");
                ((PercentageCalculatorBinding) activity.binding).tvResult.setVisibility(4);
                return;
            default:
                ((PercentageCalculatorBinding) activity.binding).btnWhat.clearError();
                ((PercentageCalculatorBinding) activity.binding).btnOf.clearError();
                InputView whatInput = ((PercentageCalculatorBinding) activity.binding).btnWhat;
                if (whatInput.validate(true)) {
                    InputView ofInput = ((PercentageCalculatorBinding) activity.binding).btnOf;
                    if (ofInput.validate(true)) {
                        // Each text is parsed several times, as double and as float, all from the
                        // same unchanged input.
                        double percent = Double.parseDouble(((PercentageCalculatorBinding) activity.binding).btnWhat.getText());
                        double base = Double.parseDouble(((PercentageCalculatorBinding) activity.binding).btnOf.getText());
                        // A base above 999,999,999,999 or parsing to zero falls through to
                        // btnOf.showError at the end. A percent out of range goes to
                        // btnWhat.showError and returns before that.
                        if (!(Double.parseDouble(((PercentageCalculatorBinding) activity.binding).btnOf.getText()) > 999999999999.0d)) {
                            if (Float.parseFloat(((PercentageCalculatorBinding) activity.binding).btnOf.getText()) != 0.0f) {
                                if (!(Float.parseFloat(((PercentageCalculatorBinding) activity.binding).btnWhat.getText()) > 99.0f)) {
                                    if (!(Float.parseFloat(((PercentageCalculatorBinding) activity.binding).btnWhat.getText()) < 0.01f)) {
                                        View ofError = null;
                                        // A negative base passes the zero check and lands here.
                                        // tvOfError becomes VISIBLE, the field gets the error
                                        // background, and the result view is not touched.
                                        if (base <= 0.0d) {
                                            PercentageCalculatorBinding binding = (PercentageCalculatorBinding) activity.binding;
                                            if (binding != null) {
                                                ofError = binding.tvOfError;
                                            }
                                            if (ofError != null) {
                                                ofError.setVisibility(0);
                                            }
                                            ((PercentageCalculatorBinding) activity.binding).btnOf.setBackgroundResource(R.drawable.background_error);
                                            ((PercentageCalculatorBinding) activity.binding).btnOf.invalidate();
                                            return;
                                        }
                                        PercentageCalculatorBinding binding = (PercentageCalculatorBinding) activity.binding;
                                        if (binding != null) {
                                            ofError = binding.tvOfError;
                                        }
                                        if (ofError != null) {
                                            // GONE (8) removes the error label from the layout,
                                            // and the select background replaces any earlier error
                                            // background before invalidate redraws.
                                            ofError.setVisibility(8);
                                        }
                                        ((PercentageCalculatorBinding) activity.binding).btnOf.setBackgroundResource(R.drawable.background_select);
                                        ((PercentageCalculatorBinding) activity.binding).btnOf.invalidate();
                                        ((PercentageCalculatorBinding) activity.binding).tvResult.setVisibility(0);
                                        PercentageCalculatorBinding resultBinding = (PercentageCalculatorBinding) activity.binding;
                                        // For example, 20 percent of 50 gives 50 × 20 / 100 = 10,
                                        // formatted with the fixed code "USD".
                                        String text = AmountFormatter.format(base * percent / 100, "USD", false, true);
                                        resultBinding.tvResult.setText(text);
                                        return;
                                    }
                                }
                                ((PercentageCalculatorBinding) activity.binding).btnWhat.showError();
                                return;
                            }
                        }
                        ((PercentageCalculatorBinding) activity.binding).btnOf.showError();
                    }
                }
                return;
        }
    }
}
