package loan.personal.quickloan.ui.activity.home.pixed;

import android.view.View;

import app.prefs.AppPrefs;
import databinding.ActivityFixedDepositResultBinding;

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
            ActivityFixedDepositResultBinding adBinding = activity.binding;
            adBinding.adsGroup.setVisibility(View.VISIBLE);
            // loads the native ad in the activity's lifecycle scope
            activity.loadHistoryNativeAds();
        }
        ActivityFixedDepositResultBinding binding = activity.binding;
        if (binding != null) {
            titleView = binding.historyContent;
        }
        // The history content is hidden whether or not the ad pref is on; the Home button stays.
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
    }
}
