/*
 * Inflates the house loan plan layout and binds its views in a single pass. Each lookup in inflate
 * records its id, any absent view breaks out of a labeled block, and the code after the block
 * turns the recorded id into a NullPointerException message. Apart from a pie chart, a scroll view
 * and a few containers, most fields are TextViews. The ad slot's binding is assembled here from
 * two separately found views rather than through a nested bind call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import loan.personal.quickloan.R;

/**
 * Binding of activity_house_loan_plan.xml: the mortgage plan with its pie chart.
 */
public final class HouseLoanPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvHomePrice;

  @NonNull
  public final TextView tvDownPayment;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvLoanTerm;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvPropertyTax;

  @NonNull
  public final TextView tvPmi;

  @NonNull
  public final TextView tvHomeownersInsurance;

  @NonNull
  public final TextView tvHoaFee;

  /**
   * The four Chart TextViews parallel four item TextViews above: property tax, PMI, homeowners
   * insurance and HOA fee each have one of both.
   */
  @NonNull
  public final TextView tvPropertyTaxChart;

  @NonNull
  public final TextView tvPmiChart;

  @NonNull
  public final TextView tvHomeownersInsuranceChart;

  @NonNull
  public final TextView tvHoaFeeChart;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final FrameLayout adsGroup;

  @NonNull
  public final NativeAdContainerBinding adNativeContainer;

  @NonNull
  public final View loadingView;

  /**
   * Twenty-two positional parameters, fifteen of them TextViews, so the compiler cannot catch
   * swapped arguments such as tvPmi and tvPmiChart; keep the call in inflate in the same order.
   */
  public HouseLoanPlanBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView btnBack, @NonNull ScrollView scrollView, @NonNull PieChart pieChart, @NonNull TextView tvHomePrice, @NonNull TextView tvDownPayment, @NonNull TextView tvRate, @NonNull TextView tvLoanTerm, @NonNull TextView tvPrincipal, @NonNull TextView tvPropertyTax, @NonNull TextView tvPmi, @NonNull TextView tvHomeownersInsurance, @NonNull TextView tvHoaFee, @NonNull TextView tvPropertyTaxChart, @NonNull TextView tvPmiChart, @NonNull TextView tvHomeownersInsuranceChart, @NonNull TextView tvHoaFeeChart, @NonNull TextView tvTotalPayment, @NonNull TextView btnHome, @NonNull FrameLayout adsGroup, @NonNull NativeAdContainerBinding adNativeContainer, @NonNull View loadingView) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.scrollView = scrollView;
    this.pieChart = pieChart;
    this.tvHomePrice = tvHomePrice;
    this.tvDownPayment = tvDownPayment;
    this.tvRate = tvRate;
    this.tvLoanTerm = tvLoanTerm;
    this.tvPrincipal = tvPrincipal;
    this.tvPropertyTax = tvPropertyTax;
    this.tvPmi = tvPmi;
    this.tvHomeownersInsurance = tvHomeownersInsurance;
    this.tvHoaFee = tvHoaFee;
    this.tvPropertyTaxChart = tvPropertyTaxChart;
    this.tvPmiChart = tvPmiChart;
    this.tvHomeownersInsuranceChart = tvHomeownersInsuranceChart;
    this.tvHoaFeeChart = tvHoaFeeChart;
    this.tvTotalPayment = tvTotalPayment;
    this.btnHome = btnHome;
    this.adsGroup = adsGroup;
    this.adNativeContainer = adNativeContainer;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /** Inflates activity_house_loan_plan and binds its views; a missing one throws NullPointerException naming its id. */
  @NonNull
  public static HouseLoanPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller attaches getRoot itself.
    View root = inflater.inflate(R.layout.activity_house_loan_plan, null, false);
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups follow constructor order; the first absent id ends the pass, and later ids are
      // never checked.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      // The assignment casts the generic result, so a view with this id that is not a PieChart
      // throws ClassCastException rather than the missing-view exception.
      PieChart pieChart = ViewBindings.findChildViewById(root, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_home_price;
      TextView tvHomePrice = ViewBindings.findChildViewById(root, id);
      if (tvHomePrice == null) {
        break missingId;
      }

      id = R.id.tv_down_payment;
      TextView tvDownPayment = ViewBindings.findChildViewById(root, id);
      if (tvDownPayment == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(root, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_loan_term;
      TextView tvLoanTerm = ViewBindings.findChildViewById(root, id);
      if (tvLoanTerm == null) {
        break missingId;
      }

      id = R.id.tv_principal;
      TextView tvPrincipal = ViewBindings.findChildViewById(root, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_property_tax;
      TextView tvPropertyTax = ViewBindings.findChildViewById(root, id);
      if (tvPropertyTax == null) {
        break missingId;
      }

      id = R.id.tv_pmi;
      TextView tvPmi = ViewBindings.findChildViewById(root, id);
      if (tvPmi == null) {
        break missingId;
      }

      id = R.id.tv_homeowners_insurance;
      TextView tvHomeownersInsurance = ViewBindings.findChildViewById(root, id);
      if (tvHomeownersInsurance == null) {
        break missingId;
      }

      id = R.id.tv_hoa_fee;
      TextView tvHoaFee = ViewBindings.findChildViewById(root, id);
      if (tvHoaFee == null) {
        break missingId;
      }

      id = R.id.tv_property_tax_chart;
      TextView tvPropertyTaxChart = ViewBindings.findChildViewById(root, id);
      if (tvPropertyTaxChart == null) {
        break missingId;
      }

      id = R.id.tv_pmi_chart;
      TextView tvPmiChart = ViewBindings.findChildViewById(root, id);
      if (tvPmiChart == null) {
        break missingId;
      }

      id = R.id.tv_homeowners_insurance_chart;
      TextView tvHomeownersInsuranceChart = ViewBindings.findChildViewById(root, id);
      if (tvHomeownersInsuranceChart == null) {
        break missingId;
      }

      id = R.id.tv_hoa_fee_chart;
      TextView tvHoaFeeChart = ViewBindings.findChildViewById(root, id);
      if (tvHoaFeeChart == null) {
        break missingId;
      }

      id = R.id.tv_total_payment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(root, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      // btnHome is a platform TextView, not the rey material widget that the house loan form uses
      // for its reset and next buttons.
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

      // The ad container is not bound through NativeAdContainerBinding.bind; its FrameLayout and
      // its shimmer are looked up separately, both under root.
      id = R.id.ad_native_container;
      FrameLayout adNativeContainerFrame = ViewBindings.findChildViewById(root, id);
      if (adNativeContainerFrame == null) {
        break missingId;
      }
      id = R.id.ad_native_container_shimmer;
      // Searched from root rather than from the container frame, so a view with this id anywhere
      // in the tree satisfies the check.
      ShimmerFrameLayout adNativeContainerShimmer = ViewBindings.findChildViewById(root, id);
      if (adNativeContainerShimmer == null) {
        break missingId;
      }
      // Passes the same FrameLayout as the first two constructor arguments and the shimmer as the
      // third. If either ad view was absent, the pass has already broken out before this line.
      NativeAdContainerBinding adNativeContainer = new NativeAdContainerBinding(adNativeContainerFrame, adNativeContainerFrame, adNativeContainerShimmer);

      // Checked last, so a missing loading view is reported only when every earlier view, the ad
      // pieces included, was found.
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(root, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The root is cast to LinearLayout, so a
      // root of another type throws ClassCastException.
      return new HouseLoanPlanBinding((LinearLayout) root, btnBack, scrollView, pieChart, tvHomePrice, tvDownPayment, tvRate, tvLoanTerm, tvPrincipal, tvPropertyTax, tvPmi, tvHomeownersInsurance, tvHoaFee, tvPropertyTaxChart, tvPmiChart, tvHomeownersInsuranceChart, tvHoaFeeChart, tvTotalPayment, btnHome, adsGroup, adNativeContainer, loadingView);
    }
    // Only reached through a break; getResourceName gives the full name, so a missing shimmer
    // yields a message ending in id/ad_native_container_shimmer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
