// Stand-in for MPAndroidChart's bar buffer: the left, top, right, bottom values of every bar of a
// set (one rectangle per stack segment for stacked entries), scaled by the animation phases.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    protected int index;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int dataSetIndex;
    protected float barWidth = 1f;
    protected boolean inverted;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public int size() {
        return buffer.length;
    }

    public void setPhases(float x, float y) {
        phaseX = x;
        phaseY = y;
    }

    public void setDataSet(int index) {
        dataSetIndex = index;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public void setInverted(boolean isInverted) {
        inverted = isInverted;
    }

    public void feed(IBarDataSet data) {
        index = 0;
        float size = data.getEntryCount() * phaseX;
        float half = barWidth / 2f;
        for (int i = 0; i < size; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float x = e.getX();
            float[] vals = e.getYVals();
            if (vals == null) {
                addBar(x - half, e.getY(), x + half, 0f);
                continue;
            }
            float positive = 0f;
            float negative = 0f;
            for (float v : vals) {
                if (v >= 0f) {
                    addBar(x - half, positive + v, x + half, positive);
                    positive += v;
                } else {
                    addBar(x - half, negative, x + half, negative + v);
                    negative += v;
                }
            }
        }
        for (int i = index; i < buffer.length; i++) {
            buffer[i] = 0f;
        }
    }

    private void addBar(float left, float top, float right, float bottom) {
        // Bars beyond the array's capacity are dropped here without any error, whereas
        // MPAndroidChart's addBar writes the four values with no bounds check.
        if (index + 4 > buffer.length) {
            return;
        }
        if (inverted) {
            float t = top;
            top = bottom;
            bottom = t;
        }
        buffer[index++] = left;
        buffer[index++] = top * phaseY;
        buffer[index++] = right;
        buffer[index++] = bottom * phaseY;
    }
}
