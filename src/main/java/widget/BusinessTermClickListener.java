/*
 * A click handler for the business-loan payment-frequency popup. It writes a localized "monthly"
 * or "yearly" label into the activity's tvPaymentFrequency view and then closes the popup. The
 * holder, context and popup are captured at construction, and a click only reads them. The kind
 * value chosen by the creator picks which label is written.
 */
package widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import app.ui.binding.BusinessLoanBinding;
import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.home.business.BusinessLoanActivity;
import loan.personal.quickloan.ui.activity.home.business.PopupActivityHolder;
import kotlin.jvm.internal.Intrinsics;

public final class BusinessTermClickListener implements View.OnClickListener {
    /**
     * Chooses the label on click: 0 means monthly, and any other value means yearly.
     */
    public final int kind;
    public final PopupActivityHolder holder;
    public final Context context;
    public final PopupWindow popup;

    public BusinessTermClickListener(PopupActivityHolder popupActivityHolder, BusinessLoanActivity businessLoanActivity, PopupWindow popupWindow, int i) {
        this.kind = i;
        this.holder = popupActivityHolder;
        this.context = businessLoanActivity;
        this.popup = popupWindow;
    }

    /**
     * Both branches follow the same order of steps. They null-check the captured objects, resolve
     * the string from the context's resources, set it on the bound view, and only then dismiss the
     * popup.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PopupActivityHolder popupActivityHolder = this.holder;
        Context context = this.context;
        PopupWindow popupWindow = this.popup;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(popupActivityHolder, "$dialogTimeListener");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
                String string = context.getResources().getString(R.string.monthly);
                Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.monthly)");
                BusinessLoanBinding binding = (BusinessLoanBinding) popupActivityHolder.activity.binding;
                // Throws if the activity's binding is not yet set, for example before its views
                // are inflated or after they are released, so the label is never written to a
                // missing view.
                Intrinsics.checkNotNull(binding);
                binding.tvPaymentFrequency.setText(string);
                popupWindow.dismiss();
                return;
            }
            // Any kind other than 0, not just 1, ends up here and writes the yearly label.
            default: {
                Intrinsics.checkNotNullParameter(popupActivityHolder, "$dialogTimeListener");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
                String string = context.getResources().getString(R.string.yearly);
                Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.yearly)");
                BusinessLoanBinding binding = (BusinessLoanBinding) popupActivityHolder.activity.binding;
                Intrinsics.checkNotNull(binding);
                binding.tvPaymentFrequency.setText(string);
                popupWindow.dismiss();
                return;
            }
        }
    }
}
