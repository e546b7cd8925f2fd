package loan.personal.quickloan.ui.activity.camera

import android.util.Log
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.core.content.ContextCompat

/**
 * Runs on the main thread once the camera provider is ready: binds the back camera's preview (shown
 * in the binding's preview view) and the capture use case to the activity's lifecycle. Without a
 * camera, camera stays null and capture taps do nothing.
 */
class CameraReadyRunnable(private val activity: CashCountActivity) : Runnable {
    override fun run() {
        try {
            val provider = activity.cameraFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(ContextCompat.getMainExecutor(activity)) { request ->
                val texture = activity.binding?.preview?.surfaceTexture
                if (texture == null) {
                    request.willNotProvideSurface()
                } else {
                    texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
                    val surface = Surface(texture)
                    request.provideSurface(surface, ContextCompat.getMainExecutor(activity)) { surface.release() }
                }
            }
            val capture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()
            provider.unbindAll()
            val camera = provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
            activity.camera = camera
            activity.cameraControl = camera.cameraControl
            activity.imageCapture = capture
        } catch (e: Exception) {
            Log.e("CashCount", "Camera not available", e)
        }
    }
}
