/*
 * Maps the activity_car_loan_plan layout onto typed fields for the loan plan figures, a scroll
 * container, the back and home buttons, one ad slot and a history placeholder. inflate() inflates
 * with no parent and looks up each child in a fixed order. A null lookup breaks out of the
 * labelled block to a NullPointerException naming that id. The ad slot's frame and shimmer view
 * are wrapped into a NativeAdContainerBinding inside the lookup sequence. Unlike the other
 * screens, the root here is a RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import loan.personal.quickloan.R;

/**
 * Binding of activity_car_loan_plan.xml: the car loan plan.
 */
public final class CarLoanPlanBinding implements ViewBinding {
  /**
   * The inflated top-level view; getRoot() returns it typed as RelativeLayout, so inflate() only
   * succeeds when the layout's top element is one.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView btnBack;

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
  public final TextView tvInterest;

  @NonNull
  public final TextView tvTotalPayBack;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final FrameLayout adsGroup;

  /**
   * Assembled inside inflate() from the ad_native_container frame and its shimmer view, both
   * searched directly under the root.
   */
  @NonNull
  public final NativeAdContainerBinding adNativeContainer;

  /**
   * A plain View, so any widget class under history_placeholder passes; this class neither fills
   * nor hides it.
   */
  @NonNull
  public final View historyPlaceholder;

  public CarLoanPlanBinding(@NonNull RelativeLayout root, @NonNull ImageView btnBack, @NonNull ScrollView scrollView, @NonNull TextView tvLoanAmount, @NonNull TextView tvRate, @NonNull TextView tvLoanTerm, @NonNull TextView tvPayoff, @NonNull TextView tvMonthlyPay, @NonNull TextView tvInterest, @NonNull TextView tvTotalPayBack, @NonNull TextView btnHome, @NonNull FrameLayout adsGroup, @NonNull NativeAdContainerBinding adNativeContainer, @NonNull View historyPlaceholder) {
    this.root = root;
    this.btnBack = btnBack;
    this.scrollView = scrollView;
    this.tvLoanAmount = tvLoanAmount;
    this.tvRate = tvRate;
    this.tvLoanTerm = tvLoanTerm;
    this.tvPayoff = tvPayoff;
    this.tvMonthlyPay = tvMonthlyPay;
    this.tvInterest = tvInterest;
    this.tvTotalPayBack = tvTotalPayBack;
    this.btnHome = btnHome;
    this.adsGroup = adsGroup;
    this.adNativeContainer = adNativeContainer;
    this.historyPlaceholder = historyPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /** Inflates activity_car_loan_plan and binds its views; a missing one throws NullPointerException naming its id. */
  @NonNull
  public static CarLoanPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets LayoutParams only once it is attached to a window or
    // container.
    View root = inflater.inflate(R.layout.activity_car_loan_plan, null, false);
    // Updated before each search, so after a break it still names the view that was missing.
    int id;
    // Every null result breaks to the throw after this block; for example, if tv_interest is
    // absent, the seven lookups before it pass and the error names tv_interest.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches below root and returns null for an absent id; a view of another
      // class throws ClassCastException at this assignment.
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

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(root, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_total_pay_back;
      TextView tvTotalPayBack = ViewBindings.findChildViewById(root, id);
      if (tvTotalPayBack == null) {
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
      // Both the frame and, next, the shimmer must exist; either one missing stops inflation with
      // that view's id.
      FrameLayout adNativeContainerFrame = ViewBindings.findChildViewById(root, id);
      if (adNativeContainerFrame == null) {
        break missingId;
      }
      id = R.id.ad_native_container_shimmer;
      ShimmerFrameLayout adNativeContainerShimmer = ViewBindings.findChildViewById(root, id);
      if (adNativeContainerShimmer == null) {
        break missingId;
      }
      // The frame fills the first two constructor arguments and the shimmer the third; the shimmer
      // is searched from root, not only inside this frame.
      NativeAdContainerBinding adNativeContainer = new NativeAdContainerBinding(adNativeContainerFrame, adNativeContainerFrame, adNativeContainerShimmer);

      // Checked after the ad slot, so a layout missing both reports the ad ids first.
      id = R.id.history_placeholder;
      View historyPlaceholder = ViewBindings.findChildViewById(root, id);
      if (historyPlaceholder == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new CarLoanPlanBinding((RelativeLayout) root, btnBack, scrollView, tvLoanAmount, tvRate, tvLoanTerm, tvPayoff, tvMonthlyPay, tvInterest, tvTotalPayBack, btnHome, adsGroup, adNativeContainer, historyPlaceholder);
    }
    // getResourceName produces the package:type/entry name of the failed id; an id not found in
    // the resources throws Resources.NotFoundException instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
