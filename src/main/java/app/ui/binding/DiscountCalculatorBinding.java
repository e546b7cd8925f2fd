/*
 * Holds seventeen views of the discount calculator as public final fields: the ad slot, the fixed
 * and percent mode controls, the inputs and the result rows. Nothing here inflates or checks
 * views, since the builder supplies each one. getRoot returns the root typed as LinearLayout, so
 * callers need no cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loan.personal.quickloan.utils.InputView;

/**
 * Discount calculator screen. Built by DiscountCalculatorActivity.inflateBinding in constructor order.
 */
public final class DiscountCalculatorBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final NativeAdContainerBinding adNativeContainer;

  @NonNull
  public final android.widget.RelativeLayout adsGroup;

  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final com.rey.material.widget.TextView btnCalculator;

  /**
   * Despite the btn prefix, btnDiscount and btnPriceBeforeDiscount are InputView fields, not
   * buttons.
   */
  @NonNull
  public final InputView btnDiscount;

  /**
   * btnFixed and btnPercent are LinearLayouts, each paired by name with an icon field, ivFixed and
   * ivPercent.
   */
  @NonNull
  public final android.widget.LinearLayout btnFixed;

  @NonNull
  public final android.widget.LinearLayout btnPercent;

  @NonNull
  public final InputView btnPriceBeforeDiscount;

  @NonNull
  public final android.widget.TextView btnReset;

  @NonNull
  public final android.widget.ImageView ivFixed;

  @NonNull
  public final android.widget.ImageView ivPercent;

  @NonNull
  public final android.widget.TextView tvDiscountPercent;

  @NonNull
  public final android.widget.LinearLayout layoutDiscountPercent;

  @NonNull
  public final android.widget.TextView tvFinalPrice;

  @NonNull
  public final android.widget.LinearLayout layoutSavedAmount;

  @NonNull
  public final android.widget.TextView tvSavedAmount;

  /**
   * Parameters bind by position only, and many share a type: five LinearLayouts, four platform
   * TextViews, three ImageViews and two InputViews. Swapping btnFixed and btnPercent, or
   * tvFinalPrice and tvSavedAmount, still compiles but wires the wrong views, so any change here
   * must be mirrored in the caller's argument order.
   */
  public DiscountCalculatorBinding(@NonNull android.widget.LinearLayout rootLayout, @NonNull NativeAdContainerBinding adNativeContainer, @NonNull android.widget.RelativeLayout adsGroup, @NonNull android.widget.ImageView btnBack, @NonNull com.rey.material.widget.TextView btnCalculator, @NonNull InputView btnDiscount, @NonNull android.widget.LinearLayout btnFixed, @NonNull android.widget.LinearLayout btnPercent, @NonNull InputView btnPriceBeforeDiscount, @NonNull android.widget.TextView btnReset, @NonNull android.widget.ImageView ivFixed, @NonNull android.widget.ImageView ivPercent, @NonNull android.widget.TextView tvDiscountPercent, @NonNull android.widget.LinearLayout layoutDiscountPercent, @NonNull android.widget.TextView tvFinalPrice, @NonNull android.widget.LinearLayout layoutSavedAmount, @NonNull android.widget.TextView tvSavedAmount) {
    this.rootLayout = rootLayout;
    this.adNativeContainer = adNativeContainer;
    this.adsGroup = adsGroup;
    this.btnBack = btnBack;
    this.btnCalculator = btnCalculator;
    this.btnDiscount = btnDiscount;
    this.btnFixed = btnFixed;
    this.btnPercent = btnPercent;
    this.btnPriceBeforeDiscount = btnPriceBeforeDiscount;
    this.btnReset = btnReset;
    this.ivFixed = ivFixed;
    this.ivPercent = ivPercent;
    this.tvDiscountPercent = tvDiscountPercent;
    this.layoutDiscountPercent = layoutDiscountPercent;
    this.tvFinalPrice = tvFinalPrice;
    this.layoutSavedAmount = layoutSavedAmount;
    this.tvSavedAmount = tvSavedAmount;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootLayout;
  }

}
