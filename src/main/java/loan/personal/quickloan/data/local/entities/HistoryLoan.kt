/*
 * Holds one saved loan entry as a mutable Serializable record, with its typeLoan field carrying
 * one of the companion codes below.
 */
package loan.personal.quickloan.data.local.entities

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * Keep stops shrinking tools from removing or renaming this class and its fields.
 */
@Keep
data class HistoryLoan(
    var id: Int,
    var idSub: Int,
    var amount: Double,
    var interestRate: Float,
    var loanTerm: Int,
    var termTime: String,
    var currency: String,
    var typeLoan: Int,
    var timeCreate: Date = Date()
) : Serializable {

    /**
     * Defaults to zeros, empty strings, TYPE_PERSONAL and the current time.
     */
    constructor() : this(0, 0, 0.0, 0f, 0, "", "", TYPE_PERSONAL, Date())

    // Type of loan
    companion object {
        // Codes stored in typeLoan; zero means personal, which is also the default.
        const val TYPE_PERSONAL = 0
        const val TYPE_CAR = 1       // Car
        const val TYPE_BUSINESS = 2  // Business
        const val TYPE_HOUSE = 3     // House
        const val TYPE_FIXED_DEPOSIT = 4        // FixedDeposit
        const val TYPE_RECURRING_DEPOSIT = 5    // RecurringDeposit
    }
}
