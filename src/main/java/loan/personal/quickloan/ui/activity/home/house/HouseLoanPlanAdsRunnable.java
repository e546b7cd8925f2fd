/*
 * Refreshes the loan plan screen. It updates the plan views, then shows the ads group and loads
 * history native ads only when that preference is on, and finally hides the loading view.
 */
package loan.personal.quickloan.ui.activity.home.house;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppPrefs;
import app.ui.binding.HouseLoanPlanBinding;

public final class HouseLoanPlanAdsRunnable implements Runnable {
    public final HouseLoanPlanActivity activity;

    public HouseLoanPlanAdsRunnable(HouseLoanPlanActivity houseLoanPlanActivity) {
        this.activity = houseLoanPlanActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int noValue = HouseLoanPlanActivity.NO_VALUE;
        HouseLoanPlanActivity houseLoanPlanActivity = this.activity;
        houseLoanPlanActivity.updatePlanViews();
        if (AppPrefs.getNativeHistory()) {
            ViewBinding viewBinding = houseLoanPlanActivity.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((HouseLoanPlanBinding) viewBinding).adsGroup.setVisibility(0);
            houseLoanPlanActivity.loadHistoryNativeAds();
        }
        // The binding is null-checked here instead of asserted, so the loading view is hidden only
        // while a binding exists. 8 is View.GONE, which also frees the view's layout space.
        HouseLoanPlanBinding houseLoanPlanBinding = (HouseLoanPlanBinding) houseLoanPlanActivity.binding;
        View view = houseLoanPlanBinding != null ? houseLoanPlanBinding.loadingView : null;
        if (view != null) {
            view.setVisibility(8);
        }
    }
}
