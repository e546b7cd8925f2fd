/*
 * Provides one callback object for currency pickers, layout popups, input text and time-unit
 * pickers across the loan and savings calculator screens. The type and activity given to the
 * constructor choose the branch. For example, type 1 means BusinessLoanActivity in
 * onCurrencySelected but PersonalLoanActivity in onTimeUnitSelected. Currency branches store the
 * chosen item on the activity, persist its code through AppPrefs and push a label and the currency
 * into that screen's money inputs. Time-unit branches label the term input and keep the unit
 * string on the activity. Every branch casts the held activity, so a type that does not fit the
 * calling method throws ClassCastException.
 */
package loan.personal.quickloan.ui.activity;

import android.widget.LinearLayout;

import databinding.ActivityPersonalLoanBinding;
import app.ui.binding.BusinessLoanBinding;
import app.ui.binding.CarLoanBinding;
import app.ui.binding.DiscountCalculatorBinding;
import app.ui.binding.HouseLoanBinding;
import app.ui.binding.InflationCalculatorBinding;
import databinding.ActivityBasicBinding;
import databinding.ActivityFixedDepositBinding;
import app.ui.binding.PostOfficeMISBinding;
import app.ui.binding.PublicProvidentFundBinding;
import app.ui.binding.RecurringDepositBinding;
import app.ui.binding.SimpleInterestBinding;
import app.ui.binding.SipCalculatorBinding;

import loan.personal.quickloan.model.CurrencyItem;
import loan.personal.quickloan.ui.activity.home.business.BusinessLoanActivity;
import loan.personal.quickloan.ui.activity.home.car.CarLoanActivity;
import loan.personal.quickloan.ui.activity.home.house.HouseLoanActivity;
import loan.personal.quickloan.ui.activity.home.personal.PersonalLoanActivity;
import loan.personal.quickloan.ui.activity.home.pixed.FixedDepositActivity;
import loan.personal.quickloan.ui.activity.home.post.PostOfficeMISActivity;
import loan.personal.quickloan.ui.activity.home.public_provident.PublicProvidentFundActivity;
import loan.personal.quickloan.ui.activity.home.recurring.RecurringDepositActivity;
import loan.personal.quickloan.ui.activity.home.simple.SimpleInterestActivity;
import loan.personal.quickloan.ui.activity.home.sip.SipCalculatorActivity;
import loan.personal.quickloan.ui.activity.home.tool.DiscountCalculatorActivity;
import loan.personal.quickloan.ui.activity.home.tool.InflationCalculatorActivity;
import loan.personal.quickloan.utils.InputView;

import app.prefs.AppPrefs;

import views.ViewUtils;

import widget.CurrencySelectListener;
import widget.PopupCallbacks;
import widget.TimeUnitListener;

public final class LoanActivityCallbacks implements CurrencySelectListener, PopupCallbacks, TimeUnitListener {
    // Picks the activity this callback serves; each callback method numbers its cases on its own
    public final int type;
    /**
     * The activity is held as the base type and cast inside each branch; that cast is what ties a
     * type value to one concrete screen.
     */
    public final BaseActivity activity;

