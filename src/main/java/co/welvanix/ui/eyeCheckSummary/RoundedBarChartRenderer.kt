/*
 * Draws MPAndroidChart bars as rounded rectangles by overriding only drawDataSet of
 * BarChartRenderer. For each data set it fills the bar buffer with animated, axis-transformed
 * pixel coordinates. It then walks the buffer four floats per bar, skipping bars left of the
 * content area and stopping at the first bar right of it. When shadows are enabled, each shadow
 * spans the full content height behind its bar.
 */
package co.welvanix.ui.eyeCheckSummary

import android.graphics.Canvas
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.buffer.BarBuffer
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class RoundedBarChartRenderer(
    chart: BarDataProvider?,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?
) :
    BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * In pixels, used as both x and y radius of every corner; zero or below draws plain rectangles
     * instead.
     */
    private var cornerRadius = 15f

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans: Transformer = mChart.getTransformer(dataSet.getAxisDependency())
        mShadowPaint.setColor(dataSet.getBarShadowColor())
        val phaseX: Float = mAnimator.getPhaseX()
        val phaseY: Float = mAnimator.getPhaseY()
        // The buffers come from the base class's initBuffers, one per data set, so index must
        // match the data set's position.
        val buffer: BarBuffer = mBarBuffers!![index]
        // The phases scale bar positions and heights while an animation runs; at 1 they are final.
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setBarWidth(mChart.getBarData().getBarWidth())
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()))
        buffer.feed(dataSet)
        // Converts the buffered values to screen pixels in place.
        trans.pointValuesToPixel(buffer.buffer)
        // With one color the paint is set once here; otherwise each bar picks its own inside the
        // loop.
        val isSingleColor: Boolean = dataSet.getColors().size <= 1
        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor())
        }
        var j = 0
        while (j < buffer.size()) {
            // Each bar occupies j to j+3 as left, top, right, bottom. A bar whose right edge is
            // off the left side is skipped.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer.get(j + 2))) {
                j += 4
                continue
            }
            // Stopping here relies on bars being ordered left to right, so every later bar is also
            // off the right side.
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer.get(j))) {
                break
            }
            if (!isSingleColor) {
                // For example, j = 8 is the third bar and uses color index 2.
                mRenderPaint.setColor(dataSet.getColor(j / 4))
            }
            // The shadow is drawn first so the bar paints over it.
            if (mChart.isDrawBarShadowEnabled()) {
                if (cornerRadius > 0) {
                    c.drawRoundRect(
                        RectF(
                            buffer.buffer.get(j),
                            mViewPortHandler.contentTop(),
                            buffer.buffer.get(j + 2),
                            mViewPortHandler.contentBottom()
                        ),
                        cornerRadius,
                        cornerRadius,
                        mShadowPaint
                    )
                } else {
                    c.drawRect(
                        buffer.buffer.get(j),
                        mViewPortHandler.contentTop(),
                        buffer.buffer.get(j + 2),
                        mViewPortHandler.contentBottom(),
                        mShadowPaint
                    )
                }
            }
            // All four corners are rounded, including the two at the bar's base.
            if (cornerRadius > 0) {
                c.drawRoundRect(
                    RectF(
                        buffer.buffer.get(j),
                        buffer.buffer.get(j + 1),
                        buffer.buffer.get(j + 2),
                        buffer.buffer.get(j + 3)
                    ),
                    cornerRadius,
                    cornerRadius,
                    mRenderPaint
                )
            } else {
                c.drawRect(
                    buffer.buffer.get(j),
                    buffer.buffer.get(j + 1),
                    buffer.buffer.get(j + 2),
                    buffer.buffer.get(j + 3),
                    mRenderPaint
                )
            }
            // Moves to the next bar's four coordinates.
            j += 4
        }
    }
}
