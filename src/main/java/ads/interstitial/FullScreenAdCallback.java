/*
 * Routes the Google Mobile Ads full-screen lifecycle events of one shown interstitial to a
 * receiver chosen by the variant number. Variants 0 and 1 cast owner to AdListener2 and target to
 * an ad unit, then pass that unit's adUnitId to the matching listener method. On a failed show or
 * a successful show, they close the loading dialog before reporting. Variant 2 holds a mediation
 * adapter and listener, and forwards only dismissal and opening to them. The callback keeps no
 * mutable state: each event reads the three final fields set by one of the two constructors.
 */
package ads.interstitial;

import android.util.Log;

import com.fenvano.ads.base.AdStatus;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import adcore.AdListener2;
import adcore.BaseAdUnit;
import adconfig.AdConfigRegistry;
import adunits.AdUnitWrapper;
import checks.NullChecks;

/* variant 0: InterstitialAdUnit, 1: AdUnitWrapper, 2: mediation adapter and listener */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Any value other than 0 or 1 falls to the default branches, which in dismissal and show cast
     * target to MediationInterstitialListener.
     */
    public final int variant;
    /**
     * The AdListener2 for variants 0 and 1, which may be null. For variant 2 it is the
     * AbstractAdViewAdapter handed back to the mediation listener.
     */
    public final Object owner;
    /**
     * The ad unit whose adUnitId is reported (InterstitialAdUnit for 0, AdUnitWrapper for 1), or
     * the MediationInterstitialListener for variant 2; a type mismatch surfaces as a
     * ClassCastException at the first event that casts it.
     */
    public final Object target;

    /**
     * Mediation form, which always sets variant 2.
     */
    public FullScreenAdCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        super();
        this.variant = 2;
        this.owner = abstractAdViewAdapter;
        this.target = mediationInterstitialListener;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        int variant = this.variant;
        Object obj = this.target;
        switch (variant) {
            case 0: {
                super.onAdClicked();
                AdListener2 adListener2 = (AdListener2) this.owner;
                if (adListener2 != null) {
                    adListener2.onAdClicked(((InterstitialAdUnit) obj).adUnitId);
                }
                // Only variant 0 resets the shared AdConfigRegistry on a click, and it does so
                // after the listener has been told; variant 1 skips this.
                AdConfigRegistry.reset();
                break;
            }
            case 1: {
                super.onAdClicked();
                AdListener2 adListener2 = (AdListener2) this.owner;
                if (adListener2 != null) {
                    adListener2.onAdClicked(((AdUnitWrapper) obj).adUnitId);
                }
                break;
            }
            default:
                // Mediation clicks are not passed to the mediation listener; only the superclass
                // is called.
                super.onAdClicked();
                break;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        int variant = this.variant;
        Object obj = this.target;
        switch (variant) {
            case 0: {
                super.onAdDismissedFullScreenContent();
                AdListener2 adListener2 = (AdListener2) this.owner;
                if (adListener2 != null) {
                    adListener2.onAdDismissed(((InterstitialAdUnit) obj).adUnitId);
                }
                break;
            }
            case 1: {
                super.onAdDismissedFullScreenContent();
                AdListener2 adListener2 = (AdListener2) this.owner;
                if (adListener2 != null) {
                    adListener2.onAdDismissed(((AdUnitWrapper) obj).adUnitId);
                }
                break;
            }
            // Dismissal is reported to the mediation listener as onAdClosed with the adapter,
            // without calling super.
            default:
                ((MediationInterstitialListener) obj).onAdClosed((AbstractAdViewAdapter) this.owner);
                break;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int variant = this.variant;
        Object obj = this.target;
        switch (variant) {
            case 0: {
                // Rejects a null AdError before anything else runs.
                NullChecks.checkParameter(adError, "p0");
                Log.i("@@@XXX", "ads_IntersAdUnit onAdFailedToShowFullScreenContent");
                super.onAdFailedToShowFullScreenContent(adError);
                AdListener2 adListener2 = (AdListener2) this.owner;
                if (adListener2 != null) {
                    // Closes the loading dialog before reporting the failure. Each call checks the
                    // listener separately, and a null listener skips both.
                    adListener2.dismissLoadingDialog();
                }
                if (adListener2 != null) {
                    adListener2.onAdFailedToShow(((InterstitialAdUnit) obj).adUnitId, adError);
                }
                break;
            }
            case 1: {
                NullChecks.checkParameter(adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                AdListener2 adListener2 = (AdListener2) this.owner;
                if (adListener2 != null) {
                    adListener2.dismissLoadingDialog();
                }
                if (adListener2 != null) {
                    adListener2.onAdFailedToShow(((AdUnitWrapper) obj).adUnitId, adError);
                }
                break;
            }
            default:
                // The mediation listener hears nothing about a failed show; only the superclass is
                // called.
                super.onAdFailedToShowFullScreenContent(adError);
                break;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        Object obj = this.target;
        switch (this.variant) {
            case 0: {
                super.onAdImpression();
                InterstitialAdUnit interstitialAdUnit = (InterstitialAdUnit) obj;
                // Marks the unit Shown on the impression event, before the listener hears of it,
                // so the status is already Shown when the listener's onAdImpression runs.
                interstitialAdUnit.statusHolder.setStatus(AdStatus.Shown);
                AdListener2 adListener2 = (AdListener2) this.owner;
                if (adListener2 != null) {
                    adListener2.onAdImpression(interstitialAdUnit.adUnitId);
                }
                break;
            }
            case 1: {
                super.onAdImpression();
                AdUnitWrapper adUnitWrapper = (AdUnitWrapper) obj;
                adUnitWrapper.statusHolder.setStatus(AdStatus.Shown);
                AdListener2 adListener2 = (AdListener2) this.owner;
                if (adListener2 != null) {
                    adListener2.onAdImpression(adUnitWrapper.adUnitId);
                }
                break;
            }
            default:
                super.onAdImpression();
                break;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        int variant = this.variant;
        Object obj = this.target;
        switch (variant) {
            case 0: {
                super.onAdShowedFullScreenContent();
                AdListener2 adListener2 = (AdListener2) this.owner;
                if (adListener2 != null) {
                    // Closes the loading dialog once the ad is on screen, then reports onAdShown
                    // with the unit id.
                    adListener2.dismissLoadingDialog();
                }
                if (adListener2 != null) {
                    adListener2.onAdShown(((InterstitialAdUnit) obj).adUnitId);
                }
                break;
            }
            case 1: {
                super.onAdShowedFullScreenContent();
                AdListener2 adListener2 = (AdListener2) this.owner;
                if (adListener2 != null) {
                    adListener2.dismissLoadingDialog();
                }
                if (adListener2 != null) {
                    adListener2.onAdShown(((AdUnitWrapper) obj).adUnitId);
                }
                break;
            }
            // The mediation variant reports the show as onAdOpened with the adapter, without
            // calling super.
            default:
                ((MediationInterstitialListener) obj).onAdOpened((AbstractAdViewAdapter) this.owner);
                break;
        }
    }

    /**
     * Unit form, where the caller chooses the variant: 0 expects an InterstitialAdUnit as
     * baseAdUnit and 1 an AdUnitWrapper. adListener2 may be null because every use of it is
     * null-checked.
     */
    public FullScreenAdCallback(AdListener2 adListener2, BaseAdUnit baseAdUnit, int variant) {
        super();
        this.variant = variant;
        this.owner = adListener2;
        this.target = baseAdUnit;
    }
}
