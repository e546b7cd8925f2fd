/*
 * Routes clicks from the onboarding screen's buttons, using one listener class for two buttons
 * that are told apart by the action code passed to the constructor. Action 0 starts
 * CurrencyUnitActivity in a fresh task and finishes OnboardActivity. Every other code moves the
 * activity's ViewPager2 forward one page through the activity's binding.
 */
package loan.personal.quickloan.ui.activity.onboard;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import loan.personal.quickloan.ui.activity.CurrencyUnitActivity;

import app.ui.binding.OnboardBinding;

public final class OnboardButtonListener implements View.OnClickListener {
    /**
     * Fixed at construction. 0 selects the exit branch, and any other value selects the
     * page-advance branch.
     */
    public final int action;
    public final OnboardActivity activity;

    public OnboardButtonListener(OnboardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // Action 0 leaves onboarding for the currency screen; any other action moves to the next page.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        OnboardActivity onboardActivity = this.activity;
        switch (action) {
            case 0: {
                int startPage = OnboardActivity.START_PAGE;
                Intrinsics.checkNotNullParameter(onboardActivity, "this$0");
                Intent intent = new Intent(onboardActivity, CurrencyUnitActivity.class);
                // CLEAR_TASK takes effect with NEW_TASK. Calling finish() afterwards also removes
                // onboarding, so Back cannot return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                onboardActivity.startActivity(intent);
                onboardActivity.finish();
                return;
            }
            default: {
                int startPage = OnboardActivity.START_PAGE;
                Intrinsics.checkNotNullParameter(onboardActivity, "this$0");
                // The binding is read from the activity at click time, so it must be set before a
                // non-zero button is clicked; otherwise checkNotNull throws a
                // NullPointerException.
                ViewBinding binding = onboardActivity.binding;
                Intrinsics.checkNotNull(binding);
                ViewPager2 viewPager2 = ((OnboardBinding) binding).viewPager;
                // Requests the next index, so from page 2 it asks for page 3. The index is not
                // checked against the page count here.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            }
        }
    }
}
