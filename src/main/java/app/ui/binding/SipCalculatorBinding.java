/*
 * Gives typed access to the SIP calculator form's views in one object made by inflate. inflate
 * inflates the layout without a parent and looks each required child up by id in a fixed order. It
 * returns a binding over all nine views, or throws on the first id it cannot find. getRoot returns
 * the same root those views sit under.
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
 * Binding for {@code activity_sip_calculator.xml}, the form screen, holding only the views its
 * activity and listeners use.
 */
public final class SipCalculatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView btnBack;

  /**
   * Looked up as InputView, like btnInvestmentPeriod and btnExpectedRateOfReturn. A view with this
   * id but another class fails inflate with ClassCastException.
   */
  @NonNull
  public final InputView btnMonthlySipAmount;

  @NonNull
  public final InputView btnInvestmentPeriod;

  @NonNull
  public final InputView btnExpectedRateOfReturn;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnNext;

  public SipCalculatorBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btnBack,
      @NonNull InputView btnMonthlySipAmount, @NonNull InputView btnInvestmentPeriod,
      @NonNull InputView btnExpectedRateOfReturn, @NonNull TextView tvTime,
      @NonNull TextView btnTime, @NonNull TextView btnReset, @NonNull TextView btnNext) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnMonthlySipAmount = btnMonthlySipAmount;
    this.btnInvestmentPeriod = btnInvestmentPeriod;
    this.btnExpectedRateOfReturn = btnExpectedRateOfReturn;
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
   * Inflates activity_sip_calculator and binds every view below; a missing one throws
   * NullPointerException naming its id.
   */
  @NonNull
  public static SipCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's root unattached, with no parent
    // layout params built from its root layout attributes.
    View root = inflater.inflate(R.layout.activity_sip_calculator, null, false);
    // Set before every lookup, so when one fails it still holds the id whose view was not found.
    int id;
    // A null lookup breaks out of this labelled block. Full success returns inside it, so only a
    // miss reaches the code after it.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_monthly_sip_amount;
      InputView btnMonthlySipAmount = ViewBindings.findChildViewById(root, id);
      if (btnMonthlySipAmount == null) {
        break missingId;
      }

      id = R.id.btn_investment_period;
      InputView btnInvestmentPeriod = ViewBindings.findChildViewById(root, id);
      if (btnInvestmentPeriod == null) {
        break missingId;
      }

      id = R.id.btn_expected_rate_of_return;
      InputView btnExpectedRateOfReturn = ViewBindings.findChildViewById(root, id);
      if (btnExpectedRateOfReturn == null) {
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
      return new SipCalculatorBinding((LinearLayout) root, btnBack, btnMonthlySipAmount,
          btnInvestmentPeriod, btnExpectedRateOfReturn, tvTime, btnTime, btnReset, btnNext);
    }
    // Lookups stop at the first miss. If btn_investment_period and tv_time were both absent, only
    // btn_investment_period would be named, in package:type/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
