/*
 * Routes ad lifecycle callbacks to behaviour chosen by the integer kind. Kinds 0 to 10 reset
 * AdConfigRegistry on load, log and report load failures as analytics events, and report paid
 * revenue under a fixed placement label. Kind 11 and any other value drive splash state in
 * SplashAds and forward callbacks to a wrapped AdListener2. What the delegate and payload fields
 * must hold depends on kind, so a caller has to pass objects of the types the matching branches
 * cast to. Splash callbacks share static state on SplashAds: the loading dialog, the adFailed
 * flag, showStatus, the coroutine scope and two jobs.
 */
package loan.personal.quickloan.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import adconfig.AdConfigRegistry;
import app.prefs.AppPrefs;

import com.fenvano.ads.SplashIntersWaterfallAdsShowJob;
import com.fenvano.ads.SplashIntersWaterfallAds;
import analytics.Analytics;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;
import com.fenvano.ads.SplashAds;
import adcore.AdListener2;
import kotlinx.coroutines.Job;

import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Every override switches on kind. A value outside 0 to 11 forwards like kind 11 in onAdLoaded,
 * onAdLoadFailed and onPaidEventWithInfo, and defers to the base class in onAdShowFailed. In the
 * other callbacks it only null-checks the argument or does nothing.
 */
public final class AdListenerDelegate extends AdListener2 {
    // Selects the ad placement this listener reports for; 11 wraps the splash interstitial.
    public final int kind;
    /**
     * For kinds 0 to 10 this is cast to String and passed to Analytics.logRevenue as its second
     * argument. For kind 11, onAdDismissed casts it to Context, so an object of the wrong type
     * throws ClassCastException at that point.
     */
    public final Object payload;
    /**
     * For kinds 0 to 10, onAdLoadFailed casts this to String and uses it as the alias in the log
     * line and event name. For kind 11 and other values it is cast to AdListener2 and may be null,
     * in which case forwarding is skipped.
     */
    public final Object delegate;

    /**
     * Stores the three values without checks. The casts happen later inside the callbacks, so a
     * mismatch between kind and argument types only surfaces when the affected callback fires.
     */
    public AdListenerDelegate(int kind, Object delegate, Object payload) {
        this.kind = kind;
        this.delegate = delegate;
        this.payload = payload;
    }

