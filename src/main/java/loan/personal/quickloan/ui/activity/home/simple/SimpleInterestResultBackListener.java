/*
 * Click handler for the simple-interest result screen that serves two buttons, chosen by the id
 * given at construction. Id 0 sends a back press through the activity's dispatcher. Any other id
 * asks the activity for an interstitial tagged SimpleInterest_Back, gated on both the global and
 * back-home preferences, with a BackToHome action bound to the activity as its follow-up.
 */
package loan.personal.quickloan.ui.activity.home.simple;

import android.view.View;

import loan.personal.quickloan.ads.AdUnitPools;

import app.prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleInterestResultBackListener implements View.OnClickListener {
    // Selects which button this listener serves: 0 = toolbar back, otherwise the back-home button
    public final int $r8$classId;
    /**
     * Activity the click acts on; it is held for the listener's whole lifetime.
     */
    public final SimpleInterestResultActivity activity;

    public SimpleInterestResultBackListener(SimpleInterestResultActivity simpleInterestResultActivity, int i10) {
        this.$r8$classId = i10;
        this.activity = simpleInterestResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.$r8$classId;
        SimpleInterestResultActivity simpleInterestResultActivity = this.activity;
        switch (i10) {
            case 0:
                int i11 = SimpleInterestResultActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(simpleInterestResultActivity, "this$0");
                // The dispatcher runs any registered back callbacks before the default handling.
                simpleInterestResultActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int i12 = SimpleInterestResultActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(simpleInterestResultActivity, "this$0");
                // Same gating as the recurring deposit back button; only the tag and the follow-up
                // class differ.
                simpleInterestResultActivity.showInterstitial("SimpleInterest_Back", AppPrefs.getIntersAll() && AppPrefs.getInterBackHome(), AdUnitPools.interOthersPool, "ca-app-pub-0000000000000000/0000000000", new BackToHome(simpleInterestResultActivity));
                return;
        }
    }
}
