// Stand-in for ML Kit's input image: it checks one camera preview frame (NV21 bytes of the given size and rotation).
package com.google.mlkit.vision.common;

public class InputImage {
    public static final int IMAGE_FORMAT_NV21 = 17;

    private InputImage() {
    }

    public static InputImage fromByteArray(byte[] byteArray, int width, int height, int rotationDegrees, int format) {
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
        if (format != IMAGE_FORMAT_NV21 || byteArray.length < width * height * 3 / 2) {
            throw new IllegalArgumentException("Only NV21 frames of the given size are supported.");
        }
        return new InputImage();
    }
}
