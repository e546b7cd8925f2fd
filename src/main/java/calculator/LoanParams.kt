package calculator

import loan.personal.quickloan.utils.loan.tools.PeriodType

/**
 * Simple interest on a principal: interest = P * R * T / 100, with T in years (a term in months
 * counts as terms / 12 years).
 */
class LoanParams {
    var principalAmount: Double = 0.0
    var interestRate: Float = 0f
    var terms: Int = 0
    var periodType: PeriodType = PeriodType.Year

    /** totalInvestment is the interest earned; finalBalance is the principal plus that interest. */
    class Result(val totalInvestment: Double, val finalBalance: Double)

    fun calculate(): Result {
        require(interestRate >= 0) { "Annual rate can not be negative" }
        require(principalAmount >= 0) { "Principal can not be negative" }
        val years = if (periodType == PeriodType.Month) terms / 12.0 else terms.toDouble()
        val interest = principalAmount * interestRate * years / 100
        return Result(interest, principalAmount + interest)
    }
}
