/*
 * Routes reads and writes to the SharedPreferences held by AppPrefsStore. Plain keys are read by
 * get, which looks the key up in the map of all stored entries and falls back to the pair's
 * default, and written by put, which picks the typed setter from the value's runtime type.
 * Properties delegated to Pref call get and put on every access and cache nothing; the other
 * accessors call AppPrefsStore's own methods. Writes end in apply(), which updates the in-memory
 * values at once and saves to disk in the background.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The preferences under the names callers use. Keys, defaults and the accessors with rules of
 * their own live in AppPrefs.java (AppPrefsStore); this object gives Kotlin read-write properties
 * over them and Java the static getX/setX/isX calls. Some names share one key: runOnOpenCount is
 * openHomeCounter, homeReturnState is countRate, the *Plus names and the is*Enabled calls are the
 * plain flags, and the dataStore* calls are the language, first-open and currency accessors.
 */
object AppPrefs {
    /**
     * Assigning here replaces the store's instance, so this object and AppPrefsStore read and
     * write the same preferences from then on.
     */
    @JvmStatic
    var preferences: SharedPreferences
        get() = AppPrefsStore.preferences
        set(value) {
            AppPrefsStore.preferences = value
        }

    /** Reads a key as the type of its default; an absent key reads as the default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(pref: Pair<String, T>): T = (preferences.all[pref.first] ?: pref.second) as T

    /**
     * Boolean, Int and Long values get their own setters; any other value is written as its
     * toString() text. A null value goes through putString with null, which removes the key, so
     * the next get returns the pair's default.
     */
    @JvmStatic
    fun <T> put(pref: Pair<String, T>, value: T) = edit {
        when (value) {
            is Boolean -> putBoolean(pref.first, value)
            is Int -> putInt(pref.first, value)
            is Long -> putLong(pref.first, value)
            else -> putString(pref.first, value?.toString())
        }
    }

    /** Runs block on an editor and applies it. */
    @JvmStatic
    fun edit(block: SharedPreferences.Editor.() -> Unit) = preferences.edit().apply(block).apply()

    /**
     * Lets a var be declared "by Pref(pair)", so reads call get(pair) and writes call put(pair,
     * value). The property's type must match what is stored, because get casts without checking.
     */
    private class Pref<T>(private val pref: Pair<String, T>) : ReadWriteProperty<Any?, T> {
        // Each read asks for the whole entry map through preferences.all, so reading these
        // properties many times in a row repeats that work.
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = get(pref)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = put(pref, value)
    }

    // keys that callers read as (key, default) pairs
    @JvmField val LOAN_AMOUNT: Pair<String, String> = AppPrefsStore.loanAmount
    /**
     * These are the same pair objects that AppPrefsStore holds, exposed as fields so Java code can
     * pass them to get and put.
     */
    @JvmField val alreadyClickObAdsPref: Pair<String, Boolean> = AppPrefsStore.alreadyClickObAds
    @JvmField val alreadyClickLanguageAds: Pair<String, Boolean> = AppPrefsStore.alreadyClickLanguageAds
    @JvmField val reloadBanner: Pair<String, Long> = AppPrefsStore.reloadBanner
    @JvmField val shouldShowInstructionOnFirstTry: Pair<String, Boolean> = AppPrefsStore.shouldShowInstructionOnFirstTry
    @JvmField val nativeCurrencySize: Pair<String, String> = AppPrefsStore.nativeCurrencySize
    @JvmField val nativePersonalDetailSize: Pair<String, String> = AppPrefsStore.nativePersonalDetailSize
    @JvmField val nativePersonalHistorySize: Pair<String, String> = AppPrefsStore.nativePersonalHistorySize

