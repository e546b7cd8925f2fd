/*
 * Each block holds a repository and one entity, and when invoked as a two-argument function writes
 * the entity through the matching LoanDao insert method and returns Unit. The shared base does the
 * invoke and the Unit result; a subclass only picks the DAO method and casts item back to the type
 * its constructor accepted. Both invoke arguments are ignored and the completion passed to the
 * constructor is not kept, so the DAO call simply runs on the thread that calls invoke.
 */
package loan.personal.quickloan.data.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import loan.personal.quickloan.data.local.entities.BusinessLoan;
import loan.personal.quickloan.data.local.entities.CarLoan;
import loan.personal.quickloan.data.local.entities.FixedDeposit;
import loan.personal.quickloan.data.local.entities.HistoryLoan;
import loan.personal.quickloan.data.local.entities.HouseLoan;
import loan.personal.quickloan.data.local.entities.PersonalLoan;
import loan.personal.quickloan.data.local.entities.RecurringDeposit;

/**
 * The blocks that LoanRepository.insert(item, continuation) runs through withContext(Dispatchers.IO):
 * each writes its item through the repository's LoanDao and gives Unit.
 */
abstract class LoanRepositoryInsertBlock implements Function2<Object, Object, Object> {
    final LoanRepository repository;
    /**
     * Typed Object so one base serves all seven entity types; each subclass constructor fixes the
     * real type its insert casts to.
     */
    final Object item;

    LoanRepositoryInsertBlock(LoanRepository repository, Object item, Continuation completion) {
        this.repository = repository;
        this.item = item;
    }

    /**
     * Called exactly once per invoke; an exception from the DAO passes out of invoke unchanged and
     * Unit is not returned.
     */
    abstract void insert();

    @Override
    public final Object invoke(Object scope, Object continuation) {
        insert();
        // Whatever the DAO method returns is not kept; Unit is the block's result.
        return Unit.INSTANCE;
    }
}

final class LoanRepository$insert$2 extends LoanRepositoryInsertBlock {
    LoanRepository$insert$2(LoanRepository repository, PersonalLoan item, Continuation completion) {
        super(repository, item, completion);
    }

    void insert() {
        // The cast cannot fail here because the constructor only takes a PersonalLoan; the other
        // subclasses follow the same rule with their own types.
        repository.loanDao.insertPersonalLoan((PersonalLoan) item);
    }
}

final class LoanRepository$insert$4 extends LoanRepositoryInsertBlock {
    LoanRepository$insert$4(LoanRepository repository, CarLoan item, Continuation completion) {
        super(repository, item, completion);
    }

    void insert() {
        repository.loanDao.insertCarLoan((CarLoan) item);
    }
}

final class LoanRepository$insert$6 extends LoanRepositoryInsertBlock {
    LoanRepository$insert$6(LoanRepository repository, BusinessLoan item, Continuation completion) {
        super(repository, item, completion);
    }

    void insert() {
        repository.loanDao.insertBusinessLoan((BusinessLoan) item);
    }
}

final class LoanRepository$insert$8 extends LoanRepositoryInsertBlock {
    LoanRepository$insert$8(LoanRepository repository, HouseLoan item, Continuation completion) {
        super(repository, item, completion);
    }

    void insert() {
        repository.loanDao.insertHouseLoan((HouseLoan) item);
    }
}

final class LoanRepository$insert$10 extends LoanRepositoryInsertBlock {
    LoanRepository$insert$10(LoanRepository repository, FixedDeposit item, Continuation completion) {
        super(repository, item, completion);
    }

    void insert() {
        repository.loanDao.insertFixedDeposit((FixedDeposit) item);
    }
}

final class LoanRepository$insert$12 extends LoanRepositoryInsertBlock {
    LoanRepository$insert$12(LoanRepository repository, RecurringDeposit item, Continuation completion) {
        super(repository, item, completion);
    }

    void insert() {
        repository.loanDao.insertRecurringDeposit((RecurringDeposit) item);
    }
}

final class LoanRepository$insert$14 extends LoanRepositoryInsertBlock {
    LoanRepository$insert$14(LoanRepository repository, HistoryLoan item, Continuation completion) {
        super(repository, item, completion);
    }

    void insert() {
        repository.loanDao.insertHistoryLoan((HistoryLoan) item);
    }
}
