/*
 * Handles clicks on the Post Office MIS input screen; one instance per view, with the
 * constructor's integer choosing the branch. Branches go back, open the result screen, open a date
 * picker whose result goes to PostOfficeMISDateListener type 0, reset the form, or check the
 * amount and rate before requesting an interstitial that runs OpenResultAction. Both the reset
 * branch and the date listener write the activity's timeStart, so the later call wins.
 */
package loan.personal.quickloan.ui.activity.home.post;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;


import app.messages.CurrencyProvider;
import app.ui.binding.PostOfficeMISBinding;
import dates.DateFormats;
import loan.personal.quickloan.ads.AdUnitPools;
import loan.personal.quickloan.model.CurrencyItem;
import app.prefs.AppPrefs;
import kotlin.collections.CollectionsKt;

public final class PostOfficeMISClickListener implements android.view.View.OnClickListener {
    // Selects which view of the screen this listener handles
    public final int type;
    public final PostOfficeMISActivity activity;

    public PostOfficeMISClickListener(PostOfficeMISActivity postOfficeMISActivity, int i) {
        this.type = i;
        this.activity = postOfficeMISActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                // Type 0 goes back through the dispatcher, so registered back callbacks run.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // Type 1 opens the result screen directly, with no checks and no interstitial.
                this.activity.startActivity(new Intent(this.activity, PostOfficeMISResultActivity.class));
                return;
            case 2: {
                ((PostOfficeMISBinding) this.activity.binding).btnInvestmentAmount.clearError();
                ((PostOfficeMISBinding) this.activity.binding).btnExpectedInterestRate.clearError();
                Calendar instance = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens
                // on today.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, new PostOfficeMISDateListener(this.activity, 0), instance.get(1), instance.get(2), instance.get(5));
                // Days before now are disabled, so the start date can only be today or later.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                return;
            }
            case 3: {
                PostOfficeMISActivity postOfficeMISActivity = this.activity;
                // Currencies whose code matches the saved one
                ArrayList<Object> matching = new ArrayList<>();
                for (Object item : CurrencyProvider.getCurrencies()) {
                    // Objects.equals tolerates null on either side; duplicates are all kept, but
                    // only the first is used.
                    if (Objects.equals(((CurrencyItem) item).getCode(), AppPrefs.getCurrency())) {
                        matching.add(item);
                    }
                }
                // CollectionsKt.first throws NoSuchElementException on an empty list, so the saved
                // code must match at least one currency.
                postOfficeMISActivity.currency = (CurrencyItem) CollectionsKt.first(matching);
                ((PostOfficeMISBinding) postOfficeMISActivity.binding).btnInvestmentAmount.setActionUnit(postOfficeMISActivity.currency.getUnit());
                ((PostOfficeMISBinding) postOfficeMISActivity.binding).btnInvestmentAmount.setCurrency(postOfficeMISActivity.currency);
                ((PostOfficeMISBinding) postOfficeMISActivity.binding).btnInvestmentAmount.setText("");
                ((PostOfficeMISBinding) postOfficeMISActivity.binding).btnExpectedInterestRate.setText("");
                // Today is passed in the locale's medium style (DateFormat style 2) with tvTime,
                // and the returned object formats it as dd/MM/yyyy into timeStart, as the date
                // listener does.
                String dateText = DateFormat.getDateInstance(2).format(new Date());
                String format = DateFormats.showDateAndGetFormat(((PostOfficeMISBinding) postOfficeMISActivity.binding).tvTime, dateText, "dd/MM/yyyy").format(new Date());
                postOfficeMISActivity.timeStart = format;
                return;
            }
            default: {
                ((PostOfficeMISBinding) this.activity.binding).btnInvestmentAmount.clearError();
                ((PostOfficeMISBinding) this.activity.binding).btnExpectedInterestRate.clearError();
                // && short-circuits: the rate is validated only if the amount passes, and parsing
                // runs only when both pass.
                if (((PostOfficeMISBinding) this.activity.binding).btnInvestmentAmount.validate(true)
                        && ((PostOfficeMISBinding) this.activity.binding).btnExpectedInterestRate.validate(true)) {
                    // Both range checks always run and each marks its own field, so a bad amount
                    // and a bad rate are flagged together.
                    boolean valid = true;
                    // Amount above the supported maximum
                    if (Double.parseDouble(((PostOfficeMISBinding) this.activity.binding).btnInvestmentAmount.getText()) > 9.99999999999E11d) {
                        ((PostOfficeMISBinding) this.activity.binding).btnInvestmentAmount.showError();
                        // Reached for any amount above 999,999,999,999, such as 1,000,000,000,000;
                        // the limit itself passes.
                        valid = false;
                    }
                    // Interest rate outside the accepted range
                    if (Float.parseFloat(((PostOfficeMISBinding) this.activity.binding).btnExpectedInterestRate.getText()) > 99.0f
                            || Float.parseFloat(((PostOfficeMISBinding) this.activity.binding).btnExpectedInterestRate.getText()) < 0.01f) {
                        ((PostOfficeMISBinding) this.activity.binding).btnExpectedInterestRate.showError();
                        // Reached for rates such as 99.5 or 0.005; 0.01 and 99 pass because both
                        // comparisons are strict.
                        valid = false;
                    }
                    if (valid) {
                        // The ad is enabled only when both the global and the results interstitial
                        // preferences are true; OpenResultAction is the follow-up action.
                        this.activity.showInterstitial("Post_Office_MIS", AppPrefs.getIntersAll() && AppPrefs.getInterResults(), AdUnitPools.interOthersPool, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new OpenResultAction(this.activity));
                    }
                }
                return;
            }
        }
    }
}