    // counters
    var openHomeCounter: Int by Pref(AppPrefsStore.openHomeCounter)
    /**
     * Because the key is shared, code that raises both counters for one event counts it twice. For
     * example, both read 2, each is raised once, and both then read 4.
     */
    var runOnOpenCount: Int by Pref(AppPrefsStore.openHomeCounter)
    /**
     * The getter is renamed because its default name, getCountRate, would have the same JVM
     * signature as the static function below. The setter keeps the name setCountRate.
     */
    @get:JvmName("countRateValue")
    var countRate: Int by Pref(AppPrefsStore.countRate)
    /**
     * Reads through AppPrefsStore.getCountRate, not through the Pref delegate that countRate uses.
     */
    val homeReturnState: Int get() = getCountRate()
    var lastTimeCount: Long by Pref(AppPrefsStore.lastTimeCount)
    var countUsingCashCount: Int by Pref(AppPrefsStore.countUsingCashCount)

    @JvmStatic fun getCountRate(): Int = AppPrefsStore.getCountRate()

    /** Where the cash count service is; tests point it at a local stand-in. */
    var cashCountEndpoint: String by Pref(AppPrefsStore.cashCountEndpoint)

    /** (uses, minutes) of the cash count limit, stored as "uses|minutes". */
    val cashCountLimit: Pair<Int, Int> get() = AppPrefsStore.getCashCountLimit()

    // one-way flags
    val isBackHome: Boolean get() = get(AppPrefsStore.isBackHome)
    @JvmStatic fun setBackHome() = AppPrefsStore.setBackHome()
    /**
     * Makes the same call as setBackHome, so the two names have one effect.
     */
    @JvmStatic fun updateHomeReturnState() = AppPrefsStore.setBackHome()
    /**
     * Reads the stored value directly through get; an absent key gives the default held in the
     * AppPrefsStore.isFirstOpenApp pair.
     */
    @JvmStatic fun isFirstOpenApp(): Boolean = get(AppPrefsStore.isFirstOpenApp)
    @JvmStatic fun dataStoreFirstOpen() = AppPrefsStore.resetFirstOpenApp()
    @JvmStatic fun setAlreadyClickObAds(value: Boolean) = AppPrefsStore.setAlreadyClickObAds(value)
    @JvmStatic fun setAlreadyClickLanguageAds(value: Boolean) = AppPrefsStore.setAlreadyClickLanguageAds(value)

    // currency and language
    @get:JvmName("currencyValue") @set:JvmName("currencyValue")
    var currency: String
        get() = getCurrency()
        set(value) = setCurrency(value)
    /**
     * The currency property's getter and setter are both renamed currencyValue on the JVM, because
     * these functions already use the names getCurrency and setCurrency.
     */
    @JvmStatic fun getCurrency(): String = AppPrefsStore.getCurrency()
    @JvmStatic fun getCurrencyCode(): String = AppPrefsStore.getCurrency()
    @JvmStatic fun setCurrency(value: String) = AppPrefsStore.setCurrency(value)
    @JvmStatic fun dataStoreCurrency(value: String) = AppPrefsStore.setCurrency(value)

    /**
     * Renamed for the same reason: getLanguage2 below would clash with the default getter name.
     */
    @get:JvmName("language2Value")
    val language2: String? get() = getLanguage2()
    @JvmStatic fun getLanguage2(): String? = AppPrefsStore.getLanguage2()
    /** The stored choice itself, "" while none is stored. */
    @JvmStatic fun dataStoreLangGlobal(): String = get(AppPrefsStore.lang)
    @JvmStatic fun dataStoreLang(value: String?) = AppPrefsStore.setLang(value)

