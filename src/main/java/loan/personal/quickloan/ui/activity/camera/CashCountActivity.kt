/*
 * Runs a camera screen that photographs cash, or takes an image from the gallery, and sends it to
 * be counted. onCreate starts the camera provider future and wires the buttons, which share the
 * camera, its control, the torch flag and the capturing flag. A capture writes a JPEG to the cache
 * directory and hands the saved file to CameraCapture. upload sends a file as Base64 and passes
 * the reply to CashCountCallback. The capturing flag stays set from a tap until showResult, the
 * quota check or a missing capture use case clears it, so only one picture is in flight at a time.
 */
package loan.personal.quickloan.ui.activity.camera

import android.content.ContextWrapper
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import ads.AdHelper
import com.google.common.util.concurrent.ListenableFuture
import loan.personal.quickloan.R
import loan.personal.quickloan.databinding.ActivityCashCountBinding
import loan.personal.quickloan.ui.activity.BaseActivity
import loan.personal.quickloan.ui.dialog.CashCountInstructionDialog
import app.network.CashCountService
import app.network.json.GsonConverterFactory
import app.prefs.AppPrefs
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import loan.personal.quickloan.model.CashCountRequest
import loan.personal.quickloan.ui.dialog.CashCountLimitDialog
import loan.personal.quickloan.utils.setOnSafeClickListener as click
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class CashCountActivity : BaseActivity<ActivityCashCountBinding>() {

    /**
     * Resolves to the camera provider; its listener, CameraReadyRunnable, runs on the main thread
     * once the future completes.
     */
    lateinit var cameraFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Stays null until something assigns it, and the flash button does nothing while it is null,
     * so cameraControl must be set no later than this.
     */
    var camera: Camera? = null
    lateinit var cameraControl: CameraControl
    private var flashOn = false
    var imageCapture: ImageCapture? = null
    /**
     * Set by a capture tap and cleared by the reply, an error or the quota dialog; getAndSet makes
     * any tap in that window a no-op.
     */
    val capturing = AtomicBoolean(false)

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the result API requires.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        GalleryResultHandler(this, 7)
    )

    override fun inflateBinding() = ActivityCashCountBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraFuture = ProcessCameraProvider.getInstance(this)
        cameraFuture.addListener(
            CameraReadyRunnable(this),
            ContextCompat.getMainExecutor(this)
        )

        binding?.instruction?.click {
            CashCountInstructionDialog().show(supportFragmentManager, "CashCountInstruction")
        }

        binding?.backBtn?.click {
            onBackPressedDispatcher.onBackPressed()
        }

        binding?.iconFlash?.click {
            // The torch can only be toggled once the camera is bound
            if (camera != null) {
                // The flag flips first, then the icon shows what the next tap will do: from off, a
                // tap sets flashOn true, shows ic_flash_off and turns the torch on.
                flashOn = !flashOn
                if (!flashOn) {
                    binding?.iconFlash!!.setImageResource(R.drawable.ic_flash_on)
                    cameraControl.enableTorch(false)
                } else {
                    binding?.iconFlash!!.setImageResource(R.drawable.ic_flash_off)
                    cameraControl.enableTorch(true)
                }
            }
        }

        binding?.btnCapture?.click {
            // Ignore taps while a capture is already in progress
            if (!capturing.getAndSet(true)) {
                val wrapper = ContextWrapper(applicationContext)
                val dir = wrapper.cacheDir
                // The name carries the time down to milliseconds; a leftover file with the same
                // name is deleted so the capture writes a fresh one.
                val fileName = "cash_count_${SimpleDateFormat("yyyyMMddhhmmssSSS").format(Date())}.jpg"
                val file = File(dir, fileName)
                if (file.exists()) {
                    file.delete()
                }
                val outputFileOptions = ImageCapture.OutputFileOptions.Builder(file).build()
                // takePicture returns Unit, so the elvis branch runs only when imageCapture is
                // null, clearing the flag that would otherwise block every later tap.
                imageCapture?.takePicture(
                    outputFileOptions,
                    ContextCompat.getMainExecutor(this),
                    CameraCapture(this, file)
                ) ?: capturing.set(false)
            }
        }

        binding?.galleryPicker?.click {
            // The interstitial is requested before the picker opens; the picked image goes to
            // GalleryResultHandler.
            AdHelper.showInterAdOtherScreen()
            galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        // The pair holds the key and its default; once the dialog has been shown, the key is
        // stored as false, so later launches skip it.
        AppPrefs.preferences.apply {
            if (getBoolean(
                    AppPrefs.shouldShowInstructionOnFirstTry.first,
                    AppPrefs.shouldShowInstructionOnFirstTry.second
                )
            ) {
                CashCountInstructionDialog().show(supportFragmentManager, "CashCountInstruction")
                edit {
                    putBoolean(
                        AppPrefs.shouldShowInstructionOnFirstTry.first,
                        false
                    )
                }
            }
        }
    }

    /**
     * Sends the picture in file to the cash count service at AppPrefs.cashCountEndpoint. Once the
     * count limit is used up the limit dialog shows instead. The reply goes to CashCountCallback.
     */
    fun upload(file: File) {
        // No reply will come to clear capturing on this path, so it is cleared here; without it
        // the capture button would stay dead.
        if (CashCountQuota.isUsedUp()) {
            capturing.set(false)
            CashCountLimitDialog().show(supportFragmentManager, "CashCountLimit")
            return
        }
        // The use is recorded before the request is sent, so a count that later fails still takes
        // from the quota.
        CashCountQuota.record()
        binding?.viewLoading?.visibility = View.VISIBLE
        val endpoint = AppPrefs.cashCountEndpoint
        val service = Retrofit.Builder()
            .baseUrl(endpoint.toHttpUrl().resolve("/")!!)
            .addConverterFactory(GsonConverterFactory(Gson()))
            // The reply is handled on the main thread, where the result screen and dialogs open.
            .callbackExecutor(ContextCompat.getMainExecutor(this))
            .build()
            .create(CashCountService::class.java)
        // The whole file is read into memory and encoded as a single line with no breaks.
        val image = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        // The path goes in a mutable holder that CashCountCallback reads for the result screen and
        // the no-cash dialog.
        val imagePath = Ref.ObjectRef<String?>()
        imagePath.element = file.absolutePath
        service.count(endpoint, CashCountRequest(packageName, image))
            .enqueue(CashCountCallback(this, imagePath))
    }

    /**
     * The reply is in: the loading view goes and the next picture may be taken.
     */
    fun showResult(activity: CashCountActivity) {
        // CashCountCallback calls this before every result screen or dialog, so the capture button
        // is free again whatever the outcome.
        activity.binding?.viewLoading?.visibility = View.GONE
        activity.capturing.set(false)
    }

    /** Run when the dialog of each failed count closes; the screen is ready for another picture. */
    fun dismissOnNoCash(activity: CashCountActivity): () -> Unit = { activity.capturing.set(false) }

    fun dismissOnEmptyBody(activity: CashCountActivity): () -> Unit = { activity.capturing.set(false) }

    fun dismissOnUnsuccessful(activity: CashCountActivity): () -> Unit = { activity.capturing.set(false) }

    fun dismissOnFailure(activity: CashCountActivity): () -> Unit = { activity.capturing.set(false) }

    companion object {
        const val INITIAL_STATE = 0
    }
}
