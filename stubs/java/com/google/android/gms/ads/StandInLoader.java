/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which Maven Central does not serve whole (its play-services-ads-api is missing): only the members the app calls; ads load blank. */
package com.google.android.gms.ads;

import java.util.function.Supplier;

public final class StandInLoader {
    private StandInLoader() {}

    /** Answers a load on the main thread: the made ad when the request is valid, else the error. */
    public static <T> void load(String adUnitId, AdLoadCallback<T> callback, Supplier<T> ad) {
        LoadAdError error = MobileAds.check(adUnitId);
        MobileAds.post(() -> {
            if (error != null) callback.onAdFailedToLoad(error);
            else callback.onAdLoaded(ad.get());
        });
    }
}
