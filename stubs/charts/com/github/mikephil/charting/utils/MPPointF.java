// Stand-in for MPAndroidChart's point: an x/y pair (a marker's offset, for example).
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
