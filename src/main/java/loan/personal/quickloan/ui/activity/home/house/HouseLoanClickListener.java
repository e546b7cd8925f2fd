/*
 * Handles clicks on the house loan input screen, and the id given to the constructor picks one of
 * three actions on the shared HouseLoanActivity. Id 0 passes the press to the activity's back
 * dispatcher. Id 1 validates the nine input fields and then range-checks them; only when every
 * check passes does it configure the shared interstitial pool and ask the activity to show an
 * interstitial with a HouseLoanSaveAction attached. Any other id reloads the saved currency into
 * the money fields and blanks every input. All three actions read the activity's binding and
 * currency fields directly, and most binding reads go through a not-null check that throws, so the
 * binding must be set before any click arrives.
 */
package loan.personal.quickloan.ui.activity.home.house;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import ads.interstitial.AdConfig;
import loan.personal.quickloan.R;
import loan.personal.quickloan.ads.AdUnitPools;
import loan.personal.quickloan.model.CurrencyItem;
import loan.personal.quickloan.utils.InputView;
import app.messages.CurrencyProvider;
import app.prefs.AppPrefs;
import app.ui.binding.HouseLoanBinding;
import kotlin.collections.CollectionsKt;

public final class HouseLoanClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Only 0 and 1 have their own cases and every other value falls
     * to the default branch, so a new button needs its own case placed before default, or it will
     * silently run the default branch.
     */
    public final int $id;
    /**
     * The screen that every case acts on, for its binding, currency, back dispatcher and
     * interstitial helper. It is held for as long as the listener lives.
     */
    public final HouseLoanActivity activity;

    public HouseLoanClickListener(HouseLoanActivity houseLoanActivity, int id) {
        this.$id = id;
        this.activity = houseLoanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int allValid;
        HouseLoanActivity houseLoanActivity = this.activity;
        switch (this.$id) {
            case 0:
                int noValueOnBack = HouseLoanActivity.DEFAULT_INDEX;
                // Throws if the listener was built with a null activity, before the back press is
                // dispatched.
                Intrinsics.checkNotNullParameter(houseLoanActivity, "this$0");
                // Going through the dispatcher rather than finishing the activity lets any
                // registered back callbacks take the press first.
                houseLoanActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int noValueOnNext = HouseLoanActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(houseLoanActivity, "this$0");
                // Every one of the nine inputs has its error state cleared before any check, so a
                // field that failed on an earlier click shows no stale error if it now passes.
                // Each checkNotNull here throws NullPointerException while the binding is null.
                ViewBinding viewBinding = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((HouseLoanBinding) viewBinding).homePrice.clearError();
                ViewBinding viewBinding2 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((HouseLoanBinding) viewBinding2).downPayment.clearError();
                ViewBinding viewBinding3 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((HouseLoanBinding) viewBinding3).downPaymentPercent.clearError();
                ViewBinding viewBinding4 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding4);
                ((HouseLoanBinding) viewBinding4).tenure.clearError();
                ViewBinding viewBinding5 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding5);
                ((HouseLoanBinding) viewBinding5).interestRate.clearError();
                ViewBinding viewBinding6 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding6);
                ((HouseLoanBinding) viewBinding6).propertyTax.clearError();
                ViewBinding viewBinding7 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding7);
                ((HouseLoanBinding) viewBinding7).pmi.clearError();
                ViewBinding viewBinding8 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding8);
                ((HouseLoanBinding) viewBinding8).insurance.clearError();
                ViewBinding viewBinding9 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding9);
                ((HouseLoanBinding) viewBinding9).hoaFee.clearError();
                ViewBinding viewBinding10 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding10);
                // Each field's validate(true) runs in the fixed order home price, down payment,
                // percent, tenure, interest, tax, PMI, insurance, HOA fee. The first field that
                // fails ends the click at once, so the fields after it are not validated on this
                // click. The numeric range checks below run only once all nine pass.
                InputView inputView = ((HouseLoanBinding) viewBinding10).homePrice;
                Intrinsics.checkNotNullExpressionValue(inputView, "binding!!.inputHomePrice");
                // Starts true and is only turned off further down, from the two interstitial
                // preferences. No validation step changes it.
                boolean interstitialEnabled = true;
                if (!inputView.validate(true)) {
                    return;
                }
                ViewBinding viewBinding11 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding11);
                InputView inputView2 = ((HouseLoanBinding) viewBinding11).downPayment;
                Intrinsics.checkNotNullExpressionValue(inputView2, "binding!!.inputDownPayment");
                if (!inputView2.validate(true)) {
                    return;
                }
                ViewBinding viewBinding12 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding12);
                InputView inputView3 = ((HouseLoanBinding) viewBinding12).downPaymentPercent;
                Intrinsics.checkNotNullExpressionValue(inputView3, "binding!!.inputDownPaymentPercent");
                if (!inputView3.validate(true)) {
                    return;
                }
                ViewBinding viewBinding13 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding13);
                InputView inputView4 = ((HouseLoanBinding) viewBinding13).tenure;
                Intrinsics.checkNotNullExpressionValue(inputView4, "binding!!.inputLoanTenure");
                if (!inputView4.validate(true)) {
                    return;
                }
                ViewBinding viewBinding14 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding14);
                InputView inputView5 = ((HouseLoanBinding) viewBinding14).interestRate;
                Intrinsics.checkNotNullExpressionValue(inputView5, "binding!!.btnInterestRate");
                if (!inputView5.validate(true)) {
                    return;
                }
                ViewBinding viewBinding15 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding15);
                InputView inputView6 = ((HouseLoanBinding) viewBinding15).propertyTax;
                Intrinsics.checkNotNullExpressionValue(inputView6, "binding!!.inputPropertyTax");
                if (!inputView6.validate(true)) {
                    return;
                }
                ViewBinding viewBinding16 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding16);
                InputView inputView7 = ((HouseLoanBinding) viewBinding16).pmi;
                Intrinsics.checkNotNullExpressionValue(inputView7, "binding!!.inputPMI");
                if (!inputView7.validate(true)) {
                    return;
                }
                ViewBinding viewBinding17 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding17);
                InputView inputView8 = ((HouseLoanBinding) viewBinding17).insurance;
                Intrinsics.checkNotNullExpressionValue(inputView8, "binding!!.inputInsurance");
                if (!inputView8.validate(true)) {
                    return;
                }
                ViewBinding viewBinding18 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding18);
                InputView inputView9 = ((HouseLoanBinding) viewBinding18).hoaFee;
                Intrinsics.checkNotNullExpressionValue(inputView9, "binding!!.inputHoaFee");
                if (!inputView9.validate(true)) {
                    return;
                }
                // From here on, a failing range check shows its field's error and sets allValid to
                // 0 without returning. One click can therefore mark several fields at once, and
                // only the final allValid decides whether the interstitial step runs.
                ViewBinding viewBinding19 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding19);
                // allValid starts at 1 only when the home price is neither above 999999999999 nor
                // exactly zero. For example, "250000" gives 1 and "0" gives 0. The upper bound is
                // compared after parsing as a double, while the zero test parses the same text as
                // a float.
                if (Double.parseDouble(((HouseLoanBinding) viewBinding19).homePrice.getText()) > 999999999999.0d) {
                    allValid = 0;
                } else {
                    ViewBinding viewBinding20 = houseLoanActivity.binding;
                    Intrinsics.checkNotNull(viewBinding20);
                    allValid = Float.parseFloat(((HouseLoanBinding) viewBinding20).homePrice.getText()) == 0.0f ? 0 : 1;
                }
                if (allValid == 0) {
                    ViewBinding viewBinding21 = houseLoanActivity.binding;
                    Intrinsics.checkNotNull(viewBinding21);
                    ((HouseLoanBinding) viewBinding21).homePrice.showError();
                    allValid = 0;
                }
                ViewBinding viewBinding22 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding22);
                // Same rule as the home price: above 999999999999 or exactly zero fails. Because
                // || stops at the first true operand, the float parse runs only when tooLarge is
                // false.
                boolean tooLarge = Double.parseDouble(((HouseLoanBinding) viewBinding22).downPayment.getText()) > 999999999999.0d;
                ViewBinding viewBinding23 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding23);
                if (tooLarge || (Float.parseFloat(((HouseLoanBinding) viewBinding23).downPayment.getText()) == 0.0f)) {
                    ViewBinding viewBinding24 = houseLoanActivity.binding;
                    Intrinsics.checkNotNull(viewBinding24);
                    ((HouseLoanBinding) viewBinding24).downPayment.showError();
                    allValid = 0;
                }
                // Reused by each remaining check. Every check assigns it on both branches before
                // reading it, so no result carries over from one field to the next.
                boolean invalid;
                ViewBinding viewBinding25 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding25);
                // The down payment percent must lie within 0.01 to 99, both bounds included,
                // because both tests are strict. For example, 20 passes, 99.5 fails the upper test
                // and 0.005 fails the lower one.
                if (Float.parseFloat(((HouseLoanBinding) viewBinding25).downPaymentPercent.getText()) > 99.0f) {
                    invalid = true;
                } else {
                    ViewBinding viewBinding26 = houseLoanActivity.binding;
                    Intrinsics.checkNotNull(viewBinding26);
                    invalid = Float.parseFloat(((HouseLoanBinding) viewBinding26).downPaymentPercent.getText()) < 0.01f;
                }
                if (invalid) {
                    ViewBinding viewBinding27 = houseLoanActivity.binding;
                    Intrinsics.checkNotNull(viewBinding27);
                    ((HouseLoanBinding) viewBinding27).downPaymentPercent.showError();
                    allValid = 0;
                }
                ViewBinding viewBinding28 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding28);
                // The interest rate uses the same 0.01 to 99 window as the down payment percent,
                // so a rate of 0 or 100 is refused here.
                if (Float.parseFloat(((HouseLoanBinding) viewBinding28).interestRate.getText()) > 99.0f) {
                    invalid = true;
                } else {
                    ViewBinding viewBinding29 = houseLoanActivity.binding;
                    Intrinsics.checkNotNull(viewBinding29);
                    invalid = Float.parseFloat(((HouseLoanBinding) viewBinding29).interestRate.getText()) < 0.01f;
                }
                if (invalid) {
                    ViewBinding viewBinding30 = houseLoanActivity.binding;
                    Intrinsics.checkNotNull(viewBinding30);
                    ((HouseLoanBinding) viewBinding30).interestRate.showError();
                    allValid = 0;
                }
                ViewBinding viewBinding31 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding31);
                // Tenure fails when it is above 30 or exactly zero. For example, 30 and 15 pass,
                // while 31 and 0 fail.
                if (Float.parseFloat(((HouseLoanBinding) viewBinding31).tenure.getText()) > 30.0f) {
                    invalid = true;
                } else {
                    ViewBinding viewBinding32 = houseLoanActivity.binding;
                    Intrinsics.checkNotNull(viewBinding32);
                    invalid = Float.parseFloat(((HouseLoanBinding) viewBinding32).tenure.getText()) == 0.0f;
                }
                if (invalid) {
                    ViewBinding viewBinding33 = houseLoanActivity.binding;
                    Intrinsics.checkNotNull(viewBinding33);
                    ((HouseLoanBinding) viewBinding33).tenure.showError();
                    allValid = 0;
                }
                ViewBinding viewBinding34 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding34);
                // Property tax, PMI, insurance and HOA fee each follow the home price rule: a
                // value above 999999999999 fails, and so does exactly zero. That makes every one
                // of these four a required nonzero amount.
                if (Double.parseDouble(((HouseLoanBinding) viewBinding34).propertyTax.getText()) > 999999999999.0d) {
                    invalid = true;
                } else {
                    ViewBinding viewBinding35 = houseLoanActivity.binding;
                    Intrinsics.checkNotNull(viewBinding35);
                    invalid = Float.parseFloat(((HouseLoanBinding) viewBinding35).propertyTax.getText()) == 0.0f;
                }
                if (invalid) {
                    ViewBinding viewBinding36 = houseLoanActivity.binding;
                    Intrinsics.checkNotNull(viewBinding36);
                    ((HouseLoanBinding) viewBinding36).propertyTax.showError();
                    allValid = 0;
                }
                ViewBinding viewBinding37 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding37);
                if (Double.parseDouble(((HouseLoanBinding) viewBinding37).pmi.getText()) > 999999999999.0d) {
                    invalid = true;
                } else {
                    ViewBinding viewBinding38 = houseLoanActivity.binding;
                    Intrinsics.checkNotNull(viewBinding38);
                    invalid = Float.parseFloat(((HouseLoanBinding) viewBinding38).pmi.getText()) == 0.0f;
                }
                if (invalid) {
                    ViewBinding viewBinding39 = houseLoanActivity.binding;
                    Intrinsics.checkNotNull(viewBinding39);
                    ((HouseLoanBinding) viewBinding39).pmi.showError();
                    allValid = 0;
                }
                ViewBinding viewBinding40 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding40);
                if (Double.parseDouble(((HouseLoanBinding) viewBinding40).insurance.getText()) > 999999999999.0d) {
                    invalid = true;
                } else {
                    ViewBinding viewBinding41 = houseLoanActivity.binding;
                    Intrinsics.checkNotNull(viewBinding41);
                    invalid = Float.parseFloat(((HouseLoanBinding) viewBinding41).insurance.getText()) == 0.0f;
                }
                if (invalid) {
                    ViewBinding viewBinding42 = houseLoanActivity.binding;
                    Intrinsics.checkNotNull(viewBinding42);
                    ((HouseLoanBinding) viewBinding42).insurance.showError();
                    allValid = 0;
                }
                ViewBinding viewBinding43 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding43);
                if (Double.parseDouble(((HouseLoanBinding) viewBinding43).hoaFee.getText()) > 999999999999.0d) {
                    invalid = true;
                } else {
                    ViewBinding viewBinding44 = houseLoanActivity.binding;
                    Intrinsics.checkNotNull(viewBinding44);
                    invalid = Float.parseFloat(((HouseLoanBinding) viewBinding44).hoaFee.getText()) == 0.0f;
                }
                if (invalid) {
                    ViewBinding viewBinding45 = houseLoanActivity.binding;
                    Intrinsics.checkNotNull(viewBinding45);
                    ((HouseLoanBinding) viewBinding45).hoaFee.showError();
                    allValid = 0;
                }
                // allValid is still 1 here only if the home price passed and no later range check
                // set it to 0.
                if (allValid != 0) {
                    // interOthersPool is a static object, so the loading text, loading flag and
                    // delay written here stay set on that shared object for any later user of the
                    // same pool.
                    AdConfig adConfig = AdUnitPools.interOthersPool;
                    String string = houseLoanActivity.getString(R.string.ads_coming_next);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(com.fenvano.base…R.string.ads_coming_next)");
                    // Dereferences the pool before any field is written, so a null pool throws
                    // NullPointerException here instead of partway through the setup.
                    adConfig.getClass();
                    adConfig.loadingText = string;
                    adConfig.showLoading = true;
                    adConfig.loadingDelay = 2000L;
                    // The interstitial flag stays true only when both the global interstitial
                    // preference and the next-button preference are on. If either is off, false is
                    // passed, but showInterstitial still receives the same config and
                    // HouseLoanSaveAction.
                    if (!AppPrefs.getIntersAll() || !AppPrefs.getInterNext()) {
                        interstitialEnabled = false;
                    }
                    houseLoanActivity.showInterstitial("House_Next", interstitialEnabled, adConfig, "ca-app-pub-0000000000000000/0000000000", new HouseLoanSaveAction(houseLoanActivity));
                    return;
                }
                // Reached when any range check failed. The marked fields keep their errors and no
                // interstitial or save action is requested.
                return;
            default:
                int noValueOnReset = HouseLoanActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(houseLoanActivity, "this$0");
                // Collects every currency whose code equals the saved preference, reading the
                // preference once per element. CollectionsKt.first throws NoSuchElementException
                // when nothing matched, so the saved code must exist in CurrencyProvider's list.
                Iterable $this$firstOrNull$iv = CurrencyProvider.getCurrencies();
                Collection result$iv$iv = new ArrayList();
                for (Object element$iv$iv : $this$firstOrNull$iv) {
                    if (Intrinsics.areEqual(((CurrencyItem) element$iv$iv).getCode(), AppPrefs.getCurrency())) {
                        result$iv$iv.add(element$iv$iv);
                    }
                }
                // The chosen currency is stored on the activity itself, so later reads of
                // houseLoanActivity.currency, including the next-button path, see this value.
                houseLoanActivity.currency = (CurrencyItem) CollectionsKt.first((List) result$iv$iv);
                ViewBinding viewBinding46 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding46);
                HouseLoanBinding $this$setCurrency_u24lambda_u242 = (HouseLoanBinding) viewBinding46;
                // The home price takes its unit through setActionUnit, while the other five money
                // fields use setUnit. The percent, tenure and interest inputs get no unit at all.
                String unit = houseLoanActivity.currency.getUnit();
                $this$setCurrency_u24lambda_u242.homePrice.setActionUnit(unit);
                ViewBinding viewBinding47 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding47);
                HouseLoanBinding $this$setCurrency_u24lambda_u243 = (HouseLoanBinding) viewBinding47;
                String unit2 = houseLoanActivity.currency.getUnit();
                $this$setCurrency_u24lambda_u243.downPayment.setUnit(unit2);
                ViewBinding viewBinding48 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding48);
                HouseLoanBinding $this$setCurrency_u24lambda_u244 = (HouseLoanBinding) viewBinding48;
                String unit3 = houseLoanActivity.currency.getUnit();
                $this$setCurrency_u24lambda_u244.propertyTax.setUnit(unit3);
                ViewBinding viewBinding49 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding49);
                HouseLoanBinding $this$setCurrency_u24lambda_u245 = (HouseLoanBinding) viewBinding49;
                String unit4 = houseLoanActivity.currency.getUnit();
                $this$setCurrency_u24lambda_u245.pmi.setUnit(unit4);
                ViewBinding viewBinding50 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding50);
                HouseLoanBinding $this$setCurrency_u24lambda_u246 = (HouseLoanBinding) viewBinding50;
                String unit5 = houseLoanActivity.currency.getUnit();
                $this$setCurrency_u24lambda_u246.insurance.setUnit(unit5);
                ViewBinding viewBinding51 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding51);
                HouseLoanBinding $this$setCurrency_u24lambda_u247 = (HouseLoanBinding) viewBinding51;
                String unit6 = houseLoanActivity.currency.getUnit();
                $this$setCurrency_u24lambda_u247.hoaFee.setUnit(unit6);
                // Unlike the steps above, each call here is skipped without error when the binding
                // or that field is null. It passes the whole CurrencyItem to the same six money
                // inputs that just received a unit.
                InputView currencyInput;
                HouseLoanBinding houseLoanBinding = (HouseLoanBinding) houseLoanActivity.binding;
                if (!(houseLoanBinding == null || (currencyInput = houseLoanBinding.homePrice) == null)) {
                    currencyInput.setCurrency(houseLoanActivity.currency);
                }
                HouseLoanBinding houseLoanBinding2 = (HouseLoanBinding) houseLoanActivity.binding;
                if (!(houseLoanBinding2 == null || (currencyInput = houseLoanBinding2.downPayment) == null)) {
                    currencyInput.setCurrency(houseLoanActivity.currency);
                }
                HouseLoanBinding houseLoanBinding3 = (HouseLoanBinding) houseLoanActivity.binding;
                if (!(houseLoanBinding3 == null || (currencyInput = houseLoanBinding3.propertyTax) == null)) {
                    currencyInput.setCurrency(houseLoanActivity.currency);
                }
                HouseLoanBinding houseLoanBinding4 = (HouseLoanBinding) houseLoanActivity.binding;
                if (!(houseLoanBinding4 == null || (currencyInput = houseLoanBinding4.pmi) == null)) {
                    currencyInput.setCurrency(houseLoanActivity.currency);
                }
                HouseLoanBinding houseLoanBinding5 = (HouseLoanBinding) houseLoanActivity.binding;
                if (!(houseLoanBinding5 == null || (currencyInput = houseLoanBinding5.insurance) == null)) {
                    currencyInput.setCurrency(houseLoanActivity.currency);
                }
                HouseLoanBinding houseLoanBinding6 = (HouseLoanBinding) houseLoanActivity.binding;
                if (!(houseLoanBinding6 == null || (currencyInput = houseLoanBinding6.hoaFee) == null)) {
                    currencyInput.setCurrency(houseLoanActivity.currency);
                }
                // Empties all nine inputs, including the three without a currency. No error state
                // is cleared on this branch, unlike the next-button path, which clears errors
                // first.
                ViewBinding viewBinding52 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding52);
                ((HouseLoanBinding) viewBinding52).homePrice.setText("");
                ViewBinding viewBinding53 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding53);
                ((HouseLoanBinding) viewBinding53).downPayment.setText("");
                ViewBinding viewBinding54 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding54);
                ((HouseLoanBinding) viewBinding54).downPaymentPercent.setText("");
                ViewBinding viewBinding55 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding55);
                ((HouseLoanBinding) viewBinding55).tenure.setText("");
                ViewBinding viewBinding56 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding56);
                ((HouseLoanBinding) viewBinding56).interestRate.setText("");
                ViewBinding viewBinding57 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding57);
                ((HouseLoanBinding) viewBinding57).propertyTax.setText("");
                ViewBinding viewBinding58 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding58);
                ((HouseLoanBinding) viewBinding58).pmi.setText("");
                ViewBinding viewBinding59 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding59);
                ((HouseLoanBinding) viewBinding59).insurance.setText("");
                ViewBinding viewBinding60 = houseLoanActivity.binding;
                Intrinsics.checkNotNull(viewBinding60);
                ((HouseLoanBinding) viewBinding60).hoaFee.setText("");
                return;
        }
    }
}
