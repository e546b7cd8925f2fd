package loan.personal.quickloan.ui.activity.home.pixed;

import android.view.View;

import app.prefs.AppPrefs;
import app.ui.binding.HomeCardAdBinding;

public final class FixedDepositResultLoadRunnable implements Runnable {
    public final FixedDepositResultActivity activity;

    public FixedDepositResultLoadRunnable(FixedDepositResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The results are filled in before any ad view is shown.
        activity.updateResultViews();

        View titleView = null;
        // The ad container appears only when the native-history pref is on.
        if (AppPrefs.getNativeHistory()) {
            HomeCardAdBinding adBinding = (HomeCardAdBinding) activity.binding;
            adBinding.contentLayout.setVisibility(View.VISIBLE);
            // loads the native ad in the activity's lifecycle scope
            com.bumptech.glide.c_2.J(com.bumptech.glide.c_2.B(activity), null, null,
                    new FixedDepositResultActivity$loadHistoryNativeAds$1(activity, null), 3);
        }
        HomeCardAdBinding binding = (HomeCardAdBinding) activity.binding;
        if (binding != null) {
            titleView = binding.titleView;
        }
        // The title is hidden whether or not the ad pref is on.
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
    }
}
