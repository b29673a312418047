package com.velvadex.android.stats.record

import android.content.Context
import android.util.AttributeSet

/** The form coaching page's tip cell: the tip of its [CoachingTipItem], if there is one. */
class CoachingTipCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecordStatView(context, attrs) {

    val hasTip: Boolean
        get() = !item?.value.isNullOrEmpty()
}
