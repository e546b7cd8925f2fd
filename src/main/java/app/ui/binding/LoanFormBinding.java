/*
 * Gathers a form's three input fields, its texts and its button row into final fields set once by
 * the constructor, so callers read the views without searching the tree. Nothing here finds,
 * checks or changes a view: whoever builds the binding supplies every reference, and getRoot gives
 * back the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.rey.material.widget.TextView;

import loan.personal.quickloan.utils.InputView;
import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and non-null; getRoot() returns rootLayout, a different object from
 * contentLayout.
 */
public final class LoanFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final InputView emailInput;

  @NonNull
  public final InputView passwordInput;

  /**
   * loginText is the rey material TextView from the imports, while forgotText, errorText and
   * footerText are the platform TextView.
   */
  @NonNull
  public final TextView loginText;

  @NonNull
  public final android.widget.TextView forgotText;

  @NonNull
  public final InputView codeInput;

  /**
   * buttonRow is the rey material LinearLayout; rootLayout and contentLayout are the platform
   * LinearLayout, so only those two share a type.
   */
  @NonNull
  public final com.rey.material.widget.LinearLayout buttonRow;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final android.widget.TextView errorText;

  @NonNull
  public final android.widget.TextView footerText;

  public LoanFormBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull InputView emailInput, @NonNull InputView passwordInput, @NonNull TextView loginText,
      @NonNull android.widget.TextView forgotText, @NonNull InputView codeInput,
      @NonNull com.rey.material.widget.LinearLayout buttonRow,
      @NonNull LinearLayout contentLayout, @NonNull android.widget.TextView errorText,
      @NonNull android.widget.TextView footerText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.loginText = loginText;
    this.forgotText = forgotText;
    this.codeInput = codeInput;
    this.buttonRow = buttonRow;
    this.contentLayout = contentLayout;
    this.errorText = errorText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
