/*
 * Reacts to completion of Mobile Ads initialization by posting a SplashTask with action 1 to the
 * splash activity's UI thread, where it calls prepareAds; the status is null-checked but never
 * read.
 */
package loan.personal.quickloan.ui.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class SplashInitListener
  implements OnInitializationCompleteListener
{
  public final SplashActivity activity;
  
  public SplashInitListener(SplashActivity ac)
  {
    activity = ac;
  }
  
  @Override
  public final void onInitializationComplete(InitializationStatus it)
  {
    SplashActivity ac = activity;
    Intrinsics.checkNotNullParameter(ac, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    ac.runOnUiThread(new SplashTask(ac, 1));
  }
}
