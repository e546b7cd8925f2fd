/*
 * Forwards each paid ad event to the parent listener, then logs it as revenue under the OpenApp
 * label with a fixed ad unit string, the ad value and the response info.
 */
package app.ads;

import adcore.AdListener2;

import analytics.Analytics;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import kotlin.jvm.internal.Intrinsics;

/** Reports paid events of the app-open ad. */
public final class OpenAppAdListener extends AdListener2 {
  public final int variant;

  public OpenAppAdListener(int param) {
    this.variant = param;
  }

  @Override
  public final void onPaidEvent(AdValue value, ResponseInfo info) {
    // Both branches run the same steps, so variant does not change the outcome.
    switch (variant) {
      case 0:
        Intrinsics.checkNotNullParameter(value, "value");
        super.onPaidEvent(value, info);
        Analytics.logRevenue(
            "OpenApp",
            "ca-app-pub-0000000000000000/0000000000",
            value,
            info);
        break;
      default:
        Intrinsics.checkNotNullParameter(value, "value");
        super.onPaidEvent(value, info);
        Analytics.logRevenue(
            "OpenApp",
            "ca-app-pub-0000000000000000/0000000000",
            value,
            info);
        break;
    }
  }
}
