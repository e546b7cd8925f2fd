/*
 * Handles clicks on the simple-interest input screen, one class serving several controls through
 * the id fixed at construction. Id 0 goes back, 1 opens the result screen directly, 2 clears field
 * errors and opens a date picker starting today, and 3 resets the currency to the saved code and
 * blanks the inputs and start date. Any other id validates principal, rate and term in that order
 * and, only if all pass, asks for an interstitial that leads to the result screen. Ids 2 and up
 * read the activity's binding through checkNotNull, so they throw if it is null.
 */
package loan.personal.quickloan.ui.activity.home.simple;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;


import loan.personal.quickloan.R;
import loan.personal.quickloan.ads.AdUnitPools;
import loan.personal.quickloan.model.CurrencyItem;
import loan.personal.quickloan.ui.activity.home.post.PostOfficeMISDateListener;
import loan.personal.quickloan.utils.InputView;

import app.messages.CurrencyProvider;

import app.prefs.AppPrefs;

import app.ui.binding.SimpleInterestBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBinding;

public final class SimpleInterestClickListener implements View.OnClickListener {
    // Selects which control this listener serves: back, result, date, currency reset or calculate
    public final int $r8$classId;
    /**
     * Activity whose binding, selectedCurrency, startDate and tenureUnit these handlers read or
     * change.
     */
    public final SimpleInterestActivity activity;

