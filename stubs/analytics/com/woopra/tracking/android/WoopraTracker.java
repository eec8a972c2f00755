// Stand-in for the Woopra analytics SDK tracker: keeps the visitor properties and every tracked
// event in memory (trackedEvents is what a test reads) instead of sending them.
package com.woopra.tracking.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WoopraTracker {
    /** Every event tracked in this process, oldest first, across all domains. */
    public static final List<WoopraEvent> trackedEvents = Collections.synchronizedList(new ArrayList<>());

    private final String domain;
    private final Map<String, String> visitorProperties = new LinkedHashMap<>();
    private int idleTimeout;

    WoopraTracker(String domain) {
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }

    public void setIdleTimeout(int seconds) {
        idleTimeout = seconds;
    }

    public int getIdleTimeout() {
        return idleTimeout;
    }

    public synchronized void setVisitorProperty(String key, String value) {
        visitorProperties.put(key, value);
    }

    public synchronized Map<String, String> getVisitorProperties() {
        return new LinkedHashMap<>(visitorProperties);
    }

    /** Records the event together with a copy of the visitor properties it was sent with. */
    public synchronized void trackEvent(WoopraEvent event) {
        event.visitor = new LinkedHashMap<>(visitorProperties);
        trackedEvents.add(event);
    }
}
