/*
 * Wraps one AdDataRefreshRequestBuilder in a public final field set once by the constructor.
 */
package app.messages;

public final class AdDataRefreshRequestHolder {
    public final AdDataRefreshRequestBuilder adDataRefreshRequestBuilder;

    public AdDataRefreshRequestHolder(AdDataRefreshRequestBuilder adDataRefreshRequestBuilder) {
        this.adDataRefreshRequestBuilder = adDataRefreshRequestBuilder;
    }
}
