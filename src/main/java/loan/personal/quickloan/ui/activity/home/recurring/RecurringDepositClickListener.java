/*
 * Handles taps on the recurring deposit input screen. One class serves several controls by action
 * code: 0 goes back, 1 resets the form to the saved currency and today's start date, 2 opens a
 * start-date picker whose result RecurringDepositDateSetListener writes to timeStart, and any
 * other value validates and submits. It reads and writes the activity's binding, selectedCurrency,
 * timeStart and tenureTime, and every branch that uses the binding needs it to be set. Submitting
 * sets the loading text, flag and delay on the shared static interOthersPool before passing
 * control to RecurringDepositSaveAction through the activity's showInterstitial.
 */
package loan.personal.quickloan.ui.activity.home.recurring;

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
import loan.personal.quickloan.utils.InputView;

import app.messages.CurrencyProvider;
import app.prefs.AppPrefs;
import app.ui.binding.RecurringDepositBinding;

import dates.DateFormats;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBinding;

public final class RecurringDepositClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 pick the back, reset and date-picker branches; every other value submits.
     */
    public final int action;
    public final RecurringDepositActivity activity;

    public RecurringDepositClickListener(
            RecurringDepositActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0:
                int i = RecurringDepositActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The back dispatcher lets any registered back callbacks handle the press before
                // the default back behaviour.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;


            case 1:
                int i2 = RecurringDepositActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Keeps only the currencies whose code equals the saved currency preference.
                Iterable currencies = CurrencyProvider.getCurrencies();
                ArrayList arrayList = new ArrayList();
                for (Object obj : currencies) {
                    if (Intrinsics.areEqual(((CurrencyItem) obj).getCode(), AppPrefs.getCurrency())) {
                        arrayList.add(obj);
                    }
                }
                // first throws NoSuchElementException if no code matches the preference; with
                // repeated codes, the earliest in provider order is chosen.
                this.activity.selectedCurrency = (CurrencyItem) CollectionsKt.first(arrayList);

                // All three inputs are emptied, and then the amount field takes the new currency's
                // unit label and the currency itself.
                ViewBinding binding = this.activity.binding;
                Intrinsics.checkNotNull(binding);
                ((RecurringDepositBinding) binding).btnTenure.setText("");
                ViewBinding binding2 = this.activity.binding;
                Intrinsics.checkNotNull(binding2);
                ((RecurringDepositBinding) binding2).btnExpected.setText("");
                ViewBinding binding3 = this.activity.binding;
                Intrinsics.checkNotNull(binding3);
                ((RecurringDepositBinding) binding3).btnInvesmentAmount.setText("");
                ViewBinding binding4 = this.activity.binding;
                Intrinsics.checkNotNull(binding4);


                ((RecurringDepositBinding) binding4).btnInvesmentAmount.setActionUnit(this.activity.selectedCurrency.getUnit());
                ViewBinding binding5 = this.activity.binding;
                Intrinsics.checkNotNull(binding5);
                InputView inputView = ((RecurringDepositBinding) binding5).btnInvesmentAmount;
                if (inputView != null) {
                    inputView.setCurrency(this.activity.selectedCurrency);
                }
                ViewBinding binding6 = this.activity.binding;
                Intrinsics.checkNotNull(binding6);

                // Today is formatted in the locale's medium date style and passed to createFormat
                // with the time view and the dd/MM/yyyy pattern. The text that the returned
                // formatter gives for the current moment becomes timeStart.
                String format = DateFormat.getDateInstance(2).format(new Date());
                String format2 = DateFormats.createFormat(((RecurringDepositBinding) binding6).tvTime, format, "dd/MM/yyyy").format(new Date());
                Intrinsics.checkNotNullExpressionValue(format2, "SimpleDateFormat(\"dd/MM/yyyy\").format(Date())");
                this.activity.timeStart = format2;
                break;

            case 2:
                int i3 = RecurringDepositActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Errors on every input are cleared before the picker opens.
                ViewBinding binding7 = this.activity.binding;
                Intrinsics.checkNotNull(binding7);
                ((RecurringDepositBinding) binding7).btnInvesmentAmount.clearError();


                ViewBinding binding8 = this.activity.binding;
                Intrinsics.checkNotNull(binding8);
                ((RecurringDepositBinding) binding8).btnExpected.clearError();

                ViewBinding binding9 = this.activity.binding;
                Intrinsics.checkNotNull(binding9);
                ((RecurringDepositBinding) binding9).btnTenure.clearError();

                // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, so the
                // picker opens on today.
                Calendar instance = Calendar.getInstance();
                int i4 = instance.get(1);
                int i5 = instance.get(2);
                int i6 = instance.get(5);
                // The picked date goes to RecurringDepositDateSetListener, which stores it on the
                // activity as timeStart.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, new RecurringDepositDateSetListener(this.activity), i4, i5, i6);
                // A minimum of the current time stops earlier days from being chosen.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());

                datePickerDialog.show();
                break;

            default:
                int i7 = RecurringDepositActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Errors are cleared first, so only the problems this submit finds stay marked.
                ViewBinding binding10 = this.activity.binding;
                Intrinsics.checkNotNull(binding10);
                ((RecurringDepositBinding) binding10).btnTenure.clearError();

                ViewBinding binding11 = this.activity.binding;
                Intrinsics.checkNotNull(binding11);
                ((RecurringDepositBinding) binding11).btnExpected.clearError();

                ViewBinding binding12 = this.activity.binding;
                Intrinsics.checkNotNull(binding12);
                ((RecurringDepositBinding) binding12).btnInvesmentAmount.clearError();

                ViewBinding binding13 = this.activity.binding;
                Intrinsics.checkNotNull(binding13);
                InputView btnTenure = ((RecurringDepositBinding) binding13).btnTenure;
                Intrinsics.checkNotNullExpressionValue(btnTenure, "binding!!.btnTenure");
                // Inputs are validated in the order tenure, rate, amount, and the nesting stops at
                // the first failure. The range checks below run only when all three pass, and they
                // rely on numeric text, since parseFloat and parseDouble throw
                // NumberFormatException otherwise.
                if (btnTenure.validate(true)) {
                    ViewBinding binding14 = this.activity.binding;
                    Intrinsics.checkNotNull(binding14);
                    InputView btnExpected = ((RecurringDepositBinding) binding14).btnExpected;
                    Intrinsics.checkNotNullExpressionValue(btnExpected, "binding!!.btnExpected");
                    if (btnExpected.validate(true)) {
                        ViewBinding binding15 = this.activity.binding;
                        Intrinsics.checkNotNull(binding15);
                        InputView btnInvesmentAmount = ((RecurringDepositBinding) binding15).btnInvesmentAmount;
                        Intrinsics.checkNotNullExpressionValue(btnInvesmentAmount, "binding!!.btnInvesmentAmount");
                        if (btnInvesmentAmount.validate(true)) {
                            ViewBinding binding16 = this.activity.binding;
                            Intrinsics.checkNotNull(binding16);
                            // z starts true and any failed check clears it; every check runs, so
                            // all out-of-range fields show their errors together.
                            boolean z = true;
                            // Amounts above 999999999999 fail; the value is parsed as a double so
                            // the twelve-digit bound stays exact.
                            if (Double.parseDouble(((RecurringDepositBinding) binding16).btnInvesmentAmount.getText()) > 999999999999.0d) {
                                ViewBinding binding17 = this.activity.binding;
                                Intrinsics.checkNotNull(binding17);
                                ((RecurringDepositBinding) binding17).btnInvesmentAmount.showError();
                                z = false;
                            }
                            ViewBinding binding18 = this.activity.binding;
                            Intrinsics.checkNotNull(binding18);
                            // The rate must lie from 0.01 to 99 inclusive: 0.005 and 99.5 fail.
                            if (Float.parseFloat(((RecurringDepositBinding) binding18).btnExpected.getText()) > 99.0f || Float.parseFloat(((RecurringDepositBinding) binding18).btnExpected.getText()) < 0.01f) {
                                ViewBinding binding19 = this.activity.binding;
                                Intrinsics.checkNotNull(binding19);
                                ((RecurringDepositBinding) binding19).btnExpected.showError();
                                z = false;
                            }
                            // When tenureTime equals the months string, the limit is 360; any
                            // other value uses the year limit of 30. Only the upper bound applies
                            // here, so 361 months or 31 years fail.
                            if (Intrinsics.areEqual(this.activity.tenureTime, this.activity.getResources().getString(R.string.months))) {
                                ViewBinding binding20 = this.activity.binding;
                                Intrinsics.checkNotNull(binding20);
                                if (Float.parseFloat(((RecurringDepositBinding) binding20).btnTenure.getText()) > 360.0f) {
                                    ViewBinding binding21 = this.activity.binding;
                                    Intrinsics.checkNotNull(binding21);
                                    ((RecurringDepositBinding) binding21).btnTenure.showError();
                                    z = false;
                                }
                            } else {
                                ViewBinding binding22 = this.activity.binding;
                                Intrinsics.checkNotNull(binding22);
                                if (Float.parseFloat(((RecurringDepositBinding) binding22).btnTenure.getText()) > 30.0f) {
                                    ViewBinding binding23 = this.activity.binding;
                                    Intrinsics.checkNotNull(binding23);
                                    ((RecurringDepositBinding) binding23).btnTenure.showError();
                                    z = false;
                                }
                            }
                            if (z) {
                                RecurringDepositActivity context = this.activity;
                                // An ad is requested only when both the global interstitial flag
                                // and the next-step flag are set.
                                boolean z2 = AppPrefs.getIntersAll() && AppPrefs.getInterNext();

                                // The loading text, loading flag and delay of 2000 are written to
                                // the shared static pool. They stay set for later interstitials
                                // that use interOthersPool, the provident fund screens included,
                                // until something changes them.
                                String string = this.activity.getString(R.string.ads_coming_next);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(com.example.base…R.string.ads_coming_next)");
                                AdUnitPools.interOthersPool.loadingText = string;
                                AdUnitPools.interOthersPool.showLoading = true;
                                AdUnitPools.interOthersPool.loadingDelay = 2000L;
                                final RecurringDepositActivity activity = this.activity;
                                // The save action stores the deposit and its history entry and
                                // opens the result screen, whether or not the ad showed.
                                context.showInterstitial("RecurringDeposit_Next", z2, AdUnitPools.interOthersPool, "ca-app-pub-0000000000000000/0000000000", new RecurringDepositSaveAction(activity));
                            }
                        }
                    }
                }
                break;
        }
    }
}
