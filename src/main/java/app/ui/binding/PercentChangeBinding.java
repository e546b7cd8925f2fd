/*
 * Holds typed references to the percent change screen's views: the back button, the increase and
 * decrease switches, two InputView fields, the reset and calculate buttons, the result text and
 * the native ad area. inflate inflates the layout with no parent and resolves each id through find
 * in argument order. The first missing id aborts with a NullPointerException that names it, and a
 * view of another class fails its cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loan.personal.quickloan.utils.InputView;
import loan.personal.quickloan.R;

/**
 * Percent change screen: increase/decrease switch, initial amount and percent inputs, and the result.
 */
public final class PercentChangeBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final NativeAdContainerBinding adNativeContainer;

  @NonNull
  public final android.widget.RelativeLayout adsGroup;

  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.TextView btnIncreased;

  @NonNull
  public final android.widget.TextView btnDecreased;

  @NonNull
  public final InputView btnInitial;

  @NonNull
  public final InputView btnFinal;

  @NonNull
  public final android.widget.TextView btnReset;

  /**
   * Typed as the com.rey.material TextView, so the view under btnCalculator must be that class or
   * inflate throws ClassCastException.
   */
  @NonNull
  public final com.rey.material.widget.TextView btnCalculator;

  @NonNull
  public final android.widget.TextView tvResult;

  /**
   * Stores the views as given, with no checks; inflate is the path that resolves them from the
   * layout.
   */
  public PercentChangeBinding(@NonNull android.widget.LinearLayout rootLayout, @NonNull NativeAdContainerBinding adNativeContainer, @NonNull android.widget.RelativeLayout adsGroup, @NonNull android.widget.ImageView btnBack, @NonNull android.widget.TextView btnIncreased, @NonNull android.widget.TextView btnDecreased, @NonNull InputView btnInitial, @NonNull InputView btnFinal, @NonNull android.widget.TextView btnReset, @NonNull com.rey.material.widget.TextView btnCalculator, @NonNull android.widget.TextView tvResult) {
    this.rootLayout = rootLayout;
    this.adNativeContainer = adNativeContainer;
    this.adsGroup = adsGroup;
    this.btnBack = btnBack;
    this.btnIncreased = btnIncreased;
    this.btnDecreased = btnDecreased;
    this.btnInitial = btnInitial;
    this.btnFinal = btnFinal;
    this.btnReset = btnReset;
    this.btnCalculator = btnCalculator;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates activity_percent_change with no parent; a missing view throws with its id name.
   */
  @NonNull
  public static PercentChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller attaches getRoot() itself.
    View root = inflater.inflate(R.layout.activity_percent_change, null, false);
    // Arguments run left to right, so when several ids are missing the message names the first one
    // listed: adNativeContainer before adsGroup, and so on.
    return new PercentChangeBinding((android.widget.LinearLayout) root,
        NativeAdContainerBinding.bind(find(root, R.id.adNativeContainer)),
        (android.widget.RelativeLayout) find(root, R.id.adsGroup),
        (android.widget.ImageView) find(root, R.id.btn_back),
        (android.widget.TextView) find(root, R.id.btnIncreased),
        (android.widget.TextView) find(root, R.id.btnDecreased),
        (InputView) find(root, R.id.btnInitial),
        (InputView) find(root, R.id.btnFinal),
        (android.widget.TextView) find(root, R.id.btnReset),
        (com.rey.material.widget.TextView) find(root, R.id.btnCalculator),
        (android.widget.TextView) find(root, R.id.tvResult));
  }

  /**
   * Searches root and its descendants and turns a null result into a NullPointerException carrying
   * the full resource name, so callers never receive null.
   */
  private static View find(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }

}
