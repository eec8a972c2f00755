// Stand-in for MPAndroidChart's bar renderer: draws each data set's bars (with optional shadows),
// their value labels and the highlighted bar. Subclasses replace drawDataSet using the protected
// fields, as the app's rounded-bar renderer does.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {
    protected BarDataProvider mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected BarBuffer[] mBarBuffers;
    protected Paint mRenderPaint;
    protected Paint mShadowPaint;
    protected Paint mValuePaint;
    protected Paint mHighlightPaint;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.FILL);
    }

    /** Sizes one buffer per data set: four values for each bar or stack segment. */
    public void initBuffers() {
        BarData data = mChart.getBarData();
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            mBarBuffers[i] = new BarBuffer(set.getEntryCount() * 4 * set.getStackSize());
        }
    }

    public void drawData(Canvas c) {
        // Rebuilds the buffers on every draw; in MPAndroidChart the chart calls initBuffers when
        // its data change.
        initBuffers();
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set, i);
            }
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mShadowPaint.setColor(dataSet.getBarShadowColor());
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        for (int j = 0; j < buffer.size(); j += 4) {
            float[] b = buffer.buffer;
            if (!mViewPortHandler.isInBoundsLeft(b[j + 2])) {
                continue;
            }
            if (!mViewPortHandler.isInBoundsRight(b[j])) {
                break;
            }
            if (mChart.isDrawBarShadowEnabled()) {
                c.drawRect(b[j], mViewPortHandler.contentTop(), b[j + 2], mViewPortHandler.contentBottom(), mShadowPaint);
            }
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(b[j], b[j + 1], b[j + 2], b[j + 3], mRenderPaint);
        }
    }

    /** Draws each bar's value above (or inside the top of) the bar, for sets that show values. */
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        int entries = 0;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            entries += data.getDataSetByIndex(i).getEntryCount();
        }
        // Compares with the plain count; MPAndroidChart multiplies the max visible count by the
        // view port's x scale, so zooming in can bring labels back.
        if (entries >= mChart.getMaxVisibleCount()) {
            return;
        }
        boolean above = mChart.isDrawValueAboveBarEnabled();
        if (data.getValueTypeface() != null) {
            mValuePaint.setTypeface(data.getValueTypeface());
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize());
            float offset = mValuePaint.getTextSize() * 0.3f;
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float x = trans.valueToPixelX(e.getX());
                float y = trans.valueToPixelY(e.getY() * mAnimator.getPhaseY());
                if (x < mViewPortHandler.contentLeft() || x > mViewPortHandler.contentRight()) {
                    continue;
                }
                // Gap of 0.3 text sizes, same side for negative bars, one label per stack;
                // MPAndroidChart offsets by 4.5 dp plus the text height, flips labels of negative
                // bars and labels each segment.
                float textY = above ? y - offset : y + mValuePaint.getTextSize() + offset;
                c.drawText(set.getValueFormatter().getFormattedValue(e.getY()), x, textY, mValuePaint);
            }
        }
    }

    /** Tints the highlighted bar with its set's highlight colour and alpha. */
    public void drawHighlighted(Canvas c, Highlight highlight) {
        // One Highlight here; MPAndroidChart takes an array, skips sets with highlighting off and
        // tints only the tapped segment of a stack.
        BarData data = mChart.getBarData();
        IBarDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return;
        }
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float half = data.getBarWidth() / 2f;
        float[] rect = {highlight.getX() - half, highlight.getY() * mAnimator.getPhaseY(), highlight.getX() + half, 0f};
        trans.pointValuesToPixel(rect);
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setAlpha(set.getHighLightAlpha());
        if (Color.alpha(set.getHighLightColor()) != 0 && set.getHighLightAlpha() > 0) {
            c.drawRect(rect[0], Math.min(rect[1], rect[3]), rect[2], Math.max(rect[1], rect[3]), mHighlightPaint);
        }
    }
}
