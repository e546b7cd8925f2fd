/*
 * Pairs a currency-selection listener with the popup that shows the choices. An item click can
 * then report the chosen currency and close that popup.
 */
package widget;

import android.widget.PopupWindow;

public final class CurrencyPopupHolder {
    public final CurrencySelectListener listener;
    public final PopupWindow popup;

    public CurrencyPopupHolder(CurrencySelectListener currencySelectListener, PopupWindow popupWindow) {
        this.listener = currencySelectListener;
        this.popup = popupWindow;
    }
}
