/*
 * Feeds the workout-details RecyclerView from a list of WorkoutDetailsModel rows and also serves
 * that list to the sticky-header handler. getItemViewType maps each model's class to a layout
 * resource id, onCreateViewHolder turns that id back into the matching view holder and hands it
 * the UI callback, and onBindViewHolder passes the model at that position to the holder. setData
 * diffs the old list against the new one and dispatches fine-grained change events instead of a
 * full refresh. uiInteractionCallback must be assigned before RecyclerView creates its first row.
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
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsCoachingViewHolderOld as WorkoutDetailsCoachingViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsFormStatsViewHolderOld as WorkoutDetailsFormStatsViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsGearViewHolderOld as WorkoutDetailsGearViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsHeaderViewHolderOld as WorkoutDetailsHeaderViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsHovrConversionViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsMapAndPhotoViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsMapViewHolderOld as WorkoutDetailsMapViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsPhotoViewHolderOld
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsUaDividerViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsNotesViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsRoutineViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsShowAllDataViewHolderOld as WorkoutDetailsShowAllDataViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsSocialViewHolderOld as WorkoutDetailsSocialViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsSplitsGraphViewHolderOld as WorkoutDetailsSplitsGraphViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsSplitsSettingsViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsStatsViewHolderOld as WorkoutDetailsStatsViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsStickyHeaderViewHolderOld as WorkoutDetailsStickyHeaderViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsWeatherViewHolderOld as WorkoutDetailsWeatherViewHolder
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
import com.velvadex.android.workout.model.WorkoutDetailsSocialModel
import com.velvadex.android.workout.model.WorkoutDetailsSplitsModel
import com.velvadex.android.workout.model.WorkoutDetailsSplitsSettingsModel
import com.velvadex.android.workout.model.WorkoutDetailsStatsModel
import com.velvadex.android.workout.model.WorkoutDetailsStickyHeaderModel
import com.velvadex.android.workout.model.WorkoutDetailsUaDividerModel
import com.velvadex.android.workout.model.WorkoutDetailsWeatherModel
import com.ua.zenvenix.UaException

/**
 * Implements StickyHeaderHandler so the sticky-header library can read the same model list the
 * adapter binds from, keeping positions aligned between the two.
 */
class WorkoutDetailsDiffAdapter constructor(val moduleHelper: WorkoutDetailsModuleHelper) : RecyclerView.Adapter<WorkoutDetailsViewHolder>(), StickyHeaderHandler {
    /**
     * Starts empty, so getItemCount is 0 until setData runs. The private setter means setData is
     * the only place it is replaced, which keeps every change paired with a dispatched diff.
     */
    var currentData: List<WorkoutDetailsModel> = ArrayList()
        private set
    /**
     * Each interactive holder receives the value this property holds when that holder is created.
     * Reassigning it later does not reach holders that already exist.
     */
    lateinit var uiInteractionCallback: UiInteractionCallback

    /**
     * Returns the live list rather than a copy, so it always reflects the latest setData.
     */
    override fun getAdapterData(): List<WorkoutDetailsModel> {
        return currentData
    }

