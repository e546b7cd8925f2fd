package repayment;

/**
 * One row of a repayment schedule: the period number, the instalment, its interest and principal
 * parts, and the balance left after it.
 */
public final class RepaymentItem {
    public final int month;
    public final double payment;
    public final double interest;
    public final double principal;
    public final double balance;

    public RepaymentItem(int month, double payment, double interest, double principal, double balance) {
        this.month = month;
        this.payment = payment;
        this.interest = interest;
        this.principal = principal;
        this.balance = balance;
    }
}
