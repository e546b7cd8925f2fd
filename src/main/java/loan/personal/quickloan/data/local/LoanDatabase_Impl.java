package loan.personal.quickloan.data.local;

import android.content.Context;

import androidx.room.d0_2;
import androidx.room.d_2;
import androidx.room.n_2;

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

import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;

public final class LoanDatabase_Impl extends LoanDatabase {
    /**
     * volatile, so the unlocked read in loanDao() sees a fully constructed instance published by
     * another thread.
     */
    public volatile LoanDao loanDao;

    @Override
    public final n_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These seven table names must match the names the repository queries observe, such as
        // "history_loan" and "recurring_deposit".
        return new n_2(this, _shadowTablesMap, _viewTables, "personal_loan", "history_loan", "car_loan", "business_loan", "house_loan", "fixed_deposit", "recurring_deposit");
    }

    @Override
    public final OpenHelper e(final d_2 configuration) {
        final d0_2 _openCallback = new d0_2(configuration, new DatabaseOpenDelegate(this,2, 1), "05ebf6e096e6dad733296b9ca10f3adb", "757b2600ad23fe44264682544a3ca590");
        Context context = configuration.a;
        String name=configuration.b;
        OpenHelper res = configuration.c.create(new OpenHelperConfig(context,name,_openCallback,false));
        return res;
    }
    public static final int schemaVersion = 0;
    @Override
    public final List f(final LinkedHashMap autoMigrationSpecsMap) {
        // No auto-migration specs are registered.
        return new ArrayList<>();
    }

    @Override
    public final Set h() {
        return new HashSet<>();
    }

    @Override
    public final Map i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // LoanDao is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(LoanDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final LoanDao loanDao() {
        // Fast path without taking the lock, once the DAO exists.
        if (this.loanDao != null) {
            return this.loanDao;
        }
        synchronized (this) {
            // Checked again under the lock, so that threads racing past the first check still
            // create only one LoanDao.
            if (this.loanDao == null) {
                this.loanDao = new LoanDao(this);
            }
            return this.loanDao;
        }
    }
}
