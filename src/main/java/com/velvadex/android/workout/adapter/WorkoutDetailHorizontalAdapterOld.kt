/*
 * Adapts a mixed list of photo attachments and map models for a horizontal RecyclerView.
 * getItemViewType maps each item to a view type, and onCreateViewHolder turns that type into a
 * holder. onBindViewHolder passes the raw item to the holder's onBind, so each holder must accept
 * its own item class.
 */
package com.velvadex.android.workout.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsMapViewHolderOld
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsPhotoViewHolderOld
import com.velvadex.android.workout.model.WorkoutDetailsMapModel
import com.ua.zenvenix.activitystory.PhotoAttachment

import java.util.ArrayList

class WorkoutDetailHorizontalAdapterOld(
        val moduleHelper: WorkoutDetailsModuleHelper
) : RecyclerView.Adapter<WorkoutDetailsViewHolder>() {

    /**
     * Only holders created after this is set receive the callback, and a null value leaves new
     * holders without one.
     */
    var uiInteractionCallback : UiInteractionCallback? = null
    /**
     * Assigning a new list does not notify the adapter itself.
     */
    var data: List<Any> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutDetailsViewHolder {
        val viewHolder: WorkoutDetailsViewHolder
        val interactiveViewHolder: InteractiveViewHolder
        when (viewType) {
            1 -> {
                viewHolder = WorkoutDetailsPhotoViewHolderOld(parent, moduleHelper)
                // Each holder is cast to InteractiveViewHolder, so a holder class that does not
                // implement it would throw a ClassCastException here.
                interactiveViewHolder = (viewHolder as InteractiveViewHolder)
            }
            2 -> {
                viewHolder = WorkoutDetailsMapViewHolderOld(parent, moduleHelper)
                interactiveViewHolder = (viewHolder as InteractiveViewHolder)
            }
            else -> {
                viewHolder = WorkoutDetailsMapViewHolderOld(parent, moduleHelper)
                interactiveViewHolder = (viewHolder as InteractiveViewHolder)
            }
        }
        uiInteractionCallback?.let {
            interactiveViewHolder.setUiInteractionCallback(it)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: WorkoutDetailsViewHolder, position: Int) {
        holder.onBind(data[position])
    }

    override fun getItemCount() = data.size

    /**
     * A PhotoAttachment gives 1 and every other item gives 2. For example, [photo, map, photo]
     * yields 1, 2, 1.
     */
    override fun getItemViewType(position: Int): Int = when(data[position]){
        is PhotoAttachment -> 1
        is WorkoutDetailsMapModel -> 2
        else -> 2
    }

    override fun onViewRecycled(holder: WorkoutDetailsViewHolder) {
        // The holder releases its own state before the base class handles recycling.
        holder.onRecycled()
        super.onViewRecycled(holder)
    }
}
