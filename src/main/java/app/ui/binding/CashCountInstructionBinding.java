/*
 * Inflates the instruction layout and collects its close and confirm controls, description,
 * example image, purpose block and terms text into one object. inflate looks up each view by id in
 * a fixed order and stops at the first one missing, throwing a NullPointerException that names it.
 * Only when all six are found does it build the binding through the constructor, and getRoot hands
 * back the LinearLayout root for the caller to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.rey.material.widget.TextView;

import loan.personal.quickloan.R;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for {@code dialog_cash_count_instruction.xml}.
 */
public final class CashCountInstructionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final ImageView exampleImage;

  @NonNull
  public final LinearLayout purposeLayout;

  @NonNull
  public final android.widget.TextView termsText;

  public CashCountInstructionBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView closeButton, @NonNull TextView confirmButton,
      @NonNull android.widget.TextView descText, @NonNull ImageView exampleImage,
      @NonNull LinearLayout purposeLayout, @NonNull android.widget.TextView termsText) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.descText = descText;
    this.exampleImage = exampleImage;
    this.purposeLayout = purposeLayout;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CashCountInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the call returns the layout's own root
    // unattached, and its layout_ attributes have no parent to apply to until the caller adds it
    // somewhere.
    View root = inflater.inflate(R.layout.dialog_cash_count_instruction, null, false);
    int id;
    // Each lookup sets id before testing the result, so when a break leaves this block, id still
    // holds the missing view's id. For example, an absent btnGotIt leaves id at R.id.btnGotIt, and
    // the message names it.
    missingId: {
      id = R.id.btn_close;
      ImageView closeButton = (ImageView) ViewFinder.findChildViewById(id, root);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      TextView confirmButton = (TextView) ViewFinder.findChildViewById(id, root);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.desc;
      android.widget.TextView descText = (android.widget.TextView) ViewFinder.findChildViewById(id, root);
      if (descText == null) {
        break missingId;
      }

      id = R.id.imgExample;
      ImageView exampleImage = (ImageView) ViewFinder.findChildViewById(id, root);
      if (exampleImage == null) {
        break missingId;
      }

      id = R.id.purposeDesc;
      LinearLayout purposeLayout = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (purposeLayout == null) {
        break missingId;
      }

      id = R.id.terms;
      android.widget.TextView termsText = (android.widget.TextView) ViewFinder.findChildViewById(id, root);
      if (termsText == null) {
        break missingId;
      }

      // Casts root to LinearLayout, so a layout whose top element is another view type fails here
      // with ClassCastException even after every child was found.
      return new CashCountInstructionBinding((LinearLayout) root, closeButton, confirmButton,
          descText, exampleImage, purposeLayout, termsText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
