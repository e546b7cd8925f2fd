package app.messages;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import loan.personal.quickloan.R;
import loan.personal.quickloan.model.CurrencyItem;

/**
 * The currencies the app offers, in display order, and the database's Date converters. Every
 * screen matches the saved currency code (AppPrefs.getCurrency()) against this list, so the
 * default code "INR" must stay in it; the flag pictures are assets flags/CODE.png.
 */
public final class CurrencyProvider {

    public static final List<CurrencyItem> currencies = Collections.unmodifiableList(Arrays.asList(
            new CurrencyItem(),
            new CurrencyItem("US Dollar", "USD", "$", R.drawable.ic_currency_usd),
            new CurrencyItem("Euro", "EUR", "\u20ac", R.drawable.ic_currency_eur),
            new CurrencyItem("British Pound", "GBP", "\u00a3", R.drawable.ic_currency_gbp),
            new CurrencyItem("Japanese Yen", "JPY", "\u00a5", R.drawable.ic_currency_jpy),
            new CurrencyItem("Chinese Yuan", "CNY", "\u5143", R.drawable.ic_currency_cny),
            new CurrencyItem("Australian Dollar", "AUD", "A$", R.drawable.ic_currency_aud),
            new CurrencyItem("Canadian Dollar", "CAD", "C$", R.drawable.ic_currency_cad),
            new CurrencyItem("UAE Dirham", "AED", "AED", R.drawable.ic_currency_aed),
            new CurrencyItem("Saudi Riyal", "SAR", "SAR", R.drawable.ic_currency_sar),
            new CurrencyItem("Brazilian Real", "BRL", "R$", R.drawable.ic_currency_brl),
            new CurrencyItem("Thai Baht", "THB", "\u0e3f", R.drawable.ic_currency_thb)));

    /** A fresh list each call, so callers may sort or filter it in place. */
    public static ArrayList<CurrencyItem> getCurrencies() {
        return new ArrayList<>(currencies);
    }

    public static ArrayList<CurrencyItem> currencies() {
        return getCurrencies();
    }

    public static ArrayList<CurrencyItem> getAll() {
        return getCurrencies();
    }

    public static ArrayList<CurrencyItem> currencyList() {
        return getCurrencies();
    }

    public static ArrayList<CurrencyItem> getCurrencyList() {
        return getCurrencies();
    }

    public static ArrayList<CurrencyItem> loadCurrencies() {
        return getCurrencies();
    }

    /** The list shown with flag pictures (assets flags/CODE.png) in the currency pickers. */
    public static ArrayList<CurrencyItem> getFlagCurrencies() {
        return getCurrencies();
    }

    /** time_create column: epoch milliseconds to Date; null stays null. */
    @TypeConverter
    public static Date toDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }

    @TypeConverter
    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }
}
