/*
 * Gives the onboarding screen typed handles to a ViewPager2 with its DotsIndicator, the Next and
 * Start buttons, and an ad group holding two native ad frames with their NativeAdContainerBinding
 * wrappers. Both inflate overloads end in bind, which does every lookup. bind is public, so a view
 * already inflated from activity_onboard can also be wrapped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import loan.personal.quickloan.ui.activity.onboard.DotsIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import loan.personal.quickloan.R;

/**
 * View binding of activity_onboard: the four-page pager, its dots, Next and Start, and the native ad group.
 */
public final class OnboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView btnNextOb;

  @NonNull
  public final TextView btnStartOb;

  @NonNull
  public final LinearLayout adsGroup;

  @NonNull
  public final FrameLayout nativeAdType1;

  @NonNull
  public final FrameLayout nativeAdType3;

  @NonNull
  public final NativeAdContainerBinding adNativeContainer1;

  @NonNull
  public final NativeAdContainerBinding adNativeContainer3;

  public OnboardBinding(@NonNull LinearLayout rootLayout, @NonNull ViewPager2 viewPager, @NonNull DotsIndicator dotsIndicator, @NonNull TextView btnNextOb, @NonNull TextView btnStartOb, @NonNull LinearLayout adsGroup, @NonNull FrameLayout nativeAdType1, @NonNull FrameLayout nativeAdType3, @NonNull NativeAdContainerBinding adNativeContainer1, @NonNull NativeAdContainerBinding adNativeContainer3) {
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
    this.dotsIndicator = dotsIndicator;
    this.btnNextOb = btnNextOb;
    this.btnStartOb = btnStartOb;
    this.adsGroup = adsGroup;
    this.nativeAdType1 = nativeAdType1;
    this.nativeAdType3 = nativeAdType3;
    this.adNativeContainer1 = adNativeContainer1;
    this.adNativeContainer3 = adNativeContainer3;
  }

  /**
   * Declared to return View rather than LinearLayout, so callers need a cast for any
   * layout-specific call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and nothing attached, so the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so a given parent still
    // supplies layout params for the root; the view is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardBinding bind(@NonNull View rootView) {
    // Each findViewById result is cast and passed on as returned. The two ad containers are
    // wrapped through NativeAdContainerBinding.bind in argument order before the constructor runs.
    return new OnboardBinding((LinearLayout) rootView,
        (ViewPager2) rootView.findViewById(R.id.view_pager),
        (DotsIndicator) rootView.findViewById(R.id.dots_indicator),
        (TextView) rootView.findViewById(R.id.btn_next_ob),
        (TextView) rootView.findViewById(R.id.btn_start_ob),
        (LinearLayout) rootView.findViewById(R.id.ads_group),
        (FrameLayout) rootView.findViewById(R.id.native_ad_type1),
        (FrameLayout) rootView.findViewById(R.id.native_ad_type3),
        NativeAdContainerBinding.bind(rootView.findViewById(R.id.ad_native_container1)),
        NativeAdContainerBinding.bind(rootView.findViewById(R.id.ad_native_container3)));
  }
}
