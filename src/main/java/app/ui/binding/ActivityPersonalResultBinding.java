/*
 * Turns the activity_personal_result layout into typed fields for the loan figures, the pie chart,
 * the detail and home buttons, two ad slots and a loading view. inflate() inflates the layout with
 * no parent and looks up each child by id in a fixed order. The first lookup that returns null
 * breaks out of the labelled block, and the exception names that id. The two ad groups are found
 * twice, once for the ads fields and once for the native container fields, so these pairs end up
 * sharing views. The constructor only stores what it is given, and getRoot() returns the root
 * LinearLayout.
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
import com.anychart.AnyChartView;
import com.facebook.shimmer.ShimmerFrameLayout;
import loan.personal.quickloan.R;

/**
 * Binding of activity_personal_result.xml: the personal loan result with its pie chart.
 */
public final class ActivityPersonalResultBinding implements ViewBinding {
  /**
   * The inflated root; it is a LinearLayout only if the layout's top element is one, otherwise the
   * cast in inflate() throws.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView btnBack;

  /**
   * Stored so the owner can scroll or measure the result content; nothing here scrolls it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvLoanTerm;

  @NonNull
  public final TextView tvPayoff;

  @NonNull
  public final TextView tvMonthlyPay;

  @NonNull
  public final TextView tvTotalPayBack;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView tvTotalInterest;

  @NonNull
  public final TextView tvInterest;

  /**
   * The AnyChartView is only located here; the chart itself is built and assigned elsewhere.
   */
  @NonNull
  public final AnyChartView pieChart;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final FrameLayout adsMediumGroup;

  /**
   * Wraps the ad_native_medium_container frame and its shimmer view, both found directly under
   * root during inflate().
   */
  @NonNull
  public final NativeAdContainerBinding adNativeMediumContainer;

  @NonNull
  public final FrameLayout adsSmallSpecialGroup;

  @NonNull
  public final NativeAdContainerBinding adNativeSmallSpecialContainer;

  /**
   * Filled from the ads_medium_group id, so it refers to the same FrameLayout as adsMediumGroup,
   * and a change made through one field shows through the other.
   */
  @NonNull
  public final FrameLayout nativeMediumContainer;

  /**
   * Filled from the ads_small_special_group id, so it is the same FrameLayout as
   * adsSmallSpecialGroup.
   */
  @NonNull
  public final FrameLayout nativeSmallSpecialContainer;

  /**
   * Typed as a plain View, so any widget class under loading_view is accepted; its visibility is
   * not set here.
   */
  @NonNull
  public final View loadingView;

