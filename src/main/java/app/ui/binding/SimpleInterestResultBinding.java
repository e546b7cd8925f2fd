/*
 * Gives typed access to the simple interest result screen: nine TextViews, a FrameLayout and a
 * nested NativeAdContainerBinding under one LinearLayout root. inflate inflates the layout without
 * a parent and finds each view by id in a fixed order. It then hands the ad container view to its
 * own binding and returns the full set, or throws on the first id it cannot find.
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
 * Binding for {@code activity_simple_interest_result.xml}, the result screen, holding only the
 * views its activity fills in.
 */
public final class SimpleInterestResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView tvPrincipalAmount;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvTenure;

  @NonNull
  public final TextView tvTotalInvestment;

  @NonNull
  public final TextView tvFinalBalance;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView btnHome;

  /**
   * Typed as FrameLayout, so a view under ads_group of another class fails inflate with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout adsGroup;

  /**
   * A binding rather than a view. inflate creates it by passing the view found under
   * ad_native_container to NativeAdContainerBinding.bind.
   */
  @NonNull
  public final NativeAdContainerBinding adNativeContainer;

  public SimpleInterestResultBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btnBack,
      @NonNull TextView tvPrincipalAmount, @NonNull TextView tvInterestRate,
      @NonNull TextView tvTenure, @NonNull TextView tvTotalInvestment,
      @NonNull TextView tvFinalBalance, @NonNull TextView tvStartTime, @NonNull TextView tvEndDate,
      @NonNull TextView btnHome, @NonNull FrameLayout adsGroup,
      @NonNull NativeAdContainerBinding adNativeContainer) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.tvPrincipalAmount = tvPrincipalAmount;
    this.tvInterestRate = tvInterestRate;
    this.tvTenure = tvTenure;
    this.tvTotalInvestment = tvTotalInvestment;
    this.tvFinalBalance = tvFinalBalance;
    this.tvStartTime = tvStartTime;
    this.tvEndDate = tvEndDate;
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
   * Inflates activity_simple_interest_result and binds every view below; a missing one throws
   * NullPointerException naming its id.
   */
  @NonNull
  public static SimpleInterestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attachToRoot return the layout's root by itself. Its root layout
    // attributes get no parent layout params until something adds it to a container.
    View root = inflater.inflate(R.layout.activity_simple_interest_result, null, false);
    // Updated ahead of each lookup, so after a failed one it identifies the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this block. Success returns from inside, so reaching the lines
    // after it always means a view was absent.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_principal_amount;
      TextView tvPrincipalAmount = ViewBindings.findChildViewById(root, id);
      if (tvPrincipalAmount == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate;
      TextView tvInterestRate = ViewBindings.findChildViewById(root, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_tenure;
      TextView tvTenure = ViewBindings.findChildViewById(root, id);
      if (tvTenure == null) {
        break missingId;
      }

      id = R.id.tv_total_investment;
      TextView tvTotalInvestment = ViewBindings.findChildViewById(root, id);
      if (tvTotalInvestment == null) {
        break missingId;
      }

      id = R.id.tv_final_balance;
      TextView tvFinalBalance = ViewBindings.findChildViewById(root, id);
      if (tvFinalBalance == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(root, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(root, id);
      if (tvEndDate == null) {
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
      // Kept as a plain View because it only goes on to bind, so no cast to a concrete class
      // happens here.
      View adNativeContainerView = ViewBindings.findChildViewById(root, id);
      if (adNativeContainerView == null) {
        break missingId;
      }
      // Reached only past the null check above, so bind never gets null from this method.
      NativeAdContainerBinding adNativeContainer =
          NativeAdContainerBinding.bind(adNativeContainerView);

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new SimpleInterestResultBinding((LinearLayout) root, btnBack, tvPrincipalAmount,
          tvInterestRate, tvTenure, tvTotalInvestment, tvFinalBalance, tvStartTime, tvEndDate,
          btnHome, adsGroup, adNativeContainer);
    }
    // Lookups end at the first miss. If tv_final_balance and btn_home were both absent, only
    // tv_final_balance would be reported, in package:type/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
