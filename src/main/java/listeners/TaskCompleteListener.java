package listeners;

import android.content.Context;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener of the push token request. type is the handler number the caller passes
 * (4 for the messaging service): a token that arrives goes to Adjust like a refreshed one; a failed
 * request is only logged.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final Context context;
    public final int type;

    public TaskCompleteListener(Context context, int i) {
        this.context = context;
        this.type = i;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.w("FCMService", "Fetching FCM registration token failed", task.getException());
            return;
        }
        String token = (String) task.getResult();
        if (token != null) {
            Adjust.setPushToken(token, this.context.getApplicationContext());
        }
    }
}
