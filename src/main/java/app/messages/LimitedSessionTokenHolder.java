/*
 * Wraps one LimitedSessionTokenBuilder in a public final field set by the constructor.
 */
package app.messages;

public final class LimitedSessionTokenHolder {
    public final LimitedSessionTokenBuilder limitedSessionTokenBuilder;

    public LimitedSessionTokenHolder(LimitedSessionTokenBuilder limitedSessionTokenBuilder) {
        this.limitedSessionTokenBuilder = limitedSessionTokenBuilder;
    }
}
