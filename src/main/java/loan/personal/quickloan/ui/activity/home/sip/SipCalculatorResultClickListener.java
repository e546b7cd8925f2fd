/*
 * Handles clicks on the SIP result screen: classId 0 sends a back press through the activity's
 * dispatcher, and any other id calls showInterstitial with a HomeReturnAction.
 */
package loan.personal.quickloan.ui.activity.home.sip;

import android.view.View;

import app.prefs.AppPrefs;

import loan.personal.quickloan.ads.AdUnitPools;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is made per button, and classId fixes its branch.
 */
public final class SipCalculatorResultClickListener implements View.OnClickListener {

    public final int classId;
    public final SipCalculatorResultActivity activity;

    public SipCalculatorResultClickListener(SipCalculatorResultActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                SipCalculatorResultActivity owner = this.activity;
                int initialInt = SipCalculatorResultActivity.INITIAL_INT;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                SipCalculatorResultActivity owner = this.activity;
                int initialInt = SipCalculatorResultActivity.INITIAL_INT;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The flag is true only when both AppPrefs.getIntersAll and getInterBackHome are
                // on, and the HomeReturnAction is built with the owner activity.
                owner.showInterstitial("SIPCalculator_Back", AppPrefs.getIntersAll() && AppPrefs.getInterBackHome(), AdUnitPools.interOthersPool, "YOUR_AD_UNIT_ID", new HomeReturnAction(owner));
                return;
            }
        }
    }
}
