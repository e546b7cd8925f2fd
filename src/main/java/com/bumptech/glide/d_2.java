package com.bumptech.glide;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import analytics.Analytics;

/**
 * The app's reporting calls under short names: b = the crash reporter, v = a screen view,
 * o = the revenue of a shown ad (handed on to analytics.Analytics).
 */
public final class d_2 {
    public static final FirebaseCrashlytics b = FirebaseCrashlytics.getInstance();

    /** Logs the screen_view event with the screen's name and class. */
    public static void v(String screenName, String screenClass) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", screenClass);
        Analytics.logEvent("screen_view", params);
    }

    public static void o(String placement, String adUnitId, AdValue value, ResponseInfo info) {
        Analytics.logRevenue(placement, adUnitId, value, info);
    }
}
