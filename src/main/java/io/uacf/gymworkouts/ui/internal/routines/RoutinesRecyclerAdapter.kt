/*
 * Shows the user's routines as rows with one footer row after them, and passes row actions out
 * through RoutinesCallback. setRoutines copies the given list into the adapter's own list and
 * redraws everything. setListener must be called before the first routine row is created:
 * onCreateViewHolder reads the lateinit callback, and reading it unset throws.
 */
package io.uacf.gymworkouts.ui.internal.routines

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import java.util.Objects
import javax.inject.Inject

class RoutinesRecyclerAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any position outside 0 until routines.size is a footer, whatever its value.
     */
    private val VIEW_TYPE_ROUTINE = 10
    private val VIEW_TYPE_FOOTER = 30

    /**
     * Owned by the adapter: setRoutines copies into it, so later changes to the caller's list are
     * not shown until setRoutines runs again.
     */
    private val routines: MutableList<RoutineItem> = ArrayList()
    private lateinit var callback: RoutinesRecyclerAdapter.RoutinesCallback

    override fun getItemCount(): Int {
        // Add an extra footer view at bottom of list. Empty list means that we don't show anything.
        return if (routines.size > 0) routines.size + 1 else 0
    }

    /**
     * With 3 routines, positions 0 to 2 are routines and position 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= 0 && position < routines.size) VIEW_TYPE_ROUTINE else VIEW_TYPE_FOOTER
    }

    /**
     * Footer rows get no data. A holder that is not a RoutineViewHolder is skipped without an
     * error.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_ROUTINE) {
            (holder as? RoutineViewHolder)?.bind(routines[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // For the footer, use light gray layout
        if (viewType == VIEW_TYPE_FOOTER) {
            return FooterViewHolder(Objects.requireNonNull(
                            LayoutInflater.from(parent.context).inflate(R.layout.layout_light_gray_patch, parent, false)))
        }
        val viewHolder = RoutineViewHolder(Objects.requireNonNull(
                LayoutInflater.from(parent.context).inflate(R.layout.routines_row_item, parent, false)))
        // The callback is handed over only when a holder is created, so rows made before a later
        // setListener keep the earlier one.
        viewHolder.setCallback(callback)
        return viewHolder
    }

    fun setListener(callback: RoutinesRecyclerAdapter.RoutinesCallback) {
        this.callback = callback
    }

    /**
     * The list is cleared and refilled, then notifyDataSetChanged redraws every row, including the
     * footer. An empty list leaves no rows at all.
     */
    fun setRoutines(routines: MutableList<RoutineItem>) {
        this.routines.clear()
        this.routines.addAll(routines)
        notifyDataSetChanged()
    }

    /**
     * The actions and tracking events that routine rows report to the screen that owns the
     * adapter.
     */
    interface RoutinesCallback {
        fun delete(routine: RoutineItem)
        fun duplicate(routine: RoutineItem)
        fun edit(routine: RoutineItem)
        fun share(routine: RoutineItem)
        fun updatePrivacy(routine: RoutineItem)
        fun routineSelected(context: Context, routine: RoutineItem)
        fun routineOptionSelected(routine: RoutineItem)
        fun routineOptionDismissed()
        fun log(routine: RoutineItem, isLogged: Boolean)
        fun reportShareActionTapped(templateId: String)
        fun logTapped()
        fun deleteTapped()
        fun onFeedbackClicked()
        fun reportUpdatePrivacyDialogUpdateTapped()
        fun reportUpdatePrivacyDialogCanceled()
    }

    /**
     * Lets the caller style a row's TextView according to its UacfTextStyle type.
     */
    interface RoutineStylesCallback {
        fun onItemStyled(view: TextView, itemType: UacfTextStyle.Type)
    }
}
