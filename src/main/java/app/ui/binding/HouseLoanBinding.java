/*
 * Inflates the house loan form and binds its fourteen child views, checking each lookup so that
 * the first absent id produces a NullPointerException naming that id. The checks run inside a
 * labeled block: each step records its id before the lookup, and any null breaks out. Only a
 * complete pass reaches the constructor call inside the block. getRoot returns the LinearLayout
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import loan.personal.quickloan.R;
import loan.personal.quickloan.utils.InputView;

/**
 * Binding of activity_house_loan.xml: the mortgage form.
 */
public final class HouseLoanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final InputView homePrice;

  @NonNull
  public final InputView downPayment;

  @NonNull
  public final InputView downPaymentPercent;

  @NonNull
  public final InputView tenure;

  @NonNull
  public final InputView interestRate;

  @NonNull
  public final InputView propertyTax;

  @NonNull
  public final InputView pmi;

  @NonNull
  public final InputView insurance;

  @NonNull
  public final InputView hoaFee;

  @NonNull
  public final com.rey.material.widget.TextView reset;

  @NonNull
  public final com.rey.material.widget.TextView next;

  /**
   * Fifteen positional parameters, nine of them consecutive InputViews, so a reordered argument
   * list still compiles and silently swaps fields such as tenure and interestRate.
   */
  public HouseLoanBinding(@NonNull LinearLayout rootLayout, @NonNull TextView title, @NonNull ImageView back, @NonNull ScrollView scrollView, @NonNull InputView homePrice, @NonNull InputView downPayment, @NonNull InputView downPaymentPercent, @NonNull InputView tenure, @NonNull InputView interestRate, @NonNull InputView propertyTax, @NonNull InputView pmi, @NonNull InputView insurance, @NonNull InputView hoaFee, @NonNull com.rey.material.widget.TextView reset, @NonNull com.rey.material.widget.TextView next) {
    this.rootLayout = rootLayout;
    this.title = title;
    this.back = back;
    this.scrollView = scrollView;
    this.homePrice = homePrice;
    this.downPayment = downPayment;
    this.downPaymentPercent = downPaymentPercent;
    this.tenure = tenure;
    this.interestRate = interestRate;
    this.propertyTax = propertyTax;
    this.pmi = pmi;
    this.insurance = insurance;
    this.hoaFee = hoaFee;
    this.reset = reset;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /** Inflates activity_house_loan and binds its views; a missing one throws NullPointerException naming its id. */
  @NonNull
  public static HouseLoanBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_house_loan, null, false);
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // The label shares its name with the String declared after the block; Java keeps labels and
    // variables in separate namespaces, so the two do not clash.
    missingId: {
      id = R.id.title;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but another type throws ClassCastException here, not the missing-view
      // exception.
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(root, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.home_price;
      InputView homePrice = ViewBindings.findChildViewById(root, id);
      if (homePrice == null) {
        break missingId;
      }

      id = R.id.down_payment;
      InputView downPayment = ViewBindings.findChildViewById(root, id);
      if (downPayment == null) {
        break missingId;
      }

      id = R.id.down_payment_percent;
      InputView downPaymentPercent = ViewBindings.findChildViewById(root, id);
      if (downPaymentPercent == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null. If tenure were absent, the six
      // views before it would be found, id would be R.id.tenure at the break, and interest_rate
      // through next would never be checked.
      id = R.id.tenure;
      InputView tenure = ViewBindings.findChildViewById(root, id);
      if (tenure == null) {
        break missingId;
      }

      id = R.id.interest_rate;
      InputView interestRate = ViewBindings.findChildViewById(root, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.property_tax;
      InputView propertyTax = ViewBindings.findChildViewById(root, id);
      if (propertyTax == null) {
        break missingId;
      }

      id = R.id.pmi;
      InputView pmi = ViewBindings.findChildViewById(root, id);
      if (pmi == null) {
        break missingId;
      }

      id = R.id.insurance;
      InputView insurance = ViewBindings.findChildViewById(root, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.hoa_fee;
      InputView hoaFee = ViewBindings.findChildViewById(root, id);
      if (hoaFee == null) {
        break missingId;
      }

      id = R.id.reset;
      com.rey.material.widget.TextView reset = ViewBindings.findChildViewById(root, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.next;
      com.rey.material.widget.TextView next = ViewBindings.findChildViewById(root, id);
      if (next == null) {
        break missingId;
      }

      // Because this return is inside the block, the lines after the block run only when some
      // lookup broke out. The root is cast to LinearLayout here.
      return new HouseLoanBinding((LinearLayout) root, title, back, scrollView, homePrice, downPayment, downPaymentPercent, tenure, interestRate, propertyTax, pmi, insurance, hoaFee, reset, next);
    }
    // Turns the failing id into its full resource name for the message; the name ends in id/ plus
    // the layout id, for example id/hoa_fee.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
