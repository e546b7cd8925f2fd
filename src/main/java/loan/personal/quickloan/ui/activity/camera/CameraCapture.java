package loan.personal.quickloan.ui.activity.camera;

import java.io.File;

/**
 * Pairs a CashCountActivity with a File; both are fixed at construction.
 */
public final class CameraCapture
{
  public final CashCountActivity activity;
  
  public final File file;

  public CameraCapture(CashCountActivity cga, File fi)
  {
    activity = cga;
    file = fi;
  }
}
