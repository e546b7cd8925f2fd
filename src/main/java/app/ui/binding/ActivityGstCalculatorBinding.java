/*
 * Binds the GST calculator layout to typed fields. inflate inflates the layout once, looks up each
 * view by id through find, and passes the views to the constructor in field order. Because find
 * throws on a missing id and each result is cast to its field's type, a successful inflate gives
 * eleven non-null fields of the declared types. A layout that changes a view's id or class fails
 * at inflate time rather than on first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loan.personal.quickloan.utils.InputView;
import loan.personal.quickloan.R;

/**
 * GST calculator screen: amount and rate inputs, the include/exclude switch and the two results.
 */
public final class ActivityGstCalculatorBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.ImageView btnBack;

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
  public final android.widget.TextView gstStatus;

  @NonNull
  public final android.widget.TextView calcAmount;

  @NonNull
  public final android.widget.TextView totalAmount;

  /**
   * Takes views that are already found and checks nothing itself, so a caller other than inflate
   * has to pass the right views in this order.
   */
  public ActivityGstCalculatorBinding(@NonNull android.widget.LinearLayout rootLayout, @NonNull android.widget.ImageView btnBack, @NonNull InputView inputAmount, @NonNull InputView inputExpectedInterestRate, @NonNull android.widget.TextView btnExclude, @NonNull android.widget.TextView btnInclude, @NonNull android.widget.TextView btnReset, @NonNull android.widget.TextView btnCalc, @NonNull android.widget.TextView gstStatus, @NonNull android.widget.TextView calcAmount, @NonNull android.widget.TextView totalAmount) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.inputAmount = inputAmount;
    this.inputExpectedInterestRate = inputExpectedInterestRate;
    this.btnExclude = btnExclude;
    this.btnInclude = btnInclude;
    this.btnReset = btnReset;
    this.btnCalc = btnCalc;
    this.gstStatus = gstStatus;
    this.calcAmount = calcAmount;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates activity_gst_calculator with no parent; a missing view throws with its id name.
   */
  @NonNull
  public static ActivityGstCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into layout params, so a
    // parent that adds getRoot() applies its own defaults.
    View root = inflater.inflate(R.layout.activity_gst_calculator, null, false);
    // The root is cast to LinearLayout, so the layout file's top element has to stay a
    // LinearLayout.
    return new ActivityGstCalculatorBinding((android.widget.LinearLayout) root,
        (android.widget.ImageView) find(root, R.id.btn_back),
        (InputView) find(root, R.id.input_amount),
        (InputView) find(root, R.id.input_expected_interest_rate),
        (android.widget.TextView) find(root, R.id.btn_exclude),
        (android.widget.TextView) find(root, R.id.btn_include),
        (android.widget.TextView) find(root, R.id.btn_reset),
        (android.widget.TextView) find(root, R.id.btn_calc),
        (android.widget.TextView) find(root, R.id.gst_status),
        (android.widget.TextView) find(root, R.id.calc_amount),
        (android.widget.TextView) find(root, R.id.total_amount));
  }

  private static View find(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      // getResourceName gives the full "package:id/name" form, for example ending in id/btn_calc,
      // which names the id the layout lacks.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }

}
