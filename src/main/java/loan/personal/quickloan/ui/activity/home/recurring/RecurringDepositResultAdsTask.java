/*
 * Runnable that shows the recurring deposit results on its activity and then hides the history
 * content. When the native-history preference is on, it also reveals the ad group and loads native
 * ads before that history section is hidden.
 */
package loan.personal.quickloan.ui.activity.home.recurring;

import android.view.View;

import app.prefs.AppPrefs;

import app.ui.binding.ActivityRecurringDepositResultBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class RecurringDepositResultAdsTask implements Runnable {
    public final RecurringDepositResultActivity activity;
    
    public RecurringDepositResultAdsTask(RecurringDepositResultActivity recurringDepositResultActivity) {
        activity = recurringDepositResultActivity;
    }
    
    @Override
    public final void run() {
        int i = RecurringDepositResultActivity.$r8$clinit;
        RecurringDepositResultActivity recurringDepositResultActivity = activity;
        recurringDepositResultActivity.showResults();
        if (AppPrefs.getNativeHistory()) {
            ViewBinding viewBinding = recurringDepositResultActivity.binding;
            // Throws if the binding is null, but only on the ads branch; the hiding step below
            // accepts a null binding.
            Intrinsics.checkNotNull(viewBinding);
            ((ActivityRecurringDepositResultBinding) viewBinding).adsGroup.setVisibility(0);
            recurringDepositResultActivity.loadHistoryNativeAds();
        }
        ActivityRecurringDepositResultBinding activityRecurringDepositResultBinding = (ActivityRecurringDepositResultBinding) recurringDepositResultActivity.binding;
        // A null binding or a null historyContent ends the task here, and nothing is hidden.
        View view = activityRecurringDepositResultBinding != null ? activityRecurringDepositResultBinding.historyContent : null;
        if (view == null) {
            return;
        }
        // 8 is View.GONE, so the history section takes no layout space.
        view.setVisibility(8);
    }
}
