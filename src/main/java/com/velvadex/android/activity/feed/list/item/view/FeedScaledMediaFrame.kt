/*
 * Scales every visible child uniformly so that content laid out at a fixed reference side fits
 * whatever width the parent gives. onMeasure picks the reference width, measures each child at it,
 * and sets a top-left pivot and scale. onLayout then places children at their unscaled measured
 * size from the origin, so the scale set during measuring shrinks them when drawn.
 */
package com.velvadex.android.activity.feed.list.item.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.velvadex.android.R

import kotlin.math.max

import unnamed.PixelMath

/**
 * [FrameLayout] that takes the width given by its parent, measures its children at
 * [designSidePx] (or the parent width, if larger) and scales them down from the top-left
 * corner so they fit that width. Its height is the tallest scaled child.
 */
class FeedScaledMediaFrame private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    designSidePx: Int?
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(context, attrs, defStyleAttr, null)

    /**
     * The value passed to the constructor wins; the public constructor always passes null, so the
     * dimension resource is used.
     */
    private val designSidePx: Int =
        designSidePx ?: resources.getDimensionPixelSize(R.dimen.feed_media_design_side)

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Example: a parent of 540 with a design side of 1080 gives refWidth 1080 and scale 0.5. A
        // parent of 1440 gives refWidth 1440 and scale 1, so children are never scaled up.
        val refWidth = max(parentWidth, designSidePx)
        // The zero guard covers a parent width and design side that are both 0, avoiding 0/0.
        val widthScale = if (refWidth == 0) 1f else parentWidth.toFloat() / refWidth
        val childWidthSpec = MeasureSpec.makeMeasureSpec(refWidth, MeasureSpec.EXACTLY)
        // UNSPECIFIED lets each child report its natural height at the reference width.
        val childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        var maxScaledHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) {
                continue
            }
            child.measure(childWidthSpec, childHeightSpec)
            child.pivotX = 0f
            child.pivotY = 0f
            child.scaleX = widthScale
            child.scaleY = widthScale
            // Example: a child 800 tall at scale 0.5 counts as 400.
            val scaledHeight = PixelMath.roundToPixels(child.measuredHeight * widthScale)
            maxScaledHeight = max(maxScaledHeight, scaledHeight)
        }
        // The incoming height spec is ignored. With no visible children the height is 0.
        setMeasuredDimension(parentWidth, maxScaledHeight)
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) {
                continue
            }
            // Each child is laid out at its full measured size. Scaling around (0,0) then makes
            // its drawn width equal the parent width.
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
        }
    }
}