    // The layout resource id of each row doubles as its view type.
    override fun getItemViewType(position: Int): Int
    {
        // RecyclerView only asks for positions below getItemCount, so this index stays within
        // currentData.
        val model = currentData[position]
        // The first matching is-check wins, so reordering these branches could change the layout
        // of a model that is an instance of more than one listed type. Model classes not listed
        // fall to the else branch and get 0, which no case in onCreateViewHolder accepts, so
        // creating such a row throws.
        return when (model) {
            is WorkoutDetailsMapAndPhotoModel -> {
                R.layout.workout_detail_photo
            }
            // The rollout's control group has the photo and the map in rows of their own.
            is WorkoutDetailsPhotoModel -> R.layout.workout_detail_photo_old
            is WorkoutDetailsMapModel -> R.layout.workout_detail_map
            is WorkoutDetailsUaDividerModel -> R.layout.workout_detail_ua_divider
            is WorkoutDetailsGearModel -> {
                R.layout.gear_view
            }
            is WorkoutDetailsHeightWeightModel -> {
                R.layout.height_weight_input_banner
            }
            is WorkoutDetailsCoachingModel -> {
                R.layout.workout_detail_gait_coaching_bar
            }
            is WorkoutDetailsHeaderModel -> {
                R.layout.workout_detail_header
            }
            is WorkoutDetailsNotesModel -> {
                R.layout.workout_detail_notes
            }
            is WorkoutDetailsStatsModel -> {
                R.layout.workout_detail_stats
            }
            is WorkoutDetailsFormStatModel -> {
                R.layout.workout_detail_form_stats
            }
            is WorkoutDetailsWeatherModel -> {
                // Unlike the other rows, the weather layout is chosen at runtime by the helper.
                // onCreateViewHolder accepts two weather layouts, so any other id returned here
                // would reach its throwing else branch.
                WorkoutDetailsWeatherViewHolder.getWeatherLayout(moduleHelper)
            }
            is WorkoutDetailsShowAllDataModel -> {
                R.layout.workout_detail_show_all_data_view
            }
            is WorkoutDetailsSocialModel -> {
                R.layout.workout_detail_social
            }
            is WorkoutDetailsSplitsSettingsModel -> {
                R.layout.splits_graph_settings
            }
            is WorkoutDetailsStickyHeaderModel -> {
                R.layout.splits_graph_header_distance
            }
            is WorkoutDetailsSplitsModel -> {
                R.layout.split_graph_view
            }

            is WorkoutDetailsRoutineModel -> {
                R.layout.fragment_workout_detail_routine
            }

            is WorkoutDetailsHovrConversionModel -> {
                R.layout.workout_hovr_conversion_cell
            }

            else -> 0
        }
    }

    /**
     * The count comes straight from currentData. For example, after setData with five models,
     * RecyclerView lays out positions 0 through 4.
     */
    override fun getItemCount(): Int {
        return currentData.size
    }

    /**
     * Binding is delegated entirely to the holder. The holder must accept the model class that
     * getItemViewType paired with its layout.
     */
    override fun onBindViewHolder(holder: WorkoutDetailsViewHolder, position: Int) {
        val data = currentData[position]
        holder.onBind(data)
    }

