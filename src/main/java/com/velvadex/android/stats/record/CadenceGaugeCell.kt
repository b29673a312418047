package com.velvadex.android.stats.record

import android.content.Context
import android.util.AttributeSet

/** The form coaching page's cadence gauge cell: the cadence of its [CadenceGaugeItem]. */
class CadenceGaugeCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecordStatView(context, attrs)
