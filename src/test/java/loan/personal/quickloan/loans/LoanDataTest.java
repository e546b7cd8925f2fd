/*
 * Tests LoanCalculator's payment arithmetic, and reads and writes an in-memory LoanDatabase
 * through LoanRepository. The arithmetic test builds each calculator directly and reads its
 * results after calculate. The database test writes personal, house and history rows through the
 * repository, then reads them back from its flows through first, which turns each flow into a
 * plain value.
 */
package loan.personal.quickloan.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import calculator.LoanCalculator;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import loan.personal.quickloan.data.local.LoanDatabase;
import loan.personal.quickloan.data.local.LoanDatabase_Impl;
import loan.personal.quickloan.data.local.LoanRepository;
import loan.personal.quickloan.data.local.entities.HistoryLoan;
import loan.personal.quickloan.data.local.entities.HouseLoan;
import loan.personal.quickloan.data.local.entities.PersonalLoan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The loan arithmetic and the Room database through the app's own LoanDatabase_Impl. */
@RunWith(RobolectricTestRunner.class)
public class LoanDataTest {

  static <T> T first(Flow<T> flow) throws InterruptedException {
    // runBlocking on the test thread returns the flow's first emission. A flow that ends without
    // emitting makes first throw instead of returning.
    return BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(flow, cont));
  }

  @Test
  public void emiMatchesFormula() {
    // 100000 at 12% for 12 months: r = 0.01, EMI = P*r*(1+r)^n/((1+r)^n-1) = 8884.88
    LoanCalculator monthly = new LoanCalculator(100000, 12f, 12, "monthly");
    monthly.calculate();
    assertEquals(8884.88, monthly.getMonthlyPayment(), 0.005);
    // Interest is the total less the principal: 12 × 8884.88 ≈ 106618.55, and 106618.55 − 100000 =
    // 6618.55.
    assertEquals(6618.55, monthly.totalInterest(), 0.05);
    assertEquals(106618.55, monthly.totalPayment(), 0.05);
    // yearly: 50000 at 10% for 5 years: 13189.87 a year
    LoanCalculator yearly = new LoanCalculator(50000, 10f, 5, "yearly");
    yearly.calculate();
    // In "yearly" mode the value read through getMonthlyPayment is a payment per year: r = 0.10
    // and (1.1)^5 = 1.61051, so 50000 × 0.1 × 1.61051 / 0.61051 ≈ 13189.87.
    assertEquals(13189.87, yearly.getMonthlyPayment(), 0.005);
  }

  @Test
  public void roomInsertsAndQueries() throws Exception {
    LoanDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LoanDatabase.class)
        .allowMainThreadQueries().build();
    assertTrue(db instanceof LoanDatabase_Impl);
    LoanRepository repo = new LoanRepository(db);
    assertTrue(first(repo.getHistory()).isEmpty());
    // With no personal loan stored, the latest-id query yields null rather than zero.
    assertNull(first(repo.loanDao.latestPersonalLoanId()));

    repo.insertPersonalLoan(new PersonalLoan(0, 25000.0, 9.5f, "01/02/2026", 24, "months", "USD", new java.util.Date(1000L)));
    long id = first(repo.loanDao.latestPersonalLoanId());
    PersonalLoan loan = first(repo.getPersonalLoanById((int) id));
    assertEquals(25000.0, loan.getAmount(), 0);
    assertEquals("01/02/2026", loan.getTimeStart());
    assertEquals(1000L, loan.getTimeCreate().getTime());

    repo.insertHouseLoan(new HouseLoan(0, 300000.0, 60000.0, 7f, 1.2, 1000.0, 0.0, 0.0, 30, "USD", new java.util.Date()));
    HouseLoan house = first(repo.getHouseLoan(first(repo.loanDao.getIdHouseLoan()).intValue()));
    assertEquals(60000.0, house.getDownPayment(), 0);

    HistoryLoan older = new HistoryLoan(0, (int) id, 25000.0, 9.5f, 24, "months", "USD", HistoryLoan.TYPE_PERSONAL, new java.util.Date(1000L));
    HistoryLoan newer = new HistoryLoan(0, 1, 300000.0, 7f, 30, "years", "USD", HistoryLoan.TYPE_HOUSE, new java.util.Date(5000L));
    HistoryLoan seeded = new HistoryLoan(0, 1, 7000.0, 8.5f, 12, "months", "INR", -5, new java.util.Date(9000L));
    repo.insertHistoryLoan(older);
    repo.insertHistoryLoan(newer);
    repo.insertHistoryLoan(seeded);
    // Only two of the three rows are expected here: the row with type -5 stays out of this list
    // and appears in getExpenseHistory instead.
    List<HistoryLoan> history = first(repo.getHistory());
    assertEquals(2, history.size());
    // The house row was inserted later and carries the later date, and it comes first, so the list
    // runs newest first.
    assertEquals(HistoryLoan.TYPE_HOUSE, history.get(0).getTypeLoan());
    assertEquals((int) id, history.get(1).getIdSub());
    assertEquals(-5, first(repo.getExpenseHistory()).get(0).getTypeLoan());
    db.close();
  }
}
