/*
 * Callback that receives the exchange rate result for a selection.
 */
package widget;

import exchange.ExchangeRateResult;

public interface ItemSelectListener {
    void onItemSelected(ExchangeRateResult exchangeRateResult);

}
