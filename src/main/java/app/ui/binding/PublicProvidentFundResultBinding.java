/*
 * Gives typed access to the provident fund result screen: ten TextViews, a FrameLayout and a
 * nested NativeAdContainerBinding, all under one LinearLayout root. inflate inflates the layout
 * without a parent and finds each view by id in a fixed order. It then wraps the ad container view
 * in its own binding and returns the whole set, or throws on the first id it cannot find. The
 * fields and getRoot all refer to that one inflated tree.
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
 * Binding for {@code activity_public_provident_fund_result.xml}, the result screen, holding only
 * the views its activity fills in.
 */
public final class PublicProvidentFundResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView tvYearlyInvestment;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvTenure;

  @NonNull
  public final TextView tvTotalInvestment;

  @NonNull
  public final TextView tvTotalInterest;

  @NonNull
  public final TextView tvMaturityAmount;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView btnHome;

  /**
   * Typed as FrameLayout, so a view under ads_group of any other class fails inflate with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout adsGroup;

  /**
   * Holds a binding rather than a view. inflate builds it by passing the view found under
   * ad_native_container to NativeAdContainerBinding.bind.
   */
  @NonNull
  public final NativeAdContainerBinding adNativeContainer;

  public PublicProvidentFundResultBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView btnBack, @NonNull TextView tvYearlyInvestment,
      @NonNull TextView tvInterestRate, @NonNull TextView tvTenure,
      @NonNull TextView tvTotalInvestment, @NonNull TextView tvTotalInterest,
      @NonNull TextView tvMaturityAmount, @NonNull TextView tvStartTime,
      @NonNull TextView tvEndDate, @NonNull TextView btnHome, @NonNull FrameLayout adsGroup,
      @NonNull NativeAdContainerBinding adNativeContainer) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.tvYearlyInvestment = tvYearlyInvestment;
    this.tvInterestRate = tvInterestRate;
    this.tvTenure = tvTenure;
    this.tvTotalInvestment = tvTotalInvestment;
    this.tvTotalInterest = tvTotalInterest;
    this.tvMaturityAmount = tvMaturityAmount;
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
   * Inflates activity_public_provident_fund_result and binds every view below; a missing one throws
   * NullPointerException naming its id.
   */
  @NonNull
  public static PublicProvidentFundResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attachToRoot return the layout's root on its own. Its root layout
    // attributes get no parent layout params until something adds it to a container.
    View root = inflater.inflate(R.layout.activity_public_provident_fund_result, null, false);
    // Updated before each lookup, so after a failed one it names exactly the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this block. A complete match returns from inside it, so
    // falling past it always means a view was absent.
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

      id = R.id.tv_total_interest;
      TextView tvTotalInterest = ViewBindings.findChildViewById(root, id);
      if (tvTotalInterest == null) {
        break missingId;
      }

      id = R.id.tv_maturity_amount;
      TextView tvMaturityAmount = ViewBindings.findChildViewById(root, id);
      if (tvMaturityAmount == null) {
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
      // Kept as a plain View because it is only handed on to bind below, so no cast to a concrete
      // class happens at this step.
      View adNativeContainerView = ViewBindings.findChildViewById(root, id);
      if (adNativeContainerView == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind never receives null from this method. A null
      // here would have broken out with ad_native_container as the reported id.
      NativeAdContainerBinding adNativeContainer =
          NativeAdContainerBinding.bind(adNativeContainerView);

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new PublicProvidentFundResultBinding((LinearLayout) root, btnBack, tvYearlyInvestment,
          tvInterestRate, tvTenure, tvTotalInvestment, tvTotalInterest, tvMaturityAmount,
          tvStartTime, tvEndDate, btnHome, adsGroup, adNativeContainer);
    }
    // Order matters for the message: lookups stop at the first miss. If tv_tenure and btn_home
    // were both absent, only tv_tenure would be reported, in package:type/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
