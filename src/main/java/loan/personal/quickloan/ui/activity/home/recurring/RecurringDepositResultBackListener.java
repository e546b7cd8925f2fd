/*
 * Click handler for the recurring deposit result screen that serves two buttons, chosen by the id
 * given at construction. Id 0 passes a back press to the activity's dispatcher. Any other id asks
 * the activity for an interstitial tagged RecurringDepositResult_Back, with a BackToHomeAction
 * bound to the activity as the follow-up.
 */
package loan.personal.quickloan.ui.activity.home.recurring;

import android.view.View;

import loan.personal.quickloan.ads.AdUnitPools;

import app.prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class RecurringDepositResultBackListener implements View.OnClickListener {
    // Selects which button this listener serves: 0 = toolbar back, otherwise the back-home button
    public final int $r8$classId;
    public final RecurringDepositResultActivity activity;

    public RecurringDepositResultBackListener(RecurringDepositResultActivity recurringDepositResultActivity, int i10) {
        this.$r8$classId = i10;
        this.activity = recurringDepositResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecurringDepositResultActivity recurringDepositResultActivity = this.activity;
        switch (this.$r8$classId) {
            case 0:
                int i10 = RecurringDepositResultActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(recurringDepositResultActivity, "this$0");
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                recurringDepositResultActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int i11 = RecurringDepositResultActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(recurringDepositResultActivity, "this$0");
                // The flag passed is true only when both the global interstitial preference and
                // the back-home preference are on; the BackToHomeAction is built with this same
                // activity.
                recurringDepositResultActivity.showInterstitial("RecurringDepositResult_Back", AppPrefs.getIntersAll() && AppPrefs.getInterBackHome(), AdUnitPools.interOthersPool, "ca-app-pub-0000000000000000/0000000000", new BackToHomeAction(recurringDepositResultActivity));
                return;
        }
    }
}
