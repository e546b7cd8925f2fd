/*
 * Gson-mapped value for one denomination in a cash count: its type label, face value and count.
 * Equality and hashing cover all three fields, so lists of these compare element by element inside
 * CashInfoResponse.
 */
package loan.personal.quickloan.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CashCountDenomination implements Serializable {
    /**
     * No constructor or setter here assigns the fields; Gson fills them from the JSON keys named
     * in each annotation.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private double value;

    @SerializedName("count")
    private int count;

    public final String getType() {
        return this.type;
    }

    public final double getValue() {
        return this.value;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count) + ((Double.hashCode(this.value) + this.type.hashCode() * 31) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashCountDenomination)) {
            return false;
        }
        CashCountDenomination cashCountDenomination = (CashCountDenomination) obj;
        if (!Intrinsics.areEqual(this.type, cashCountDenomination.type)) {
            return false;
        }
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches Double.hashCode in hashCode.
        if (Double.compare(this.value, cashCountDenomination.value) != 0) {
            return false;
        }
        return this.count == cashCountDenomination.count;
    }

    @Override
    public final String toString() {
        return "CashCountDenomination(type=" + this.type + ", value=" + this.value + ", count=" + this.count + ")";
    }
}
