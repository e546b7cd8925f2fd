/* Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which Maven Central does not serve: only the members the app calls. Events go to the log and to a short in-memory list instead of Google's servers. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<String> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /** Records the event; names are 1-40 characters as the SDK requires, longer ones are dropped. */
    public synchronized void logEvent(String name, Bundle params) {
        if (name == null || name.isEmpty() || name.length() > 40) {
            Log.w("FA", "Invalid event name: " + name);
            return;
        }
        if (events.size() == 200) events.remove(0);
        events.add(name);
        Log.d("FA", "Logging event: " + name + (params == null ? "" : ", params: " + params));
    }

    /** The names of the events logged so far, oldest first (the last 200). */
    public synchronized List<String> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
