/*
 * Animation that changes a view's layout height linearly from startHeight to endHeight. It writes
 * each frame's height into the shared GroupInfo as animatedHeight, where a following shrink picks
 * it up as its start.
 */
package co.welvanix.expandAnimation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandCollapseAnimation(private val view: View, private val startHeight: Int, endHeight: Int,
                              private val info: GroupInfo) : Animation() {
    // region Privates

    private var heightDelta: Int


    // endregion


    // region Constructors

    init {
        heightDelta = endHeight - startHeight
        // The start height is applied at construction, before the first frame.
        view.layoutParams.height = startHeight
        view.requestLayout()
    }

    // endregion


    // region Override Methods

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        if (interpolatedTime < 1.0f) {
            // set height
            val height = startHeight + (heightDelta * interpolatedTime).toInt()
            view.layoutParams.height = height
            info.animatedHeight = height
            view.requestLayout()
        } else {
            val height = startHeight + heightDelta
            view.layoutParams.height = height
            info.animatedHeight = height
            view.requestLayout()
        }
    }

    // endregion
}
