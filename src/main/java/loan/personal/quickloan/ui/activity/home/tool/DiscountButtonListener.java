/*
 * Handles the clicks of the discount calculator screen. Each instance carries a fixed action index
 * and a reference to the owning activity. It works directly on that activity's discountType,
 * binding and currency fields. The two mode buttons store the chosen DiscountType, which the
 * calculate path reads back later to pick its checks, its formula and the result views it fills.
 * Calculation checks both inputs through InputView, parses their text, runs the private calculate
 * helper and writes the formatted results into the binding's text views.
 */
package loan.personal.quickloan.ui.activity.home.tool;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;

import app.ui.binding.DiscountCalculatorBinding;
import loan.personal.quickloan.R;
import loan.personal.quickloan.utils.InputView;
import loan.personal.quickloan.utils.loan.AmountFormatter;
import loan.personal.quickloan.utils.loan.tools.DiscountType;
import result.DiscountResult;

/**
 * Click handler for the discount calculator. The action index selects the button:
 * 0 back, 1 percent mode, 2 fixed amount mode, 3 clear, anything else calculate.
 */
public final class DiscountButtonListener implements View.OnClickListener {
    /**
     * Fixed at construction and switched on for every click, so one instance always performs the
     * same action.
     */
    public final int action;
    /**
     * Shared, not copied: each branch reads and changes this activity's discountType, binding and
     * currency fields, so changes are seen by later clicks on other buttons.
     */
    public final DiscountCalculatorActivity activity;

