package timing

import app.prefs.AppPrefs

/**
 * Keeps interstitials apart: after one is shown or closed, the next waits the remote
 * safe_timeout_for_other_inters (milliseconds).
 */
object SafeTimer {
    @JvmField
    var lastShownMillis = 0L

    @JvmStatic
    fun canShow(): Boolean =
        System.currentTimeMillis() - lastShownMillis >= AppPrefs.safeTimeoutForOtherInters
}
