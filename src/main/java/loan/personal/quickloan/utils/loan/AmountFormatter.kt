package loan.personal.quickloan.utils.loan

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

/**
 * Amounts as the screens show them: "," between thousands, "." before the decimals, no currency
 * sign (the fields show the unit themselves, and some results go back into inputs that are parsed
 * again). The currency code fixes how many decimals money keeps: 2 for most, 0 for JPY, 2 when
 * the code is "" or unknown.
 */
object AmountFormatter {

    /**
     * amount with the currency's decimals, rounded half up. When the text would be longer than
     * maxLength characters the decimals are dropped one by one to fit; the whole part is never
     * cut, so a large amount may still be longer.
     */
    @JvmStatic
    @JvmOverloads
    fun format(amount: Double, code: String, maxLength: Int = 12): String {
        var digits = currencyDigits(code)
        var text = pattern(digits, digits, true).format(amount)
        while (text.length > maxLength && digits > 0) {
            digits--
            text = pattern(digits, digits, true).format(amount)
        }
        return text
    }

    /**
     * hasDot keeps the currency's decimals, else the amount is rounded to a whole number;
     * hasSpace separates the thousands.
     */
    @JvmStatic
    fun format(amount: Double, code: String, hasDot: Boolean, hasSpace: Boolean): String {
        val digits = if (hasDot) currencyDigits(code) else 0
        return pattern(digits, digits, hasSpace).format(amount)
    }

    @JvmStatic
    @JvmOverloads
    fun formatAmount(amount: Double, code: String, maxLength: Int = 12): String =
        format(amount, code, maxLength)

    /** A rate: up to maxFractionDigits decimals, trailing zeros dropped. */
    @JvmStatic
    fun formatRate(amount: Double, code: String, maxFractionDigits: Int): String =
        pattern(0, maxFractionDigits, true).format(amount)

    private fun currencyDigits(code: String): Int = try {
        Currency.getInstance(code).defaultFractionDigits.coerceAtLeast(0)
    } catch (e: IllegalArgumentException) {
        2
    }

    private fun pattern(minFraction: Int, maxFraction: Int, grouping: Boolean): DecimalFormat =
        DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US)).apply {
            minimumFractionDigits = minFraction
            maximumFractionDigits = maxFraction
            isGroupingUsed = grouping
            roundingMode = RoundingMode.HALF_UP
        }
}
