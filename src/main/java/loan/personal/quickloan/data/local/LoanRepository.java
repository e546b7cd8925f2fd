package loan.personal.quickloan.data.local;

import androidx.room.a0_2;
import androidx.room.e0_2;

import loan.query.LoanCallable;
import dao.LoanDao;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.c0_2;
import kotlinx.coroutines.l0_2;

import loan.personal.quickloan.data.local.entities.BusinessLoan;
import loan.personal.quickloan.data.local.entities.CarLoan;
import loan.personal.quickloan.data.local.entities.FixedDeposit;
import loan.personal.quickloan.data.local.entities.HistoryLoan;
import loan.personal.quickloan.data.local.entities.HouseLoan;
import loan.personal.quickloan.data.local.entities.PersonalLoan;
import loan.personal.quickloan.data.local.entities.RecurringDeposit;

import unit.UnitValue;

/**
 * Wraps the single LoanDao. Reads return c0_2 values built from a query plus the table it reads.
 * Inserts run their block on l0_2.b.
 */
public final class LoanRepository {
   public final LoanDao loanDao;

   public LoanRepository(LoanDatabase db) {
      this.loanDao = db.loanDao();
   }

   public final c0_2 getHistory() {
      LoanDao dao = this.loanDao;
      // Rows with type_loan >= 0 count as history, newest first. Negative values belong to
      // getExpenseHistory, so the two reads never share a row.
      e0_2 query = e0_2.f(0, "SELECT * FROM history_loan WHERE history_loan.type_loan >= 0 ORDER BY history_loan.time_create DESC");
      // The third LoanCallable argument differs for each query (6, 7, 5) and must stay paired with
      // its query. The table name given must match the FROM table.
      return androidx.room.c_2.a((a0_2) dao.database, new String[]{"history_loan"}, new LoanCallable(dao, query, 6));
   }

   public final c0_2 getExpenseHistory() {
      LoanDao dao = this.loanDao;
      // Expense rows come back without an ORDER BY clause.
      e0_2 query = e0_2.f(0, "SELECT * FROM history_loan WHERE history_loan.type_loan < 0");
      return androidx.room.c_2.a((a0_2) dao.database, new String[]{"history_loan"}, new LoanCallable(dao, query, 7));
   }

   public final c0_2 getLatestRecurringDepositId() {
      LoanDao dao = this.loanDao;
      // At most one row comes back, holding the highest id. An empty recurring_deposit table
      // yields no row.
      e0_2 query = e0_2.f(0, "SELECT id FROM recurring_deposit ORDER BY id DESC LIMIT 1");
      return androidx.room.c_2.a((a0_2) dao.database, new String[]{"recurring_deposit"}, new LoanCallable(dao, query, 5));
   }

   /**
    * All seven insert overloads follow this shape. Each one's work lives in its own
    * LoanRepository$insert$N block, with N even from 2 to 14.
    */
   public final Object insert(PersonalLoan item, kotlin.coroutines.c_2 $completion) {
      Object res = com.bumptech.glide.c_2.f0($completion, l0_2.b, new LoanRepository$insert$2(this, item, null));
      // COROUTINE_SUSPENDED is passed back unchanged so the caller resumes later. Any other result
      // is dropped and UnitValue.INSTANCE is returned instead.
      return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : UnitValue.INSTANCE;
   }

   public final Object insert(CarLoan item, kotlin.coroutines.c_2 $completion) {
      Object res = com.bumptech.glide.c_2.f0($completion, l0_2.b, new LoanRepository$insert$4(this, item, null));
      return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : UnitValue.INSTANCE;
   }

   public final Object insert(BusinessLoan item, kotlin.coroutines.c_2 $completion) {
      Object res = com.bumptech.glide.c_2.f0($completion, l0_2.b, new LoanRepository$insert$6(this, item, null));
      return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : UnitValue.INSTANCE;
   }

   public final Object insert(HouseLoan item, kotlin.coroutines.c_2 $completion) {
      Object res = com.bumptech.glide.c_2.f0($completion, l0_2.b, new LoanRepository$insert$8(this, item, null));
      return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : UnitValue.INSTANCE;
   }

   public final Object insert(FixedDeposit item, kotlin.coroutines.c_2 $completion) {
      Object res = com.bumptech.glide.c_2.f0($completion, l0_2.b, new LoanRepository$insert$10(this, item, null));
      return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : UnitValue.INSTANCE;
   }

   public final Object insert(RecurringDeposit item, kotlin.coroutines.c_2 $completion) {
      Object res = com.bumptech.glide.c_2.f0($completion, l0_2.b, new LoanRepository$insert$12(this, item, null));
      return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : UnitValue.INSTANCE;
   }

   public final Object insert(HistoryLoan item, kotlin.coroutines.c_2 $completion) {
      Object res = com.bumptech.glide.c_2.f0($completion, l0_2.b, new LoanRepository$insert$14(this, item, null));
      return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : UnitValue.INSTANCE;
   }
}
