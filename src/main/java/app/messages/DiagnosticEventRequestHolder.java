/*
 * Wraps a DiagnosticEventRequestBuilder and exposes the batch list of the request message it
 * holds.
 */
package app.messages;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEventRequest;

import java.util.Collections;
import java.util.List;

public final class DiagnosticEventRequestHolder {
    public final DiagnosticEventRequestBuilder diagnosticEventRequestBuilder;

    public DiagnosticEventRequestHolder(DiagnosticEventRequestBuilder diagnosticEventRequestBuilder) {
        this.diagnosticEventRequestBuilder = diagnosticEventRequestBuilder;
    }

    /**
     * Casts the builder's held message to DiagnosticEventRequest and wraps a read-only view of its
     * batch list, so writes through the view throw UnsupportedOperationException.
     */
    public final ua.a_2 getBatch() {
        List unmodifiableList = Collections.unmodifiableList(((DiagnosticEventRequestOuterClass$DiagnosticEventRequest) this.diagnosticEventRequestBuilder.c).getBatchList());
        return new ua.a_2(unmodifiableList);
    }
}
