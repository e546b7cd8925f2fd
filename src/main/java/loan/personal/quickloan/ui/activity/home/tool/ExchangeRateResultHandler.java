/*
 * Takes the outcome of an exchange rate lookup for the currency exchange screen. It first cancels
 * the activity's pending timeout job, then hides the progress view. A null result leaves the
 * loading indicator alone and shows an error toast; otherwise the rate is formatted into the
 * target input and the loading indicator is destroyed.
 */
package loan.personal.quickloan.ui.activity.home.tool;

import android.view.View;
import android.widget.Toast;

import app.ui.binding.CurrencyExchangeBinding;
import kotlinx.coroutines.Job;
import loan.personal.quickloan.R;
import loan.personal.quickloan.utils.InputView;
import loan.personal.quickloan.utils.loan.AmountFormatter;
import exchange.ExchangeRateResult;
import widget.FinanceWebView;
import widget.ItemSelectListener;

public final class ExchangeRateResultHandler implements ItemSelectListener {
    public final CurrencyExchangeActivity activity;
    public final FinanceWebView loadingIndicator;

    public ExchangeRateResultHandler(CurrencyExchangeActivity activity, FinanceWebView loadingIndicator) {
        this.activity = activity;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public final void onItemSelected(ExchangeRateResult result) {
        Job timeoutJob = activity.timeoutJob;
        if (timeoutJob != null) {
            // Cancelled with a null cause, and only when a job exists.
            timeoutJob.cancel(null);
        }
        // A null result is the failure path; it returns before destroy(), so the loading indicator
        // is left as it is.
        if (result == null) {
            CurrencyExchangeBinding binding = (CurrencyExchangeBinding) activity.binding;
            View view = null;
            if (binding != null) {
                view = binding.progressView;
            }
            if (view != null) {
                // 8 is View.GONE, so the progress view takes no space in the layout.
                view.setVisibility(8);
            }
            // 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, activity.getString(R.string.exchange_error), 1).show();
            return;
        }

        CurrencyExchangeBinding binding2 = (CurrencyExchangeBinding) activity.binding;
        View view2 = null;
        if (binding2 != null) {
            view2 = binding2.progressView;
        }
        if (view2 != null) {
            view2.setVisibility(8);
        }

        CurrencyExchangeBinding binding3 = (CurrencyExchangeBinding) activity.binding;
        if (binding3 != null) {
            InputView inputView = binding3.toInput;
            if (inputView != null) {
                // Formats with the target currency's code and the argument 8, so
                // activity.toCurrency must be set before a result arrives.
                String rateStr = AmountFormatter.format(result.rate, activity.toCurrency.getCode(), 8);
                inputView.setText(rateStr);
            }
        }
        // Reached only after a non-null result.
        loadingIndicator.destroy();
    }
}
