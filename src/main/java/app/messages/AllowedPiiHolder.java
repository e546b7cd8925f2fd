/*
 * Keeps one AllowedPiiBuilder in a final field assigned only by the constructor.
 */
package app.messages;

public final class AllowedPiiHolder {
    public final AllowedPiiBuilder allowedPiiBuilder;

    public AllowedPiiHolder(AllowedPiiBuilder allowedPiiBuilder) {
        this.allowedPiiBuilder = allowedPiiBuilder;
    }
}
