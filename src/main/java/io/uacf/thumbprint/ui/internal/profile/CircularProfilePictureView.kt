/*
 * Draws a circular profile image through CircleImageView, then strokes a thin translucent ring
 * over its edge, fitted to the same circle bounds that the parent recomputes whenever the view's
 * size changes.
 */
package io.uacf.thumbprint.ui.internal.profile

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import io.uacf.thumbprint.ui.internal.util.UiUtils
import io.uacf.thumbprint.ui.internal.view.CircleImageView

class CircularProfilePictureView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : CircleImageView(context, attrs) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderBounds = RectF()

    private val borderWidthPx = UiUtils.dpToPx(BORDER_WIDTH_DP).toFloat()
    /**
     * The stroke is centred on the oval path, so insetting each side by half the width keeps the
     * whole ring inside drawBounds; for example, a 2px stroke is inset 1px on each side.
     */
    private val halfBorderWidthPx = borderWidthPx / 2f

    init {
        borderPaint.strokeWidth = borderWidthPx
        borderPaint.style = Paint.Style.STROKE
        borderPaint.color = BORDER_COLOR
    }

    override fun onDraw(canvas: Canvas) {
        // The parent paints the bitmap first, so the border lands on top of it.
        super.onDraw(canvas)
        borderBounds.left = drawBounds.left + halfBorderWidthPx
        borderBounds.top = drawBounds.top + halfBorderWidthPx
        borderBounds.right = drawBounds.right - halfBorderWidthPx
        borderBounds.bottom = drawBounds.bottom - halfBorderWidthPx
        canvas.drawOval(borderBounds, borderPaint)
    }

    companion object {
        // 1 dp
        private const val BORDER_WIDTH_DP = 1
        // 12% opacity black
        private val BORDER_COLOR = Color.argb(31, 0, 0, 0)
    }

}
