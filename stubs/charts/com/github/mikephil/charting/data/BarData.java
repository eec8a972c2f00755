// Stand-in for MPAndroidChart's bar data: the data sets of one chart, the bar width (in x units)
// and settings applied to all sets; groupBars lays several sets' bars side by side per x.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;
    private boolean highlightEnabled = true;
    private Typeface valueTypeface;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public BarData(IBarDataSet... sets) {
        this(new ArrayList<>(Arrays.asList(sets)));
    }

    public BarData(List<IBarDataSet> sets) {
        this.dataSets = sets;
        notifyDataChanged();
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public IBarDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    /**
     * Stored on the BarData; MPAndroidChart passes the flag to every data set instead.
     */
    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setDrawValues(boolean enabled) {
        for (IBarDataSet set : dataSets) {
            set.setDrawValues(enabled);
        }
    }

    public void setValueTextColor(int color) {
        for (IBarDataSet set : dataSets) {
            set.setValueTextColor(color);
        }
    }

    public void setValueTextSize(float size) {
        for (IBarDataSet set : dataSets) {
            set.setValueTextSize(size);
        }
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    /**
     * Stored on the BarData; MPAndroidChart passes the typeface to every data set instead.
     */
    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }

    /** Recomputes the value ranges after the sets' entries changed. */
    public void notifyDataChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (IBarDataSet set : dataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 0f;
            yMin = 0f;
            yMax = 0f;
        }
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    /**
     * Places the i-th entry of every set side by side in the i-th group, starting at fromX. A
     * group is groupSpace plus (barWidth + barSpace) for each set wide.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Fewer than two sets are grouped here too, where MPAndroidChart throws a
        // RuntimeException.
        int entries = 0;
        for (IBarDataSet set : dataSets) {
            entries = Math.max(entries, set.getEntryCount());
        }
        float x = fromX;
        for (int i = 0; i < entries; i++) {
            x += groupSpace / 2f;
            for (IBarDataSet set : dataSets) {
                x += barSpace / 2f + barWidth / 2f;
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(x);
                }
                x += barWidth / 2f + barSpace / 2f;
            }
            x += groupSpace / 2f;
        }
        notifyDataChanged();
    }

    public float getGroupWidth(float groupSpace, float barSpace) {
        return dataSets.size() * (barWidth + barSpace) + groupSpace;
    }
}
