package calculator;

/**
 * Fixed-instalment (EMI) loan arithmetic: amount, yearly interest rate in percent, number of
 * periods and the period ("monthly" or "yearly"). After calculate(), the instalment is
 * P*r*(1+r)^n/((1+r)^n-1) with r the rate per period.
 */
public final class LoanCalculator {
    private final double amount;
    private final float interestRate;
    private final int loanTerm;
    private final String frequency;
    private double monthlyPayment;

    public LoanCalculator(double amount, float interestRate, int loanTerm, String frequency) {
        this.amount = amount;
        this.interestRate = interestRate;
        this.loanTerm = loanTerm;
        this.frequency = frequency;
    }

    /** Yearly rate in percent divided over the periods of a year. */
    public double ratePerPeriod() {
        int periodsPerYear = "yearly".equals(frequency) ? 1 : 12;
        return interestRate / 100.0 / periodsPerYear;
    }

    public void calculate() {
        double r = ratePerPeriod();
        double growth = Math.pow(1 + r, loanTerm);
        monthlyPayment = amount * r * growth / (growth - 1);
    }

    /** The instalment of each period (monthly or yearly, as given). */
    public double getMonthlyPayment() {
        return monthlyPayment;
    }

    public double totalPayment() {
        return monthlyPayment * loanTerm;
    }

    public double totalInterest() {
        return totalPayment() - amount;
    }
}
