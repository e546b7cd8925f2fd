/*
 * Callback that receives the currency item the user picked.
 */
package widget;

import loan.personal.quickloan.model.CurrencyItem;

public interface CurrencySelectListener {
    void onCurrencySelected(CurrencyItem item);
}
