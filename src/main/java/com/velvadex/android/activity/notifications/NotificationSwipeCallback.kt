/*
 * Drives swipe-to-dismiss for notification rows: given to an ItemTouchHelper, it allows left and
 * right swipes but no drag reordering, and paints an optional colour background and icon behind
 * each row as it moves. On each draw pass it first tells onTouch whether the user has let go, then
 * draws the background and the icon on top of it so the icon stays visible. When a swipe
 * completes, onSwiped hands the row's adapter position to onSwipe and leaves removal to the
 * caller.
 */
package com.velvadex.android.activity.notifications

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class NotificationSwipeCallback(
    private val swipeIcon: Drawable? = null,
    private val background: ColorDrawable? = null,
    private val onTouch: (Boolean) -> Unit,
    private val onSwipe: (Int) -> Unit,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
    private fun drawBackground(view: View, dX: Float, canvas: Canvas) {
        if (background != null) {
            if (dX > 0) {
                // Swiping right, the background runs from the row's left edge to 20 px past the
                // swipe distance, e.g. dX of 100 on a row with left 0 gives bounds 0 to 120.
                background.setBounds(view.left, view.top, view.left + dX.toInt() + 20, view.bottom)
            } else if (dX < 0) {
                // Swiping left mirrors this from the right edge, e.g. dX of -100 on a row with
                // right 500 gives bounds 380 to 500.
                background.setBounds(view.right + dX.toInt() - 20, view.top, view.right, view.bottom)
            } else {
                // A row at rest gets empty bounds, so nothing is painted.
                background.setBounds(0, 0, 0, 0)
            }

            background.draw(canvas)
        }
    }
    private fun drawIcon(view: View, dX: Float, canvas: Canvas) {
        if (swipeIcon != null) {
            // The margin centres the icon vertically and is reused as its inset from the leading
            // edge, e.g. a 96 px row with a 48 px icon gives a margin of 24.
            val margin = (view.height - swipeIcon.intrinsicHeight) / 2
            val top = view.top + (view.height - swipeIcon.intrinsicHeight) / 2
            val bottom = top + swipeIcon.intrinsicHeight
            if (dX > 0) {
                swipeIcon.setBounds(view.left + margin, top, view.left + margin + swipeIcon.intrinsicWidth, bottom)
            } else if (dX < 0) {
                swipeIcon.setBounds(view.right - margin - swipeIcon.intrinsicWidth, top, view.right - margin, bottom)
            } else {
                // With dX of zero the bounds collapse to empty, so no icon is drawn.
                swipeIcon.setBounds(0, 0, 0, 0)
            }

            swipeIcon.draw(canvas)
        }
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
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // isCurrentlyActive is false while the row settles after release, so onTouch receives true
        // once the finger has lifted.
        onTouch(!isCurrentlyActive)

        val itemView = viewHolder.itemView
        drawBackground(itemView, dX, canvas)
        drawIcon(itemView, dX, canvas)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning false rejects every move; the drag directions are 0 in any case.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The callback decides what to remove based on this position.
        onSwipe(viewHolder.adapterPosition)
    }
}
