/*
 * Reveals rounded buttons behind a RecyclerView row when it is swiped left, and turns the next
 * touch on the list into a click on one of them. While the row is dragged, onChildDraw asks the
 * subclass for that position's buttons through getButtons, caches them, caps the slide at their
 * total width and paints them in the uncovered space. onSwiped records the position; the touch
 * listener set in init then passes the next event to those buttons, asks the adapter to rebind the
 * row and clears the record. getSwipeDirs blocks one further swipe of that same row.
 */
package co.welvanix.ui.manageSchedule

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

@SuppressLint("ClickableViewAccessibility")
abstract class SwipeButtonsCallback(
    private val recyclerView: RecyclerView
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {


    private var swiping = false
    /**
     * Adapter position whose buttons receive the next touch; -1 means none, and the touch listener
     * then lets events pass.
     */
    private var activePosition = -1
    /**
     * Position last swiped fully; getSwipeDirs returns 0 for it once and then resets it.
     */
    private var swipedPosition = -1


    /**
     * Buttons per adapter position, filled lazily in onChildDraw and never removed here, so
     * getButtons runs at most once per position, even when it returns an empty list.
     */
    private val buttonsByPosition = LinkedHashMap<Int, List<SwipeButton>>()

    // Forwards touches on the swiped row to its buttons, then closes the row
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { _, event ->
        if (activePosition >= 0) {
            // Any event, ACTION_DOWN included, is offered to every button; only one whose last
            // drawn rect contains the point fires, and the event is consumed either way.
            val buttons = buttonsByPosition[activePosition]
            buttons?.forEach { it.handleTouch(event) }
            // notifyItemChanged asks the adapter to rebind the swiped row so it is drawn again.
            if (swipedPosition == activePosition){
                recyclerView.adapter!!.notifyItemChanged(activePosition)
                swiping = false
            }
            // Cleared after a single event, so later touches reach the list normally until the
            // next swipe.
            activePosition = -1
            return@OnTouchListener true
        }
        false
    }

    init {
        recyclerView.setOnTouchListener(touchListener)
    }

    /**
     * Splits the revealed width |dX| among the buttons in proportion to their measured widths,
     * putting the first button at the row's right edge and each next one to its left. For widths
     * 140 and 60 with dX of -100, they get 70 and 30 px. Each rect is inset 5 px at the sides and
     * by a 3.5th of the row height top and bottom, so a 140 px row gets a 60 px tall button.
     */
    private fun drawButtons(
        c: Canvas, buttons: List<SwipeButton>,
        itemView: View, dX: Float
    ) {
        var right = itemView.right
        for (button:SwipeButton in buttons) {
            val width = button.buttonWidth / ButtonWidths.calculateTotalWidth(buttons) * Math.abs(dX)
            val left = right - width
            button.draw(
                c, RectF(
                    left+5f, itemView.top.toFloat() + ((itemView.bottom.toFloat()-itemView.top)/3.5).toFloat(),
                    right.toFloat()-5, itemView.bottom.toFloat() - ((itemView.bottom.toFloat()-itemView.top)/3.5).toFloat()
                )
            )
            // toInt truncates, so up to a pixel can be lost between neighbouring buttons.
            right = left.toInt()
        }
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
       val position = viewHolder.adapterPosition
        var dir = 0

        // Returning 0 for the row just swiped stops it being swiped again; the reset means this
        // holds for one query only.
        if (swipedPosition != position){
            dir = super.getSwipeDirs(recyclerView, viewHolder)
        }else{
            swipedPosition = RecyclerView.NO_POSITION
        }
        return dir
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        var dX = dX
        val position = viewHolder.adapterPosition
        val itemView = viewHolder.itemView

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // A negative dX is a leftward drag, the only case in which buttons are drawn.
            if (dX < 0) {
                if (!buttonsByPosition.containsKey(position)){
                    buttonsByPosition[position] = getButtons(position)
                }
                val buttons = buttonsByPosition[position] ?: return
                // Returning here also skips super.onChildDraw, so a row without buttons is not
                // moved at all.
                if (buttons.isEmpty()) return

                // Caps the slide at the buttons' total width: with 200 px of buttons, a dX of -350
                // becomes -200, and super receives the capped value, so the row stops there.
                dX = max(-ButtonWidths.calculateTotalWidth(buttons), dX)
                drawButtons(canvas, buttons, itemView, dX)
            }
        }

        super.onChildDraw(
            canvas, recyclerView, viewHolder, dX, dY,
            actionState, isCurrentlyActive
        )
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Both fields get the same position: activePosition arms the touch listener, while
        // swipedPosition feeds getSwipeDirs and the listener's rebind check.
        val position = viewHolder.adapterPosition
        swipedPosition = position
        activePosition = position
    }

    abstract fun getButtons(pos: Int): List<SwipeButton>

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false refuses every move; dragging is also off through the 0 passed to
        // SimpleCallback.
        return false
    }

    /**
     * color is a color resource id, resolved with ContextCompat.getColor at each draw;
     * clickListener fires from handleTouch.
     */
    class SwipeButton(
        private val context: Context,
        private val title: String,
        textSizeDp: Float,
        private val color: Int,
        private val clickListener: ButtonClickListener
    ) {
        /**
         * Both sizes convert dp to pixels with the screen density, so 14 dp at density 2 is 28 px.
         */
        private val textSize: Float = textSizeDp * context.resources.displayMetrics.density
        private val padding = BUTTON_PADDING_DP * context.resources.displayMetrics.density
        private var buttonRect: RectF? = null

        val buttonWidth: Float

        init {
            // Measure title width
            val measureTitle = Paint().apply {
                textSize = this@SwipeButton.textSize
                typeface = Typeface.DEFAULT_BOLD
                textAlign = Paint.Align.LEFT
            }

            val titleBounds = Rect()
            measureTitle.getTextBounds(title, 0, title.length, titleBounds)
            // The padding is converted to pixels and added on both sides. For example, 80 px of
            // text at density 1 gives a 140 px button.
            buttonWidth = titleBounds.width() + (2 * padding)
        }

        /**
         * Paints the pill in the given rect, writes the title over it in white and keeps the rect
         * for hit testing.
         */
        fun draw(canvas: Canvas, rect: RectF) {
            val text: String
            val textBounds: Rect

            // Setup the painter
            val painter = Paint().apply { color = ContextCompat.getColor(context, this@SwipeButton.color) }

            // Draw the button
            canvas.drawRoundRect(rect,50f,50f,
                painter)
            // Draw the title
            painter.color = ContextCompat.getColor(context, android.R.color.white)
            painter.textSize = textSize
            painter.typeface = Typeface.DEFAULT_BOLD
            painter.textAlign = Paint.Align.LEFT

            text = title
            textBounds = Rect()
            painter.getTextBounds(text, 0, text.length, textBounds)

            // The text starts padding px inside the rect, less 5 to offset the 5 px side inset
            // that drawButtons applies.
            val x = rect.left + padding -5
            // Centres the text vertically: half the rect height plus half the text height, less
            // the bounds' bottom so descenders are allowed for, shifted down by rect.top.
            val y = rect.height() / 2 + textBounds.height() / 2 - textBounds.bottom + rect.top

            canvas.drawText(text, x, y, painter)

            // Only the latest rect is kept, so touches are tested against where the button was
            // last drawn.
            buttonRect = rect
        }

        fun handleTouch(event: MotionEvent) {
            // Before the first draw there is no rect, so touches are ignored.
            if (buttonRect != null) {
                if (buttonRect!!.contains(event.x, event.y))
                    clickListener.onClick()
            }
        }
    }

    interface ButtonClickListener {
        fun onClick()
    }

    companion object {
        /**
         * Padding on each side of the title, in dp; it sets both the button width and the text's x
         * position.
         */
        private const val BUTTON_PADDING_DP = 30f
    }
}
