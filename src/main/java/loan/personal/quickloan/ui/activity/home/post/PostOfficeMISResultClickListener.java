/*
 * Handles clicks on the Post Office MIS result screen, with the constructor's integer choosing the
 * branch. Type 0 goes back through the activity's back dispatcher. Any other type requests an
 * interstitial tagged PostOfficeMIS_Back, enabled only when both the global and the back-to-home
 * interstitial preferences are true, and hands over GoHomeAction as the follow-up.
 */
package loan.personal.quickloan.ui.activity.home.post;

import android.view.View;

import loan.personal.quickloan.ads.AdUnitPools;
import app.prefs.AppPrefs;

public final class PostOfficeMISResultClickListener implements android.view.View.OnClickListener {
    // Selects which view of the screen this listener handles
    public final int type;
    public final PostOfficeMISResultActivity activity;

    public PostOfficeMISResultClickListener(PostOfficeMISResultActivity postOfficeMISResultActivity, int i) {
        this.type = i;
        this.activity = postOfficeMISResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                this.activity.showInterstitial("PostOfficeMIS_Back", AppPrefs.getIntersAll() && AppPrefs.getInterBackHome(), AdUnitPools.interOthersPool, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new GoHomeAction(this.activity));
                return;
        }
    }
}
