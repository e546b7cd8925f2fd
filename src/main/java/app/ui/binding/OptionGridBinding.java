/*
 * Holds a LinearLayout root, a NativeAdContainerBinding for an ad slot, a RelativeLayout and
 * eleven option rows, all final and set once by the constructor with no lookup or checking.
 * getRoot returns rootLayout, so the options and the ad slot are reached through their own fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OptionGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * adContainer is a binding, not a View; the ad slot's root comes from its getRoot and its
   * shimmer view from its shimmerLayout.
   */
  @NonNull
  public final NativeAdContainerBinding adContainer;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Each option is the rey material LinearLayout, a separate class from the platform LinearLayout
   * of rootLayout, so the two kinds cannot be swapped between fields.
   */
  @NonNull
  public final com.rey.material.widget.LinearLayout optionA;

  @NonNull
  public final com.rey.material.widget.LinearLayout optionB;

  @NonNull
  public final com.rey.material.widget.LinearLayout optionC;

  @NonNull
  public final com.rey.material.widget.LinearLayout optionD;

  @NonNull
  public final com.rey.material.widget.LinearLayout optionE;

  @NonNull
  public final com.rey.material.widget.LinearLayout optionF;

  @NonNull
  public final com.rey.material.widget.LinearLayout optionG;

  @NonNull
  public final com.rey.material.widget.LinearLayout optionH;

  @NonNull
  public final com.rey.material.widget.LinearLayout optionI;

  @NonNull
  public final com.rey.material.widget.LinearLayout optionJ;

  @NonNull
  public final com.rey.material.widget.LinearLayout optionK;

  /**
   * Parameters run optionA to optionK in the same order as the fields. Since all eleven share one
   * type, swapping two arguments still compiles and mixes up the rows without any error.
   */
  public OptionGridBinding(@NonNull LinearLayout rootLayout,
      @NonNull NativeAdContainerBinding adContainer, @NonNull RelativeLayout contentLayout,
      @NonNull com.rey.material.widget.LinearLayout optionA,
      @NonNull com.rey.material.widget.LinearLayout optionB,
      @NonNull com.rey.material.widget.LinearLayout optionC,
      @NonNull com.rey.material.widget.LinearLayout optionD,
      @NonNull com.rey.material.widget.LinearLayout optionE,
      @NonNull com.rey.material.widget.LinearLayout optionF,
      @NonNull com.rey.material.widget.LinearLayout optionG,
      @NonNull com.rey.material.widget.LinearLayout optionH,
      @NonNull com.rey.material.widget.LinearLayout optionI,
      @NonNull com.rey.material.widget.LinearLayout optionJ,
      @NonNull com.rey.material.widget.LinearLayout optionK) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.contentLayout = contentLayout;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionD = optionD;
    this.optionE = optionE;
    this.optionF = optionF;
    this.optionG = optionG;
    this.optionH = optionH;
    this.optionI = optionI;
    this.optionJ = optionJ;
    this.optionK = optionK;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
