/*
 * Handles the three buttons of the percentage difference screen, choosing back, clear or calculate
 * from the action fixed at construction. Calculation reads both input fields from the activity's
 * binding and checks them in a fixed order, first field before second. It stops at the first
 * problem, so only one field is flagged per click. On success it shows the percentage difference
 * with two decimals in resultText, and clear empties both fields and hides that result. All state
 * lives in the activity's binding, and the listener keeps none of its own.
 */
package loan.personal.quickloan.ui.activity.home.tool;

import android.view.View;

import java.util.Arrays;
import java.util.Locale;

import app.ui.binding.ActivityPercentageDifferenceBinding;
import loan.personal.quickloan.R;
import loan.personal.quickloan.utils.InputView;

public final class PercentageClickListener implements View.OnClickListener {
    /**
     * action is fixed at construction and chooses the handler in onClick.
     */
    public final int action;
    public final PercentageDifferenceActivity activity;

    public PercentageClickListener(PercentageDifferenceActivity percentageDifferenceActivity, int action) {
        this.action = action;
        this.activity = percentageDifferenceActivity;
    }

    /**
     * Goes through the back dispatcher rather than finishing directly, so any back callbacks the
     * activity registered still run.
     */
    private static void onBackClick(PercentageDifferenceActivity activity, View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Empties both fields and hides the result with INVISIBLE (4); the error markers that
     * calculate sets are not touched here.
     */
    private static void onClearClick(PercentageDifferenceActivity activity, View it) {
        ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding = (ActivityPercentageDifferenceBinding) activity.binding;
        activityPercentageDifferenceBinding.firstInput.setText("");
        ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding2 = (ActivityPercentageDifferenceBinding) activity.binding;
        activityPercentageDifferenceBinding2.secondInput.setText("");
        ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding3 = (ActivityPercentageDifferenceBinding) activity.binding;
        activityPercentageDifferenceBinding3.resultText.setVisibility(4);
    }

    private static void onCalculateClick(PercentageDifferenceActivity activity, View it) {
        View view;
        ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding = (ActivityPercentageDifferenceBinding) activity.binding;
        // Errors from an earlier click are cleared first, so a field that is now valid does not
        // keep showing its old error.
        activityPercentageDifferenceBinding.firstInput.clearError();
        ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding2 = (ActivityPercentageDifferenceBinding) activity.binding;
        activityPercentageDifferenceBinding2.secondInput.clearError();
        ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding3 = (ActivityPercentageDifferenceBinding) activity.binding;
        InputView inputView = activityPercentageDifferenceBinding3.firstInput;
        // If either field fails validate(true), the method returns with no further change; the
        // second field is validated only after the first passes.
        if (inputView.validate(true)) {
            ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding4 = (ActivityPercentageDifferenceBinding) activity.binding;
            InputView inputView2 = activityPercentageDifferenceBinding4.secondInput;
            if (inputView2.validate(true)) {
                // These values feed the sign checks and the formula; the limit and zero checks
                // below parse the text again.
                double numFirst = Double.parseDouble(((ActivityPercentageDifferenceBinding) activity.binding).firstInput.getText());
                double numSecond = Double.parseDouble(((ActivityPercentageDifferenceBinding) activity.binding).secondInput.getText());
                ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding5 = (ActivityPercentageDifferenceBinding) activity.binding;
                // Checks run in this order: first above 999999999999 or zero, then second above
                // that limit or zero, then first not positive, then second not positive. A value
                // equal to the limit passes, because only a strictly greater value fails.
                if (!(Double.parseDouble(activityPercentageDifferenceBinding5.firstInput.getText()) > 999999999999.0d)) {
                    ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding6 = (ActivityPercentageDifferenceBinding) activity.binding;
                    // Zero is tested on a float parse, so text such as 1e-50, which underflows
                    // float to 0.0f, counts as zero here even though its double value is not zero.
                    if (Float.parseFloat(activityPercentageDifferenceBinding6.firstInput.getText()) != 0.0f) {
                        ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding7 = (ActivityPercentageDifferenceBinding) activity.binding;
                        if (!(Double.parseDouble(activityPercentageDifferenceBinding7.secondInput.getText()) > 999999999999.0d)) {
                            ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding8 = (ActivityPercentageDifferenceBinding) activity.binding;
                            if (Float.parseFloat(activityPercentageDifferenceBinding8.secondInput.getText()) != 0.0f) {
                                ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding9 = (ActivityPercentageDifferenceBinding) activity.binding;
                                // Zero was already rejected above, so this branch catches negative
                                // first values such as -5: it shows firstError (VISIBLE, 0),
                                // switches the field to the error background and returns without
                                // touching resultText.
                                if (numFirst <= 0.0d) {
                                    View view2 = activityPercentageDifferenceBinding9 != null ? activityPercentageDifferenceBinding9.firstError : null;
                                    if (view2 != null) {
                                        view2.setVisibility(0);
                                    }
                                    ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding10 = (ActivityPercentageDifferenceBinding) activity.binding;
                                    activityPercentageDifferenceBinding10.firstInput.setBackgroundResource(R.drawable.background_error);
                                    ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding11 = (ActivityPercentageDifferenceBinding) activity.binding;
                                    // invalidate requests a redraw so the new background appears
                                    // at once.
                                    activityPercentageDifferenceBinding11.firstInput.invalidate();
                                    return;
                                }
                                if (activityPercentageDifferenceBinding9 != null) {
                                    view = activityPercentageDifferenceBinding9.firstError;
                                } else {
                                    view = null;
                                }
                                if (view != null) {
                                    // For a positive first value the marker is removed with GONE
                                    // (8), so it takes no space, and the normal background is
                                    // restored, undoing an earlier error state.
                                    view.setVisibility(8);
                                }
                                ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding12 = (ActivityPercentageDifferenceBinding) activity.binding;
                                activityPercentageDifferenceBinding12.firstInput.setBackgroundResource(R.drawable.background_select);
                                ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding13 = (ActivityPercentageDifferenceBinding) activity.binding;
                                activityPercentageDifferenceBinding13.firstInput.invalidate();
                                ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding14 = (ActivityPercentageDifferenceBinding) activity.binding;
                                // The same sign check runs for the second value, but only after
                                // the first has passed, so a negative second value is flagged only
                                // once the first is positive.
                                if (numSecond <= 0.0d) {
                                    View view3 = activityPercentageDifferenceBinding14 != null ? activityPercentageDifferenceBinding14.secondError : null;
                                    if (view3 != null) {
                                        view3.setVisibility(0);
                                    }
                                    ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding15 = (ActivityPercentageDifferenceBinding) activity.binding;
                                    activityPercentageDifferenceBinding15.secondInput.setBackgroundResource(R.drawable.background_error);
                                    ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding16 = (ActivityPercentageDifferenceBinding) activity.binding;
                                    activityPercentageDifferenceBinding16.secondInput.invalidate();
                                    return;
                                }
                                if (activityPercentageDifferenceBinding14 != null) {
                                    view = activityPercentageDifferenceBinding14.secondError;
                                } else {
                                    view = null;
                                }
                                if (view != null) {
                                    view.setVisibility(8);
                                }
                                ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding17 = (ActivityPercentageDifferenceBinding) activity.binding;
                                activityPercentageDifferenceBinding17.secondInput.setBackgroundResource(R.drawable.background_select);
                                ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding18 = (ActivityPercentageDifferenceBinding) activity.binding;
                                activityPercentageDifferenceBinding18.secondInput.invalidate();
                                ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding19 = (ActivityPercentageDifferenceBinding) activity.binding;
                                // resultText is made VISIBLE (0) only on this path; every error
                                // path above leaves it as it was.
                                activityPercentageDifferenceBinding19.resultText.setVisibility(0);
                                Object[] objArr = new Object[1];
                                // Percentage difference: |a - b| divided by the mean of a and b
                                double abs = ((Math.abs(numFirst - numSecond) * 2) / (numFirst + numSecond)) * 100.0d;
                                ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding20 = (ActivityPercentageDifferenceBinding) activity.binding;
                                objArr[0] = Double.valueOf(abs);
                                // Locale.US makes the decimal separator a period whatever the
                                // device locale.
                                String format = String.format(Locale.US, "%.2f", Arrays.copyOf(objArr, 1));
                                activityPercentageDifferenceBinding20.resultText.setText(format + '%');
                                return;
                            }
                        }
                        // Reached when the second value is above the limit or zero. Only the second field
                        // is flagged.
                        ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding21 = (ActivityPercentageDifferenceBinding) activity.binding;
                        // showError is called on the InputView itself, unlike the sign checks,
                        // which use the separate secondError view and a background swap.
                        activityPercentageDifferenceBinding21.secondInput.showError();
                        return;
                    }
                }
                // Reached when the first value is above the limit or zero; the second field is not
                // checked at all in that case.
                ActivityPercentageDifferenceBinding activityPercentageDifferenceBinding22 = (ActivityPercentageDifferenceBinding) activity.binding;
                activityPercentageDifferenceBinding22.firstInput.showError();
            }
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // 0 goes back, 1 clears, and any other value calculates.
        switch (this.action) {
            case 0:
                onBackClick(this.activity, view);
                return;
            case 1:
                onClearClick(this.activity, view);
                return;
            default:
                onCalculateClick(this.activity, view);
                return;
        }
    }
}
