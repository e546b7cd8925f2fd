// Stand-in for the User Messaging Platform SDK internals, which Maven Central does not serve:
// the consent form's WebView owner.
package com.google.android.gms.internal.consent_sdk;

public class zzbu {
    public static int f;

    public final g_2 c;
    /** Set once the form page has finished loading. */
    public boolean d;

    public zzbu(g_2 formLoader) {
        this.c = formLoader;
    }
}
