/* Stand-in for the Mintegral SDK (com.mbridge.msdk), which Maven Central does not serve: only the members the app calls. It keeps the user's consent status as the SDK does. */
package com.mbridge.msdk.out;

import android.content.Context;

public final class MBridgeSDK {
    public static final int IS_SWITCH_ON = 1;
    public static final int IS_SWITCH_OFF = 0;
    private int consentStatus = -1;

    MBridgeSDK() {
    }

    /** status: 1 the user consents to personalised ads, 0 not. */
    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    public int getConsentStatus() {
        return consentStatus;
    }
}
