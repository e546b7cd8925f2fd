/*
 * Inserts loan and deposit records into one of seven SQLite tables through Room's
 * EntityInsertionAdapter. The kind fixed at construction picks the SQL string that createQuery()
 * returns, and bind() fills that statement's placeholders from one entity. Every statement uses
 * INSERT OR REPLACE, so a row whose id already exists is overwritten rather than rejected.
 * nullif(?, 0) turns an id of 0 into NULL, letting SQLite assign the key for an integer primary
 * key. The created time is converted to a Long through CurrencyProvider.fromDate after a cast of
 * the owner's converters slot.
 */
package loan.query;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.LoanDao;

import java.util.Date;

import loan.personal.quickloan.data.local.entities.BusinessLoan;
import loan.personal.quickloan.data.local.entities.CarLoan;
import loan.personal.quickloan.data.local.entities.FixedDeposit;
import loan.personal.quickloan.data.local.entities.HistoryLoan;
import loan.personal.quickloan.data.local.entities.HouseLoan;
import loan.personal.quickloan.data.local.entities.PersonalLoan;
import loan.personal.quickloan.data.local.entities.RecurringDeposit;

import app.messages.CurrencyProvider;

/**
 * Writes one entity type into its table. The same kind value selects both the SQL in createQuery()
 * and the branch in bind(), so the two switches must stay in step.
 */
public final class LoanInsertionAdapter extends EntityInsertionAdapter {
	// Selects which entity table this adapter writes to (0..5, anything else is recurring_deposit).
	public final int entityKind;
	/**
	 * bind() uses the owner only to read its converters slot, which must hold a CurrencyProvider
	 * or the cast in bind() throws ClassCastException.
	 */
	public final LoanDao owner;

	/**
	 * entityKind is not checked, so any value outside 0 to 5 silently writes recurring_deposit
	 * rows.
	 */
	public LoanInsertionAdapter(LoanDao owner, RoomDatabase database, int entityKind) {
		super(database);
		this.entityKind = entityKind;
		this.owner = owner;
	}

