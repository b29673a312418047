package com.velvadex.android.stats.record

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A page of the record stats' pager: a cell for each of the member's stats, in their order.
 * [onCreate] is told, once the page is made, whether a workout is being recorded.
 */
open class StatPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    open fun setItems(items: List<RecordStatItem>, listener: RecordStatView.RecordStatListener?) {
        removeAllViews()
        items.forEachIndexed { position, item ->
            addView(RecordStatView(context).apply {
                setItem(item, position)
                setStatListener(listener)
            })
        }
    }

    open fun onCreate(isRecording: Boolean) {}
}
