/*
 * Keeps one CurrencyUnitActivity reference, fixed at construction and never reassigned.
 */
package loan.personal.quickloan.ui.activity;

public final class CurrencyUnitHolder {
    public final CurrencyUnitActivity activity;

    public CurrencyUnitHolder(CurrencyUnitActivity currencyUnitActivity) {
        this.activity = currencyUnitActivity;
    }
}
