/*
 * Holds typed references to the business loan form's views: the payment frequency row and its drop
 * icon, three InputView fields, the back, reset and next buttons, and a title. Nothing in it
 * inflates or searches; the constructor simply stores the views it receives, and getRoot() returns
 * the root LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import loan.personal.quickloan.utils.InputView;

/**
 * Binding of activity_business_loan.xml, built by BusinessLoanActivity.inflateBinding().
 */
public final class BusinessLoanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout bgPaymentFrequency;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final InputView btnExpected;

  @NonNull
  public final InputView btnLoanAmount;

  @NonNull
  public final InputView btnLoanTenure;

  /**
   * Typed as the rey material TextView rather than android.widget.TextView, so the caller must
   * pass that class.
   */
  @NonNull
  public final com.rey.material.widget.TextView btnNext;

  @NonNull
  public final com.rey.material.widget.TextView btnReset;

  @NonNull
  public final ImageView imgDrop;

  @NonNull
  public final TextView tvPaymentFrequency;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Assigns each argument directly; the caller must already have found every view, since nothing
   * here searches the tree, checks for null or checks that the views share one root.
   */
  public BusinessLoanBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout bgPaymentFrequency, @NonNull ImageView btnBack, @NonNull InputView btnExpected, @NonNull InputView btnLoanAmount, @NonNull InputView btnLoanTenure, @NonNull com.rey.material.widget.TextView btnNext, @NonNull com.rey.material.widget.TextView btnReset, @NonNull ImageView imgDrop, @NonNull TextView tvPaymentFrequency, @NonNull TextView tvTitle2) {
    this.rootLayout = rootLayout;
    this.bgPaymentFrequency = bgPaymentFrequency;
    this.btnBack = btnBack;
    this.btnExpected = btnExpected;
    this.btnLoanAmount = btnLoanAmount;
    this.btnLoanTenure = btnLoanTenure;
    this.btnNext = btnNext;
    this.btnReset = btnReset;
    this.imgDrop = imgDrop;
    this.tvPaymentFrequency = tvPaymentFrequency;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the same LinearLayout passed as rootLayout, the view to set as the activity's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
