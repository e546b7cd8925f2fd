package loan.personal.quickloan.data.local;

import androidx.room.a0_2;

import dao.LoanDao;

/**
 * Base database class whose only DAO accessor is loanDao(). LoanDatabase_Impl supplies the
 * implementation.
 */
public abstract class LoanDatabase extends a0_2 {
    public static volatile Object instanceLock =new Object();
    public abstract LoanDao loanDao();

}
