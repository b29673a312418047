/*
 * Feeds a RecyclerView with a list of workout detail models, turning each model into one of many
 * view holders by way of a layout resource ID. setData diffs the new list against the held one and
 * dispatches the changes, after which getItemCount, getItemViewType and onBindViewHolder all read
 * the same currentData. getItemViewType maps a model's class to a layout ID, and
 * onCreateViewHolder maps that ID back to a holder class, so the two must stay in step. The same
 * list is handed to the sticky headers library through getAdapterData, and each holder that is an
 * InteractiveViewHolder receives the shared uiInteractionCallback when it is created.
 */
package com.velvadex.android.workout.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.velvadex.android.R
import com.velvadex.android.workout.ListDifferentiator
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsNotesViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsRoutineViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsSplitsSettingsViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsCoachingViewHolderOld
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsFormStatsViewHolderOld
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsGearViewHolderOld
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsHeaderViewHolderOld
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsHovrConversionViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsMapAndPhotoViewHolderOld
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsMapViewHolderOld
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsPhotoViewHolderOld
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsShowAllDataViewHolderOld
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsSocialBarViewHolderOld
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsSocialViewHolderOld
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsSplitsGraphViewHolderOld
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsStatsViewHolderOld
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsStickyHeaderViewHolderOld
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsUaDividerViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsWeatherViewHolderOld
import com.velvadex.android.workout.model.WorkoutDetailsCoachingModel
import com.velvadex.android.workout.model.WorkoutDetailsFormStatModel
import com.velvadex.android.workout.model.WorkoutDetailsGearModel
import com.velvadex.android.workout.model.WorkoutDetailsHeaderModel
import com.velvadex.android.workout.model.WorkoutDetailsHeightWeightModel
import com.velvadex.android.workout.model.WorkoutDetailsHovrConversionModel
import com.velvadex.android.workout.model.WorkoutDetailsMapAndPhotoModel
import com.velvadex.android.workout.model.WorkoutDetailsMapModel
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsNotesModel
import com.velvadex.android.workout.model.WorkoutDetailsPhotoModel
import com.velvadex.android.workout.model.WorkoutDetailsRoutineModel
import com.velvadex.android.workout.model.WorkoutDetailsShowAllDataModel
import com.velvadex.android.workout.model.WorkoutDetailsSocialBarModel
import com.velvadex.android.workout.model.WorkoutDetailsSocialModel
import com.velvadex.android.workout.model.WorkoutDetailsSplitsModel
import com.velvadex.android.workout.model.WorkoutDetailsSplitsSettingsModel
import com.velvadex.android.workout.model.WorkoutDetailsStatsModel
import com.velvadex.android.workout.model.WorkoutDetailsStickyHeaderModel
import com.velvadex.android.workout.model.WorkoutDetailsUaDividerModel
import com.velvadex.android.workout.model.WorkoutDetailsWeatherModel
import com.ua.zenvenix.UaException

/**
 * Every holder is built with the same moduleHelper, which also picks the weather layout and,
 * through its rollout manager, which photo holder is built.
 */
class WorkoutDetailsDiffAdapterOld(val moduleHelper: WorkoutDetailsModuleHelper) : RecyclerView.Adapter<WorkoutDetailsViewHolder>(), StickyHeaderHandler {

    /**
     * Starts empty, so before the first setData the adapter reports zero items; setData replaces
     * it wholesale and never edits it in place.
     */
    private var currentData: List<WorkoutDetailsModel> = ArrayList()
    /**
     * Must be assigned before the first InteractiveViewHolder is created, because
     * onCreateViewHolder reads it then, and reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiInteractionCallback: UiInteractionCallback

    fun setData(newData: List<WorkoutDetailsModel>) {
        // The diff is computed while currentData still holds the old list; swapping first would
        // compare the new list with itself. calculateDiff runs on the calling thread.
        val result = DiffUtil.calculateDiff(ListDifferentiator(currentData, newData))
        // Stores a copy, so later changes to the caller's list do not alter what the adapter
        // reports.
        currentData = newData.toMutableList()
        // Dispatched only after the swap, so when the RecyclerView reacts to the notify calls,
        // getItemCount and onBindViewHolder already see the new list.
        result.dispatchUpdatesTo(this)
    }

    /**
     * @return the current adapter data
     */
    fun getCurrentData(): List<WorkoutDetailsModel> {
        return currentData
    }

    /**
     * Required by StickyHeaderHandler, and the sticky headers library reads this list; it is the
     * same list object that getCurrentData returns.
     */
    public override fun getAdapterData(): List<WorkoutDetailsModel> {
        return currentData
    }

