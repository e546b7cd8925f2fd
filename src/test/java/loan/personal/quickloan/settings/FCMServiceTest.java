package loan.personal.quickloan.settings;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import com.adjust.sdk.Adjust;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/** Push messages handed to FCMService the way Firebase messaging hands them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FCMServiceTest.RecordingAdjustUtil.class, FCMServiceTest.RecordingAdjust.class},
    instrumentedPackages = "com.adjust.sdk")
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

  /** Adjust, with each push token it was given written down. */
  @Implements(Adjust.class)
  public static class RecordingAdjust {
    static final List<String> tokens = new ArrayList<>();

    @Implementation
    public static void setPushToken(String token, Context context) {
      tokens.add(token);
    }
  }

  /** Starts the manifest's content providers first, as Android does (Robolectric leaves that to the test). */
  @Before
  @SuppressWarnings("unchecked")
  public void start() throws Exception {
    RecordingAdjustUtil.checked.clear();
    RecordingAdjust.tokens.clear();
    Context app = RuntimeEnvironment.getApplication();
    for (ProviderInfo info : app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
      Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
    }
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
    FCMService service = Robolectric.buildService(FCMService.class).create().get();
    Bundle data = new Bundle();
    data.putString("adjust_purpose", "uninstall detection");
    deliver(service, data);
    assertEquals(1, RecordingAdjustUtil.checked.size());
    assertEquals("uninstall detection", RecordingAdjustUtil.checked.get(0).get("adjust_purpose"));
  }

  @Test
  public void messageWithoutDataSkipsCheck() {
    FCMService service = Robolectric.buildService(FCMService.class).create().get();
    // No data and no notification keys: the library hands it on with an empty data map.
    deliver(service, new Bundle());
    assertEquals(0, RecordingAdjustUtil.checked.size());
  }

  @Test
  public void newTokenGoesToAdjust() {
    FCMService service = Robolectric.buildService(FCMService.class).create().get();
    service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"));
    assertEquals(List.of("token-1"), RecordingAdjust.tokens);
  }
}
