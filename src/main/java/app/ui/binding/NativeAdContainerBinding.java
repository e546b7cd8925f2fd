/*
 * Wraps a native ad slot's root view after checking that the slot has the children an ad needs.
 * The two factories differ in what they require: bind checks seven ids including ad_media but not
 * ad_app_icon, and bindWithIcon checks seven including ad_app_icon but not ad_media. Both throw a
 * NullPointerException naming the first missing id. On success both store the root, cast to
 * FrameLayout, in mediaLayout, contentLayout and adNativeContainer, plus the found shimmer
 * container. Which constructor runs decides variant, and getRoot returns mediaLayout for either
 * value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import loan.personal.quickloan.R;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class NativeAdContainerBinding implements ViewBinding {
  // 0 when created by bind, 1 when created by bindWithIcon
  public final int variant;

  @NonNull
  public final FrameLayout mediaLayout;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * shimmerLayout is the only child kept from the lookups; the other found views are checked for
   * presence and then dropped.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /** The view the native ad is put into: the root FrameLayout. */
  @NonNull
  public final FrameLayout adNativeContainer;

  /**
   * Sets variant to 0 and points adNativeContainer at contentLayout, so those two fields name the
   * same view.
   */
  public NativeAdContainerBinding(@NonNull FrameLayout mediaLayout,
      @NonNull FrameLayout contentLayout, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.variant = 0;
    this.mediaLayout = mediaLayout;
    this.contentLayout = contentLayout;
    this.shimmerLayout = shimmerLayout;
    this.adNativeContainer = contentLayout;
  }

  /**
   * The int argument is not read: this constructor sets variant to 1 whatever is passed, so
   * bindWithIcon's argument of 0 still gives variant 1.
   */
  public NativeAdContainerBinding(@NonNull FrameLayout mediaLayout,
      @NonNull FrameLayout contentLayout, @NonNull ShimmerFrameLayout shimmerLayout, int variant) {
    this.variant = 1;
    this.mediaLayout = mediaLayout;
    this.contentLayout = contentLayout;
    this.shimmerLayout = shimmerLayout;
    this.adNativeContainer = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both cases and the default return mediaLayout, so variant has no effect on the root view.
    switch (variant) {
      default:
      case 0: {
        return mediaLayout;
      }
      case 1: {
        return mediaLayout;
      }
    }
  }

  @NonNull
  public static NativeAdContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_body;
      TextView adBody = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewFinder.findChildViewById(id, rootView);
      if (adMedia == null) {
        break missingId;
      }

      // The cast comes after four children are found, so a root that is not a FrameLayout throws
      // ClassCastException at this point.
      FrameLayout rootId = (FrameLayout) rootView;
      id = R.id.ad_unit_content;
      RelativeLayout adUnitContent = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (adUnitContent == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = (NativeAdView) ViewFinder.findChildViewById(id, rootView);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // rootId is passed twice, making mediaLayout, contentLayout and adNativeContainer the same
      // root view.
      return new NativeAdContainerBinding(rootId, rootId, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Requires ad_app_icon first and skips ad_media, so a layout with an icon and no media view
   * passes here but fails bind, which names ad_media.
   */
  @NonNull
  public static NativeAdContainerBinding bindWithIcon(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (adHeadline == null) {
        break missingId;
      }

      FrameLayout rootId = (FrameLayout) rootView;
      id = R.id.ad_unit_content;
      RelativeLayout adUnitContent = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (adUnitContent == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = (NativeAdView) ViewFinder.findChildViewById(id, rootView);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new NativeAdContainerBinding(rootId, rootId, shimmerViewContainer, 0);
    }
    // id still holds the failed lookup's id. For example, a slot missing only
    // shimmer_view_container gets through six checks, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
