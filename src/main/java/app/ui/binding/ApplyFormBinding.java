/*
 * Holds fixed references to the views of one form so callers reach them as fields instead of
 * looking them up. The constructor stores each argument unchanged, and getRoot returns the outer
 * LinearLayout so the whole form can be attached as one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.rey.material.widget.TextView;

import loan.personal.quickloan.utils.InputView;
import androidx.viewbinding.ViewBinding;

public final class ApplyFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * TextView without a package resolves to the rey material import, so labelText and valueText are
   * that type, while resultText and hintText are spelled out as the platform class.
   */
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * actionRow is the rey material LinearLayout, a different class from rootLayout's platform
   * LinearLayout, so neither can be assigned to the other's field.
   */
  @NonNull
  public final com.rey.material.widget.LinearLayout actionRow;

  @NonNull
  public final InputView amountInput;

  @NonNull
  public final InputView termInput;

  @NonNull
  public final InputView rateInput;

  @NonNull
  public final android.widget.TextView resultText;

  @NonNull
  public final android.widget.TextView hintText;

  public ApplyFormBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull com.rey.material.widget.LinearLayout actionRow, @NonNull InputView amountInput,
      @NonNull InputView termInput, @NonNull InputView rateInput,
      @NonNull android.widget.TextView resultText, @NonNull android.widget.TextView hintText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.actionRow = actionRow;
    this.amountInput = amountInput;
    this.termInput = termInput;
    this.rateInput = rateInput;
    this.resultText = resultText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
