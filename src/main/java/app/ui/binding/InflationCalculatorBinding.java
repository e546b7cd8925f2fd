/*
 * Holds typed references to every view of the inflation calculator layout, so an activity can read
 * the year range, rate and price inputs and write the three result texts without doing any lookups
 * itself. inflate is the only factory. It inflates the layout with no parent, resolves each id
 * through find in argument order, wraps the ad container with NativeAdContainerBinding.bind and
 * passes everything to the constructor. A missing id stops construction with a
 * NullPointerException naming the resource, and a view of another class fails its cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loan.personal.quickloan.utils.InputView;
import loan.personal.quickloan.R;

/**
 * Inflation calculator screen: year range, rate and price inputs, and the three results.
 */
public final class InflationCalculatorBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final NativeAdContainerBinding adNativeContainer;

  @NonNull
  public final android.widget.RelativeLayout adsGroup;

  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.LinearLayout layoutYears;

  @NonNull
  public final android.widget.LinearLayout btnStartYear;

  /**
   * Bound from id tvStart, not tvStartYear; the field name and the id differ here, as they do for
   * tvEndYear and tvEnd.
   */
  @NonNull
  public final android.widget.TextView tvStartYear;

  @NonNull
  public final android.widget.LinearLayout btnEndYear;

  @NonNull
  public final android.widget.TextView tvEndYear;

  @NonNull
  public final android.widget.TextView tvYearError;

  @NonNull
  public final InputView btnExpectedRateOfReturn;

  @NonNull
  public final InputView btnInitialPrice;

  @NonNull
  public final android.widget.TextView btnReset;

  /**
   * Typed as the com.rey.material TextView, so the view under btnCalculator must be that class or
   * the cast in inflate throws ClassCastException.
   */
  @NonNull
  public final com.rey.material.widget.TextView btnCalculator;

  @NonNull
  public final android.widget.TextView tvFuturePrice;

  @NonNull
  public final android.widget.TextView tvPercentChange;

  @NonNull
  public final android.widget.TextView tvPriceDifference;

  /**
   * Stores each view as given and does no lookups or checks; only inflate guarantees the views
   * come from this layout.
   */
  public InflationCalculatorBinding(@NonNull android.widget.LinearLayout rootLayout, @NonNull NativeAdContainerBinding adNativeContainer, @NonNull android.widget.RelativeLayout adsGroup, @NonNull android.widget.ImageView btnBack, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull android.widget.LinearLayout layoutYears, @NonNull android.widget.LinearLayout btnStartYear, @NonNull android.widget.TextView tvStartYear, @NonNull android.widget.LinearLayout btnEndYear, @NonNull android.widget.TextView tvEndYear, @NonNull android.widget.TextView tvYearError, @NonNull InputView btnExpectedRateOfReturn, @NonNull InputView btnInitialPrice, @NonNull android.widget.TextView btnReset, @NonNull com.rey.material.widget.TextView btnCalculator, @NonNull android.widget.TextView tvFuturePrice, @NonNull android.widget.TextView tvPercentChange, @NonNull android.widget.TextView tvPriceDifference) {
    this.rootLayout = rootLayout;
    this.adNativeContainer = adNativeContainer;
    this.adsGroup = adsGroup;
    this.btnBack = btnBack;
    this.scrollView = scrollView;
    this.layoutYears = layoutYears;
    this.btnStartYear = btnStartYear;
    this.tvStartYear = tvStartYear;
    this.btnEndYear = btnEndYear;
    this.tvEndYear = tvEndYear;
    this.tvYearError = tvYearError;
    this.btnExpectedRateOfReturn = btnExpectedRateOfReturn;
    this.btnInitialPrice = btnInitialPrice;
    this.btnReset = btnReset;
    this.btnCalculator = btnCalculator;
    this.tvFuturePrice = tvFuturePrice;
    this.tvPercentChange = tvPercentChange;
    this.tvPriceDifference = tvPriceDifference;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates activity_inflation_calculator with no parent; a missing view throws with its id name.
   */
  @NonNull
  public static InflationCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere,
    // so the caller must attach getRoot() itself.
    View root = inflater.inflate(R.layout.activity_inflation_calculator, null, false);
    // Java evaluates these arguments left to right, so when several ids are missing the exception
    // names the first one in this list, starting with adNativeContainer.
    return new InflationCalculatorBinding((android.widget.LinearLayout) root,
        NativeAdContainerBinding.bind(find(root, R.id.adNativeContainer)),
        (android.widget.RelativeLayout) find(root, R.id.adsGroup),
        (android.widget.ImageView) find(root, R.id.btn_back),
        (androidx.core.widget.NestedScrollView) find(root, R.id.scrollView),
        (android.widget.LinearLayout) find(root, R.id.layoutYears),
        (android.widget.LinearLayout) find(root, R.id.btnStartYear),
        (android.widget.TextView) find(root, R.id.tvStart),
        (android.widget.LinearLayout) find(root, R.id.btnEndYear),
        (android.widget.TextView) find(root, R.id.tvEnd),
        (android.widget.TextView) find(root, R.id.tvYearError),
        (InputView) find(root, R.id.btnExpectedRateOfReturn),
        (InputView) find(root, R.id.btnInitialPrice),
        (android.widget.TextView) find(root, R.id.btnReset),
        (com.rey.material.widget.TextView) find(root, R.id.btnCalculator),
        (android.widget.TextView) find(root, R.id.tvFuturePrice),
        (android.widget.TextView) find(root, R.id.tvPercentChange),
        (android.widget.TextView) find(root, R.id.tvPriceDifference));
  }

  /**
   * Searches root and its descendants and never returns null: a miss becomes a
   * NullPointerException whose message ends with the resource name in package:type/entry form, for
   * example one ending in id/tvYearError.
   */
  private static View find(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }

}