    /**
     * The layout resource ID doubles as the view type, so onCreateViewHolder can switch on it
     * directly. Photo and map-and-photo models share one type, so the RecyclerView may reuse a
     * holder built for either model with the other.
     */
    override fun getItemViewType(position: Int): Int {
        // Matches by runtime class in the order listed. Weather is the only branch whose type is
        // decided at runtime, by getWeatherLayout reading the moduleHelper.
        when (currentData.get(position)) {
            is WorkoutDetailsPhotoModel -> return R.layout.workout_detail_photo_old
            is WorkoutDetailsMapAndPhotoModel -> return R.layout.workout_detail_photo_old
            is  WorkoutDetailsMapModel -> return R.layout.workout_detail_map_old
            is WorkoutDetailsGearModel -> return R.layout.gear_view_old
            is WorkoutDetailsHeightWeightModel -> return R.layout.height_weight_input_banner
            is WorkoutDetailsCoachingModel -> return R.layout.workout_detail_gait_coaching_bar_old
            is WorkoutDetailsHeaderModel -> return R.layout.workout_detail_header_old
            is WorkoutDetailsNotesModel -> return R.layout.workout_detail_notes_old
            is WorkoutDetailsStatsModel -> return R.layout.workout_detail_stats_old
            is WorkoutDetailsFormStatModel -> return R.layout.workout_detail_form_stats_old
            is WorkoutDetailsUaDividerModel -> return R.layout.workout_detail_ua_divider
            is WorkoutDetailsWeatherModel -> return WorkoutDetailsWeatherViewHolderOld.getWeatherLayout(moduleHelper)
            is WorkoutDetailsShowAllDataModel -> return R.layout.workout_detail_show_all_data_view_old
            is WorkoutDetailsSocialModel -> return R.layout.workout_detail_social_old
            is WorkoutDetailsSocialBarModel -> return R.layout.social_bar
            is WorkoutDetailsSplitsSettingsModel -> return R.layout.splits_graph_settings_old
            is WorkoutDetailsStickyHeaderModel -> return R.layout.splits_graph_header_dist_old
            is WorkoutDetailsSplitsModel -> return R.layout.split_graph_view_old
            is WorkoutDetailsRoutineModel -> return R.layout.fragment_workout_detail_routine_old
            is WorkoutDetailsHovrConversionModel -> return R.layout.workout_hovr_conversion_cell
        }
        // Reached only when the model matches no branch; 0 has no case in onCreateViewHolder, so
        // creating a holder for such an item throws UaException.
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutDetailsViewHolder {
        // Every branch must match a value getItemViewType can return; an ID with no branch,
        // including any value from getWeatherLayout other than the two weather layouts below,
        // throws UaException.
        val holder = when (viewType) {
            R.layout.workout_hovr_conversion_cell -> WorkoutDetailsHovrConversionViewHolder(parent, moduleHelper)
            R.layout.social_bar -> WorkoutDetailsSocialBarViewHolderOld(parent, moduleHelper)
            R.layout.fragment_workout_detail_routine_old -> WorkoutDetailsRoutineViewHolder(parent, moduleHelper)
            R.layout.workout_detail_map_old -> WorkoutDetailsMapViewHolderOld(parent, moduleHelper)
            R.layout.gear_view_old -> WorkoutDetailsGearViewHolderOld(parent, moduleHelper)
            R.layout.height_weight_input_banner -> WorkoutDetailHeightWeightInputViewHolder(parent, moduleHelper)
            R.layout.workout_detail_photo_old -> {
                // The photo layout serves both photo-only and map-and-photo cells, picked by the rollout variant
                if (moduleHelper.rolloutManager.postWorkoutMapPhotoVariant == "control") {
                    WorkoutDetailsPhotoViewHolderOld(parent, moduleHelper)
                } else {
                    WorkoutDetailsMapAndPhotoViewHolderOld(parent, moduleHelper).apply {
                        // Each map-and-photo holder gets its own new horizontal adapter once, at
                        // creation, and keeps it across binds.
                        this.setUp(WorkoutDetailHorizontalAdapterOld(moduleHelper))
                    }
                }
            }
            R.layout.workout_detail_gait_coaching_bar_old -> WorkoutDetailsCoachingViewHolderOld(parent, moduleHelper)
            R.layout.workout_detail_header_old -> WorkoutDetailsHeaderViewHolderOld(parent, moduleHelper)
            R.layout.workout_detail_notes_old -> WorkoutDetailsNotesViewHolder(parent, moduleHelper)
            R.layout.workout_detail_stats_old -> WorkoutDetailsStatsViewHolderOld(parent, moduleHelper)
            R.layout.workout_detail_form_stats_old -> WorkoutDetailsFormStatsViewHolderOld(parent, moduleHelper)
            R.layout.workout_detail_ua_divider -> WorkoutDetailsUaDividerViewHolder(parent, moduleHelper)
            // Both weather layout IDs build the same holder class, so either value
            // getWeatherLayout returns gets a holder.
            R.layout.workout_weather_view_old -> WorkoutDetailsWeatherViewHolderOld(parent, moduleHelper)
            R.layout.workout_weather_upsell_view_old -> WorkoutDetailsWeatherViewHolderOld(parent, moduleHelper)
            R.layout.workout_detail_show_all_data_view_old -> WorkoutDetailsShowAllDataViewHolderOld(parent, moduleHelper)
            R.layout.workout_detail_social_old -> WorkoutDetailsSocialViewHolderOld(parent, moduleHelper)
            R.layout.splits_graph_settings_old -> WorkoutDetailsSplitsSettingsViewHolder(parent, moduleHelper)
            R.layout.splits_graph_header_dist_old -> WorkoutDetailsStickyHeaderViewHolderOld(parent, moduleHelper)
            R.layout.split_graph_view_old -> WorkoutDetailsSplitsGraphViewHolderOld(parent, moduleHelper)
            else -> throw UaException("Invalid View Holder View Type")
        }
        // Only interactive holders get the callback, and this is where the lateinit
        // uiInteractionCallback is first read.
        if (holder is InteractiveViewHolder) {
            holder.setUiInteractionCallback(uiInteractionCallback)
        }
        return holder
    }

    override fun onBindViewHolder(holder: WorkoutDetailsViewHolder, position: Int) {
        // Passes the model as its base type; each holder depends on getItemViewType having paired
        // the position with a matching class. For example, a WorkoutDetailsStatsModel at position
        // 3 gives type workout_detail_stats_old, so the holder bound at 3 is a
        // WorkoutDetailsStatsViewHolderOld.
        holder.onBind(currentData[position])
    }

    override fun getItemCount(): Int {
        // Counts the list stored by the last setData, and is zero before the first call.
        return currentData.size
    }

}
