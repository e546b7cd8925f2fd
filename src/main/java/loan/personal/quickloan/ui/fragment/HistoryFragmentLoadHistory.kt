package loan.personal.quickloan.ui.fragment

import kotlinx.coroutines.flow.first

internal suspend fun HistoryFragment.loadHistory() {
    // Expense history is used only when the main history is empty.
    val historyList =
        if (repository.history.first().isNotEmpty()) ArrayList(repository.history.first()) else ArrayList(
            repository.expenseHistory.first()
        )
    // The reads above suspend, so view changes are posted back to the UI thread.
    requireActivity().runOnUiThread {
        listHistoryLoan.clear()
        listHistoryLoan.addAll(historyList)
        // An empty list leaves the empty view showing; FragmentTask 0 hides it and redraws the list.
        if (historyList.isNotEmpty()) FragmentTask(this, 0).run()
    }
}
