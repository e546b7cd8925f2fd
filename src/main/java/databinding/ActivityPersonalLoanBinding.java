/*
 * Holds the personal loan form's views for its screen. There is no inflate or bind here: the
 * constructor only stores what it is given, and the @NonNull marks are annotations, not checks, so
 * the caller must look up real views and pass them in the constructor's order.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import loan.personal.quickloan.utils.InputView;

/**
 * Binding of activity_personal_loan.xml, built by PersonalLoanActivity.createBinding().
 */
public final class ActivityPersonalLoanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView btnBack;

  /**
   * Written out in full because the imported android TextView owns the short name; tvTime and
   * tvTitle are that framework class.
   */
  @NonNull
  public final com.rey.material.widget.TextView btnNext;

  @NonNull
  public final com.rey.material.widget.TextView btnReset;

  /**
   * The library's LinearLayout, unlike rootLayout, which is android.widget.LinearLayout.
   */
  @NonNull
  public final com.rey.material.widget.LinearLayout btnTime;

  @NonNull
  public final InputView inputAmount;

  @NonNull
  public final InputView inputExpectedInterestRate;

  @NonNull
  public final InputView inputTerm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ActivityPersonalLoanBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView btnBack, @NonNull com.rey.material.widget.TextView btnNext, @NonNull com.rey.material.widget.TextView btnReset, @NonNull com.rey.material.widget.LinearLayout btnTime, @NonNull InputView inputAmount, @NonNull InputView inputExpectedInterestRate, @NonNull InputView inputTerm, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnReset = btnReset;
    this.btnTime = btnTime;
    this.inputAmount = inputAmount;
    this.inputExpectedInterestRate = inputExpectedInterestRate;
    this.inputTerm = inputTerm;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
