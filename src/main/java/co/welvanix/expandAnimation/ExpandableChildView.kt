/*
 * Single View that paints a list of detached, pre-measured child views stacked top to bottom, with
 * an optional divider, so one list row can show several rows whose combined height is animated.
 * The views are never added as real children: addChildView lays each one out at this view's width,
 * and dispatchDraw draws them using clipping and translation.
 */
package co.welvanix.expandAnimation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

@SuppressLint("unused")
class ExpandableChildView(context: Context?) : View(context) {
    // region Privates
    private val childViews = ArrayList<View>()
    private var divider: Drawable? = null
    private var dividerWidth: Int = 0
    private var dividerHeight: Int = 0
    // endregion


    // region Public Methods

    fun addChildView(childView: View) {
        // Laid out here because the view has no parent to do it; the width used is this view's
        // current width.
        childView.layout(0, 0, width, childView.measuredHeight)
        childViews.add(childView)
    }

    fun clearChildViews() {
        childViews.clear()
    }

    fun setDivider(drawable: Drawable?, width: Int, height: Int) {
        // A null drawable leaves any earlier divider in place.
        if (drawable != null) {
            this.divider = drawable
            this.dividerWidth = width
            this.dividerHeight = height
            drawable.setBounds(0, 0, width, height)
        }
    }

    public override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        divider?.setBounds(0, 0, dividerWidth, dividerHeight)

        val size = childViews.size
        var i = 0
        while (i < size) {
            val child = childViews.get(i)
            canvas.save()

            // Clipping to the measured height keeps a child's drawing out of the next slot.
            canvas.clipRect(0, 0, width, child.measuredHeight)
            child.draw(canvas)
            canvas.restore()
            if (divider != null) {
                // Drawn at the child's top origin. The canvas then moves down by the divider
                // height plus the child height, so with 100 px children and a 2 px divider the
                // second child starts at y = 102.
                divider!!.draw(canvas)
                canvas.translate(0f, dividerHeight.toFloat())
            }

            canvas.translate(0f, child.measuredHeight.toFloat())
            i += 1
        }

        canvas.restore()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val size = childViews.size
        var i = 0
        while (i < size) {
            val child = childViews.get(i)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            child.layout(left, top, left + childWidth, top + childHeight)
            i += 1
        }
    }

    // endregion
}
