package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsNotesModel

/**
 * The notes the user wrote on the workout. The row is hidden while the workout has none; redesign
 * picks the current layout over the older one.
 */
class WorkoutDetailsNotesViewHolder(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper, redesign: Boolean = false) :
    WorkoutDetailsViewHolder(
        LayoutInflater.from(parent.context).inflate(
            if (redesign) R.layout.workout_detail_notes else R.layout.workout_detail_notes_old, parent, false),
        moduleHelper),
    InteractiveViewHolder {

    private val noteText: TextView = itemView.requireViewById<TextView>(R.id.note_text)

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        // The notes row reports no actions.
    }

    override fun onBind(model: Any?) {
        if (model is WorkoutDetailsNotesModel && model.hasNotes && model.notes.isNotBlank()) {
            noteText.text = model.notes
            showView(itemView)
        } else {
            hideView(itemView)
        }
    }
}
