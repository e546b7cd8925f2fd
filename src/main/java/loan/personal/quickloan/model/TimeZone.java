/*
 * Immutable pairing of a display text with a float time-zone value, compared and hashed on both
 * fields.
 */
package loan.personal.quickloan.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TimeZone implements Serializable {
    private final float timeZone;

    private final String text;

    /**
     * Takes the text before the float, the reverse of the field order and of the toString order.
     */
    public TimeZone(String text, float timeZone) {
        this.timeZone = timeZone;
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    public final float getTimeZone() {
        return this.timeZone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeZone)) {
            return false;
        }
        TimeZone timeZone = (TimeZone) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // Float.hashCode in hashCode.
        if (Float.compare(this.timeZone, timeZone.timeZone) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.text, timeZone.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() + (Float.hashCode(this.timeZone) * 31);
    }

    @Override
    public final String toString() {
        return "TimeZone(timeZone=" + this.timeZone + ", text=" + this.text + ")";
    }
}
