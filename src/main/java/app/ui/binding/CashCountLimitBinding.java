/*
 * Holds the dialog's root layout, close icon, got-it button, description text and example image as
 * final fields, with getRoot returning the root. Nothing here inflates or finds views, so whoever
 * calls the constructor must supply all five.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rey.material.widget.TextView;

/**
 * Binding for {@code dialog_cash_count_limit.xml}; CashCountLimitDialog looks the views up.
 */
public final class CashCountLimitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  /**
   * This is the rey material TextView; descText below is the platform TextView, written with its
   * full name because both share the simple name TextView.
   */
  @NonNull
  public final TextView gotItButton;

  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final ImageView exampleImage;

  public CashCountLimitBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView closeButton,
      @NonNull TextView gotItButton, @NonNull android.widget.TextView descText,
      @NonNull ImageView exampleImage) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.gotItButton = gotItButton;
    this.descText = descText;
    this.exampleImage = exampleImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
