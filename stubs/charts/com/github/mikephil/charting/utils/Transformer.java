// Stand-in for MPAndroidChart's transformer: maps chart values (x, y) to pixels in the view port
// for the visible x range and an axis's y range.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPort;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float yChartMin, float deltaY) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    /** Converts x, y value pairs in place to pixel positions. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = valueToPixelX(pts[i]);
            pts[i + 1] = valueToPixelY(pts[i + 1]);
        }
    }

    public float valueToPixelX(float x) {
        return viewPort.contentLeft() + (x - xMin) / xRange * viewPort.contentWidth();
    }

    public float valueToPixelY(float y) {
        return viewPort.contentBottom() - (y - yMin) / yRange * viewPort.contentHeight();
    }

    public float pixelToValueX(float px) {
        return xMin + (px - viewPort.contentLeft()) / viewPort.contentWidth() * xRange;
    }
}
