package revenue;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adcore.AdListener2;
import adcore.BaseAdUnit;

/**
 * Hands an interstitial's paid event, with its response info, to the unit's listener, which logs
 * the revenue under its placement. kind is the ad format (4: interstitial).
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final AdListener2 listener;
    public final InterstitialAd ad;
    public final BaseAdUnit unit;
    public final int kind;

    public PaidEventListener(AdListener2 listener, InterstitialAd ad, BaseAdUnit unit, int kind) {
        this.listener = listener;
        this.ad = ad;
        this.unit = unit;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        if (listener != null) {
            listener.onAdPaid(value, ad.getResponseInfo());
        }
    }
}
