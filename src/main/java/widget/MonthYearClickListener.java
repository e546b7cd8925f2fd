/*
 * A click handler for a time-unit popup. It resolves a localized months or years string and passes
 * it to the time-unit listener, then closes the popup. The listener, the context used for
 * resources and the popup are captured at construction, and kind picks the unit.
 */
package widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MonthYearClickListener implements View.OnClickListener {
    public final int kind;
    public final TimeUnitListener listener;
    public final Context context;
    public final PopupWindow popup;

    /**
     * Any BaseActivity can serve as the context here, since it is only used to read string
     * resources.
     */
    public MonthYearClickListener(TimeUnitListener timeUnitListener, BaseActivity baseActivity, PopupWindow popupWindow, int i) {
        this.kind = i;
        this.listener = timeUnitListener;
        this.context = baseActivity;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PopupWindow popupWindow = this.popup;
        Context context = this.context;
        TimeUnitListener timeUnitListener = this.listener;
        // Kind 0 sends the months string, and any other kind sends the years string. Null captured
        // values throw before any callback runs. The listener is notified before the popup is
        // dismissed.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(timeUnitListener, "$dialogTimeListener");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
                String string = context.getResources().getString(R.string.months);
                Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.months)");
                timeUnitListener.onTimeUnitSelected(string);
                popupWindow.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(timeUnitListener, "$dialogTimeListener");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
                String string = context.getResources().getString(R.string.years);
                Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.years)");
                timeUnitListener.onTimeUnitSelected(string);
                popupWindow.dismiss();
                return;
            }
        }
    }
}
