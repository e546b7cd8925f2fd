/*
 * Builds the home screen binding in three layers. inflate(inflater) forwards to the three-argument
 * inflate with no parent; that one inflates fragment_home and optionally adds it to the parent;
 * and bind looks up the eleven tiles and the ad container by id under the given root. bind also
 * works on a tree inflated elsewhere, as long as its root is a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import loan.personal.quickloan.R;

/**
 * View binding of fragment_home: one tile per calculator, the cash count tile and the native ad container.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout btnPersonalLoan;

  @NonNull
  public final LinearLayout btnBusinessLoan;

  @NonNull
  public final LinearLayout btnCarLoan;

  @NonNull
  public final LinearLayout btnHouseLoan;

  @NonNull
  public final LinearLayout btnFixedDeposit;

  @NonNull
  public final LinearLayout btnRecurringDeposit;

  @NonNull
  public final LinearLayout btnPublicProvident;

  @NonNull
  public final LinearLayout btnPostOfficeMis;

  @NonNull
  public final LinearLayout btnSipCalculator;

  @NonNull
  public final LinearLayout btnSimpleInterest;

  @NonNull
  public final LinearLayout btnCashCount;

  @NonNull
  public final NativeAdContainerBinding adNativeContainer;

  /**
   * Twelve of the thirteen parameters are LinearLayouts (the root and eleven tiles), so argument
   * order alone decides which view each field receives; bind passes them in declaration order.
   */
  public HomeFragmentBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout btnPersonalLoan, @NonNull LinearLayout btnBusinessLoan, @NonNull LinearLayout btnCarLoan, @NonNull LinearLayout btnHouseLoan, @NonNull LinearLayout btnFixedDeposit, @NonNull LinearLayout btnRecurringDeposit, @NonNull LinearLayout btnPublicProvident, @NonNull LinearLayout btnPostOfficeMis, @NonNull LinearLayout btnSipCalculator, @NonNull LinearLayout btnSimpleInterest, @NonNull LinearLayout btnCashCount, @NonNull NativeAdContainerBinding adNativeContainer) {
    this.rootLayout = rootLayout;
    this.btnPersonalLoan = btnPersonalLoan;
    this.btnBusinessLoan = btnBusinessLoan;
    this.btnCarLoan = btnCarLoan;
    this.btnHouseLoan = btnHouseLoan;
    this.btnFixedDeposit = btnFixedDeposit;
    this.btnRecurringDeposit = btnRecurringDeposit;
    this.btnPublicProvident = btnPublicProvident;
    this.btnPostOfficeMis = btnPostOfficeMis;
    this.btnSipCalculator = btnSipCalculator;
    this.btnSimpleInterest = btnSimpleInterest;
    this.btnCashCount = btnCashCount;
    this.adNativeContainer = adNativeContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, inflate would
    // return the parent instead of the new root, and bind would then cast and search the wrong
    // view. Passing parent still lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Casts rootView and each found view to LinearLayout, so a view of another type under one of
    // these ids throws ClassCastException. The lookups take findViewById's result as is.
    return new HomeFragmentBinding((LinearLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.btnPersonalLoan),
        (LinearLayout) rootView.findViewById(R.id.btnBusinessLoan),
        (LinearLayout) rootView.findViewById(R.id.btnCarLoan),
        (LinearLayout) rootView.findViewById(R.id.btnHouseLoan),
        (LinearLayout) rootView.findViewById(R.id.btnFixedDeposit),
        (LinearLayout) rootView.findViewById(R.id.btnRecurringDeposit),
        (LinearLayout) rootView.findViewById(R.id.btnPublicProvident),
        (LinearLayout) rootView.findViewById(R.id.btnPostOfficeMis),
        (LinearLayout) rootView.findViewById(R.id.btnSipCalculator),
        (LinearLayout) rootView.findViewById(R.id.btnSimpleInterest),
        (LinearLayout) rootView.findViewById(R.id.btnCashCount),
        NativeAdContainerBinding.bind(rootView.findViewById(R.id.adNativeContainer)));
  }
}
