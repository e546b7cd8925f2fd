/*
 * Adds a LoanRepository insert overload for FixedDeposit that suspends, switches to
 * Dispatchers.IO, and returns loanDao.insertFixedDeposit's result.
 */
package loan.personal.quickloan.data.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loan.personal.quickloan.data.local.entities.FixedDeposit

suspend fun LoanRepository.insert(fixedDeposit: FixedDeposit) =
    withContext(Dispatchers.IO) { with(loanDao) { insertFixedDeposit(fixedDeposit) } }
