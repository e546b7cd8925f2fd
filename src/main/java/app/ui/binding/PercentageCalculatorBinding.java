/*
 * Holds typed references to the percentage calculator screen's views: the two InputView fields, an
 * error text for the second one, the reset and calculate buttons, the result text, the back button
 * and the native ad area. inflate inflates the layout with no parent and resolves each id through
 * find in argument order, so the first missing id aborts with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loan.personal.quickloan.utils.InputView;
import loan.personal.quickloan.R;

/**
 * Percentage calculator screen: "what percent" of "of", and the result.
 */
public final class PercentageCalculatorBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final NativeAdContainerBinding adNativeContainer;

  @NonNull
  public final android.widget.RelativeLayout adsGroup;

  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final InputView btnWhat;

  @NonNull
  public final InputView btnOf;

  @NonNull
  public final android.widget.TextView tvOfError;

  @NonNull
  public final android.widget.TextView btnReset;

  /**
   * Typed as the com.rey.material TextView; any other class under btnCalculator makes inflate
   * throw ClassCastException.
   */
  @NonNull
  public final com.rey.material.widget.TextView btnCalculator;

  @NonNull
  public final android.widget.TextView tvResult;

  /**
   * Stores the views as given; no lookups or checks happen here.
   */
  public PercentageCalculatorBinding(@NonNull android.widget.LinearLayout rootLayout, @NonNull NativeAdContainerBinding adNativeContainer, @NonNull android.widget.RelativeLayout adsGroup, @NonNull android.widget.ImageView btnBack, @NonNull InputView btnWhat, @NonNull InputView btnOf, @NonNull android.widget.TextView tvOfError, @NonNull android.widget.TextView btnReset, @NonNull com.rey.material.widget.TextView btnCalculator, @NonNull android.widget.TextView tvResult) {
    this.rootLayout = rootLayout;
    this.adNativeContainer = adNativeContainer;
    this.adsGroup = adsGroup;
    this.btnBack = btnBack;
    this.btnWhat = btnWhat;
    this.btnOf = btnOf;
    this.tvOfError = tvOfError;
    this.btnReset = btnReset;
    this.btnCalculator = btnCalculator;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates activity_percentage_calculator with no parent; a missing view throws with its id name.
   */
  @NonNull
  public static PercentageCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_percentage_calculator, null, false);
    // The root cast fails with ClassCastException unless the layout root is a LinearLayout; after
    // it, the lookups run left to right.
    return new PercentageCalculatorBinding((android.widget.LinearLayout) root,
        NativeAdContainerBinding.bind(find(root, R.id.adNativeContainer)),
        (android.widget.RelativeLayout) find(root, R.id.adsGroup),
        (android.widget.ImageView) find(root, R.id.btn_back),
        (InputView) find(root, R.id.btnWhat),
        (InputView) find(root, R.id.btnOf),
        (android.widget.TextView) find(root, R.id.tvOfError),
        (android.widget.TextView) find(root, R.id.btnReset),
        (com.rey.material.widget.TextView) find(root, R.id.btnCalculator),
        (android.widget.TextView) find(root, R.id.tvResult));
  }

  /**
   * Returns the view found under root or its descendants and never null; a miss becomes a
   * NullPointerException carrying the resource's full name.
   */
  private static View find(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }

}
