/*
 * Fills the car loan plan screen when run. It shows the loan plan, then reveals the ad group and
 * loads native ads if the history native-ad preference is on, and finally hides the history
 * placeholder with View.GONE.
 */
package loan.personal.quickloan.ui.activity.home.car;

import android.view.View;

import app.prefs.AppPrefs;

import app.ui.binding.CarLoanPlanBinding;

public final class CarLoanPlanLoadRunnable implements Runnable {
    public final CarLoanPlanActivity activity;

    public CarLoanPlanLoadRunnable(CarLoanPlanActivity carLoanPlanActivity) {
        this.activity = carLoanPlanActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CarLoanPlanActivity carLoanPlanActivity = this.activity;
        carLoanPlanActivity.showLoanPlan();
        boolean showNative = AppPrefs.getNativeHistory();
        View view = null;
        // The ad group is made visible only when the preference is on; otherwise its visibility is
        // left unchanged.
        if (showNative) {
            ((CarLoanPlanBinding) carLoanPlanActivity.binding).adsGroup.setVisibility(0);
            carLoanPlanActivity.loadHistoryNativeAds();
        }
        CarLoanPlanBinding carLoanPlanBinding = (CarLoanPlanBinding) carLoanPlanActivity.binding;
        if (carLoanPlanBinding != null) {
            view = carLoanPlanBinding.historyPlaceholder;
        }
        if (view != null) {
            view.setVisibility(8);
        }
    }
}
