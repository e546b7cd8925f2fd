package loan.personal.quickloan.utils.loan.tools

/**
 * How the discount input is read: Percent of the price, or a Fixed amount in the currency.
 */
enum class DiscountType {
    Percent,
    Fixed
}
