/*
 * Gives the post office MIS form screen typed handles to its back button, two InputView fields, a
 * time label with its button, and the reset and next buttons. inflate inflates the layout with no
 * parent and resolves the views in a fixed order inside a labeled block. It stores each id in a
 * shared local before its lookup, so a null result breaks out to a NullPointerException naming
 * that id. No ad container is bound here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import loan.personal.quickloan.R;
import loan.personal.quickloan.utils.InputView;

/**
 * Binding for {@code activity_post_office_mis.xml}, the form screen, holding only the views its
 * activity and listeners use.
 */
public final class PostOfficeMISBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A TextView here, not an ImageView as in several other bindings; the view under btn_back must
   * be a TextView or the assignment in inflate throws ClassCastException.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final InputView btnInvestmentAmount;

  @NonNull
  public final InputView btnExpectedInterestRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnNext;

  public PostOfficeMISBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btnBack,
      @NonNull InputView btnInvestmentAmount, @NonNull InputView btnExpectedInterestRate,
      @NonNull TextView tvTime, @NonNull TextView btnTime, @NonNull TextView btnReset,
      @NonNull TextView btnNext) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnInvestmentAmount = btnInvestmentAmount;
    this.btnExpectedInterestRate = btnExpectedInterestRate;
    this.tvTime = tvTime;
    this.btnTime = btnTime;
    this.btnReset = btnReset;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates activity_post_office_mis and binds every view below; a missing one throws
   * NullPointerException naming its id.
   */
  @NonNull
  public static PostOfficeMISBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_post_office_mis, null, false);
    // Id of the lookup in progress, read by the throw after the block; it must be set before each
    // lookup.
    int id;
    // Left only by the return or by a break; a break always means the view for the current id is
    // missing.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_investment_amount;
      // Generic lookup expecting an InputView, so any other class under this id throws
      // ClassCastException at the assignment.
      InputView btnInvestmentAmount = ViewBindings.findChildViewById(root, id);
      if (btnInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.btn_expected_interest_rate;
      InputView btnExpectedInterestRate = ViewBindings.findChildViewById(root, id);
      if (btnExpectedInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(root, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.btn_time;
      TextView btnTime = ViewBindings.findChildViewById(root, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(root, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(root, id);
      if (btnNext == null) {
        break missingId;
      }

      return new PostOfficeMISBinding((LinearLayout) root, btnBack, btnInvestmentAmount,
          btnExpectedInterestRate, tvTime, btnTime, btnReset, btnNext);
    }
    // Reached only through a break; the message carries the full name of the last stored id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
