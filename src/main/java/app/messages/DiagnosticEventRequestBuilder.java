/*
 * Builder type for DiagnosticEventRequest messages; its constructor passes that message's
 * DEFAULT_INSTANCE to the protobuf base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEventRequest;

public final class DiagnosticEventRequestBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public DiagnosticEventRequestBuilder() {
        super(DiagnosticEventRequestOuterClass$DiagnosticEventRequest.DEFAULT_INSTANCE);
    }
}
