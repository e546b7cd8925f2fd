/*
 * Handles the two taps on the business loan plan screen, picked by the constructor's int. A value
 * of 0 sends a back press through the activity's dispatcher, and any other value returns to
 * MainActivity.
 */
package loan.personal.quickloan.ui.activity.home.business;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import loan.personal.quickloan.ui.activity.MainActivity;

public final class BusinessLoanPlanClickListener implements View.OnClickListener {
    public final int mode;
    public final BusinessLoanPlanActivity activity;

    public BusinessLoanPlanClickListener(BusinessLoanPlanActivity businessLoanPlanActivity, int i) {
        this.mode = i;
        this.activity = businessLoanPlanActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BusinessLoanPlanActivity businessLoanPlanActivity = this.activity;
                int i = BusinessLoanPlanActivity.NO_ID;
                Intrinsics.checkNotNullParameter(businessLoanPlanActivity, "this$0");
                // Going through the dispatcher lets any registered back callbacks run before the
                // activity's default back handling.
                businessLoanPlanActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                BusinessLoanPlanActivity businessLoanPlanActivity2 = this.activity;
                int i2 = BusinessLoanPlanActivity.NO_ID;
                Intrinsics.checkNotNullParameter(businessLoanPlanActivity2, "this$0");
                Intent intent = new Intent(businessLoanPlanActivity2, MainActivity.class);
                // An existing MainActivity is brought forward and the activities above it, this
                // one included, are closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                businessLoanPlanActivity2.startActivity(intent);
                return;
        }
    }
}
