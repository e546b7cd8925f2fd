/*
 * Reads and writes the loan and deposit tables of a Room database. Each of the seven tables has
 * its own LoanInsertionAdapter, and every insert goes through insert, which wraps the adapter's
 * write in a transaction. Each read builds a query in flow and hands it to Room as a flow that
 * reruns whenever its table changes. A query index selects LoanCallable's handling: the latest-id
 * reads use 0 to 5 and the by-id reads use 8 to 13.
 */
package dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.messages.CurrencyProvider;

import kotlinx.coroutines.flow.Flow;

import loan.personal.quickloan.data.local.entities.BusinessLoan;
import loan.personal.quickloan.data.local.entities.CarLoan;
import loan.personal.quickloan.data.local.entities.FixedDeposit;
import loan.personal.quickloan.data.local.entities.HistoryLoan;
import loan.personal.quickloan.data.local.entities.HouseLoan;
import loan.personal.quickloan.data.local.entities.PersonalLoan;
import loan.personal.quickloan.data.local.entities.RecurringDeposit;
import loan.query.LoanCallable;
import loan.query.LoanInsertionAdapter;

/**
 * The DAO of LoanDatabase: one insertion adapter per table (kinds 0..6 of LoanInsertionAdapter)
 * and the reads, each a LoanCallable (indexes 0..13) run as a Room flow on its table.
 */
public class LoanDao {
    public final RoomDatabase database;
    // The Room type converters (Date <-> epoch millis), read by the adapters and LoanCallable.
    public final CurrencyProvider converters;
    public final LoanInsertionAdapter personalLoanAdapter;
    public final LoanInsertionAdapter carLoanAdapter;
    public final LoanInsertionAdapter businessLoanAdapter;
    public final LoanInsertionAdapter houseLoanAdapter;
    public final LoanInsertionAdapter historyLoanAdapter;
    public final LoanInsertionAdapter fixedDepositAdapter;
    public final LoanInsertionAdapter recurringDepositAdapter;

    public LoanDao(RoomDatabase database) {
        this.database = database;
        this.converters = new CurrencyProvider();
        // The kind number picks the adapter's table: 0 personal, 1 car, 2 business, 3 house, 4
        // history, 5 fixed deposit, 6 recurring deposit. It must match what LoanInsertionAdapter
        // expects for that entity.
        this.personalLoanAdapter = new LoanInsertionAdapter(this, database, 0);
        this.carLoanAdapter = new LoanInsertionAdapter(this, database, 1);
        this.businessLoanAdapter = new LoanInsertionAdapter(this, database, 2);
        this.houseLoanAdapter = new LoanInsertionAdapter(this, database, 3);
        this.historyLoanAdapter = new LoanInsertionAdapter(this, database, 4);
        this.fixedDepositAdapter = new LoanInsertionAdapter(this, database, 5);
        this.recurringDepositAdapter = new LoanInsertionAdapter(this, database, 6);
    }

    /**
     * Blocking insert of one row, returning the id the adapter reports.
     */
    private long insert(LoanInsertionAdapter adapter, Object entity) {
        // Throws early when called from inside a Room suspending transaction, because Room refuses
        // a blocking write on that path.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = adapter.insertAndReturnId(entity);
            // Marked successful only after the write returns. If insertAndReturnId throws, this
            // step is skipped, and endTransaction in finally rolls the write back.
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    public long insertPersonalLoan(PersonalLoan personalLoan) {
        return insert(personalLoanAdapter, personalLoan);
    }

    public long insertCarLoan(CarLoan carLoan) {
        return insert(carLoanAdapter, carLoan);
    }

    public long insertBusinessLoan(BusinessLoan businessLoan) {
        return insert(businessLoanAdapter, businessLoan);
    }

    public long insertHouseLoan(HouseLoan houseLoan) {
        return insert(houseLoanAdapter, houseLoan);
    }

    public long insertHistoryLoan(HistoryLoan historyLoan) {
        return insert(historyLoanAdapter, historyLoan);
    }

    public long insertFixedDeposit(FixedDeposit fixedDeposit) {
        return insert(fixedDepositAdapter, fixedDeposit);
    }

    public long insertRecurringDeposit(RecurringDeposit recurringDeposit) {
        return insert(recurringDepositAdapter, recurringDeposit);
    }

    @SuppressWarnings("unchecked")
    private <T> Flow<T> flow(String table, String sql, int queryIndex, Integer id) {
        // The argument count is 0 for the latest-id queries and 1 for the by-id ones. For example,
        // getCarLoanById(7) acquires with 1 and binds 7 to the single ? (SQLite arguments start at
        // index 1).
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, id == null ? 0 : 1);
        if (id != null) {
            query.bindLong(1, id);
        }
        // Room watches only the named table and reruns the LoanCallable after each change to it,
        // so a flow from latestPersonalLoanId emits again after insertPersonalLoan. The false
        // argument means the query runs outside a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[]{table}, new LoanCallable(this, query, queryIndex));
    }

    /**
     * ORDER BY id DESC LIMIT 1 yields at most one row, the largest id in the table.
     */
    public Flow<Long> latestPersonalLoanId() {
        return flow("personal_loan", "SELECT id FROM personal_loan ORDER BY id DESC LIMIT 1", 0, null);
    }

    public Flow<Long> getLatestCarLoanId() {
        return flow("car_loan", "SELECT id FROM car_loan ORDER BY id DESC LIMIT 1", 1, null);
    }

    public Flow<Long> getLatestBusinessLoanId() {
        return flow("business_loan", "SELECT id FROM business_loan ORDER BY id DESC LIMIT 1", 2, null);
    }

    public Flow<Long> getIdHouseLoan() {
        return flow("house_loan", "SELECT id FROM house_loan ORDER BY id DESC LIMIT 1", 3, null);
    }

    /**
     * This reads the fixed_deposit table, under query index 4.
     */
    public Flow<Long> getLastInsertedId() {
        return flow("fixed_deposit", "SELECT id FROM fixed_deposit ORDER BY id DESC LIMIT 1", 4, null);
    }

    public Flow<Long> getLatestRecurringDepositId() {
        return flow("recurring_deposit", "SELECT id FROM recurring_deposit ORDER BY id DESC LIMIT 1", 5, null);
    }

    /**
     * The int id is bound as a long, and the flow targets the one row with that key.
     */
    public Flow<PersonalLoan> getPersonalLoanById(int id) {
        return flow("personal_loan", "SELECT * FROM personal_loan WHERE id = ?", 8, id);
    }

    public Flow<CarLoan> getCarLoanById(int id) {
        return flow("car_loan", "SELECT * FROM car_loan WHERE id = ?", 9, id);
    }

    public Flow<BusinessLoan> getBusinessLoanById(int id) {
        return flow("business_loan", "SELECT * FROM business_loan WHERE id = ?", 10, id);
    }

    public Flow<HouseLoan> getHouseLoanById(int id) {
        return flow("house_loan", "SELECT * FROM house_loan WHERE id = ?", 11, id);
    }

    public Flow<FixedDeposit> getFixedDepositById(int id) {
        return flow("fixed_deposit", "SELECT * FROM fixed_deposit WHERE id = ?", 12, id);
    }

    public Flow<RecurringDeposit> getRecurringDepositById(int id) {
        return flow("recurring_deposit", "SELECT * FROM recurring_deposit WHERE id = ?", 13, id);
    }
}
