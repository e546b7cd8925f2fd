/*
 * Runs one prepared Room query against a loan database and maps the resulting cursor to a value,
 * with an integer index fixed at construction deciding both the row shape and the return type.
 * call() dispatches on that index: indexes 0 to 5 go to fetchLong for a single numeric result, 6
 * and 7 go to fetchLoans for a list of HistoryLoan rows, and 8 through 12 plus any other value
 * read one row into a specific loan or deposit entity. Each path opens a cursor through
 * DBUtil.query and closes it in a finally block. finalize releases the shared RoomSQLiteQuery, so
 * it belongs after any use of call().
 */
package loan.query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dao.LoanDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import loan.personal.quickloan.data.local.entities.BusinessLoan;
import loan.personal.quickloan.data.local.entities.CarLoan;
import loan.personal.quickloan.data.local.entities.FixedDeposit;
import loan.personal.quickloan.data.local.entities.HistoryLoan;
import loan.personal.quickloan.data.local.entities.HouseLoan;
import loan.personal.quickloan.data.local.entities.PersonalLoan;
import loan.personal.quickloan.data.local.entities.RecurringDeposit;

import app.messages.CurrencyProvider;

/**
 * Implements the raw Callable, so call returns Object and callers cast by index: a Long or null
 * for 0 to 5, an ArrayList for 6 and 7, and an entity or null for the rest.
 */
