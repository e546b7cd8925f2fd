/* Stand-in for Google User Messaging Platform (com.google.android.ump:user-messaging-platform), which Maven Central does not serve: only the members the app calls. It answers as for a user outside the regions that need a consent form: consent is "not required", so ads may be requested. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new StoredConsent(context.getApplicationContext());
    }

    /** No form is required where consent is not needed: the listener hears at once, without error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        if (info.getConsentStatus() == ConsentInformation.CONSENT_STATUS_REQUIRED) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(new FormError(1, "No consent form available.")));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    /** The consent status, kept in the app's preferences as the SDK keeps it on the device. */
    static final class StoredConsent implements ConsentInformation {
        private final SharedPreferences prefs;

        StoredConsent(Context context) {
            prefs = context.getSharedPreferences("ump_consent_standin", Context.MODE_PRIVATE);
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // The region check needs no server here: the status is known before the answer is posted.
            if (getConsentStatus() != CONSENT_STATUS_OBTAINED) {
                prefs.edit().putInt("status", CONSENT_STATUS_NOT_REQUIRED).commit();
            }
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public int getConsentStatus() {
            return prefs.getInt("status", CONSENT_STATUS_UNKNOWN);
        }

        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == CONSENT_STATUS_NOT_REQUIRED || status == CONSENT_STATUS_OBTAINED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public void reset() {
            prefs.edit().clear().commit();
        }
    }
}
