/*
 * Keeps the app's settings in one shared SharedPreferences: ad and screen toggles, usage counters,
 * saved amounts, the chosen language and currency, and cash-count limits. Each Pair constant names
 * a key and the value read while that key is absent. Getters read through these pairs, and setters
 * write through an Editor with apply(). The static preferences field must be assigned before any
 * method runs, because every accessor dereferences it. Getters exist for only some keys, setters
 * for fewer, and a key written with one type must be read with the same typed getter.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import kotlin.collections.ArraysKt;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Static holder of preference keys and accessors. Each Pair holds the key first and its default
 * second, and getters pass that default so an absent key reads as it. Callers reach it through
 * the object AppPrefs (AppPrefs.kt), which gives Kotlin read-write properties over these keys.
 */
abstract class AppPrefsStore {
    /**
     * Shared by every accessor and assigned from outside this class; any call made while it is
     * still null throws NullPointerException.
     */
    public static SharedPreferences preferences;

    /**
     * getLanguage2 returns the device language only when it appears in this list and no language
     * has been stored.
     */
    public static final String[] languages = new String[]{"en", "ar", "pt", "hi", "th"};

    /**
     * Integer counters that start at 0 until a setter stores a value.
     */
    public static final Pair<String, Integer> openHomeCounter = new Pair<>("open_home_counter", 0);
    public static final Pair<String, Integer> countRate = new Pair<>("count_rate", 0);
    public static final Pair<String, Boolean> alreadyClickObAds = new Pair<>("already_click_ob_ads", false);
    public static final Pair<String, Boolean> alreadyClickLanguageAds = new Pair<>("already_click_language_ads", false);
    /**
     * An empty stored value counts as "nothing chosen" in getLanguage2, which then falls back to
     * the device language.
     */
    public static final Pair<String, String> lang = new Pair<>("lang", "");
    public static final Pair<String, String> currency = new Pair<>("currency", "");
    public static final Pair<String, Boolean> nativeLanguage = new Pair<>("native_language", true);
    public static final Pair<String, Boolean> secondNativeLanguageAds = new Pair<>("second_native_language_ads", true);
    public static final Pair<String, Boolean> nativeOb1 = new Pair<>("native_ob1", true);
    public static final Pair<String, Boolean> nativeOb3 = new Pair<>("native_ob3", true);

    public static final Pair<String, Boolean> isFirstOpenApp = new Pair<>("is_first_open_app", true);
    public static final Pair<String, Boolean> isBackHome = new Pair<>("is_back_home", false);

    /**
     * The key is "inters_all", not the field name, and getIntersAll reads it under that key.
     */
    public static final Pair<String, Boolean> far_intersAll = new Pair<>("inters_all", true);

    public static final Pair<String, Boolean> nativeHome = new Pair<>("native_home", true);
    public static final Pair<String, Boolean> nativeHistory = new Pair<>("native_history", true);
    public static final Pair<String, Boolean> nativePersonal = new Pair<>("native_personal", true);
    public static final Pair<String, Boolean> nativePersonalDetail = new Pair<>("native_personal_detail", true);


    public static final Pair<String, Boolean> nativeHouse = new Pair<>("native_house", true);
    public static final Pair<String, Boolean> nativeCar = new Pair<>("native_car", true);
    public static final Pair<String, Boolean> nativeCurrency = new Pair<>("native_currency", true);
    public static final Pair<String, Boolean> nativeBusiness = new Pair<>("native_business", true);
    public static final Pair<String, Boolean> nativeFixedDeposit = new Pair<>("native_fixed_deposit", true);
    public static final Pair<String, Boolean> nativeRecurringDeposit = new Pair<>("native_recurring_deposit", true);
    public static final Pair<String, Boolean> nativeMoreFunc = new Pair<>("native_more_func", true);
    public static final Pair<String, Boolean> nativeSipCalculator = new Pair<>("native_sip_calculator", true);
    public static final Pair<String, Boolean> nativeSimpleInterest = new Pair<>("native_simple_interest", true);
    public static final Pair<String, Boolean> nativePublicProvident = new Pair<>("native_public_provident", true);
    public static final Pair<String, Boolean> nativePostOffice = new Pair<>("native_post_office", true);

    public static final Pair<String, Boolean> appResumeAds = new Pair<>("app_resume_ads", true);
    /**
     * Stored as a long, so it must be read with getLong; reading a value of another stored type
     * throws ClassCastException.
     */
    public static final Pair<String, Long> reloadBanner = new Pair<>("reload_banner", 30000L);
    public static final Pair<String, Boolean> homeBannerCollapseAds = new Pair<>("home_banner_collapse_ads", true);
    public static final Pair<String, Boolean> homeCollapseBannerMode = new Pair<>("home_collapse_banner_mode", false);

