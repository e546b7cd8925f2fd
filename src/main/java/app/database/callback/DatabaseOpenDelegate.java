/*
 * Keeps two Room schemas behind one delegate and switches on kind in every hook: the WorkManager
 * job tables for kind 0, and seven loan and deposit tables for any other kind. Room's open helper
 * drives the hooks. It calls createAllTables and onCreate for a new file, onPreMigrate and
 * onPostMigrate around a version change, onValidateSchema to compare the live tables with what
 * this class expects, and onOpen once the file is ready. The CREATE statements, the identity hash
 * rows and the expected TableInfo objects describe the same tables, so they must change together.
 * Only the non-zero branches read the database field.
 */
package app.database.callback;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import loan.personal.quickloan.data.local.LoanDatabase_Impl;

/**
 * Supplies the create, drop, open and check steps for one of two Room databases, chosen by kind.
 * For kind 0 (WorkManager's schema, which WorkManager's own database object handles) only the SQL is
 * run; any other kind casts the database to LoanDatabase_Impl, so a mismatch fails with
 * ClassCastException in dropAllTables, onCreate and onOpen.
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    // 0 selects the WorkManager schema, any other value the loan schema
    public final int kind;
    /**
     * The database object the hooks report to. Kind 0 never reads it, while every other kind casts
     * it to LoanDatabase_Impl, so it must be that type whenever kind is non-zero.
     */
    public final RoomDatabase database;

    /**
     * version is handed to the base Delegate as the schema version this delegate describes. kind
     * is stored with no range check, so any value other than 0, negative values included, selects
     * the loan schema.
     */
    public DatabaseOpenDelegate(RoomDatabase db, int version, int kind) {
        super(version);
        this.kind = kind;
        this.database = db;
    }

    /**
     * Creates every table and index of the selected schema, then stamps room_master_table with
     * that schema's identity hash. Each statement uses IF NOT EXISTS, so a second run on a file
     * that already holds these tables adds nothing and raises nothing. A table with the same name
     * but other columns is left as it is, and onValidateSchema is where that shows up.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        switch (kind) {
            case 0:
                // Dependency links two WorkSpec rows, and both keys cascade on update and delete.
                // The statement can come before WorkSpec is created because SQLite resolves a
                // foreign key's parent table when the key is used, not when the child table is
                // declared.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // Three columns lack NOT NULL: input_merger_class_name, required_network_type and
                // content_uri_triggers. Their notNull flags in onValidateSchema are false to
                // match, and any change to this statement must be repeated there or validation
                // fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // These two index names and their columns are the ones listed as expected indices
                // for WorkSpec in onValidateSchema.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference is a plain key and value table with a nullable long_value and no
                // foreign key, so its rows do not depend on any WorkSpec row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // room_master_table holds one row whose identity_hash Room's open helper compares
                // on later opens with the hash it was built with. INSERT OR REPLACE with the fixed
                // id 42 overwrites that single row on every run instead of adding a second one.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            default:
                // Each loan table has an autoincrementing integer id and an integer time_create.
                // With AUTOINCREMENT, SQLite keeps a sqlite_sequence entry so ids of deleted rows
                // are not handed out again. None of these tables declares a foreign key or an
                // index, which matches the empty sets expected in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `personal_loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` REAL NOT NULL, `interest_rate` REAL NOT NULL, `time_start` TEXT NOT NULL, `loan_term` INTEGER NOT NULL, `term_time` TEXT NOT NULL, `currency` TEXT NOT NULL, `time_create` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `history_loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_sub` INTEGER NOT NULL, `amount` REAL NOT NULL, `interest_rate` REAL NOT NULL, `loan_term` INTEGER NOT NULL, `term_time` TEXT NOT NULL, `currency` TEXT NOT NULL, `type_loan` INTEGER NOT NULL, `time_create` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `car_loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` REAL NOT NULL, `interest_rate` REAL NOT NULL, `time_start` TEXT NOT NULL, `loan_term` INTEGER NOT NULL, `term_time` TEXT NOT NULL, `currency` TEXT NOT NULL, `time_create` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `business_loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` REAL NOT NULL, `interest_rate` REAL NOT NULL, `time_start` TEXT NOT NULL, `loan_term` INTEGER NOT NULL, `term_time` TEXT NOT NULL, `currency` TEXT NOT NULL, `time_create` INTEGER NOT NULL)");
                // house_loan has its own column set, with price, payment and fee parts and a
                // single integer term, and it has no loan_term, term_time or time_start. Its
                // expected map in onValidateSchema holds the same 11 columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `house_loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `house_price` REAL NOT NULL, `down_payment` REAL NOT NULL, `interest_rate` REAL NOT NULL, `property_tax` REAL NOT NULL, `house_insurance` REAL NOT NULL, `hoa_fee` REAL NOT NULL, `pmi` REAL NOT NULL, `term` INTEGER NOT NULL, `currency` TEXT NOT NULL, `time_create` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `fixed_deposit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` REAL NOT NULL, `interest_rate` REAL NOT NULL, `time_start` TEXT NOT NULL, `loan_term` INTEGER NOT NULL, `frequency` INTEGER NOT NULL, `term_time` TEXT NOT NULL, `currency` TEXT NOT NULL, `time_create` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `recurring_deposit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` REAL NOT NULL, `interest_rate` REAL NOT NULL, `time_start` TEXT NOT NULL, `loan_term` INTEGER NOT NULL, `term_time` TEXT NOT NULL, `currency` TEXT NOT NULL, `time_create` INTEGER NOT NULL)");
                // The same master table as kind 0 but with a different hash, so each schema's file
                // carries its own identity.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05ebf6e096e6dad733296b9ca10f3adb')");
                return;
        }
    }

    /**
     * Drops the selected schema's tables; SQLite removes each table's indexes along with it.
     * room_master_table is not dropped here. Room calls this ahead of createAllTables when it
     * rebuilds a file destructively, and IF EXISTS lets it run on a file where some tables were
     * never created.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        switch (kind) {
            case 0:
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                return;
            default:
                db.execSQL("DROP TABLE IF EXISTS `personal_loan`");
                db.execSQL("DROP TABLE IF EXISTS `history_loan`");
                db.execSQL("DROP TABLE IF EXISTS `car_loan`");
                db.execSQL("DROP TABLE IF EXISTS `business_loan`");
                db.execSQL("DROP TABLE IF EXISTS `house_loan`");
                db.execSQL("DROP TABLE IF EXISTS `fixed_deposit`");
                db.execSQL("DROP TABLE IF EXISTS `recurring_deposit`");
                // Only the loan branch reads the callback list. A null list skips the loop, so a
                // database with no registered callbacks drops its tables without error.
                LoanDatabase_Impl loanDatabase = (LoanDatabase_Impl) this.database;
                int loanInit = LoanDatabase_Impl.initToken;
                List loanCallbacks = loanDatabase.callbacks();
                if (loanCallbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) loanCallbacks) {
                        callback.getClass();
                    }
                }
                return;
        }
    }

    /**
     * Runs once a new file has been created. Kind 0 returns at once. The loan branch reads the
     * callback list and visits each entry, and a null list skips the loop.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        switch (kind) {
            case 0:
                return;
            default:
                LoanDatabase_Impl loanDatabase = (LoanDatabase_Impl) this.database;
                int loanInit = LoanDatabase_Impl.initToken;
                List loanCallbacks = loanDatabase.callbacks();
                if (loanCallbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) loanCallbacks) {
                        callback.getClass();
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Binds db to the database object and starts its invalidation tracking (kind 0, WorkManager's own
     * schema, only turns on foreign keys), then runs onOpen(db) of each registered callback.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        switch (kind) {
            case 0:
                db.execSQL("PRAGMA foreign_keys = ON");
                return;
            default:
                LoanDatabase_Impl loanDatabase = (LoanDatabase_Impl) this.database;
                int loanInit = LoanDatabase_Impl.initToken;
                // Called before the loop, so every callback's onOpen runs after attachDatabase has
                // returned for the same db.
                loanDatabase.attachDatabase(db);
                List loanCallbacks = loanDatabase.callbacks();
                if (loanCallbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) loanCallbacks) {
                        // Callbacks run in list order. An exception from one ends the loop, leaves
                        // the later callbacks uncalled and propagates out of onOpen.
                        callback.onOpen(db);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Nothing to restore after migration. Neither schema's CREATE statements make FTS tables, so
     * onPreMigrate leaves no sync triggers that need to be recreated.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Both kinds take the same step. DBUtil.dropFtsSyncTriggers removes Room's FTS content sync
     * triggers before the migrations run, so migration SQL cannot set them off.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        switch (kind) {
            case 0:
                DBUtil.dropFtsSyncTriggers(db);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(db);
                return;
        }
    }

    /**
     * Builds the expected TableInfo for each table of the selected schema and compares it with
     * TableInfo.read on the live file, one table at a time. The first mismatch returns a failed
     * result whose message names the table and its entity class and shows the expected and found
     * forms, and later tables are never read. A valid result with a null message comes only when
     * the last table matches.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        switch (kind) {
            case 0:
                HashMap hashMap = new HashMap(2);
                // Column takes the name, declared type, notNull and the position in the primary
                // key, where 0 means not part of the key and 1 or 2 give the order in a composite
                // key. Here work_spec_id is key column 1 and prerequisite_id is column 2, matching
                // PRIMARY KEY(work_spec_id, prerequisite_id).
                hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
                HashSet hashSet = new HashSet(2);
                // ForeignKey takes the parent table, the ON DELETE and ON UPDATE actions, then the
                // child and parent column lists. These two entries mirror the two FOREIGN KEY
                // clauses of the Dependency CREATE statement.
                hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(2);
                // false marks a non-unique index. The names and columns must match the CREATE
                // INDEX statements for Dependency.
                hashSet2.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
                hashSet2.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
                TableInfo dependencyExpected = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
                // Suppose the file's Dependency table lacked index_Dependency_prerequisite_id. The
                // found index set would then hold one entry against two expected, equals would
                // fail, and the result would carry this table's text. WorkSpec and the tables
                // after it would not be checked.
                TableInfo dependencyFound = TableInfo.read(db, "Dependency");
                if (!dependencyExpected.equals(dependencyFound)) {
                    // The message lists the table, the entity class in parentheses, then the
                    // expected and found dumps on their own lines. Room's open helper reports this
                    // text when it rejects the file.
                    return new RoomOpenHelper.ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
                }
                // Capacity 25 equals the WorkSpec column count, so the map holds every column
                // without resizing. It is only a sizing hint, not a limit.
                HashMap hashMap2 = new HashMap(25);
                // id is the only primary key column, at position 1; every other WorkSpec column
                // has position 0.
                hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap2.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                hashMap2.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                // One of the three nullable WorkSpec columns, so notNull is false, in line with
                // the missing NOT NULL in createAllTables.
                hashMap2.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                hashMap2.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                hashMap2.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                hashMap2.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                hashMap2.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                hashMap2.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                hashMap2.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                hashMap2.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                hashMap2.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                hashMap2.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                hashMap2.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                hashMap2.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                // WorkSpec declares no foreign keys of its own, so the expected set is empty;
                // other tables point at it instead.
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(2);
                hashSet4.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
                hashSet4.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
                TableInfo workSpecExpected = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
                TableInfo workSpecFound = TableInfo.read(db, "WorkSpec");
                if (!workSpecExpected.equals(workSpecFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
                }
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                hashMap3.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
                // WorkTag has a composite key, with tag at position 1 and work_spec_id at 2, plus
                // one cascading foreign key and one index, all mirroring its CREATE statements.
                TableInfo workTagExpected = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
                TableInfo workTagFound = TableInfo.read(db, "WorkTag");
                if (!workTagExpected.equals(workTagFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
                }
                HashMap hashMap4 = new HashMap(2);
                hashMap4.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap4.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // SystemIdInfo expects no indexes. Its foreign key column is also its whole
                // primary key, and createAllTables adds no separate index for it.
                TableInfo systemIdInfoExpected = new TableInfo("SystemIdInfo", hashMap4, hashSet7, new HashSet(0));
                TableInfo systemIdInfoFound = TableInfo.read(db, "SystemIdInfo");
                if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound);
                }
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                hashMap5.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet hashSet8 = new HashSet(1);
                hashSet8.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
                TableInfo workNameExpected = new TableInfo("WorkName", hashMap5, hashSet8, hashSet9);
                TableInfo workNameFound = TableInfo.read(db, "WorkName");
                if (!workNameExpected.equals(workNameFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
                }
                HashMap hashMap6 = new HashMap(2);
                hashMap6.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap6.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // WorkProgress follows the same pattern: a single key column that is also the
                // foreign key column, and no separate index.
                TableInfo workProgressExpected = new TableInfo("WorkProgress", hashMap6, hashSet10, new HashSet(0));
                TableInfo workProgressFound = TableInfo.read(db, "WorkProgress");
                if (!workProgressExpected.equals(workProgressFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
                }
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                hashMap7.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
                // Preference has key as its only primary key column and a nullable long_value,
                // with no foreign keys and no indexes expected.
                TableInfo preferenceExpected = new TableInfo("Preference", hashMap7, new HashSet(0), new HashSet(0));
                TableInfo preferenceFound = TableInfo.read(db, "Preference");
                // The test is inverted for the last table so that a match gives the single success
                // result for kind 0.
                if (preferenceExpected.equals(preferenceFound)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound);
            default:
                HashMap hashMap8 = new HashMap(8);
                // AUTOINCREMENT from the CREATE statement has no place in these Column entries;
                // the comparison covers name, type, nullability and key position.
                hashMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap8.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
                hashMap8.put("interest_rate", new TableInfo.Column("interest_rate", "REAL", true, 0, null, 1));
                hashMap8.put("time_start", new TableInfo.Column("time_start", "TEXT", true, 0, null, 1));
                hashMap8.put("loan_term", new TableInfo.Column("loan_term", "INTEGER", true, 0, null, 1));
                hashMap8.put("term_time", new TableInfo.Column("term_time", "TEXT", true, 0, null, 1));
                hashMap8.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
                hashMap8.put("time_create", new TableInfo.Column("time_create", "INTEGER", true, 0, null, 1));
                // Every loan table expects empty foreign key and index sets, since its CREATE
                // statement declares neither.
                TableInfo personalLoanExpected = new TableInfo("personal_loan", hashMap8, new HashSet(0), new HashSet(0));
                TableInfo personalLoanFound = TableInfo.read(db, "personal_loan");
                if (!personalLoanExpected.equals(personalLoanFound)) {
                    // The entity class named in this message is only text for the report and plays
                    // no part in the comparison.
                    return new RoomOpenHelper.ValidationResult(false, "personal_loan(loan.personal.quickloan.data.local.entities.PersonalLoan).\n Expected:\n" + personalLoanExpected + "\n Found:\n" + personalLoanFound);
                }
                // history_loan drops time_start and adds id_sub and type_loan, giving nine
                // columns, hence capacity 9.
                HashMap hashMap9 = new HashMap(9);
                hashMap9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap9.put("id_sub", new TableInfo.Column("id_sub", "INTEGER", true, 0, null, 1));
                hashMap9.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
                hashMap9.put("interest_rate", new TableInfo.Column("interest_rate", "REAL", true, 0, null, 1));
                hashMap9.put("loan_term", new TableInfo.Column("loan_term", "INTEGER", true, 0, null, 1));
                hashMap9.put("term_time", new TableInfo.Column("term_time", "TEXT", true, 0, null, 1));
                hashMap9.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
                hashMap9.put("type_loan", new TableInfo.Column("type_loan", "INTEGER", true, 0, null, 1));
                hashMap9.put("time_create", new TableInfo.Column("time_create", "INTEGER", true, 0, null, 1));
                TableInfo historyLoanExpected = new TableInfo("history_loan", hashMap9, new HashSet(0), new HashSet(0));
                TableInfo historyLoanFound = TableInfo.read(db, "history_loan");
                if (!historyLoanExpected.equals(historyLoanFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "history_loan(loan.personal.quickloan.data.local.entities.HistoryLoan).\n Expected:\n" + historyLoanExpected + "\n Found:\n" + historyLoanFound);
                }
                HashMap hashMap10 = new HashMap(8);
                hashMap10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap10.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
                hashMap10.put("interest_rate", new TableInfo.Column("interest_rate", "REAL", true, 0, null, 1));
                hashMap10.put("time_start", new TableInfo.Column("time_start", "TEXT", true, 0, null, 1));
                hashMap10.put("loan_term", new TableInfo.Column("loan_term", "INTEGER", true, 0, null, 1));
                hashMap10.put("term_time", new TableInfo.Column("term_time", "TEXT", true, 0, null, 1));
                hashMap10.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
                hashMap10.put("time_create", new TableInfo.Column("time_create", "INTEGER", true, 0, null, 1));
                TableInfo carLoanExpected = new TableInfo("car_loan", hashMap10, new HashSet(0), new HashSet(0));
                TableInfo carLoanFound = TableInfo.read(db, "car_loan");
                if (!carLoanExpected.equals(carLoanFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "car_loan(loan.personal.quickloan.data.local.entities.CarLoan).\n Expected:\n" + carLoanExpected + "\n Found:\n" + carLoanFound);
                }
                HashMap hashMap11 = new HashMap(8);
                hashMap11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap11.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
                hashMap11.put("interest_rate", new TableInfo.Column("interest_rate", "REAL", true, 0, null, 1));
                hashMap11.put("time_start", new TableInfo.Column("time_start", "TEXT", true, 0, null, 1));
                hashMap11.put("loan_term", new TableInfo.Column("loan_term", "INTEGER", true, 0, null, 1));
                hashMap11.put("term_time", new TableInfo.Column("term_time", "TEXT", true, 0, null, 1));
                hashMap11.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
                hashMap11.put("time_create", new TableInfo.Column("time_create", "INTEGER", true, 0, null, 1));
                TableInfo businessLoanExpected = new TableInfo("business_loan", hashMap11, new HashSet(0), new HashSet(0));
                TableInfo businessLoanFound = TableInfo.read(db, "business_loan");
                if (!businessLoanExpected.equals(businessLoanFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "business_loan(loan.personal.quickloan.data.local.entities.BusinessLoan).\n Expected:\n" + businessLoanExpected + "\n Found:\n" + businessLoanFound);
                }
                // house_loan has eleven columns, hence capacity 11. Its term column replaces the
                // loan_term and term_time pair of the other loan tables.
                HashMap hashMap12 = new HashMap(11);
                hashMap12.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap12.put("house_price", new TableInfo.Column("house_price", "REAL", true, 0, null, 1));
                hashMap12.put("down_payment", new TableInfo.Column("down_payment", "REAL", true, 0, null, 1));
                hashMap12.put("interest_rate", new TableInfo.Column("interest_rate", "REAL", true, 0, null, 1));
                hashMap12.put("property_tax", new TableInfo.Column("property_tax", "REAL", true, 0, null, 1));
                hashMap12.put("house_insurance", new TableInfo.Column("house_insurance", "REAL", true, 0, null, 1));
                hashMap12.put("hoa_fee", new TableInfo.Column("hoa_fee", "REAL", true, 0, null, 1));
                hashMap12.put("pmi", new TableInfo.Column("pmi", "REAL", true, 0, null, 1));
                hashMap12.put("term", new TableInfo.Column("term", "INTEGER", true, 0, null, 1));
                hashMap12.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
                hashMap12.put("time_create", new TableInfo.Column("time_create", "INTEGER", true, 0, null, 1));
                TableInfo houseLoanExpected = new TableInfo("house_loan", hashMap12, new HashSet(0), new HashSet(0));
                TableInfo houseLoanFound = TableInfo.read(db, "house_loan");
                if (!houseLoanExpected.equals(houseLoanFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "house_loan(loan.personal.quickloan.data.local.entities.HouseLoan).\n Expected:\n" + houseLoanExpected + "\n Found:\n" + houseLoanFound);
                }
                // frequency sits between loan_term and term_time in the CREATE statement. Order
                // plays no part in the comparison, because the columns sit in a HashMap keyed by
                // name.
                HashMap hashMap13 = new HashMap(9);
                hashMap13.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap13.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
                hashMap13.put("interest_rate", new TableInfo.Column("interest_rate", "REAL", true, 0, null, 1));
                hashMap13.put("time_start", new TableInfo.Column("time_start", "TEXT", true, 0, null, 1));
                hashMap13.put("loan_term", new TableInfo.Column("loan_term", "INTEGER", true, 0, null, 1));
                hashMap13.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, null, 1));
                hashMap13.put("term_time", new TableInfo.Column("term_time", "TEXT", true, 0, null, 1));
                hashMap13.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
                hashMap13.put("time_create", new TableInfo.Column("time_create", "INTEGER", true, 0, null, 1));
                TableInfo fixedDepositExpected = new TableInfo("fixed_deposit", hashMap13, new HashSet(0), new HashSet(0));
                TableInfo fixedDepositFound = TableInfo.read(db, "fixed_deposit");
                if (!fixedDepositExpected.equals(fixedDepositFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "fixed_deposit(loan.personal.quickloan.data.local.entities.FixedDeposit).\n Expected:\n" + fixedDepositExpected + "\n Found:\n" + fixedDepositFound);
                }
                HashMap hashMap14 = new HashMap(8);
                hashMap14.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap14.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
                hashMap14.put("interest_rate", new TableInfo.Column("interest_rate", "REAL", true, 0, null, 1));
                hashMap14.put("time_start", new TableInfo.Column("time_start", "TEXT", true, 0, null, 1));
                hashMap14.put("loan_term", new TableInfo.Column("loan_term", "INTEGER", true, 0, null, 1));
                hashMap14.put("term_time", new TableInfo.Column("term_time", "TEXT", true, 0, null, 1));
                hashMap14.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
                hashMap14.put("time_create", new TableInfo.Column("time_create", "INTEGER", true, 0, null, 1));
                TableInfo recurringDepositExpected = new TableInfo("recurring_deposit", hashMap14, new HashSet(0), new HashSet(0));
                TableInfo recurringDepositFound = TableInfo.read(db, "recurring_deposit");
                // The last loan table; a match here is the only path that returns a valid result
                // for the loan schema.
                if (recurringDepositExpected.equals(recurringDepositFound)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "recurring_deposit(loan.personal.quickloan.data.local.entities.RecurringDeposit).\n Expected:\n" + recurringDepositExpected + "\n Found:\n" + recurringDepositFound);
        }
    }
}