    /**
     * The caller must pick a type that suits both the activity and the callback it expects.
     * addLayout follows this by building new instances with 0 for BasicActivity and 11 for
     * DiscountCalculatorActivity, the same numbers onCurrencySelected uses for those screens.
     */
    public LoanActivityCallbacks(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public void onInput(String text) {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        // Only type 0 reacts to typed text; every other type ignores it.
        switch (type) {
            case 0:
                BasicActivity basicActivity = (BasicActivity) baseActivity;
                // The helper text is hidden (8, View.GONE) while the input is empty and shown (0,
                // View.VISIBLE) as soon as one character is present.
                if (text.length() == 0) {
                    ActivityBasicBinding inputFormBinding = (ActivityBasicBinding) basicActivity.binding;
                    inputFormBinding.helperText.setVisibility(8);
                    return;
                }
                ActivityBasicBinding inputFormBinding2 = (ActivityBasicBinding) basicActivity.binding;
                inputFormBinding2.helperText.setVisibility(0);
                return;
            default:
                return;
        }
    }

    @Override
    public void addLayout(LinearLayout linearLayout) {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        // Type 0 and every other value map to the basic screen and the discount calculator, which
        // are the two screens whose popups come back here.
        switch (type) {
            case 0:
                BasicActivity basicActivity = (BasicActivity) baseActivity;
                // attachLayout gets a fresh callback bound to the same activity. Its type is the
                // one that onCurrencySelected and onCancel already map to this screen, so later
                // events from the attached layout reach the right branch.
                ViewUtils.attachLayout(basicActivity, linearLayout, new LoanActivityCallbacks(basicActivity, 0));
                return;
            default:
                DiscountCalculatorActivity discountActivity = (DiscountCalculatorActivity) baseActivity;
                ViewUtils.attachLayout(discountActivity, linearLayout, new LoanActivityCallbacks(discountActivity, 11));
                return;
        }
    }

    @Override
    public void onCurrencySelected(CurrencyItem currencyItem) {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                BasicActivity basicActivity = (BasicActivity) baseActivity;
                // The basic screen keeps no currency field. It persists the code and then labels
                // edtLoan with the item's display unit.
                AppPrefs.dataStoreCurrency(currencyItem.getCode());
                ActivityBasicBinding inputFormBinding = (ActivityBasicBinding) basicActivity.binding;
                inputFormBinding.edtLoan.setActionUnit(currencyItem.getUnit());
                return;
            case 1:
                BusinessLoanActivity businessLoanActivity = (BusinessLoanActivity) baseActivity;
                int defaultTermIndex = BusinessLoanActivity.defaultTermIndex;
                BusinessLoanBinding businessLoanBinding = (BusinessLoanBinding) businessLoanActivity.binding;
                businessLoanBinding.btnLoanAmount.setActionUnit(currencyItem.getUnit());
                // The field is assigned before it is passed to setCurrency, so the amount input
                // and the activity hold the same item.
                businessLoanActivity.selectedCurrency = currencyItem;
                AppPrefs.dataStoreCurrency(currencyItem.getCode());
                BusinessLoanBinding businessLoanBinding2 = (BusinessLoanBinding) businessLoanActivity.binding;
                InputView inputView = businessLoanBinding2.btnLoanAmount;
                if (inputView != null) {
                    inputView.setCurrency(businessLoanActivity.selectedCurrency);
                    return;
                }
                return;
            case 2:
                CarLoanActivity carLoanActivity = (CarLoanActivity) baseActivity;
                // The car loan saves the item on the activity and in AppPrefs before touching the
                // views, so the choice is kept even when no binding is present.
                carLoanActivity.selectedCurrency = currencyItem;
                AppPrefs.dataStoreCurrency(currencyItem.getCode());
                CarLoanBinding carLoanBinding = (CarLoanBinding) carLoanActivity.binding;
                // The binding and the input are each null-checked, so a missing one only skips the
                // label and currency update.
                if (carLoanBinding != null) {
                    InputView inputView2 = carLoanBinding.inputAmount;
                    if (inputView2 != null) {
                        inputView2.setActionUnit(currencyItem.getUnit());
                    }
                }
                CarLoanBinding carLoanBinding2 = (CarLoanBinding) carLoanActivity.binding;
                if (carLoanBinding2 != null) {
                    InputView inputView3 = carLoanBinding2.inputAmount;
                    if (inputView3 != null) {
                        inputView3.setCurrency(carLoanActivity.selectedCurrency);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                HouseLoanActivity houseLoanActivity = (HouseLoanActivity) baseActivity;
                // The house loan keeps its choice in a field named currency; later lines read
                // units from that field rather than from the parameter.
                houseLoanActivity.currency = currencyItem;
                AppPrefs.dataStoreCurrency(currencyItem.getCode());
                HouseLoanBinding houseLoanBinding = (HouseLoanBinding) houseLoanActivity.binding;
                // Six money inputs follow the choice: homePrice gets the unit as its action label,
                // and the other five take it through setUnit.
                houseLoanBinding.homePrice.setActionUnit(houseLoanActivity.currency.getUnit());
                HouseLoanBinding houseLoanBinding2 = (HouseLoanBinding) houseLoanActivity.binding;
                houseLoanBinding2.downPayment.setUnit(houseLoanActivity.currency.getUnit());
                HouseLoanBinding houseLoanBinding3 = (HouseLoanBinding) houseLoanActivity.binding;
                houseLoanBinding3.propertyTax.setUnit(houseLoanActivity.currency.getUnit());
                HouseLoanBinding houseLoanBinding4 = (HouseLoanBinding) houseLoanActivity.binding;
                houseLoanBinding4.pmi.setUnit(houseLoanActivity.currency.getUnit());
                HouseLoanBinding houseLoanBinding5 = (HouseLoanBinding) houseLoanActivity.binding;
                houseLoanBinding5.insurance.setUnit(houseLoanActivity.currency.getUnit());
                HouseLoanBinding houseLoanBinding6 = (HouseLoanBinding) houseLoanActivity.binding;
                houseLoanBinding6.hoaFee.setUnit(houseLoanActivity.currency.getUnit());
                HouseLoanBinding houseLoanBinding7 = (HouseLoanBinding) houseLoanActivity.binding;
                // From here each of the six inputs receives the full currency item, each behind
                // its own null checks, so one absent view does not block the rest.
                if (houseLoanBinding7 != null) {
                    InputView inputView4 = houseLoanBinding7.homePrice;
                    if (inputView4 != null) {
                        inputView4.setCurrency(houseLoanActivity.currency);
                    }
                }
                HouseLoanBinding houseLoanBinding8 = (HouseLoanBinding) houseLoanActivity.binding;
                if (houseLoanBinding8 != null) {
                    InputView inputView5 = houseLoanBinding8.downPayment;
                    if (inputView5 != null) {
                        inputView5.setCurrency(houseLoanActivity.currency);
                    }
                }
                HouseLoanBinding houseLoanBinding9 = (HouseLoanBinding) houseLoanActivity.binding;
                if (houseLoanBinding9 != null) {
                    InputView inputView6 = houseLoanBinding9.propertyTax;
                    if (inputView6 != null) {
                        inputView6.setCurrency(houseLoanActivity.currency);
                    }
                }
                HouseLoanBinding houseLoanBinding10 = (HouseLoanBinding) houseLoanActivity.binding;
                if (houseLoanBinding10 != null) {
                    InputView inputView7 = houseLoanBinding10.pmi;
                    if (inputView7 != null) {
                        inputView7.setCurrency(houseLoanActivity.currency);
                    }
                }
                HouseLoanBinding houseLoanBinding11 = (HouseLoanBinding) houseLoanActivity.binding;
                if (houseLoanBinding11 != null) {
                    InputView inputView8 = houseLoanBinding11.insurance;
                    if (inputView8 != null) {
                        inputView8.setCurrency(houseLoanActivity.currency);
                    }
                }
                HouseLoanBinding houseLoanBinding12 = (HouseLoanBinding) houseLoanActivity.binding;
                if (houseLoanBinding12 != null) {
                    InputView inputView9 = houseLoanBinding12.hoaFee;
                    if (inputView9 != null) {
                        inputView9.setCurrency(houseLoanActivity.currency);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                PersonalLoanActivity personalLoanActivity = (PersonalLoanActivity) baseActivity;
                // The personal loan follows the car loan's order: field, preference, then a
                // null-guarded label and currency on inputAmount.
                personalLoanActivity.selectedCurrency = currencyItem;
                AppPrefs.dataStoreCurrency(currencyItem.getCode());
                ActivityPersonalLoanBinding applyFormBinding = (ActivityPersonalLoanBinding) personalLoanActivity.binding;
                if (applyFormBinding != null) {
                    InputView inputView10 = applyFormBinding.inputAmount;
                    if (inputView10 != null) {
                        inputView10.setActionUnit(currencyItem.getUnit());
                    }
                }
                ActivityPersonalLoanBinding applyFormBinding2 = (ActivityPersonalLoanBinding) personalLoanActivity.binding;
                if (applyFormBinding2 != null) {
                    InputView inputView11 = applyFormBinding2.inputAmount;
                    if (inputView11 != null) {
                        inputView11.setCurrency(personalLoanActivity.selectedCurrency);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                FixedDepositActivity fixedDepositActivity = (FixedDepositActivity) baseActivity;
                fixedDepositActivity.currency = currencyItem;
                // Persisting comes before the view updates in this and the following branches, so
                // the saved code follows the selection even if a view call fails.
                AppPrefs.dataStoreCurrency(currencyItem.getCode());
                ActivityFixedDepositBinding loanFormBinding = (ActivityFixedDepositBinding) fixedDepositActivity.binding;
                // In this form the amount field is the binding's btnInvestmentAmount.
                loanFormBinding.btnInvestmentAmount.setActionUnit(currencyItem.getUnit());
                ActivityFixedDepositBinding loanFormBinding2 = (ActivityFixedDepositBinding) fixedDepositActivity.binding;
                InputView inputView12 = loanFormBinding2.btnInvestmentAmount;
                if (inputView12 != null) {
                    inputView12.setCurrency(fixedDepositActivity.currency);
                    return;
                }
                return;
            case 6:
                PostOfficeMISActivity postOfficeActivity = (PostOfficeMISActivity) baseActivity;
                // The post office MIS screen has the same shape as the fixed deposit: a label on
                // btnInvestmentAmount, then the currency item on the same input.
                postOfficeActivity.currency = currencyItem;
                AppPrefs.dataStoreCurrency(currencyItem.getCode());
                PostOfficeMISBinding postOfficeMISBinding = (PostOfficeMISBinding) postOfficeActivity.binding;
                postOfficeMISBinding.btnInvestmentAmount.setActionUnit(currencyItem.getUnit());
                PostOfficeMISBinding postOfficeMISBinding2 = (PostOfficeMISBinding) postOfficeActivity.binding;
                InputView inputView13 = postOfficeMISBinding2.btnInvestmentAmount;
                if (inputView13 != null) {
                    inputView13.setCurrency(postOfficeActivity.currency);
                    return;
                }
                return;
            case 7:
                PublicProvidentFundActivity providentFundActivity = (PublicProvidentFundActivity) baseActivity;
                // The public provident fund's yearly investment input is updated with no null
                // check in either call.
                providentFundActivity.currency = currencyItem;
                AppPrefs.dataStoreCurrency(currencyItem.getCode());
                PublicProvidentFundBinding publicProvidentFundBinding = (PublicProvidentFundBinding) providentFundActivity.binding;
                publicProvidentFundBinding.btnYearlyInvestment.setActionUnit(currencyItem.getUnit());
                PublicProvidentFundBinding publicProvidentFundBinding2 = (PublicProvidentFundBinding) providentFundActivity.binding;
                publicProvidentFundBinding2.btnYearlyInvestment.setCurrency(providentFundActivity.currency);
                return;
            case 8:
                RecurringDepositActivity recurringDepositActivity = (RecurringDepositActivity) baseActivity;
                // The recurring deposit labels btnInvesmentAmount and then passes it the
                // activity's selectedCurrency.
                recurringDepositActivity.selectedCurrency = currencyItem;
                AppPrefs.dataStoreCurrency(currencyItem.getCode());
                RecurringDepositBinding recurringDepositBinding = (RecurringDepositBinding) recurringDepositActivity.binding;
                recurringDepositBinding.btnInvesmentAmount.setActionUnit(currencyItem.getUnit());
                RecurringDepositBinding recurringDepositBinding2 = (RecurringDepositBinding) recurringDepositActivity.binding;
                InputView inputView14 = recurringDepositBinding2.btnInvesmentAmount;
                if (inputView14 != null) {
                    inputView14.setCurrency(recurringDepositActivity.selectedCurrency);
                    return;
                }
                return;
            case 9:
                SimpleInterestActivity simpleInterestActivity = (SimpleInterestActivity) baseActivity;
                // Simple interest applies both updates to its principal amount input.
                simpleInterestActivity.selectedCurrency = currencyItem;
                AppPrefs.dataStoreCurrency(currencyItem.getCode());
                SimpleInterestBinding simpleInterestBinding = (SimpleInterestBinding) simpleInterestActivity.binding;
                simpleInterestBinding.btnPrincipalAmount.setActionUnit(currencyItem.getUnit());
                SimpleInterestBinding simpleInterestBinding2 = (SimpleInterestBinding) simpleInterestActivity.binding;
                InputView inputView15 = simpleInterestBinding2.btnPrincipalAmount;
                if (inputView15 != null) {
                    inputView15.setCurrency(simpleInterestActivity.selectedCurrency);
                    return;
                }
                return;
            case 10:
                SipCalculatorActivity sipCalculatorActivity = (SipCalculatorActivity) baseActivity;
                // The SIP calculator applies both updates to its monthly SIP amount input.
                sipCalculatorActivity.selectedCurrency = currencyItem;
                AppPrefs.dataStoreCurrency(currencyItem.getCode());
                SipCalculatorBinding sipCalculatorBinding = (SipCalculatorBinding) sipCalculatorActivity.binding;
                sipCalculatorBinding.btnMonthlySipAmount.setActionUnit(currencyItem.getUnit());
                SipCalculatorBinding sipCalculatorBinding2 = (SipCalculatorBinding) sipCalculatorActivity.binding;
                InputView inputView16 = sipCalculatorBinding2.btnMonthlySipAmount;
                if (inputView16 != null) {
                    inputView16.setCurrency(sipCalculatorActivity.selectedCurrency);
                    return;
                }
                return;
            case 11:
                DiscountCalculatorActivity discountActivity = (DiscountCalculatorActivity) baseActivity;
                // The discount calculator labels its price with the currency code rather than the
                // display unit, and uses the same code as btnDiscount's unit. Both the price and
                // discount inputs then receive the currency item.
                discountActivity.currency = currencyItem;
                AppPrefs.dataStoreCurrency(currencyItem.getCode());
                DiscountCalculatorBinding discountCalculatorBinding = (DiscountCalculatorBinding) discountActivity.binding;
                discountCalculatorBinding.btnPriceBeforeDiscount.setActionUnit(currencyItem.getCode());
                DiscountCalculatorBinding discountCalculatorBinding2 = (DiscountCalculatorBinding) discountActivity.binding;
                if (discountCalculatorBinding2 != null) {
                    InputView discountInput = discountCalculatorBinding2.btnDiscount;
                    if (discountInput != null) {
                        discountInput.setUnit(discountActivity.currency.getCode());
                    }
                }
                DiscountCalculatorBinding discountCalculatorBinding3 = (DiscountCalculatorBinding) discountActivity.binding;
                InputView inputView17 = discountCalculatorBinding3.btnPriceBeforeDiscount;
                if (inputView17 != null) {
                    inputView17.setCurrency(discountActivity.currency);
                }
                DiscountCalculatorBinding discountCalculatorBinding4 = (DiscountCalculatorBinding) discountActivity.binding;
                InputView inputView18 = discountCalculatorBinding4.btnDiscount;
                if (inputView18 != null) {
                    inputView18.setCurrency(discountActivity.currency);
                    return;
                }
                return;
            default:
                // Every type above 11 lands here as the inflation calculator, which also labels
                // btnInitialPrice with the currency code.
                InflationCalculatorActivity inflationActivity = (InflationCalculatorActivity) baseActivity;
                inflationActivity.currency = currencyItem;
                AppPrefs.dataStoreCurrency(currencyItem.getCode());
                InflationCalculatorBinding inflationCalculatorBinding = (InflationCalculatorBinding) inflationActivity.binding;
                inflationCalculatorBinding.btnInitialPrice.setActionUnit(currencyItem.getCode());
                InflationCalculatorBinding inflationCalculatorBinding2 = (InflationCalculatorBinding) inflationActivity.binding;
                InputView inputView19 = inflationCalculatorBinding2.btnInitialPrice;
                if (inputView19 != null) {
                    inputView19.setCurrency(inflationActivity.currency);
                    return;
                }
                return;
        }
    }

    // Shows the input error when a valid amount is zero or above the allowed maximum
    @Override
    public void onCancel() {
        int type = this.type;
        // isZero starts true and is cleared only after a non-zero parse, so passing the upper
        // bound still leads to the error unless the amount is non-zero.
        boolean isZero = true;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                BasicActivity basicActivity = (BasicActivity) baseActivity;
                ActivityBasicBinding inputFormBinding = (ActivityBasicBinding) basicActivity.binding;
                // Input that isValidInput rejects is left alone: the method returns without
                // parsing and without showing an error.
                if (inputFormBinding.edtLoan.isValidInput()) {
                    ActivityBasicBinding inputFormBinding2 = (ActivityBasicBinding) basicActivity.binding;
                    // Worked example: "0" passes the bound, parses to 0.0f, keeps isZero true and
                    // shows the error. "1000000000000" is above 999999999999 and goes straight to
                    // the error. "250" clears isZero and returns quietly.
                    if (!(Double.parseDouble(inputFormBinding2.edtLoan.getText()) > 999999999999.0d)) {
                        ActivityBasicBinding inputFormBinding3 = (ActivityBasicBinding) basicActivity.binding;
                        if (Float.parseFloat(inputFormBinding3.edtLoan.getText()) != 0.0f) {
                            isZero = false;
                        }
                        if (!isZero) {
                            return;
                        }
                    }
                    ActivityBasicBinding inputFormBinding4 = (ActivityBasicBinding) basicActivity.binding;
                    inputFormBinding4.edtLoan.showError();
                    return;
                }
                return;
            // Every type other than 0 runs the same zero and upper-bound check against the
            // discount calculator's btnPriceBeforeDiscount.
            default:
                DiscountCalculatorActivity discountActivity = (DiscountCalculatorActivity) baseActivity;
                int defaultMode = DiscountCalculatorActivity.defaultMode;
                DiscountCalculatorBinding binding = (DiscountCalculatorBinding) discountActivity.binding;
                if (binding.btnPriceBeforeDiscount.isValidInput()) {
                    DiscountCalculatorBinding binding2 = (DiscountCalculatorBinding) discountActivity.binding;
                    if (!(Double.parseDouble(binding2.btnPriceBeforeDiscount.getText()) > 999999999999.0d)) {
                        DiscountCalculatorBinding binding3 = (DiscountCalculatorBinding) discountActivity.binding;
                        if (Float.parseFloat(binding3.btnPriceBeforeDiscount.getText()) != 0.0f) {
                            isZero = false;
                        }
                        if (!isZero) {
                            return;
                        }
                    }
                    DiscountCalculatorBinding binding4 = (DiscountCalculatorBinding) discountActivity.binding;
                    binding4.btnPriceBeforeDiscount.showError();
                    return;
                }
                return;
        }
    }

    /**
     * The popup's confirm event causes no action for any type.
     */
    @Override
    public void onConfirm() {
    }

    @Override
    public void onTimeUnitSelected(String timeUnit) {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        // Numbering here covers only screens that have a term field: 0 is the car loan, 1 the
        // personal loan, 2 the recurring deposit, 3 simple interest, and any other value the SIP
        // calculator.
        switch (type) {
            case 0:
                CarLoanActivity carLoanActivity = (CarLoanActivity) baseActivity;
                int carDefaultValue = CarLoanActivity.defaultValue;
                CarLoanBinding carLoanBinding = (CarLoanBinding) carLoanActivity.binding;
                // When the car loan binding or its term input is missing, the label is skipped,
                // but termTime is still stored below.
                if (carLoanBinding != null) {
                    InputView inputView = carLoanBinding.inputTerm;
                    if (inputView != null) {
                        inputView.setActionUnit(timeUnit);
                    }
                }
                // termTime keeps the chosen unit string on the activity next to the label shown on
                // inputTerm.
                carLoanActivity.termTime = timeUnit;
                return;
            case 1:
                PersonalLoanActivity personalLoanActivity = (PersonalLoanActivity) baseActivity;
                int personalDefaultIndex = PersonalLoanActivity.defaultIndex;
                ActivityPersonalLoanBinding applyFormBinding = (ActivityPersonalLoanBinding) personalLoanActivity.binding;
                if (applyFormBinding != null) {
                    // For the personal loan the unit label goes on the term input.
                    InputView inputView2 = applyFormBinding.inputTerm;
                    if (inputView2 != null) {
                        inputView2.setActionUnit(timeUnit);
                    }
                }
                // As with the car loan, termUnit is stored even when the binding or input was
                // null.
                personalLoanActivity.termUnit = timeUnit;
                return;
            case 2:
                RecurringDepositActivity recurringDepositActivity = (RecurringDepositActivity) baseActivity;
                int recurringDefaultValue = RecurringDepositActivity.defaultValue;
                RecurringDepositBinding recurringDepositBinding = (RecurringDepositBinding) recurringDepositActivity.binding;
                // The recurring deposit, simple interest and SIP branches update their bindings
                // without null checks, and each then stores the unit in its own field.
                recurringDepositBinding.btnTenure.setActionUnit(timeUnit);
                recurringDepositActivity.tenureTime = timeUnit;
                return;
            case 3:
                SimpleInterestActivity simpleInterestActivity = (SimpleInterestActivity) baseActivity;
                int simpleDefaultIndex = SimpleInterestActivity.DEFAULT_INDEX;
                SimpleInterestBinding simpleInterestBinding = (SimpleInterestBinding) simpleInterestActivity.binding;
                simpleInterestBinding.btnTerms.setActionUnit(timeUnit);
                simpleInterestActivity.tenureUnit = timeUnit;
                return;
            default:
                SipCalculatorActivity sipCalculatorActivity = (SipCalculatorActivity) baseActivity;
                int sipInitialInt = SipCalculatorActivity.INITIAL_INT;
                SipCalculatorBinding sipCalculatorBinding = (SipCalculatorBinding) sipCalculatorActivity.binding;
                sipCalculatorBinding.btnInvestmentPeriod.setActionUnit(timeUnit);
                sipCalculatorActivity.investmentPeriodTenure = timeUnit;
                return;
        }
    }
}
