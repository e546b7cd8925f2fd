/*
 * Holds one business loan record as a mutable, serializable value object.
 */
package loan.personal.quickloan.data.local.entities

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class BusinessLoan(
    var id: Int,
    var amount: Double,
    var interestRate: Float,
    var timeStart: String,
    var loanTerm: Int,
    var termTime: String,
    var currency: String,
    var timeCreate: Date = Date()
) : Serializable {
    /**
     * Empty instance: zeros, empty strings, and the current time as timeCreate.
     */
    constructor() : this(0, 0.0, 0f, "", 0, "", "", Date())
}
