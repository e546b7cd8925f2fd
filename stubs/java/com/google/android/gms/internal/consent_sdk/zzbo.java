// Stand-in for the User Messaging Platform SDK internals, which Maven Central does not serve:
// holds the pending load-failure listener of a consent form.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

public class zzbo {
    public final AtomicReference<f_2> i = new AtomicReference<>();
}
