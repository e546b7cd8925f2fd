/*
 * A click handler for a period popup. It sends one of three fixed strings to a time-unit listener,
 * chosen by kind, and then closes the popup.
 */
package widget;

import android.view.View;
import android.widget.PopupWindow;

import loan.personal.quickloan.ui.activity.home.pixed.FixedDepositInputListener;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodClickListener implements View.OnClickListener {
    public final int kind;
    public final TimeUnitListener listener;
    public final PopupWindow popup;

    /**
     * The fixed-deposit input listener is kept only as a TimeUnitListener, so only
     * onTimeUnitSelected is ever called on it.
     */
    public PeriodClickListener(FixedDepositInputListener fixedDepositInputListener, PopupWindow popupWindow, int i) {
        this.kind = i;
        this.listener = fixedDepositInputListener;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PopupWindow popupWindow = this.popup;
        TimeUnitListener timeUnitListener = this.listener;
        // Kind 0 sends "1", kind 1 sends "4", and any other kind sends "12". The values are passed
        // as strings, so the receiver must parse them if it needs numbers.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(timeUnitListener, "$dialogTimeListener");
                Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
                timeUnitListener.onTimeUnitSelected("1");
                popupWindow.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(timeUnitListener, "$dialogTimeListener");
                Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
                timeUnitListener.onTimeUnitSelected("4");
                popupWindow.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(timeUnitListener, "$dialogTimeListener");
                Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
                timeUnitListener.onTimeUnitSelected("12");
                popupWindow.dismiss();
                return;
        }
    }
}
