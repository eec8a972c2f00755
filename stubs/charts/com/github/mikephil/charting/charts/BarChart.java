// Stand-in for MPAndroidChart's bar chart view: draws the bars it is given (through its
// BarChartRenderer, which the app may replace) inside its axes, with grid and limit lines, axis
// labels from the axes' formatters, value labels, legend and description when enabled. A tap
// selects a bar and shows the marker over it; when only part of the x range fits (visible range
// minimum, scale minima) a horizontal drag scrolls it. It is a ConstraintLayout, as the app's binding
// classes hold the chart view under that type.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends androidx.constraintlayout.widget.ConstraintLayout implements BarDataProvider {
    private final float density = getResources().getDisplayMetrics().density;
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer leftTransformer = new Transformer(viewPortHandler);
    private final Transformer rightTransformer = new Transformer(viewPortHandler);
    private final ChartAnimator animator = new ChartAnimator(animation -> postInvalidateOnAnimation());
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarChartRenderer renderer = new BarChartRenderer(this, animator, viewPortHandler);
    private BarData data;
    private IMarker marker;
    private Highlight highlight;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground;
    private boolean fitBars;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean touchEnabled = true;
    private int maxVisibleCount = 100;
    private float visibleXRangeMinimum;
    private float scaleMinX = 1f;
    private Float viewLeftX;
    private float visibleMin;
    private float visibleRange = 1f;
    private float lastTouchX;
    private boolean dragged;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        xAxis.setGranularity(1f);
        xAxis.setSpaceMin(0f);
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData newData) {
        data = newData;
        highlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    @Override
    public BarData getBarData() {
        return data;
    }

    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker newMarker) {
        marker = newMarker;
    }

    public BarChartRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(BarChartRenderer newRenderer) {
        renderer = newRenderer;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void animateY(int durationMillis) {
        animator.animateY(durationMillis);
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        // Always false in this stub, so inverted axes are never reported; MPAndroidChart returns
        // the inverted setting of the matching y axis.
        return false;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    @Override
    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public boolean isFitBars() {
        return fitBars;
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        // Only stored and never read, as this stub has no pinch gesture; in MPAndroidChart it
        // makes pinching scale both axes together.
        pinchZoom = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        // Only stored and reported back, as this stub has no zoom gestures; in MPAndroidChart it
        // switches pinch and double-tap zooming on or off.
        scaleEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        visibleXRangeMinimum = minXRange;
        invalidate();
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        // The y scale argument is ignored, and the x minimum only narrows the visible x range;
        // MPAndroidChart's setScaleMinima sets the minimum scale on both axes.
        scaleMinX = Math.max(1f, scaleX);
        invalidate();
    }

    public void moveViewToX(float xValue) {
        viewLeftX = xValue;
        invalidate();
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        data.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        // Only taps and horizontal drags are handled, with no pinch or double-tap zoom and no
        // fling, unlike MPAndroidChart's touch listener.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastTouchX;
                if (Math.abs(dx) > 8 * density || dragged) {
                    dragged = true;
                    lastTouchX = event.getX();
                    viewLeftX = visibleMin - dx / Math.max(1f, viewPortHandler.contentWidth()) * visibleRange;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged && data.isHighlightEnabled()) {
                    Highlight tapped = findHighlight(leftTransformer.pixelToValueX(event.getX()));
                    boolean same = tapped != null && highlight != null && tapped.getX() == highlight.getX()
                            && tapped.getDataSetIndex() == highlight.getDataSetIndex();
                    highlight = same ? null : tapped;
                    invalidate();
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Only the touch x is used, and on equal distances the earlier data set and entry win;
     * MPAndroidChart's highlighter also weighs the touch y when choosing among data sets.
     */
    private Highlight findHighlight(float xValue) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float distance = Math.abs(e.getX() - xValue);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    private BarEntry entryFor(Highlight h) {
        IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int j = 0; j < set.getEntryCount(); j++) {
            if (set.getEntryForIndex(j).getX() == h.getX()) {
                return set.getEntryForIndex(j);
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(12 * density);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        calculateRanges();
        calculateOffsets();
        float visibleMax = visibleMin + visibleRange;
        leftTransformer.prepareMatrixValuePx(visibleMin, visibleRange,
                axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum());
        rightTransformer.prepareMatrixValuePx(visibleMin, visibleRange,
                axisRight.getAxisMinimum(), axisRight.getAxisMaximum() - axisRight.getAxisMinimum());

        if (drawGridBackground) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(viewPortHandler.contentLeft(), viewPortHandler.contentTop(),
                    viewPortHandler.contentRight(), viewPortHandler.contentBottom(), linePaint);
        }
        drawGrid(canvas, visibleMax);
        drawLimitLines(canvas, true);

        int saveId = canvas.save();
        canvas.clipRect(viewPortHandler.contentLeft(), viewPortHandler.contentTop(),
                viewPortHandler.contentRight(), viewPortHandler.contentBottom());
        renderer.drawData(canvas);
        if (highlight != null) {
            renderer.drawHighlighted(canvas, highlight);
        }
        canvas.restoreToCount(saveId);

        drawLimitLines(canvas, false);
        drawAxes(canvas, visibleMax);
        renderer.drawValues(canvas);
        drawLegendAndDescription(canvas);

        if (highlight != null && marker != null) {
            BarEntry e = entryFor(highlight);
            if (e != null) {
                Transformer trans = getTransformer(data.getDataSetByIndex(highlight.getDataSetIndex()).getAxisDependency());
                float px = trans.valueToPixelX(e.getX());
                if (px >= viewPortHandler.contentLeft() && px <= viewPortHandler.contentRight()) {
                    marker.refreshContent(e, highlight);
                    marker.draw(canvas, px, trans.valueToPixelY(e.getY() * animator.getPhaseY()));
                }
            }
        }
    }

    private void calculateRanges() {
        float half = fitBars ? data.getBarWidth() / 2f : 0f;
        xAxis.calculate(data.getXMin() - half, data.getXMax() + half);
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
        float fullMin = xAxis.getAxisMinimum();
        float fullRange = xAxis.getAxisMaximum() - fullMin;
        visibleRange = fullRange / scaleMinX;
        if (visibleRange < visibleXRangeMinimum) {
            visibleRange = Math.min(fullRange, visibleXRangeMinimum);
        }
        float left = viewLeftX == null ? fullMin : viewLeftX;
        visibleMin = Math.max(fullMin, Math.min(left, fullMin + fullRange - visibleRange));
    }

    private void calculateOffsets() {
        float pad = 10 * density;
        float left = pad;
        float right = pad;
        float top = pad;
        float bottom = pad;
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            left += maxLabelWidth(axisLeft);
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            right += maxLabelWidth(axisRight);
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float labelHeight = xAxis.getTextSize() * density * 1.5f;
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                top += labelHeight;
            }
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += labelHeight;
            }
        }
        if (legend.isEnabled()) {
            bottom += legend.getTextSize() * density * 1.8f;
        }
        viewPortHandler.setContentRect(left, top, Math.max(left + 1, getWidth() - right),
                Math.max(top + 1, getHeight() - bottom));
    }

    private float maxLabelWidth(YAxis axis) {
        applyText(axis);
        float width = 0f;
        for (float v : axis.computeLabelPositions(axis.getAxisMinimum(), axis.getAxisMaximum())) {
            width = Math.max(width, textPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return width + 5 * density;
    }

    private void applyText(com.github.mikephil.charting.components.ComponentBase component) {
        textPaint.setTextSize(component.getTextSize() * density);
        textPaint.setColor(component.getTextColor());
        textPaint.setTypeface(component.getTypeface());
    }

    private void drawGrid(Canvas canvas, float visibleMax) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(null);
        linePaint.setStrokeWidth(1f);
        linePaint.setColor(Color.rgb(220, 220, 220));
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float v : xAxis.computeLabelPositions(visibleMin, visibleMax)) {
                float x = leftTransformer.valueToPixelX(v);
                canvas.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.contentBottom(), linePaint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                Transformer trans = getTransformer(axis.getAxisDependency());
                for (float v : axis.computeLabelPositions(axis.getAxisMinimum(), axis.getAxisMaximum())) {
                    float y = trans.valueToPixelY(v);
                    canvas.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, linePaint);
                }
            }
        }
    }

    private void drawLimitLines(Canvas canvas, boolean behindData) {
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled() || axis.isDrawLimitLinesBehindDataEnabled() != behindData) {
                continue;
            }
            Transformer trans = getTransformer(axis.getAxisDependency());
            for (LimitLine line : axis.getLimitLines()) {
                if (!line.isEnabled()) {
                    continue;
                }
                float y = trans.valueToPixelY(line.getLimit());
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setColor(line.getLineColor());
                linePaint.setStrokeWidth(line.getLineWidth() * density);
                linePaint.setPathEffect(line.getDashPathEffect());
                canvas.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, linePaint);
                linePaint.setPathEffect(null);
                String label = line.getLabel();
                if (label != null && !label.isEmpty()) {
                    applyText(line);
                    boolean leftSide = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                            || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
                    boolean topSide = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                            || line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
                    textPaint.setTextAlign(leftSide ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    float x = leftSide ? viewPortHandler.contentLeft() + 4 * density : viewPortHandler.contentRight() - 4 * density;
                    float textY = topSide ? y - 4 * density : y + textPaint.getTextSize() + 2 * density;
                    canvas.drawText(label, x, textY, textPaint);
                }
            }
        }
    }

    private void drawAxes(Canvas canvas, float visibleMax) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1f);
        linePaint.setColor(Color.GRAY);
        if (xAxis.isEnabled()) {
            boolean bottom = xAxis.getPosition() != XAxis.XAxisPosition.TOP && xAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
            float axisY = bottom ? viewPortHandler.contentBottom() : viewPortHandler.contentTop();
            if (xAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(viewPortHandler.contentLeft(), axisY, viewPortHandler.contentRight(), axisY, linePaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                applyText(xAxis);
                textPaint.setTextAlign(Paint.Align.CENTER);
                float textY = bottom ? axisY + textPaint.getTextSize() * 1.2f : axisY - textPaint.getTextSize() * 0.4f;
                for (float v : xAxis.computeLabelPositions(visibleMin, visibleMax)) {
                    String label = xAxis.getValueFormatter().getFormattedValue(v);
                    float x = leftTransformer.valueToPixelX(v);
                    if (xAxis.isAvoidFirstLastClippingEnabled()) {
                        float half = textPaint.measureText(label) / 2f;
                        x = Math.max(half, Math.min(getWidth() - half, x));
                    }
                    canvas.drawText(label, x, textY, textPaint);
                }
            }
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        float axisX = leftSide ? viewPortHandler.contentLeft() : viewPortHandler.contentRight();
        if (axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(axisX, viewPortHandler.contentTop(), axisX, viewPortHandler.contentBottom(), linePaint);
        }
        if (!axis.isDrawLabelsEnabled()) {
            return;
        }
        applyText(axis);
        boolean outside = axis.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        textPaint.setTextAlign(leftSide == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = axisX + (leftSide == outside ? -5 : 5) * density;
        Transformer trans = getTransformer(axis.getAxisDependency());
        for (float v : axis.computeLabelPositions(axis.getAxisMinimum(), axis.getAxisMaximum())) {
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v), x,
                    trans.valueToPixelY(v) + textPaint.getTextSize() / 3f, textPaint);
        }
    }

    private void drawLegendAndDescription(Canvas canvas) {
        if (legend.isEnabled()) {
            applyText(legend);
            textPaint.setTextAlign(Paint.Align.LEFT);
            float size = textPaint.getTextSize();
            float x = viewPortHandler.contentLeft();
            float y = getHeight() - size * 0.6f;
            Paint box = new Paint();
            for (int i = 0; i < data.getDataSetCount(); i++) {
                IBarDataSet set = data.getDataSetByIndex(i);
                String[] labels = set instanceof BarDataSet && set.isStacked()
                        ? ((BarDataSet) set).getStackLabels() : new String[]{set instanceof BarDataSet ? ((BarDataSet) set).getLabel() : ""};
                for (int k = 0; k < labels.length; k++) {
                    box.setColor(set.getColor(k));
                    canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, box);
                    x += size;
                    String label = labels[k] == null ? "" : labels[k];
                    canvas.drawText(label, x, y, textPaint);
                    x += textPaint.measureText(label) + size;
                }
            }
        }
        if (description.isEnabled()) {
            applyText(description);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - 5 * density,
                    getHeight() - 5 * density, textPaint);
        }
    }
}