    /**
     * viewType is always a value produced by getItemViewType, so each branch here must match a
     * layout id returned there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutDetailsViewHolder {
        // toReturn and holder always refer to the same object when both are set. One is typed for
        // the adapter's return value and the other for receiving the interaction callback.
        var toReturn: WorkoutDetailsViewHolder
        val holder: InteractiveViewHolder
        // An unrecognised view type, including the 0 that getItemViewType returns for unlisted
        // models, ends in the else branch and throws UaException.
        when (viewType) {
            R.layout.workout_detail_photo -> {
                val vh = WorkoutDetailsMapAndPhotoViewHolder(parent, moduleHelper)
                toReturn = vh
                holder = vh
                // Each map-and-photo holder gets its own new WorkoutDetailHorizontalAdapter, so
                // recycled holders never share an inner adapter.
                holder.setUp(WorkoutDetailHorizontalAdapter(moduleHelper))
            }
            R.layout.workout_detail_photo_old -> {
                val vh = WorkoutDetailsPhotoViewHolderOld(parent, moduleHelper)
                toReturn = vh
                holder = vh
            }
            // The divider takes no commands.
            R.layout.workout_detail_ua_divider -> return WorkoutDetailsUaDividerViewHolder(parent, moduleHelper)
            R.layout.workout_detail_map -> {
                val vh = WorkoutDetailsMapViewHolder(parent, moduleHelper)
                holder = vh
                toReturn = vh

            }
            R.layout.gear_view -> {
                val vh = WorkoutDetailsGearViewHolder(parent, moduleHelper)
                toReturn = vh
                holder = vh

            }
            R.layout.workout_detail_gait_coaching_bar -> {
                val vh = WorkoutDetailsCoachingViewHolder(parent, moduleHelper)
                toReturn = vh
                holder = vh
            }
            R.layout.height_weight_input_banner -> {
                val vh = WorkoutDetailHeightWeightInputViewHolder(parent, moduleHelper)
                toReturn = vh
                holder = vh
            }
            R.layout.workout_detail_header -> {
                val vh = WorkoutDetailsHeaderViewHolder(parent, moduleHelper)
                toReturn = vh
                holder = vh

            }
            R.layout.workout_detail_notes -> {
                val vh = WorkoutDetailsNotesViewHolder(parent, moduleHelper, true)
                toReturn = vh
                holder = vh

            }
            R.layout.workout_detail_stats -> {
                val vh = WorkoutDetailsStatsViewHolder(parent, moduleHelper)
                toReturn = vh
                holder = vh

            }
            R.layout.workout_detail_form_stats -> {
                val vh = WorkoutDetailsFormStatsViewHolder(parent, moduleHelper)
                toReturn = vh
                holder = vh
            }
            // Both weather layouts are built by the same weather holder class.
            R.layout.workout_weather_view_old -> {
                val vh = WorkoutDetailsWeatherViewHolder(parent, moduleHelper)
                toReturn = vh
                holder = vh

            }
            // This is the second weather layout and reuses the same holder class as the one above.
            R.layout.workout_weather_upsell_view_old -> {
                val vh = WorkoutDetailsWeatherViewHolder(parent, moduleHelper)
                toReturn = vh
                holder = vh

            }
            R.layout.workout_detail_show_all_data_view -> {
                val vh = WorkoutDetailsShowAllDataViewHolder(parent, moduleHelper)
                toReturn = vh
                holder = vh

            }
            R.layout.workout_detail_social -> {
                val vh = WorkoutDetailsSocialViewHolder(parent, moduleHelper)
                toReturn = vh
                holder = vh

            }
            R.layout.split_graph_view -> {
                val vh = WorkoutDetailsSplitsGraphViewHolder(parent, moduleHelper)
                toReturn = vh
                holder = vh
            }
            R.layout.splits_graph_header_distance -> {
                val vh = WorkoutDetailsStickyHeaderViewHolder(parent, moduleHelper)
                toReturn = vh
                holder = vh
            }
            R.layout.splits_graph_settings -> {
                val vh = WorkoutDetailsSplitsSettingsViewHolder(parent, moduleHelper, true)
                toReturn = vh
                holder = vh
            }
            R.layout.fragment_workout_detail_routine -> {
                val vh = WorkoutDetailsRoutineViewHolder(parent, moduleHelper, true)
                toReturn = vh
                holder = vh
            }
            R.layout.workout_hovr_conversion_cell -> {
                val vh = WorkoutDetailsHovrConversionViewHolder(parent, moduleHelper)
                toReturn = vh
                holder = vh
            }
            else -> throw UaException("Invalid View Holder View Type")
        }
        // Every branch that gets here assigns holder (the divider, which takes no commands, returns
        // above), so each interactive view holder receives the callback; uiInteractionCallback is lateinit and must be set before the first row is
        // created, or this line throws.
        holder.setUiInteractionCallback(uiInteractionCallback)
        // Returning the holder typed as WorkoutDetailsViewHolder satisfies the adapter's generic
        // parameter. By this point its callback has already been set.
        return toReturn
    }

    /**
     * calculateDiff runs synchronously on the calling thread, and how rows are matched between the
     * lists is decided by ListDifferentiator. The diff must be computed while currentData still
     * holds the old list, so the old list is captured before it is replaced.
     */
    fun setData(newData: List<WorkoutDetailsModel>) {
        val diff = DiffUtil.calculateDiff(ListDifferentiator(currentData, newData))
        // toMutableList makes a new list, so later changes to the caller's list cannot alter the
        // adapter's rows without going through another diff.
        currentData = newData.toMutableList()
        // currentData is swapped before dispatching because the notify calls make RecyclerView
        // immediately query getItemCount and bind rows, which must already see the new list.
        diff.dispatchUpdatesTo(this)
    }
}
