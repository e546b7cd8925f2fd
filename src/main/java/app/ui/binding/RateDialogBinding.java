/*
 * Holds the rate dialog's LinearLayout root, its rate button and five star images, all supplied
 * through the constructor. getRoot returns that root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rey.material.widget.TextView;

/**
 * Rate dialog (dialog_rate): the confirm button and the five star images.
 */
public final class RateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the material library's TextView rather than android.widget.TextView, so callers reach
   * it through that class's API.
   */
  @NonNull
  public final TextView btnRate;

  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ImageView imgStar4;

  @NonNull
  public final ImageView imgStar5;

  /**
   * Stores each argument as given. The stars are five separate fields rather than an array, so
   * per-star code addresses each one by name.
   */
  public RateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRate, @NonNull ImageView imgStar1, @NonNull ImageView imgStar2, @NonNull ImageView imgStar3, @NonNull ImageView imgStar4, @NonNull ImageView imgStar5) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