  public ActivityPersonalResultBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView btnBack, @NonNull ScrollView scrollView, @NonNull TextView tvLoanAmount, @NonNull TextView tvRate, @NonNull TextView tvLoanTerm, @NonNull TextView tvPayoff, @NonNull TextView tvMonthlyPay, @NonNull TextView tvTotalPayBack, @NonNull TextView tvTotalPayment, @NonNull TextView tvTotalInterest, @NonNull TextView tvInterest, @NonNull AnyChartView pieChart, @NonNull TextView btnDetail, @NonNull TextView btnHome, @NonNull FrameLayout adsMediumGroup, @NonNull NativeAdContainerBinding adNativeMediumContainer, @NonNull FrameLayout adsSmallSpecialGroup, @NonNull NativeAdContainerBinding adNativeSmallSpecialContainer, @NonNull FrameLayout nativeMediumContainer, @NonNull FrameLayout nativeSmallSpecialContainer, @NonNull View loadingView) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.scrollView = scrollView;
    this.tvLoanAmount = tvLoanAmount;
    this.tvRate = tvRate;
    this.tvLoanTerm = tvLoanTerm;
    this.tvPayoff = tvPayoff;
    this.tvMonthlyPay = tvMonthlyPay;
    this.tvTotalPayBack = tvTotalPayBack;
    this.tvTotalPayment = tvTotalPayment;
    this.tvTotalInterest = tvTotalInterest;
    this.tvInterest = tvInterest;
    this.pieChart = pieChart;
    this.btnDetail = btnDetail;
    this.btnHome = btnHome;
    this.adsMediumGroup = adsMediumGroup;
    this.adNativeMediumContainer = adNativeMediumContainer;
    this.adsSmallSpecialGroup = adsSmallSpecialGroup;
    this.adNativeSmallSpecialContainer = adNativeSmallSpecialContainer;
    this.nativeMediumContainer = nativeMediumContainer;
    this.nativeSmallSpecialContainer = nativeSmallSpecialContainer;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /** Inflates activity_personal_result and binds its views; a missing one throws NullPointerException naming its id. */
  @NonNull
  public static ActivityPersonalResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its layout_ attributes until it is
    // attached, for example through setContentView(getRoot()).
    View root = inflater.inflate(R.layout.activity_personal_result, null, false);
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    // Every null result breaks to the code after this block, so the views are checked in the
    // written order and only the first missing one is reported. If btn_detail is absent, the
    // thirteen lookups before it pass and the error names btn_detail.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches beneath root and returns null if nothing has this id; a view of
      // the wrong class fails the implicit cast with ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_loan_amount;
      TextView tvLoanAmount = ViewBindings.findChildViewById(root, id);
      if (tvLoanAmount == null) {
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

      id = R.id.tv_payoff;
      TextView tvPayoff = ViewBindings.findChildViewById(root, id);
      if (tvPayoff == null) {
        break missingId;
      }

      id = R.id.tv_monthly_pay;
      TextView tvMonthlyPay = ViewBindings.findChildViewById(root, id);
      if (tvMonthlyPay == null) {
        break missingId;
      }

      id = R.id.tv_total_pay_back;
      TextView tvTotalPayBack = ViewBindings.findChildViewById(root, id);
      if (tvTotalPayBack == null) {
        break missingId;
      }

      id = R.id.tv_total_payment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(root, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      id = R.id.tv_total_interest;
      TextView tvTotalInterest = ViewBindings.findChildViewById(root, id);
      if (tvTotalInterest == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(root, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      AnyChartView pieChart = ViewBindings.findChildViewById(root, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(root, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_home;
      TextView btnHome = ViewBindings.findChildViewById(root, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.ads_medium_group;
      FrameLayout adsMediumGroup = ViewBindings.findChildViewById(root, id);
      if (adsMediumGroup == null) {
        break missingId;
      }

      id = R.id.ad_native_medium_container;
      FrameLayout adNativeMediumContainerFrame = ViewBindings.findChildViewById(root, id);
      if (adNativeMediumContainerFrame == null) {
        break missingId;
      }
      id = R.id.ad_native_medium_container_shimmer;
      ShimmerFrameLayout adNativeMediumContainerShimmer = ViewBindings.findChildViewById(root, id);
      if (adNativeMediumContainerShimmer == null) {
        break missingId;
      }
      // The found frame fills the first two constructor arguments and the shimmer the third; the
      // shimmer is searched from root, not only inside this frame.
      NativeAdContainerBinding adNativeMediumContainer = new NativeAdContainerBinding(adNativeMediumContainerFrame, adNativeMediumContainerFrame, adNativeMediumContainerShimmer);

      id = R.id.ads_small_special_group;
      FrameLayout adsSmallSpecialGroup = ViewBindings.findChildViewById(root, id);
      if (adsSmallSpecialGroup == null) {
        break missingId;
      }

      id = R.id.ad_native_small_special_container;
      FrameLayout adNativeSmallSpecialContainerFrame = ViewBindings.findChildViewById(root, id);
      if (adNativeSmallSpecialContainerFrame == null) {
        break missingId;
      }
      id = R.id.ad_native_small_special_container_shimmer;
      ShimmerFrameLayout adNativeSmallSpecialContainerShimmer = ViewBindings.findChildViewById(root, id);
      if (adNativeSmallSpecialContainerShimmer == null) {
        break missingId;
      }
      NativeAdContainerBinding adNativeSmallSpecialContainer = new NativeAdContainerBinding(adNativeSmallSpecialContainerFrame, adNativeSmallSpecialContainerFrame, adNativeSmallSpecialContainerShimmer);

      // Looks up ads_medium_group a second time; the same view is found, so this check cannot fail
      // once the earlier one has passed.
      id = R.id.ads_medium_group;
      FrameLayout nativeMediumContainer = ViewBindings.findChildViewById(root, id);
      if (nativeMediumContainer == null) {
        break missingId;
      }

      // Like the lookup above, this repeats the ads_small_special_group search and returns the
      // view already bound to adsSmallSpecialGroup.
      id = R.id.ads_small_special_group;
      FrameLayout nativeSmallSpecialContainer = ViewBindings.findChildViewById(root, id);
      if (nativeSmallSpecialContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(root, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is cast only here, so a root that
      // is not a LinearLayout throws ClassCastException after all the searches.
      return new ActivityPersonalResultBinding((LinearLayout) root, btnBack, scrollView, tvLoanAmount, tvRate, tvLoanTerm, tvPayoff, tvMonthlyPay, tvTotalPayBack, tvTotalPayment, tvTotalInterest, tvInterest, pieChart, btnDetail, btnHome, adsMediumGroup, adNativeMediumContainer, adsSmallSpecialGroup, adNativeSmallSpecialContainer, nativeMediumContainer, nativeSmallSpecialContainer, loadingView);
    }
    // getResourceName turns the int id into its package:type/entry name; it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
