package app.database.callback;

import androidx.room.RoomDatabase;
import androidx.room.b0_2;
import androidx.room.c0_2;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import loan.personal.quickloan.data.local.LoanDatabase_Impl;
import schema.ColumnSpec;
import schema.ForeignKeySpec;
import schema.IndexSpec;
import schema.TableSpec;

/**
 * Supplies the create, drop, open and check steps for one of two Room databases, chosen by kind.
 * The database passed in must match kind. For kind 0 it is cast to WorkDatabase_Impl, and for any
 * other value to LoanDatabase_Impl, so a mismatch fails with ClassCastException in b, c and d.
 */
public final class DatabaseOpenDelegate extends b0_2 {
    // 0 selects the WorkManager schema, any other value the loan schema
    public final int kind;
    public final RoomDatabase database;

    public DatabaseOpenDelegate(RoomDatabase db, int version, int kind) {
        super(version, 0);
        this.kind = kind;
        this.database = db;
    }

    /**
     * Creates every table of the chosen schema, then records the schema hash. Each statement uses
     * IF NOT EXISTS, so running it on a database that already has the tables leaves them and their
     * rows in place.
     */
    @Override
    public final void a(FrameworkSQLiteDatabase db) {
        switch (kind) {
            case 0:
                // Dependency refers to WorkSpec before WorkSpec is created. SQLite allows this
                // because foreign keys are resolved when rows change, not when a table is created.
                // Both keys cascade, so deleting or renaming a WorkSpec id removes or rewrites its
                // Dependency rows.
                db.B("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // One index per foreign key column lets cascades from WorkSpec find child rows
                // without a full scan. The index names must match the IndexSpec names checked in
                // g.
                db.B("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.B("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // WorkSpec has 25 columns. g checks every one by name, type, NOT NULL and primary
                // key position, so any column edit here needs the same edit there.
                db.B("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.B("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.B("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.B("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.B("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.B("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.B("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.B("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.B("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.B("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Created after all the tables, so the hash row is written only if every statement
                // above succeeded.
                db.B("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps a single row however often this runs.
                // The two branches write different hashes; keep this one in step with the tables
                // created in this branch.
                db.B("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            default:
                // AUTOINCREMENT makes SQLite keep a sqlite_sequence entry per table, so ids of
                // deleted rows are never handed out again. No loan table declares a foreign key or
                // index, which is why g expects empty sets for all of them.
                db.B("CREATE TABLE IF NOT EXISTS `personal_loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` REAL NOT NULL, `interest_rate` REAL NOT NULL, `time_start` TEXT NOT NULL, `loan_term` INTEGER NOT NULL, `term_time` TEXT NOT NULL, `currency` TEXT NOT NULL, `time_create` INTEGER NOT NULL)");
                db.B("CREATE TABLE IF NOT EXISTS `history_loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_sub` INTEGER NOT NULL, `amount` REAL NOT NULL, `interest_rate` REAL NOT NULL, `loan_term` INTEGER NOT NULL, `term_time` TEXT NOT NULL, `currency` TEXT NOT NULL, `type_loan` INTEGER NOT NULL, `time_create` INTEGER NOT NULL)");
                db.B("CREATE TABLE IF NOT EXISTS `car_loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` REAL NOT NULL, `interest_rate` REAL NOT NULL, `time_start` TEXT NOT NULL, `loan_term` INTEGER NOT NULL, `term_time` TEXT NOT NULL, `currency` TEXT NOT NULL, `time_create` INTEGER NOT NULL)");
                db.B("CREATE TABLE IF NOT EXISTS `business_loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` REAL NOT NULL, `interest_rate` REAL NOT NULL, `time_start` TEXT NOT NULL, `loan_term` INTEGER NOT NULL, `term_time` TEXT NOT NULL, `currency` TEXT NOT NULL, `time_create` INTEGER NOT NULL)");
                // house_loan has no time_start, loan_term or term_time, only a single term column.
                // g checks it with its own 11-column map.
                db.B("CREATE TABLE IF NOT EXISTS `house_loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `house_price` REAL NOT NULL, `down_payment` REAL NOT NULL, `interest_rate` REAL NOT NULL, `property_tax` REAL NOT NULL, `house_insurance` REAL NOT NULL, `hoa_fee` REAL NOT NULL, `pmi` REAL NOT NULL, `term` INTEGER NOT NULL, `currency` TEXT NOT NULL, `time_create` INTEGER NOT NULL)");
                // fixed_deposit is the only table with a frequency column, giving it 9 columns
                // against 8 for the plain loan tables.
                db.B("CREATE TABLE IF NOT EXISTS `fixed_deposit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` REAL NOT NULL, `interest_rate` REAL NOT NULL, `time_start` TEXT NOT NULL, `loan_term` INTEGER NOT NULL, `frequency` INTEGER NOT NULL, `term_time` TEXT NOT NULL, `currency` TEXT NOT NULL, `time_create` INTEGER NOT NULL)");
                db.B("CREATE TABLE IF NOT EXISTS `recurring_deposit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` REAL NOT NULL, `interest_rate` REAL NOT NULL, `time_start` TEXT NOT NULL, `loan_term` INTEGER NOT NULL, `term_time` TEXT NOT NULL, `currency` TEXT NOT NULL, `time_create` INTEGER NOT NULL)");
                db.B("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.B("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05ebf6e096e6dad733296b9ca10f3adb')");
                return;
        }
    }

    /**
     * Drops every table of the chosen schema, then walks the callback list. IF EXISTS lets this
     * run on a database that is only partly created.
     */
    @Override
    public final void b(FrameworkSQLiteDatabase db) {
        switch (kind) {
            case 0:
                db.B("DROP TABLE IF EXISTS `Dependency`");
                // With foreign keys on, dropping WorkSpec first deletes its rows, and that
                // cascades into the child tables still present. It does not fail, because every
                // reference to WorkSpec is ON DELETE CASCADE.
                db.B("DROP TABLE IF EXISTS `WorkSpec`");
                db.B("DROP TABLE IF EXISTS `WorkTag`");
                db.B("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.B("DROP TABLE IF EXISTS `WorkName`");
                db.B("DROP TABLE IF EXISTS `WorkProgress`");
                db.B("DROP TABLE IF EXISTS `Preference`");
                // Fails if kind is 0 but the database is not a WorkDatabase_Impl.
                RoomDatabase workDatabase = (WorkDatabase_Impl) this.database;
                int workInit = WorkDatabase_Impl.v;
                List workCallbacks = workDatabase.g;
                // A null list is skipped. getClass() on each entry does nothing except throw
                // NullPointerException on a null entry.
                if (workCallbacks != null) {
                    int size = workCallbacks.size();
                    for (int index = 0; index < size; index++) {
                        ((OpenCallback) workDatabase.g.get(index)).getClass();
                    }
                }
                return;
            default:
                db.B("DROP TABLE IF EXISTS `personal_loan`");
                db.B("DROP TABLE IF EXISTS `history_loan`");
                db.B("DROP TABLE IF EXISTS `car_loan`");
                db.B("DROP TABLE IF EXISTS `business_loan`");
                db.B("DROP TABLE IF EXISTS `house_loan`");
                db.B("DROP TABLE IF EXISTS `fixed_deposit`");
                db.B("DROP TABLE IF EXISTS `recurring_deposit`");
                // Fails if kind is not 0 but the database is not a LoanDatabase_Impl.
                RoomDatabase loanDatabase = (LoanDatabase_Impl) this.database;
                int loanInit = LoanDatabase_Impl.initToken;
                List loanCallbacks = loanDatabase.g;
                if (loanCallbacks != null) {
                    for (OpenCallback callback : (List<OpenCallback>) loanCallbacks) {
                        callback.getClass();
                    }
                }
                return;
        }
    }

    /**
     * Runs no SQL for either schema and only walks the callback list. A null list returns at once.
     */
    @Override
    public final void c(FrameworkSQLiteDatabase db) {
        switch (kind) {
            case 0:
                RoomDatabase workDatabase = (WorkDatabase_Impl) this.database;
                int workInit = WorkDatabase_Impl.v;
                List workCallbacks = workDatabase.g;
                if (workCallbacks != null) {
                    int size = workCallbacks.size();
                    for (int index = 0; index < size; index++) {
                        ((OpenCallback) workDatabase.g.get(index)).getClass();
                    }
                    return;
                }
                return;
            default:
                RoomDatabase loanDatabase = (LoanDatabase_Impl) this.database;
                int loanInit = LoanDatabase_Impl.initToken;
                List loanCallbacks = loanDatabase.g;
                if (loanCallbacks != null) {
                    for (OpenCallback callback : (List<OpenCallback>) loanCallbacks) {
                        callback.getClass();
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Binds db to the database object, turns on foreign keys for kind 0 only, then calls m(db) and
     * runs OpenCallback.onOpen(db) once per list entry.
     */
    @Override
    public final void d(FrameworkSQLiteDatabase db) {
        switch (kind) {
            case 0:
                RoomDatabase workDatabase = (WorkDatabase_Impl) this.database;
                int workInit = WorkDatabase_Impl.v;
                workDatabase.a = db;
                db.B("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) this.database).m(db);
                List workCallbacks = ((WorkDatabase_Impl) this.database).g;
                if (workCallbacks != null) {
                    int size = workCallbacks.size();
                    for (int index = 0; index < size; index++) {
                        ((OpenCallback) ((WorkDatabase_Impl) this.database).g.get(index)).getClass();
                        // A static call, made once per entry with db, whatever the entry holds.
                        OpenCallback.onOpen(db);
                    }
                    return;
                }
                return;
            default:
                RoomDatabase loanDatabase = (LoanDatabase_Impl) this.database;
                int loanInit = LoanDatabase_Impl.initToken;
                loanDatabase.a = db;
                ((LoanDatabase_Impl) this.database).m(db);
                List loanCallbacks = ((LoanDatabase_Impl) this.database).g;
                if (loanCallbacks != null) {
                    for (OpenCallback callback : (List<OpenCallback>) loanCallbacks) {
                        callback.getClass();
                        OpenCallback.onOpen(db);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void e() {
    }

    /**
     * Both schemas make the same call on db.
     */
    @Override
    public final void f(FrameworkSQLiteDatabase db) {
        switch (kind) {
            case 0:
                com.bumptech.glide.d_2.f(db);
                return;
            default:
                com.bumptech.glide.d_2.f(db);
                return;
        }
    }

    /**
     * Compares each table as read from db against the layout a creates, in creation order. It
     * stops at the first mismatch, so only that table appears in the message. A passing result
     * needs every table to match.
     */
    @Override
    public final c0_2 g(FrameworkSQLiteDatabase db) {
        switch (kind) {
            case 0:
                // Initial capacity equals the column count, for example 2 here and 25 for
                // WorkSpec. It is only a sizing hint and does not limit the number of entries.
                HashMap hashMap = new HashMap(2);
                // The first number is the column's place in the PRIMARY KEY of the CREATE
                // statement, or 0 if it is not part of it. Here work_spec_id is 1 and
                // prerequisite_id is 2. The boolean mirrors NOT NULL.
                hashMap.put("work_spec_id", new ColumnSpec(1, "work_spec_id", "TEXT", null, true, 1));
                hashMap.put("prerequisite_id", new ColumnSpec(2, "prerequisite_id", "TEXT", null, true, 1));
                HashSet hashSet = new HashSet(2);
                hashSet.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(2);
                hashSet2.add(new IndexSpec("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                hashSet2.add(new IndexSpec("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                TableSpec dependencyExpected = new TableSpec("Dependency", hashMap, hashSet, hashSet2);
                // equals compares the whole spec, so columns, foreign keys and indexes must all
                // agree.
                TableSpec dependencyFound = TableSpec.read(db, "Dependency");
                if (!dependencyExpected.equals(dependencyFound)) {
                    // The false result carries the table name, its entity class and both specs as
                    // text.
                    return new c0_2(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
                }
                HashMap hashMap2 = new HashMap(25);
                hashMap2.put("id", new ColumnSpec(1, "id", "TEXT", null, true, 1));
                hashMap2.put("state", new ColumnSpec(0, "state", "INTEGER", null, true, 1));
                hashMap2.put("worker_class_name", new ColumnSpec(0, "worker_class_name", "TEXT", null, true, 1));
                // false matches the nullable input_merger_class_name in the CREATE statement. The
                // only other nullable WorkSpec columns are required_network_type and
                // content_uri_triggers.
                hashMap2.put("input_merger_class_name", new ColumnSpec(0, "input_merger_class_name", "TEXT", null, false, 1));
                hashMap2.put("input", new ColumnSpec(0, "input", "BLOB", null, true, 1));
                hashMap2.put("output", new ColumnSpec(0, "output", "BLOB", null, true, 1));
                hashMap2.put("initial_delay", new ColumnSpec(0, "initial_delay", "INTEGER", null, true, 1));
                hashMap2.put("interval_duration", new ColumnSpec(0, "interval_duration", "INTEGER", null, true, 1));
                hashMap2.put("flex_duration", new ColumnSpec(0, "flex_duration", "INTEGER", null, true, 1));
                hashMap2.put("run_attempt_count", new ColumnSpec(0, "run_attempt_count", "INTEGER", null, true, 1));
                hashMap2.put("backoff_policy", new ColumnSpec(0, "backoff_policy", "INTEGER", null, true, 1));
                hashMap2.put("backoff_delay_duration", new ColumnSpec(0, "backoff_delay_duration", "INTEGER", null, true, 1));
                hashMap2.put("period_start_time", new ColumnSpec(0, "period_start_time", "INTEGER", null, true, 1));
                hashMap2.put("minimum_retention_duration", new ColumnSpec(0, "minimum_retention_duration", "INTEGER", null, true, 1));
                hashMap2.put("schedule_requested_at", new ColumnSpec(0, "schedule_requested_at", "INTEGER", null, true, 1));
                hashMap2.put("run_in_foreground", new ColumnSpec(0, "run_in_foreground", "INTEGER", null, true, 1));
                hashMap2.put("out_of_quota_policy", new ColumnSpec(0, "out_of_quota_policy", "INTEGER", null, true, 1));
                hashMap2.put("required_network_type", new ColumnSpec(0, "required_network_type", "INTEGER", null, false, 1));
                hashMap2.put("requires_charging", new ColumnSpec(0, "requires_charging", "INTEGER", null, true, 1));
                hashMap2.put("requires_device_idle", new ColumnSpec(0, "requires_device_idle", "INTEGER", null, true, 1));
                hashMap2.put("requires_battery_not_low", new ColumnSpec(0, "requires_battery_not_low", "INTEGER", null, true, 1));
                hashMap2.put("requires_storage_not_low", new ColumnSpec(0, "requires_storage_not_low", "INTEGER", null, true, 1));
                hashMap2.put("trigger_content_update_delay", new ColumnSpec(0, "trigger_content_update_delay", "INTEGER", null, true, 1));
                hashMap2.put("trigger_max_content_delay", new ColumnSpec(0, "trigger_max_content_delay", "INTEGER", null, true, 1));
                hashMap2.put("content_uri_triggers", new ColumnSpec(0, "content_uri_triggers", "BLOB", null, false, 1));
                // WorkSpec declares no foreign keys of its own, so an empty set is expected.
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(2);
                hashSet4.add(new IndexSpec("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                hashSet4.add(new IndexSpec("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                TableSpec workSpecExpected = new TableSpec("WorkSpec", hashMap2, hashSet3, hashSet4);
                TableSpec workSpecFound = TableSpec.read(db, "WorkSpec");
                if (!workSpecExpected.equals(workSpecFound)) {
                    return new c0_2(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
                }
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put("tag", new ColumnSpec(1, "tag", "TEXT", null, true, 1));
                hashMap3.put("work_spec_id", new ColumnSpec(2, "work_spec_id", "TEXT", null, true, 1));
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new IndexSpec("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                TableSpec workTagExpected = new TableSpec("WorkTag", hashMap3, hashSet5, hashSet6);
                TableSpec workTagFound = TableSpec.read(db, "WorkTag");
                if (!workTagExpected.equals(workTagFound)) {
                    return new c0_2(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
                }
                HashMap hashMap4 = new HashMap(2);
                hashMap4.put("work_spec_id", new ColumnSpec(1, "work_spec_id", "TEXT", null, true, 1));
                hashMap4.put("system_id", new ColumnSpec(0, "system_id", "INTEGER", null, true, 1));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // SystemIdInfo declares no index. Its single-column primary key on work_spec_id
                // already gives SQLite an index for that column.
                TableSpec systemIdInfoExpected = new TableSpec("SystemIdInfo", hashMap4, hashSet7, new HashSet(0));
                TableSpec systemIdInfoFound = TableSpec.read(db, "SystemIdInfo");
                if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                    return new c0_2(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound);
                }
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("name", new ColumnSpec(1, "name", "TEXT", null, true, 1));
                hashMap5.put("work_spec_id", new ColumnSpec(2, "work_spec_id", "TEXT", null, true, 1));
                HashSet hashSet8 = new HashSet(1);
                hashSet8.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new IndexSpec("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                TableSpec workNameExpected = new TableSpec("WorkName", hashMap5, hashSet8, hashSet9);
                TableSpec workNameFound = TableSpec.read(db, "WorkName");
                if (!workNameExpected.equals(workNameFound)) {
                    return new c0_2(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
                }
                HashMap hashMap6 = new HashMap(2);
                hashMap6.put("work_spec_id", new ColumnSpec(1, "work_spec_id", "TEXT", null, true, 1));
                hashMap6.put("progress", new ColumnSpec(0, "progress", "BLOB", null, true, 1));
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                TableSpec workProgressExpected = new TableSpec("WorkProgress", hashMap6, hashSet10, new HashSet(0));
                TableSpec workProgressFound = TableSpec.read(db, "WorkProgress");
                if (!workProgressExpected.equals(workProgressFound)) {
                    return new c0_2(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
                }
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put("key", new ColumnSpec(1, "key", "TEXT", null, true, 1));
                hashMap7.put("long_value", new ColumnSpec(0, "long_value", "INTEGER", null, false, 1));
                TableSpec preferenceExpected = new TableSpec("Preference", hashMap7, new HashSet(0), new HashSet(0));
                TableSpec preferenceFound = TableSpec.read(db, "Preference");
                // Preference is the last WorkManager table checked, so a match here is the only
                // path to a passing result for kind 0.
                if (preferenceExpected.equals(preferenceFound)) {
                    return new c0_2(true, null);
                }
                return new c0_2(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound);
            default:
                HashMap hashMap8 = new HashMap(8);
                // id is at primary key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT in
                // the CREATE statement.
                hashMap8.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
                hashMap8.put("amount", new ColumnSpec(0, "amount", "REAL", null, true, 1));
                hashMap8.put("interest_rate", new ColumnSpec(0, "interest_rate", "REAL", null, true, 1));
                hashMap8.put("time_start", new ColumnSpec(0, "time_start", "TEXT", null, true, 1));
                hashMap8.put("loan_term", new ColumnSpec(0, "loan_term", "INTEGER", null, true, 1));
                hashMap8.put("term_time", new ColumnSpec(0, "term_time", "TEXT", null, true, 1));
                hashMap8.put("currency", new ColumnSpec(0, "currency", "TEXT", null, true, 1));
                hashMap8.put("time_create", new ColumnSpec(0, "time_create", "INTEGER", null, true, 1));
                TableSpec personalLoanExpected = new TableSpec("personal_loan", hashMap8, new HashSet(0), new HashSet(0));
                TableSpec personalLoanFound = TableSpec.read(db, "personal_loan");
                if (!personalLoanExpected.equals(personalLoanFound)) {
                    return new c0_2(false, "personal_loan(loan.personal.quickloan.data.local.entities.PersonalLoan).\n Expected:\n" + personalLoanExpected + "\n Found:\n" + personalLoanFound);
                }
                HashMap hashMap9 = new HashMap(9);
                hashMap9.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
                hashMap9.put("id_sub", new ColumnSpec(0, "id_sub", "INTEGER", null, true, 1));
                hashMap9.put("amount", new ColumnSpec(0, "amount", "REAL", null, true, 1));
                hashMap9.put("interest_rate", new ColumnSpec(0, "interest_rate", "REAL", null, true, 1));
                hashMap9.put("loan_term", new ColumnSpec(0, "loan_term", "INTEGER", null, true, 1));
                hashMap9.put("term_time", new ColumnSpec(0, "term_time", "TEXT", null, true, 1));
                hashMap9.put("currency", new ColumnSpec(0, "currency", "TEXT", null, true, 1));
                hashMap9.put("type_loan", new ColumnSpec(0, "type_loan", "INTEGER", null, true, 1));
                hashMap9.put("time_create", new ColumnSpec(0, "time_create", "INTEGER", null, true, 1));
                TableSpec historyLoanExpected = new TableSpec("history_loan", hashMap9, new HashSet(0), new HashSet(0));
                TableSpec historyLoanFound = TableSpec.read(db, "history_loan");
                if (!historyLoanExpected.equals(historyLoanFound)) {
                    return new c0_2(false, "history_loan(loan.personal.quickloan.data.local.entities.HistoryLoan).\n Expected:\n" + historyLoanExpected + "\n Found:\n" + historyLoanFound);
                }
                HashMap hashMap10 = new HashMap(8);
                hashMap10.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
                hashMap10.put("amount", new ColumnSpec(0, "amount", "REAL", null, true, 1));
                hashMap10.put("interest_rate", new ColumnSpec(0, "interest_rate", "REAL", null, true, 1));
                hashMap10.put("time_start", new ColumnSpec(0, "time_start", "TEXT", null, true, 1));
                hashMap10.put("loan_term", new ColumnSpec(0, "loan_term", "INTEGER", null, true, 1));
                hashMap10.put("term_time", new ColumnSpec(0, "term_time", "TEXT", null, true, 1));
                hashMap10.put("currency", new ColumnSpec(0, "currency", "TEXT", null, true, 1));
                hashMap10.put("time_create", new ColumnSpec(0, "time_create", "INTEGER", null, true, 1));
                TableSpec carLoanExpected = new TableSpec("car_loan", hashMap10, new HashSet(0), new HashSet(0));
                TableSpec carLoanFound = TableSpec.read(db, "car_loan");
                if (!carLoanExpected.equals(carLoanFound)) {
                    return new c0_2(false, "car_loan(loan.personal.quickloan.data.local.entities.CarLoan).\n Expected:\n" + carLoanExpected + "\n Found:\n" + carLoanFound);
                }
                HashMap hashMap11 = new HashMap(8);
                hashMap11.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
                hashMap11.put("amount", new ColumnSpec(0, "amount", "REAL", null, true, 1));
                hashMap11.put("interest_rate", new ColumnSpec(0, "interest_rate", "REAL", null, true, 1));
                hashMap11.put("time_start", new ColumnSpec(0, "time_start", "TEXT", null, true, 1));
                hashMap11.put("loan_term", new ColumnSpec(0, "loan_term", "INTEGER", null, true, 1));
                hashMap11.put("term_time", new ColumnSpec(0, "term_time", "TEXT", null, true, 1));
                hashMap11.put("currency", new ColumnSpec(0, "currency", "TEXT", null, true, 1));
                hashMap11.put("time_create", new ColumnSpec(0, "time_create", "INTEGER", null, true, 1));
                TableSpec businessLoanExpected = new TableSpec("business_loan", hashMap11, new HashSet(0), new HashSet(0));
                TableSpec businessLoanFound = TableSpec.read(db, "business_loan");
                if (!businessLoanExpected.equals(businessLoanFound)) {
                    return new c0_2(false, "business_loan(loan.personal.quickloan.data.local.entities.BusinessLoan).\n Expected:\n" + businessLoanExpected + "\n Found:\n" + businessLoanFound);
                }
                HashMap hashMap12 = new HashMap(11);
                hashMap12.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
                hashMap12.put("house_price", new ColumnSpec(0, "house_price", "REAL", null, true, 1));
                hashMap12.put("down_payment", new ColumnSpec(0, "down_payment", "REAL", null, true, 1));
                hashMap12.put("interest_rate", new ColumnSpec(0, "interest_rate", "REAL", null, true, 1));
                hashMap12.put("property_tax", new ColumnSpec(0, "property_tax", "REAL", null, true, 1));
                hashMap12.put("house_insurance", new ColumnSpec(0, "house_insurance", "REAL", null, true, 1));
                hashMap12.put("hoa_fee", new ColumnSpec(0, "hoa_fee", "REAL", null, true, 1));
                hashMap12.put("pmi", new ColumnSpec(0, "pmi", "REAL", null, true, 1));
                hashMap12.put("term", new ColumnSpec(0, "term", "INTEGER", null, true, 1));
                hashMap12.put("currency", new ColumnSpec(0, "currency", "TEXT", null, true, 1));
                hashMap12.put("time_create", new ColumnSpec(0, "time_create", "INTEGER", null, true, 1));
                TableSpec houseLoanExpected = new TableSpec("house_loan", hashMap12, new HashSet(0), new HashSet(0));
                TableSpec houseLoanFound = TableSpec.read(db, "house_loan");
                if (!houseLoanExpected.equals(houseLoanFound)) {
                    return new c0_2(false, "house_loan(loan.personal.quickloan.data.local.entities.HouseLoan).\n Expected:\n" + houseLoanExpected + "\n Found:\n" + houseLoanFound);
                }
                HashMap hashMap13 = new HashMap(9);
                hashMap13.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
                hashMap13.put("amount", new ColumnSpec(0, "amount", "REAL", null, true, 1));
                hashMap13.put("interest_rate", new ColumnSpec(0, "interest_rate", "REAL", null, true, 1));
                hashMap13.put("time_start", new ColumnSpec(0, "time_start", "TEXT", null, true, 1));
                hashMap13.put("loan_term", new ColumnSpec(0, "loan_term", "INTEGER", null, true, 1));
                hashMap13.put("frequency", new ColumnSpec(0, "frequency", "INTEGER", null, true, 1));
                hashMap13.put("term_time", new ColumnSpec(0, "term_time", "TEXT", null, true, 1));
                hashMap13.put("currency", new ColumnSpec(0, "currency", "TEXT", null, true, 1));
                hashMap13.put("time_create", new ColumnSpec(0, "time_create", "INTEGER", null, true, 1));
                TableSpec fixedDepositExpected = new TableSpec("fixed_deposit", hashMap13, new HashSet(0), new HashSet(0));
                TableSpec fixedDepositFound = TableSpec.read(db, "fixed_deposit");
                if (!fixedDepositExpected.equals(fixedDepositFound)) {
                    return new c0_2(false, "fixed_deposit(loan.personal.quickloan.data.local.entities.FixedDeposit).\n Expected:\n" + fixedDepositExpected + "\n Found:\n" + fixedDepositFound);
                }
                HashMap hashMap14 = new HashMap(8);
                hashMap14.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
                hashMap14.put("amount", new ColumnSpec(0, "amount", "REAL", null, true, 1));
                hashMap14.put("interest_rate", new ColumnSpec(0, "interest_rate", "REAL", null, true, 1));
                hashMap14.put("time_start", new ColumnSpec(0, "time_start", "TEXT", null, true, 1));
                hashMap14.put("loan_term", new ColumnSpec(0, "loan_term", "INTEGER", null, true, 1));
                hashMap14.put("term_time", new ColumnSpec(0, "term_time", "TEXT", null, true, 1));
                hashMap14.put("currency", new ColumnSpec(0, "currency", "TEXT", null, true, 1));
                hashMap14.put("time_create", new ColumnSpec(0, "time_create", "INTEGER", null, true, 1));
                TableSpec recurringDepositExpected = new TableSpec("recurring_deposit", hashMap14, new HashSet(0), new HashSet(0));
                TableSpec recurringDepositFound = TableSpec.read(db, "recurring_deposit");
                // recurring_deposit is the last loan table checked, so a match here is the only
                // path to a passing result for the loan schema.
                if (recurringDepositExpected.equals(recurringDepositFound)) {
                    return new c0_2(true, null);
                }
                return new c0_2(false, "recurring_deposit(loan.personal.quickloan.data.local.entities.RecurringDeposit).\n Expected:\n" + recurringDepositExpected + "\n Found:\n" + recurringDepositFound);
        }
    }
}
