package app.messages;

import android.content.Context;

import loan.personal.quickloan.data.local.LoanDatabase;

/**
 * Gives the app's one Room database (the same instance as LoanDatabase.getInstance).
 */
public final class DatabaseProvider {
    private DatabaseProvider() {
    }

    public static LoanDatabase getDatabase(Context context) {
        return LoanDatabase.getInstance(context);
    }
}
