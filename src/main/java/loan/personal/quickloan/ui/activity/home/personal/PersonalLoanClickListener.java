/*
 * Routes clicks on the personal loan form by the action code given at construction: 0 goes back, 1
 * resets the inputs, 2 validates and submits, and any other code opens the start date picker. It
 * reads and writes selectedCurrency, termUnit, startDate and the binding on PersonalLoanActivity,
 * which PersonalLoanDateListener and PersonalLoanInputWatcher also use. The range checks here
 * repeat those PersonalLoanInputWatcher makes when an input popup is cancelled, so the two must
 * change together.
 */
package loan.personal.quickloan.ui.activity.home.personal;

import android.app.DatePickerDialog;
import android.view.View;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import ads.interstitial.AdConfig;

import databinding.ActivityPersonalLoanBinding;

import app.messages.CurrencyProvider;

import dates.DateFormats;


import loan.personal.quickloan.R;
import loan.personal.quickloan.ads.AdUnitPools;
import loan.personal.quickloan.model.CurrencyItem;
import loan.personal.quickloan.utils.InputView;

import app.prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Handles the back, reset, next and date buttons of the personal loan form.
 */
public final class PersonalLoanClickListener implements View.OnClickListener {
    public final int action;
    public final PersonalLoanActivity activity;

    public PersonalLoanClickListener(PersonalLoanActivity personalLoanActivity, int i) {
        this.action = i;
        this.activity = personalLoanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        PersonalLoanActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                // Reset the form to the saved currency, month terms and today's date.
                ArrayList<Object> list = new ArrayList<>();
                for (Object item : CurrencyProvider.getCurrencies()) {
                    // Keeps every currency whose code equals the saved code; first below throws if
                    // none matches, so the saved code must be one of the provided currencies.
                    if (Intrinsics.areEqual(((CurrencyItem) item).getCode(), AppPrefs.getCurrencyCode())) {
                        list.add(item);
                    }
                }
                activity.selectedCurrency = (CurrencyItem) CollectionsKt.first(list);
                // Reset always returns the unit to months, which selects the 360 limit in the
                // submit check.
                activity.termUnit = activity.getResources().getString(R.string.months);
                ActivityPersonalLoanBinding binding = (ActivityPersonalLoanBinding) activity.binding;
                binding.inputExpectedInterestRate.setText("");
                binding.inputAmount.setText("");
                binding.inputTerm.setText("");
                binding.inputAmount.setActionUnit(activity.selectedCurrency.getUnit());
                binding.inputTerm.setActionUnit(activity.termUnit);
                // Style 2 is DateFormat.MEDIUM; today's text and the dd/MM/yyyy pattern go to
                // DateFormats, and the returned format produces the stored startDate, the same
                // steps PersonalLoanDateListener takes for a picked date.
                String today = DateFormat.getDateInstance(2).format(new Date());
                activity.startDate = DateFormats.displayAndGetFormat(binding.tvTime, today, "dd/MM/yyyy").format(new Date());
                return;
            }
            case 2: {
                ActivityPersonalLoanBinding binding = (ActivityPersonalLoanBinding) activity.binding;
                InputView amount = binding.inputAmount;
                InputView term = binding.inputTerm;
                InputView rate = binding.inputExpectedInterestRate;
                // Errors from an earlier attempt are cleared first, so only those raised in this
                // pass stay visible.
                amount.clearError();
                term.clearError();
                rate.clearError();
                // The && stops at the first input that fails validate, so later inputs are not
                // validated in that pass; the range checks below run only if all three pass.
                if (amount.validate(true) && term.validate(true) && rate.validate(true)) {
                    // Each check below clears this flag without returning, so every out-of-range
                    // field gets its error in one pass.
                    boolean valid = true;
                    // Amount must be nonzero and at most 999,999,999,999; the upper bound is read
                    // as a double and the zero test as a float.
                    if (Double.parseDouble(amount.getText()) > 9.99999999999E11
                            || Float.parseFloat(amount.getText()) == 0.0F) {
                        amount.showError();
                        valid = false;
                    }
                    if (Float.parseFloat(rate.getText()) > 99.0F
                            || Float.parseFloat(rate.getText()) < 0.01F) {
                        rate.showError();
                        valid = false;
                    }
                    // The term limit depends on the selected term unit.
                    if (Intrinsics.areEqual(activity.termUnit, activity.getResources().getString(R.string.months))) {
                        // In months the term must be nonzero and at most 360, so 361 and 0 fail
                        // while 360 passes.
                        if (Float.parseFloat(term.getText()) > 360.0F
                                || Float.parseFloat(term.getText()) == 0.0F) {
                            term.showError();
                            valid = false;
                        }
                    } else if (Float.parseFloat(term.getText()) > 30.0F
                            || Float.parseFloat(term.getText()) == 0.0F) {
                        term.showError();
                        valid = false;
                    }
                    if (valid) {
                        // interOthersPool is a shared static config, so these loading settings
                        // stay on it for later users such as the result screen's back button.
                        AdConfig config = AdUnitPools.interOthersPool;
                        config.loadingText = activity.getString(R.string.ads_coming_next);
                        config.showLoading = true;
                        config.loadingDelay = 2000L;
                        // The ad is requested only when both the global interstitial flag and the
                        // next-button flag are on; PersonalLoanSubmitAction is passed in as the
                        // follow-up action.
                        activity.showInterstitial("Personal_Next", AppPrefs.getIntersAll() && AppPrefs.getInterNext(), config,
                                "ca-app-pub-0000000000000000/0000000000",
                                new PersonalLoanSubmitAction(activity));
                    }
                }
                return;
            }
            default: {
                ActivityPersonalLoanBinding binding = (ActivityPersonalLoanBinding) activity.binding;
                binding.inputAmount.clearError();
                binding.inputTerm.clearError();
                binding.inputExpectedInterestRate.clearError();
                Calendar instance = Calendar.getInstance();
                int year = instance.get(1);
                int month = instance.get(2);
                int day = instance.get(5);
                DatePickerDialog dialog = new DatePickerDialog(activity, new PersonalLoanDateListener(activity), year, month, day);
                // The minimum is the current moment, so earlier days can't be picked; the dialog
                // opens on today, since Calendar fields 1, 2 and 5 are YEAR, MONTH and
                // DAY_OF_MONTH.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis());
                dialog.show();
                return;
            }
        }
    }
}
