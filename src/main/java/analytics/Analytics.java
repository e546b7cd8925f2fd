/*
 * Wraps Firebase Analytics in static calls. init stores the instance, and logEvent and logRevenue
 * send through it. Until init has run, events are dropped, but each event name is still written to
 * the debug log.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's analytics events, sent to Firebase Analytics once init has run. */
public final class Analytics {
    public static FirebaseAnalytics firebase;

    private Analytics() {
    }

    public static void init(Context context) {
        firebase = FirebaseAnalytics.getInstance(context);
    }

    public static void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public static void logEvent(String eventName, Bundle params) {
        // Events logged before init are not queued; only the log line remains.
        if (firebase != null) {
            firebase.logEvent(eventName, params);
        }
        Log.d("@@@XXX", "Event: ".concat(eventName));
    }

    /** A paid ad event: the placement name, its ad unit and the value the SDK reported. */
    public static void logRevenue(String placement, String adUnitId, AdValue value, ResponseInfo info) {
        Bundle params = new Bundle();
        params.putString("ad_platform", "admob");
        params.putString("ad_unit_name", placement);
        params.putString("ad_unit_id", adUnitId);
        params.putString("currency", value.getCurrencyCode());
        // The SDK reports micros, so 1,250,000 micros become 1.25 in units of the currency code.
        params.putDouble("value", value.getValueMicros() / 1_000_000.0);
        // ad_source is only added when response info is present.
        if (info != null) {
            params.putString("ad_source", info.getMediationAdapterClassName());
        }
        logEvent("ad_impression_revenue", params);
    }
}
