/*
 * Runs a once-per-second countdown for CashCountLimitDialog. Each tick writes the remaining wait
 * into the description text and dismisses the dialog once time runs out. CashCountLimitCountdown
 * wraps the loop as the suspend block its autoCloseJob runs.
 */
package loan.personal.quickloan.ui.dialog

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import loan.personal.quickloan.R
import app.prefs.AppPrefs

internal suspend fun CashCountLimitDialog.runCountdown(scope: CoroutineScope) {
    // The limit's second value is in minutes, minus the time since lastTimeCount. For example, a
    // 5-minute limit with 61 s elapsed gives 300000 − 61000 = 239000 ms.
    var remainingMillis = (AppPrefs.cashCountLimit.second * 60 * 1000) - (System.currentTimeMillis() - AppPrefs.lastTimeCount)

    while (scope.isActive) {
        if (remainingMillis <= 0) {
            autoCloseJob?.cancel(null)
            dismissAllowingStateLoss()
        }

        // Continuing the example, 239000 ms is 239 s, which is 0 hours, 3 minutes and 59 seconds,
        // and units of zero are left out.
        val totalSeconds = remainingMillis / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        val parts = mutableListOf<String>()
        if (hours > 0) parts.add(if (hours == 1L) getString(R.string.one_hour) else getString(R.string.hours, hours))
        if (minutes > 0) parts.add(if (minutes == 1L) getString(R.string.one_minute) else getString(R.string.minutes, minutes))
        if (seconds > 0) parts.add(if (seconds == 1L) getString(R.string.one_second) else getString(R.string.seconds, seconds))

        val remainTimeFormat = if (parts.isNotEmpty()) {
            parts.joinToString(separator = " ")
        } else {
            // Below one second, or once the time is negative, every unit is zero, so the
            // one-second text is shown.
            getString(R.string.one_second)
        }
        // The view is touched only on the main dispatcher, whatever thread the loop runs on.
        withContext(Dispatchers.Main) {
            Log.e("@@@XXX", "Remain time = $remainTimeFormat")
            binding.descText.text = getString(R.string.cash_count_limit, remainTimeFormat)
        }

        // The loop subtracts one second per tick rather than rereading the clock, so time spent
        // formatting adds drift.
        delay(1000)
        remainingMillis -= 1000
    }
}

/**
 * The dialog's countdown as the block its autoCloseJob runs.
 */
internal class CashCountLimitCountdown(private val dialog: CashCountLimitDialog) : suspend (CoroutineScope) -> Unit {
    /**
     * Passing the caller's scope lets the loop stop as soon as that scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = dialog.runCountdown(scope)
}