    /**
     * Each branch first throws if adUnitId is null. Kinds 0 to 10 all reset AdConfigRegistry;
     * kinds 1 and 6 also call setAlreadyClickLanguageAds(true), and kinds 8 and 9 call
     * setAlreadyClickObAds(true). Any other kind only forwards to the wrapped listener.
     */
    @Override
    public final void onAdLoaded(String adUnitId) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                AdConfigRegistry.reset();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                AdConfigRegistry.reset();
                AppPrefs.setAlreadyClickLanguageAds(true);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                AdConfigRegistry.reset();
                break;
            case 6:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                AdConfigRegistry.reset();
                AppPrefs.setAlreadyClickLanguageAds(true);
                break;
            case 7:
            case 10:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                AdConfigRegistry.reset();
                break;
            case 8:
            case 9:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                AdConfigRegistry.reset();
                AppPrefs.setAlreadyClickObAds(true);
                break;
            default:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                AdListener2 listener = (AdListener2) delegate;
                if (listener != null) {
                    listener.onAdLoaded(adUnitId);
                    break;
                }
                break;
        }
    }

    /**
     * Only kind 11 acts here; every other kind just null-checks the argument.
     */
    @Override
    public final void onAdShown(String adUnitId) {
        switch (kind) {
            case 11: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                // Dismissing is wrapped so that any exception from the dialog is printed and
                // swallowed, letting the job launch and the forwarding below still run.
                try {
                    // Logs the dialog reference as it stands before dismissal; it prints "null"
                    // when no dialog is set.
                    Log.e("@@@XXX", "adShown loadingDialog = " + SplashAds.loadingDialog);
                    Dialog dialog = SplashAds.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Launches SplashIntersWaterfallAdsShowJob in SplashAds.scope. The returned Job is
                // not kept, so nothing here can cancel or await it.
                BuildersKt.launch(SplashAds.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashIntersWaterfallAdsShowJob(null));
                AdListener2 listener = (AdListener2) delegate;
                if (listener != null) {
                    listener.onAdShown(adUnitId);
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                return;
        }
    }

    /**
     * For kind 11, SplashAds.adFailed is set before the delegate is told, and showStatus becomes
     * FAIL only after forwarding. A delegate reading showStatus inside its callback therefore
     * still sees the earlier value. Other kinds defer to the AdListener2 base implementation.
     */
    @Override
    public final void onAdShowFailed(String adUnitId, AdError error) {
        switch (kind) {
            case 11: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(error, "error");
                SplashAds.adFailed = true;
                AdListener2 listener = (AdListener2) delegate;
                if (listener != null) {
                    listener.onAdShowFailed(adUnitId, error);
                }
                SplashAds.showStatus.setValue(SplashIntersWaterfallAds.ShowStatus.FAIL);
                // The dialog is dismissed last and inside try/catch, so a dismissal error cannot
                // undo or skip the status update above.
                try {
                    Dialog dialog = SplashAds.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            default:
                super.onAdShowFailed(adUnitId, error);
                return;
        }
    }

    /**
     * Kinds 0 to 10 all run the same logging. With delegate "home", domain "d", code 3 and message
     * "m", the error line reads "alias: home ,domain: d, code: 3, message: m" and the event logged
     * is "adFailed_home". Other kinds, kind 11 included, mark SplashAds.adFailed and forward the
     * failure.
     */
    @Override
    public final void onAdLoadFailed(String adUnitId, AdError error) {
        int code = kind;
        Object tag = delegate;
        switch (code) {
            case 0: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(error, "error");
                String key = (String) delegate;
                // Arrays.copyOf with length 4 gives a same-size copy of the argument array, so the
                // format receives exactly these four values; the int from error.getCode() is boxed
                // to fill %d.
                String msg = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{key, error.getDomain(), error.getCode(), error.getMessage()}, 4));
                Intrinsics.checkNotNullExpressionValue(msg, "format(format, *args)");
                Log.e("@@@XXX", msg);
                // A null delegate yields the event name "adFailed_null", because Java string
                // concatenation renders null that way.
                String eventName = "adFailed_" + key;
                Intrinsics.checkNotNullParameter(eventName, "eventName");
                FirebaseAnalytics analytics = Analytics.firebase;
                // When Analytics.firebase is null, no analytics event is sent, but the Log.d line below still
                // runs.
                if (analytics != null) {
                    analytics.logEvent(eventName, null);
                }
                Log.d("@@@XXX", "Event: ".concat(eventName));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(error, "error");
                String key = (String) tag;
                String msg = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{key, error.getDomain(), error.getCode(), error.getMessage()}, 4));
                Intrinsics.checkNotNullExpressionValue(msg, "format(format, *args)");
                Log.e("@@@XXX", msg);
                String eventName = "adFailed_" + key;
                Intrinsics.checkNotNullParameter(eventName, "eventName");
                FirebaseAnalytics analytics = Analytics.firebase;
                if (analytics != null) {
                    analytics.logEvent(eventName, null);
                }
                Log.d("@@@XXX", "Event: ".concat(eventName));
                return;
            }
            case 2:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(error, "error");
                String key = (String) tag;
                String msg = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{key, error.getDomain(), error.getCode(), error.getMessage()}, 4));
                Intrinsics.checkNotNullExpressionValue(msg, "format(format, *args)");
                Log.e("@@@XXX", msg);
                String eventName = "adFailed_" + key;
                Intrinsics.checkNotNullParameter(eventName, "eventName");
                FirebaseAnalytics analytics = Analytics.firebase;
                if (analytics != null) {
                    analytics.logEvent(eventName, null);
                }
                Log.d("@@@XXX", "Event: ".concat(eventName));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(error, "error");
                String key = (String) tag;
                String msg = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{key, error.getDomain(), error.getCode(), error.getMessage()}, 4));
                Intrinsics.checkNotNullExpressionValue(msg, "format(format, *args)");
                Log.e("@@@XXX", msg);
                String eventName = "adFailed_" + key;
                Intrinsics.checkNotNullParameter(eventName, "eventName");
                FirebaseAnalytics analytics = Analytics.firebase;
                if (analytics != null) {
                    analytics.logEvent(eventName, null);
                }
                Log.d("@@@XXX", "Event: ".concat(eventName));
                return;
            }
            case 4:
            case 10: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(error, "error");
                String key = (String) tag;
                String msg = String.format("alias: %s ,domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{key, error.getDomain(), error.getCode(), error.getMessage()}, 4));
                Intrinsics.checkNotNullExpressionValue(msg, "format(format, *args)");
                Log.e("@@@XXX", msg);
                String eventName = "adFailed_" + key;
                Intrinsics.checkNotNullParameter(eventName, "eventName");
                FirebaseAnalytics analytics = Analytics.firebase;
                if (analytics != null) {
                    analytics.logEvent(eventName, null);
                }
                Log.d("@@@XXX", "Event: ".concat(eventName));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(error, "error");
                // The flag is set before forwarding, so it becomes true even when no delegate is
                // wrapped.
                SplashAds.adFailed = true;
                AdListener2 listener = (AdListener2) tag;
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, error);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Only kind 11 forwards clicks; other kinds do nothing beyond the null check.
     */
    @Override
    public final void onAdClicked(String adUnitId) {
        switch (kind) {
            case 11: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                AdListener2 listener = (AdListener2) delegate;
                if (listener != null) {
                    listener.onAdClicked(adUnitId);
                    return;
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                return;
        }
    }

    /**
     * Without ResponseInfo, revenue is reported for kinds 0, 2, 4, 5, 7, 8, 9 and 10, always with
     * null as the response info. Kinds 1, 3 and 6 report nothing here, unlike onPaidEventWithInfo,
     * and no kind forwards to the delegate.
     */
    @Override
    public final void onPaidEvent(AdValue value) {
        int code = kind;
        Object tag = payload;
        switch (code) {
            case 0:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeFixedDepositAdUnit", (String) tag, value, null);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeBusiness", (String) tag, value, null);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeCurrency", (String) tag, value, null);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeHistory", (String) tag, value, null);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(value, "value");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeMoreFunc", (String) tag, value, null);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(value, "value");
                // Kinds 8 and 9 share the "NativeOB" label, so their revenue is reported under one
                // name and told apart, if at all, only by the payload string.
                Analytics.logRevenue("NativeOB", (String) tag, value, null);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeOB", (String) tag, value, null);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeRecurringDeposit", (String) tag, value, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(value, "value");
                return;
        }
    }

    /**
     * Every kind from 0 to 10 reports revenue with responseInfo passed through as received,
     * without a null check. Other kinds, kind 11 included, forward to the wrapped listener
     * instead.
     */
    @Override
    public final void onPaidEventWithInfo(AdValue value, ResponseInfo responseInfo) {
        int code = kind;
        Object tag = payload;
        switch (code) {
            case 0:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeFixedDepositAdUnit", (String) tag, value, responseInfo);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeLanguage2", (String) tag, value, responseInfo);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeBusiness", (String) tag, value, responseInfo);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeCashCountResult", (String) tag, value, responseInfo);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeCurrency", (String) tag, value, responseInfo);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeHistory", (String) tag, value, responseInfo);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeLanguage1", (String) tag, value, responseInfo);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeMoreFunc", (String) tag, value, responseInfo);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeOB", (String) tag, value, responseInfo);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeOB", (String) tag, value, responseInfo);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(value, "value");
                Analytics.logRevenue("NativeRecurringDeposit", (String) tag, value, responseInfo);
                return;
            default: {
                Intrinsics.checkNotNullParameter(value, "value");
                AdListener2 listener = (AdListener2) delegate;
                if (listener != null) {
                    listener.onPaidEventWithInfo(value, responseInfo);
                    return;
                }
                return;
            }
        }
    }

    /**
     * For kind 11, the delayed task is queued before the splash jobs are cancelled and the
     * delegate is told. It therefore fires about a second later whatever the cancellation or the
     * delegate does.
     */
    @Override
    public final void onAdDismissed(String adUnitId) {
        switch (kind) {
            case 11: {
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                // Binding the Handler to the main Looper makes the task run on the main thread
                // even if this callback arrives on another thread.
                Handler handler = new Handler(Looper.getMainLooper());
                Context context = (Context) payload;
                // DelayedTask receives the payload, which must be a Context for kind 11, together
                // with the selector 2.
                handler.postDelayed(new DelayedTask(context, 2), 1000L);
                Job firstJob = SplashAds.firstJob;
                if (firstJob != null) {
                    // Cancelling with a null cause uses the default cancellation exception; a job
                    // that is null is skipped.
                    firstJob.cancel((java.util.concurrent.CancellationException) null);
                }
                Job secondJob = SplashAds.secondJob;
                if (secondJob != null) {
                    secondJob.cancel((java.util.concurrent.CancellationException) null);
                }
                AdListener2 listener = (AdListener2) delegate;
                if (listener != null) {
                    listener.onAdDismissed(adUnitId);
                    return;
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                return;
        }
    }

    /**
     * Only kind 11 forwards the close. The callback takes no arguments, so no null check is made.
     */
    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 11: {
                AdListener2 listener = (AdListener2) delegate;
                if (listener != null) {
                    listener.onAdClosed();
                    return;
                }
                return;
            }
            default:
                return;
        }
    }
}
