/*
 * Holds the tools fragment's root layout and nine row layouts, one per tool, each a LinearLayout
 * supplied through the constructor. It does no inflation or lookup itself. getRoot exposes the
 * root typed as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_tools: one row per tool, in the order ToolsFragment looks them up.
 */
public final class ToolsFragmentBinding implements ViewBinding {
  /**
   * Parent of the nine rows; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout btnCurrencyExchange;

  @NonNull
  public final LinearLayout btnDiscountCalculator;

  @NonNull
  public final LinearLayout btnGstCalculator;

  @NonNull
  public final LinearLayout btnInflationCalculator;

  @NonNull
  public final LinearLayout btnPercentageCalculator;

  @NonNull
  public final LinearLayout btnPercentageChangeCalculator;

  @NonNull
  public final LinearLayout btnPercentageDifferenceCalculator;

  @NonNull
  public final LinearLayout btnTimeZoneExchange;

  @NonNull
  public final LinearLayout btnVatCalculator;

  /**
   * Stores the ten arguments in parameter order. Every parameter has the same LinearLayout type,
   * so swapping two arguments compiles without error and binds each field to the other's view.
   */
  public ToolsFragmentBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout btnCurrencyExchange, @NonNull LinearLayout btnDiscountCalculator, @NonNull LinearLayout btnGstCalculator, @NonNull LinearLayout btnInflationCalculator, @NonNull LinearLayout btnPercentageCalculator, @NonNull LinearLayout btnPercentageChangeCalculator, @NonNull LinearLayout btnPercentageDifferenceCalculator, @NonNull LinearLayout btnTimeZoneExchange, @NonNull LinearLayout btnVatCalculator) {
    this.rootLayout = rootLayout;
    this.btnCurrencyExchange = btnCurrencyExchange;
    this.btnDiscountCalculator = btnDiscountCalculator;
    this.btnGstCalculator = btnGstCalculator;
    this.btnInflationCalculator = btnInflationCalculator;
    this.btnPercentageCalculator = btnPercentageCalculator;
    this.btnPercentageChangeCalculator = btnPercentageChangeCalculator;
    this.btnPercentageDifferenceCalculator = btnPercentageDifferenceCalculator;
    this.btnTimeZoneExchange = btnTimeZoneExchange;
    this.btnVatCalculator = btnVatCalculator;
  }

  /**
   * Returns the root as View, so code needing LinearLayout members should use rootLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
