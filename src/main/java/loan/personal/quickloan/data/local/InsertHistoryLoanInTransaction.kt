/*
 * Adds an insert overload for HistoryLoan that calls loanDao.insertHistoryLoan on Dispatchers.IO
 * and returns its value.
 */
package loan.personal.quickloan.data.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loan.personal.quickloan.data.local.entities.HistoryLoan

suspend fun LoanRepository.insert(historyLoan: HistoryLoan) =
    withContext(Dispatchers.IO) { with(loanDao) { insertHistoryLoan(historyLoan) } }
