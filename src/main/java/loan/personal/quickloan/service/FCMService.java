package loan.personal.quickloan.service;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.Util;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.FirebaseApp;

import listeners.TaskCompleteListener;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Messaging service that hands every new push token to Adjust and passes non-empty data messages
 * to Adjust's uninstall-detection check.
 */
public final class FCMService extends FirebaseMessagingService {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Notification-only messages carry an empty data map and skip the check entirely. (The
        // messaging library builds the map as an androidx ArrayMap and hands out a HashMap copy.)
        if (!remoteMessage.getData().isEmpty()) {
            Map<String, String> map = remoteMessage.getData();
            Intrinsics.checkNotNullExpressionValue(map, "remoteMessage.data");
            Util.isAdjustUninstallDetectionPayload(map);
        }
    }

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Called on every token refresh, so Adjust always receives the latest token.
        Adjust.setPushToken(token, getApplicationContext());
        Log.e("@@@XXX", "onNewToken FCM received");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseMessaging instance;
        // Locks on the class while resolving the instance for the default Firebase app
        // (FirebaseApp.getInstance() inside getInstance()).
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance();
        }
        // getToken() runs the token request on the messaging executor.
        Task<String> source = instance.getToken();
        // Attaching the listener after the request is queued is fine, because a task that has
        // already completed still notifies listeners added later.
        source.addOnCompleteListener(new TaskCompleteListener(this, 4));
    }
}
