/*
 * Runs loanDao's insertCarLoan on Dispatchers.IO so callers can suspend off the main thread,
 * returning its result.
 */
package loan.personal.quickloan.data.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loan.personal.quickloan.data.local.entities.CarLoan

suspend fun LoanRepository.insert(carLoan: CarLoan) =
    withContext(Dispatchers.IO) { with(loanDao) { insertCarLoan(carLoan) } }
