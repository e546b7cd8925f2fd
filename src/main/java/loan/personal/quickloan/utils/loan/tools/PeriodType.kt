package loan.personal.quickloan.utils.loan.tools

/** Unit of a term the user typed: months or years. */
enum class PeriodType {
    Month,
    Year
}
