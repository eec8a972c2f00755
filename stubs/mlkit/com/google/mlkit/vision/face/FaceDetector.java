// Stand-in for ML Kit's face detector. There is no camera or model here: every frame it is given
// reports the faces currently in view, which a test sets with FaceDetection.feedFaces (none until
// then), or fails with the error a test set with FaceDetection.feedError.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaceDetector implements Closeable {
    private final FaceDetectorOptions options;
    private boolean closed;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public synchronized Task<List<Face>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("This detector is already closed!"));
        }
        Exception error = FaceDetection.error;
        if (error != null) {
            return Tasks.forException(error);
        }
        List<Face> found = new ArrayList<>();
        for (Face face : FaceDetection.faces) {
            found.add(options.landmarkMode == FaceDetectorOptions.LANDMARK_MODE_ALL
                    ? face : new Face(Collections.<FaceLandmark>emptyList()));
        }
        return Tasks.forResult(found);
    }

    @Override
    public synchronized void close() {
        closed = true;
    }
}
