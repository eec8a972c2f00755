// Stand-in for ML Kit's face detection entry point. It also holds what the stand-in "camera"
// sees: feedFaces/feedError are the test hooks every FaceDetector answers from.
package com.google.mlkit.vision.face;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaceDetection {
    static volatile List<Face> faces = Collections.emptyList();
    static volatile Exception error;

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }

    /** Test hook: the faces in view from now on (an empty list: nobody in front of the screen). */
    public static void feedFaces(List<Face> inView) {
        faces = Collections.unmodifiableList(new ArrayList<>(inView));
        error = null;
    }

    /** Test hook: detection fails with this error from now on, until faces are fed again. */
    public static void feedError(Exception failure) {
        error = failure;
    }
}
