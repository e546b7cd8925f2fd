package loan.personal.quickloan.utils

import android.os.SystemClock
import android.view.View

/** Least time between two handled clicks of one view; taps closer together are dropped. */
const val SAFE_CLICK_INTERVAL = 500L

/** Like setOnClickListener, but a second tap within SAFE_CLICK_INTERVAL ms of a handled one is ignored. */
fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    var lastHandled = 0L
    setOnClickListener { view ->
        val now = SystemClock.uptimeMillis()
        if (lastHandled == 0L || now - lastHandled > SAFE_CLICK_INTERVAL) {
            lastHandled = now
            onSafeClick(view)
        }
    }
}
