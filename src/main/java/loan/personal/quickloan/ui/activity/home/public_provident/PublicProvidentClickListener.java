/*
 * Handles taps on the public provident fund input screen. One listener class serves several
 * controls, and the action code given at construction picks the branch: 0 goes back, 1 opens a
 * start-date picker, 2 resets the form to the saved currency and today's date, and any other value
 * validates and submits. It reads and writes the activity's binding, currency and timeStart
 * fields. Every branch that touches the binding needs it to be set before the click. A successful
 * submit asks the activity to show an interstitial from the shared interOthersPool and passes
 * control to OpenResultAction.
 */
package loan.personal.quickloan.ui.activity.home.public_provident;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;


import loan.personal.quickloan.ads.AdUnitPools;
import loan.personal.quickloan.model.CurrencyItem;
import loan.personal.quickloan.ui.activity.home.post.PostOfficeMISDateListener;
import loan.personal.quickloan.utils.InputView;

import app.messages.CurrencyProvider;
import app.prefs.AppPrefs;
import app.ui.binding.PublicProvidentFundBinding;

import dates.DateFormats;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBinding;

public final class PublicProvidentClickListener implements View.OnClickListener {

    /**
     * Picks the branch that onClick runs; 0, 1 and 2 have their own cases, and every other value
     * takes the submit path.
     */
    public final int action;
    /**
     * The screen whose binding, currency and timeStart this listener reads and writes; it is also
     * the context for the date picker and the interstitial.
     */
    public final PublicProvidentFundActivity activity;

