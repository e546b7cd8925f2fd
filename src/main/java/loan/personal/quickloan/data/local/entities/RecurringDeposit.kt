/*
 * Holds one saved deposit record, with a creation date that defaults to construction time.
 */
package loan.personal.quickloan.data.local.entities

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class RecurringDeposit(
    var id: Int,
    var amount: Double,
    var interestRate: Float,
    var timeStart: String,
    var loanTerm: Int,
    var termTime:String,
    var currency: String,
    var timeCreate: Date = Date()
) : Serializable {
    /**
     * No-argument constructor with zero and empty values plus the current date.
     */
    constructor() : this(0, 0.0, 0.0f, "", 0, "", "", Date())
}
