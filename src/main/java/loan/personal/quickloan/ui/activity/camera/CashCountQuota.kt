package loan.personal.quickloan.ui.activity.camera

import app.prefs.AppPrefs

/**
 * The cash count limit, AppPrefs.cashCountLimit: first is how many counts may be made, second how
 * many minutes must pass, from the count that used them up, before counting again.
 */
object CashCountQuota {

    fun isUsedUp(): Boolean {
        val limit = AppPrefs.cashCountLimit
        if (AppPrefs.countUsingCashCount < limit.first) return false
        if (System.currentTimeMillis() - AppPrefs.lastTimeCount < limit.second * 60 * 1000L) return true
        // The wait is over: the counts start again from zero.
        AppPrefs.countUsingCashCount = 0
        return false
    }

    /** Counts one use; the use that reaches the limit starts the wait. */
    fun record() {
        AppPrefs.countUsingCashCount += 1
        if (AppPrefs.countUsingCashCount >= AppPrefs.cashCountLimit.first) {
            AppPrefs.lastTimeCount = System.currentTimeMillis()
        }
    }
}
