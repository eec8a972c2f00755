// Stand-in for the Woopra analytics SDK event: a name and its properties.
package com.woopra.tracking.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class WoopraEvent {
    private final String eventName;
    private final Map<String, String> properties = new LinkedHashMap<>();
    Map<String, String> visitor = new LinkedHashMap<>();

    public WoopraEvent(String eventName) {
        this.eventName = eventName;
    }

    public void addEventProperty(String key, String value) {
        properties.put(key, value);
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    /** The tracker's visitor properties at the time the event was tracked. */
    public Map<String, String> getVisitorProperties() {
        return visitor;
    }
}
