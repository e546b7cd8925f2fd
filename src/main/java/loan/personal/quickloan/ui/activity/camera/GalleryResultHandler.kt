package loan.personal.quickloan.ui.activity.camera

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import java.io.File

/**
 * Receives the picture picked from the gallery (kind 7 of the activity's result callbacks),
 * copies it into a cache file and uploads that like a camera shot. No pick, no upload.
 */
class GalleryResultHandler(private val activity: CashCountActivity, val kind: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result == null) return
        val file = File(activity.cacheDir, "cash_count_gallery_${System.currentTimeMillis()}.jpg")
        val input = activity.contentResolver.openInputStream(result) ?: return
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        activity.capturing.set(true)
        activity.upload(file)
    }
}
