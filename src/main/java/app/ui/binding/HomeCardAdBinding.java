/*
 * Holds final references to a card's views, including a nested NativeAdContainerBinding for its ad
 * slot and a set of text fields. The constructor sets them once and does no lookup or checking of
 * its own, and getRoot returns the outer LinearLayout. The fields match HomeCardBinding one for
 * one plus extraText, but the two classes share no type, so code written for one cannot take the
 * other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.rey.material.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class HomeCardAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * adContainer is a binding object, not a View, so the ad slot's views are reached through its
   * own fields.
   */
  @NonNull
  public final NativeAdContainerBinding adContainer;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * titleView is the rey material TextView from the imports; the text fields after it are the
   * platform TextView.
   */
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

  @NonNull
  public final android.widget.TextView extraText;

  public HomeCardAdBinding(@NonNull LinearLayout rootLayout,
      @NonNull NativeAdContainerBinding adContainer, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView iconImage, @NonNull TextView titleView,
      @NonNull android.widget.TextView bodyText, @NonNull android.widget.TextView ctaText,
      @NonNull android.widget.TextView headlineText, @NonNull android.widget.TextView priceText,
      @NonNull android.widget.TextView detailText, @NonNull android.widget.TextView labelText,
      @NonNull android.widget.TextView footerText, @NonNull android.widget.TextView dateText,
      @NonNull android.widget.TextView extraText) {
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
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
