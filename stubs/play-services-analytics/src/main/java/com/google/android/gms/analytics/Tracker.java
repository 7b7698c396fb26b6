// A stand-in for Google Analytics v4 (play-services-analytics 8.4.0, the last release that has
// GoogleAnalytics and Tracker). Its classes were built against play-services-basement 8.4.0 and
// fail here with NoSuchMethodError against the basement 18.3.0 that Firebase and the other Play
// services libraries need. It holds only what the app calls: the tracker's client id.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * A tracker's parameters, keyed as in GA v4: "&tid" the tracking id, "&cid" the client id.
 */
public class Tracker {
    private final Map<String, String> params = new HashMap<>();

    Tracker(String trackingId, String clientId) {
        params.put("&tid", trackingId);
        params.put("&cid", clientId);
    }

    public String get(String key) {
        return params.get(key);
    }
}
