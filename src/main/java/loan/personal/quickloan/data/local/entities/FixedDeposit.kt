/*
 * Holds one fixed deposit record, adding an Int frequency to the loan fields.
 */
package loan.personal.quickloan.data.local.entities

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class FixedDeposit(
    var id: Int,
    var amount: Double,
    var interestRate: Float,
    var timeStart: String,
    var loanTerm: Int,
    var frequency: Int,
    var termTime: String,
    var currency: String,
    var timeCreate: Date = Date()
) : Serializable {
    /**
     * Blank instance sets frequency to 1, not 0.
     */
    constructor() : this(0, 0.0, 0F, "", 0, 1, "", "", Date())
}
