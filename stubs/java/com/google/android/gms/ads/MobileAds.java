/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which Maven Central does not serve whole (its play-services-ads-api is missing): only the members the app calls; ads load blank. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    static boolean initialized;

    public static void initialize(Context context) {
        initialize(context, null);
    }

    /** Marks the SDK ready and reports completion on the main thread, as the SDK does. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(
                    new InitializationStatus(Collections.emptyMap())));
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** A request loads when the SDK is initialized and the ad unit id has the ca-app-pub form. */
    static LoadAdError check(String adUnitId) {
        if (!initialized) {
            return new LoadAdError(AdRequest.ERROR_CODE_INTERNAL_ERROR, "Mobile Ads SDK not initialized", AdError.UNDEFINED_DOMAIN);
        }
        if (adUnitId == null || !adUnitId.matches("ca-app-pub-\\w+/\\w+")) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID: " + adUnitId, AdError.UNDEFINED_DOMAIN);
        }
        return null;
    }

    /** Runs a load answer on the main thread, after the caller has returned. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
