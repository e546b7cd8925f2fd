/*
 * Pairs a token string with an image string as one request payload.
 */
package loan.personal.quickloan.model

import androidx.annotation.Keep

@Keep
data class CashCountRequest(
    var token: String, var image: String
)
