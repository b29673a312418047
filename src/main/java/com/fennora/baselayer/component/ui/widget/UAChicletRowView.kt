/*
 * Lays out a horizontal, overlapping row of icon drawables inside a FrameLayout. buildChiclets
 * clears the row and adds one image view per resource id, each shifted right by a margin that
 * grows with its position and raised by an elevation that falls with it, so earlier icons draw
 * over later ones. The nested Builder collects resource ids, in call order, for passing to
 * buildChiclets.
 */
package com.fennora.baselayer.component.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.fennora.baselayer.R

/**
 * Tool to generate a row of UA Chiclets
 */
class UAChicletRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Margin and elevation are set before addView, so the child joins the row with its offset
     * already in place.
     */
    private fun addChicletImageView(index: Int, resId: Int, size: Int) {
        val imageView = AppCompatImageView(context).apply {
            setImageResource(resId)
            setMargin(this, index)
            setElevation(this, index, size)
        }

        this.addView(imageView)
    }

    private fun setElevation(view: ImageView, index: Int, size: Int) {
        // Elevation is list size minus index: with three icons the elevations are 3, 2 and 1, so
        // the first icon covers each overlap.
        view.elevation = (size - index).toFloat()
    }

    private fun pxFromDp(dp: Int): Int {
        return (dp * this.resources.displayMetrics.density).toInt()
    }

    private fun setMargin(view: ImageView, index: Int) {
        // Each icon starts 28dp right of the one before. Index 2 gives 56dp, which at a density of
        // 2.0 becomes 112px, and toInt drops any fraction.
        val margin = pxFromDp(index * 28)
        view.apply {
            // These are FrameLayout params, which extend MarginLayoutParams, so the cast below
            // succeeds.
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            (layoutParams as MarginLayoutParams).apply {
                setMargins(margin, 0, 0, 0)
            }
        }
    }

    fun buildChiclets(iconList: List<Int>) {
        // Clearing first makes repeated calls replace the row instead of appending to it; an empty
        // list leaves the view hidden.
        this.removeAllViews()
        if (iconList.isNotEmpty()) {
            iconList.forEachIndexed { index, res ->
                addChicletImageView(index, res, iconList.size)
            }
            this.visibility = VISIBLE
        } else {
            this.visibility = GONE
        }
    }

    class Builder {
        /**
         * iconList exposes this same list under a read-only type, so icons added after reading it
         * still show up in it.
         */
        var chicletResIdList = mutableListOf<Int>()

        val iconList: List<Int>
            get() = chicletResIdList

        fun includeGymWorkoutIcon(): Builder {
            chicletResIdList.add(R.drawable.ic_ua_chiclet_gymroutine)
            return this
        }

        fun includeShoeIcon(): Builder {
            chicletResIdList.add(R.drawable.ic_ua_chiclet_shoe)
            return this
        }

        fun includeCoachingIcon(): Builder {
            chicletResIdList.add(R.drawable.ic_ua_chiclet_gait_coaching)
            return this
        }

        fun includeAppleWatchIcon(): Builder {
            chicletResIdList.add(R.drawable.ic_ua_chiclet_apple_watch)
            return this
        }

        fun includeSamsungWatchIcon(): Builder {
            chicletResIdList.add(R.drawable.ic_ua_chiclet_samsung)
            return this
        }

        fun includeSamsungWatchUaEditionIcon(): Builder {
            chicletResIdList.add(R.drawable.ic_ua_chiclet_samsung)
            return this
        }
    }
}
