/*
 * Builder type for ClientInfo messages, constructed by passing ClientInfo's DEFAULT_INSTANCE to
 * the base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.ClientInfoOuterClass$ClientInfo;

public final class ClientInfoBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public ClientInfoBuilder() {
        super(ClientInfoOuterClass$ClientInfo.DEFAULT_INSTANCE);
    }
}
