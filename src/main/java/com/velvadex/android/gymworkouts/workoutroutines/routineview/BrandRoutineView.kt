/*
 * Builds the explore page of the routines views as a WorkoutRoutineView. On construction it
 * inflates the brand routines layout and keeps the nested scroll view, content frame, recycler
 * view and error view as public fields. It then adds the scroll view as its only child. The class
 * itself supplies only the explore title and analytics key.
 */
package com.velvadex.android.gymworkouts.workoutroutines.routineview

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.R
import com.velvadex.android.ui.widget.EmptyView

import javax.inject.Inject

class BrandRoutineView @Inject constructor(context: Context) : WorkoutRoutineView(context) {
    val brandRoutineNestedScroll: NestedScrollView
    val contentFrame: RelativeLayout
    val brandRoutineRecyclerView: RecyclerView
    val errorView: EmptyView

    override fun getAnalyticsKey(context: Context): String {
        return "explore_routines"
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.explore)
    }

    /**
     * The layout is inflated with no parent and attached afterwards with addView. The cast
     * requires the layout's root to be a NestedScrollView, and the three lookups search inside
     * that root.
     */
    init {
        val layoutInflater = LayoutInflater.from(context)
        brandRoutineNestedScroll =
            layoutInflater.inflate(R.layout.fragment_explore_brand_routines, null, false) as NestedScrollView
        contentFrame = brandRoutineNestedScroll.findViewById(R.id.content_frame)
        brandRoutineRecyclerView = brandRoutineNestedScroll.findViewById(R.id.brand_routine_recycler_view)
        errorView = brandRoutineNestedScroll.findViewById(R.id.error_view)
        addView(brandRoutineNestedScroll)
    }
}
