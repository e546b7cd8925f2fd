/*
 * Builder type for TransactionData messages, typed through TransactionDataOrBuilder and built from
 * TransactionData's DEFAULT_INSTANCE.
 */
package app.messages;

import gateway.v1.TransactionEventRequestOuterClass$TransactionData;

public final class TransactionDataBuilder extends com.google.protobuf.p0_2 implements TransactionDataOrBuilder {
    public TransactionDataBuilder() {
        super(TransactionEventRequestOuterClass$TransactionData.DEFAULT_INSTANCE);
    }
}
