/*
 * Handles clicks on the currency exchange screen, with the action code given at construction
 * picking what a click does: 0 goes back through the activity's back dispatcher, and any other
 * value empties both amount inputs.
 */
package loan.personal.quickloan.ui.activity.home.tool;

import android.view.View;

import app.ui.binding.CurrencyExchangeBinding;

public final class CurrencyClickListener implements View.OnClickListener {
    public final CurrencyExchangeActivity activity;
    public final int action;

    public CurrencyClickListener(CurrencyExchangeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            // Every action other than 0 lands here, including negative values.
            default:
                // Clear both amount fields.
                ((CurrencyExchangeBinding) activity.binding).fromInput.setText("");
                ((CurrencyExchangeBinding) activity.binding).toInput.setText("");
                return;
        }
    }
}