    public PublicProvidentClickListener(
            PublicProvidentFundActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                int i = PublicProvidentFundActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Going through the back dispatcher lets any registered back callbacks handle the
                // press before the default back behaviour runs.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;

            case 1:
                int i2 = PublicProvidentFundActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Errors on all three inputs are cleared before the picker opens, so marks from an
                // earlier failed submit are gone while a date is chosen.
                ViewBinding binding = this.activity.binding;
                Intrinsics.checkNotNull(binding);
                ((PublicProvidentFundBinding) binding).btnYearlyInvestment.clearError();

                ViewBinding binding2 = this.activity.binding;
                Intrinsics.checkNotNull(binding2);
                ((PublicProvidentFundBinding) binding2).btnInterestRate.clearError();

                ViewBinding binding3 = this.activity.binding;
                Intrinsics.checkNotNull(binding3);
                ((PublicProvidentFundBinding) binding3).btnInvestmentDuration.clearError();

                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, so the
                // picker opens on today.
                Calendar instance = Calendar.getInstance();
                int i3 = instance.get(1);
                int i4 = instance.get(2);
                int i5 = instance.get(5);
                // The picked date goes to PostOfficeMISDateListener with code 1; that listener
                // handles the chosen value, not this class.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, new PostOfficeMISDateListener(this.activity, 1), i3, i4, i5);
                // A minimum of the current time stops days before today from being picked.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());

                datePickerDialog.show();
                break;

            case 2:
                int i6 = PublicProvidentFundActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Keeps only the currencies whose code equals the saved currency preference.
                Iterable currencies = CurrencyProvider.getCurrencies();
                ArrayList arrayList = new ArrayList();
                for (Object obj : currencies) {
                    if (Intrinsics.areEqual(((CurrencyItem) obj).getCode(), AppPrefs.getCurrency())) {
                        arrayList.add(obj);
                    }
                }
                // first throws NoSuchElementException when no code matches the preference, so the
                // saved code must be one that the provider returns; if codes repeat, the earliest
                // in provider order wins.
                this.activity.currency = (CurrencyItem) CollectionsKt.first(arrayList);
                ViewBinding binding4 = this.activity.binding;
                Intrinsics.checkNotNull(binding4);
                // The investment field takes the currency's unit label and the currency itself,
                // and then all three inputs are emptied.
                InputView inputView5 = ((PublicProvidentFundBinding) binding4).btnYearlyInvestment;
                String unit = this.activity.currency.getUnit();
                inputView5.setActionUnit(unit);
                ViewBinding binding5 = this.activity.binding;
                Intrinsics.checkNotNull(binding5);
                ((PublicProvidentFundBinding) binding5).btnYearlyInvestment.setCurrency(this.activity.currency);
                ViewBinding binding6 = this.activity.binding;
                Intrinsics.checkNotNull(binding6);
                ((PublicProvidentFundBinding) binding6).btnYearlyInvestment.setText("");
                ViewBinding binding7 = this.activity.binding;
                Intrinsics.checkNotNull(binding7);
                ((PublicProvidentFundBinding) binding7).btnInterestRate.setText("");
                ViewBinding binding8 = this.activity.binding;
                Intrinsics.checkNotNull(binding8);
                ((PublicProvidentFundBinding) binding8).btnInvestmentDuration.setText("");
                ViewBinding binding9 = this.activity.binding;
                Intrinsics.checkNotNull(binding9);
                // Today is formatted in the default locale's medium date style and handed to
                // createFormat with the time view and the dd/MM/yyyy pattern. The text that the
                // returned formatter gives for the current moment becomes timeStart.
                String format = DateFormat.getDateInstance(2).format(new Date());
                String format2 = DateFormats.createFormat(((PublicProvidentFundBinding) binding9).tvTime, format, "dd/MM/yyyy").format(new Date());
                Intrinsics.checkNotNullExpressionValue(format2, "SimpleDateFormat(\"dd/MM/yyyy\").format(Date())");
                this.activity.timeStart = format2;
                break;

            default:
                int i7 = PublicProvidentFundActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Errors are cleared first, so only the problems this submit finds stay marked.
                ViewBinding binding10 = this.activity.binding;
                Intrinsics.checkNotNull(binding10);
                ((PublicProvidentFundBinding) binding10).btnYearlyInvestment.clearError();

                ViewBinding binding11 = this.activity.binding;
                Intrinsics.checkNotNull(binding11);
                ((PublicProvidentFundBinding) binding11).btnInterestRate.clearError();

                ViewBinding binding12 = this.activity.binding;
                Intrinsics.checkNotNull(binding12);
                ((PublicProvidentFundBinding) binding12).btnInvestmentDuration.clearError();

                ViewBinding binding13 = this.activity.binding;
                Intrinsics.checkNotNull(binding13);
                InputView btnYearlyInvestment = ((PublicProvidentFundBinding) binding13).btnYearlyInvestment;
                Intrinsics.checkNotNullExpressionValue(btnYearlyInvestment, "binding!!.btnYearlyInvestment");
                // validate(true) runs on each input in turn, and the nesting stops at the first
                // one that fails, which leaves later fields unchecked. The range checks below run
                // only when all three pass. They rely on validate having accepted numeric text,
                // because parseDouble and parseFloat throw NumberFormatException otherwise.
                if (btnYearlyInvestment.validate(true)) {
                    ViewBinding binding14 = this.activity.binding;
                    Intrinsics.checkNotNull(binding14);
                    InputView btnInterestRate = ((PublicProvidentFundBinding) binding14).btnInterestRate;
                    Intrinsics.checkNotNullExpressionValue(btnInterestRate, "binding!!.btnInterestRate");
                    if (btnInterestRate.validate(true)) {
                        ViewBinding binding15 = this.activity.binding;
                        Intrinsics.checkNotNull(binding15);
                        InputView btnInvestmentDuration = ((PublicProvidentFundBinding) binding15).btnInvestmentDuration;
                        Intrinsics.checkNotNullExpressionValue(btnInvestmentDuration, "binding!!.btnInvestmentDuration");
                        if (btnInvestmentDuration.validate(true)) {
                            ViewBinding binding16 = this.activity.binding;
                            Intrinsics.checkNotNull(binding16);
                            // z starts true and any failed range check clears it; all three checks
                            // always run, so every out-of-range field shows its error at once.
                            boolean z = true;
                            // Yearly investment may be at most 999999999999, so 1000000000000
                            // fails; parsing as a double keeps this twelve-digit bound exact where
                            // a float would round it.
                            if (Double.parseDouble(((PublicProvidentFundBinding) binding16).btnYearlyInvestment.getText()) > 999999999999.0d) {
                                ViewBinding binding17 = this.activity.binding;
                                Intrinsics.checkNotNull(binding17);
                                ((PublicProvidentFundBinding) binding17).btnYearlyInvestment.showError();
                                z = false;
                            }
                            ViewBinding binding18 = this.activity.binding;
                            Intrinsics.checkNotNull(binding18);
                            // Interest rate must lie from 0.01 to 99 inclusive: 0.005 and 99.5
                            // fail, while 0.01 and 99 pass.
                            if (Float.parseFloat(((PublicProvidentFundBinding) binding18).btnInterestRate.getText()) > 99.0f || Float.parseFloat(((PublicProvidentFundBinding) binding18).btnInterestRate.getText()) < 0.01f) {
                                ViewBinding binding19 = this.activity.binding;
                                Intrinsics.checkNotNull(binding19);
                                ((PublicProvidentFundBinding) binding19).btnInterestRate.showError();
                                z = false;
                            }
                            ViewBinding binding20 = this.activity.binding;
                            Intrinsics.checkNotNull(binding20);
                            // Duration must lie from 15 to 100 inclusive: 12 fails, 15 and 100
                            // pass, and 100.5 fails.
                            if (Float.parseFloat(((PublicProvidentFundBinding) binding20).btnInvestmentDuration.getText()) > 100.0f || Float.parseFloat(((PublicProvidentFundBinding) binding20).btnInvestmentDuration.getText()) < 15.0f) {
                                ViewBinding binding21 = this.activity.binding;
                                Intrinsics.checkNotNull(binding21);
                                ((PublicProvidentFundBinding) binding21).btnInvestmentDuration.showError();
                                z = false;
                            }
                            if (z) {
                                PublicProvidentFundActivity context = this.activity;
                                // z2 is true only when both the getIntersAll and getInterNext
                                // preferences are set; it goes to showInterstitial along with the
                                // placement name and the shared interOthersPool.
                                boolean z2 = AppPrefs.getIntersAll() && AppPrefs.getInterNext();
                                final PublicProvidentFundActivity activity = this.activity;
                                // OpenResultAction passes the values to the result
                                // screen and starts it, whether or not the ad showed.
                                context.showInterstitial("Public_Provident_Fund", z2, AdUnitPools.interOthersPool, "ca-app-pub-0000000000000000/0000000000", new OpenResultAction(activity));


                            }
                        }
                    }
                }
                break;
        }
    }
}
