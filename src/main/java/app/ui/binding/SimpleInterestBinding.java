/*
 * Gives typed access to the simple interest form's views through one object built by inflate.
 * inflate inflates the layout without a parent and looks each required child up by id in a fixed
 * order. It returns a binding over all nine views, or throws on the first id it cannot find.
 * getRoot returns the root that all the fields were found under.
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
 * Binding for {@code activity_simple_interest.xml}, the form screen, holding only the views its
 * activity and listeners use.
 */
public final class SimpleInterestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView btnBack;

  /**
   * Looked up as InputView, like the two fields after it. A view with this id but another class
   * fails inflate with ClassCastException at the assignment.
   */
  @NonNull
  public final InputView btnPrincipalAmount;

  @NonNull
  public final InputView btnExpectedInterestRate;

  @NonNull
  public final InputView btnTerms;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnNext;

  public SimpleInterestBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btnBack,
      @NonNull InputView btnPrincipalAmount, @NonNull InputView btnExpectedInterestRate,
      @NonNull InputView btnTerms, @NonNull TextView tvTime, @NonNull TextView btnTime,
      @NonNull TextView btnReset, @NonNull TextView btnNext) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnPrincipalAmount = btnPrincipalAmount;
    this.btnExpectedInterestRate = btnExpectedInterestRate;
    this.btnTerms = btnTerms;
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
   * Inflates activity_simple_interest and binds every view below; a missing one throws
   * NullPointerException naming its id.
   */
  @NonNull
  public static SimpleInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent with attachToRoot false returns the layout's root detached, and its
    // root layout attributes get no parent layout params.
    View root = inflater.inflate(R.layout.activity_simple_interest, null, false);
    // Assigned before every lookup, so on failure it still holds the id that produced null.
    int id;
    // A null lookup breaks out of this labelled block. A complete match returns from within it, so
    // the lines after it run only on a miss.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_principal_amount;
      InputView btnPrincipalAmount = ViewBindings.findChildViewById(root, id);
      if (btnPrincipalAmount == null) {
        break missingId;
      }

      id = R.id.btn_expected_interest_rate;
      InputView btnExpectedInterestRate = ViewBindings.findChildViewById(root, id);
      if (btnExpectedInterestRate == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      InputView btnTerms = ViewBindings.findChildViewById(root, id);
      if (btnTerms == null) {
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

      // The cast requires the layout's root element to be a LinearLayout, or ClassCastException is
      // thrown.
      return new SimpleInterestBinding((LinearLayout) root, btnBack, btnPrincipalAmount,
          btnExpectedInterestRate, btnTerms, tvTime, btnTime, btnReset, btnNext);
    }
    // Lookups halt at the first miss. If btn_terms and btn_reset were both absent, only btn_terms
    // would be named, in package:type/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
