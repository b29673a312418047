package com.velvadex.android.device.calibration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.R
import com.velvadex.android.databinding.AtlasWorkoutViewBinding
import com.velvadex.android.device.shoehome.ShoeWorkoutModel

/**
 * Clicks are reported through the listener; the adapter itself only sets isSelected on the clicked
 * item and never clears it on others.
 */
class ShoeCalibrationWorkoutRecyclerAdapter(private val listener: (ShoeWorkoutModel) -> Unit) : RecyclerView.Adapter<ShoeCalibrationWorkoutRecyclerAdapter.WorkoutViewHolder>() {
    private var workoutList: List<ShoeWorkoutModel> = emptyList()
    /**
     * These hold resolved color ints from getColor, not resource ids, so they go straight to
     * setBackgroundColor.
     */
    private var greenBackgroundRes = 0
    private var whiteBackgroundRes = 0
    /**
     * Assigned in onCreateViewHolder, so bind must never run before a holder has been created.
     */
    private lateinit var context: Context

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    inner class WorkoutViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: AtlasWorkoutViewBinding

        init {
            binding = AtlasWorkoutViewBinding.bind(view)

            // Mark the clicked workout as selected and report it to the listener
            view.setOnClickListener {
                    // bindingAdapterPosition is NO_POSITION (-1) if the holder was unbound after
                    // the click was queued; indexing with it would throw.
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val clickedWorkout = workoutList[position]
                    // The model is changed in place and the row is not rebound here; the new look
                    // shows only after the list is rebound.
                    clickedWorkout.isSelected = true
                    listener(clickedWorkout)
            }
        }

        fun bind(workout: ShoeWorkoutModel) {
            binding.atlasWorkoutTitle.text = workout.atlasShoeWorkout.name
            binding.atlasWorkoutDate.text = workout.getDateString(context)
            binding.atlasWorkoutTime.text = workout.getDurationString()
            binding.atlasWorkoutPace.text = workout.getPaceString(context)
            binding.atlasWorkoutCadence.text = workout.getCadenceString(context)

            // Both branches set background and icon, so a recycled row never keeps the previous
            // item's selected look.
            if (workout.isSelected) {
                binding.root.setBackgroundColor(greenBackgroundRes)
                binding.atlasWorkoutTypeImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_green_check
                    )
                )
            } else {
                binding.root.setBackgroundColor(whiteBackgroundRes)
                binding.atlasWorkoutTypeImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                            R.drawable.ic_act_run_dark
                    )
                )
            }
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): WorkoutViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.atlas_workout_view, viewGroup, false)

        // Context and colors are refreshed on every holder creation; all holders share the same
        // parent, so the values stay the same.
        context = viewGroup.context


        val resources = context.resources
        greenBackgroundRes = resources.getColor(
            R.color.selected_workout_green,
            context.theme
        )
        whiteBackgroundRes =
            resources.getColor(android.R.color.white, context.theme)

        return WorkoutViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: WorkoutViewHolder, position: Int) {
        viewHolder.bind(workoutList[position])
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return workoutList.size
    }

    fun updateSelectedWorkouts(workoutList: List<ShoeWorkoutModel>) {
        // The list is kept by reference, so click selection writes back into the caller's models.
        this.workoutList = workoutList
        // A full refresh is used, so every visible row rebinds and picks up the selection state.
        notifyDataSetChanged()
    }
}
