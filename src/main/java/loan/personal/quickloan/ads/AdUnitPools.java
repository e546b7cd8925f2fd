/*
 * Builds, once when the class is first initialized, every native and interstitial ad pool the
 * app's screens use, and exposes each as a static field. Each native pool wraps a one-element
 * NativeAd2 array holding a unit id, a boolean flag, a unit name and a listener object, plus a
 * pool name and an on/off value read from AppPrefs. The AppPrefs values are read only inside the
 * static block, so they reflect the preferences at the moment the class is first touched, and
 * later preference changes never reach these constructor arguments. The class is abstract and has
 * no instance members, so it serves only as a holder of these fields.
 */
package loan.personal.quickloan.ads;

import ads.interstitial.AdConfig;
import ads.interstitial.InterstitialAdUnit;

import app.ads.pool.NativeAd2;
import app.ads.pool.NativeAdPool;
import app.ads.pool.NativeAdPoolIndexed;

import app.prefs.AppPrefs;

public abstract class AdUnitPools {
    public static final NativeAdPoolIndexed nativeOb1Pool;
    public static final NativeAdPool nativeOb3Pool;
    public static final NativeAdPoolIndexed nativeLanguagePool;
    public static final NativeAdPoolIndexed nativeLanguage2Pool;
    public static final NativeAdPool nativeHomePool;
    public static final NativeAdPool nativePersonalLoanPool;
    public static final NativeAdPool nativePersonalDetailPool;
    /** The personal detail screen's name for nativePersonalDetailPool. */
    public static final NativeAdPool detailNative;
    public static final NativeAdPool nativeHousePool;
    public static final NativeAdPool nativeCarPool;
    public static final NativeAdPool nativeCurrencyPool;
    public static final NativeAdPool nativeBusinessPool;
    public static final NativeAdPool nativeFixedDepositPool;
    public static final NativeAdPool nativeRecurringDepositPool;
    public static final NativeAdPool nativeHistoryPool;
    public static final NativeAdPool nativeCashCountPool;
    public static final NativeAdPool nativeMoreFuncPool;
    
    public static final AdConfig interHomePool;
    public static final AdConfig interOthersPool;

