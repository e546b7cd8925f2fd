/*
 * Gson-mapped cash entry for one currency, carrying its list of CashCountDenomination items; two
 * entries are equal only when the currency and the whole list match.
 */
package loan.personal.quickloan.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class CashInfoResponse implements Serializable {
    @SerializedName("currency")
    private String currency;

    /**
     * List equality is ordered and element-wise, so the same denominations in a different order
     * make two entries unequal.
     */
    @SerializedName("denominations")
    private List<CashCountDenomination> denominations;

    public final String getCurrency() {
        return this.currency;
    }

    public final List<CashCountDenomination> getDenominations() {
        return this.denominations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashInfoResponse)) {
            return false;
        }
        CashInfoResponse cashInfoResponse = (CashInfoResponse) obj;
        if (!Intrinsics.areEqual(this.currency, cashInfoResponse.currency)) {
            return false;
        }
        return Intrinsics.areEqual(this.denominations, cashInfoResponse.denominations);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields equals compares, with the currency hash weighted by 31 and
        // added to the list hash.
        return this.denominations.hashCode() + (this.currency.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CashInfoResponse(currency=" + this.currency + ", denominations=" + this.denominations + ")";
    }
}
