/*
 * Builder type for DiagnosticEvent messages, typed through DiagnosticEventOrBuilder and built from
 * DiagnosticEvent's DEFAULT_INSTANCE.
 */
package app.messages;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEvent;

public final class DiagnosticEventBuilder extends com.google.protobuf.p0_2 implements DiagnosticEventOrBuilder {
    public DiagnosticEventBuilder() {
        super(DiagnosticEventRequestOuterClass$DiagnosticEvent.DEFAULT_INSTANCE);
    }
}
