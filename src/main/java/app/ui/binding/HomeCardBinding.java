/*
 * Binds the views of the layout it inflates into typed final fields. The static inflate creates
 * the layout with no parent, checks each required child by id in turn, wraps the ad slot in a
 * NativeAdContainerBinding and only then calls the constructor. A missing view stops the lookup at
 * that point and ends in a NullPointerException naming its resource, so inflate never returns a
 * partly filled binding. getRoot is narrowed to LinearLayout, letting callers use the root without
 * a cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import loan.personal.quickloan.R;

import com.rey.material.widget.TextView;

public final class HomeCardBinding implements ViewBinding {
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
   * Returning LinearLayout instead of View is allowed because an override may narrow its return
   * type; code holding only a ViewBinding reference still sees View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates activity_sip_calculator_result, the SIP result screen this binding serves, and binds
   * every view; a missing one throws NullPointerException naming its id.
   */
  @NonNull
  public static HomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_sip_calculator_result, null, false);
    int id;
    missingId: {
      id = R.id.ad_native_container;
      // The androidx ViewBindings helper infers the target type from the assigned variable, so no
      // cast is written, and a wrong widget type in the layout shows up as ClassCastException at
      // the assignment.
      View adContainerView = ViewBindings.findChildViewById(root, id);
      if (adContainerView == null) {
        break missingId;
      }
      // The ad slot is bound only after its view is found, and NativeAdContainerBinding.bind runs
      // its own id checks on it, so a missing ad child throws from there, naming that child,
      // rather than from this method.
      NativeAdContainerBinding adContainer = NativeAdContainerBinding.bind(adContainerView);

      id = R.id.ads_group;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      // Field names do not follow the ids: btn_back goes into iconImage and btn_home into
      // titleView, so keep this mapping in mind when matching fields to the layout.
      ImageView iconImage = ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.btn_home;
      TextView titleView = ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      // From here each tv_ id fills a differently named field, for example tv_end_date into
      // bodyText and tv_total_investment into dateText. The constructor's argument order must
      // match these variables.
      android.widget.TextView bodyText = ViewBindings.findChildViewById(root, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate;
      android.widget.TextView ctaText = ViewBindings.findChildViewById(root, id);
      if (ctaText == null) {
        break missingId;
      }

      id = R.id.tv_maturity_value;
      android.widget.TextView headlineText = ViewBindings.findChildViewById(root, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.tv_maturity_raw;
      android.widget.TextView priceText = ViewBindings.findChildViewById(root, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_monthly_investment;
      android.widget.TextView detailText = ViewBindings.findChildViewById(root, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      android.widget.TextView labelText = ViewBindings.findChildViewById(root, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_tenure;
      android.widget.TextView footerText = ViewBindings.findChildViewById(root, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.tv_total_investment;
      android.widget.TextView dateText = ViewBindings.findChildViewById(root, id);
      if (dateText == null) {
        break missingId;
      }

      return new HomeCardBinding((LinearLayout) root, adContainer, contentLayout, iconImage,
          titleView, bodyText, ctaText, headlineText, priceText, detailText, labelText, footerText,
          dateText);
    }
    // Reached only through a break. id still holds the last id tried, which is the missing one,
    // and getResourceName turns it into a full name such as <package>:id/tv_tenure for the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