    // amounts typed on the input screens
    @get:JvmName("loanAmountValue")
    var loanAmount: String? by Pref(AppPrefsStore.loanAmount)
    /**
     * loanAmount's getter is renamed loanAmountValue to leave this name free. The property reads
     * the pair directly through get, while this function goes through AppPrefsStore.getLoanAmount.
     */
    @JvmStatic fun getLoanAmount(): String? = AppPrefsStore.getLoanAmount()
    /**
     * Only the setter is renamed, because setPersonalAmount below already uses that name; the
     * getter stays getPersonalAmount.
     */
    @set:JvmName("personalAmountValue")
    var personalAmount: String? by Pref(AppPrefsStore.personalAmount)
    @JvmStatic fun setPersonalAmount(value: String?) = AppPrefsStore.setPersonalAmount(value)
    @JvmStatic fun savePersonalAmount(value: String?) = AppPrefsStore.setPersonalAmount(value)
    /**
     * These amounts are nullable: assigning null removes the key through put, so the next read
     * gives the pair's default again.
     */
    var carAmount: String? by Pref(AppPrefsStore.carAmount)
    var businessAmount: String? by Pref(AppPrefsStore.businessAmount)
    var houseAmount: String? by Pref(AppPrefsStore.houseAmount)
    var recurringDeposit: String? by Pref(AppPrefsStore.recurringDeposit)
    @JvmStatic fun getFixedDeposit(): String? = AppPrefsStore.getFixedDeposit()
    @JvmStatic fun setEmploymentStatus(value: Int) = AppPrefsStore.setEmploymentStatus(value)
    @JvmStatic fun setLookingLoan(value: Int) = AppPrefsStore.setLookingLoan(value)

    // interstitial switches
    @JvmStatic val intersAll: Boolean get() = AppPrefsStore.getIntersAll()
    val showInterAllPlus: Boolean get() = AppPrefsStore.getIntersAll()
    @get:JvmName("interHomeValue")
    val interHome: Boolean get() = getInterHome()
    @JvmStatic fun getInterHome(): Boolean = AppPrefsStore.getInterHome()
    /**
     * Reads the same switch as intersAll, not a key of its own.
     */
    @JvmStatic fun getInterPreload(): Boolean = AppPrefsStore.getIntersAll()
    @JvmStatic fun getInterBackHome(): Boolean = AppPrefsStore.getInterBackHome()
    /**
     * Reads the same switch as getInterBackHome.
     */
    @JvmStatic fun getCarBackInters(): Boolean = AppPrefsStore.getInterBackHome()
    val showInterBackHomePlus: Boolean get() = AppPrefsStore.getInterBackHome()
    @JvmStatic fun getInterNext(): Boolean = AppPrefsStore.getInterNext()
    @JvmStatic fun getCarNextInters(): Boolean = AppPrefsStore.getInterNext()
    /**
     * getInterResults and getInterSimpleInterest both read the next switch, like getInterNext and
     * getCarNextInters.
     */
    @JvmStatic fun getInterResults(): Boolean = AppPrefsStore.getInterNext()
    @JvmStatic fun getInterSimpleInterest(): Boolean = AppPrefsStore.getInterNext()
    val showInterNextPlus: Boolean get() = AppPrefsStore.getInterNext()
    /**
     * These four read their keys directly through get; an absent key gives the default held in the
     * pair.
     */
    val splashInter: Boolean get() = get(AppPrefsStore.splashInter)
    val safeTimeoutForOtherInters: Int get() = get(AppPrefsStore.safeTimeoutForOtherInters)
    val appResumeAds: Boolean get() = get(AppPrefsStore.appResumeAds)
    val isHomeBannerCollapseAds: Boolean get() = get(AppPrefsStore.homeBannerCollapseAds)
    val homeCollapseBannerMode: Boolean get() = AppPrefsStore.getHomeCollapseBannerMode()

