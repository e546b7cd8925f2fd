/*
 * Wraps a delegate AdListener2 and adds per-variant side effects around forwarding each event.
 * Clicks reset AdConfigRegistry in variants 0 and 1, or log an analytics event in variant 2. Show
 * and dismissal stamp the static SafeTimer.lastShownMillis unless the relevant skip flag is set,
 * and a failed show closes the config's loading dialog for variants 0 and 1. Impressions may hand
 * off to AdManager.handleImpression$default, and revenue reaches the delegate only in variant 2.
 * Because the timestamp is static, every wrapper writes the same value and the latest show or
 * dismissal wins.
 */
package ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import adcore.AdListener2;
import adcore.AdManager;
import adconfig.AdConfigRegistry;
import adconfig.AdUnitConfig;
import analytics.Analytics;
import checks.NullChecks;
import timing.SafeTimer;

/* variant 0: AdConfig, 1: AdConfigAlt, 2: AdUnitConfig */
public final class InterstitialCallbackWrapper extends AdListener2 {
    /**
     * Any value other than 0 or 1 takes the default branches, which cast adUnit to AdUnitConfig in
     * click and impression handling.
     */
    public final int variant;
    /**
     * Config object cast per variant to AdConfig, AdConfigAlt or AdUnitConfig; its type must match
     * the variant or the cast throws at the first event that reads it.
     */
    public final AdManager adUnit;
    /**
     * Receives each forwarded event; may be null, and every call site null-checks it.
     */
    public final AdListener2 delegate;
    /**
     * Only variant 2 reads this flag for the show and dismissal stamps; variants 0 and 1 read
     * skipSafeTimer from their config object there. onAdImpression reads this field for variants 0
     * and 1 and calls handleImpression only when it is true.
     */
    public final boolean skipSafeTimer;
    /**
     * Activity handed to handleImpression on impressions; nothing else here uses it.
     */
    public final Activity activity;

    @Override // adcore.AdListener2
    public final void onAdClicked(String str) {
        switch (this.variant) {
            case 0:
                NullChecks.checkParameter(str, "adUnitId");
                // Variants 0 and 1 reset the shared config registry on every click.
                AdConfigRegistry.reset();
                break;
            case 1:
                NullChecks.checkParameter(str, "adUnitId");
                AdConfigRegistry.reset();
                break;
            default:
                NullChecks.checkParameter(str, "adUnitId");
                StringBuilder sb = new StringBuilder();
                AdManager adManager = this.adUnit;
                // The event name is the config's eventName plus "_clicked", e.g. "home" gives
                // "home_clicked".
                sb.append(((AdUnitConfig) adManager).eventName);
                sb.append("_clicked");
                Analytics.logEvent(sb.toString());
                break;
        }
        // In every variant the delegate hears of the click after the variant's side effect has
        // run.
        AdListener2 adListener2 = this.delegate;
        if (adListener2 != null) {
            adListener2.onAdClicked(str);
        }
    }

    @Override // adcore.AdListener2
    public final void onAdDismissed(String str) {
        AdManager adManager = this.adUnit;
        switch (this.variant) {
            case 0:
                NullChecks.checkParameter(str, "adUnitId");
                // Stamps the dismissal time into the static SafeTimer unless this config opts out.
                // onAdShown stamps too, so after a complete show the value holds the dismissal
                // time.
                if (!((AdConfig) adManager).skipSafeTimer) {
                    Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show");
                    SafeTimer.lastShownMillis = System.currentTimeMillis();
                    break;
                }
                break;
            case 1:
                NullChecks.checkParameter(str, "adUnitId");
                if (!((AdConfigAlt) adManager).skipSafeTimer) {
                    Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show");
                    SafeTimer.lastShownMillis = System.currentTimeMillis();
                    break;
                }
                break;
            default:
                NullChecks.checkParameter(str, "adUnitId");
                if (!this.skipSafeTimer) {
                    Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show");
                    SafeTimer.lastShownMillis = System.currentTimeMillis();
                    break;
                }
                break;
        }
        AdListener2 adListener2 = this.delegate;
        if (adListener2 != null) {
            adListener2.onAdDismissed(str);
        }
    }

