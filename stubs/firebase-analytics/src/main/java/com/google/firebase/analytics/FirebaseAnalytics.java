// A stand-in for Firebase Analytics (firebase-analytics). The real SDK loads under Robolectric but, with no Google Play
// services measurement service on these machines, its app instance id task completes with no id, which the app's
// splash reads. It holds only what the app calls: events and user properties are logged, and the app instance id
// is made once per install and kept in the app's files (file "fbAppInstanceId").
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

/**
 * One per process.
 */
public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final String INSTANCE_ID_FILE = "fbAppInstanceId";

    private static FirebaseAnalytics instance;

    private final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, "event " + name + " " + params);
    }

    public void setUserProperty(String name, String value) {
        Log.d(TAG, "user property " + name + "=" + value);
    }

    public Task<String> getAppInstanceId() {
        return Tasks.forResult(appInstanceId());
    }

    private synchronized String appInstanceId() {
        try (FileInputStream in = context.openFileInput(INSTANCE_ID_FILE)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException missing) {
            String id = UUID.randomUUID().toString().replace("-", "").toLowerCase(Locale.ROOT);
            try (FileOutputStream out = context.openFileOutput(INSTANCE_ID_FILE, Context.MODE_PRIVATE)) {
                out.write(id.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                Log.w(TAG, "app instance id not kept", e);
            }
            return id;
        }
    }

    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";
        public static final String SELECT_CONTENT = "select_content";

        private Event() {
        }
    }

    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_ID = "item_id";

        private Param() {
        }
    }
}