    /**
     * The id picks the onClick branch, and any value outside 0..3 takes the calculate path.
     */
    public SimpleInterestClickListener(SimpleInterestActivity simpleInterestActivity, int i10) {
        this.$r8$classId = i10;
        this.activity = simpleInterestActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.$r8$classId;
        SimpleInterestActivity simpleInterestActivity = this.activity;
        switch (i10) {
            case 0: {
                int i11 = SimpleInterestActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(simpleInterestActivity, "this$0");
                // The dispatcher runs any registered back callbacks before the default handling.
                simpleInterestActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int i11 = SimpleInterestActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(simpleInterestActivity, "this$0");
                // Opens the result screen with no extras, no validation and no ad, so nothing from
                // the form travels in this intent.
                simpleInterestActivity.startActivity(new Intent(simpleInterestActivity, SimpleInterestResultActivity.class));
                return;
            }
            case 2: {
                int i11 = SimpleInterestActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(simpleInterestActivity, "this$0");
                ViewBinding viewBinding = simpleInterestActivity.binding;
                // Errors left by an earlier calculate attempt are cleared before the picker opens.
                Intrinsics.checkNotNull(viewBinding);
                ((SimpleInterestBinding) viewBinding).btnPrincipalAmount.clearError();
                ViewBinding viewBinding2 = simpleInterestActivity.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((SimpleInterestBinding) viewBinding2).btnExpectedInterestRate.clearError();
                ViewBinding viewBinding3 = simpleInterestActivity.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((SimpleInterestBinding) viewBinding3).btnTerms.clearError();
                Calendar calendar = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, so January is 0) and
                // DAY_OF_MONTH, which is the order DatePickerDialog takes them in.
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                // The picked date is delivered to a PostOfficeMISDateListener built with this
                // activity and id 2.
                DatePickerDialog datePickerDialog = new DatePickerDialog(simpleInterestActivity,
                        new PostOfficeMISDateListener(simpleInterestActivity, 2), year, month, day);
                // Using the current time as the minimum blocks past days while keeping today
                // selectable.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                return;
            }
            case 3: {
                int i11 = SimpleInterestActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(simpleInterestActivity, "this$0");
                Iterable iterable = CurrencyProvider.getCurrencies();
                // Collects every currency whose code equals the saved currency code; the saved
                // code is read again for each item.
                ArrayList list = new ArrayList<>();
                for (Object item : iterable) {
                    if (Intrinsics.areEqual(((CurrencyItem) item).getCode(), AppPrefs.getCurrencyCode())) {
                        list.add(item);
                    }
                }
                // first() throws NoSuchElementException when nothing matched, so the saved code
                // must appear in the provider's list. If several items share the code, the
                // earliest in provider order wins.
                simpleInterestActivity.selectedCurrency = (CurrencyItem) CollectionsKt.first(list);
                ViewBinding viewBinding = simpleInterestActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                SimpleInterestBinding simpleInterestBinding = (SimpleInterestBinding) viewBinding;
                // The currency's unit becomes the action unit on the principal field, and the
                // field also receives the currency item itself.
                String symbol = simpleInterestActivity.selectedCurrency.getUnit();
                simpleInterestBinding.btnPrincipalAmount.setActionUnit(symbol);
                ViewBinding viewBinding2 = simpleInterestActivity.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((SimpleInterestBinding) viewBinding2).btnPrincipalAmount.setCurrency(simpleInterestActivity.selectedCurrency);
                // Principal, rate and term are all blanked, so the form starts empty under the
                // reset currency.
                ViewBinding viewBinding3 = simpleInterestActivity.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((SimpleInterestBinding) viewBinding3).btnPrincipalAmount.setText("");
                ViewBinding viewBinding4 = simpleInterestActivity.binding;
                Intrinsics.checkNotNull(viewBinding4);
                ((SimpleInterestBinding) viewBinding4).btnExpectedInterestRate.setText("");
                ViewBinding viewBinding5 = simpleInterestActivity.binding;
                Intrinsics.checkNotNull(viewBinding5);
                ((SimpleInterestBinding) viewBinding5).btnTerms.setText("");
                ViewBinding viewBinding6 = simpleInterestActivity.binding;
                Intrinsics.checkNotNull(viewBinding6);
                SimpleInterestBinding simpleInterestBinding2 = (SimpleInterestBinding) viewBinding6;
                // Style 2 is DateFormat.MEDIUM in the default locale, used only for the on-screen
                // text.
                String displayDate = DateFormat.getDateInstance(2).format(new Date());
                // Shows today's date and keeps it as dd/MM/yyyy for the calculation
                String startDate = dates.DateFormats.showDateAndGetFormat(simpleInterestBinding2.tvTime, displayDate, "dd/MM/yyyy").format(new Date());
                Intrinsics.checkNotNullExpressionValue(startDate, "SimpleDateFormat(\"dd/MM/yyyy\").format(Date())");
                // Resets startDate to today in dd/MM/yyyy, replacing any later date chosen earlier
                // through the picker.
                simpleInterestActivity.startDate = startDate;
                return;
            }
            default: {
                int i11 = SimpleInterestActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(simpleInterestActivity, "this$0");
                // Errors are cleared first, so any field left in error after this pass was flagged
                // by this attempt.
                ViewBinding viewBinding = simpleInterestActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((SimpleInterestBinding) viewBinding).btnPrincipalAmount.clearError();
                ViewBinding viewBinding2 = simpleInterestActivity.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((SimpleInterestBinding) viewBinding2).btnExpectedInterestRate.clearError();
                ViewBinding viewBinding3 = simpleInterestActivity.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((SimpleInterestBinding) viewBinding3).btnTerms.clearError();
                ViewBinding viewBinding4 = simpleInterestActivity.binding;
                Intrinsics.checkNotNull(viewBinding4);
                InputView btnPrincipalAmount = ((SimpleInterestBinding) viewBinding4).btnPrincipalAmount;
                Intrinsics.checkNotNullExpressionValue(btnPrincipalAmount, "binding!!.btnPrincipalAmount");
                // Fields are validated in order: principal, rate, terms. The first that fails ends
                // the click, and later fields are not checked. The parsing below relies on these
                // checks having passed, because parseDouble and parseFloat throw
                // NumberFormatException on non-numeric text.
                if (btnPrincipalAmount.validate(true)) {
                    ViewBinding viewBinding5 = simpleInterestActivity.binding;
                    Intrinsics.checkNotNull(viewBinding5);
                    InputView btnExpectedInterestRate = ((SimpleInterestBinding) viewBinding5).btnExpectedInterestRate;
                    Intrinsics.checkNotNullExpressionValue(btnExpectedInterestRate, "binding!!.btnExpectedInterestRate");
                    if (btnExpectedInterestRate.validate(true)) {
                        ViewBinding viewBinding6 = simpleInterestActivity.binding;
                        Intrinsics.checkNotNull(viewBinding6);
                        InputView btnTerms = ((SimpleInterestBinding) viewBinding6).btnTerms;
                        Intrinsics.checkNotNullExpressionValue(btnTerms, "binding!!.btnTerms");
                        if (btnTerms.validate(true)) {
                            ViewBinding viewBinding7 = simpleInterestActivity.binding;
                            Intrinsics.checkNotNull(viewBinding7);
                            // A principal above 9.99999999999E11 (999,999,999,999) flags the
                            // principal and stops, while exactly that value passes. No lower bound
                            // is applied to the principal here.
                            if (Double.parseDouble(((SimpleInterestBinding) viewBinding7).btnPrincipalAmount.getText()) > 9.99999999999E11) {
                                ViewBinding viewBinding8 = simpleInterestActivity.binding;
                                Intrinsics.checkNotNull(viewBinding8);
                                ((SimpleInterestBinding) viewBinding8).btnPrincipalAmount.showError();
                            } else {
                                ViewBinding viewBinding8 = simpleInterestActivity.binding;
                                Intrinsics.checkNotNull(viewBinding8);
                                // The rate must lie within 0.01..99 inclusive. For example, 99.5
                                // fails the first test and 0.005 fails the second, and both fall
                                // through to the rate error below.
                                if (!(Float.parseFloat(((SimpleInterestBinding) viewBinding8).btnExpectedInterestRate.getText()) > 99.0F)) {
                                    ViewBinding viewBinding9 = simpleInterestActivity.binding;
                                    Intrinsics.checkNotNull(viewBinding9);
                                    if (!(Float.parseFloat(((SimpleInterestBinding) viewBinding9).btnExpectedInterestRate.getText()) < 0.01F)) {
                                        // The term limits depend on tenureUnit: up to 360 when it
                                        // equals the months string, and up to 30 for any other
                                        // unit string.
                                        if (Intrinsics.areEqual(simpleInterestActivity.tenureUnit, simpleInterestActivity.getResources().getString(R.string.months))) {
                                            ViewBinding viewBinding10 = simpleInterestActivity.binding;
                                            Intrinsics.checkNotNull(viewBinding10);
                                            ViewBinding viewBinding11;
                                            // A float comparison, so 360 passes and 360.5 fails.
                                            if (Float.parseFloat(((SimpleInterestBinding) viewBinding10).btnTerms.getText()) > 360.0F) {
                                                viewBinding11 = simpleInterestActivity.binding;
                                                Intrinsics.checkNotNull(viewBinding11);
                                                ((SimpleInterestBinding) viewBinding11).btnTerms.showError();
                                                return;
                                            }
                                            ViewBinding viewBinding12 = simpleInterestActivity.binding;
                                            Intrinsics.checkNotNull(viewBinding12);
                                            // Only exactly zero is rejected as a lower bound; a
                                            // term such as 0.5 goes on to the ad step.
                                            if (Float.parseFloat(((SimpleInterestBinding) viewBinding12).btnTerms.getText()) == 0.0F) {
                                                viewBinding11 = simpleInterestActivity.binding;
                                                Intrinsics.checkNotNull(viewBinding11);
                                                ((SimpleInterestBinding) viewBinding11).btnTerms.showError();
                                                return;
                                            }
                                        } else {
                                            ViewBinding viewBinding10 = simpleInterestActivity.binding;
                                            Intrinsics.checkNotNull(viewBinding10);
                                            ViewBinding viewBinding11;
                                            // A non-month unit allows at most 30, so 31 shows the
                                            // error and 30 passes.
                                            if (Float.parseFloat(((SimpleInterestBinding) viewBinding10).btnTerms.getText()) > 30.0F) {
                                                viewBinding11 = simpleInterestActivity.binding;
                                                Intrinsics.checkNotNull(viewBinding11);
                                                ((SimpleInterestBinding) viewBinding11).btnTerms.showError();
                                                return;
                                            }
                                            ViewBinding viewBinding12 = simpleInterestActivity.binding;
                                            Intrinsics.checkNotNull(viewBinding12);
                                            // Same zero check as the month branch.
                                            if (Float.parseFloat(((SimpleInterestBinding) viewBinding12).btnTerms.getText()) == 0.0F) {
                                                viewBinding11 = simpleInterestActivity.binding;
                                                Intrinsics.checkNotNull(viewBinding11);
                                                ((SimpleInterestBinding) viewBinding11).btnTerms.showError();
                                                return;
                                            }
                                        }
                                        // Reached only when all checks pass. The ad flag is true
                                        // only when both the global interstitial preference and
                                        // the simple-interest preference are on.
                                        // OpenSimpleInterestResult, bound to this activity, is the
                                        // follow-up.
                                        simpleInterestActivity.showInterstitial("Simple_Interest", AppPrefs.getIntersAll() && AppPrefs.getInterSimpleInterest(),
                                                AdUnitPools.interOthersPool,
                                                "ca-app-pub-0000000000000000/0000000000",
                                                new OpenSimpleInterestResult(simpleInterestActivity));
                                        return;
                                    }
                                }
                                // Reached when the rate is above 99 or below 0.01; flags the rate
                                // field, then falls through to return.
                                ViewBinding viewBinding9 = simpleInterestActivity.binding;
                                Intrinsics.checkNotNull(viewBinding9);
                                ((SimpleInterestBinding) viewBinding9).btnExpectedInterestRate.showError();
                            }
                        }
                    }
                }
                // A failure in validate(true) also ends here, with no action beyond what validate
                // did itself.
                return;
            }
        }
    }
}
