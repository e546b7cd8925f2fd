/*
 * Builds the currency unit screen's binding via inflate, which looks up each required view with
 * find and hands them to the constructor in order. The first absent view aborts with a
 * NullPointerException naming its id. Each ad slot comes as a pair, a RelativeLayout group plus a
 * NativeAdContainerBinding built from a separate container id: one pair for the medium ad and one
 * for the small special ad.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loan.personal.quickloan.R;

/**
 * Currency unit screen: the currency list, the apply button and the two native ad slots.
 */
public final class CurrencyUnitBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.ImageView btnApply;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCurrencyList;

  @NonNull
  public final android.widget.RelativeLayout adsMediumGroup;

  @NonNull
  public final NativeAdContainerBinding adNativeMediumContainer;

  @NonNull
  public final android.widget.RelativeLayout adsSmallSpecialGroup;

  @NonNull
  public final NativeAdContainerBinding adNativeSmallSpecialContainer;

  public CurrencyUnitBinding(@NonNull android.widget.LinearLayout rootLayout, @NonNull android.widget.ImageView btnApply, @NonNull androidx.recyclerview.widget.RecyclerView rvCurrencyList, @NonNull android.widget.RelativeLayout adsMediumGroup, @NonNull NativeAdContainerBinding adNativeMediumContainer, @NonNull android.widget.RelativeLayout adsSmallSpecialGroup, @NonNull NativeAdContainerBinding adNativeSmallSpecialContainer) {
    this.rootLayout = rootLayout;
    this.btnApply = btnApply;
    this.rvCurrencyList = rvCurrencyList;
    this.adsMediumGroup = adsMediumGroup;
    this.adNativeMediumContainer = adNativeMediumContainer;
    this.adsSmallSpecialGroup = adsSmallSpecialGroup;
    this.adNativeSmallSpecialContainer = adNativeSmallSpecialContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates activity_currency_unit with no parent; a missing view throws with its id name.
   */
  @NonNull
  public static CurrencyUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller attaches getRoot itself.
    View root = inflater.inflate(R.layout.activity_currency_unit, null, false);
    // Argument order must match the constructor. For the two ad containers, find runs before
    // NativeAdContainerBinding.bind, so an absent container fails with the missing-view message
    // rather than inside bind.
    return new CurrencyUnitBinding((android.widget.LinearLayout) root,
        (android.widget.ImageView) find(root, R.id.btn_apply),
        (androidx.recyclerview.widget.RecyclerView) find(root, R.id.rv_currency_list),
        (android.widget.RelativeLayout) find(root, R.id.adsMediumGroup),
        NativeAdContainerBinding.bind(find(root, R.id.adNativeMediumContainer)),
        (android.widget.RelativeLayout) find(root, R.id.adsSmallSpecialGroup),
        NativeAdContainerBinding.bind(find(root, R.id.adNativeSmallSpecialContainer)));
  }

  /**
   * Runs findViewById under root. On null it throws a NullPointerException whose message ends with
   * the resource name, for example id/rv_currency_list.
   */
  private static View find(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }

}
