/*
 * Builder type for TransactionEventRequest messages; its constructor passes that message's
 * DEFAULT_INSTANCE to the protobuf base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.TransactionEventRequestOuterClass$TransactionEventRequest;

public final class TransactionEventRequestBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public TransactionEventRequestBuilder() {
        super(TransactionEventRequestOuterClass$TransactionEventRequest.DEFAULT_INSTANCE);
    }
}
