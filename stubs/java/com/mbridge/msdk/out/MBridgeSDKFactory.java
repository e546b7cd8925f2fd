/* Stand-in for the Mintegral SDK (com.mbridge.msdk), which Maven Central does not serve: only the members the app calls. */
package com.mbridge.msdk.out;

public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }
}
