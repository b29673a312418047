package com.velvadex.android.workout.adapter.viewholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutFragment
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsRoutineModel
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup

/**
 * The gym routine a workout followed: its name and its exercises, with a button that views the
 * routine (the user's own workout) or saves it (someone else's; once saved, a snackbar offers the
 * member's routines); a workout without a routine has no row. redesign picks the current layout,
 * the only one this row has.
 */
class WorkoutDetailsRoutineViewHolder(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper, redesign: Boolean = false) :
    WorkoutDetailsViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.fragment_workout_detail_routine, parent, false),
        moduleHelper),
    InteractiveViewHolder {

    private var uiInteractionCallback: UiInteractionCallback? = null
    private val titleText: TextView = itemView.findViewById(R.id.workout_detail_routine_title_new)
    private val routineButton: TextView = itemView.findViewById(R.id.workout_detail_routine_button_new)
    private val routinesContainer: Group = itemView.findViewById(R.id.workout_detail_routines_container_new)
    private val routinesLoading: ProgressBar = itemView.findViewById(R.id.workout_detail_routines_loading_new)
    private val routines: RecyclerView = itemView.findViewById(R.id.workout_detail_routines_new)
    private val exercisesAdapter = ExerciseNameAdapter()

    init {
        routines.layoutManager = LinearLayoutManager(itemView.context)
        routines.adapter = exercisesAdapter
    }

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        uiInteractionCallback = interactionCallback
    }

    override fun onBind(model: Any?) {
        // The details load the routine before the rows are built: a workout without one has no row.
        val fitnessSession = (model as? WorkoutDetailsRoutineModel)?.uacfFitnessSession
        if (model !is WorkoutDetailsRoutineModel || fitnessSession == null) {
            hideView(itemView)
            return
        }
        showView(itemView)
        routinesLoading.visibility = View.GONE
        routinesContainer.visibility = View.VISIBLE
        titleText.text = fitnessSession.name
        exercisesAdapter.setNames(getExerciseNames(fitnessSession))
        routineButton.setText(if (model.isCurrentUser) R.string.view_routine else R.string.save_routine)
        routineButton.setOnClickListener { onRoutineButtonClicked(model) }
        if (model.showErrorSavingRoutine) {
            model.showErrorSavingRoutine = false
            showErrorDialog(R.string.oops_content_no_longer_available)
        }
        if (model.showRoutineSaved) {
            model.showRoutineSaved = false
            Snackbar.make(itemView, R.string.routine_saved_toast, Snackbar.LENGTH_LONG)
                .setAction(R.string.view) { launchFragment(model, WorkoutRoutinesFragment::class.java, WorkoutRoutinesFragment.createArgsFromFeed()) }
                .show()
        }
    }

    private fun onRoutineButtonClicked(model: WorkoutDetailsRoutineModel) {
        val event = if (model.isCurrentUser) "workout_details_routine_view_tapped" else "workout_details_routine_save_tapped"
        moduleHelper.analyticsManager.trackGenericEvent(event, AnalyticsManager.mapOf("screen_name", "workout_details"))
        if (model.isCurrentUser && model.isRoutineDeleted) {
            // A deleted routine can no longer be opened.
            showErrorDialog(R.string.content_no_longer_available)
        } else if (model.isCurrentUser) {
            // The routine the workout followed is the session's template.
            val routineId = model.uacfFitnessSession?.templateId
            launchFragment(model, ViewGymWorkoutFragment::class.java,
                if (routineId == null) ViewGymWorkoutFragment.createArgs() else ViewGymWorkoutFragment.createArgs(routineId))
        } else {
            uiInteractionCallback?.onInteraction(model.position.value, SAVE_ROUTINE_COMMAND, model)
        }
    }

    private fun launchFragment(model: WorkoutDetailsRoutineModel, fragmentClass: Class<out Fragment>, args: Bundle) {
        uiInteractionCallback?.onInteraction(model.position.value, WorkoutDetailsFragment.LAUNCH_FRAGMENT_COMMAND,
            FragmentLaunchParams(fragmentClass, args))
    }

    private fun showErrorDialog(messageId: Int) {
        AlertDialog.Builder(itemView.context)
            .setMessage(messageId)
            .setTitle(R.string.sorry)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    /**
     * One name per exercise (top-level group): the group's own name, else its first segment's
     * activity name.
     */
    private fun getExerciseNames(fitnessSession: UacfFitnessSession): List<String> =
        fitnessSession.segmentTree.childrenSegmentTypes.mapNotNull { child ->
            val group = child as? UacfSegmentGroup ?: return@mapNotNull null
            group.name?.takeIf { it.isNotEmpty() }
                ?: (group.childrenSegmentTypes.firstOrNull() as? UacfSegment)?.activity?.primaryName
        }

    private class ExerciseNameAdapter : RecyclerView.Adapter<ExerciseNameAdapter.NameHolder>() {
        private var names: List<String> = emptyList()

        fun setNames(newNames: List<String>) {
            names = newNames
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameHolder =
            NameHolder(TextView(parent.context))

        override fun onBindViewHolder(holder: NameHolder, position: Int) {
            holder.name.text = names[position]
        }

        override fun getItemCount(): Int = names.size

        class NameHolder(val name: TextView) : RecyclerView.ViewHolder(name)
    }

    companion object {
        const val SAVE_ROUTINE_COMMAND = "saveRoutine"
    }
}
