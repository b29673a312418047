package com.fennora.baselayer.component.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A section's header: its title, with an optional subtitle line under it.
 */
class SectionHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val header = TextView(context)
    private val subtitle = TextView(context)

    init {
        orientation = VERTICAL
        addView(header)
        addView(subtitle)
        subtitle.visibility = View.GONE
    }

    fun setHeader(text: String?) {
        header.text = text
    }

    /** An empty or null subtitle hides the subtitle line. */
    fun setSubtitle(text: String?) {
        subtitle.text = text
        subtitle.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
