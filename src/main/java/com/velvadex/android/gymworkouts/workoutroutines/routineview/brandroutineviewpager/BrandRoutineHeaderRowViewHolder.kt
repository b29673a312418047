/*
 * Holds the banner and summary text views of a brand routine category header row.
 */
package com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager

import android.view.View
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView

/**
 * As a data class, equality and hashing follow the wrapped view.
 */
data class BrandRoutineHeaderRowViewHolder(val view: View) : BrandRoutineViewHolder(view) {
    /**
     * Both views are looked up once, at construction.
     */
    internal val bannerTextView: TextView = view.findViewById(R.id.brand_routine_category_header)
    internal val summaryTextView: TextView = view.findViewById(R.id.brand_routine_category_summary)
}
