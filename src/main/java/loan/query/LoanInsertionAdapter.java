package loan.query;

import androidx.room.a0_2;
import androidx.room.f_2;

import java.util.Date;

import loan.personal.quickloan.data.local.entities.BusinessLoan;
import loan.personal.quickloan.data.local.entities.CarLoan;
import loan.personal.quickloan.data.local.entities.FixedDeposit;
import loan.personal.quickloan.data.local.entities.HistoryLoan;
import loan.personal.quickloan.data.local.entities.HouseLoan;
import loan.personal.quickloan.data.local.entities.PersonalLoan;
import loan.personal.quickloan.data.local.entities.RecurringDeposit;

import app.messages.z0_2;

import v2.i_2;

/**
 * Writes one entity type into its table. The same kind value selects both the SQL in b() and the
 * branch in d(), so the two switches must stay in step.
 */
public final class LoanInsertionAdapter extends f_2 {
	// Selects which entity table this adapter writes to (0..5, anything else is recurring_deposit).
	public final int entityKind;
	public final DependencyFactory owner;

	/**
	 * Any kind outside 0..5 falls through to recurring_deposit in both methods.
	 */
	public LoanInsertionAdapter(DependencyFactory owner, a0_2 database, int entityKind) {
		super(database);
		this.entityKind = entityKind;
		this.owner = owner;
	}

	@Override
	public final String b() {
		// nullif(?, 0) stores an id of 0 as NULL rather than 0. OR REPLACE deletes a row that
		// conflicts on a unique key and inserts the new one, so saving an id that already exists
		// overwrites that row. Placeholder counts are 8 here, 11 for house_loan, and 9 for
		// history_loan and fixed_deposit.
		switch (this.entityKind) {
			case 0:
				return "INSERT OR REPLACE INTO `personal_loan` (`id`,`amount`,`interest_rate`,`time_start`,`loan_term`,`term_time`,`currency`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
			case 1:
				return "INSERT OR REPLACE INTO `car_loan` (`id`,`amount`,`interest_rate`,`time_start`,`loan_term`,`term_time`,`currency`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
			case 2:
				return "INSERT OR REPLACE INTO `business_loan` (`id`,`amount`,`interest_rate`,`time_start`,`loan_term`,`term_time`,`currency`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
			case 3:
				return "INSERT OR REPLACE INTO `house_loan` (`id`,`house_price`,`down_payment`,`interest_rate`,`property_tax`,`house_insurance`,`hoa_fee`,`pmi`,`term`,`currency`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
			case 4:
				return "INSERT OR REPLACE INTO `history_loan` (`id`,`id_sub`,`amount`,`interest_rate`,`loan_term`,`term_time`,`currency`,`type_loan`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
			case 5:
				return "INSERT OR REPLACE INTO `fixed_deposit` (`id`,`amount`,`interest_rate`,`time_start`,`loan_term`,`frequency`,`term_time`,`currency`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
			default:
				return "INSERT OR REPLACE INTO `recurring_deposit` (`id`,`amount`,`interest_rate`,`time_start`,`loan_term`,`term_time`,`currency`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
		}
	}

