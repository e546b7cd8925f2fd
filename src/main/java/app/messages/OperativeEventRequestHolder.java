/*
 * Wraps one OperativeEventRequestBuilder in a public final field set once by the constructor.
 */
package app.messages;

public final class OperativeEventRequestHolder {
    public final OperativeEventRequestBuilder operativeEventRequestBuilder;

    public OperativeEventRequestHolder(OperativeEventRequestBuilder operativeEventRequestBuilder) {
        this.operativeEventRequestBuilder = operativeEventRequestBuilder;
    }
}
