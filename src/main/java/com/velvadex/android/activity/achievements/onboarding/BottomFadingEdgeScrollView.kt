/*
 * A ScrollView that never fades its top edge, so any fading edge drawn appears only at the bottom.
 */
package com.velvadex.android.activity.achievements.onboarding

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class BottomFadingEdgeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ScrollView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Zero strength means the top fade is never drawn, whatever the scroll position.
     */
    override fun getTopFadingEdgeStrength(): Float {
        return 0f
    }
}
