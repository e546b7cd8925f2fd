/*
 * Handles the two taps on the provident fund result screen. Action 0 goes back through the back
 * dispatcher, and any other action asks the activity to show an interstitial for the back-home
 * placement before GoHomeAction runs.
 */
package loan.personal.quickloan.ui.activity.home.public_provident;

import android.view.View;

import loan.personal.quickloan.ads.AdUnitPools;

import app.prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class PublicProvidentResultClickListener implements View.OnClickListener {

    /**
     * 0 means back; every other value means return home.
     */
    public final int action;
    public final PublicProvidentFundResultActivity activity;

    public PublicProvidentResultClickListener(
            PublicProvidentFundResultActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                int i = PublicProvidentFundResultActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");

                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;

            default:
                int i2 = PublicProvidentFundResultActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");

                PublicProvidentFundResultActivity context = this.activity;
                // The ad is requested only when both the global interstitial flag and the
                // back-home flag are set, and it draws on the same shared interOthersPool as the
                // input screen.
                boolean z = AppPrefs.getIntersAll() && AppPrefs.getInterBackHome();
                final PublicProvidentFundResultActivity activity = this.activity;

                // GoHomeAction returns to the main screen whether or not an ad showed.
                context.showInterstitial("PublicProvidentFund_Back", z, AdUnitPools.interOthersPool, "ca-app-pub-0000000000000000/0000000000", new GoHomeAction(activity));
                break;
        }
    }

}
