/*
 * Feeds a horizontal RecyclerView whose items are photo attachments, photo models, local URI
 * strings and map models. Photo-like items get view type 1 and a photo holder; every other item
 * gets a map holder. setData replaces the list and animates the change. It first compares one
 * signature string for the whole list and returns early when it is unchanged. Otherwise DiffUtil
 * runs, and the inner callback matches items by identity rules and compares their contents through
 * the same per-item signature.
 */
package com.velvadex.android.workout.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsMapViewHolderOld as WorkoutDetailsMapViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsPhotoViewHolderOld as WorkoutDetailsPhotoViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsMapModel
import com.velvadex.android.workout.model.WorkoutDetailsPhotoModel
import com.velvadex.android.workout.photo.getBestDisplayUrl
import com.ua.zenvenix.activitystory.PhotoAttachment

class WorkoutDetailHorizontalAdapter(val moduleHelper: WorkoutDetailsModuleHelper) : RecyclerView.Adapter<WorkoutDetailsViewHolder>() {

    /**
     * Backing list for the adapter; setData is the only code that changes it, and always together
     * with currentDataSignature.
     */
    private val data: MutableList<Any> = mutableListOf()
    /**
     * Signature of the list now held in data; setData compares against it to skip updates that
     * show nothing new.
     */
    private var currentDataSignature: String = ""

    /**
     * Reduces an item to the fields that affect its display, so equal strings mean the item
     * renders the same; this is shared by the whole-list shortcut and areContentsTheSame.
     */
    private fun buildItemSignature(item: Any): String {
        return when (item) {
            is PhotoAttachment -> "photo:${item.status?.name.orEmpty()}:${item.getBestDisplayUrl(1, 1).orEmpty()}"
            is WorkoutDetailsPhotoModel -> buildString {
                append("photoModel:")
                append(item.photoUploading)
                append(":")
                append(item.forceEmptyPhotoState)
                append(":")
                append(item.photoCount)
                append(":")
                val photoAttachment = item.photoAttachment
                append(photoAttachment?.status?.name.orEmpty())
                append(":")
                append(photoAttachment?.let { it.getBestDisplayUrl(1, 1) }.orEmpty())
                append(":")
                // Attachments are appended in list order, so reordering the same attachments still
                // changes the signature.
                item.photoAttachments.forEach { attachment ->
                    append(attachment.status?.name.orEmpty())
                    append(",")
                    append(attachment.getBestDisplayUrl(1, 1).orEmpty())
                    append(";")
                }
                append(":pending=")
                item.pendingLocalUris.forEach { localUri ->
                    append(localUri)
                    append(";")
                }
            }
            is String -> "localUri:$item"
            is WorkoutDetailsMapModel ->
                "map:${item.workoutRef.id.orEmpty()}:${item.shouldShowMap}:${item.locations.size}"
            else -> item::class.java.name
        }
    }

    /**
     * Joins the item signatures with '|', so [a, b] gives "sigA|sigB|" and adding, removing or
     * reordering items changes the result.
     */
    private fun createDataSignature(items: List<Any>): String {
        return buildString {
            items.forEach { item ->
                append(buildItemSignature(item))
                append('|')
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size;
    }

    /**
     * PhotoAttachment, WorkoutDetailsPhotoModel and String map to 1; everything else, not only map
     * models, maps to 2.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return if (item is PhotoAttachment || item is WorkoutDetailsPhotoModel ||  item is String) {
            1;
        } else {
            2;
        }

    }

    override fun onBindViewHolder(holder: WorkoutDetailsViewHolder, position: Int) {
        holder.onBind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutDetailsViewHolder {
        var viewHolder: WorkoutDetailsViewHolder
        if (viewType == 1) {
            viewHolder = WorkoutDetailsPhotoViewHolder(parent, moduleHelper)
        } else {
            viewHolder = WorkoutDetailsMapViewHolder(parent, moduleHelper)
        }

        // The callback is applied only while creating a holder, so holders created before
        // uiInteractionCallback was set never receive it.
        uiInteractionCallback?.let {
            (viewHolder as InteractiveViewHolder).setUiInteractionCallback(it)
        };

        return viewHolder;
    }

    /**
     * Lets the holder release its own resources before the base class finishes recycling it.
     */
    override fun onViewRecycled(holder: WorkoutDetailsViewHolder) {
        holder.onRecycled();
        super.onViewRecycled(holder)
    }

    /**
     * Inside this method, data is the parameter and this.data is the field.
     */
    fun setData(data: List<Any>) {
        // Skip the diff entirely when nothing visible has changed
        val newSignature = createDataSignature(data)
        if (newSignature == currentDataSignature) {
            return
        }

        // Snapshot taken before the field is cleared, because the diff needs the previous
        // contents.
        val oldData = this.data.toList()
        currentDataSignature = newSignature

        this.data.clear()
        this.data.addAll(data)

        // The diff compares the snapshot with the new list and then sends granular insert, remove,
        // move and change events to this adapter.
        val diffCallback = WorkoutDetailHorizontalDiffCallback(oldData, data)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class WorkoutDetailHorizontalDiffCallback(private val oldData: List<Any>,
                                                    private val newData: List<Any>) : DiffUtil.Callback() {
        /**
         * Decides identity: items of different classes never match, photo attachments match by
         * display URL, strings by value, and map models by workout id.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]

            if (oldItem.javaClass != newItem.javaClass) {
                return false
            }

            if (oldItem is PhotoAttachment && newItem is PhotoAttachment) {
                return oldItem.getBestDisplayUrl(1, 1) == newItem.getBestDisplayUrl(1, 1)
            }

            // Treated as one permanent slot, so a change to a photo model is shown as an update
            // instead of a removal followed by an insertion.
            if (oldItem is WorkoutDetailsPhotoModel && newItem is WorkoutDetailsPhotoModel) {
                return true
            }

            if (oldItem is String && newItem is String) {
                return oldItem == newItem
            }

            if (oldItem is WorkoutDetailsMapModel && newItem is WorkoutDetailsMapModel) {
                return oldItem.workoutRef.id == newItem.workoutRef.id
            }

            return true
        }

        override fun getOldListSize(): Int {
            return oldData.size
        }

        override fun getNewListSize(): Int {
            return newData.size
        }

        /**
         * Called only for pairs already matched by areItemsTheSame; unequal signatures make
         * DiffUtil rebind that position.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return buildItemSignature(oldData[oldItemPosition]) == buildItemSignature(newData[newItemPosition])
        }
    }

    /**
     * Set this before items are created, because only holders made after it is assigned get it.
     */
    var uiInteractionCallback: UiInteractionCallback? = null;
}
