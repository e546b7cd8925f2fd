/*
 * Checks that a view holds the expected native ad children and wraps that view in a small binding.
 * bind looks up eight ids one after another and throws a NullPointerException naming the first one
 * it cannot find. When all are present, it keeps none of the found children and stores only the
 * root, cast to FrameLayout, in both layout fields with variant 2. getRoot returns mediaLayout for
 * every variant.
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

public final class NativeAdBinding implements ViewBinding {
  // Layout variant passed in by the creator; bind uses 2
  public final int variant;

  @NonNull
  public final FrameLayout mediaLayout;

  @NonNull
  public final FrameLayout contentLayout;

  public NativeAdBinding(@NonNull FrameLayout mediaLayout, @NonNull FrameLayout contentLayout,
      int variant) {
    this.variant = variant;
    this.mediaLayout = mediaLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Every variant, listed or not, falls into the same branch, so getRoot returns mediaLayout
    // whatever value variant holds.
    switch (variant) {
      default:
      case 2: {
        return mediaLayout;
      }
    }
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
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

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewFinder.findChildViewById(id, rootView);
      if (adMedia == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the first five children are found, so a root of
      // another type fails here with ClassCastException, not earlier.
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

      // The same root object goes into mediaLayout and contentLayout, so both fields and getRoot
      // refer to one view.
      return new NativeAdBinding(rootId, rootId, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
