// A stand-in for Google Analytics v4 (play-services-analytics 8.4.0, the last release that has
// GoogleAnalytics and Tracker). Its classes were built against play-services-basement 8.4.0 and
// fail here with NoSuchMethodError against the basement 18.3.0 that Firebase and the other Play
// services libraries need. It holds only what the app calls: the tracker's client id.
package com.google.android.gms.analytics;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

/**
 * One per process. The client id is made once per install and kept in the app's files, as GA v4
 * does (file "gaClientId").
 */
public final class GoogleAnalytics {
    private static final String CLIENT_ID_FILE = "gaClientId";

    private static GoogleAnalytics instance;

    private final Context context;
    private String clientId;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId, clientId());
    }

    private synchronized String clientId() {
        if (clientId == null) {
            clientId = readClientId();
        }
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().toLowerCase(Locale.US);
            try (FileOutputStream out = context.openFileOutput(CLIENT_ID_FILE, Context.MODE_PRIVATE)) {
                out.write(clientId.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // Kept for this process only.
            }
        }
        return clientId;
    }

    private String readClientId() {
        try (FileInputStream in = context.openFileInput(CLIENT_ID_FILE)) {
            String id = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            return id.isEmpty() ? null : id;
        } catch (IOException e) {
            return null;
        }
    }
}
