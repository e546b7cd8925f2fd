package loan.personal.quickloan.service;

import android.util.Log;

import collection.ArrayMap;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.Util;
import com.facebook.appevents.b_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import firebase.FirebaseApp;

import listeners.TaskCompleteListener;

import push.RemoteMessage;

import runtime.Intrinsics;

import java.util.Map;

/**
 * Messaging service that hands every new push token to Adjust and passes non-empty data messages
 * to Adjust's uninstall-detection check.
 */
public final class FCMService extends FirebaseMessagingService {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void c(RemoteMessage remoteMessage) {
        // Notification-only messages carry an empty data map and skip the check entirely.
        if (!((ArrayMap) remoteMessage.getData()).isEmpty()) {
            Map<String, String> map = remoteMessage.getData();
            Intrinsics.checkNotNullExpressionValue(map, "remoteMessage.data");
            Util.isAdjustUninstallDetectionPayload(map);
        }
    }

    @Override
    public final void d(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Called on every token refresh, so Adjust always receives the latest token.
        Adjust.setPushToken(token, getApplicationContext());
        Log.e("@@@XXX", "onNewToken FCM received");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseMessaging instance;
        // Locks on the class while resolving the instance for the default Firebase app.
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // Runs the token request on the messaging executor and listens for its result.
        TaskCompletionSource source = new TaskCompletionSource<>();
        b_2 tokenRequest = new b_2(18, instance, source);
        instance.f.execute(tokenRequest);
        // Attaching the listener after the request is queued is fine, because a task that has
        // already completed still notifies listeners added later.
        source.getTask().addOnCompleteListener(new TaskCompleteListener(this, 4));
    }
}
