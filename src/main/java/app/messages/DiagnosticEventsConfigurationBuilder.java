/*
 * Builder type for DiagnosticEventsConfiguration messages, whose constructor passes that message's
 * DEFAULT_INSTANCE to the protobuf base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.NativeConfigurationOuterClass$DiagnosticEventsConfiguration;

public final class DiagnosticEventsConfigurationBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public DiagnosticEventsConfigurationBuilder() {
        super(NativeConfigurationOuterClass$DiagnosticEventsConfiguration.DEFAULT_INSTANCE);
    }
}
