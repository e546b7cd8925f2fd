/*
 * Turns the activity_personal_detail layout into typed view references. inflate() builds the view
 * tree with no parent, finds each required child by id in a fixed order and hands them to the
 * constructor, which only stores them in public final fields. All lookups share one id variable,
 * so when a view is absent the code breaks out of the labelled block and the exception names the
 * first missing id. Each of the two ad slots is found as a frame plus a shimmer view and wrapped
 * into a NativeAdContainerBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.anychart.AnyChartView;
import com.facebook.shimmer.ShimmerFrameLayout;
import loan.personal.quickloan.R;

/**
 * Binding of activity_personal_detail.xml: totals, pie chart and the repayment schedule list.
 */
public final class ActivityPersonalDetailBinding implements ViewBinding {
  /**
   * Same object as the inflated layout root, and getRoot() returns it; inflate() only gets this
   * far when the layout's top element is a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalInterest;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final AnyChartView pieChart;

  /**
   * This class only finds and stores the list; it attaches no adapter or layout manager, so the
   * owner must set both before any rows appear.
   */
  @NonNull
  public final RecyclerView recycleDetail;

  @NonNull
  public final FrameLayout adsMediumGroup;

  /**
   * Built inside inflate() from the ad_native_medium_container frame and its shimmer view rather
   * than from a separate inflation.
   */
  @NonNull
  public final NativeAdContainerBinding adNativeMediumContainer;

  @NonNull
  public final FrameLayout adsSmallSpecialGroup;

  @NonNull
  public final NativeAdContainerBinding adNativeSmallSpecialContainer;

  public ActivityPersonalDetailBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView btnBack, @NonNull TextView tvTitle, @NonNull TextView tvTotalInterest, @NonNull TextView tvTotalPayment, @NonNull AnyChartView pieChart, @NonNull RecyclerView recycleDetail, @NonNull FrameLayout adsMediumGroup, @NonNull NativeAdContainerBinding adNativeMediumContainer, @NonNull FrameLayout adsSmallSpecialGroup, @NonNull NativeAdContainerBinding adNativeSmallSpecialContainer) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.tvTotalInterest = tvTotalInterest;
    this.tvTotalPayment = tvTotalPayment;
    this.pieChart = pieChart;
    this.recycleDetail = recycleDetail;
    this.adsMediumGroup = adsMediumGroup;
    this.adNativeMediumContainer = adNativeMediumContainer;
    this.adsSmallSpecialGroup = adsSmallSpecialGroup;
    this.adNativeSmallSpecialContainer = adNativeSmallSpecialContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /** Inflates activity_personal_detail and binds its views; a missing one throws NullPointerException naming its id. */
  @NonNull
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the layout's own root, and its
    // layout_ attributes get no LayoutParams until the view is attached.
    View root = inflater.inflate(R.layout.activity_personal_detail, null, false);
    // Each step sets id before its search, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Any failed lookup breaks to the throw below; only the return at the end leaves normally. For
    // example, if tv_total_payment is absent, the first three lookups pass, id stays
    // R.id.tv_total_payment and the message names it.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the views below root and returns null for an absent id; a view
      // of another class under this id fails the implicit cast with ClassCastException instead.
      ImageView btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_interest;
      TextView tvTotalInterest = ViewBindings.findChildViewById(root, id);
      if (tvTotalInterest == null) {
        break missingId;
      }

      id = R.id.tv_total_payment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(root, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      AnyChartView pieChart = ViewBindings.findChildViewById(root, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recycle_detail;
      RecyclerView recycleDetail = ViewBindings.findChildViewById(root, id);
      if (recycleDetail == null) {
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
      // shimmer is searched from root, not from inside that frame.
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPersonalDetailBinding((LinearLayout) root, btnBack, tvTitle, tvTotalInterest, tvTotalPayment, pieChart, recycleDetail, adsMediumGroup, adNativeMediumContainer, adsSmallSpecialGroup, adNativeSmallSpecialContainer);
    }
    // getResourceName returns the full package:type/entry form, for example ending in id/pie_chart
    // when the chart is missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
