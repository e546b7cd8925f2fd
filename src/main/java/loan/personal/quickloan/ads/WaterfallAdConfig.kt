/*
 * One waterfall entry read from JSON: a type and its list of ad unit ids.
 */
package loan.personal.quickloan.ads

import androidx.annotation.Keep

@Keep
data class WaterfallAdConfig(
    val type: String,
    val units: List<String>

)
