/*
 * Wraps a BusinessLoanActivity so that the payment-frequency popup's term listeners receive it.
 */
package loan.personal.quickloan.ui.activity.home.business;

public final class PopupActivityHolder {
    public final BusinessLoanActivity activity;

    public PopupActivityHolder(BusinessLoanActivity businessLoanActivity) {
        this.activity = businessLoanActivity;
    }
}
