/*
 * Routes clicks on the personal loan result and detail screens by the action code given at
 * construction: 0 goes back on the result screen, 1 shows an interstitial before going home, 2
 * opens PersonalDetailActivity with the loan values, and any other code goes back on the detail
 * screen. The activity is cast in each branch, so codes 0 to 2 need a PersonalResultActivity and
 * other codes a PersonalDetailActivity, or the cast throws ClassCastException.
 */
package loan.personal.quickloan.ui.activity.home.personal;

import android.content.Intent;
import android.view.View;

import app.prefs.AppPrefs;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ads.AdUnitPools;
import loan.personal.quickloan.ui.activity.BaseActivity;

/**
 * Navigation buttons of the personal loan result and detail screens.
 */
public final class PersonalResultNavigationListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity activity;

    public PersonalResultNavigationListener(BaseActivity baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        BaseActivity activity = this.activity;
        switch (action) {
            case 0: {
                PersonalResultActivity resultActivity = (PersonalResultActivity) activity;
                resultActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                PersonalResultActivity resultActivity = (PersonalResultActivity) activity;
                // Shown only when both the global interstitial flag and the back-home flag are on,
                // with the same shared pool config the form's next button changes, so its loading
                // settings may carry over here.
                resultActivity.showInterstitial("PersonalResult_Back", AppPrefs.getIntersAll() && AppPrefs.getInterBackHome(),
                        AdUnitPools.interOthersPool, "ca-app-pub-0000000000000000/0000000000",
                        new OpenHomeAction(resultActivity));
                return;
            }
            case 2: {
                PersonalResultActivity resultActivity = (PersonalResultActivity) activity;
                Intent intent = new Intent(resultActivity, PersonalDetailActivity.class);
                intent.putExtra("timeStart", resultActivity.timeStart);
                intent.putExtra("amount", resultActivity.amount);
                intent.putExtra("rate", resultActivity.interestRate);
                intent.putExtra("term", resultActivity.loanTerm);
                // termTime is always the months string here, whatever unit the loan form used.
                intent.putExtra("termTime", resultActivity.getResources().getString(R.string.months));
                intent.putExtra("currency", resultActivity.currency);
                resultActivity.startActivity(intent);
                return;
            }
            default: {
                PersonalDetailActivity detailActivity = (PersonalDetailActivity) activity;
                detailActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
