/*
 * Runs loanDao's insertHouseLoan on Dispatchers.IO through a suspending LoanRepository overload,
 * returning that call's result.
 */
package loan.personal.quickloan.data.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loan.personal.quickloan.data.local.entities.HouseLoan

suspend fun LoanRepository.insert(houseLoan: HouseLoan) =
    withContext(Dispatchers.IO) { with(loanDao) { insertHouseLoan(houseLoan) } }
