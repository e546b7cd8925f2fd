/*
 * Opens a popup for one of the two zone fields on the time zone screen when its layout is
 * requested. addLayout picks the field from action, nameInput for 0 and phoneInput for any other
 * value, and passes ViewUtils.showPopup a new callback with the matching action. The cancel,
 * confirm and input callbacks do nothing.
 */
package loan.personal.quickloan.ui.activity.home.tool;

import android.widget.LinearLayout;

import app.ui.binding.CashCountFormBinding;
import loan.personal.quickloan.utils.InputView;
import views.ViewUtils;
import widget.InputCallbacks;
import widget.PopupCallbacks;

public final class TimeZoneFieldCallback implements InputCallbacks, PopupCallbacks {
    public final int action;
    public final TimeZoneExchangeActivity activity;

    public TimeZoneFieldCallback(TimeZoneExchangeActivity timeZoneExchangeActivity, int action) {
        this.action = action;
        this.activity = timeZoneExchangeActivity;
    }

    private static void showNamePopup(TimeZoneExchangeActivity activity) {
        // inputView stays null when the binding is null, and is then passed to showPopup as null.
        InputView inputView = null;
        CashCountFormBinding cashCountFormBinding = (CashCountFormBinding) activity.binding;
        if (cashCountFormBinding != null) {
            inputView = cashCountFormBinding.nameInput;
        }
        ViewUtils.showPopup(activity, inputView, new TimeZoneFieldCallback(activity, 0));
    }

    private static void showPhonePopup(TimeZoneExchangeActivity activity) {
        InputView inputView = null;
        CashCountFormBinding cashCountFormBinding = (CashCountFormBinding) activity.binding;
        if (cashCountFormBinding != null) {
            inputView = cashCountFormBinding.phoneInput;
        }
        // The new callback gets action 1, so it also maps back to phoneInput.
        ViewUtils.showPopup(activity, inputView, new TimeZoneFieldCallback(activity, 1));
    }

    @Override
    public void addLayout(LinearLayout linearLayout) {
        switch (this.action) {
            case 0:
                showNamePopup(this.activity);
                break;
            default:
                showPhonePopup(this.activity);
                break;
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onInput(String text) {
    }
}
