/*
 * Adds a LoanRepository insert overload that runs loanDao's insertBusinessLoan on Dispatchers.IO
 * and returns whatever that call returns.
 */
package loan.personal.quickloan.data.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loan.personal.quickloan.data.local.entities.BusinessLoan

suspend fun LoanRepository.insert(businessLoan: BusinessLoan) =
    withContext(Dispatchers.IO) { with(loanDao) { insertBusinessLoan(businessLoan) } }
