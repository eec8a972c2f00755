// Stand-in for the Google Places SDK entry point: remembers the API key it is initialised with.
// No Places request is made here.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    /** The key the app last initialised Places with (null before that). */
    public static synchronized String getApiKey() {
        return apiKey;
    }
}
