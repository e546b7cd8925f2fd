/*
 * Finishes showing the plan. It fills the plan views through bindPlan, hides the loading view (8
 * is View.GONE) and, if the native-history preference is on, shows the ad group and starts loading
 * the native ads.
 */
package loan.personal.quickloan.ui.activity.home.business;

import android.view.View;

import app.prefs.AppPrefs;
import app.ui.binding.LoanPlanBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessLoanPlanLoadTask implements Runnable {

    public final BusinessLoanPlanActivity activity;

    public BusinessLoanPlanLoadTask(BusinessLoanPlanActivity businessLoanPlanActivity) {
        this.activity = businessLoanPlanActivity;
    }

    @Override
    public final void run() {
        View view;
        BusinessLoanPlanActivity businessLoanPlanActivity = this.activity;
        int i2 = BusinessLoanPlanActivity.NO_ID;
        // Binding the plan first means the loading view disappears only after the content is
        // filled in.
        businessLoanPlanActivity.bindPlan();
        BusinessLoanPlanActivity businessLoanPlanActivity2 = this.activity;
        LoanPlanBinding loanPlanBinding = (LoanPlanBinding) businessLoanPlanActivity2.binding;
        if (!(loanPlanBinding == null || (view = loanPlanBinding.loadingView) == null)) {
            view.setVisibility(8);
        }
        if (AppPrefs.getNativeHistory()) {
            LoanPlanBinding loanPlanBinding2 = (LoanPlanBinding) businessLoanPlanActivity2.binding;
            // Unlike the loading-view step above, this branch requires the binding and throws if
            // it is null.
            Intrinsics.checkNotNull(loanPlanBinding2);
            loanPlanBinding2.adsGroup.setVisibility(View.VISIBLE);
            businessLoanPlanActivity2.loadHistoryNativeAds();
        }
    }
}
