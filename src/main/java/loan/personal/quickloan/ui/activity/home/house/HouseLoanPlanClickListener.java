/*
 * Handles clicks on the loan plan screen: id 0 passes a back press to the activity's dispatcher,
 * and any other id opens MainActivity.
 */
package loan.personal.quickloan.ui.activity.home.house;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import loan.personal.quickloan.ui.activity.MainActivity;

public final class HouseLoanPlanClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own case; every other id opens MainActivity.
     */
    public final int $id;
    public final HouseLoanPlanActivity activity;

    public HouseLoanPlanClickListener(HouseLoanPlanActivity houseLoanPlanActivity, int id) {
        this.$id = id;
        this.activity = houseLoanPlanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HouseLoanPlanActivity houseLoanPlanActivity = this.activity;
        switch (this.$id) {
            case 0:
                int noValueOnBack = HouseLoanPlanActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(houseLoanPlanActivity, "this$0");
                houseLoanPlanActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int noValueOnHome = HouseLoanPlanActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(houseLoanPlanActivity, "this$0");
                // An explicit intent from the plan screen. This code never finishes the plan
                // activity, so if MainActivity is not already in the task, a new one starts on top
                // and the plan screen stays beneath it.
                Intent intent = new Intent(houseLoanPlanActivity, MainActivity.class);
                // If MainActivity already runs in this task, the activities above it are finished
                // rather than a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                houseLoanPlanActivity.startActivity(intent);
                return;
        }
    }
}
