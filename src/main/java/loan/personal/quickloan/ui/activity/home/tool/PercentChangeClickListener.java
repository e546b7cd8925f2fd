/*
 * Click handling for the percent change screen: action 0 goes back, 1 clears both inputs and hides
 * the result, and any other value computes. The compute path clears old errors, validates both
 * InputViews, parses the initial value and the percent, checks them, and writes the raised or
 * lowered value to tvResult. The activity's includeState value decides whether the percent is
 * added or subtracted.
 */
package loan.personal.quickloan.ui.activity.home.tool;

import android.view.View;

import java.util.Objects;

import app.ui.binding.PercentChangeBinding;
import loan.personal.quickloan.R;
import loan.personal.quickloan.utils.InputView;
import loan.personal.quickloan.utils.loan.AmountFormatter;

public final class PercentChangeClickListener implements View.OnClickListener {
    public final int action;
    public final PercentChangeActivity activity;

    public PercentChangeClickListener(PercentChangeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PercentChangeActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                ((PercentChangeBinding) activity.binding).btnInitial.setText("");
                ((PercentChangeBinding) activity.binding).btnFinal.setText("");
                ((PercentChangeBinding) activity.binding).tvResult.setVisibility(4);
                return;
            default:
                ((PercentChangeBinding) activity.binding).btnInitial.clearError();
                ((PercentChangeBinding) activity.binding).btnFinal.clearError();
                InputView initialInput = ((PercentChangeBinding) activity.binding).btnInitial;
                if (initialInput.validate(true)) {
                    InputView finalInput = ((PercentChangeBinding) activity.binding).btnFinal;
                    if (finalInput.validate(true)) {
                        // Both texts passed validate(true) before parsing. The value read from
                        // btnFinal is used as the percent.
                        double initialValue = Double.parseDouble(((PercentChangeBinding) activity.binding).btnInitial.getText());
                        double percent = Double.parseDouble(((PercentChangeBinding) activity.binding).btnFinal.getText());
                        // Non-positive values get specific messages from string resources, and
                        // only the first failing field is flagged.
                        if (initialValue <= 0.0d) {
                            PercentChangeBinding binding = (PercentChangeBinding) activity.binding;
                            InputView initialView = binding != null ? binding.btnInitial : null;
                            if (initialView != null) {
                                String message = activity.getResources().getString(R.string.enter_a_loan_amount);
                                initialView.showErrorMessage(message);
                            }
                        } else if (percent <= 0.0d) {
                            PercentChangeBinding binding = (PercentChangeBinding) activity.binding;
                            InputView percentView = binding != null ? binding.btnFinal : null;
                            if (percentView != null) {
                                String message = activity.getResources().getString(R.string.enter_a_valid_interest_rate);
                                percentView.showErrorMessage(message);
                            }
                        } else {
                            // The percent must be within 0.01..99. Outside that range btnFinal
                            // shows its generic error and tvResult keeps its previous visibility
                            // and text.
                            if (!(Float.parseFloat(((PercentChangeBinding) activity.binding).btnFinal.getText()) > 99.0f)) {
                                if (!(Float.parseFloat(((PercentChangeBinding) activity.binding).btnFinal.getText()) < 0.01f)) {
                                    ((PercentChangeBinding) activity.binding).tvResult.setVisibility(0);
                                    // Only a TRUE includeState means decrease; null or FALSE means
                                    // increase.
                                    boolean decrease = Objects.equals(activity.includeState.getValue(), Boolean.TRUE);
                                    double hundred = 100;
                                    // For example, 200 at 10% gives 110 × 200 / 100 = 220 for an
                                    // increase, and 90 × 200 / 100 = 180 for a decrease.
                                    double result = (decrease ? hundred - percent : percent + hundred) * initialValue / hundred;
                                    PercentChangeBinding resultBinding = (PercentChangeBinding) activity.binding;
                                    // The result is formatted with the fixed code "USD" rather
                                    // than a currency taken from the activity.
                                    String text = AmountFormatter.format(result, "USD", false, true);
                                    resultBinding.tvResult.setText(text);
                                    return;
                                }
                            }
                            ((PercentChangeBinding) activity.binding).btnFinal.showError();
                        }
                    }
                }
                return;
        }
    }
}
