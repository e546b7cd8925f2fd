/*
 * Handles clicks on the car loan plan screen. Action 0 goes back through the back dispatcher, and
 * any other action shows an interstitial gated by the global and car-back preferences, passing a
 * callback that finishes the activity.
 */
package loan.personal.quickloan.ui.activity.home.car;

import android.view.View;

import app.prefs.AppPrefs;

import loan.personal.quickloan.ads.AdUnitPools;

public final class CarLoanPlanClickListener implements View.OnClickListener {
    public final int action;
    public final CarLoanPlanActivity activity;

    public CarLoanPlanClickListener(CarLoanPlanActivity carLoanPlanActivity, int i) {
        this.action = i;
        this.activity = carLoanPlanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        CarLoanPlanActivity carLoanPlanActivity = this.activity;
        switch (i) {
            case 0:
                carLoanPlanActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                carLoanPlanActivity.showInterstitial("CarLoan_Back", AppPrefs.getIntersAll() && AppPrefs.getCarBackInters(),
                        AdUnitPools.interOthersPool, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                        () -> {
                            carLoanPlanActivity.finish();
                            return kotlin.Unit.INSTANCE;
                        });
                return;
        }
    }
}
