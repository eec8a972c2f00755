// Stand-in for MPAndroidChart's view port: the rectangle of the chart the data is drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Keeps only a content rectangle, with none of MPAndroidChart's touch matrix or zoom state.
 */
public class ViewPortHandler {
    final RectF contentRect = new RectF();

    public void setContentRect(float left, float top, float right, float bottom) {
        contentRect.set(left, top, right, bottom);
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    public boolean isInBoundsLeft(float x) {
        return contentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        return contentRect.right >= x - 1;
    }
}
