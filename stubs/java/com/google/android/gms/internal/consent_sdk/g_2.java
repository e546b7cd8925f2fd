// Stand-in for the User Messaging Platform SDK internals, which Maven Central does not serve:
// the consent form loader, which takes the form's consent:// messages.
package com.google.android.gms.internal.consent_sdk;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final zzbo g = new zzbo();
    /** The consent:// messages received, in order. */
    public final List<String> messages = new ArrayList<>();

    public void a(String url) {
        messages.add(url);
    }
}
