/*
 * A Runnable that runs one splash-screen ad step, chosen by the action code given at construction.
 * Action 0 loads the app-open unit from AdConfigRegistry with an OpenAppAdListener, action 1 calls
 * the activity's prepareAds, and any other value loads the native language pool with 120000L as
 * its third argument.
 */
package loan.personal.quickloan.ui.activity;

import android.content.Context;

import adconfig.AdConfigRegistry;
import adconfig.AdUnitConfig;
import app.ads.OpenAppAdListener;
import adcore.AdManager;
import kotlin.jvm.internal.Intrinsics;
import loan.personal.quickloan.ads.AdUnitPools;

public final class SplashTask implements Runnable
{
  /**
   * Picks the branch in run: 0, 1, or any other value for the default case.
   */
  public final int action;
  
  public final SplashActivity activity;
  
  public SplashTask(SplashActivity ac, int i)
  {
    this.action = i;
    this.activity = ac;
  }
  
  @Override
  public final void run()
  {
    int i = action;
    SplashActivity ac = activity;
    switch (i) {
      default:
        Intrinsics.checkNotNullParameter(ac, "this$0");
        Context appContext = ac.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
        AdManager.loadAd(AdUnitPools.nativeLanguage2Pool, appContext, 120000L, 2, null, 8);
        return;
      case 1:
        int code = SplashActivity.initialCode;
        Intrinsics.checkNotNullParameter(ac, "this$0");
        ac.prepareAds();
        return;
      case 0:
        Context context = ac.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        OpenAppAdListener listener = new OpenAppAdListener(1);
        AdUnitConfig config = AdConfigRegistry.unitConfig;
        // If no unit config has been registered, action 0 does nothing.
        if (config != null) AdManager.loadAd(config, context, 0, 0, listener, 6);
    }
  }
}