    // native ad switches and sizes
    @JvmStatic val nativeHome: Boolean get() = AppPrefsStore.getNativeHome()
    @JvmStatic val nativePersonal: Boolean get() = AppPrefsStore.getNativePersonal()
    @JvmStatic val nativeCar: Boolean get() = AppPrefsStore.getNativeCar()
    @JvmStatic val nativeBusiness: Boolean get() = AppPrefsStore.getNativeBusiness()
    @JvmStatic val nativeCurrency: Boolean get() = AppPrefsStore.getNativeCurrency()
    @JvmStatic val nativeMoreFunc: Boolean get() = AppPrefsStore.getNativeMoreFunc()
    val nativeMoreFuncPlus: Boolean get() = AppPrefsStore.getNativeMoreFunc()
    val nativeSipCalculator: Boolean get() = AppPrefsStore.getNativeSipCalculator()
    val nativeSimpleInterest: Boolean get() = AppPrefsStore.getNativeSimpleInterest()
    val nativePublicProvident: Boolean get() = AppPrefsStore.getNativePublicProvident()
    val nativePostOffice: Boolean get() = AppPrefsStore.getNativePostOffice()
    /**
     * Renamed so it does not clash with getNativeHistory below. nativeHouse, nativePersonalDetail
     * and nativeRecurringDeposit are renamed for the same reason.
     */
    @get:JvmName("nativeHistoryValue")
    val nativeHistory: Boolean get() = getNativeHistory()
    val nativeHistoryPlus: Boolean get() = getNativeHistory()
    @JvmStatic fun getNativeHistory(): Boolean = AppPrefsStore.getNativeHistory()
    @JvmStatic fun isNativeHistoryEnabled(): Boolean = AppPrefsStore.getNativeHistory()
    @get:JvmName("nativeHouseValue")
    val nativeHouse: Boolean get() = getNativeHouse()
    @JvmStatic fun getNativeHouse(): Boolean = AppPrefsStore.getNativeHouse()
    @get:JvmName("nativePersonalDetailValue")
    val nativePersonalDetail: Boolean get() = getNativePersonalDetail()
    @JvmStatic fun getNativePersonalDetail(): Boolean = AppPrefsStore.getNativePersonalDetail()
    @get:JvmName("nativeRecurringDepositValue")
    val nativeRecurringDeposit: Boolean get() = getNativeRecurringDeposit()
    @JvmStatic fun getNativeRecurringDeposit(): Boolean = AppPrefsStore.getNativeRecurringDeposit()
    @JvmStatic fun getNativeFixedDeposit(): Boolean = AppPrefsStore.getNativeFixedDeposit()
    /**
     * Reads the fixed deposit switch, the same as getNativeFixedDeposit.
     */
    @JvmStatic fun isNativeEnabled(): Boolean = AppPrefsStore.getNativeFixedDeposit()
    @JvmStatic fun getNativeCcResult(): Boolean = AppPrefsStore.getNativeCcResult()
    @JvmStatic fun isNativeCcResultEnable(): Boolean = AppPrefsStore.getNativeCcResult()
    @JvmStatic fun getNativeLanguage(): Boolean = AppPrefsStore.getNativeLanguage()
    @JvmStatic fun getSecondNativeLanguageAds(): Boolean = AppPrefsStore.getSecondNativeLanguageAds()
    /**
     * Returns the second native language switch as a Boolean. The language size itself comes from
     * getNativeLanguageSize and dataStoreSizePlayLanguageGlobal.
     */
    @JvmStatic fun dataStoreSizeLanguageGlobal(): Boolean = AppPrefsStore.getSecondNativeLanguageAds()
    @JvmStatic fun getNativeLanguageSize(): String = AppPrefsStore.getNativeLanguageSize()
    @JvmStatic fun dataStoreSizePlayLanguageGlobal(): String = AppPrefsStore.getNativeLanguageSize()
    @JvmStatic fun getNativeOb1(): Boolean = AppPrefsStore.getNativeOb1()
    /**
     * Both spellings read the same switch, and getNativeOB3 likewise matches getNativeOb3.
     */
    @JvmStatic fun getNativeOB1(): Boolean = AppPrefsStore.getNativeOb1()
    @JvmStatic fun getNativeOb3(): Boolean = AppPrefsStore.getNativeOb3()
    @JvmStatic fun getNativeOB3(): Boolean = AppPrefsStore.getNativeOb3()
    /**
     * Read directly through get, with the pair's default when the key is absent.
     */
    val nativePersonalPlanSize: String get() = get(AppPrefsStore.nativePersonalPlanSize)
}
