package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c3.a_2;

/**
 * The two NativeAdBinding panels and the two NativeAdContainerBinding ads are nested bindings, so
 * their views are reached through those objects. The other fields are plain views.
 */
public final class MainScreenBinding implements a_2 {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NativeAdBinding topPanel;

  @NonNull
  public final NativeAdBinding bottomPanel;

  @NonNull
  public final NativeAdContainerBinding leftAd;

  @NonNull
  public final NativeAdContainerBinding rightAd;

  @NonNull
  public final RelativeLayout panelA;

  @NonNull
  public final RelativeLayout panelB;

  @NonNull
  public final RelativeLayout panelC;

  @NonNull
  public final RelativeLayout panelD;

  /**
   * divider and bottomDivider are typed only as View, so any view type fits; the constructor
   * cannot tell them apart.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final LinearLayout linearA;

  @NonNull
  public final FrameLayout frameA;

  @NonNull
  public final FrameLayout frameB;

  @NonNull
  public final FrameLayout frameC;

  @NonNull
  public final FrameLayout frameD;

  @NonNull
  public final LinearLayout linearB;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout relativeB;

  @NonNull
  public final View bottomDivider;

  /**
   * Twenty-two positional arguments, many sharing a type: four RelativeLayout, four FrameLayout
   * and two View. A swapped pair still compiles, so match the field order exactly.
   */
  public MainScreenBinding(@NonNull LinearLayout rootLayout, @NonNull NativeAdBinding topPanel,
      @NonNull NativeAdBinding bottomPanel, @NonNull NativeAdContainerBinding leftAd,
      @NonNull NativeAdContainerBinding rightAd, @NonNull RelativeLayout panelA,
      @NonNull RelativeLayout panelB, @NonNull RelativeLayout panelC,
      @NonNull RelativeLayout panelD, @NonNull View divider, @NonNull ImageView imageA,
      @NonNull ImageView imageB, @NonNull LinearLayout linearA, @NonNull FrameLayout frameA,
      @NonNull FrameLayout frameB, @NonNull FrameLayout frameC, @NonNull FrameLayout frameD,
      @NonNull LinearLayout linearB, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull RelativeLayout relativeB, @NonNull View bottomDivider) {
    this.rootLayout = rootLayout;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.leftAd = leftAd;
    this.rightAd = rightAd;
    this.panelA = panelA;
    this.panelB = panelB;
    this.panelC = panelC;
    this.panelD = panelD;
    this.divider = divider;
    this.imageA = imageA;
    this.imageB = imageB;
    this.linearA = linearA;
    this.frameA = frameA;
    this.frameB = frameB;
    this.frameC = frameC;
    this.frameD = frameD;
    this.linearB = linearB;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.relativeB = relativeB;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Always returns the outer LinearLayout, not any nested binding's root.
   */
  @Override
  @NonNull
  public View b() {
    return rootLayout;
  }

}
