/*
 * Adds a suspending insert overload for PersonalLoan that moves to Dispatchers.IO and returns
 * loanDao.insertPersonalLoan's result.
 */
package loan.personal.quickloan.data.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loan.personal.quickloan.data.local.entities.PersonalLoan

suspend fun LoanRepository.insert(personalLoan: PersonalLoan) =
    withContext(Dispatchers.IO) { with(loanDao) { insertPersonalLoan(personalLoan) } }
