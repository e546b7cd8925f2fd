/*
 * Error-logs a canceled native ad load under the adapter's own log tag, naming the adapter and the
 * throwable's message.
 */
package nativead

import android.util.Log
import app.ads.pool.NativeAd2

internal class NativeAdLoadLogger(
    private val adapter: NativeAd2
) : (Throwable?) -> Unit {

    override fun invoke(exception: Throwable?) {
        Log.e(adapter.logTag, "loadAd: ${adapter.name} canceled: ${exception?.message}")
    }

}