	/**
	 * Each string's placeholder count must equal the highest index bind() uses for the same kind:
	 * 8 for personal, car, business and recurring; 11 for house; 9 for history and fixed deposit.
	 */
	@Override
	public final String createQuery() {
		switch (this.entityKind) {
			case 0:
				// An entity with id 0 is inserted with a NULL id, whereas id 7 replaces any
				// existing row with id 7.
				return "INSERT OR REPLACE INTO `personal_loan` (`id`,`amount`,`interest_rate`,`time_start`,`loan_term`,`term_time`,`currency`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
			case 1:
				return "INSERT OR REPLACE INTO `car_loan` (`id`,`amount`,`interest_rate`,`time_start`,`loan_term`,`term_time`,`currency`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
			case 2:
				return "INSERT OR REPLACE INTO `business_loan` (`id`,`amount`,`interest_rate`,`time_start`,`loan_term`,`term_time`,`currency`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
			case 3:
				// house_loan has no time_start or term_time, and places currency at 10 and
				// time_create at 11.
				return "INSERT OR REPLACE INTO `house_loan` (`id`,`house_price`,`down_payment`,`interest_rate`,`property_tax`,`house_insurance`,`hoa_fee`,`pmi`,`term`,`currency`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
			case 4:
				// history_loan adds id_sub at 2 and type_loan at 8, has no time_start, and places
				// time_create at 9.
				return "INSERT OR REPLACE INTO `history_loan` (`id`,`id_sub`,`amount`,`interest_rate`,`loan_term`,`term_time`,`currency`,`type_loan`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
			case 5:
				// frequency sits between loan_term and term_time, which shifts term_time, currency
				// and time_create to 7, 8 and 9.
				return "INSERT OR REPLACE INTO `fixed_deposit` (`id`,`amount`,`interest_rate`,`time_start`,`loan_term`,`frequency`,`term_time`,`currency`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
			default:
				return "INSERT OR REPLACE INTO `recurring_deposit` (`id`,`amount`,`interest_rate`,`time_start`,`loan_term`,`term_time`,`currency`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
		}
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, Object entity) {
		int kind = this.entityKind;
		LoanDao loanDao = this.owner;
		switch (kind) {
			case 0:
				PersonalLoan personalLoan = (PersonalLoan)entity;
				// This id feeds the nullif(?, 0) placeholder, so 0 here means "assign a new id".
				statement.bindLong(1, personalLoan.getId());
				statement.bindDouble(2, personalLoan.getAmount());
				statement.bindDouble(3, personalLoan.getInterestRate());
				if (personalLoan.getTimeStart() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, personalLoan.getTimeStart());
				}
				statement.bindLong(5, personalLoan.getLoanTerm());
				if (personalLoan.getTermTime() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, personalLoan.getTermTime());
				}
				if (personalLoan.getCurrency() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, personalLoan.getCurrency());
				}
				CurrencyProvider converter = (CurrencyProvider)loanDao.converters;
				Date timeCreate = personalLoan.getTimeCreate();
				// The result is unused. The call throws NullPointerException when the owner's
				// converters slot is null, before the static fromDate() runs.
				converter.getClass();
				Long createdMillis = CurrencyProvider.fromDate(timeCreate);
				// Both outcomes use the same index, so time_create stays at position 8 whether or
				// not fromDate() returns null.
				if (createdMillis == null) {
					statement.bindNull(8);
					return;
				} else {
					statement.bindLong(8, createdMillis);
					return;
				}
			// Car loans share the personal-loan layout of eight positions.
			case 1:
				CarLoan carLoan = (CarLoan)entity;
				statement.bindLong(1, carLoan.getId());
				statement.bindDouble(2, carLoan.getAmount());
				statement.bindDouble(3, carLoan.getInterestRate());
				if (carLoan.getTimeStart() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, carLoan.getTimeStart());
				}
				statement.bindLong(5, carLoan.getLoanTerm());
				if (carLoan.getTermTime() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, carLoan.getTermTime());
				}
				if (carLoan.getCurrency() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, carLoan.getCurrency());
				}
				CurrencyProvider converter2 = (CurrencyProvider)loanDao.converters;
				Date timeCreate2 = carLoan.getTimeCreate();
				converter2.getClass();
				Long createdMillis2 = CurrencyProvider.fromDate(timeCreate2);
				if (createdMillis2 == null) {
					statement.bindNull(8);
					return;
				} else {
					statement.bindLong(8, createdMillis2);
					return;
				}
			// Business loans share the personal-loan layout of eight positions.
			case 2:
				BusinessLoan businessLoan = (BusinessLoan)entity;
				statement.bindLong(1, businessLoan.getId());
				statement.bindDouble(2, businessLoan.getAmount());
				statement.bindDouble(3, businessLoan.getInterestRate());
				if (businessLoan.getTimeStart() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, businessLoan.getTimeStart());
				}
				statement.bindLong(5, businessLoan.getLoanTerm());
				if (businessLoan.getTermTime() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, businessLoan.getTermTime());
				}
				if (businessLoan.getCurrency() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, businessLoan.getCurrency());
				}
				CurrencyProvider converter3 = (CurrencyProvider)loanDao.converters;
				Date timeCreate3 = businessLoan.getTimeCreate();
				converter3.getClass();
				Long createdMillis3 = CurrencyProvider.fromDate(timeCreate3);
				if (createdMillis3 == null) {
					statement.bindNull(8);
					return;
				} else {
					statement.bindLong(8, createdMillis3);
					return;
				}
			// House loans bind seven numeric columns as doubles and term as a long, with no
			// nullable strings until currency at 10.
			case 3:
				HouseLoan houseLoan = (HouseLoan)entity;
				statement.bindLong(1, houseLoan.getId());
				statement.bindDouble(2, houseLoan.getHousePrice());
				statement.bindDouble(3, houseLoan.getDownPayment());
				statement.bindDouble(4, houseLoan.getInterestRate());
				statement.bindDouble(5, houseLoan.getPropertyTax());
				statement.bindDouble(6, houseLoan.getHouseInsurance());
				statement.bindDouble(7, houseLoan.getHoaFee());
				statement.bindDouble(8, houseLoan.getPmi());
				statement.bindLong(9, houseLoan.getTerm());
				if (houseLoan.getCurrency() == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, houseLoan.getCurrency());
				}
				CurrencyProvider converter4 = (CurrencyProvider)loanDao.converters;
				Date timeCreate4 = houseLoan.getTimeCreate();
				converter4.getClass();
				Long createdMillis4 = CurrencyProvider.fromDate(timeCreate4);
				if (createdMillis4 == null) {
					statement.bindNull(11);
					return;
				} else {
					statement.bindLong(11, createdMillis4);
					return;
				}
			// idSub and typeLoan are bound as longs at 2 and 8, matching the history_loan SQL, and
			// time_create moves to 9.
			case 4:
				HistoryLoan historyLoan = (HistoryLoan)entity;
				statement.bindLong(1, historyLoan.getId());
				statement.bindLong(2, historyLoan.getIdSub());
				statement.bindDouble(3, historyLoan.getAmount());
				statement.bindDouble(4, historyLoan.getInterestRate());
				statement.bindLong(5, historyLoan.getLoanTerm());
				if (historyLoan.getTermTime() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, historyLoan.getTermTime());
				}
				if (historyLoan.getCurrency() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, historyLoan.getCurrency());
				}
				statement.bindLong(8, historyLoan.getTypeLoan());
				CurrencyProvider converter5 = (CurrencyProvider)loanDao.converters;
				Date timeCreate5 = historyLoan.getTimeCreate();
				converter5.getClass();
				Long createdMillis5 = CurrencyProvider.fromDate(timeCreate5);
				if (createdMillis5 == null) {
					statement.bindNull(9);
					return;
				} else {
					statement.bindLong(9, createdMillis5);
					return;
				}
			// frequency at 6 shifts term_time, currency and time_create to 7, 8 and 9, matching
			// the fixed_deposit SQL.
			case 5:
				FixedDeposit fixedDeposit = (FixedDeposit)entity;
				statement.bindLong(1, fixedDeposit.getId());
				statement.bindDouble(2, fixedDeposit.getAmount());
				statement.bindDouble(3, fixedDeposit.getInterestRate());
				if (fixedDeposit.getTimeStart() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, fixedDeposit.getTimeStart());
				}
				statement.bindLong(5, fixedDeposit.getLoanTerm());
				statement.bindLong(6, fixedDeposit.getFrequency());
				if (fixedDeposit.getTermTime() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, fixedDeposit.getTermTime());
				}
				if (fixedDeposit.getCurrency() == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, fixedDeposit.getCurrency());
				}
				CurrencyProvider converter6 = (CurrencyProvider)loanDao.converters;
				Date timeCreate6 = fixedDeposit.getTimeCreate();
				converter6.getClass();
				Long createdMillis6 = CurrencyProvider.fromDate(timeCreate6);
				if (createdMillis6 == null) {
					statement.bindNull(9);
					return;
				} else {
					statement.bindLong(9, createdMillis6);
					return;
				}
			// This branch handles kind 6 and every unlisted kind, so the entity must be a
			// RecurringDeposit.
			default:
				RecurringDeposit recurringDeposit = (RecurringDeposit)entity;
				statement.bindLong(1, recurringDeposit.getId());
				statement.bindDouble(2, recurringDeposit.getAmount());
				statement.bindDouble(3, recurringDeposit.getInterestRate());
				if (recurringDeposit.getTimeStart() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, recurringDeposit.getTimeStart());
				}
				statement.bindLong(5, recurringDeposit.getLoanTerm());
				if (recurringDeposit.getTermTime() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, recurringDeposit.getTermTime());
				}
				if (recurringDeposit.getCurrency() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, recurringDeposit.getCurrency());
				}
				CurrencyProvider converter7 = (CurrencyProvider)loanDao.converters;
				Date timeCreate7 = recurringDeposit.getTimeCreate();
				converter7.getClass();
				Long createdMillis7 = CurrencyProvider.fromDate(timeCreate7);
				if (createdMillis7 == null) {
					statement.bindNull(8);
					return;
				} else {
					statement.bindLong(8, createdMillis7);
					return;
				}
		}
	}
}
