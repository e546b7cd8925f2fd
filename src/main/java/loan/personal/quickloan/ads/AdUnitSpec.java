package loan.personal.quickloan.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import adconfig.AdConfigRegistry;
import adcore.AdListener2;
import analytics.Analytics;

/**
 * Listener of one native ad unit of AdUnitPools: a click leaves the app, so the next app-open ad
 * is skipped; failures are logged as "adFailed_<name>"; paid events go to the revenue log under
 * the unit's name and id. kind tells the placements apart.
 */
public final class AdUnitSpec extends AdListener2 {
    public final int kind;
    public final String name;
    public final String adUnitId;

    public AdUnitSpec(int kind, String name, String adUnitId) {
        this.kind = kind;
        this.name = name;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(String adUnitId) {
        AdConfigRegistry.reset();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, AdError error) {
        Log.e("@@@XXX", String.format("alias: %s ,domain: %s, code: %d, message: %s", name, error.getDomain(), error.getCode(), error.getMessage()));
        Analytics.logEvent("adFailed_" + name);
    }

    @Override
    public void onPaidEvent(AdValue value, ResponseInfo responseInfo) {
        Analytics.logRevenue(name, adUnitId, value, responseInfo);
    }
}
