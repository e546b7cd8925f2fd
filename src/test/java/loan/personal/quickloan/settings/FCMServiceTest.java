package loan.personal.quickloan.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import com.adjust.sdk.Util;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import loan.personal.quickloan.service.FCMService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/** Push messages handed to FCMService the way Firebase messaging hands them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FCMServiceTest.RecordingAdjustUtil.class, instrumentedPackages = "com.adjust.sdk")
public class FCMServiceTest {
  /** Adjust's real check, with each payload it was asked about written down. */
  @Implements(Util.class)
  public static class RecordingAdjustUtil {
    static final List<Map<String, String>> checked = new ArrayList<>();

    @Implementation
    public static boolean isAdjustUninstallDetectionPayload(Map<String, String> payload) {
      checked.add(payload);
      return Shadow.directlyOn(Util.class, "isAdjustUninstallDetectionPayload",
          org.robolectric.util.ReflectionHelpers.ClassParameter.from(Map.class, payload));
    }
  }

  @Before
  public void clear() {
    RecordingAdjustUtil.checked.clear();
  }

  /** The intent Google Play services delivers; the library's handleIntent turns it into a RemoteMessage. */
  private static void deliver(FCMService service, Bundle payload) {
    Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
    intent.putExtras(payload);
    intent.putExtra("google.message_id", "0:" + System.nanoTime());
    intent.putExtra("from", "1234567890");
    service.handleIntent(intent);
  }

  @Test
  public void dataMessageGoesToUninstallCheck() {
    FCMService service = Robolectric.buildService(FCMService.class).get();
    Bundle data = new Bundle();
    data.putString("adjust_purpose", "uninstall detection");
    deliver(service, data);
    assertEquals(1, RecordingAdjustUtil.checked.size());
    assertEquals("uninstall detection", RecordingAdjustUtil.checked.get(0).get("adjust_purpose"));
  }

  @Test
  public void messageWithoutDataSkipsCheck() {
    FCMService service = Robolectric.buildService(FCMService.class).get();
    // No data and no notification keys: the library hands it on with an empty data map.
    deliver(service, new Bundle());
    assertEquals(0, RecordingAdjustUtil.checked.size());
  }
}
