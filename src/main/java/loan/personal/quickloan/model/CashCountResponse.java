/*
 * Top level of a Gson-mapped cash count reply: a hasCash flag plus a list of CashInfoResponse,
 * each holding CashCountDenomination entries, so comparing two replies descends through all three
 * types.
 */
package loan.personal.quickloan.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class CashCountResponse implements Serializable {
    @SerializedName("hasCash")
    private boolean hasCash;

    @SerializedName("cashInfo")
    private List<CashInfoResponse> cashInfo;

    public final List<CashInfoResponse> getCashInfo() {
        return this.cashInfo;
    }

    public final boolean getHasCash() {
        return this.hasCash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashCountResponse)) {
            return false;
        }
        CashCountResponse cashCountResponse = (CashCountResponse) obj;
        return this.hasCash == cashCountResponse.hasCash && Intrinsics.areEqual(this.cashInfo, cashCountResponse.cashInfo);
    }

    @Override
    public final int hashCode() {
        // The flag adds 31 or 0 to the list hash; for hasCash true and an empty list that is 1 +
        // 31 = 32.
        return this.cashInfo.hashCode() + ((this.hasCash ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "CashCountResponse(hasCash=" + this.hasCash + ", cashInfo=" + this.cashInfo + ")";
    }
}
