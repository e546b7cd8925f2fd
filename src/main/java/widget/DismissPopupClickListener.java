/*
 * A click handler that dismisses its captured popup. Every kind value, 0 to 4 or any other, runs
 * the same check and then dismiss, so the kind never changes what happens.
 */
package widget;

import android.view.View;
import android.widget.PopupWindow;
import kotlin.jvm.internal.Intrinsics;

public final class DismissPopupClickListener implements View.OnClickListener {
    public final int kind;
    public final PopupWindow popup;

    public DismissPopupClickListener(PopupWindow popupWindow, int i) {
        this.kind = i;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PopupWindow popupWindow = this.popup;
        // All six branches are identical. A null popup fails the check before dismiss, whichever
        // branch is taken.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
                popupWindow.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
                popupWindow.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
                popupWindow.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
                popupWindow.dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
                popupWindow.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
                popupWindow.dismiss();
                return;
        }
    }
}
