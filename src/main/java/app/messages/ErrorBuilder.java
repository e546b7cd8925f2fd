/*
 * Builder type for Error messages, built from Error's DEFAULT_INSTANCE.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.ErrorOuterClass$Error;

public final class ErrorBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public ErrorBuilder() {
        super(ErrorOuterClass$Error.DEFAULT_INSTANCE);
    }
}
