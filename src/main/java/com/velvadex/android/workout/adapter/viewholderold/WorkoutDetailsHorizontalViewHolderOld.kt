/*
 * Provides a base view holder for a horizontally scrolling list, and subclasses must call setUp
 * with their child adapter before binding. setUp attaches a horizontal LinearLayoutManager, page
 * snapping and the page indicator to the inner list. The view binding exists only between setUp
 * and onRecycled.
 */
package com.velvadex.android.workout.adapter.viewholderold

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.databinding.WorkoutDetailHorizontalViewHolderOldBinding
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder

/*
 * Base class used by view holders that need to show a horizontal scrolling list.
 */
abstract class WorkoutDetailsHorizontalViewHolderOld(val parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) :
    WorkoutDetailsViewHolder(LayoutInflater.from(parent.context).inflate(
        R.layout.workout_detail_horizontal_view_holder_old,
        parent,
        false
    ), moduleHelper) {


    private var _binding: WorkoutDetailHorizontalViewHolderOldBinding? = null
    /**
     * Throws if read before setUp or after onRecycled, because _binding is null in both windows.
     */
    protected val binding get() = _binding!!

    lateinit var adapter: RecyclerView.Adapter<WorkoutDetailsViewHolder>

    private val layoutManager = LinearLayoutManager(parent.context)

    fun setUp(adapter: RecyclerView.Adapter<WorkoutDetailsViewHolder>) {
        this.adapter = adapter

        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        _binding = WorkoutDetailHorizontalViewHolderOldBinding.bind(itemView)

        binding.horizontalRecycler.layoutManager = layoutManager
        binding.horizontalRecycler.adapter = adapter

        // Snaps scrolling so that one child item settles fully in view at a time, which gives the
        // list pager-like behaviour.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.horizontalRecycler)
        binding.indicator.attachToRecyclerView(binding.horizontalRecycler)
    }

    override fun onRecycled() {
        // Drops the binding reference, so the next use needs another setUp call.
        _binding = null
    }
}
