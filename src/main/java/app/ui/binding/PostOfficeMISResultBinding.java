/*
 * Gives the post office MIS result screen typed handles to the texts showing yearly investment,
 * interest rate, monthly income and start time, plus the back and home buttons and a native ad
 * area. inflate uses the same labeled-block pattern as the form binding: it records each id before
 * looking it up, so a null lookup breaks out to a NullPointerException naming that id. Unlike the
 * loan plan binding, the ad holder is made with NativeAdContainerBinding.bind from a single
 * container view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import loan.personal.quickloan.R;

/**
 * Binding for {@code activity_post_office_mis_result.xml}, the result screen, holding only the
 * views its activity fills in.
 */
public final class PostOfficeMISResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView tvYearlyInvestment;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvMonthlyIncome;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final FrameLayout adsGroup;

  @NonNull
  public final NativeAdContainerBinding adNativeContainer;

  /**
   * Stores the views as given; only inflate resolves them from this layout.
   */
  public PostOfficeMISResultBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btnBack,
      @NonNull TextView tvYearlyInvestment, @NonNull TextView tvInterestRate,
      @NonNull TextView tvMonthlyIncome, @NonNull TextView tvStartTime, @NonNull TextView btnHome,
      @NonNull FrameLayout adsGroup, @NonNull NativeAdContainerBinding adNativeContainer) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.tvYearlyInvestment = tvYearlyInvestment;
    this.tvInterestRate = tvInterestRate;
    this.tvMonthlyIncome = tvMonthlyIncome;
    this.tvStartTime = tvStartTime;
    this.btnHome = btnHome;
    this.adsGroup = adsGroup;
    this.adNativeContainer = adNativeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates activity_post_office_mis_result and binds every view below; a missing one throws
   * NullPointerException naming its id.
   */
  @NonNull
  public static PostOfficeMISResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() wherever it is shown.
    View root = inflater.inflate(R.layout.activity_post_office_mis_result, null, false);
    int id;
    // Ends in the return on success; any break means the view under the current id is missing.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_yearly_investment;
      TextView tvYearlyInvestment = ViewBindings.findChildViewById(root, id);
      if (tvYearlyInvestment == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate;
      TextView tvInterestRate = ViewBindings.findChildViewById(root, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_monthly_income;
      TextView tvMonthlyIncome = ViewBindings.findChildViewById(root, id);
      if (tvMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(root, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.btn_home;
      TextView btnHome = ViewBindings.findChildViewById(root, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.ads_group;
      FrameLayout adsGroup = ViewBindings.findChildViewById(root, id);
      if (adsGroup == null) {
        break missingId;
      }

      id = R.id.ad_native_container;
      // Fetched as a plain View because bind receives the container itself, whatever its class.
      View adNativeContainerView = ViewBindings.findChildViewById(root, id);
      if (adNativeContainerView == null) {
        break missingId;
      }
      // Wrapping happens only after the container is confirmed non-null, so bind never receives
      // null from this path.
      NativeAdContainerBinding adNativeContainer =
          NativeAdContainerBinding.bind(adNativeContainerView);

      // The lookups do not check the root cast; a root other than a LinearLayout throws
      // ClassCastException here.
      return new PostOfficeMISResultBinding((LinearLayout) root, btnBack, tvYearlyInvestment,
          tvInterestRate, tvMonthlyIncome, tvStartTime, btnHome, adsGroup, adNativeContainer);
    }
    // Reached only through a break; getResourceName gives the full name of the last stored id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
