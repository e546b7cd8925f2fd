// Stand-in for the User Messaging Platform SDK internals, which Maven Central does not serve:
// a consent form error (code and message).
package com.google.android.gms.internal.consent_sdk;

public class zzg {
    public final int code;
    public final String message;

    public zzg(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public zzg zza() {
        return this;
    }
}
