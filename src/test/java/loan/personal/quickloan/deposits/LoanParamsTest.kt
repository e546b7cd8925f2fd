/*
 * Checks that LoanParams computes simple interest for a term given in years or in months, and that
 * it rejects a negative rate. Each test fills a fresh LoanParams through params before calling
 * calculate. The assertions expect totalInvestment to hold the interest alone and finalBalance to
 * hold the principal plus that interest.
 */
package loan.personal.quickloan.deposits

import calculator.LoanParams
import loan.personal.quickloan.utils.loan.tools.PeriodType
import org.junit.Assert.assertEquals
import org.junit.Test

class LoanParamsTest {
    private fun params(principal: Double, rate: Float, terms: Int, type: PeriodType) = LoanParams().apply {
        principalAmount = principal
        interestRate = rate
        this.terms = terms
        periodType = type
    }

    @Test
    fun yearsAndMonths() {
        // 5000 at 8% for 3 years: 5000 * 8 * 3 / 100 = 1200.
        val years = params(5000.0, 8f, 3, PeriodType.Year).calculate()
        assertEquals(1200.0, years.totalInvestment, 1e-9)
        assertEquals(6200.0, years.finalBalance, 1e-9)
        // 18 months count as 1.5 years: 5000 * 8 * 1.5 / 100 = 600.
        val months = params(5000.0, 8f, 18, PeriodType.Month).calculate()
        assertEquals(600.0, months.totalInvestment, 1e-9)
        assertEquals(5600.0, months.finalBalance, 1e-9)
    }

    /**
     * The expected exception is the only check: calculate must throw before it yields any result.
     */
    @Test(expected = IllegalArgumentException::class)
    fun negativeRateIsRejected() {
        params(5000.0, -1f, 3, PeriodType.Year).calculate()
    }
}
