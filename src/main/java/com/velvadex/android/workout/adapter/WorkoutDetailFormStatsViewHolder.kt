/*
 * Binds a form stats model into a row holding a note section and a stats view, showing each one
 * only when the model has data for it. When neither has content, the whole row is hidden. If the
 * model also has a graph, the stats view gets a secondary title whose click sends a "form"
 * category event to the model's analysis callback.
 */
package com.velvadex.android.workout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.velvadex.android.R
import com.velvadex.android.event.type.AbstractEvent
import com.velvadex.android.stats.StatItem
import com.velvadex.android.stats.workout.WorkoutDetailStatsView
import com.velvadex.android.workout.event.StatCategoryTappedEvent
import com.velvadex.android.workout.model.WorkoutDetailFormStatsModel

class WorkoutDetailFormStatsViewHolder(parent: ViewGroup, workoutDetailModuleHelper: WorkoutDetailModuleHelper) :
        WorkoutDetailViewHolder<WorkoutDetailFormStatsModel>(LayoutInflater.from(parent.context).inflate(
                R.layout.workout_detail_form_stats, parent, false), workoutDetailModuleHelper) {
    private val workoutNote: LinearLayout = itemView.findViewById(R.id.workout_note)
    private val formStatsView: WorkoutDetailStatsView = itemView.findViewById(R.id.form_stats_view)

    override fun onBind(model: WorkoutDetailFormStatsModel) {
        // Set to true by whichever part is shown; it stays false only when there are no notes and
        // no form stats, and then the whole row is hidden.
        var visible = false
        if (model.hasNotes()) {
            visible = true
            workoutNote.visibility = View.VISIBLE
            val noteText: TextView = workoutNote.findViewById(R.id.note_text)
            noteText.text = model.getWorkoutNotes()
        } else {
            workoutNote.visibility = View.GONE
        }
        val formStats: Collection<StatItem>? = model.getFormStatItemList()
        // A null list and an empty list are both treated as having no form stats.
        if (formStats != null && !formStats!!.isEmpty()) {
            visible = true
            formStatsView.setStatsTitle(R.string.formSummary)
            if (model.hasGraph()) {
                formStatsView.setStatsSecondaryTitle(R.string.viewAnalysis)
                // A new listener is made on each bind, so it always reads the callback from the
                // model bound at that time.
                formStatsView.secondaryTitleListener = object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val event: AbstractEvent = StatCategoryTappedEvent("form")
                        // With no analysis callback, the click does nothing.
                        if (model.getAnalysisCallback() != null) {
                            model.getAnalysisCallback()!!.onAnalysisClicked(event)
                        }
                    }
                }
            } else {
                formStatsView.setStatsSecondaryTitle(0)
            }
            formStatsView.visibility = View.VISIBLE
            formStatsView.setStatItems(model.getFormStatItemList())
            formStatsView.setStatListener(model.getAnalysisCallback())
        } else {
            formStatsView.visibility = View.GONE
        }
        // Decided after both sections, so one visible section is enough to show the row.
        if (!visible) {
            hideView(itemView)
        } else {
            showView(itemView)
        }
    }


}