     static {
        // The four specs are kept in locals, and each is passed to exactly one NativeAd2 below,
        // repeating that NativeAd2's unit name and unit id.
        final AdUnitSpec ob1Ads = new AdUnitSpec(8,"native_ob1_unit1","ca-app-pub-0000000000000000/0000000010");
        final AdUnitSpec ob3Ads = new AdUnitSpec(9,"native_ob3_unit1","ca-app-pub-0000000000000000/0000000011");
        final AdUnitSpec languageAds = new AdUnitSpec(6,"native_language_unit","ca-app-pub-0000000000000000/0000000001");
        final AdUnitSpec language2Ads = new AdUnitSpec(1,"native_language2_unit","ca-app-pub-0000000000000000/0000000002");

        // nativeOb1Pool and both language pools are NativeAdPoolIndexed, while nativeOb3Pool and
        // every pool after the language pools is a plain NativeAdPool.
        nativeOb1Pool = new NativeAdPoolIndexed(new NativeAd2[]{new NativeAd2("ca-app-pub-0000000000000000/0000000010", true,"native_ob1_unit1", ob1Ads)},"native_ob1_pool", AppPrefs.getNativeOb1());
        nativeOb3Pool = new NativeAdPool(new NativeAd2[]{new NativeAd2("ca-app-pub-0000000000000000/0000000011", true,"native_ob3_unit1", ob3Ads)},"native_ob3_pool", AppPrefs.getNativeOb3());
        nativeLanguagePool = new NativeAdPoolIndexed(new NativeAd2[]{new NativeAd2("ca-app-pub-0000000000000000/0000000001", true,"native_language_unit", languageAds)},"native_language_pool", AppPrefs.getNativeLanguage());
        // The second language pool is switched on only when both the language-native preference
        // and the second-language preference are true. Its NativeAd2 is the only one in this block
        // built with false as the second argument.
        nativeLanguage2Pool = new NativeAdPoolIndexed(new NativeAd2[]{new NativeAd2("ca-app-pub-0000000000000000/0000000002", false,"native_language2_unit", language2Ads)},"native_language2_pool",AppPrefs.getNativeLanguage() && AppPrefs.getSecondNativeLanguageAds());


        // The pools from here through nativeCarPool pass a NativeAdEventListener, named like the
        // unit, as the fourth NativeAd2 argument. The pools from nativeCurrencyPool onward pass an
        // inline AdUnitSpec there instead.
        nativeHomePool = new NativeAdPool(new NativeAd2[]{new NativeAd2("ca-app-pub-0000000000000000/0000000005", true,  "native_home",new NativeAdEventListener("native_home", 2))}, "native_home_pool",AppPrefs.getNativeHome());
        nativePersonalLoanPool = new NativeAdPool(new NativeAd2[]{new NativeAd2("ca-app-pub-0000000000000000/0000000006", true,  "native_personal_loan",new NativeAdEventListener("native_personal_loan", 4))},  "native_personal_loan_pool",AppPrefs.getNativePersonal());
        nativePersonalDetailPool = new NativeAdPool(new NativeAd2[]{new NativeAd2("ca-app-pub-0000000000000000/0000000007", true,  "native_personal_detail",new NativeAdEventListener("native_personal_detail", 3))},"native_personal_detail_pool",AppPrefs.getNativePersonalDetail());
        // This aliases the same pool object rather than building a second one, so both fields
        // share one pool's state.
        detailNative = nativePersonalDetailPool;
        nativeHousePool = new NativeAdPool(new NativeAd2[]{new NativeAd2("ca-app-pub-0000000000000000/0000000009", true,  "native_house",new NativeAdEventListener("native_house", 1))},"native_house_pool",AppPrefs.getNativeHouse());
        nativeCarPool = new NativeAdPool(new NativeAd2[]{new NativeAd2("ca-app-pub-0000000000000000/0000000008", true,  "native_car",new NativeAdEventListener("native_car", 0))},"native_car_pool",AppPrefs.getNativeCar());
        nativeCurrencyPool = new NativeAdPool(new NativeAd2[]{new NativeAd2("ca-app-pub-0000000000000000/0000000012", true,  "native_currency",new AdUnitSpec(4,"native_currency","ca-app-pub-0000000000000000/0000000012"))},"native_currency_pool",AppPrefs.getNativeCurrency());
        nativeBusinessPool = new NativeAdPool(new NativeAd2[]{new NativeAd2("ca-app-pub-0000000000000000/0000000013", true,  "native_business",new AdUnitSpec(2,"native_business","ca-app-pub-0000000000000000/0000000013"))},"native_business_pool",AppPrefs.getNativeBusiness());
        nativeFixedDepositPool = new NativeAdPool( new NativeAd2[]{new NativeAd2("ca-app-pub-0000000000000000/0000000014", true,  "native_fixed_deposit",new AdUnitSpec(0,"native_fixed_deposit","ca-app-pub-0000000000000000/0000000014"))},  "native_fixed_deposit_pool",AppPrefs.getNativeFixedDeposit());
        nativeRecurringDepositPool = new NativeAdPool(new NativeAd2[]{new NativeAd2("ca-app-pub-0000000000000000/0000000015", true,  "native_recurring_deposit",new AdUnitSpec(10,"native_recurring_deposit","ca-app-pub-0000000000000000/0000000015"))},"native_recurring_deposit_pool",AppPrefs.getNativeRecurringDeposit());

        nativeHistoryPool = new NativeAdPool(new NativeAd2[]{new NativeAd2("ca-app-pub-0000000000000000/0000000016", true,  "native_history",new AdUnitSpec(5,"native_history","ca-app-pub-0000000000000000/0000000016"))},  "native_history_pool",AppPrefs.getNativeHistory());
        nativeCashCountPool = new NativeAdPool(new NativeAd2[]{new NativeAd2("ca-app-pub-0000000000000000/0000000017", true,  "native_cash_count_result",new AdUnitSpec(3,"native_cash_count_result","ca-app-pub-0000000000000000/0000000017"))}, "native_cash_count_pool",AppPrefs.getNativeCcResult());
        nativeMoreFuncPool = new NativeAdPool(new NativeAd2[]{new NativeAd2("ca-app-pub-0000000000000000/0000000018", true,  "native_more_func",new AdUnitSpec(7,"native_more_func","ca-app-pub-0000000000000000/0000000018"))},  "native_more_func",AppPrefs.getNativeMoreFunc());


        // Both interstitial pools are enabled only when isFirstOpenApp returns true. interHomePool
        // also needs the home preference, and interOthersPool needs either the back-home
        // preference or the next preference.
        interHomePool =new AdConfig(new InterstitialAdUnit[]{new InterstitialAdUnit("ca-app-pub-0000000000000000/0000000003", "inters_home_unit")},"inter_home_pool",AppPrefs.isFirstOpenApp() && AppPrefs.getInterHome(), 840);
        interOthersPool = new AdConfig(new InterstitialAdUnit[]{new InterstitialAdUnit("ca-app-pub-0000000000000000/0000000004", "inters_others_unit") },"inter_others_pool",AppPrefs.isFirstOpenApp() && (AppPrefs.getInterBackHome() || AppPrefs.getInterNext()), 968);

    }



}
