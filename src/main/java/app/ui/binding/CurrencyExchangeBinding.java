/*
 * Inflates the currency exchange layout through inflate, which fetches each required view with
 * find and passes them to the public constructor in its parameter order. A missing view stops
 * construction with an exception. Field names differ from layout ids: for example, fromInput is
 * bound to btn_currency_exchange_from and progressView to view_loading.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loan.personal.quickloan.utils.InputView;
import loan.personal.quickloan.R;

/**
 * Currency exchange screen: the two currency amount fields, the exchange button and the loading view.
 */
public final class CurrencyExchangeBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final InputView fromInput;

  @NonNull
  public final InputView toInput;

  @NonNull
  public final android.widget.TextView btnReset;

  @NonNull
  public final com.rey.material.widget.TextView btnExchange;

  @NonNull
  public final View progressView;

  public CurrencyExchangeBinding(@NonNull android.widget.LinearLayout rootLayout, @NonNull android.widget.ImageView btnBack, @NonNull InputView fromInput, @NonNull InputView toInput, @NonNull android.widget.TextView btnReset, @NonNull com.rey.material.widget.TextView btnExchange, @NonNull View progressView) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.fromInput = fromInput;
    this.toInput = toInput;
    this.btnReset = btnReset;
    this.btnExchange = btnExchange;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates activity_currency_exchange with no parent; a missing view throws with its id name.
   */
  @NonNull
  public static CurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_currency_exchange, null, false);
    // Each argument is cast to the constructor's type, so a view whose id matches but whose type
    // differs throws ClassCastException rather than the missing-view exception.
    return new CurrencyExchangeBinding((android.widget.LinearLayout) root,
        (android.widget.ImageView) find(root, R.id.btn_back),
        (InputView) find(root, R.id.btn_currency_exchange_from),
        (InputView) find(root, R.id.btn_currency_exchange_to),
        (android.widget.TextView) find(root, R.id.btn_reset),
        (com.rey.material.widget.TextView) find(root, R.id.btn_exchange),
        (View) find(root, R.id.view_loading));
  }

  /**
   * Returns the view with this id anywhere under root. Otherwise it throws a NullPointerException
   * whose message ends with the full resource name, so a missing R.id.btn_reset gives a message
   * ending in id/btn_reset.
   */
  private static View find(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }

}
