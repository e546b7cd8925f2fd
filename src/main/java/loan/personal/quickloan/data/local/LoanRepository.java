/*
 * Gives screens one entry point to the loan tables, working only through the LoanDao of the
 * database passed to the constructor. The two history reads and the latest-recurring-deposit read
 * build their SQL here and hand it, with the table to watch, to CoroutinesRoom.createFlow, so each
 * Flow re-queries when the invalidation tracker reports a change to that table. The other reads
 * delegate directly to the DAO. Each entity type can be inserted in two ways: a suspending insert
 * that switches to Dispatchers.IO, or an insertX method that writes on the calling thread.
 */
package loan.personal.quickloan.data.local;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import loan.query.LoanCallable;
import dao.LoanDao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import loan.personal.quickloan.data.local.entities.BusinessLoan;
import loan.personal.quickloan.data.local.entities.CarLoan;
import loan.personal.quickloan.data.local.entities.FixedDeposit;
import loan.personal.quickloan.data.local.entities.HistoryLoan;
import loan.personal.quickloan.data.local.entities.HouseLoan;
import loan.personal.quickloan.data.local.entities.PersonalLoan;
import loan.personal.quickloan.data.local.entities.RecurringDeposit;

/**
 * Wraps the single LoanDao. Reads return Flow values built from a query plus the table it reads.
 * Inserts run their block on Dispatchers.IO.
 */
public final class LoanRepository {
   /**
    * The DAO is fetched once in the constructor. LoanDatabase_Impl returns the same DAO for every
    * call, so all repositories on one database share it.
    */
   public final LoanDao loanDao;

   public LoanRepository(LoanDatabase db) {
      this.loanDao = db.loanDao();
   }

   public final Flow<List<HistoryLoan>> getHistory() {
      LoanDao dao = this.loanDao;
      // The query takes zero bind arguments and returns rows with type_loan zero or above, largest
      // time_create first. A NULL type_loan matches neither this query nor getExpenseHistory's,
      // because SQL comparisons with NULL are never true.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history_loan WHERE history_loan.type_loan >= 0 ORDER BY history_loan.time_create DESC", 0);
      // false means the query does not run inside a transaction, and history_loan names the table
      // whose changes trigger a re-run. The LoanCallable receives the DAO, the query and a number
      // that differs between the three reads built here.
      return CoroutinesRoom.createFlow((RoomDatabase) dao.database, false, new String[]{"history_loan"}, new LoanCallable(dao, query, 6));
   }

   public final Flow<List<HistoryLoan>> getExpenseHistory() {
      LoanDao dao = this.loanDao;
      // Only negative type_loan values match, for instance -1. There is no ORDER BY, so the rows
      // come back in whatever order SQLite returns them.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history_loan WHERE history_loan.type_loan < 0", 0);
      return CoroutinesRoom.createFlow((RoomDatabase) dao.database, false, new String[]{"history_loan"}, new LoanCallable(dao, query, 7));
   }

   public final Flow<Long> getLatestRecurringDepositId() {
      LoanDao dao = this.loanDao;
      // This picks the largest id. On an empty table the query returns no row.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM recurring_deposit ORDER BY id DESC LIMIT 1", 0);
      return CoroutinesRoom.createFlow((RoomDatabase) dao.database, false, new String[]{"recurring_deposit"}, new LoanCallable(dao, query, 5));
   }

   public final Object insert(PersonalLoan item, Continuation $completion) {
      // The insert block runs on the IO dispatcher, and this function suspends until the block
      // finishes.
      Object res = BuildersKt.withContext(Dispatchers.getIO(), new LoanRepository$insert$2(this, item, null), $completion);
      // COROUTINE_SUSPENDED is passed back unchanged so the caller resumes later. Any other result
      // is dropped and Unit.INSTANCE is returned instead.
      return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
   }

   public final Object insert(CarLoan item, Continuation $completion) {
      Object res = BuildersKt.withContext(Dispatchers.getIO(), new LoanRepository$insert$4(this, item, null), $completion);
      return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
   }

   public final Object insert(BusinessLoan item, Continuation $completion) {
      Object res = BuildersKt.withContext(Dispatchers.getIO(), new LoanRepository$insert$6(this, item, null), $completion);
      return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
   }

   public final Object insert(HouseLoan item, Continuation $completion) {
      Object res = BuildersKt.withContext(Dispatchers.getIO(), new LoanRepository$insert$8(this, item, null), $completion);
      return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
   }

   public final Object insert(FixedDeposit item, Continuation $completion) {
      Object res = BuildersKt.withContext(Dispatchers.getIO(), new LoanRepository$insert$10(this, item, null), $completion);
      return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
   }

   public final Object insert(RecurringDeposit item, Continuation $completion) {
      Object res = BuildersKt.withContext(Dispatchers.getIO(), new LoanRepository$insert$12(this, item, null), $completion);
      return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
   }

   public final Object insert(HistoryLoan item, Continuation $completion) {
      Object res = BuildersKt.withContext(Dispatchers.getIO(), new LoanRepository$insert$14(this, item, null), $completion);
      return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
   }

   /**
    * This runs on the caller's thread. That is allowed even on the main thread, because the
    * database builder permits main-thread queries.
    */
   public final void insertPersonalLoan(PersonalLoan item) {
      this.loanDao.insertPersonalLoan(item);
   }

   public final void insertCarLoan(CarLoan item) {
      this.loanDao.insertCarLoan(item);
   }

   public final void insertBusinessLoan(BusinessLoan item) {
      this.loanDao.insertBusinessLoan(item);
   }

   public final void insertHouseLoan(HouseLoan item) {
      this.loanDao.insertHouseLoan(item);
   }

   public final void insertFixedDeposit(FixedDeposit item) {
      this.loanDao.insertFixedDeposit(item);
   }

   public final void insertRecurringDeposit(RecurringDeposit item) {
      this.loanDao.insertRecurringDeposit(item);
   }

   public final void insertHistoryLoan(HistoryLoan item) {
      this.loanDao.insertHistoryLoan(item);
   }

   /**
    * This read and those below it are built inside LoanDao rather than here.
    */
   public final Flow<Long> getLatestCarLoanId() {
      return this.loanDao.getLatestCarLoanId();
   }

   public final Flow<Long> getLatestBusinessLoanId() {
      return this.loanDao.getLatestBusinessLoanId();
   }

   public final Flow<Long> getLatestFixedDepositId() {
      // Delegates to the DAO's getLastInsertedId.
      return this.loanDao.getLastInsertedId();
   }

   public final Flow<PersonalLoan> getPersonalLoanById(int id) {
      return this.loanDao.getPersonalLoanById(id);
   }

   /**
    * Delegates to the DAO's getCarLoanById with the same id.
    */
   public final Flow<CarLoan> getOfIdsCarLoan(int id) {
      return this.loanDao.getCarLoanById(id);
   }

   public final Flow<BusinessLoan> getBusinessLoanById(int id) {
      return this.loanDao.getBusinessLoanById(id);
   }

   public final Flow<HouseLoan> getHouseLoan(int id) {
      return this.loanDao.getHouseLoanById(id);
   }

   public final Flow<FixedDeposit> getFixedDeposit(int id) {
      return this.loanDao.getFixedDepositById(id);
   }

   public final Flow<RecurringDeposit> findRecurringDepositAsFlow(int id) {
      return this.loanDao.getRecurringDepositById(id);
   }
}
