/*
 * Wraps one InitializationRequestBuilder in a public final field set once by the constructor.
 */
package app.messages;

public final class InitializationRequestHolder {
    public final InitializationRequestBuilder initializationRequestBuilder;

    public InitializationRequestHolder(InitializationRequestBuilder initializationRequestBuilder) {
        this.initializationRequestBuilder = initializationRequestBuilder;
    }
}
