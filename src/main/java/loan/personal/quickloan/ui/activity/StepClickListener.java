/*
 * Click handler for BasicActivity's form, where index picks the action. Indexes 0 to 2 choose an
 * employment status and 3 to 5 a loan purpose: each resets its own group, stores its choice in
 * AppPrefs and highlights the tapped button, icon and label. Index 6 validates the loan amount
 * and, when it passes, shows an interstitial whose callback saves the amount and opens the next
 * loan screen. Any other index acts as a back press. Every branch reads the activity's binding,
 * which must be set when a click arrives.
 */
package loan.personal.quickloan.ui.activity;

import android.content.Intent;
import android.view.View;

import ads.interstitial.AdConfig;

import databinding.ActivityBasicBinding;

import app.prefs.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ads.AdUnitPools;
import loan.personal.quickloan.ui.activity.home.business.BusinessLoanActivity;
import loan.personal.quickloan.ui.activity.home.car.CarLoanActivity;
import loan.personal.quickloan.ui.activity.home.house.HouseLoanActivity;
import loan.personal.quickloan.ui.activity.home.personal.PersonalLoanActivity;
import loan.personal.quickloan.utils.InputView;

public final class StepClickListener implements View.OnClickListener {
    public final int index;
    public final BasicActivity activity;

    /**
     * Takes the activity first and the index second, the reverse of the field order.
     */
    public StepClickListener(BasicActivity basicActivity, int i) {
        this.index = i;
        this.activity = basicActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        BasicActivity basicActivity = this.activity;
        switch (i) {
            case 0: {
                // Option 0 changes the highlight and, like options 1 and 2, writes its
                // employment status to AppPrefs.
                int loanType = BasicActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(basicActivity, "this$0");
                // The group is reset before the new highlight is applied, so the reset cannot undo
                // the tapped button's styling.
                basicActivity.resetGroupOne();
                // Stores the option's position within its group; the other two employment buttons
                // store 1 and 2.
                AppPrefs.setEmploymentStatus(0);
                ViewBinding layoutBinding = basicActivity.binding;
                // A click needs the binding set; checkNotNull throws on a null binding.
                Intrinsics.checkNotNull(layoutBinding);
                ((ActivityBasicBinding) layoutBinding).btnSalaried.setBackgroundResource(R.drawable.background_loan_amount_active);
                ViewBinding iconBinding = basicActivity.binding;
                Intrinsics.checkNotNull(iconBinding);
                ActivityBasicBinding basicBinding = (ActivityBasicBinding) iconBinding;
                // The icon tint and the label color both use main_color, to go with the active
                // background drawable.
                int color = basicActivity.getColor(R.color.main_color);
                basicBinding.imgSalaried.setColorFilter(color);
                ViewBinding textBinding = basicActivity.binding;
                Intrinsics.checkNotNull(textBinding);
                ((ActivityBasicBinding) textBinding).tvSalaried.setTextColor(basicActivity.getColor(R.color.main_color));
                return;
            }
            case 1: {
                int loanType = BasicActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(basicActivity, "this$0");
                basicActivity.resetGroupOne();
                AppPrefs.setEmploymentStatus(1);
                ViewBinding layoutBinding = basicActivity.binding;
                Intrinsics.checkNotNull(layoutBinding);
                ((ActivityBasicBinding) layoutBinding).btnSelfEmployed.setBackgroundResource(R.drawable.background_loan_amount_active);
                ViewBinding iconBinding = basicActivity.binding;
                Intrinsics.checkNotNull(iconBinding);
                ActivityBasicBinding basicBinding = (ActivityBasicBinding) iconBinding;
                int color = basicActivity.getColor(R.color.main_color);
                basicBinding.imgSelfEmployed.setColorFilter(color);
                ViewBinding textBinding = basicActivity.binding;
                Intrinsics.checkNotNull(textBinding);
                ((ActivityBasicBinding) textBinding).tvSelfEmployed.setTextColor(basicActivity.getColor(R.color.main_color));
                return;
            }
            case 2: {
                int loanType = BasicActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(basicActivity, "this$0");
                basicActivity.resetGroupOne();
                AppPrefs.setEmploymentStatus(2);
                ViewBinding layoutBinding = basicActivity.binding;
                Intrinsics.checkNotNull(layoutBinding);
                ((ActivityBasicBinding) layoutBinding).btnOther.setBackgroundResource(R.drawable.background_loan_amount_active);
                ViewBinding iconBinding = basicActivity.binding;
                Intrinsics.checkNotNull(iconBinding);
                ActivityBasicBinding basicBinding = (ActivityBasicBinding) iconBinding;
                int color = basicActivity.getColor(R.color.main_color);
                basicBinding.imgOther.setColorFilter(color);
                ViewBinding textBinding = basicActivity.binding;
                Intrinsics.checkNotNull(textBinding);
                ((ActivityBasicBinding) textBinding).tvOther.setTextColor(basicActivity.getColor(R.color.main_color));
                return;
            }
            case 3: {
                int loanType = BasicActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(basicActivity, "this$0");
                // Uses resetGroupTwo rather than resetGroupOne, and writes setLookingLoan instead
                // of the employment status.
                basicActivity.resetGroupTwo();
                // The stored value is index minus 3: 0 for medical here, 1 for debt at index 4,
                // and 2 for the third option at index 5.
                AppPrefs.setLookingLoan(0);
                ViewBinding layoutBinding = basicActivity.binding;
                Intrinsics.checkNotNull(layoutBinding);
                ((ActivityBasicBinding) layoutBinding).btnMedical.setBackgroundResource(R.drawable.background_loan_amount_active);
                ViewBinding iconBinding = basicActivity.binding;
                Intrinsics.checkNotNull(iconBinding);
                ActivityBasicBinding basicBinding = (ActivityBasicBinding) iconBinding;
                int color = basicActivity.getColor(R.color.main_color);
                basicBinding.imgMedical.setColorFilter(color);
                ViewBinding textBinding = basicActivity.binding;
                Intrinsics.checkNotNull(textBinding);
                ((ActivityBasicBinding) textBinding).tvMedical.setTextColor(basicActivity.getColor(R.color.main_color));
                return;
            }
            case 4: {
                int loanType = BasicActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(basicActivity, "this$0");
                basicActivity.resetGroupTwo();
                AppPrefs.setLookingLoan(1);
                ViewBinding layoutBinding = basicActivity.binding;
                Intrinsics.checkNotNull(layoutBinding);
                ((ActivityBasicBinding) layoutBinding).btnDebt.setBackgroundResource(R.drawable.background_loan_amount_active);
                ViewBinding iconBinding = basicActivity.binding;
                Intrinsics.checkNotNull(iconBinding);
                ActivityBasicBinding basicBinding = (ActivityBasicBinding) iconBinding;
                int color = basicActivity.getColor(R.color.main_color);
                basicBinding.imgDebt.setColorFilter(color);
                ViewBinding textBinding = basicActivity.binding;
                Intrinsics.checkNotNull(textBinding);
                ((ActivityBasicBinding) textBinding).tvDebt.setTextColor(basicActivity.getColor(R.color.main_color));
                return;
            }
            case 5: {
                int loanType = BasicActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(basicActivity, "this$0");
                basicActivity.resetGroupTwo();
                AppPrefs.setLookingLoan(2);
                ViewBinding layoutBinding = basicActivity.binding;
                Intrinsics.checkNotNull(layoutBinding);
                ((ActivityBasicBinding) layoutBinding).btnOther1.setBackgroundResource(R.drawable.background_loan_amount_active);
                ViewBinding iconBinding = basicActivity.binding;
                Intrinsics.checkNotNull(iconBinding);
                ActivityBasicBinding basicBinding = (ActivityBasicBinding) iconBinding;
                int color = basicActivity.getColor(R.color.main_color);
                basicBinding.imgOther1.setColorFilter(color);
                ViewBinding textBinding = basicActivity.binding;
                Intrinsics.checkNotNull(textBinding);
                ((ActivityBasicBinding) textBinding).tvOther1.setTextColor(basicActivity.getColor(R.color.main_color));
                return;
            }
            case 6: {
                int loanType = BasicActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(basicActivity, "this$0");
                ViewBinding inputBinding = basicActivity.binding;
                Intrinsics.checkNotNull(inputBinding);
                InputView inputView = ((ActivityBasicBinding) inputBinding).edtLoan;
                // This InputView is the field whose text is parsed, checked and later saved as the
                // loan amount.
                Intrinsics.checkNotNullExpressionValue(inputView, "binding!!.edtLoan");
                // The amount must first pass the field's own validation; otherwise the error
                // branch at the end runs.
                if (inputView.validate(true)) {
                    ViewBinding amountBinding = basicActivity.binding;
                    Intrinsics.checkNotNull(amountBinding);
                    // Upper limit check: the text is parsed as a double, and only values strictly
                    // above 9.99999999999E11 are rejected. For example, 999999999999 passes, while
                    // 1000000000000 parses to 1.0E12 and shows the error.
                    if (!(Double.parseDouble(((ActivityBasicBinding) amountBinding).edtLoan.getText()) > 9.99999999999E11d)) {
                        ViewBinding zeroCheckBinding = basicActivity.binding;
                        Intrinsics.checkNotNull(zeroCheckBinding);
                        // Zero is rejected next: text such as 0 or 0.00 parses to 0.0f and falls
                        // through to the error.
                        if (Float.parseFloat(((ActivityBasicBinding) zeroCheckBinding).edtLoan.getText()) != 0.0f) {
                            // interOthersPool is a shared static config, so the loading text, flag
                            // and delay set here stay on it for later users of that pool.
                            AdConfig adConfig = AdUnitPools.interOthersPool;
                            String string = basicActivity.getString(R.string.ads_coming_next);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(com.sample.base\u2026R.string.ads_coming_next)");
                            adConfig.loadingText = string;
                            adConfig.showLoading = true;
                            adConfig.loadingDelay = 2000L;
                            // The flag passed to showInterstitial is true only when both the
                            // intersAll and interNext prefs are true.
                            boolean z = AppPrefs.getIntersAll() && AppPrefs.getInterNext();
                            // Moving on is left to this callback, and the amount is read from the
                            // field when the callback runs, not when Next was tapped, so that
                            // later text is what gets saved.
                            basicActivity.showInterstitial("BasicDetail_Next", z, adConfig, "ca-app-pub-0000000000000000/0000000000", () -> {
                                // Continues as BasicActivity's own Next does: save the amount, open the
                                // loan screen of the "typeLoan" extra (0 personal, 1 car, 2 business,
                                // 3 house) and close this screen.
                                AppPrefs.INSTANCE.setLoanAmount(((ActivityBasicBinding) basicActivity.binding).edtLoan.getText());
                                Class<?>[] screens = {PersonalLoanActivity.class, CarLoanActivity.class, BusinessLoanActivity.class, HouseLoanActivity.class};
                                // A missing extra falls back to BasicActivity.DEFAULT_TYPE.
                                int type = basicActivity.getIntent().getIntExtra("typeLoan", BasicActivity.DEFAULT_TYPE);
                                // A type outside 0 to 3 opens no screen, yet the activity still
                                // finishes. For example, 2 opens BusinessLoanActivity, while 4
                                // only closes this screen.
                                if (type >= 0 && type < screens.length) {
                                    basicActivity.startActivity(new Intent(basicActivity, screens[type]));
                                }
                                basicActivity.finish();
                                // The callback must return a value, so Unit.INSTANCE is returned.
                                return kotlin.Unit.INSTANCE;
                            });
                            // Returning here skips the error display that follows.
                            return;
                        }
                    }
                    // Reached when the amount passed validation but is above the limit or exactly
                    // zero.
                    ViewBinding errorBinding = basicActivity.binding;
                    Intrinsics.checkNotNull(errorBinding);
                    ((ActivityBasicBinding) errorBinding).edtLoan.showError();
                    return;
                }
                // Reached when the field's own validation fails.
                ViewBinding errorBinding = basicActivity.binding;
                Intrinsics.checkNotNull(errorBinding);
                ((ActivityBasicBinding) errorBinding).edtLoan.showError();
                return;
            }
            // Any index above 6, or a negative one, lands here.
            default: {
                int loanType = BasicActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(basicActivity, "this$0");
                // Routes the press through the dispatcher, so any enabled OnBackPressedCallback
                // handles it before the default back behavior.
                basicActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
