/*
 * Supplies the RoomDatabase hooks for LoanDatabase: which tables invalidation tracking watches,
 * how the SQLite open helper is built, the lazily created DAO, and how all tables are emptied. The
 * open helper is given a DatabaseOpenDelegate that holds this database object. attachDatabase
 * stores a connection in mDatabase and starts invalidation tracking on it, and that tracking is
 * what lets the Flow reads in LoanRepository re-run when a table changes. clearAllTables empties
 * the same seven tables that createInvalidationTracker lists.
 */
package loan.personal.quickloan.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.RoomDatabase;

import app.database.callback.DatabaseOpenDelegate;

import dao.LoanDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class LoanDatabase_Impl extends LoanDatabase {
    public volatile LoanDao loanDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty and only the seven named
        // tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "personal_loan", "history_loan", "car_loan", "business_loan", "house_loan", "fixed_deposit", "recurring_deposit");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The delegate receives this database. The two hex strings fill RoomOpenHelper's
        // identity-hash and legacy-hash parameters.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new DatabaseOpenDelegate(this,2, 1), "05ebf6e096e6dad733296b9ca10f3adb", "757b2600ad23fe44264682544a3ca590");
        Context context = configuration.context;
        String name=configuration.name;
        // The helper comes from the factory in the builder's configuration. The two false flags
        // turn off use of the no-backup directory and data loss on recovery.
        SupportSQLiteOpenHelper res = configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context,name,_openCallback,false,false));
        return res;
    }
    public static final int initToken = 0;
    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // LoanDao is registered with an empty converter list, meaning it needs no type converters.
        _typeConvertersMap.put(LoanDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final LoanDao loanDao() {
        // This is the fast path, taken without locking. The field is volatile, so a DAO published
        // by another thread is seen fully built.
        if (this.loanDao != null) {
            return this.loanDao;
        }
        // The null check is repeated inside the lock so that only one LoanDao is created per
        // database instance.
        synchronized (this) {
            if (this.loanDao == null) {
                this.loanDao = new LoanDao(this);
            }
            return this.loanDao;
        }
    }

    @Override
    public final void clearAllTables() {
        // Room skips this check when main-thread queries are allowed, and LoanDatabase's builder
        // turns them on.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // All seven deletes share one transaction. If one throws, setTransactionSuccessful is
        // never reached and endTransaction rolls every delete back.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `personal_loan`");
            _db.execSQL("DELETE FROM `history_loan`");
            _db.execSQL("DELETE FROM `car_loan`");
            _db.execSQL("DELETE FROM `business_loan`");
            _db.execSQL("DELETE FROM `house_loan`");
            _db.execSQL("DELETE FROM `fixed_deposit`");
            _db.execSQL("DELETE FROM `recurring_deposit`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs even after a failed delete. The checkpoint writes the WAL back into the
            // main file. VACUUM is attempted only outside a transaction because SQLite rejects
            // VACUUM inside one, for example when the caller has its own transaction open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /** The open callbacks registered on the builder (RoomDatabase.mCallbacks), for DatabaseOpenDelegate. */
    public final List<? extends RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }

    /** What the open step of DatabaseOpenDelegate does to the database object: keep db, start invalidation tracking. */
    public final void attachDatabase(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
