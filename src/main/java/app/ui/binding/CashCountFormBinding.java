/*
 * Keeps typed, final references to the views of a form with two input fields and several text
 * areas, all filled in once by the constructor. getRoot returns the outer platform LinearLayout,
 * so the whole form can be added to a parent as one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.rey.material.widget.TextView;

import loan.personal.quickloan.utils.InputView;
import androidx.viewbinding.ViewBinding;

public final class CashCountFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * TextView without a package is the rey material widget from the imports; amountText, noteText,
   * hintText and submitText are the platform TextView instead.
   */
  @NonNull
  public final TextView titleText;

  /**
   * firstRow and secondRow are the rey material LinearLayout, a different class from rootLayout's
   * platform LinearLayout, so values of one cannot go into fields of the other.
   */
  @NonNull
  public final com.rey.material.widget.LinearLayout firstRow;

  @NonNull
  public final com.rey.material.widget.LinearLayout secondRow;

  @NonNull
  public final InputView nameInput;

  @NonNull
  public final InputView phoneInput;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView noteText;

  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.TextView submitText;

  public CashCountFormBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull com.rey.material.widget.LinearLayout firstRow,
      @NonNull com.rey.material.widget.LinearLayout secondRow, @NonNull InputView nameInput,
      @NonNull InputView phoneInput, @NonNull android.widget.TextView amountText,
      @NonNull android.widget.TextView noteText, @NonNull android.widget.TextView hintText,
      @NonNull android.widget.TextView submitText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.amountText = amountText;
    this.noteText = noteText;
    this.hintText = hintText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
