/*
 * Gives the business loan plan screen typed handles to its back button, scroll content, loan
 * summary texts, home button, ad area and loading view. inflate inflates the layout with no parent
 * and resolves the views one by one, in a fixed order, inside a labeled block. Before each lookup
 * it stores that view's id in a shared local, so when a lookup returns null the break lands on
 * code that names exactly that id in a NullPointerException. The native ad holder is assembled
 * here from two separately found views. getRoot returns the root LinearLayout for the caller to
 * attach.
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
import loan.personal.quickloan.R;

/**
 * Binding of activity_business_loan_plan.xml: the business loan plan.
 */
public final class LoanPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvLoanTenure;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPack;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPayBackAmount;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final FrameLayout adsGroup;

  @NonNull
  public final NativeAdContainerBinding adNativeContainer;

  @NonNull
  public final View loadingView;

  /**
   * Stores the views as given, with no lookups or checks; only inflate ties them to this layout.
   */
  public LoanPlanBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView btnBack, @NonNull ScrollView scrollView, @NonNull LinearLayout contentView, @NonNull TextView tvLoanAmount, @NonNull TextView tvInterestRate, @NonNull TextView tvLoanTenure, @NonNull TextView tvPayment, @NonNull TextView tvPack, @NonNull TextView tvMonthly, @NonNull TextView tvTotal, @NonNull TextView tvTotalPayBackAmount, @NonNull TextView btnHome, @NonNull FrameLayout adsGroup, @NonNull NativeAdContainerBinding adNativeContainer, @NonNull View loadingView) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.scrollView = scrollView;
    this.contentView = contentView;
    this.tvLoanAmount = tvLoanAmount;
    this.tvInterestRate = tvInterestRate;
    this.tvLoanTenure = tvLoanTenure;
    this.tvPayment = tvPayment;
    this.tvPack = tvPack;
    this.tvMonthly = tvMonthly;
    this.tvTotal = tvTotal;
    this.tvTotalPayBackAmount = tvTotalPayBackAmount;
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

  /** Inflates activity_business_loan_plan and binds its views; a missing one throws NullPointerException naming its id. */
  @NonNull
  public static LoanPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a window or container itself.
    View root = inflater.inflate(R.layout.activity_business_loan_plan, null, false);
    // Holds the last id tried and is the only state shared between the block and the throw after
    // it. Each assignment must come before its lookup, or the message would name the wrong view.
    int id;
    // The block ends either in the return or in a break, so leaving it by any break means one view
    // is missing.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById is generic, so no cast is written; a view of another class under this id
      // fails at the assignment with ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(root, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_loan_amount;
      TextView tvLoanAmount = ViewBindings.findChildViewById(root, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate;
      TextView tvInterestRate = ViewBindings.findChildViewById(root, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_loan_tenure;
      TextView tvLoanTenure = ViewBindings.findChildViewById(root, id);
      if (tvLoanTenure == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(root, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_pack;
      TextView tvPack = ViewBindings.findChildViewById(root, id);
      if (tvPack == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      TextView tvMonthly = ViewBindings.findChildViewById(root, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(root, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_pay_back_amount;
      TextView tvTotalPayBackAmount = ViewBindings.findChildViewById(root, id);
      if (tvTotalPayBackAmount == null) {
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
      // The frame and the shimmer are each looked up under root rather than one inside the other,
      // so each id only has to exist somewhere in the layout.
      FrameLayout adNativeContainerFrame = ViewBindings.findChildViewById(root, id);
      if (adNativeContainerFrame == null) {
        break missingId;
      }
      id = R.id.ad_native_container_shimmer;
      ShimmerFrameLayout adNativeContainerShimmer = ViewBindings.findChildViewById(root, id);
      if (adNativeContainerShimmer == null) {
        break missingId;
      }
      // Built with the constructor rather than NativeAdContainerBinding.bind: the frame is passed
      // as both of the first two arguments, followed by the shimmer.
      NativeAdContainerBinding adNativeContainer = new NativeAdContainerBinding(adNativeContainerFrame, adNativeContainerFrame, adNativeContainerShimmer);

      id = R.id.loading_view;
      // Typed as plain View, so any view class under loading_view is accepted.
      View loadingView = ViewBindings.findChildViewById(root, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root cast is the one check the lookups skip; a layout whose root is not a LinearLayout
      // throws ClassCastException here.
      return new LoanPlanBinding((LinearLayout) root, btnBack, scrollView, contentView, tvLoanAmount, tvInterestRate, tvLoanTenure, tvPayment, tvPack, tvMonthly, tvTotal, tvTotalPayBackAmount, btnHome, adsGroup, adNativeContainer, loadingView);
    }
    // Reached only through a break; getResourceName turns the stored id into its full name for the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
