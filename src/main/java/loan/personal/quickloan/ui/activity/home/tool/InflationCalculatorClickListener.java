/*
 * Handles clicks on the inflation calculator screen. The action code fixed at construction picks
 * what a click does: go back, open a year picker for the start or end year, clear every year,
 * input and result view, or compute. The compute path reads the rate and initial price from the
 * activity's binding and checks their ranges. It then checks the year order, derives the future
 * price with compound growth, and fills the future price, percent change and price difference
 * views through InflationResult and AmountFormatter, using the activity's currency code.
 */
package loan.personal.quickloan.ui.activity.home.tool;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.InflationCalculatorBinding;
import views.ViewUtils;
import kotlin.text.StringsKt;
import model.InflationResult;

import loan.personal.quickloan.R;
import loan.personal.quickloan.utils.InputView;
import loan.personal.quickloan.utils.loan.AmountFormatter;

public final class InflationCalculatorClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0 goes back, 1 opens the start year picker, 2 opens the end
     * year picker, 3 resets, and any other value computes.
     */
    public final int action;
    /**
     * Its binding, year strings and currency are read on every click, so each click acts on the
     * activity's current state.
     */
    public final InflationCalculatorActivity activity;

    public InflationCalculatorClickListener(InflationCalculatorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        InflationCalculatorActivity activity = this.activity;
        switch (action) {
            case 0:
                // Back goes through the dispatcher, so registered back callbacks get a chance to
                // handle it before the default behaviour.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // The picker opens at the stored start year; Integer.parseInt throws
                // NumberFormatException if startYear is not integer text. The callback is built
                // around the same activity.
                ViewUtils.showYearPicker(activity, Integer.parseInt(activity.startYear), new InflationCalculatorActivity.StartYearCallback(activity));
                return;
            case 2:
                // Same as the start year branch, but with the stored end year and an end year
                // callback.
                ViewUtils.showYearPicker(activity, Integer.parseInt(activity.endYear), new InflationCalculatorActivity.EndYearCallback(activity));
                return;
            // Reset clears both year labels, both inputs and all three result views. Each view is
            // fetched fresh from the binding and skipped when the binding or view is null, so a
            // reset with no bound views changes nothing instead of throwing.
            case 3: {
                InflationCalculatorBinding binding = (InflationCalculatorBinding) activity.binding;
                TextView startYearView = binding != null ? binding.tvStartYear : null;
                if (startYearView != null) {
                    startYearView.setText("");
                }
                binding = (InflationCalculatorBinding) activity.binding;
                TextView endYearView = binding != null ? binding.tvEndYear : null;
                if (endYearView != null) {
                    endYearView.setText("");
                }
                binding = (InflationCalculatorBinding) activity.binding;
                InputView rateInput = binding != null ? binding.btnExpectedRateOfReturn : null;
                if (rateInput != null) {
                    rateInput.setText("");
                }
                binding = (InflationCalculatorBinding) activity.binding;
                InputView priceInput = binding != null ? binding.btnInitialPrice : null;
                if (priceInput != null) {
                    priceInput.setText("");
                }
                binding = (InflationCalculatorBinding) activity.binding;
                TextView futurePriceView = binding != null ? binding.tvFuturePrice : null;
                if (futurePriceView != null) {
                    futurePriceView.setText("");
                }
                binding = (InflationCalculatorBinding) activity.binding;
                TextView percentChangeView = binding != null ? binding.tvPercentChange : null;
                if (percentChangeView != null) {
                    percentChangeView.setText("");
                }
                binding = (InflationCalculatorBinding) activity.binding;
                TextView differenceView = binding != null ? binding.tvPriceDifference : null;
                if (differenceView != null) {
                    differenceView.setText("");
                }
                return;
            }
            default: {
                // Unlike the reset branch, the compute path dereferences the binding directly.
                // Both inputs must pass their own validate(true), or the click returns with no
                // result written.
                InputView rateInput = ((InflationCalculatorBinding) activity.binding).btnExpectedRateOfReturn;
                if (rateInput.validate(true)) {
                    InputView priceInput = ((InflationCalculatorBinding) activity.binding).btnInitialPrice;
                    if (priceInput.validate(true)) {
                        InflationCalculatorBinding scrollBinding = (InflationCalculatorBinding) activity.binding;
                        if (scrollBinding != null) {
                            NestedScrollView scrollView = scrollBinding.scrollView;
                            if (scrollView != null) {
                                // 130 is View.FOCUS_DOWN, so the scroll view jumps to its bottom.
                                scrollView.fullScroll(130);
                            }
                        }
                        // The OrNull parsers return null instead of throwing, so empty or
                        // non-numeric text reaches the range checks below as an invalid value.
                        Float rate = StringsKt.toFloatOrNull(((InflationCalculatorBinding) activity.binding).btnExpectedRateOfReturn.getText());
                        Double initialPrice = StringsKt.toDoubleOrNull(((InflationCalculatorBinding) activity.binding).btnInitialPrice.getText());
                        // The rate must lie in 0.01..99 and the price in (0, 999,999,999,999].
                        // Only the first failing field shows its error; for example, rate 120 with
                        // price 0 flags just the rate.
                        if (rate == null || rate > 99.0f || rate < 0.01f) {
                            ((InflationCalculatorBinding) activity.binding).btnExpectedRateOfReturn.showError();
                        } else if (initialPrice == null || initialPrice > 999999999999.0d || initialPrice <= 0.0d) {
                            InflationCalculatorBinding priceBinding = (InflationCalculatorBinding) activity.binding;
                            if (priceBinding != null) {
                                InputView priceView = priceBinding.btnInitialPrice;
                                if (priceView != null) {
                                    priceView.showError();
                                }
                            }
                        } else {
                            // Years are read back from the label text, so a label blanked by reset
                            // gives null here.
                            Integer startYear = StringsKt.toIntOrNull(((InflationCalculatorBinding) activity.binding).tvStartYear.getText().toString());
                            Integer endYear = StringsKt.toIntOrNull(((InflationCalculatorBinding) activity.binding).tvEndYear.getText().toString());
                            InflationCalculatorBinding rateBinding = (InflationCalculatorBinding) activity.binding;
                            InputView rateView = rateBinding != null ? rateBinding.btnExpectedRateOfReturn : null;
                            String rateText = rateView != null ? rateView.getText() : null;
                            // The rate is parsed again from the same input, so it matches the
                            // value that passed the range check above.
                            Float annualRate = rateText != null ? StringsKt.toFloatOrNull(rateText) : null;
                            // Year order is checked only when both years parse. If the start
                            // year is after the end year, the year error is shown, future price
                            // and percent change are cleared, and nothing is computed.
                            if (startYear != null) {
                                int startValue = startYear;
                                // The year error stays visible and the years keep the error
                                // background until a later compute finds the order valid and
                                // restores them.
                                if (endYear != null && startValue > endYear.intValue()) {
                                    ((InflationCalculatorBinding) activity.binding).tvYearError.setVisibility(0);
                                    ((InflationCalculatorBinding) activity.binding).layoutYears.setBackgroundResource(R.drawable.background_error);
                                    ((InflationCalculatorBinding) activity.binding).layoutYears.invalidate();
                                    ((InflationCalculatorBinding) activity.binding).tvFuturePrice.setText("");
                                    ((InflationCalculatorBinding) activity.binding).tvPercentChange.setText("");
                                    return;
                                }
                                ((InflationCalculatorBinding) activity.binding).tvYearError.setVisibility(4);
                                ((InflationCalculatorBinding) activity.binding).layoutYears.setBackgroundResource(R.drawable.background_select);
                                ((InflationCalculatorBinding) activity.binding).layoutYears.invalidate();
                            }
                            // A year that did not parse becomes 0. For example, with start 2020
                            // and a blank end year, end is 0, the order check above is skipped
                            // because endYear is null, and the end < start guard below throws.
                            int start = startYear != null ? startYear : 0;
                            int end = endYear != null ? endYear : 0;
                            float annualRateValue = annualRate != null ? annualRate : 0.0f;
                            double initialPriceValue = initialPrice;
                            // Both guards throw IllegalArgumentException, which the catch prints
                            // and swallows. In that case the result views keep whatever they
                            // showed before.
                            try {
                                if (annualRateValue < 0.0f) {
                                    throw new IllegalArgumentException("Annual inflation rate can not be negative");
                                }
                                if (end < start) {
                                    throw new IllegalArgumentException("EndYear must be greater than StartYear");
                                }
                                // Compound growth is price × (1 + rate/100)^years. For example,
                                // 100 at 5% over 2 years gives 100 × 1.05² = 110.25. The growth
                                // factor is computed and kept in double precision.
                                double futurePrice = Math.pow(1 + annualRateValue / 100.0d, end - start) * initialPriceValue;
                                // The future and initial prices go into InflationResult, whose
                                // percentage and difference fields feed the last two views.
                                InflationResult result = new InflationResult(futurePrice, initialPriceValue);
                                InflationCalculatorBinding futureBinding = (InflationCalculatorBinding) activity.binding;
                                TextView futurePriceView = futureBinding != null ? futureBinding.tvFuturePrice : null;
                                if (futurePriceView != null) {
                                    futurePriceView.setText(AmountFormatter.format(futurePrice, activity.currency.getCode(), true, true));
                                }
                                InflationCalculatorBinding percentBinding = (InflationCalculatorBinding) activity.binding;
                                TextView percentChangeView = percentBinding != null ? percentBinding.tvPercentChange : null;
                                if (percentChangeView != null) {
                                    // The percent view passes an empty currency code and appends
                                    // "%" itself, while both amount views use the activity's
                                    // currency code.
                                    percentChangeView.setText(AmountFormatter.format(result.percentage, "", false, true) + "%");
                                }
                                InflationCalculatorBinding differenceBinding = (InflationCalculatorBinding) activity.binding;
                                TextView differenceView = differenceBinding != null ? differenceBinding.tvPriceDifference : null;
                                if (differenceView != null) {
                                    differenceView.setText(AmountFormatter.format(result.difference, activity.currency.getCode(), true, true));
                                }
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
