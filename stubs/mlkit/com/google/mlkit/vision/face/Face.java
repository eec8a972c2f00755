// Stand-in for ML Kit's detected face: the landmarks found on it.
package com.google.mlkit.vision.face;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Face {
    private final List<FaceLandmark> landmarks;

    public Face(List<FaceLandmark> landmarks) {
        this.landmarks = Collections.unmodifiableList(new ArrayList<>(landmarks));
    }

    /** The landmark of this type, or null when it wasn't found on this face. */
    public FaceLandmark getLandmark(int landmarkType) {
        for (FaceLandmark landmark : landmarks) {
            if (landmark.getLandmarkType() == landmarkType) {
                return landmark;
            }
        }
        return null;
    }

    public List<FaceLandmark> getAllLandmarks() {
        return landmarks;
    }
}
