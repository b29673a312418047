package com.velvadex.android.activity.settings.workoutsettings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel
import com.velvadex.android.databinding.ListItemWorkoutSettingToggleBinding
import com.velvadex.android.databinding.ListItemWorkoutSettingValueBinding
import com.velvadex.android.workout.UiInteractionCallback

/**
 * The workout settings rows: a value row (title, value) whose tap sends its command, or a toggle
 * row whose switch sends its command with the new state. The row's position is the code.
 */
class WorkoutSettingsRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val workoutSettingsModuleHelper = WorkoutSettingsModuleHelper()

    private var uiInteractionCallback: UiInteractionCallback? = null

    private val models = ArrayList<WorkoutSettingsModel>()

    fun setUiInteractionCallback(callback: UiInteractionCallback?) {
        uiInteractionCallback = callback
    }

    fun setData(list: List<WorkoutSettingsModel>) {
        models.clear()
        models.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = models.size

    override fun getItemViewType(position: Int): Int = if (models[position].isToggle) TYPE_TOGGLE else TYPE_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_TOGGLE) {
            ToggleViewHolder(ListItemWorkoutSettingToggleBinding.inflate(inflater, parent, false))
        } else {
            ValueViewHolder(ListItemWorkoutSettingValueBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = models[position]
        when (holder) {
            is ValueViewHolder -> holder.bind(model, position)
            is ToggleViewHolder -> holder.bind(model, position)
        }
    }

    private fun valueText(model: WorkoutSettingsModel): String? {
        val helper = workoutSettingsModuleHelper.workoutSettingsHelper
        return when {
            model.delayStartMs != null -> helper?.getDelayStartFriendly(model.delayStartMs)
            model.coachingSettings != null -> helper?.getCoachingSettingText(model.voiceSettings, model.coachingSettings)
            model.valueRes != 0 -> helper?.context?.getString(model.valueRes)?.uppercase()
            else -> model.value
        }
    }

    private inner class ValueViewHolder(val binding: ListItemWorkoutSettingValueBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: WorkoutSettingsModel, position: Int) {
            binding.root.setTitleText(model.titleRes)
            binding.root.setSubtitleText(valueText(model))
            binding.root.setOnClickListener {
                model.command?.let { uiInteractionCallback?.onInteraction(position, it, model.data) }
            }
        }
    }

    private inner class ToggleViewHolder(val binding: ListItemWorkoutSettingToggleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: WorkoutSettingsModel, position: Int) {
            binding.root.setTitleText(model.titleRes)
            binding.root.setOnCheckedChangeListener(null)
            binding.root.isChecked = model.isChecked
            binding.root.setOnCheckedChangeListener { _, isChecked ->
                model.command?.let { uiInteractionCallback?.onInteraction(position, it, isChecked) }
            }
        }
    }

    companion object {
        private const val TYPE_VALUE = 0
        private const val TYPE_TOGGLE = 1
    }
}
