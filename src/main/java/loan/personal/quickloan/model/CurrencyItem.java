/*
 * Immutable currency choice made of a display name, a code, a unit and a drawable resource for its
 * icon. The four-argument constructor rejects null text, and the no-argument one yields the Indian
 * Rupee entry. Equality, hashing and the text form all use the same four fields, so equal items
 * also hash alike.
 */
package loan.personal.quickloan.model;

import android.support.v4.media.session.a_2;

import java.io.Serializable;

import dates.DateFormats;

import kotlin.jvm.internal.Intrinsics;

import loan.personal.quickloan.R;

public final class CurrencyItem implements Serializable {
    private final String name;

    private final String code;

    private final String unit;

    private final int iconRes;

    public CurrencyItem(String name, String code, String unit, int iconRes) {
        // Rejects a null name, code or unit before any field is set, so the getters cannot hand
        // back null for an item built by either constructor.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.name = name;
        this.code = code;
        this.unit = unit;
        this.iconRes = iconRes;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUnit() {
        return this.unit;
    }

    @Override
    public final int hashCode() {
        // Seeds with name.hashCode() * 31, passes code and then unit through
        // DateFormats.combineHash with 31, and adds iconRes last, following the order in which
        // equals checks the fields.
        return Integer.hashCode(this.iconRes) + DateFormats.combineHash(this.unit, DateFormats.combineHash(this.code, this.name.hashCode() * 31, 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyItem)) {
            return false;
        }
        CurrencyItem currencyItem = (CurrencyItem) obj;
        if (!Intrinsics.areEqual(this.name, currencyItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, currencyItem.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, currencyItem.unit)) {
            return false;
        }
        return this.iconRes == currencyItem.iconRes;
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.code;
        String str3 = this.unit;
        int i = this.iconRes;
        StringBuilder o = a_2.o("CurrencyItem(name=", str, ", code=", str2, ", unit=");
        o.append(str3);
        o.append(", iconRes=");
        o.append(i);
        o.append(")");
        return o.toString();
    }

    /**
     * The default item goes through the checked constructor like any other.
     */
    public CurrencyItem() {
        this("Indian Rupee", "INR", "\u20b9", R.drawable.ic_currency_inr);
    }
}