    public static final Pair<String, Boolean> splashInter = new Pair<>("splash_inter", true);
    /**
     * An Integer pair, so this value must be written and read with putInt and getInt, not as a
     * long.
     */
    public static final Pair<String, Integer> safeTimeoutForOtherInters = new Pair<>("safe_timeout_for_other_inters", 15000);

    /**
     * Amounts are kept as text, with "" while nothing is saved; any numeric parsing happens in
     * callers.
     */
    public static final Pair<String, String> loanAmount = new Pair<>("loan_amount", "");
    public static final Pair<String, String> personalAmount = new Pair<>("personal_amount", "");
    public static final Pair<String, String> carAmount = new Pair<>("car_amount", "");
    public static final Pair<String, String> businessAmount = new Pair<>("business_amount", "");
    public static final Pair<String, String> houseAmount = new Pair<>("house_amount", "");
    public static final Pair<String, String> fixedDeposit = new Pair<>("fixed_deposit", "");
    public static final Pair<String, String> recurringDeposit = new Pair<>("recurring_deposit", "");

    /**
     * -1 is the value read while no choice has been stored for these two keys.
     */
    public static final Pair<String, Integer> employmentStatus = new Pair<>("employment_status", -1);
    public static final Pair<String, Integer> lookingLoan = new Pair<>("looking_loan", -1);

    public static final Pair<String, Boolean> interHome = new Pair<>("inter_home", false);
    public static final Pair<String, Boolean> interBackHome = new Pair<>("inter_back_home", false);
    public static final Pair<String, Boolean> interNext = new Pair<>("inter_next", true);

    /**
     * getCashCountLimit parses this as two integers joined by "|", so the default and any stored
     * value must keep that form.
     */
    public static final Pair<String, String> cashCountLimit = new Pair<>("cash_count_limit", "3|2");
    /**
     * Read with getLong, with 0 while nothing is stored.
     */
    public static final Pair<String, Long> lastTimeCount = new Pair<>("last_time_count", 0L);
    public static final Pair<String, Integer> countUsingCashCount = new Pair<>("count_using_cash_count", 0);
    public static final Pair<String, String> cashCountEndpoint = new Pair<>("cash_count_endpoint", "https://api.example");

    public static final Pair<String, Boolean> shouldShowInstructionOnFirstTry = new Pair<>("should_show_instruction_on_first_try", true);

    public static final Pair<String, String> nativeLanguageSize = new Pair<>("native_language_size", "large");
    public static final Pair<String, String> nativeCurrencySize = new Pair<>("native_currency_size", "medium");
    public static final Pair<String, String> nativePersonalPlanSize = new Pair<>("native_personal_plan_size", "medium");
    public static final Pair<String, String> nativePersonalHistorySize = new Pair<>("native_personal_history_size", "medium");
    public static final Pair<String, String> nativePersonalDetailSize = new Pair<>("native_personal_detail_size", "medium");


