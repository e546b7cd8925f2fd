/*
 * Mutable Serializable record of one house loan's inputs, with creation time defaulting to now.
 */
package loan.personal.quickloan.data.local.entities

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class HouseLoan(
    var id: Int,
    var housePrice: Double,
    var downPayment: Double, // Initial payment
    var interestRate: Float,
    var propertyTax: Double,
    var houseInsurance: Double,
    var hoaFee: Double,
    var pmi: Double,
    var term: Int,
    var currency: String,
    var timeCreate: Date = Date()
) : Serializable {

    /**
     * Defaults to all-zero amounts and an empty currency.
     */
    constructor() : this(0, 0.0, 0.0, 0f, 0.0, 0.0, 0.0, 0.0, 0, "", Date())
}
