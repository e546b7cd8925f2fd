/*
 * Keeps one AdRequestBuilder in a final field assigned only by the constructor.
 */
package app.messages;

public final class AdRequestHolder {
    public final AdRequestBuilder adRequestBuilder;

    public AdRequestHolder(AdRequestBuilder adRequestBuilder) {
        this.adRequestBuilder = adRequestBuilder;
    }
}