    /**
     * apply() updates the in-memory values at once, so a getter called right after sees the new
     * count, while the disk write runs in the background with no result reported.
     */
    @SuppressLint("ApplySharedPref")
    public static void setOpenHomeCounter(int counter) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(openHomeCounter.getFirst(), counter);
        editor.apply();
    }

    @SuppressLint("ApplySharedPref")
    public static void setCountRate(int counter) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(countRate.getFirst(), counter);
        editor.apply();
    }

    @SuppressLint("ApplySharedPref")
    public static void setAlreadyClickObAds(boolean already) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(alreadyClickObAds.getFirst(), already);
        editor.apply();
    }

    @SuppressLint("ApplySharedPref")
    public static void setAlreadyClickLanguageAds(boolean already) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(alreadyClickLanguageAds.getFirst(), already);
        editor.apply();
    }

    @SuppressLint("ApplySharedPref")
    public static void setCurrency(@NotNull String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(currency.getFirst(), value);
        editor.apply();
    }

    /**
     * Only ever writes false; nothing in this class writes true, so the flag reads true again only
     * after the key is removed.
     */
    @SuppressLint("ApplySharedPref")
    public static void resetFirstOpenApp() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(isFirstOpenApp.getFirst(), false);
        editor.apply();
    }

    /**
     * Sets the flag to true; no method here clears it.
     */
    @SuppressLint("ApplySharedPref")
    public static void setBackHome() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(isBackHome.getFirst(), true);
        editor.apply();
    }

    /**
     * Per Android's Editor contract, passing null removes the key, so getLanguage2 then reads the
     * default again.
     */
    @SuppressLint("ApplySharedPref")
    public static void setLang(String l) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(lang.getFirst(), l);
        editor.apply();
    }

    @SuppressLint("ApplySharedPref")
    public static void setEmploymentStatus(int v) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(employmentStatus.getFirst(), v);
        editor.apply();
    }

    @SuppressLint("ApplySharedPref")
    public static void setLookingLoan(int v) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(lookingLoan.getFirst(), v);
        editor.apply();
    }

    @SuppressLint("ApplySharedPref")
    public static void setCountUsingCashCount(int v) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(countUsingCashCount.getFirst(), v);
        editor.apply();
    }

    /**
     * Returns 0 until setOpenHomeCounter stores a value.
     */
    public static int getOpenHomeCounter() {
        return preferences.getInt(openHomeCounter.getFirst(), openHomeCounter.getSecond());
    }

    public static int getCountRate() {
        return preferences.getInt(countRate.getFirst(), countRate.getSecond());
    }

    /**
     * The null check makes the result always non-null, falling back to the empty default.
     */
    public static String getCurrency() {
        String string = preferences.getString(currency.getFirst(), currency.getSecond());
        return string == null ? currency.getSecond() : string;
    }

    /**
     * Resolves the language in two steps. A stored non-empty code is returned as is, even if it is
     * not in languages. With nothing stored, the device language is returned when it is listed,
     * otherwise the empty default. For example, nothing stored on an "ar" device gives "ar", while
     * a "fr" device gives "".
     */
    public static String getLanguage2() {
        String language = preferences.getString(lang.getFirst(), lang.getSecond());
        // Locale.getLanguage() gives the lowercase language code, which is the same form as the
        // entries in languages.
        String systemLang = Locale.getDefault().getLanguage();
        Boolean isInTheCountry = ArraysKt.contains(languages, systemLang);

        // nothing chosen yet: use the system language if it is supported
        if (Objects.equals(language, "")) {
            if (isInTheCountry) return systemLang;
            return lang.getSecond();
        }

        return language;
    }

    /**
     * Every native-ad getter below follows the same pattern, returning the Pair's default while
     * its key is absent.
     */
    public static boolean getSecondNativeLanguageAds() {
        return preferences.getBoolean(secondNativeLanguageAds.getFirst(), secondNativeLanguageAds.getSecond());
    }

    public static boolean getNativeLanguage() {
        return preferences.getBoolean(nativeLanguage.getFirst(), nativeLanguage.getSecond());
    }

    public static boolean getNativeOb1() {
        return preferences.getBoolean(nativeOb1.getFirst(), nativeOb1.getSecond());
    }

    public static boolean getNativeOb3() {
        return preferences.getBoolean(nativeOb3.getFirst(), nativeOb3.getSecond());
    }

    public static boolean getNativeHome() {
        return preferences.getBoolean(nativeHome.getFirst(), nativeHome.getSecond());
    }

    public static boolean getNativeHistory() {
        return preferences.getBoolean(nativeHistory.getFirst(), nativeHistory.getSecond());
    }

    public static boolean getNativePersonal() {
        return preferences.getBoolean(nativePersonal.getFirst(), nativePersonal.getSecond());
    }

    public static boolean getNativePersonalDetail() {
        return preferences.getBoolean(nativePersonalDetail.getFirst(), nativePersonalDetail.getSecond());
    }

    public static boolean getNativeCurrency() {
        return preferences.getBoolean(nativeCurrency.getFirst(), nativeCurrency.getSecond());
    }

    public static boolean getNativeHouse() {
        return preferences.getBoolean(nativeHouse.getFirst(), nativeHouse.getSecond());
    }

    public static boolean getNativeCar() {
        return preferences.getBoolean(nativeCar.getFirst(), nativeCar.getSecond());
    }

    public static boolean getNativeBusiness() {
        return preferences.getBoolean(nativeBusiness.getFirst(), nativeBusiness.getSecond());
    }

    public static boolean getNativeFixedDeposit() {
        return preferences.getBoolean(nativeFixedDeposit.getFirst(), nativeFixedDeposit.getSecond());
    }

    public static boolean getNativeRecurringDeposit() {
        return preferences.getBoolean(nativeRecurringDeposit.getFirst(), nativeRecurringDeposit.getSecond());
    }

    public static boolean getNativeMoreFunc() {
        return preferences.getBoolean(nativeMoreFunc.getFirst(), nativeMoreFunc.getSecond());
    }

    public static boolean getNativeSipCalculator() {
        return preferences.getBoolean(nativeSipCalculator.getFirst(), nativeSipCalculator.getSecond());
    }

    public static boolean getNativeSimpleInterest() {
        return preferences.getBoolean(nativeSimpleInterest.getFirst(), nativeSimpleInterest.getSecond());
    }

    public static boolean getNativePublicProvident() {
        return preferences.getBoolean(nativePublicProvident.getFirst(), nativePublicProvident.getSecond());
    }

    public static boolean getNativePostOffice() {
        return preferences.getBoolean(nativePostOffice.getFirst(), nativePostOffice.getSecond());
    }

    /**
     * Reads the "inters_all" key through the far_intersAll pair.
     */
    public static boolean getIntersAll() {
        return preferences.getBoolean(far_intersAll.getFirst(), far_intersAll.getSecond());
    }

    /**
     * Guards against null like getCurrency, so the result falls back to the pair's default.
     */
    public static String getNativeLanguageSize() {
        String string = preferences.getString(nativeLanguageSize.getFirst(), nativeLanguageSize.getSecond());
        return string == null ? nativeLanguageSize.getSecond() : string;
    }

    /**
     * Returns "" while nothing is stored; no setter in this class writes loanAmount.
     */
    public static String getLoanAmount() {
        return preferences.getString(loanAmount.getFirst(), loanAmount.getSecond());
    }

    public static String getPersonalAmount() {
        return preferences.getString(personalAmount.getFirst(), personalAmount.getSecond());
    }

    /**
     * Unlike the setters above, this one has no lint suppression, but it writes the same way,
     * through apply().
     */
    public static void setPersonalAmount(String p) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(personalAmount.getFirst(), p);
        editor.apply();
    }

    /**
     * The amount getters from here to getRecurringDeposit return the stored text, or "" while
     * nothing is stored.
     */
    public static String getCarAmount() {
        return preferences.getString(carAmount.getFirst(), carAmount.getSecond());
    }

    public static String getBusinessAmount() {
        return preferences.getString(businessAmount.getFirst(), businessAmount.getSecond());
    }

    public static String getHouseAmount() {
        return preferences.getString(houseAmount.getFirst(), houseAmount.getSecond());
    }

    public static String getFixedDeposit() {
        return preferences.getString(fixedDeposit.getFirst(), fixedDeposit.getSecond());
    }

    public static String getRecurringDeposit() {
        return preferences.getString(recurringDeposit.getFirst(), recurringDeposit.getSecond());
    }

    public static boolean getHomeCollapseBannerMode() {
        return preferences.getBoolean(homeCollapseBannerMode.getFirst(), homeCollapseBannerMode.getSecond());
    }

    /**
     * interHome and interBackHome default to false, while interNext defaults to true.
     */
    public static boolean getInterHome() {
        return preferences.getBoolean(interHome.getFirst(), interHome.getSecond());
    }

    public static boolean getInterBackHome() {
        return preferences.getBoolean(interBackHome.getFirst(), interBackHome.getSecond());
    }

    public static boolean getInterNext() {
        return preferences.getBoolean(interNext.getFirst(), interNext.getSecond());
    }

    /**
     * The key and default are literals here rather than a Pair constant, so a change to either
     * must be made in this line.
     */
    public static boolean getNativeCcResult() {
        return preferences.getBoolean("native_cc_result", true);
    }

    /**
     * Splits the stored text on "|" and parses the first two parts. The default "3|2" becomes
     * Pair(3, 2). A value with no "|" throws IndexOutOfBoundsException, and a part that is not a
     * plain integer, such as " 3", throws NumberFormatException. Parts after the second, as in
     * "3|2|1", are ignored.
     */
    public static Pair<Integer, Integer> getCashCountLimit() {
        String string = preferences.getString(cashCountLimit.getFirst(), cashCountLimit.getSecond());
        // getString returns null only when null is what the store holds; this falls back to the
        // default so the split never gets null.
        if (string == null) {
            string = cashCountLimit.getSecond();
        }
        // stored as "first|second"
        List<?> limit = StringsKt.split(string, new String[]{"|"}, false, 0);

        return new Pair<>(Integer.parseInt((String) limit.get(0)), Integer.parseInt((String) limit.get(1)));
    }

    /**
     * Read as a long with 0 while absent, so it must be written with putLong elsewhere.
     */
    public static long getLastTimeCount() {
        return preferences.getLong(lastTimeCount.getFirst(), lastTimeCount.getSecond());
    }

    /**
     * Pairs with setCountUsingCashCount and returns 0 until that setter stores a value.
     */
    public static int getCountUsingCashCount() {
        return preferences.getInt(countUsingCashCount.getFirst(), countUsingCashCount.getSecond());
    }
}
