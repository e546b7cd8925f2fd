/*
 * Wraps one TransactionEventRequestBuilder in a public final field assigned only by the
 * constructor, never replaced afterwards.
 */
package app.messages;

public final class TransactionEventRequestHolder {
    public final TransactionEventRequestBuilder transactionEventRequestBuilder;

    public TransactionEventRequestHolder(TransactionEventRequestBuilder transactionEventRequestBuilder) {
        this.transactionEventRequestBuilder = transactionEventRequestBuilder;
    }
}
