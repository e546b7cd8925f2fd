package loan.personal.quickloan.ui.fragment

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.first
import loan.personal.quickloan.R

internal suspend fun HistoryFragment.loadHistory() {
    // Expense history is used only when the main history is empty.
    historyList =
        if (loanRepository.history.first().isNotEmpty()) ArrayList(loanRepository.history.first()) else ArrayList(
            loanRepository.expenseHistory.first()
        )
    // The reads above suspend, so view changes are posted back to the UI thread.
    requireActivity().runOnUiThread {
        historyList?.apply {
            binding.tvTotal.text = getString(
                R.string.total_has_space,
                sumOf {
                    if (shortcutViewModel.isExpense) {
                        // A currency missing from an entry adds zero to the total.
                        it.totalValues[binding.cbCurrency.selected] ?: 0.0
                    } else {
                        it.totalCashCountValue[binding.cbCurrency.selected] ?: 0.0
                    }
                }.convertToStringByCurrency(
                    CashCountUtils.moneyUnits[binding.cbCurrency.selected]
                )
            )
        }
        // The total row hides for an empty list, while the pager and tabs always show.
        binding.conTotal.isVisible = historyList?.isNotEmpty() == true
        binding.vpLines.isVisible = true
        binding.tlLines.isVisible = true
        binding.progressBar.isVisible = false
        updateInterfaceHistory()
    }
}
