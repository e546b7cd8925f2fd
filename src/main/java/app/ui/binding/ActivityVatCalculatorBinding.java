/*
 * Maps the activity_vat_calculator layout onto typed fields for two inputs, four buttons and three
 * result labels. inflate() inflates with no parent and passes each view, found by a private
 * helper, straight into the constructor. Java evaluates those arguments left to right, so the
 * first missing id in argument order is the one reported.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loan.personal.quickloan.utils.InputView;
import loan.personal.quickloan.R;

/**
 * VAT calculator screen: amount and rate inputs, the include/exclude switch and net, VAT and gross results.
 */
public final class ActivityVatCalculatorBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.ImageView btnBack;

  /**
   * An InputView from the app's utils package; the cast in inflate() fails if input_amount has
   * another class.
   */
  @NonNull
  public final InputView inputAmount;

  @NonNull
  public final InputView inputExpectedInterestRate;

  @NonNull
  public final android.widget.TextView btnExclude;

  @NonNull
  public final android.widget.TextView btnInclude;

  @NonNull
  public final android.widget.TextView btnReset;

  @NonNull
  public final android.widget.TextView btnCalc;

  @NonNull
  public final android.widget.TextView netAmount;

  @NonNull
  public final android.widget.TextView vatAmount;

  @NonNull
  public final android.widget.TextView grossAmount;

  public ActivityVatCalculatorBinding(@NonNull android.widget.LinearLayout rootLayout, @NonNull android.widget.ImageView btnBack, @NonNull InputView inputAmount, @NonNull InputView inputExpectedInterestRate, @NonNull android.widget.TextView btnExclude, @NonNull android.widget.TextView btnInclude, @NonNull android.widget.TextView btnReset, @NonNull android.widget.TextView btnCalc, @NonNull android.widget.TextView netAmount, @NonNull android.widget.TextView vatAmount, @NonNull android.widget.TextView grossAmount) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.inputAmount = inputAmount;
    this.inputExpectedInterestRate = inputExpectedInterestRate;
    this.btnExclude = btnExclude;
    this.btnInclude = btnInclude;
    this.btnReset = btnReset;
    this.btnCalc = btnCalc;
    this.netAmount = netAmount;
    this.vatAmount = vatAmount;
    this.grossAmount = grossAmount;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates activity_vat_calculator with no parent; a missing view throws with its id name.
   */
  @NonNull
  public static ActivityVatCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until it is
    // attached.
    View root = inflater.inflate(R.layout.activity_vat_calculator, null, false);
    // Each cast runs right after its find(), so a view of the wrong class throws
    // ClassCastException before the later ids are searched.
    return new ActivityVatCalculatorBinding((android.widget.LinearLayout) root,
        (android.widget.ImageView) find(root, R.id.btn_back),
        (InputView) find(root, R.id.input_amount),
        (InputView) find(root, R.id.input_expected_interest_rate),
        (android.widget.TextView) find(root, R.id.btn_exclude),
        (android.widget.TextView) find(root, R.id.btn_include),
        (android.widget.TextView) find(root, R.id.btn_reset),
        (android.widget.TextView) find(root, R.id.btn_calc),
        (android.widget.TextView) find(root, R.id.net_amount),
        (android.widget.TextView) find(root, R.id.vat_amount),
        (android.widget.TextView) find(root, R.id.gross_amount));
  }

  /**
   * Unlike findChildViewById, this uses View.findViewById, which can also return root itself when
   * root carries the requested id.
   */
  private static View find(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      // Throws at once with the id's package:type/entry name, so the error reports only the first
      // missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }

}
