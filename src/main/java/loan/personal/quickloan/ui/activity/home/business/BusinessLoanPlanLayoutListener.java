/*
 * Sizes the plan screen's scroll view once the layout has been measured. On its first global
 * layout callback the listener removes itself from contentView's tree observer, so it runs only
 * once. It then reads contentView's measured height, subtracts 40 dp and makes that the scroll
 * view's height, never less than 400 px. Either value of mode leads to the same steps, and a
 * missing binding or view skips that step instead of throwing.
 */
package loan.personal.quickloan.ui.activity.home.business;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.ui.binding.LoanPlanBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessLoanPlanLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final BusinessLoanPlanActivity activity;

    public BusinessLoanPlanLayoutListener(BusinessLoanPlanActivity businessLoanPlanActivity, int i) {
        this.mode = i;
        this.activity = businessLoanPlanActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // This fallback height is in raw pixels, not dp, and it applies whenever the computed
        // height is below 400.
        int height = 400;
        ViewGroup.LayoutParams layoutParams = null;
        BusinessLoanPlanActivity businessLoanPlanActivity = this.activity;
        switch (this.mode) {
            case 0:
                {
                    int i = BusinessLoanPlanActivity.NO_ID;
                    LoanPlanBinding loanPlanBinding = (LoanPlanBinding) businessLoanPlanActivity.binding;
                    if (loanPlanBinding != null) {
                        View contentView = loanPlanBinding.contentView;
                        if (contentView != null) {
                            ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
                            if (viewTreeObserver != null) {
                                // Removing the listener before the scroll view's height changes
                                // keeps the requestLayout below from triggering this callback
                                // again in a loop.
                                viewTreeObserver.removeGlobalOnLayoutListener(this);
                            }
                        }
                    }
                    LoanPlanBinding loanPlanBinding2 = (LoanPlanBinding) businessLoanPlanActivity.binding;
                    View measuredView;
                    Integer num;
                    if (loanPlanBinding2 != null && (measuredView = loanPlanBinding2.contentView) != null) {
                        // The measured height stays null when the binding or contentView is
                        // missing, and then nothing is resized.
                        num = measuredView.getMeasuredHeight();
                    } else {
                        num = null;
                    }
                    if (num != null) {
                        LoanPlanBinding loanPlanBinding3 = (LoanPlanBinding) businessLoanPlanActivity.binding;
                        if (loanPlanBinding3 != null) {
                            View scrollContent = loanPlanBinding3.scrollView;
                            if (scrollContent != null) {
                                layoutParams = scrollContent.getLayoutParams();
                            }
                        }
                        int intValue = num;
                        Resources resources = businessLoanPlanActivity.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "resources");
                        // Subtracts 40 dp rounded to pixels: for a measured height of 1200 at
                        // density 3.0, 40 × 3.0 + 0.5 = 120.5 becomes 120, so the scroll view gets
                        // 1080.
                        int d2 = intValue - ((int) ((resources.getDisplayMetrics().density * 40.0f) + 0.5f));
                        // A short content view falls back to 400: a measured height of 500 at
                        // density 3.0 gives 380, so 400 is used.
                        if (d2 >= 400) {
                            height = d2;
                        }
                        // The height is written straight into the existing params and takes effect
                        // only after the requestLayout call below.
                        if (layoutParams != null) {
                            layoutParams.height = height;
                        }
                        LoanPlanBinding loanPlanBinding4 = (LoanPlanBinding) businessLoanPlanActivity.binding;
                        if (loanPlanBinding4 != null) {
                            View scrollContent2 = loanPlanBinding4.scrollView;
                            if (scrollContent2 != null) {
                                scrollContent2.requestLayout();
                            }
                        }
                    }
                    return;
                }
            // Runs the same steps as mode 0 on the same contentView and scrollView fields.
            default:
                {
                    int i2 = BusinessLoanPlanActivity.NO_ID;
                    LoanPlanBinding loanPlanBinding5 = (LoanPlanBinding) businessLoanPlanActivity.binding;
                    if (loanPlanBinding5 != null) {
                        View contentView2 = loanPlanBinding5.contentView;
                        if (contentView2 != null) {
                            ViewTreeObserver viewTreeObserver2 = contentView2.getViewTreeObserver();
                            if (viewTreeObserver2 != null) {
                                viewTreeObserver2.removeGlobalOnLayoutListener(this);
                            }
                        }
                    }
                    LoanPlanBinding loanPlanBinding6 = (LoanPlanBinding) businessLoanPlanActivity.binding;
                    View measuredView2;
                    Integer num2;
                    if (loanPlanBinding6 != null && (measuredView2 = loanPlanBinding6.contentView) != null) {
                        num2 = measuredView2.getMeasuredHeight();
                    } else {
                        num2 = null;
                    }
                    if (num2 != null) {
                        LoanPlanBinding loanPlanBinding7 = (LoanPlanBinding) businessLoanPlanActivity.binding;
                        if (loanPlanBinding7 != null) {
                            View scrollContent3 = loanPlanBinding7.scrollView;
                            if (scrollContent3 != null) {
                                layoutParams = scrollContent3.getLayoutParams();
                            }
                        }
                        int intValue2 = num2;
                        Resources resources2 = businessLoanPlanActivity.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
                        int v = intValue2 - ((int) ((resources2.getDisplayMetrics().density * 40.0f) + 0.5f));
                        if (v >= 400) {
                            height = v;
                        }
                        if (layoutParams != null) {
                            layoutParams.height = height;
                        }
                        LoanPlanBinding loanPlanBinding8 = (LoanPlanBinding) businessLoanPlanActivity.binding;
                        if (loanPlanBinding8 != null) {
                            View scrollContent4 = loanPlanBinding8.scrollView;
                            if (scrollContent4 != null) {
                                scrollContent4.requestLayout();
                            }
                        }
                    }
                    return;
                }
        }
    }
}
