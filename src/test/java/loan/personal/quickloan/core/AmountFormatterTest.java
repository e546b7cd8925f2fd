/*
 * Calls AmountFormatter directly, with no Android runtime, to pin its output: comma grouping, each
 * currency's number of decimals, a maximum length that drops decimals before the whole part, the
 * two boolean switches, and rate formatting.
 */
package loan.personal.quickloan.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import loan.personal.quickloan.utils.loan.AmountFormatter;

/** The display rules of AmountFormatter. */
public class AmountFormatterTest {
    @Test
    public void moneyKeepsTheCurrencysDecimals() {
        // The two-argument form still rounds to the currency's two decimals: .891 becomes .89.
        assertEquals("1,234,567.89", AmountFormatter.format(1234567.891, "INR"));
        assertEquals("1,266.77", AmountFormatter.format(1266.7711538, "USD", 12));
        assertEquals("1,000.00", AmountFormatter.format(1000, "EUR", 12));
        // the yen has no minor unit
        assertEquals("1,234,568", AmountFormatter.format(1234567.5, "JPY", 12));
    }

    @Test
    public void decimalsGiveWayToMaxLength() {
        // "123,456,789.56" is 14 characters: both decimals go, rounded half up
        assertEquals("123,456,790", AmountFormatter.format(123456789.555, "USD", 12));
        // "12,345.67" is 9 characters against a maximum of 8, so one decimal goes, rounded.
        assertEquals("12,345.7", AmountFormatter.format(12345.67, "USD", 8));
        // the whole part is never cut
        assertEquals("999,999,999,999", AmountFormatter.formatAmount(999999999999.0, "USD", 12));
    }

    @Test
    public void dotAndSpaceSwitches() {
        assertEquals("1,234.50", AmountFormatter.format(1234.5, "USD", true, true));
        // With both switches off the result has no decimals and no grouping, and 1234.5 rounds to
        // 1235.
        assertEquals("1235", AmountFormatter.format(1234.5, "USD", false, false));
        assertEquals("1,235", AmountFormatter.format(1234.5, "", false, true));
        // 120 · 0.2 / 1.2 need not be exactly 20 in binary floating point, yet rounding to two
        // decimals still shows "20.00".
        assertEquals("20.00", AmountFormatter.format(120 * 0.2 / 1.2, "GBP", true, true));
    }

    @Test
    public void ratesShowUpToTheirDigits() {
        // A rate keeps up to 8 decimals, rounded (0.0123456789 → 0.01234568), and 83.5 is not
        // padded with zeros.
        assertEquals("0.01234568", AmountFormatter.formatRate(0.0123456789, "USD", 8));
        assertEquals("83.5", AmountFormatter.formatRate(83.5, "INR", 8));
    }
}
