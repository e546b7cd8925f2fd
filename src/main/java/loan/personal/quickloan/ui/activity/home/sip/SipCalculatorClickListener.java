/*
 * Handles clicks on the SIP calculator screen; the classId fixed at construction picks the action.
 * The actions are going back, opening a date picker that starts today, resetting the form to the
 * saved currency and today's date, or validating the three inputs. Every branch reads the
 * activity's binding again before each use and null-checks it, so a click that arrives while the
 * binding is null throws instead of touching views. The default branch checks fields in a fixed
 * order and stops at the first failure, showing only that field's error. Only when every check
 * passes does it call showInterstitial with a SipResultAction.
 */
package loan.personal.quickloan.ui.activity.home.sip;

import android.app.DatePickerDialog;
import android.view.View;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.collections.CollectionsKt;

import app.messages.CurrencyProvider;
import app.ui.binding.SipCalculatorBinding;
import dates.DateFormats;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppPrefs;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ads.AdUnitPools;
import loan.personal.quickloan.model.CurrencyItem;
import loan.personal.quickloan.ui.activity.home.post.PostOfficeMISDateListener;
import loan.personal.quickloan.utils.InputView;

/**
 * One instance is made per button; ids other than 0, 1 and 2 all fall through to the validation
 * branch.
 */
public final class SipCalculatorClickListener implements View.OnClickListener {

    /**
     * 0 is back, 1 is the date picker, 2 is the form reset, and any other value is
     * validate-and-continue.
     */
    public final int classId;
    public final SipCalculatorActivity activity;

