/*
 * Gives the fixed deposit result screen's code its root, thirteen child views and one nested
 * binding. inflate creates activity_fixed_deposit_result with no parent, looks up each child in
 * order, stops at the first id that finds nothing and names it in a NullPointerException, then
 * passes everything to the constructor. The ad area is held two ways: adsGroup as a frame, and
 * adNativeContainer as a NativeAdContainerBinding built from the view found under
 * ad_native_container, whose inner views are found by that binding rather than here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.NativeAdContainerBinding;
import loan.personal.quickloan.R;

/**
 * Binding for {@code activity_fixed_deposit_result.xml}, the result screen, holding only the views
 * its activity fills in.
 */
public final class ActivityFixedDepositResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvNumberOfTimes;

  @NonNull
  public final TextView tvTenure;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvMaturityDate;

  @NonNull
  public final TextView tvTotalInterestAmount;

  @NonNull
  public final TextView tvTotalInterestValue;

  @NonNull
  public final TextView tvMaturityValue;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final FrameLayout adsGroup;

  /**
   * A binding, not a view: inflate creates it from the ad_native_container view only after that
   * view passed its null check.
   */
  @NonNull
  public final NativeAdContainerBinding adNativeContainer;

  /**
   * Stored as plain View, so no class is required of the history_content element and no cast can
   * fail for it.
   */
  @NonNull
  public final View historyContent;

  public ActivityFixedDepositResultBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView btnBack, @NonNull TextView tvAmount, @NonNull TextView tvRate,
      @NonNull TextView tvNumberOfTimes, @NonNull TextView tvTenure, @NonNull TextView tvStartTime,
      @NonNull TextView tvMaturityDate, @NonNull TextView tvTotalInterestAmount,
      @NonNull TextView tvTotalInterestValue, @NonNull TextView tvMaturityValue,
      @NonNull TextView btnHome, @NonNull FrameLayout adsGroup,
      @NonNull NativeAdContainerBinding adNativeContainer, @NonNull View historyContent) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.tvAmount = tvAmount;
    this.tvRate = tvRate;
    this.tvNumberOfTimes = tvNumberOfTimes;
    this.tvTenure = tvTenure;
    this.tvStartTime = tvStartTime;
    this.tvMaturityDate = tvMaturityDate;
    this.tvTotalInterestAmount = tvTotalInterestAmount;
    this.tvTotalInterestValue = tvTotalInterestValue;
    this.tvMaturityValue = tvMaturityValue;
    this.btnHome = btnHome;
    this.adsGroup = adsGroup;
    this.adNativeContainer = adNativeContainer;
    this.historyContent = historyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates activity_fixed_deposit_result and binds every view below; a missing one throws
   * NullPointerException naming its id.
   */
  @NonNull
  public static ActivityFixedDepositResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached with no parent; its own XML layout params are not applied until
    // the caller adds it somewhere.
    View root = inflater.inflate(R.layout.activity_fixed_deposit_result, null, false);
    int id;
    // Breaking out of this block skips the return and reaches the exception; id is reassigned
    // before each lookup, so it names the view that was absent.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(root, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(root, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_number_of_times;
      TextView tvNumberOfTimes = ViewBindings.findChildViewById(root, id);
      if (tvNumberOfTimes == null) {
        break missingId;
      }

      id = R.id.tv_tenure;
      TextView tvTenure = ViewBindings.findChildViewById(root, id);
      if (tvTenure == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(root, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_maturity_date;
      TextView tvMaturityDate = ViewBindings.findChildViewById(root, id);
      if (tvMaturityDate == null) {
        break missingId;
      }

      id = R.id.tv_total_interest_amount;
      TextView tvTotalInterestAmount = ViewBindings.findChildViewById(root, id);
      if (tvTotalInterestAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_interest_value;
      TextView tvTotalInterestValue = ViewBindings.findChildViewById(root, id);
      if (tvTotalInterestValue == null) {
        break missingId;
      }

      id = R.id.tv_maturity_value;
      TextView tvMaturityValue = ViewBindings.findChildViewById(root, id);
      if (tvMaturityValue == null) {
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
      // Fetched as View because only the nested binding needs its inner structure.
      View adNativeContainerView = ViewBindings.findChildViewById(root, id);
      if (adNativeContainerView == null) {
        break missingId;
      }
      // Runs only once the container exists; anything bind throws is not turned into the
      // missing-id message below and propagates as it is.
      NativeAdContainerBinding adNativeContainer =
          NativeAdContainerBinding.bind(adNativeContainerView);

      // Looked up after the ad container, so if both are absent the message names
      // ad_native_container.
      id = R.id.history_content;
      View historyContent = ViewBindings.findChildViewById(root, id);
      if (historyContent == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root cast needs the layout's top element to
      // be a LinearLayout.
      return new ActivityFixedDepositResultBinding((LinearLayout) root, btnBack, tvAmount, tvRate,
          tvNumberOfTimes, tvTenure, tvStartTime, tvMaturityDate, tvTotalInterestAmount,
          tvTotalInterestValue, tvMaturityValue, btnHome, adsGroup, adNativeContainer, historyContent);
    }
    // Only reached by a break; getResourceName turns the int id into its package:type/entry name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
