/*
 * Handles dismissal of the consent form on the splash screen. It logs the form error's code and
 * message, cancels the activity's consent timeout job, and then either calls startAdsOnce when
 * consent information now allows ad requests or calls setupConsentAndNavigate when it does not.
 */
package loan.personal.quickloan.ui.activity;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class ConsentDismissListener
  implements ConsentForm.OnConsentFormDismissedListener
{
  public final SplashActivity activity;
  
  public ConsentDismissListener(SplashActivity ac)
  {
    activity = ac;
  }
  
  @Override
  public final void onConsentFormDismissed(FormError error)
  {
    SplashActivity ac = activity;
    Intrinsics.checkNotNullParameter(ac, "this$0");
    // A null error fills both slots with "null", so the logged text is "null: null".
    String msg = String.format("%s: %s", Arrays.copyOf(new Object[] { error != null ? Integer.valueOf(error.getErrorCode()) : null, error != null ? error.getMessage() : null }, 2));
    Intrinsics.checkNotNullExpressionValue(msg, "format(format, *args)");
    Log.w("@@@XXX", msg);
    Job job = activity.consentTimeoutJob;
    if (job != null) job.cancel((java.util.concurrent.CancellationException) null);
    ConsentInformation ci = activity.consentInformation;
    if (ci != null) {
      if (ci.canRequestAds()) {
        activity.startAdsOnce();
        return;
      }
      activity.setupConsentAndNavigate();
      return;
    }
    // consentInformation must be assigned before the form can be dismissed; if it is still null,
    // the uninitialized-property exception is thrown and the method ends.
    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
    throw null;
  }
}
