/*
 * Builder type for LimitedSessionToken messages; its constructor passes that message's
 * DEFAULT_INSTANCE to the base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.UniversalRequestOuterClass$LimitedSessionToken;

public final class LimitedSessionTokenBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public LimitedSessionTokenBuilder() {
        super(UniversalRequestOuterClass$LimitedSessionToken.DEFAULT_INSTANCE);
    }
}
