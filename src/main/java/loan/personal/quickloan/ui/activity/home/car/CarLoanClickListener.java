/*
 * Handles clicks on the car loan input screen, and the action number fixed at construction decides
 * what a click does: 0 goes back, 1 resets the form, 2 validates the inputs and moves on, and any
 * other value opens the start-date picker. Every branch reads and writes fields of the one
 * CarLoanActivity it was built with, mainly its binding, selectedCurrency, termTime and timeStart.
 * The reset branch sets termTime to the months string, and the validation branch compares against
 * that string to pick the term limit. The date picker hands the chosen day to
 * CarLoanDateSetListener, which updates the same timeStart field.
 */
package loan.personal.quickloan.ui.activity.home.car;

import android.app.DatePickerDialog;
import android.view.View;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.messages.CurrencyProvider;

import app.ui.binding.CarLoanBinding;

import dates.DateFormats;

import ads.interstitial.AdConfig;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPrefs;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ads.AdUnitPools;
import loan.personal.quickloan.model.CurrencyItem;

public final class CarLoanClickListener implements View.OnClickListener {
    /**
     * Set by whoever creates the listener; any value other than 0, 1 and 2 falls through to the
     * date picker branch.
     */
    public final int action;
    public final CarLoanActivity activity;

    public CarLoanClickListener(CarLoanActivity carLoanActivity, int i) {
        this.action = i;
        this.activity = carLoanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        CarLoanActivity carLoanActivity = this.activity;
        switch (i) {
            case 0:
                // Goes through the back dispatcher, so any registered back callbacks run instead
                // of the activity being finished directly.
                carLoanActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1: {
                // Reset the form to the saved currency, months as term unit and today's date
                ArrayList<CurrencyItem> matching = new ArrayList<>();
                // Collects every currency whose code equals the saved currency code;
                // CollectionsKt.first then takes the first match and throws NoSuchElementException
                // if none matches.
                for (Object item : CurrencyProvider.getCurrencies()) {
                    CurrencyItem currencyItem = (CurrencyItem) item;
                    if (Intrinsics.areEqual(currencyItem.getCode(), AppPrefs.getCurrency())) {
                        matching.add(currencyItem);
                    }
                }
                carLoanActivity.selectedCurrency = (CurrencyItem) CollectionsKt.first(CollectionsKt.toList(matching));
                // termTime holds the resource string itself, so later checks compare against that
                // same string to tell months from the other term unit.
                String string = carLoanActivity.getResources().getString(R.string.months);
                carLoanActivity.termTime = string;
                ((CarLoanBinding) carLoanActivity.binding).inputExpectedInterestRate.setText("");
                ((CarLoanBinding) carLoanActivity.binding).inputAmount.setText("");
                ((CarLoanBinding) carLoanActivity.binding).inputTerm.setText("");
                ((CarLoanBinding) carLoanActivity.binding).inputAmount.setActionUnit(carLoanActivity.selectedCurrency.getUnit());
                ((CarLoanBinding) carLoanActivity.binding).inputTerm.setActionUnit(carLoanActivity.termTime);
                CarLoanBinding carLoanBinding = (CarLoanBinding) carLoanActivity.binding;
                // Today is shown on tvTime in the locale's medium date style, while timeStart
                // keeps the same day as dd/MM/yyyy, so day 5 of March becomes 05/03 followed by
                // the four-digit year.
                String today = DateFormat.getDateInstance(2).format(new Date());
                String format = DateFormats.setTextAndCreateFormat(carLoanBinding.tvTime, today, "dd/MM/yyyy").format(new Date());
                carLoanActivity.timeStart = format;
                return;
            }
            case 2: {
                // Validate all inputs, then show an interstitial before moving on
                ((CarLoanBinding) carLoanActivity.binding).inputAmount.clearError();
                ((CarLoanBinding) carLoanActivity.binding).inputTerm.clearError();
                ((CarLoanBinding) carLoanActivity.binding).inputExpectedInterestRate.clearError();
                // The three validate calls are nested. A field is validated only after the ones
                // before it pass, and the range checks below run only when all three pass.
                CarLoanBinding carLoanBinding2 = (CarLoanBinding) carLoanActivity.binding;
                if (carLoanBinding2.inputAmount.validate(true)) {
                    CarLoanBinding carLoanBinding3 = (CarLoanBinding) carLoanActivity.binding;
                    if (carLoanBinding3.inputTerm.validate(true)) {
                        CarLoanBinding carLoanBinding4 = (CarLoanBinding) carLoanActivity.binding;
                        if (carLoanBinding4.inputExpectedInterestRate.validate(true)) {
                            // Every range check below runs even when an earlier one has failed, so
                            // all out-of-range fields show their errors in a single pass.
                            boolean valid;
                            // The amount must be nonzero and at most 999,999,999,999, so
                            // 1,000,000,000,000 or 0 flags the field.
                            if (!(Double.parseDouble(((CarLoanBinding) carLoanActivity.binding).inputAmount.getText()) > 9.99999999999E11d)
                                    && Float.parseFloat(((CarLoanBinding) carLoanActivity.binding).inputAmount.getText()) != 0.0f) {
                                valid = true;
                            } else {
                                ((CarLoanBinding) carLoanActivity.binding).inputAmount.showError();
                                valid = false;
                            }
                            // The interest rate must lie between 0.01 and 99 inclusive, so 0.005
                            // or 120 flags the field.
                            if (Float.parseFloat(((CarLoanBinding) carLoanActivity.binding).inputExpectedInterestRate.getText()) > 99.0f
                                    || Float.parseFloat(((CarLoanBinding) carLoanActivity.binding).inputExpectedInterestRate.getText()) < 0.01f) {
                                ((CarLoanBinding) carLoanActivity.binding).inputExpectedInterestRate.showError();
                                valid = false;
                            }
                            // With months the term may be at most 360, and otherwise at most 30.
                            // Exactly zero fails in both cases, so 0.5 passes while 361 months, or
                            // 31 of the other unit, fails.
                            if (Intrinsics.areEqual(carLoanActivity.termTime, carLoanActivity.getResources().getString(R.string.months))) {
                                if (Float.parseFloat(((CarLoanBinding) carLoanActivity.binding).inputTerm.getText()) > 360.0f
                                        || Float.parseFloat(((CarLoanBinding) carLoanActivity.binding).inputTerm.getText()) == 0.0f) {
                                    ((CarLoanBinding) carLoanActivity.binding).inputTerm.showError();
                                    valid = false;
                                }
                            } else {
                                if (Float.parseFloat(((CarLoanBinding) carLoanActivity.binding).inputTerm.getText()) > 30.0f
                                        || Float.parseFloat(((CarLoanBinding) carLoanActivity.binding).inputTerm.getText()) == 0.0f) {
                                    ((CarLoanBinding) carLoanActivity.binding).inputTerm.showError();
                                    valid = false;
                                }
                            }
                            if (valid) {
                                // These settings are written onto the shared pool object itself
                                // before it is passed on.
                                AdConfig adConfig = AdUnitPools.interOthersPool;
                                String string2 = carLoanActivity.getString(R.string.ads_coming_next);
                                adConfig.loadingText = string2;
                                adConfig.showLoading = true;
                                adConfig.loadingDelay = 2000L;
                                // The ad shows only when both the global and the car-next
                                // preference are on, and CarLoanConfirmAction is passed as the
                                // action to run afterwards.
                                carLoanActivity.showInterstitial("Car_Next", AppPrefs.getIntersAll() && AppPrefs.getCarNextInters(), adConfig,
                                        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new CarLoanActivity.CarLoanConfirmAction(carLoanActivity));
                            }
                        }
                    }
                }
                return;
            }
            default: {
                ((CarLoanBinding) carLoanActivity.binding).inputAmount.clearError();
                ((CarLoanBinding) carLoanActivity.binding).inputTerm.clearError();
                ((CarLoanBinding) carLoanActivity.binding).inputExpectedInterestRate.clearError();
                // The picker opens on today's date, since Calendar fields 1, 2 and 5 are year,
                // month and day of month. setMinDate stops earlier days from being chosen.
                Calendar calendar = Calendar.getInstance();
                int i6 = calendar.get(1);
                int i7 = calendar.get(2);
                int i8 = calendar.get(5);
                DatePickerDialog datePickerDialog = new DatePickerDialog(carLoanActivity, new CarLoanDateSetListener(carLoanActivity), i6, i7, i8);
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                return;
            }
        }
    }
}