public final class LoanCallable implements Callable {
    /**
     * Selects the branch in call, fetchLoans, fetchLong and finalize; being final, one instance
     * always runs the same query shape. Values outside 0 to 12, negatives included, fall to the
     * default branches, which in call read a RecurringDeposit.
     */
    public final int queryIndex;
    /**
     * Supplies both the database, read from its database field and cast to RoomDatabase for
     * DBUtil.query, and the converters object, cast to CurrencyProvider before timestamps become
     * Dates. A failed cast throws ClassCastException at query time, not at construction.
     */
    public final LoanDao database;
    /**
     * The prepared statement with its arguments already bound; it is only read here, then given
     * back through release() in finalize.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the three values without checking them, so a null dao or query only fails later, when
     * call or finalize dereferences it. The argument order is dao, query, index, unlike the field
     * order.
     */
    public LoanCallable(LoanDao roomDatabase, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.queryIndex = i;
        this.database = roomDatabase;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Returns the mapped result for queryIndex; for example index 2 yields a Long from fetchLong,
     * index 7 an ArrayList from fetchLoans and index 11 a HouseLoan or null. Exceptions from the
     * cursor or a missing column reach the caller after the cursor is closed.
     */
    @Override
    public final Object call() {
        int i = this.queryIndex;
        RoomSQLiteQuery query = this.statement;
        // Stays null when the cursor has no rows, so the single-entity cases return null rather
        // than throwing on an empty result.
        Object loan = null;
        LoanDao roomDatabase = this.database;
        // Holds the raw time_create value; it starts null on each call and is only filled when the
        // column is not NULL, so a NULL column reaches toDate as null.
        Long l = null;
        switch (i) {
            // Indexes 0 through 5 all delegate to fetchLong, which repeats the same switch and
            // lands on an identical branch for each of them.
            case 0:
                return fetchLong();
            case 1:
                return fetchLong();
            case 2:
                return fetchLong();
            case 3:
                return fetchLong();
            case 4:
                return fetchLong();
            case 5:
                return fetchLong();
            // Indexes 6 and 7 both delegate to fetchLoans; 6 matches its explicit case and 7 its
            // default, and the two branches build the same list.
            case 6:
                return fetchLoans();
            case 7:
                return fetchLoans();
            // Reads at most one PersonalLoan: only the first row is mapped and any further rows
            // the query returns are ignored.
            case 8: {
                // The false flag asks Room not to copy the cursor into memory and null passes no
                // cancellation signal, so the query runs to completion on the calling thread.
                Cursor cursor = DBUtil.query((RoomDatabase) roomDatabase.database, query, false, null);
                try {
                    // Column indexes are resolved by name before the cursor moves, so a query
                    // whose result lacks any of these eight columns throws at once, even when it
                    // would return no rows.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int interestRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interest_rate");
                    int timeStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_start");
                    int loanTermIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loan_term");
                    int termTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "term_time");
                    int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                    int timeCreateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_create");
                    // moveToFirst returns false on an empty result, leaving loan null.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        double amount = cursor.getDouble(amountIndex);
                        float interestRate = cursor.getFloat(interestRateIndex);
                        // Text columns are checked with isNull so a NULL becomes a Java null;
                        // numeric columns such as id, amount and loan_term are read directly
                        // without that check.
                        String timeStart = cursor.isNull(timeStartIndex) ? null : cursor.getString(timeStartIndex);
                        int loanTerm = cursor.getInt(loanTermIndex);
                        String termTime = cursor.isNull(termTimeIndex) ? null : cursor.getString(termTimeIndex);
                        String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                        // time_create is stored as an integer and mapped to a nullable Long; a row
                        // holding 1000 gives the Long 1000, a NULL leaves it null.
                        if (!cursor.isNull(timeCreateIndex)) {
                            l = Long.valueOf(cursor.getLong(timeCreateIndex));
                        }
                        ((CurrencyProvider) roomDatabase.converters).getClass();
                        // The getClass call just above throws NullPointerException if the dao's
                        // converters object is null and ClassCastException if it is not a
                        // CurrencyProvider; toDate itself is static and called on the class,
                        // turning the Long into the Date stored as createdAt.
                        Date createdAt = CurrencyProvider.toDate(l);
                        // Constructor arguments must follow the column reads above; timeStart and
                        // termTime are both strings, so swapping them would compile and silently
                        // mix fields.
                        loan = new PersonalLoan(id, amount, interestRate, timeStart, loanTerm, termTime, currency, createdAt);
                    }
                    // Returning inside try still runs the finally block, so the cursor is closed
                    // before the caller sees the result.
                    return loan;
                } finally {
                    cursor.close();
                }
            }
            // Same eight columns and null handling as case 8, building a CarLoan instead.
            case 9: {
                Cursor cursor = DBUtil.query((RoomDatabase) roomDatabase.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int interestRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interest_rate");
                    int timeStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_start");
                    int loanTermIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loan_term");
                    int termTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "term_time");
                    int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                    int timeCreateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_create");
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        double amount = cursor.getDouble(amountIndex);
                        float interestRate = cursor.getFloat(interestRateIndex);
                        String timeStart = cursor.isNull(timeStartIndex) ? null : cursor.getString(timeStartIndex);
                        int loanTerm = cursor.getInt(loanTermIndex);
                        String termTime = cursor.isNull(termTimeIndex) ? null : cursor.getString(termTimeIndex);
                        String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                        if (!cursor.isNull(timeCreateIndex)) {
                            l = Long.valueOf(cursor.getLong(timeCreateIndex));
                        }
                        ((CurrencyProvider) roomDatabase.converters).getClass();
                        Date createdAt = CurrencyProvider.toDate(l);
                        loan = new CarLoan(id, amount, interestRate, timeStart, loanTerm, termTime, currency, createdAt);
                    }
                    return loan;
                } finally {
                    cursor.close();
                }
            }
            // Same eight columns and null handling again, producing a BusinessLoan.
            case 10: {
                Cursor cursor = DBUtil.query((RoomDatabase) roomDatabase.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int interestRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interest_rate");
                    int timeStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_start");
                    int loanTermIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loan_term");
                    int termTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "term_time");
                    int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                    int timeCreateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_create");
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        double amount = cursor.getDouble(amountIndex);
                        float interestRate = cursor.getFloat(interestRateIndex);
                        String timeStart = cursor.isNull(timeStartIndex) ? null : cursor.getString(timeStartIndex);
                        int loanTerm = cursor.getInt(loanTermIndex);
                        String termTime = cursor.isNull(termTimeIndex) ? null : cursor.getString(termTimeIndex);
                        String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                        if (!cursor.isNull(timeCreateIndex)) {
                            l = Long.valueOf(cursor.getLong(timeCreateIndex));
                        }
                        ((CurrencyProvider) roomDatabase.converters).getClass();
                        Date createdAt = CurrencyProvider.toDate(l);
                        loan = new BusinessLoan(id, amount, interestRate, timeStart, loanTerm, termTime, currency, createdAt);
                    }
                    return loan;
                } finally {
                    cursor.close();
                }
            }
            // House loans use another column set: no time_start or term_time, but house_price,
            // down_payment, property_tax, house_insurance, hoa_fee and pmi plus a single integer
            // term, eleven columns in all.
            case 11: {
                Cursor cursor = DBUtil.query((RoomDatabase) roomDatabase.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int housePriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "house_price");
                    int downPaymentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "down_payment");
                    int interestRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interest_rate");
                    int propertyTaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "property_tax");
                    int houseInsuranceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "house_insurance");
                    int hoaFeeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hoa_fee");
                    int pmiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pmi");
                    int termIndex = CursorUtil.getColumnIndexOrThrow(cursor, "term");
                    int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                    int timeCreateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_create");
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        double housePrice = cursor.getDouble(housePriceIndex);
                        double downPayment = cursor.getDouble(downPaymentIndex);
                        float interestRate = cursor.getFloat(interestRateIndex);
                        double propertyTax = cursor.getDouble(propertyTaxIndex);
                        double houseInsurance = cursor.getDouble(houseInsuranceIndex);
                        double hoaFee = cursor.getDouble(hoaFeeIndex);
                        double pmi = cursor.getDouble(pmiIndex);
                        // currency is the only text column left here, so apart from time_create it
                        // is the only field given a null check.
                        int term = cursor.getInt(termIndex);
                        String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                        if (!cursor.isNull(timeCreateIndex)) {
                            l = Long.valueOf(cursor.getLong(timeCreateIndex));
                        }
                        ((CurrencyProvider) roomDatabase.converters).getClass();
                        Date createdAt = CurrencyProvider.toDate(l);
                        // Six amounts are doubles while interestRate is a float, matching how each
                        // column was read; reordering any two neighbouring doubles here would
                        // still compile.
                        loan = new HouseLoan(id, housePrice, downPayment, interestRate, propertyTax, houseInsurance, hoaFee, pmi, term, currency, createdAt);
                    }
                    return loan;
                } finally {
                    cursor.close();
                }
            }
            // Fixed deposits add an integer frequency column between loan_term and term_time,
            // making nine columns.
            case 12: {
                Cursor cursor = DBUtil.query((RoomDatabase) roomDatabase.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int interestRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interest_rate");
                    int timeStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_start");
                    int loanTermIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loan_term");
                    int frequencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "frequency");
                    int termTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "term_time");
                    int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                    int timeCreateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_create");
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        double amount = cursor.getDouble(amountIndex);
                        float interestRate = cursor.getFloat(interestRateIndex);
                        String timeStart = cursor.isNull(timeStartIndex) ? null : cursor.getString(timeStartIndex);
                        int loanTerm = cursor.getInt(loanTermIndex);
                        int frequency = cursor.getInt(frequencyIndex);
                        String termTime = cursor.isNull(termTimeIndex) ? null : cursor.getString(termTimeIndex);
                        String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                        if (!cursor.isNull(timeCreateIndex)) {
                            l = Long.valueOf(cursor.getLong(timeCreateIndex));
                        }
                        ((CurrencyProvider) roomDatabase.converters).getClass();
                        Date createdAt = CurrencyProvider.toDate(l);
                        // frequency sits between loanTerm and termTime in the constructor, the
                        // same position it holds in the column reads.
                        loan = new FixedDeposit(id, amount, interestRate, timeStart, loanTerm, frequency, termTime, currency, createdAt);
                    }
                    return loan;
                } finally {
                    cursor.close();
                }
            }
            // Any index not matched above, such as 13 or a negative value, reads a
            // RecurringDeposit from the same eight columns as cases 8 to 10.
            default: {
                Cursor cursor = DBUtil.query((RoomDatabase) roomDatabase.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int interestRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interest_rate");
                    int timeStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_start");
                    int loanTermIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loan_term");
                    int termTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "term_time");
                    int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                    int timeCreateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_create");
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        double amount = cursor.getDouble(amountIndex);
                        float interestRate = cursor.getFloat(interestRateIndex);
                        String timeStart = cursor.isNull(timeStartIndex) ? null : cursor.getString(timeStartIndex);
                        int loanTerm = cursor.getInt(loanTermIndex);
                        String termTime = cursor.isNull(termTimeIndex) ? null : cursor.getString(termTimeIndex);
                        String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                        if (!cursor.isNull(timeCreateIndex)) {
                            l = Long.valueOf(cursor.getLong(timeCreateIndex));
                        }
                        ((CurrencyProvider) roomDatabase.converters).getClass();
                        Date createdAt = CurrencyProvider.toDate(l);
                        loan = new RecurringDeposit(id, amount, interestRate, timeStart, loanTerm, termTime, currency, createdAt);
                    }
                    return loan;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Maps every row of the result to a HistoryLoan in cursor order; an empty result gives an
     * empty list, never null. call reaches it for indexes 6 and 7, but as a public method it
     * accepts any index, and each goes to one of two identical branches.
     */
    public final ArrayList fetchLoans() {
        int i = this.queryIndex;
        RoomSQLiteQuery query = this.statement;
        LoanDao roomDatabase = this.database;
        switch (i) {
            case 6: {
                // The query runs here, so each call to fetchLoans re-executes the statement and
                // returns a fresh list.
                Cursor cursor = DBUtil.query((RoomDatabase) roomDatabase.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int idSubIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_sub");
                    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int interestRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interest_rate");
                    int loanTermIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loan_term");
                    int termTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "term_time");
                    int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                    int typeLoanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_loan");
                    int timeCreateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_create");
                    // Sizing the list from getCount avoids regrowth; a result of 3 rows starts the
                    // list at capacity 3 and ends it with 3 entries.
                    ArrayList list = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0 and the loop ends after the last row.
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int idSub = cursor.getInt(idSubIndex);
                        double amount = cursor.getDouble(amountIndex);
                        float interestRate = cursor.getFloat(interestRateIndex);
                        int loanTerm = cursor.getInt(loanTermIndex);
                        String termTime = cursor.isNull(termTimeIndex) ? null : cursor.getString(termTimeIndex);
                        String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                        int typeLoan = cursor.getInt(typeLoanIndex);
                        // The Long is a fresh local per row, so a NULL time_create on one row
                        // cannot carry over the value of the row before it.
                        Long timeCreate = cursor.isNull(timeCreateIndex) ? null : Long.valueOf(cursor.getLong(timeCreateIndex));
                        ((CurrencyProvider) roomDatabase.converters).getClass();
                        // type_loan is passed through as a raw int; this method does not map it to
                        // any of the entity classes that call builds.
                        list.add(new HistoryLoan(id, idSub, amount, interestRate, loanTerm, termTime, currency, typeLoan, CurrencyProvider.toDate(timeCreate)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Reached for index 7 and any index other than 6; the body is the same nine-column
            // mapping.
            default: {
                Cursor cursor = DBUtil.query((RoomDatabase) roomDatabase.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int idSubIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_sub");
                    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int interestRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interest_rate");
                    int loanTermIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loan_term");
                    int termTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "term_time");
                    int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                    int typeLoanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_loan");
                    int timeCreateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_create");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int idSub = cursor.getInt(idSubIndex);
                        double amount = cursor.getDouble(amountIndex);
                        float interestRate = cursor.getFloat(interestRateIndex);
                        int loanTerm = cursor.getInt(loanTermIndex);
                        String termTime = cursor.isNull(termTimeIndex) ? null : cursor.getString(termTimeIndex);
                        String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                        int typeLoan = cursor.getInt(typeLoanIndex);
                        Long timeCreate = cursor.isNull(timeCreateIndex) ? null : Long.valueOf(cursor.getLong(timeCreateIndex));
                        ((CurrencyProvider) roomDatabase.converters).getClass();
                        list.add(new HistoryLoan(id, idSub, amount, interestRate, loanTerm, termTime, currency, typeLoan, CurrencyProvider.toDate(timeCreate)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Reads the first column of the first row as a Long. If that row holds 42 it returns 42; with
     * no rows or a NULL there it returns null, so callers must handle a null Long. Each branch of
     * the switch has this same body.
     */
    public final Long fetchLong() {
        int i = this.queryIndex;
        RoomSQLiteQuery query = this.statement;
        LoanDao roomDatabase = this.database;
        switch (i) {
            case 0: {
                Cursor cursor = DBUtil.query((RoomDatabase) roomDatabase.database, query, false, null);
                try {
                    // Column 0 is read by position, not name, so the query must put the wanted
                    // value first; extra columns and rows are ignored.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query((RoomDatabase) roomDatabase.database, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                }
            }
            case 2: {
                Cursor cursor = DBUtil.query((RoomDatabase) roomDatabase.database, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                }
            }
            case 3: {
                Cursor cursor = DBUtil.query((RoomDatabase) roomDatabase.database, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                }
            }
            case 4: {
                Cursor cursor = DBUtil.query((RoomDatabase) roomDatabase.database, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                }
            }
            // Index 5, reached from call, lands here along with any other index.
            default: {
                Cursor cursor = DBUtil.query((RoomDatabase) roomDatabase.database, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Gives the bound statement back to Room by calling release on it; every branch does the same,
     * so the index does not change the outcome. call and the fetch methods read the statement, so
     * this must come after them.
     */
    @Override
    public final void finalize() {
        int i = this.queryIndex;
        RoomSQLiteQuery query = this.statement;
        switch (i) {
            case 0:
                query.release();
                return;
            case 1:
                query.release();
                return;
            case 2:
                query.release();
                return;
            case 3:
                query.release();
                return;
            case 4:
                query.release();
                return;
            case 5:
                query.release();
                return;
            case 6:
                query.release();
                return;
            case 7:
                query.release();
                return;
            case 8:
                query.release();
                return;
            case 9:
                query.release();
                return;
            case 10:
                query.release();
                return;
            case 11:
                query.release();
                return;
            case 12:
                query.release();
                return;
            default:
                // An index outside 0 to 12 still reaches release here, so no instance ends without
                // releasing its statement once this method runs.
                query.release();
                return;
        }
    }
}
