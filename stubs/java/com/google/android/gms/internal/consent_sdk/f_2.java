// Stand-in for the User Messaging Platform SDK internals, which Maven Central does not serve:
// the listener told when a consent form fails to load.
package com.google.android.gms.internal.consent_sdk;

public interface f_2 {
    void onConsentFormLoadFailure(zzg error);
}
