package loan.personal.quickloan.ui.activity.camera;

import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

/**
 * Pairs a CashCountActivity with a File; both are fixed at construction.
 */
public final class CameraCapture implements ImageCapture.OnImageSavedCallback
{
  public final CashCountActivity activity;
  
  public final File file;

  public CameraCapture(CashCountActivity cga, File fi)
  {
    activity = cga;
    file = fi;
  }

  /** The shot is in file: it goes to the cash count service. */
  @Override
  public void onImageSaved(ImageCapture.OutputFileResults results)
  {
    activity.upload(file);
  }

  /** No picture: the next tap may try again. */
  @Override
  public void onError(ImageCaptureException exception)
  {
    Log.e("CashCount", "Capture failed", exception);
    activity.getCapturing().set(false);
  }
}
