/*
 * Keeps one InitializationCompletedEventRequestBuilder in a public final field, assigned only by
 * the constructor and never replaced after construction.
 */
package app.messages;

public final class InitializationCompletedEventRequestHolder {
    public final InitializationCompletedEventRequestBuilder initializationCompletedEventRequestBuilder;

    public InitializationCompletedEventRequestHolder(InitializationCompletedEventRequestBuilder initializationCompletedEventRequestBuilder) {
        this.initializationCompletedEventRequestBuilder = initializationCompletedEventRequestBuilder;
    }
}