    public SipCalculatorClickListener(SipCalculatorActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                SipCalculatorActivity owner = this.activity;
                int initialInt = SipCalculatorActivity.INITIAL_INT;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Going through the back-press dispatcher lets callbacks registered with it handle
                // the press.
                owner.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                SipCalculatorActivity owner = this.activity;
                int initialInt = SipCalculatorActivity.INITIAL_INT;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                SipCalculatorBinding current = (SipCalculatorBinding) owner.binding;
                Intrinsics.checkNotNull(current);
                // Errors on all three inputs are cleared before the picker opens, so old messages
                // don't stay on screen while a date is chosen.
                current.btnMonthlySipAmount.clearError();
                current = (SipCalculatorBinding) owner.binding;
                Intrinsics.checkNotNull(current);
                current.btnInvestmentPeriod.clearError();
                current = (SipCalculatorBinding) owner.binding;
                Intrinsics.checkNotNull(current);
                current.btnExpectedRateOfReturn.clearError();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, so March is 2) and
                // DAY_OF_MONTH, so the picker opens on the current day.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                // The picked date goes to a PostOfficeMISDateListener built with the owner and id
                // 3; this class does nothing more with it.
                DatePickerDialog datePickerDialog = new DatePickerDialog(owner, new PostOfficeMISDateListener(owner, 3), year, month, day);
                // The minimum is the current instant, so days before today cannot be picked.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                return;
            }
            case 2: {
                SipCalculatorActivity owner = this.activity;
                int initialInt = SipCalculatorActivity.INITIAL_INT;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Only currencies whose code equals the one saved in AppPrefs are kept. first()
                // throws NoSuchElementException if none match, so the saved code must appear in
                // the provider's list. If several match, the earliest in list order is used.
                Iterable currencies = CurrencyProvider.getCurrencyList();
                ArrayList matching = new ArrayList<>();
                for (Object next : currencies) {
                    if (Intrinsics.areEqual(((CurrencyItem) next).getCode(), AppPrefs.getCurrency())) {
                        matching.add(next);
                    }
                }
                owner.selectedCurrency = (CurrencyItem) CollectionsKt.first(CollectionsKt.toMutableList(matching));
                SipCalculatorBinding current = (SipCalculatorBinding) owner.binding;
                Intrinsics.checkNotNull(current);
                // This line and the next both read selectedCurrency, so they must stay after its
                // assignment.
                current.btnMonthlySipAmount.setActionUnit(owner.selectedCurrency.getUnit());
                current = (SipCalculatorBinding) owner.binding;
                Intrinsics.checkNotNull(current);
                current.btnMonthlySipAmount.setCurrency(owner.selectedCurrency);
                current = (SipCalculatorBinding) owner.binding;
                Intrinsics.checkNotNull(current);
                // All three inputs are emptied, so a reset leaves the form blank whatever was
                // typed.
                current.btnMonthlySipAmount.setText("");
                current = (SipCalculatorBinding) owner.binding;
                Intrinsics.checkNotNull(current);
                current.btnInvestmentPeriod.setText("");
                current = (SipCalculatorBinding) owner.binding;
                Intrinsics.checkNotNull(current);
                current.btnExpectedRateOfReturn.setText("");
                current = (SipCalculatorBinding) owner.binding;
                Intrinsics.checkNotNull(current);
                // DateFormat style 2 is MEDIUM, so tvTime shows today's date in the locale's
                // medium form.
                String today = DateFormat.getDateInstance(2).format(new Date());
                // timeStart is produced by the formatter returned for the dd/MM/yyyy pattern
                // passed here. The text shown in tvTime and the stored value can therefore differ
                // in form for the same day.
                String timeStart = DateFormats.setTextAndGetFormat(current.tvTime, today, "dd/MM/yyyy").format(new Date());
                Intrinsics.checkNotNullExpressionValue(timeStart, "SimpleDateFormat(\"dd/MM/yyyy\").format(Date())");
                owner.timeStart = timeStart;
                return;
            }
            default: {
                SipCalculatorActivity owner = this.activity;
                int initialInt = SipCalculatorActivity.INITIAL_INT;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Old errors are wiped first so that only the failure found on this click is
                // shown.
                SipCalculatorBinding current = (SipCalculatorBinding) owner.binding;
                Intrinsics.checkNotNull(current);
                current.btnMonthlySipAmount.clearError();
                current = (SipCalculatorBinding) owner.binding;
                Intrinsics.checkNotNull(current);
                current.btnInvestmentPeriod.clearError();
                current = (SipCalculatorBinding) owner.binding;
                Intrinsics.checkNotNull(current);
                current.btnExpectedRateOfReturn.clearError();
                current = (SipCalculatorBinding) owner.binding;
                Intrinsics.checkNotNull(current);
                InputView amountInput = current.btnMonthlySipAmount;
                Intrinsics.checkNotNullExpressionValue(amountInput, "binding!!.btnMonthlySipAmount");
                // validate(true) is tried on the amount, then the period, then the rate. A failure
                // stops the chain, so later fields are not checked and stay without an error.
                if (amountInput.validate(true)) {
                    current = (SipCalculatorBinding) owner.binding;
                    Intrinsics.checkNotNull(current);
                    InputView periodInput = current.btnInvestmentPeriod;
                    Intrinsics.checkNotNullExpressionValue(periodInput, "binding!!.btnInvestmentPeriod");
                    if (periodInput.validate(true)) {
                        current = (SipCalculatorBinding) owner.binding;
                        Intrinsics.checkNotNull(current);
                        InputView rateInput = current.btnExpectedRateOfReturn;
                        Intrinsics.checkNotNullExpressionValue(rateInput, "binding!!.btnExpectedRateOfReturn");
                        if (rateInput.validate(true)) {
                            current = (SipCalculatorBinding) owner.binding;
                            Intrinsics.checkNotNull(current);
                            // The amount's upper bound is 999,999,999,999, so 1000000000000 fails
                            // and shows the amount error. parseDouble throws NumberFormatException
                            // on text that is not a number, so this step relies on the validate
                            // calls above having passed.
                            if (Double.parseDouble(current.btnMonthlySipAmount.getText()) > 999999999999.0d) {
                                current = (SipCalculatorBinding) owner.binding;
                                Intrinsics.checkNotNull(current);
                                current.btnMonthlySipAmount.showError();
                                return;
                            }
                            current = (SipCalculatorBinding) owner.binding;
                            Intrinsics.checkNotNull(current);
                            // The rate must lie within 0.01 to 99 inclusive: 99 and 0.01 pass,
                            // while 99.5 and 0.005 fail and show the rate error.
                            if (Float.parseFloat(current.btnExpectedRateOfReturn.getText()) > 99.0f) {
                                current = (SipCalculatorBinding) owner.binding;
                                Intrinsics.checkNotNull(current);
                                current.btnExpectedRateOfReturn.showError();
                                return;
                            }
                            current = (SipCalculatorBinding) owner.binding;
                            Intrinsics.checkNotNull(current);
                            if (Float.parseFloat(current.btnExpectedRateOfReturn.getText()) < 0.01f) {
                                current = (SipCalculatorBinding) owner.binding;
                                Intrinsics.checkNotNull(current);
                                current.btnExpectedRateOfReturn.showError();
                                return;
                            }
                            // The period cap depends on the unit. When investmentPeriodTenure
                            // equals the localized months string the cap is 360, otherwise 30, so
                            // 240 passes as months but fails in the other unit. The comparison is
                            // against the resource text, so the months rule applies only on an
                            // exact match.
                            if (Intrinsics.areEqual(owner.investmentPeriodTenure, owner.getResources().getString(R.string.months))) {
                                current = (SipCalculatorBinding) owner.binding;
                                Intrinsics.checkNotNull(current);
                                if (Float.parseFloat(current.btnInvestmentPeriod.getText()) > 360.0f) {
                                    current = (SipCalculatorBinding) owner.binding;
                                    Intrinsics.checkNotNull(current);
                                    current.btnInvestmentPeriod.showError();
                                    return;
                                }
                                current = (SipCalculatorBinding) owner.binding;
                                Intrinsics.checkNotNull(current);
                                // Zero is rejected whichever unit is chosen.
                                if (Float.parseFloat(current.btnInvestmentPeriod.getText()) == 0.0f) {
                                    current = (SipCalculatorBinding) owner.binding;
                                    Intrinsics.checkNotNull(current);
                                    current.btnInvestmentPeriod.showError();
                                    return;
                                }
                            } else {
                                current = (SipCalculatorBinding) owner.binding;
                                Intrinsics.checkNotNull(current);
                                if (Float.parseFloat(current.btnInvestmentPeriod.getText()) > 30.0f) {
                                    current = (SipCalculatorBinding) owner.binding;
                                    Intrinsics.checkNotNull(current);
                                    current.btnInvestmentPeriod.showError();
                                    return;
                                }
                                current = (SipCalculatorBinding) owner.binding;
                                Intrinsics.checkNotNull(current);
                                if (Float.parseFloat(current.btnInvestmentPeriod.getText()) == 0.0f) {
                                    current = (SipCalculatorBinding) owner.binding;
                                    Intrinsics.checkNotNull(current);
                                    current.btnInvestmentPeriod.showError();
                                    return;
                                }
                            }
                            // This is reached only when every check passes. The flag is true only
                            // when both AppPrefs.getIntersAll and getInterNext are on, and the
                            // SipResultAction is built with the owner activity.
                            owner.showInterstitial("Sip_Calculator", AppPrefs.getIntersAll() && AppPrefs.getInterNext(), AdUnitPools.interOthersPool, "YOUR_AD_UNIT_ID", new SipResultAction(owner));
                            return;
                        }
                        // Each of these returns ends the click after a failed validate, with no
                        // further action.
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
