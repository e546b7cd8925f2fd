/*
 * Builds the binding for a screen that carries two NativeAdBinding panels, two
 * NativeAdContainerBinding slots, several layouts and frames, a RecyclerView and a title. inflate
 * creates the layout with no parent, looks up each child with findViewById and hands the four ad
 * roots to their classes' bind methods. It then passes everything to the constructor, which stores
 * the references as given. getRoot returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


import loan.personal.quickloan.R;
import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * topPanel and bottomPanel are bindings, not views; the view each one wraps comes from its own
   * getRoot.
   */
  @NonNull
  public final NativeAdBinding topPanel;

  @NonNull
  public final NativeAdBinding bottomPanel;

  @NonNull
  public final NativeAdContainerBinding leftAd;

  @NonNull
  public final NativeAdContainerBinding rightAd;

  @NonNull
  public final RelativeLayout panelA;

  @NonNull
  public final RelativeLayout panelB;

  @NonNull
  public final RelativeLayout panelC;

  @NonNull
  public final RelativeLayout panelD;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final LinearLayout linearA;

  @NonNull
  public final FrameLayout frameA;

  @NonNull
  public final FrameLayout frameB;

  @NonNull
  public final FrameLayout frameC;

  @NonNull
  public final FrameLayout frameD;

  @NonNull
  public final LinearLayout linearB;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * titleText here is the platform TextView, since this file imports android.widget.TextView
   * rather than the rey material one.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout relativeB;

  @NonNull
  public final View bottomDivider;

  public MainScreenBinding(@NonNull LinearLayout rootLayout, @NonNull NativeAdBinding topPanel,
      @NonNull NativeAdBinding bottomPanel, @NonNull NativeAdContainerBinding leftAd,
      @NonNull NativeAdContainerBinding rightAd, @NonNull RelativeLayout panelA,
      @NonNull RelativeLayout panelB, @NonNull RelativeLayout panelC,
      @NonNull RelativeLayout panelD, @NonNull View divider, @NonNull ImageView imageA,
      @NonNull ImageView imageB, @NonNull LinearLayout linearA, @NonNull FrameLayout frameA,
      @NonNull FrameLayout frameB, @NonNull FrameLayout frameC, @NonNull FrameLayout frameD,
      @NonNull LinearLayout linearB, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull RelativeLayout relativeB, @NonNull View bottomDivider) {
    this.rootLayout = rootLayout;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.leftAd = leftAd;
    this.rightAd = rightAd;
    this.panelA = panelA;
    this.panelB = panelB;
    this.panelC = panelC;
    this.panelD = panelD;
    this.divider = divider;
    this.imageA = imageA;
    this.imageB = imageB;
    this.linearA = linearA;
    this.frameA = frameA;
    this.frameB = frameB;
    this.frameC = frameC;
    this.frameD = frameD;
    this.linearB = linearB;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.relativeB = relativeB;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates activity_language and binds its views, the two native panels and the two ad
   * containers through their own bind methods.
   */
  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Casting null to ViewGroup selects the inflate overload that takes a parent. With no parent
    // and attachToRoot false, the returned view is the layout's own root, unattached.
    View root = inflater.inflate(R.layout.activity_language, (ViewGroup) null, false);
    // Arguments are evaluated left to right, so the four ad bind calls run before any of the plain
    // lookups, and if one of them throws for a missing child, no binding is created. Each ad id
    // must name a FrameLayout, because both bind methods cast the view they receive to
    // FrameLayout. The other results of findViewById are not tested: an absent id yields null, and
    // casting null succeeds, so such a value reaches the constructor as is instead of raising the
    // missing-view exception the bind methods use.
    return new MainScreenBinding((LinearLayout) root,
        NativeAdBinding.bind(root.findViewById(R.id.top_panel)),
        NativeAdBinding.bind(root.findViewById(R.id.bottom_panel)),
        NativeAdContainerBinding.bind(root.findViewById(R.id.left_ad)),
        NativeAdContainerBinding.bind(root.findViewById(R.id.right_ad)),
        (RelativeLayout) root.findViewById(R.id.panel_a),
        (RelativeLayout) root.findViewById(R.id.panel_b),
        (RelativeLayout) root.findViewById(R.id.panel_c),
        (RelativeLayout) root.findViewById(R.id.panel_d),
        root.findViewById(R.id.divider),
        (ImageView) root.findViewById(R.id.image_a),
        (ImageView) root.findViewById(R.id.image_b),
        (LinearLayout) root.findViewById(R.id.linear_a),
        (FrameLayout) root.findViewById(R.id.frame_a),
        (FrameLayout) root.findViewById(R.id.frame_b),
        (FrameLayout) root.findViewById(R.id.frame_c),
        (FrameLayout) root.findViewById(R.id.frame_d),
        (LinearLayout) root.findViewById(R.id.linear_b),
        (RecyclerView) root.findViewById(R.id.recycler_view),
        (TextView) root.findViewById(R.id.title_text),
        (RelativeLayout) root.findViewById(R.id.relative_b),
        root.findViewById(R.id.bottom_divider));
  }

}
