/*
 * Handles the result of a consent-info update from the User Messaging Platform on behalf of
 * SplashActivity. On success it asks the platform to load and show the consent form only if one is
 * required, and hands dismissal to a ConsentDismissListener. On failure it logs the error code and
 * message, cancels the activity's consent timeout job and continues through
 * setupConsentAndNavigate.
 */
package loan.personal.quickloan.ui.activity;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Arrays;

import kotlinx.coroutines.Job;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashActivity activity;

    public ConsentUpdateListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        int code = SplashActivity.initialCode;
        SplashActivity splashActivity = this.activity;
        // The log line reads "<code>: <message>" and is built from the FormError's numeric code
        // and its text.
        String format = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2));
        Log.w("@@@XXX", format);
        // The timeout job is cancelled before continuing so it cannot run after this path has
        // moved on. The job can be null when no timeout is active.
        Job timeoutJob = splashActivity.consentTimeoutJob;
        if (timeoutJob != null) {
            timeoutJob.cancel((java.util.concurrent.CancellationException) null);
        }
        splashActivity.setupConsentAndNavigate();
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        int code = SplashActivity.initialCode;
        SplashActivity splashActivity = this.activity;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(splashActivity, new ConsentDismissListener(splashActivity));
    }
}
