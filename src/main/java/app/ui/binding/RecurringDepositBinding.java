/*
 * Gives typed access to the recurring deposit form's views in one object made by inflate. inflate
 * inflates the layout with no parent and looks each required child up by id in a fixed order. It
 * returns a binding over all nine views, or throws on the first id that yields no view. getRoot
 * returns the root those views were found under.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import loan.personal.quickloan.R;
import loan.personal.quickloan.utils.InputView;

/**
 * Binding for {@code activity_recurring_deposit.xml}, the form screen, holding only the views its
 * activity and listeners use.
 */
public final class RecurringDepositBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView btnBack;

  /**
   * Looked up as InputView, as are btnExpected and btnTenure. A view with this id but another
   * class fails inflate with ClassCastException.
   */
  @NonNull
  public final InputView btnInvesmentAmount;

  @NonNull
  public final InputView btnExpected;

  @NonNull
  public final InputView btnTenure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnNext;

  public RecurringDepositBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btnBack,
      @NonNull InputView btnInvesmentAmount, @NonNull InputView btnExpected,
      @NonNull InputView btnTenure, @NonNull TextView tvTime, @NonNull TextView btnTime,
      @NonNull TextView btnReset, @NonNull TextView btnNext) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnInvesmentAmount = btnInvesmentAmount;
    this.btnExpected = btnExpected;
    this.btnTenure = btnTenure;
    this.tvTime = tvTime;
    this.btnTime = btnTime;
    this.btnReset = btnReset;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates activity_recurring_deposit and binds every view below; a missing one throws
   * NullPointerException naming its id.
   */
  @NonNull
  public static RecurringDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's root unattached, with no parent
    // layout params built from its root attributes.
    View root = inflater.inflate(R.layout.activity_recurring_deposit, null, false);
    // Reassigned before every lookup, so when one fails it still holds the id whose view came back
    // null.
    int id;
    // Each null result breaks out of this labelled block. Full success returns inside it, so only
    // a miss reaches the lines after it.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_invesment_amount;
      InputView btnInvesmentAmount = ViewBindings.findChildViewById(root, id);
      if (btnInvesmentAmount == null) {
        break missingId;
      }

      id = R.id.btn_expected;
      InputView btnExpected = ViewBindings.findChildViewById(root, id);
      if (btnExpected == null) {
        break missingId;
      }

      id = R.id.btn_tenure;
      InputView btnTenure = ViewBindings.findChildViewById(root, id);
      if (btnTenure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(root, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.btn_time;
      TextView btnTime = ViewBindings.findChildViewById(root, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(root, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(root, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new RecurringDepositBinding((LinearLayout) root, btnBack, btnInvesmentAmount,
          btnExpected, btnTenure, tvTime, btnTime, btnReset, btnNext);
    }
    // Lookups stop at the first miss. If btn_expected and btn_next were both absent, only
    // btn_expected would appear in the message, in package:type/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
