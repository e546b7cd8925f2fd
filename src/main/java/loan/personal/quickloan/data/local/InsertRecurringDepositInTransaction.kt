/*
 * Adds a LoanRepository insert overload for RecurringDeposit that calls
 * loanDao.insertRecurringDeposit on Dispatchers.IO, returning its value to callers.
 */
package loan.personal.quickloan.data.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loan.personal.quickloan.data.local.entities.RecurringDeposit

suspend fun LoanRepository.insert(recurringDeposit: RecurringDeposit) =
    withContext(Dispatchers.IO) { with(loanDao) { insertRecurringDeposit(recurringDeposit) } }
