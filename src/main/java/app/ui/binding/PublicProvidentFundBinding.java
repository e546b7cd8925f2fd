/*
 * Gives typed access to the provident fund form's views in one object built by inflate. inflate
 * inflates the layout without a parent and looks up each required child by id in a fixed order. It
 * returns a binding over all nine views, or throws on the first id it cannot find. getRoot returns
 * the same root the fields were found under.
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
 * Binding for {@code activity_public_provident_fund.xml}, the form screen, holding only the views
 * its activity and listeners use.
 */
public final class PublicProvidentFundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView btnBack;

  /**
   * Looked up as InputView, like the two fields after it. A view with this id but another class
   * makes inflate fail with ClassCastException at the assignment.
   */
  @NonNull
  public final InputView btnYearlyInvestment;

  @NonNull
  public final InputView btnInterestRate;

  @NonNull
  public final InputView btnInvestmentDuration;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnNext;

  public PublicProvidentFundBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btnBack,
      @NonNull InputView btnYearlyInvestment, @NonNull InputView btnInterestRate,
      @NonNull InputView btnInvestmentDuration, @NonNull TextView tvTime, @NonNull TextView btnTime,
      @NonNull TextView btnReset, @NonNull TextView btnNext) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnYearlyInvestment = btnYearlyInvestment;
    this.btnInterestRate = btnInterestRate;
    this.btnInvestmentDuration = btnInvestmentDuration;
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
   * Inflates activity_public_provident_fund and binds every view below; a missing one throws
   * NullPointerException naming its id.
   */
  @NonNull
  public static PublicProvidentFundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's root comes back unattached, and its
    // root layout attributes get no parent layout params.
    View root = inflater.inflate(R.layout.activity_public_provident_fund, null, false);
    // Set before every lookup, so when a lookup fails it still holds the id that came back null.
    int id;
    // A null lookup breaks out of this labelled block. Success returns from inside it, so the code
    // after the block runs only on a miss.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_yearly_investment;
      InputView btnYearlyInvestment = ViewBindings.findChildViewById(root, id);
      if (btnYearlyInvestment == null) {
        break missingId;
      }

      id = R.id.btn_interest_rate;
      InputView btnInterestRate = ViewBindings.findChildViewById(root, id);
      if (btnInterestRate == null) {
        break missingId;
      }

      id = R.id.btn_investment_duration;
      InputView btnInvestmentDuration = ViewBindings.findChildViewById(root, id);
      if (btnInvestmentDuration == null) {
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

      // The cast expects the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new PublicProvidentFundBinding((LinearLayout) root, btnBack, btnYearlyInvestment,
          btnInterestRate, btnInvestmentDuration, tvTime, btnTime, btnReset, btnNext);
    }
    // Lookups stop at the first miss. If btn_back and btn_next were both absent, only btn_back
    // would be named, as getResourceName gives it in package:type/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
