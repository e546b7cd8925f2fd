/*
 * Takes an exchange-rate lookup result for either the currency exchange screen or the cash count
 * result screen, chosen by kind: 0 for cash count, any other value for currency exchange. It hides
 * the progress view and cancels that screen's pending job. On a null result it shows an error
 * toast; otherwise it writes the unit rate as the target field's hint and the converted amount as
 * its text, then destroys the web view.
 */
package loan.personal.quickloan.ui.activity.camera;

import android.view.View;
import android.widget.Toast;

import exchange.ExchangeRateResult;
import kotlinx.coroutines.Job;
import app.ui.binding.CashCountResultBinding;
import app.ui.binding.CurrencyExchangeBinding;
import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.BaseActivity;
import loan.personal.quickloan.ui.activity.home.tool.CurrencyExchangeActivity;
import loan.personal.quickloan.utils.InputView;
import loan.personal.quickloan.utils.loan.AmountFormatter;
import widget.FinanceWebView;
import widget.ItemSelectListener;

public final class ExchangeRateCallback implements ItemSelectListener
{
  public final int kind;
  
  public final BaseActivity activity;
  
  /**
   * The source amount to convert, captured when the callback is built and multiplied by the
   * result's rate.
   */
  public final double rate;
  
  public final FinanceWebView webView;
  
  public ExchangeRateCallback(BaseActivity ca, double d, FinanceWebView v, int i)
  {
    this.kind = i;
    this.activity = ca;
    this.rate = d;
    this.webView = v;
  }

  @Override
  public final void onItemSelected(ExchangeRateResult rv)
  {
    double rate = this.rate;
    FinanceWebView web = this.webView;
    int kind = this.kind;
    BaseActivity ca = this.activity;
    switch (kind) {
      default: {
        // Whenever kind is not 0 the activity must be a CurrencyExchangeActivity, or this cast
        // throws ClassCastException.
        CurrencyExchangeActivity cea = (CurrencyExchangeActivity)ca;
        int i = CurrencyExchangeActivity.START_INDEX;
        CurrencyExchangeBinding b = (CurrencyExchangeBinding) cea.binding;
        View vi = null;
        if (b != null) vi = b.progressView;
        // 8 is View.GONE.
        if (vi != null) vi.setVisibility(8);
        Job job = cea.timeoutJob;
        if (job != null) job.cancel(null);
        if (rv == null) {
          // Duration 1 is Toast.LENGTH_LONG.
          Toast.makeText(cea, cea.getString(R.string.exchange_error), 1).show();
          // Returning here skips web.destroy(), so on a null result the web view is not destroyed
          // by this method.
          return;
        }
        b = (CurrencyExchangeBinding) cea.binding;
        if (b != null) {
          InputView tv = b.toInput;
          // The hint shows the unit rate and the text the converted amount: this.rate 100 and
          // rv.rate 0.9 give 90 in the target currency.
          if (tv != null) tv.setHint(AmountFormatter.format(rv.rate, cea.toCurrency.getCode(), 8));
        }
        b = (CurrencyExchangeBinding) cea.binding;
        if (b != null) {
          InputView tv = b.toInput;
          if (tv != null) tv.setText(AmountFormatter.format(rate * rv.rate, cea.toCurrency.getCode(), 8));
        }
        // The timer cancelled above also destroys the web view, whatever the reply was.
        web.destroy();
        return;
      }
        
      case 0: {
        // Kind 0 repeats the branch above for CashCountResultActivity, cancelling exchangeJob
        // instead of timeoutJob.
        CashCountResultActivity cra = (CashCountResultActivity)ca;
        int i = CashCountResultActivity.DEFAULT_VALUE;
        CashCountResultBinding b = (CashCountResultBinding) cra.binding;
        View vi = null;
        if (b != null) vi = b.progressView;
        if (vi != null) vi.setVisibility(8);
        Job job = cra.exchangeJob;
        if (job != null) job.cancel(null);
        if (rv == null) {
          Toast.makeText(cra, cra.getString(R.string.exchange_error), 1).show();
          return;
        }
        b = (CashCountResultBinding) cra.binding;
        if (b != null) {
          InputView tv = b.toInput;
          if (tv != null) tv.setHint(AmountFormatter.format(rv.rate, cra.toCurrency.getCode(), 8));
        }
        b = (CashCountResultBinding) cra.binding;
        if (b != null) {
          InputView tv = b.toInput;
          if (tv != null) tv.setText(AmountFormatter.format(rate * rv.rate, cra.toCurrency.getCode(), 8));
        }
        web.destroy();
      }
    }
  }
}
