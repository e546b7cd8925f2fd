package widget;

import android.widget.PopupWindow;

import loan.personal.quickloan.ui.activity.home.tool.TimeZoneFieldCallback;

public final class TimeZonePopupHolder {
    /**
     * Stored as InputCallbacks; item clicks cast it back to TimeZoneFieldCallback.
     */
    public final InputCallbacks target;
    public final PopupWindow popup;

    public TimeZonePopupHolder(TimeZoneFieldCallback timeZoneFieldCallback, PopupWindow popupWindow) {
        this.target = timeZoneFieldCallback;
        this.popup = popupWindow;
    }
}
