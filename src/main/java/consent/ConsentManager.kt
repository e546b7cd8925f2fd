package consent

import android.content.Context

/**
 * Reads the IAB TCF consent strings that the consent SDK stores. Each string holds one '0' or '1'
 * per purpose or vendor, the first character being number 1.
 */
class ConsentManager private constructor(val context: Context) {

    companion object {
        @Volatile
        private var instance: ConsentManager? = null

        fun getInstance(context: Context): ConsentManager =
            instance ?: synchronized(this) {
                instance ?: ConsentManager(context.applicationContext).also { instance = it }
            }

        /**
         * True when the character for number [index] (1-based) is '1'.
         */
        fun hasAttribute(input: String, index: Int): Boolean =
            input.length >= index && input[index - 1] == '1'

        /**
         * Every purpose must have consent, and the vendor must have consent too.
         */
        fun hasConsentFor(purposeConsents: String, purposes: List<Int>, hasVendorConsent: Boolean): Boolean =
            purposes.all { hasAttribute(purposeConsents, it) } && hasVendorConsent

        /**
         * Every purpose must be covered either by consent (purpose and vendor) or by legitimate
         * interest (purpose and vendor).
         */
        fun hasConsentOrLegitimateInterestFor(
            purposeConsents: String,
            purposeLegitimateInterests: String,
            hasVendorConsent: Boolean,
            purposes: List<Int>,
            hasVendorLegitimateInterest: Boolean
        ): Boolean = purposes.all {
            (hasAttribute(purposeConsents, it) && hasVendorConsent) ||
                (hasAttribute(purposeLegitimateInterests, it) && hasVendorLegitimateInterest)
        }
    }
}