    @Override // adcore.AdListener2
    public final void onAdFailedToShow(String str, AdError adError) {
        AdManager adManager = this.adUnit;
        switch (this.variant) {
            case 0:
                NullChecks.checkParameter(str, "adUnitId");
                NullChecks.checkParameter(adError, "error");
                // Only variants 0 and 1 close the config's loading dialog here. An exception from
                // dismiss is printed and swallowed, so the delegate is still told of the failure.
                if (((AdConfig) adManager).loadingDialog != null) {
                    try {
                        // Logs whether a loading start time was recorded (loadingStartMillis > 0)
                        // before closing the dialog.
                        Log.e("@@@XXX", "adShown adFailToShow loadingDialog = " + (((AdConfig) adManager).loadingStartMillis > 0L));
                        Dialog loadingDialog = ((AdConfig) adManager).loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                break;
            case 1:
                NullChecks.checkParameter(str, "adUnitId");
                NullChecks.checkParameter(adError, "error");
                if (((AdConfigAlt) adManager).loadingDialog != null) {
                    try {
                        Log.e("@@@XXX", "adShown adFailToShow loadingDialog = " + (((AdConfigAlt) adManager).loadingStartMillis > 0L));
                        Dialog loadingDialog2 = ((AdConfigAlt) adManager).loadingDialog;
                        if (loadingDialog2 != null) {
                            loadingDialog2.dismiss();
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                break;
            default:
                NullChecks.checkParameter(str, "adUnitId");
                NullChecks.checkParameter(adError, "error");
                break;
        }
        // Forwarding happens in all variants after the dialog handling, even when dismiss threw.
        AdListener2 adListener2 = this.delegate;
        if (adListener2 != null) {
            adListener2.onAdFailedToShow(str, adError);
        }
    }

    @Override // adcore.AdListener2
    public final void onAdFailedToLoad(String str, AdError adError) {
        // All three variants only validate the arguments, then forward the event unchanged.
        switch (this.variant) {
            case 0:
                NullChecks.checkParameter(str, "adUnitId");
                NullChecks.checkParameter(adError, "error");
                break;
            case 1:
                NullChecks.checkParameter(str, "adUnitId");
                NullChecks.checkParameter(adError, "error");
                break;
            default:
                NullChecks.checkParameter(str, "adUnitId");
                NullChecks.checkParameter(adError, "error");
                break;
        }
        AdListener2 adListener2 = this.delegate;
        if (adListener2 != null) {
            adListener2.onAdFailedToLoad(str, adError);
        }
    }

    @Override // adcore.AdListener2
    public final void onAdImpression(String str) {
        boolean skipTimer = this.skipSafeTimer;
        AdManager adManager = this.adUnit;
        AdListener2 adListener2 = this.delegate;
        switch (this.variant) {
            case 0:
                NullChecks.checkParameter(str, "adUnitId");
                // Variants 0 and 1 forward first, then call handleImpression only when this
                // wrapper's skipSafeTimer is true; when it is false, nothing else happens.
                if (adListener2 != null) {
                    adListener2.onAdImpression(str);
                }
                if (skipTimer) {
                    AdManager.handleImpression$default((AdConfig) adManager, this.activity, 0L, 0, adListener2, 6);
                    break;
                }
                break;
            case 1:
                NullChecks.checkParameter(str, "adUnitId");
                if (adListener2 != null) {
                    adListener2.onAdImpression(str);
                }
                if (skipTimer) {
                    AdManager.handleImpression$default((AdConfigAlt) adManager, this.activity, 0L, 0, adListener2, 6);
                    break;
                }
                break;
            default:
                // Variant 2 logs eventName + "_impression", forwards, then always calls
                // handleImpression with this activity and the delegate.
                NullChecks.checkParameter(str, "adUnitId");
                StringBuilder sb = new StringBuilder();
                AdUnitConfig adUnitConfig = (AdUnitConfig) adManager;
                sb.append(adUnitConfig.eventName);
                sb.append("_impression");
                Analytics.logEvent(sb.toString());
                if (adListener2 != null) {
                    adListener2.onAdImpression(str);
                }
                AdManager.handleImpression$default(adUnitConfig, this.activity, 0L, 0, adListener2, 6);
                break;
        }
    }

    @Override // adcore.AdListener2
    public final void onAdRevenue(AdValue adValue) {
        // Only variant 2 forwards revenue; variants 0 and 1 validate the value and drop it.
        switch (this.variant) {
            case 2:
                NullChecks.checkParameter(adValue, "value");
                AdListener2 adListener2 = this.delegate;
                if (adListener2 != null) {
                    adListener2.onAdRevenue(adValue);
                }
                break;
            default:
                NullChecks.checkParameter(adValue, "value");
                break;
        }
    }

    @Override // adcore.AdListener2
    public final void onAdPaid(AdValue adValue, ResponseInfo responseInfo) {
        AdListener2 adListener2 = this.delegate;
        switch (this.variant) {
            case 0:
                NullChecks.checkParameter(adValue, "value");
                if (adListener2 != null) {
                    adListener2.onAdPaid(adValue, responseInfo);
                }
                break;
            case 1:
                NullChecks.checkParameter(adValue, "value");
                if (adListener2 != null) {
                    adListener2.onAdPaid(adValue, responseInfo);
                }
                break;
            default:
                // Variant 2 defers to AdListener2's own onAdPaid instead of the delegate.
                super.onAdPaid(adValue, responseInfo);
                break;
        }
    }

    @Override // adcore.AdListener2
    public final void onAdShown(String str) {
        AdManager adManager = this.adUnit;
        AdListener2 adListener2 = this.delegate;
        switch (this.variant) {
            case 0: {
                NullChecks.checkParameter(str, "adUnitId");
                // Schedules the config's dismissLoading on the main looper 500 ms later rather
                // than running it at once, then stamps the show time unless the config opts out.
                Handler handler = new Handler(Looper.getMainLooper());
                AdConfig adConfig = (AdConfig) adManager;
                handler.postDelayed(adConfig::dismissLoading, 500L);
                if (!adConfig.skipSafeTimer) {
                    Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show");
                    SafeTimer.lastShownMillis = System.currentTimeMillis();
                }
                break;
            }
            case 1: {
                NullChecks.checkParameter(str, "adUnitId");
                Handler handler = new Handler(Looper.getMainLooper());
                AdConfigAlt adConfigAlt = (AdConfigAlt) adManager;
                handler.postDelayed(adConfigAlt::dismissLoading, 500L);
                if (!adConfigAlt.skipSafeTimer) {
                    Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show");
                    SafeTimer.lastShownMillis = System.currentTimeMillis();
                }
                break;
            }
            default:
                NullChecks.checkParameter(str, "adUnitId");
                if (!this.skipSafeTimer) {
                    Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show");
                    SafeTimer.lastShownMillis = System.currentTimeMillis();
                    break;
                }
                break;
        }
        // The delegate hears onAdShown right away, before the delayed dismissLoading runs.
        if (adListener2 != null) {
            adListener2.onAdShown(str);
        }
    }

    /**
     * Every variant simply forwards to the delegate when one is set.
     */
    @Override // adcore.AdListener2
    public final void dismissLoadingDialog() {
        AdListener2 adListener2 = this.delegate;
        switch (this.variant) {
            case 0:
                if (adListener2 != null) {
                    adListener2.dismissLoadingDialog();
                }
                break;
            case 1:
                if (adListener2 != null) {
                    adListener2.dismissLoadingDialog();
                }
                break;
            default:
                if (adListener2 != null) {
                    adListener2.dismissLoadingDialog();
                    break;
                }
                break;
        }
    }

    /**
     * General form: the caller supplies the variant, and adManager must be the matching config
     * type.
     */
    public InterstitialCallbackWrapper(AdManager adManager, AdListener2 adListener2, boolean skipSafeTimer, Activity activity, int variant) {
        super();
        this.variant = variant;
        this.adUnit = adManager;
        this.delegate = adListener2;
        this.skipSafeTimer = skipSafeTimer;
        this.activity = activity;
    }

    /**
     * AdUnitConfig form, which always sets variant 2; skipSafeTimer governs the safe-timer stamp
     * on show and dismissal.
     */
    public InterstitialCallbackWrapper(boolean skipSafeTimer, AdListener2 adListener2, AdUnitConfig adUnitConfig, Activity activity) {
        super();
        this.variant = 2;
        this.skipSafeTimer = skipSafeTimer;
        this.delegate = adListener2;
        this.adUnit = adUnitConfig;
        this.activity = activity;
    }
}
