package com.velvadex.android.activity.friend

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R

/**
 * A callback used to handle swipe events in friend requests.
 *
 * @param swipeText - A string to display when swiped.
 * @param background - A [ColorDrawable] background to use when swiped.
 * @param onTouch - A callback used to notify when an item is being touched.
 * @param onSwipe - A callback used to notify when an item should be swiped.
 */
class FriendSwipeCallback(
    private val swipeText: String,
    private val background: ColorDrawable? = null,
    private val onTouch: (isActive: Boolean) -> Unit,
    private val onSwipe: (position: Int) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Items cannot be reordered
        return false
    }

    /**
     * Flags are evaluated for each row when a drag starts, so swipeability follows whether the
     * accept button is currently visible.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Only items of view type 1 can be swiped, and only while the accept button is hidden
        return if (viewHolder.itemViewType == 1) {
            // isShown also requires every ancestor to be visible, not just the button itself.
            val isMutateButtonVisible = viewHolder.itemView.findViewById<View>(R.id.accept).isShown
            if (!isMutateButtonVisible) {
                makeMovementFlags(0, ItemTouchHelper.LEFT)
            } else {
                makeMovementFlags(0, 0)
            }
        } else {
            // Zero flags means rows of any other view type can never be swiped or dragged.
            0
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
        // The position may be RecyclerView.NO_POSITION (-1) if the item was removed mid-swipe;
        // onSwipe receives it as is.
        val position = viewHolder.bindingAdapterPosition
        onSwipe.invoke(position)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // The superclass translates the row first; the background and text are then painted on the
        // same canvas.
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive)
        // The flag is reported as is, so onTouch gets true while the user is dragging and false
        // once the finger is lifted and the row is settling.
        onTouch.invoke(isCurrentlyActive)
        val itemView = viewHolder.itemView
        drawBackground(itemView, dX, c)
        val p = Paint()
        drawText(itemView, swipeText, c, p)
    }

    private fun drawBackground(v: View, dX: Float, c: Canvas) {
        val bg = background
        if (bg != null) {
            if (dX < 0) {
                // While swiping left, dX is negative, so the background starts dX pixels in from
                // the right edge, plus 20 px of overlap. For example, with right=1080 and dX=-300
                // it covers x 760 to 1080.
                bg.setBounds(v.right + dX.toInt() - 20, v.top, v.right, v.bottom)
            } else {
                // Empty bounds make the background draw nothing when the row is not swiped left.
                bg.setBounds(0, 0, 0, 0)
            }
            bg.draw(c)
        }
    }

    private fun drawText(v: View, text: String, c: Canvas, p: Paint) {
        p.color = Color.WHITE
        p.isAntiAlias = true
        p.textSize = 40f

        // The text is placed 200 px in from the right edge, and its baseline sits 20 px below the
        // vertical centre of the row. It is drawn even when the row has not moved.
        val x = (v.right - 200).toFloat()
        val y = (v.top + v.height / 2 + 20).toFloat()

        c.drawText(text, x, y, p)
    }

}
