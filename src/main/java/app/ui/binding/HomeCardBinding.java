package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.rey.material.widget.TextView;

import c3.a_2;

/**
 * Holds the views of one card layout, each assigned once in the constructor and never null by
 * contract. adContainer is a nested binding rather than a view, so its own views are reached
 * through it.
 */
public final class HomeCardBinding implements a_2 {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NativeAdContainerBinding adContainer;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final android.widget.TextView bodyText;

  @NonNull
  public final android.widget.TextView ctaText;

  @NonNull
  public final android.widget.TextView headlineText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView detailText;

  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.TextView footerText;

  @NonNull
  public final android.widget.TextView dateText;

  public HomeCardBinding(@NonNull LinearLayout rootLayout,
      @NonNull NativeAdContainerBinding adContainer, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView iconImage, @NonNull TextView titleView,
      @NonNull android.widget.TextView bodyText, @NonNull android.widget.TextView ctaText,
      @NonNull android.widget.TextView headlineText, @NonNull android.widget.TextView priceText,
      @NonNull android.widget.TextView detailText, @NonNull android.widget.TextView labelText,
      @NonNull android.widget.TextView footerText, @NonNull android.widget.TextView dateText) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.titleView = titleView;
    this.bodyText = bodyText;
    this.ctaText = ctaText;
    this.headlineText = headlineText;
    this.priceText = priceText;
    this.detailText = detailText;
    this.labelText = labelText;
    this.footerText = footerText;
    this.dateText = dateText;
  }

  /**
   * Always returns the outer LinearLayout given at construction, never a child such as
   * contentLayout.
   */
  @Override
  @NonNull
  public View b() {
    return rootLayout;
  }

}
