package androidx.activity;

import android.content.Intent;

import loan.personal.quickloan.model.CurrencyItem;

/** v = the "currency" extra of intent read as a CurrencyItem through the API 33 typed call. */
public final class p_2 {
    public static CurrencyItem v(Intent intent) {
        return intent.getSerializableExtra("currency", CurrencyItem.class);
    }
}
