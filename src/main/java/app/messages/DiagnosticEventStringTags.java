/*
 * Reads and writes the string-tags map of the DiagnosticEvent held by a wrapped
 * DiagnosticEventBuilder.
 */
package app.messages;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEvent;

import java.util.Collections;
import java.util.Map;

public final class DiagnosticEventStringTags {
    public final DiagnosticEventBuilder diagnosticEventBuilder;

    public DiagnosticEventStringTags(DiagnosticEventBuilder diagnosticEventBuilder) {
        this.diagnosticEventBuilder = diagnosticEventBuilder;
    }

    /**
     * Returns the tags as an unmodifiable view wrapped in ua.b_2; changing tags goes through
     * putStringTag instead.
     */
    public final ua.b_2 getStringTags() {
        Map map = Collections.unmodifiableMap(((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.diagnosticEventBuilder.c).getStringTagsMap());
        return new ua.b_2(map);
    }

    /**
     * Stores one key/value in the held message's mutable string-tags map after calling d() on the
     * builder; an existing key gets its value replaced.
     */
    public final void putStringTag(ua.b_2 tags, String key, String value) {
        com.google.protobuf.p0_2 builder = this.diagnosticEventBuilder;
        builder.d();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.diagnosticEventBuilder.c).getMutableStringTagsMap().put(key, value);
    }
}
