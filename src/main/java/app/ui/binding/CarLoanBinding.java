/*
 * Maps the activity_car_loan layout onto typed fields for the title, back button, three inputs, a
 * time selector and the reset and next buttons. inflate() inflates with no parent, then looks up
 * each view by id in a fixed order, keeping the current id in one variable. A null lookup breaks
 * out of the labelled block to a NullPointerException that names the first missing id. Otherwise
 * the found views go to the constructor, which only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import loan.personal.quickloan.R;
import loan.personal.quickloan.utils.InputView;

/**
 * Binding of activity_car_loan.xml: the car loan form.
 */
public final class CarLoanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final InputView inputAmount;

  @NonNull
  public final InputView inputExpectedInterestRate;

  @NonNull
  public final InputView inputTerm;

  /**
   * A rey material LinearLayout rather than the Android one, found under btn_time next to the
   * tvTime label.
   */
  @NonNull
  public final com.rey.material.widget.LinearLayout btnTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final com.rey.material.widget.TextView btnReset;

  @NonNull
  public final com.rey.material.widget.TextView btnNext;

  public CarLoanBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvTitle, @NonNull ImageView btnBack, @NonNull InputView inputAmount, @NonNull InputView inputExpectedInterestRate, @NonNull InputView inputTerm, @NonNull com.rey.material.widget.LinearLayout btnTime, @NonNull TextView tvTime, @NonNull com.rey.material.widget.TextView btnReset, @NonNull com.rey.material.widget.TextView btnNext) {
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.btnBack = btnBack;
    this.inputAmount = inputAmount;
    this.inputExpectedInterestRate = inputExpectedInterestRate;
    this.inputTerm = inputTerm;
    this.btnTime = btnTime;
    this.tvTime = tvTime;
    this.btnReset = btnReset;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /** Inflates activity_car_loan and binds its views; a missing one throws NullPointerException naming its id. */
  @NonNull
  public static CarLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's own root is returned, and its
    // layout_ attributes get no LayoutParams until it is attached.
    View root = inflater.inflate(R.layout.activity_car_loan, null, false);
    // Set before every search, so after a break it still holds the id that came back null.
    int id;
    // Any failed lookup leaves this block and reaches the throw; for example, if input_term is
    // absent, the four lookups before it pass and the message names input_term.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.input_amount;
      // findChildViewById searches the views below root; an InputView is required, and a different
      // class under input_amount throws ClassCastException.
      InputView inputAmount = ViewBindings.findChildViewById(root, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_expected_interest_rate;
      InputView inputExpectedInterestRate = ViewBindings.findChildViewById(root, id);
      if (inputExpectedInterestRate == null) {
        break missingId;
      }

      id = R.id.input_term;
      InputView inputTerm = ViewBindings.findChildViewById(root, id);
      if (inputTerm == null) {
        break missingId;
      }

      id = R.id.btn_time;
      // The generic lookup infers the rey material type from the variable, so a plain LinearLayout
      // under btn_time fails the cast.
      com.rey.material.widget.LinearLayout btnTime = ViewBindings.findChildViewById(root, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(root, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      com.rey.material.widget.TextView btnReset = ViewBindings.findChildViewById(root, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_next;
      com.rey.material.widget.TextView btnNext = ViewBindings.findChildViewById(root, id);
      if (btnNext == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast throws ClassCastException if the
      // top element is not a LinearLayout.
      return new CarLoanBinding((LinearLayout) root, tvTitle, btnBack, inputAmount, inputExpectedInterestRate, inputTerm, btnTime, tvTime, btnReset, btnNext);
    }
    // getResourceName returns the id's full package:type/entry name, for example one ending in
    // id/btn_reset.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
