// Stand-in for MPAndroidChart's bar data set: the entries of one series with its colours, value
// labels and highlight look.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    /**
     * Formats with at most one decimal and no grouping, unlike MPAndroidChart's default formatter,
     * which always shows one decimal and groups thousands.
     */
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
        private final DecimalFormat format = new DecimalFormat("0.#");

        @Override
        public String getFormattedValue(float value) {
            return format.format(value);
        }
    };

    private final String label;
    private List<BarEntry> values;
    private List<Integer> colors = new ArrayList<>();
    private String[] stackLabels = new String[0];
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private int highLightColor = Color.BLACK;
    private int highLightAlpha = 120;
    private int barShadowColor = Color.rgb(215, 215, 215);
    private ValueFormatter valueFormatter;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    public String getLabel() {
        return label;
    }

    public List<BarEntry> getValues() {
        return values;
    }

    public void setValues(List<BarEntry> newValues) {
        values = newValues == null ? new ArrayList<>() : newValues;
        calcMinMax();
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        // Always LEFT here; MPAndroidChart returns the set's axis dependency, which starts as LEFT
        // and can be changed with setAxisDependency.
        return YAxis.AxisDependency.LEFT;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public boolean isStacked() {
        return getStackSize() > 1;
    }

    @Override
    public int getStackSize() {
        int size = 1;
        for (BarEntry e : values) {
            if (e.getYVals() != null) {
                size = Math.max(size, e.getYVals().length);
            }
        }
        return size;
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> newColors) {
        // Copies the list, where MPAndroidChart keeps the passed list itself.
        colors = new ArrayList<>(newColors);
    }

    public void setColors(int... newColors) {
        colors = new ArrayList<>();
        for (int c : newColors) {
            colors.add(c);
        }
    }

    @Override
    public int getColor() {
        return colors.get(0);
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public String[] getStackLabels() {
        return stackLabels;
    }

    public void setStackLabels(String[] labels) {
        stackLabels = labels;
    }

    @Override
    public int getBarShadowColor() {
        return barShadowColor;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    @Override
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public void setValueTextSize(float size) {
        // Stored as given; MPAndroidChart converts the size from dp to pixels.
        valueTextSize = size;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return valueFormatter == null ? DEFAULT_FORMATTER : valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    @Override
    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }

    @Override
    public void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (BarEntry e : values) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            float low = e.getY();
            float high = e.getY();
            if (e.getYVals() != null) {
                // A stack reaches from the sum of its negative parts to the sum of its positive ones.
                low = 0f;
                high = 0f;
                for (float v : e.getYVals()) {
                    if (v < 0) {
                        low += v;
                    } else {
                        high += v;
                    }
                }
            }
            yMin = Math.min(yMin, low);
            yMax = Math.max(yMax, high);
        }
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }
}