    /**
     * The caller sets one listener per button and passes the matching action index; an index
     * outside 0 to 3 falls to the calculate branch.
     */
    public DiscountButtonListener(DiscountCalculatorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns on its own, so exactly one action runs per click.
        switch (this.action) {
            case 0: {
                DiscountCalculatorActivity discountCalculatorActivity2 = this.activity;
                // Goes through the activity's back dispatcher rather than finishing directly, so
                // any registered back callbacks still run.
                discountCalculatorActivity2.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                DiscountCalculatorActivity discountCalculatorActivity3 = this.activity;
                // Stored first because the calculate branch reads discountType later to choose
                // percent rules and a percent result layout.
                discountCalculatorActivity3.discountType = DiscountType.Percent;
                // Every binding access is null-guarded, so a click that arrives while the binding
                // is absent changes only discountType and skips the view updates.
                DiscountCalculatorBinding discountCalculatorBinding10 = (DiscountCalculatorBinding) discountCalculatorActivity3.binding;
                ImageView ivFixed;
                if (!(discountCalculatorBinding10 == null || (ivFixed = discountCalculatorBinding10.ivFixed) == null)) {
                    // The check and uncheck images act as a two-way radio pair; case 2 sets the
                    // same pair the other way round.
                    ivFixed.setImageResource(R.drawable.language_uncheck);
                }
                DiscountCalculatorBinding discountCalculatorBinding11 = (DiscountCalculatorBinding) discountCalculatorActivity3.binding;
                ImageView ivPercent;
                if (!(discountCalculatorBinding11 == null || (ivPercent = discountCalculatorBinding11.ivPercent) == null)) {
                    ivPercent.setImageResource(R.drawable.language_check);
                }
                DiscountCalculatorBinding discountCalculatorBinding12 = (DiscountCalculatorBinding) discountCalculatorActivity3.binding;
                View layoutDiscountPercent;
                if (!(discountCalculatorBinding12 == null || (layoutDiscountPercent = discountCalculatorBinding12.layoutDiscountPercent) == null)) {
                    // 8 is View.GONE and 0 is View.VISIBLE. Percent mode hides the discount
                    // percent output and shows the saved amount output, which matches the views
                    // the percent calculation fills.
                    layoutDiscountPercent.setVisibility(8);
                }
                DiscountCalculatorBinding discountCalculatorBinding13 = (DiscountCalculatorBinding) discountCalculatorActivity3.binding;
                View layoutSavedAmount;
                if (!(discountCalculatorBinding13 == null || (layoutSavedAmount = discountCalculatorBinding13.layoutSavedAmount) == null)) {
                    layoutSavedAmount.setVisibility(0);
                }
                DiscountCalculatorBinding discountCalculatorBinding14 = (DiscountCalculatorBinding) discountCalculatorActivity3.binding;
                InputView btnDiscount;
                if (!(discountCalculatorBinding14 == null || (btnDiscount = discountCalculatorBinding14.btnDiscount) == null)) {
                    // The unit label shows the entered discount as a percentage; case 2 replaces
                    // it with the currency code.
                    btnDiscount.setUnit("%");
                }
                DiscountCalculatorBinding discountCalculatorBinding15 = (DiscountCalculatorBinding) discountCalculatorActivity3.binding;
                InputView btnDiscount2;
                if (!(discountCalculatorBinding15 == null || (btnDiscount2 = discountCalculatorBinding15.btnDiscount) == null)) {
                    // Clears the old value because it was entered in the other unit, as would be
                    // 50 meaning a currency amount rather than 50 percent.
                    btnDiscount2.setText("");
                }
                DiscountCalculatorBinding discountCalculatorBinding16 = (DiscountCalculatorBinding) discountCalculatorActivity3.binding;
                TextView textView2;
                if (!(discountCalculatorBinding16 == null || (textView2 = discountCalculatorBinding16.tvFinalPrice) == null)) {
                    textView2.setText("");
                }
                DiscountCalculatorBinding discountCalculatorBinding17 = (DiscountCalculatorBinding) discountCalculatorActivity3.binding;
                TextView textView;
                if (!(discountCalculatorBinding17 == null || (textView = discountCalculatorBinding17.tvSavedAmount) == null)) {
                    textView.setText("");
                }
                DiscountCalculatorBinding discountCalculatorBinding18 = (DiscountCalculatorBinding) discountCalculatorActivity3.binding;
                InputView btnDiscount3;
                if (!(discountCalculatorBinding18 == null || (btnDiscount3 = discountCalculatorBinding18.btnDiscount) == null)) {
                    // Percent input is left unformatted, while fixed mode turns formatting on in
                    // case 2, since that value is a money amount.
                    btnDiscount3.formatted = false;
                }
                return;
            }
            case 2: {
                DiscountCalculatorActivity discountCalculatorActivity4 = this.activity;
                // Mirrors case 1 for fixed amounts: images, layouts, unit and formatting are all
                // swapped the other way.
                discountCalculatorActivity4.discountType = DiscountType.Fixed;
                DiscountCalculatorBinding discountCalculatorBinding19 = (DiscountCalculatorBinding) discountCalculatorActivity4.binding;
                ImageView ivPercent;
                if (!(discountCalculatorBinding19 == null || (ivPercent = discountCalculatorBinding19.ivPercent) == null)) {
                    ivPercent.setImageResource(R.drawable.language_uncheck);
                }
                DiscountCalculatorBinding discountCalculatorBinding20 = (DiscountCalculatorBinding) discountCalculatorActivity4.binding;
                ImageView ivFixed;
                if (!(discountCalculatorBinding20 == null || (ivFixed = discountCalculatorBinding20.ivFixed) == null)) {
                    ivFixed.setImageResource(R.drawable.language_check);
                }
                DiscountCalculatorBinding discountCalculatorBinding21 = (DiscountCalculatorBinding) discountCalculatorActivity4.binding;
                View layoutSavedAmount;
                if (!(discountCalculatorBinding21 == null || (layoutSavedAmount = discountCalculatorBinding21.layoutSavedAmount) == null)) {
                    // Fixed mode shows the discount percent output and hides the saved amount,
                    // because the saved amount is the entered discount itself.
                    layoutSavedAmount.setVisibility(8);
                }
                DiscountCalculatorBinding discountCalculatorBinding22 = (DiscountCalculatorBinding) discountCalculatorActivity4.binding;
                View layoutDiscountPercent;
                if (!(discountCalculatorBinding22 == null || (layoutDiscountPercent = discountCalculatorBinding22.layoutDiscountPercent) == null)) {
                    layoutDiscountPercent.setVisibility(0);
                }
                DiscountCalculatorBinding discountCalculatorBinding23 = (DiscountCalculatorBinding) discountCalculatorActivity4.binding;
                InputView btnDiscount4;
                if (!(discountCalculatorBinding23 == null || (btnDiscount4 = discountCalculatorBinding23.btnDiscount) == null)) {
                    // Uses the activity's current currency code as the unit, and the next step
                    // also hands the currency object to the input.
                    btnDiscount4.setUnit(discountCalculatorActivity4.currency.getCode());
                }
                DiscountCalculatorBinding discountCalculatorBinding24 = (DiscountCalculatorBinding) discountCalculatorActivity4.binding;
                InputView btnDiscount5;
                if (!(discountCalculatorBinding24 == null || (btnDiscount5 = discountCalculatorBinding24.btnDiscount) == null)) {
                    btnDiscount5.setCurrency(discountCalculatorActivity4.currency);
                }
                // Writes the current currency code to the log at error level on each switch to
                // fixed mode.
                Log.e("@@@XXX", "currency.code = " + discountCalculatorActivity4.currency.getCode());
                DiscountCalculatorBinding discountCalculatorBinding25 = (DiscountCalculatorBinding) discountCalculatorActivity4.binding;
                InputView btnDiscount6;
                if (!(discountCalculatorBinding25 == null || (btnDiscount6 = discountCalculatorBinding25.btnDiscount) == null)) {
                    btnDiscount6.setText("");
                }
                DiscountCalculatorBinding discountCalculatorBinding26 = (DiscountCalculatorBinding) discountCalculatorActivity4.binding;
                TextView textView4;
                if (!(discountCalculatorBinding26 == null || (textView4 = discountCalculatorBinding26.tvFinalPrice) == null)) {
                    textView4.setText("");
                }
                DiscountCalculatorBinding discountCalculatorBinding33 = (DiscountCalculatorBinding) discountCalculatorActivity4.binding;
                TextView textView7;
                if (!(discountCalculatorBinding33 == null || (textView7 = discountCalculatorBinding33.tvDiscountPercent) == null)) {
                    // Clears the percent result here, where case 1 clears the saved amount
                    // instead, in each case the output that this mode makes visible.
                    textView7.setText("");
                }
                DiscountCalculatorBinding discountCalculatorBinding27 = (DiscountCalculatorBinding) discountCalculatorActivity4.binding;
                InputView btnDiscount7;
                if (!(discountCalculatorBinding27 == null || (btnDiscount7 = discountCalculatorBinding27.btnDiscount) == null)) {
                    // Money input is formatted, unlike the percent input in case 1.
                    btnDiscount7.formatted = true;
                }
                return;
            }
            // Clears both inputs and all three outputs but keeps discountType, unit and
            // formatting, so the current mode stays selected.
            case 3: {
                DiscountCalculatorActivity discountCalculatorActivity5 = this.activity;
                DiscountCalculatorBinding discountCalculatorBinding28 = (DiscountCalculatorBinding) discountCalculatorActivity5.binding;
                InputView btnPriceBeforeDiscount;
                if (!(discountCalculatorBinding28 == null || (btnPriceBeforeDiscount = discountCalculatorBinding28.btnPriceBeforeDiscount) == null)) {
                    btnPriceBeforeDiscount.setText("");
                }
                DiscountCalculatorBinding discountCalculatorBinding29 = (DiscountCalculatorBinding) discountCalculatorActivity5.binding;
                InputView btnDiscount8;
                if (!(discountCalculatorBinding29 == null || (btnDiscount8 = discountCalculatorBinding29.btnDiscount) == null)) {
                    btnDiscount8.setText("");
                }
                DiscountCalculatorBinding discountCalculatorBinding30 = (DiscountCalculatorBinding) discountCalculatorActivity5.binding;
                TextView textView6;
                if (!(discountCalculatorBinding30 == null || (textView6 = discountCalculatorBinding30.tvFinalPrice) == null)) {
                    textView6.setText("");
                }
                DiscountCalculatorBinding discountCalculatorBinding31 = (DiscountCalculatorBinding) discountCalculatorActivity5.binding;
                TextView textView5;
                if (!(discountCalculatorBinding31 == null || (textView5 = discountCalculatorBinding31.tvSavedAmount) == null)) {
                    textView5.setText("");
                }
                DiscountCalculatorBinding discountCalculatorBinding32 = (DiscountCalculatorBinding) discountCalculatorActivity5.binding;
                TextView textView3;
                if (!(discountCalculatorBinding32 == null || (textView3 = discountCalculatorBinding32.tvDiscountPercent) == null)) {
                    textView3.setText("");
                }
                return;
            }
            // Calculate action: validates the inputs, then computes and shows results for
            // whichever mode discountType holds.
            default: {
                DiscountCalculatorActivity discountCalculatorActivity6 = this.activity;
                // discountType is set by cases 1 and 2; any other value reaches the default arm,
                // which does nothing.
                switch (discountCalculatorActivity6.discountType) {
                    case Fixed: {
                        InputView inputView6 = ((DiscountCalculatorBinding) discountCalculatorActivity6.binding).btnPriceBeforeDiscount;
                        // The range checks below run only when both inputs pass validate(true);
                        // otherwise flow goes straight to the try block.
                        if (inputView6.validate(true)) {
                            InputView inputView7 = ((DiscountCalculatorBinding) discountCalculatorActivity6.binding).btnDiscount;
                            if (inputView7.validate(true)) {
                                boolean numberRangeIsValid;
                                // Caps the price at 9.99999999999E11, so 999,999,999,999 passes
                                // and any larger value shows an error on the price field.
                                if (Double.parseDouble(((DiscountCalculatorBinding) discountCalculatorActivity6.binding).btnPriceBeforeDiscount.getText()) > 9.99999999999E11) {
                                    ((DiscountCalculatorBinding) discountCalculatorActivity6.binding).btnPriceBeforeDiscount.showError();
                                    numberRangeIsValid = false;
                                } else {
                                    numberRangeIsValid = true;
                                }
                                double price = Double.parseDouble(((DiscountCalculatorBinding) discountCalculatorActivity6.binding).btnPriceBeforeDiscount.getText());
                                // A fixed discount may equal the price but not exceed it. For
                                // example, price 100 with discount 120 is rejected, while 100 with
                                // 100 gives a final price of 0.
                                if (Double.parseDouble(((DiscountCalculatorBinding) discountCalculatorActivity6.binding).btnDiscount.getText()) > price) {
                                    DiscountCalculatorBinding $this$apply = (DiscountCalculatorBinding) discountCalculatorActivity6.binding;
                                    String string = discountCalculatorActivity6.getString(R.string.error_discount_exceed_price);
                                    $this$apply.btnDiscount.showErrorMessage(string);
                                    numberRangeIsValid = false;
                                }
                                // Both checks run before this return, so the price and discount
                                // errors can show together on one click.
                                if (!numberRangeIsValid) {
                                    return;
                                }
                            }
                        }
                        // Catches IllegalArgumentException, which also covers
                        // NumberFormatException from Double.parseDouble on text that is not a
                        // number.
                        try {
                            DiscountCalculatorBinding binding = (DiscountCalculatorBinding) discountCalculatorActivity6.binding;
                            InputView priceInputView;
                            String priceText;
                            if (binding != null && (priceInputView = binding.btnPriceBeforeDiscount) != null) {
                                priceText = priceInputView.getText();
                            } else {
                                priceText = null;
                            }
                            DiscountCalculatorBinding binding2 = (DiscountCalculatorBinding) discountCalculatorActivity6.binding;
                            InputView discountInputView;
                            String discountText;
                            if (binding2 != null && (discountInputView = binding2.btnDiscount) != null) {
                                discountText = discountInputView.getText();
                            } else {
                                discountText = null;
                            }
                            DiscountType discountType = discountCalculatorActivity6.discountType;
                            double price2 = Double.parseDouble(priceText);
                            // A missing discount text becomes 0.0, which the next check turns into
                            // an exception, so nothing is calculated.
                            double discount2 = discountText != null ? Double.parseDouble(discountText) : 0.0d;
                            // Zero is rejected as well as negatives; the exception is caught below
                            // and the result views keep their previous text.
                            if (discount2 <= 0.0d) {
                                throw new IllegalArgumentException("Discount rate can not be negative");
                            }
                            DiscountResult result = calculate(price2, discount2, discountType);
                            DiscountCalculatorBinding binding3 = (DiscountCalculatorBinding) discountCalculatorActivity6.binding;
                            TextView textViewPriceResult;
                            if (!(binding3 == null || (textViewPriceResult = binding3.tvFinalPrice) == null)) {
                                // The final price is formatted with the activity's currency code
                                // and 12 through AmountFormatter.
                                textViewPriceResult.setText(AmountFormatter.format(result.finalPrice, discountCalculatorActivity6.currency.getCode(), 12));
                            }
                            DiscountCalculatorBinding binding4 = (DiscountCalculatorBinding) discountCalculatorActivity6.binding;
                            TextView textViewPercentResult;
                            // Fixed mode shows the percent the discount represents instead of a
                            // saved amount.
                            if (!(binding4 == null || (textViewPercentResult = binding4.tvDiscountPercent) == null)) {
                                // percent rounded to two decimals, whole values shown without a fraction
                                double percent = (float) Math.rint(result.percent * 100) / 100.0;
                                // Example: price 200 and discount 30 give 15.0, shown as "15%".
                                // Price 300 and discount 100 give 33.333..., which rounds to 33.33
                                // and shows as "33.33%".
                                textViewPercentResult.setText((percent % 1.0 == 0.0 ? String.valueOf((int) percent)
                                        : String.valueOf(percent)) + "%");
                            }
                        } catch (IllegalArgumentException e) {
                            // A failed parse or a rejected discount is only printed; the user sees
                            // no message and the outputs are not cleared.
                            e.printStackTrace();
                        }
                        return;
                    }
                    // Percent mode follows the fixed flow, with a rate range check and a saved
                    // amount output instead of a percent output.
                    case Percent: {
                        InputView inputView8 = ((DiscountCalculatorBinding) discountCalculatorActivity6.binding).btnPriceBeforeDiscount;
                        if (inputView8.validate(true)) {
                            InputView inputView9 = ((DiscountCalculatorBinding) discountCalculatorActivity6.binding).btnDiscount;
                            if (inputView9.validate(true)) {
                                boolean numberRangeIsValid;
                                // The same price cap as in fixed mode applies.
                                if (Double.parseDouble(((DiscountCalculatorBinding) discountCalculatorActivity6.binding).btnPriceBeforeDiscount.getText()) > 9.99999999999E11) {
                                    ((DiscountCalculatorBinding) discountCalculatorActivity6.binding).btnPriceBeforeDiscount.showError();
                                    numberRangeIsValid = false;
                                } else {
                                    numberRangeIsValid = true;
                                }
                                // The rate is parsed as a float and must lie between 0.01 and 99
                                // inclusive. For example, 0.005 and 99.5 are rejected, while 99 is
                                // accepted.
                                if (Float.parseFloat(((DiscountCalculatorBinding) discountCalculatorActivity6.binding).btnDiscount.getText()) > 99.0F
                                        || Float.parseFloat(((DiscountCalculatorBinding) discountCalculatorActivity6.binding).btnDiscount.getText()) < 0.01F) {
                                    DiscountCalculatorBinding $this$apply2 = (DiscountCalculatorBinding) discountCalculatorActivity6.binding;
                                    String string2 = discountCalculatorActivity6.getResources().getString(R.string.enter_a_valid_interest_rate);
                                    $this$apply2.btnDiscount.showErrorMessage(string2);
                                    numberRangeIsValid = false;
                                }
                                // The price and rate errors are both shown before returning.
                                if (!numberRangeIsValid) {
                                    return;
                                }
                            }
                        }
                        try {
                            DiscountCalculatorBinding binding5 = (DiscountCalculatorBinding) discountCalculatorActivity6.binding;
                            InputView value;
                            String priceText;
                            if (binding5 != null && (value = binding5.btnPriceBeforeDiscount) != null) {
                                priceText = value.getText();
                            } else {
                                priceText = null;
                            }
                            DiscountCalculatorBinding binding6 = (DiscountCalculatorBinding) discountCalculatorActivity6.binding;
                            InputView value2;
                            String discountText;
                            if (binding6 != null && (value2 = binding6.btnDiscount) != null) {
                                discountText = value2.getText();
                            } else {
                                discountText = null;
                            }
                            DiscountType discountType2 = discountCalculatorActivity6.discountType;
                            // Parsing happens again inside the try, so bad text is caught here as
                            // a NumberFormatException.
                            double price3 = Double.parseDouble(priceText);
                            double discount3 = discountText != null ? Double.parseDouble(discountText) : 0.0d;
                            if (discount3 <= 0.0d) {
                                throw new IllegalArgumentException("Discount rate can not be negative");
                            }
                            // Both percent results come from the same DiscountResult, so the final
                            // price and the saved amount always add up to the entered price.
                            DiscountResult result2 = calculate(price3, discount3, discountType2);
                            DiscountCalculatorBinding binding7 = (DiscountCalculatorBinding) discountCalculatorActivity6.binding;
                            TextView textViewPriceResult2;
                            if (!(binding7 == null || (textViewPriceResult2 = binding7.tvFinalPrice) == null)) {
                                textViewPriceResult2.setText(AmountFormatter.format(result2.finalPrice, discountCalculatorActivity6.currency.getCode(), 12));
                            }
                            DiscountCalculatorBinding binding8 = (DiscountCalculatorBinding) discountCalculatorActivity6.binding;
                            TextView textViewSavingsResult;
                            if (!(binding8 == null || (textViewSavingsResult = binding8.tvSavedAmount) == null)) {
                                // The saved amount is formatted with the same currency code and 12
                                // as the final price above.
                                textViewSavingsResult.setText(AmountFormatter.format(result2.savedAmount, discountCalculatorActivity6.currency.getCode(), 12));
                            }
                        } catch (IllegalArgumentException e2) {
                            // As in fixed mode, the failure is only printed and the earlier
                            // results stay on screen.
                            e2.printStackTrace();
                        }
                        return;
                    }
                    // Reached when discountType holds no recognised mode; nothing is validated or
                    // shown.
                    default:
                        return;
                }
            }
        }
    }

    /** Final price, saved amount and discount percent for the given price and discount value. */
    private static DiscountResult calculate(double price, double discount, DiscountType discountType) {
        // DiscountResult takes the final price, the saved amount and the percent, in that order.
        switch (discountType) {
            case Percent: {
                // Example: price 200 at 15 gives 200 - 0.15 * 200 = 170, a saved amount of 30 and
                // a percent of 15.
                double finalPrice = price - discount / 100 * price;
                return new DiscountResult(finalPrice, price - finalPrice, (float) discount);
            }
            case Fixed:
                // Example: price 200 with a discount of 30 gives a final price of 170, a saved
                // amount of 30 and a percent of 100 * 30 / 200 = 15. A price of 0 makes this
                // division give Infinity or NaN rather than throwing.
                return new DiscountResult(price - discount, discount, (float) (100 * discount / price));
            default:
                // Thrown for a DiscountType value with no branch here; the click handler's own
                // default arm keeps such values from reaching this call.
                throw new NoWhenBranchMatchedException();
        }
    }
}
