/*
 * Sizes the scroll view of the car loan plan screen once the root view has been laid out. On its
 * first global layout pass it unregisters itself and reads the root's measured height. It
 * subtracts 40dp and sets the scroll view height to the result, never less than 400 pixels, then
 * requests a new layout. Both action branches do the same work, and each step checks the binding
 * and its views for null, stopping quietly when any are missing.
 */
package loan.personal.quickloan.ui.activity.home.car;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.ui.binding.CarLoanPlanBinding;

public final class CarLoanPlanLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Picks a branch in onGlobalLayout, though both branches run the same steps.
     */
    public final int action;
    public final CarLoanPlanActivity activity;

    public CarLoanPlanLayoutListener(CarLoanPlanActivity carLoanPlanActivity, int i) {
        this.action = i;
        this.activity = carLoanPlanActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Integer num;
        int i = this.action;
        ViewGroup.LayoutParams layoutParams = null;
        CarLoanPlanActivity carLoanPlanActivity = this.activity;
        switch (i) {
            case 0: {
                CarLoanPlanBinding carLoanPlanBinding = (CarLoanPlanBinding) carLoanPlanActivity.binding;
                ViewTreeObserver viewTreeObserver = carLoanPlanBinding != null && carLoanPlanBinding.root != null ? carLoanPlanBinding.root.getViewTreeObserver() : null;
                if (viewTreeObserver != null) {
                    // Removing the listener first makes the sizing run once; otherwise it would
                    // run again on every later layout pass, including the one requestLayout below
                    // triggers.
                    viewTreeObserver.removeGlobalOnLayoutListener(this);
                }
                CarLoanPlanBinding carLoanPlanBinding2 = (CarLoanPlanBinding) carLoanPlanActivity.binding;
                if (carLoanPlanBinding2 == null || carLoanPlanBinding2.root == null) {
                    num = null;
                } else {
                    num = carLoanPlanBinding2.root.getMeasuredHeight();
                }
                if (num != null) {
                    CarLoanPlanBinding carLoanPlanBinding3 = (CarLoanPlanBinding) carLoanPlanActivity.binding;
                    if (carLoanPlanBinding3 != null && carLoanPlanBinding3.scrollView != null) {
                        layoutParams = carLoanPlanBinding3.scrollView.getLayoutParams();
                    }
                    int intValue = num.intValue();
                    // Content height is the root height minus 40dp, but never below 400px
                    Resources resources = carLoanPlanActivity.getResources();
                    // The 40dp are converted to pixels by density with rounding. At density 2.75
                    // this is 110.5, truncated to 110, so a measured root of 1800 gives 1690.
                    int dpToPx = intValue - (int) (resources.getDisplayMetrics().density * 40.0f + 0.5f);
                    // Below 400 the floor applies: a root of 450 at density 2.75 gives 340, so 400
                    // is used instead.
                    int i3 = 400;
                    if (dpToPx >= 400) {
                        i3 = dpToPx;
                    }
                    if (layoutParams != null) {
                        layoutParams.height = i3;
                    }
                    CarLoanPlanBinding carLoanPlanBinding4 = (CarLoanPlanBinding) carLoanPlanActivity.binding;
                    if (carLoanPlanBinding4 == null || carLoanPlanBinding4.scrollView == null) {
                        return;
                    }
                    // Changing layoutParams.height alone does not resize the view; requestLayout
                    // makes the new height take effect.
                    carLoanPlanBinding4.scrollView.requestLayout();
                    return;
                }
                return;
            }
            default: {
                CarLoanPlanBinding carLoanPlanBinding5 = (CarLoanPlanBinding) carLoanPlanActivity.binding;
                // Same steps as action 0: unregister, measure, subtract 40dp with a 400-pixel
                // floor, then request layout.
                ViewTreeObserver viewTreeObserver2 = carLoanPlanBinding5 != null && carLoanPlanBinding5.root != null ? carLoanPlanBinding5.root.getViewTreeObserver() : null;
                if (viewTreeObserver2 != null) {
                    viewTreeObserver2.removeGlobalOnLayoutListener(this);
                }
                CarLoanPlanBinding carLoanPlanBinding6 = (CarLoanPlanBinding) carLoanPlanActivity.binding;
                if (carLoanPlanBinding6 == null || carLoanPlanBinding6.root == null) {
                    num = null;
                } else {
                    num = carLoanPlanBinding6.root.getMeasuredHeight();
                }
                if (num != null) {
                    CarLoanPlanBinding carLoanPlanBinding7 = (CarLoanPlanBinding) carLoanPlanActivity.binding;
                    if (carLoanPlanBinding7 != null && carLoanPlanBinding7.scrollView != null) {
                        layoutParams = carLoanPlanBinding7.scrollView.getLayoutParams();
                    }
                    int intValue2 = num.intValue();
                    Resources resources2 = carLoanPlanActivity.getResources();
                    int dpToPx2 = intValue2 - (int) (resources2.getDisplayMetrics().density * 40.0f + 0.5f);
                    int i5 = 400;
                    if (dpToPx2 >= 400) {
                        i5 = dpToPx2;
                    }
                    if (layoutParams != null) {
                        layoutParams.height = i5;
                    }
                    CarLoanPlanBinding carLoanPlanBinding8 = (CarLoanPlanBinding) carLoanPlanActivity.binding;
                    if (carLoanPlanBinding8 == null || carLoanPlanBinding8.scrollView == null) {
                        return;
                    }
                    carLoanPlanBinding8.scrollView.requestLayout();
                    return;
                }
                return;
            }
        }
    }
}