	@Override
	public final void d(i_2 statement, Object entity) {
		int kind = this.entityKind;
		DependencyFactory dependencyFactory = this.owner;
		switch (kind) {
			case 0:
				PersonalLoan personalLoan = (PersonalLoan)entity;
				statement.o(1, personalLoan.getId());
				statement.e(2, personalLoan.getAmount());
				statement.e(3, personalLoan.getInterestRate());
				// Nullable fields are tested first and sent to a different call on the same index,
				// so a null never reaches the non-null branch.
				if (personalLoan.getTimeStart() == null) {
					statement.J(4);
				} else {
					statement.d(4, personalLoan.getTimeStart());
				}
				statement.o(5, personalLoan.getLoanTerm());
				if (personalLoan.getTermTime() == null) {
					statement.J(6);
				} else {
					statement.d(6, personalLoan.getTermTime());
				}
				if (personalLoan.getCurrency() == null) {
					statement.J(7);
				} else {
					statement.d(7, personalLoan.getCurrency());
				}
				z0_2 converter = (z0_2)dependencyFactory.converters;
				Date timeCreate = personalLoan.getTimeCreate();
				// The result is unused. The call throws NullPointerException when the owner's
				// converters slot is null, before the static a() runs.
				converter.getClass();
				Long createdMillis = z0_2.a(timeCreate);
				// Both outcomes use the same index, so time_create stays at position 8 whether or
				// not a() returns null.
				if (createdMillis == null) {
					statement.J(8);
					return;
				} else {
					statement.o(8, createdMillis);
					return;
				}
			case 1:
				CarLoan carLoan = (CarLoan)entity;
				statement.o(1, carLoan.getId());
				statement.e(2, carLoan.getAmount());
				statement.e(3, carLoan.getInterestRate());
				if (carLoan.getTimeStart() == null) {
					statement.J(4);
				} else {
					statement.d(4, carLoan.getTimeStart());
				}
				statement.o(5, carLoan.getLoanTerm());
				if (carLoan.getTermTime() == null) {
					statement.J(6);
				} else {
					statement.d(6, carLoan.getTermTime());
				}
				if (carLoan.getCurrency() == null) {
					statement.J(7);
				} else {
					statement.d(7, carLoan.getCurrency());
				}
				z0_2 converter2 = (z0_2)dependencyFactory.converters;
				Date timeCreate2 = carLoan.getTimeCreate();
				converter2.getClass();
				Long createdMillis2 = z0_2.a(timeCreate2);
				if (createdMillis2 == null) {
					statement.J(8);
					return;
				} else {
					statement.o(8, createdMillis2);
					return;
				}
			case 2:
				BusinessLoan businessLoan = (BusinessLoan)entity;
				statement.o(1, businessLoan.getId());
				statement.e(2, businessLoan.getAmount());
				statement.e(3, businessLoan.getInterestRate());
				if (businessLoan.getTimeStart() == null) {
					statement.J(4);
				} else {
					statement.d(4, businessLoan.getTimeStart());
				}
				statement.o(5, businessLoan.getLoanTerm());
				if (businessLoan.getTermTime() == null) {
					statement.J(6);
				} else {
					statement.d(6, businessLoan.getTermTime());
				}
				if (businessLoan.getCurrency() == null) {
					statement.J(7);
				} else {
					statement.d(7, businessLoan.getCurrency());
				}
				z0_2 converter3 = (z0_2)dependencyFactory.converters;
				Date timeCreate3 = businessLoan.getTimeCreate();
				converter3.getClass();
				Long createdMillis3 = z0_2.a(timeCreate3);
				if (createdMillis3 == null) {
					statement.J(8);
					return;
				} else {
					statement.o(8, createdMillis3);
					return;
				}
			case 3:
				HouseLoan houseLoan = (HouseLoan)entity;
				// house_loan has its own layout. Prices and fees go to 2..8, term to 9, currency
				// to 10 and time_create to 11.
				statement.o(1, houseLoan.getId());
				statement.e(2, houseLoan.getHousePrice());
				statement.e(3, houseLoan.getDownPayment());
				statement.e(4, houseLoan.getInterestRate());
				statement.e(5, houseLoan.getPropertyTax());
				statement.e(6, houseLoan.getHouseInsurance());
				statement.e(7, houseLoan.getHoaFee());
				statement.e(8, houseLoan.getPmi());
				statement.o(9, houseLoan.getTerm());
				if (houseLoan.getCurrency() == null) {
					statement.J(10);
				} else {
					statement.d(10, houseLoan.getCurrency());
				}
				z0_2 converter4 = (z0_2)dependencyFactory.converters;
				Date timeCreate4 = houseLoan.getTimeCreate();
				converter4.getClass();
				Long createdMillis4 = z0_2.a(timeCreate4);
				if (createdMillis4 == null) {
					statement.J(11);
					return;
				} else {
					statement.o(11, createdMillis4);
					return;
				}
			case 4:
				HistoryLoan historyLoan = (HistoryLoan)entity;
				// history_loan has no time_start. id_sub takes index 2 and the rest shift along,
				// so type_loan is at 8 and time_create at 9.
				statement.o(1, historyLoan.getId());
				statement.o(2, historyLoan.getIdSub());
				statement.e(3, historyLoan.getAmount());
				statement.e(4, historyLoan.getInterestRate());
				statement.o(5, historyLoan.getLoanTerm());
				if (historyLoan.getTermTime() == null) {
					statement.J(6);
				} else {
					statement.d(6, historyLoan.getTermTime());
				}
				if (historyLoan.getCurrency() == null) {
					statement.J(7);
				} else {
					statement.d(7, historyLoan.getCurrency());
				}
				statement.o(8, historyLoan.getTypeLoan());
				z0_2 converter5 = (z0_2)dependencyFactory.converters;
				Date timeCreate5 = historyLoan.getTimeCreate();
				converter5.getClass();
				Long createdMillis5 = z0_2.a(timeCreate5);
				if (createdMillis5 == null) {
					statement.J(9);
					return;
				} else {
					statement.o(9, createdMillis5);
					return;
				}
			case 5:
				FixedDeposit fixedDeposit = (FixedDeposit)entity;
				statement.o(1, fixedDeposit.getId());
				statement.e(2, fixedDeposit.getAmount());
				statement.e(3, fixedDeposit.getInterestRate());
				if (fixedDeposit.getTimeStart() == null) {
					statement.J(4);
				} else {
					statement.d(4, fixedDeposit.getTimeStart());
				}
				statement.o(5, fixedDeposit.getLoanTerm());
				// frequency sits between loan_term and term_time, which moves term_time, currency
				// and time_create to 7, 8 and 9.
				statement.o(6, fixedDeposit.getFrequency());
				if (fixedDeposit.getTermTime() == null) {
					statement.J(7);
				} else {
					statement.d(7, fixedDeposit.getTermTime());
				}
				if (fixedDeposit.getCurrency() == null) {
					statement.J(8);
				} else {
					statement.d(8, fixedDeposit.getCurrency());
				}
				z0_2 converter6 = (z0_2)dependencyFactory.converters;
				Date timeCreate6 = fixedDeposit.getTimeCreate();
				converter6.getClass();
				Long createdMillis6 = z0_2.a(timeCreate6);
				if (createdMillis6 == null) {
					statement.J(9);
					return;
				} else {
					statement.o(9, createdMillis6);
					return;
				}
			default:
				// Reached for every kind other than 0..5.
				RecurringDeposit recurringDeposit = (RecurringDeposit)entity;
				statement.o(1, recurringDeposit.getId());
				statement.e(2, recurringDeposit.getAmount());
				statement.e(3, recurringDeposit.getInterestRate());
				if (recurringDeposit.getTimeStart() == null) {
					statement.J(4);
				} else {
					statement.d(4, recurringDeposit.getTimeStart());
				}
				statement.o(5, recurringDeposit.getLoanTerm());
				if (recurringDeposit.getTermTime() == null) {
					statement.J(6);
				} else {
					statement.d(6, recurringDeposit.getTermTime());
				}
				if (recurringDeposit.getCurrency() == null) {
					statement.J(7);
				} else {
					statement.d(7, recurringDeposit.getCurrency());
				}
				z0_2 converter7 = (z0_2)dependencyFactory.converters;
				Date timeCreate7 = recurringDeposit.getTimeCreate();
				converter7.getClass();
				Long createdMillis7 = z0_2.a(timeCreate7);
				if (createdMillis7 == null) {
					statement.J(8);
					return;
				} else {
					statement.o(8, createdMillis7);
					return;
				}
		}
	}
}
