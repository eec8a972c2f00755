// Stand-in for ML Kit's process-wide initialiser. The served ML Kit common/vision-common need
// Firebase components and Google's telemetry transport, so face detection here is a stand-in
// (com.google.mlkit.vision.face) and this only records that initialisation happened.
package com.google.mlkit.common;

import android.content.Context;

public class MlKit {
    private static boolean initialized;

    public static synchronized void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
