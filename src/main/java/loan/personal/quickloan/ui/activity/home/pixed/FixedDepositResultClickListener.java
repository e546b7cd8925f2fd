/*
 * Handles taps on the fixed deposit result screen. Action 0 goes straight back through the back
 * dispatcher. Any other action requests an interstitial, which both prefs must allow, and passes
 * goHome as the step that runs after it. This step uses the same shared pool object that the
 * form's calculate action configures.
 */
package loan.personal.quickloan.ui.activity.home.pixed;

import android.view.View;

import app.prefs.AppPrefs;
import loan.personal.quickloan.ads.AdUnitPools;

public final class FixedDepositResultClickListener implements View.OnClickListener {
    public final int action;
    public final FixedDepositResultActivity activity;

    public FixedDepositResultClickListener(FixedDepositResultActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                handleOnBack();
                return;
        }
    }

    public void handleOnBack() {
        activity.showInterstitial(
                "FixedDepositResult_Back",
                AppPrefs.getIntersAll() && AppPrefs.getInterBackHome(),
                AdUnitPools.interOthersPool,
                "ca-app-pub-0000000000000000/0000000000",
                () -> {
                    // goHome is handed over as the continuation, returning Unit for the Kotlin
                    // function type.
                    activity.goHome();
                    return kotlin.Unit.INSTANCE;
                });
    }
}
