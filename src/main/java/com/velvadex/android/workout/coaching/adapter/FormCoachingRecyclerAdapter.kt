/*
 * Drives the form-coaching RecyclerView from a list of card models and also supplies that list for
 * sticky headers. Each card's module position value serves as its view type, and
 * onCreateViewHolder maps that value back to one view-holder class per position. setData replaces
 * the list and dispatches a DiffUtil result, so rows update item by item instead of as a full
 * refresh. Every view holder shares a single FormCoachingModuleHelper, and any interactive one
 * also receives the UI callback.
 */
package com.velvadex.android.workout.coaching.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.velvadex.android.analytics.Trackable
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter
import com.velvadex.android.workout.ListDifferentiator
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.viewholder.FormCoachingCalculatorViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingCardViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingCombinedProgressGraphViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingCombinedTargetRangeViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingCombinedUpsellViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingFocusOnThisViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingFooterViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingHeaderViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingLearnMoreViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingProgressGraphViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingRangeViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingShoeUpsellViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingTargetRangeViewHolder
import com.velvadex.android.workout.coaching.viewholder.FormCoachingTipViewHolder
import com.ua.zenvenix.UaException
import javax.inject.Inject

/**
 * The form coaching screen recycler view adapter
 */
class FormCoachingRecyclerAdapter @Inject constructor() : ViewTrackingRecyclerAdapter<FormCoachingCardViewHolder>(),
        StickyHeaderHandler {

    /**
     * This must be assigned before the first interactive view holder is created. Otherwise reading
     * the lateinit property in onCreateViewHolder throws.
     */
    lateinit var uiInteractionCallback: UiInteractionCallback

    /**
     * The list is owned by the adapter. setData replaces it with a copy, so later changes to the
     * caller's list do not reach the adapter.
     */
    private var data: MutableList<FormCoachingCardModel> = mutableListOf()

    /**
     * This single instance is passed to every view holder the adapter creates.
     */
    val coachingModuleHelper = FormCoachingModuleHelper()

    /**
     * Returns the same list that backs the rows, so sticky-header lookups use the same positions
     * as the adapter.
     */
    override fun getAdapterData(): List<Any> = data

    override fun getItem(position: Int): Trackable {
        return data[position]
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The view type is the card's FormCoachingModulePosition value, so every card with the same
     * position shares one view-holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].position.value
    }

    override fun onBindViewHolder(viewHolder: FormCoachingCardViewHolder, position: Int) {
        val model = data[position]
        viewHolder.onBind(model)

    }

    /**
     * The when branches must cover every position value that getItemViewType can return. Any
     * unmatched value throws UaException instead of creating a view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormCoachingCardViewHolder {
        var viewHolder: FormCoachingCardViewHolder
        viewHolder = when (viewType) {
            FormCoachingModulePosition.HEADER.value -> FormCoachingHeaderViewHolder(parent, coachingModuleHelper)
            FormCoachingModulePosition.FORM_COACHING_RANGE.value -> FormCoachingRangeViewHolder(parent, coachingModuleHelper)
            FormCoachingModulePosition.COACHING_TIP.value -> FormCoachingTipViewHolder(parent, coachingModuleHelper)
            FormCoachingModulePosition.FOCUS_ON_THIS.value -> FormCoachingFocusOnThisViewHolder(parent, coachingModuleHelper)
            FormCoachingModulePosition.TARGET_RANGE.value -> FormCoachingTargetRangeViewHolder(parent, coachingModuleHelper)
            FormCoachingModulePosition.TARGET_RANGE_COMBINED.value -> FormCoachingCombinedTargetRangeViewHolder(parent, coachingModuleHelper)
            FormCoachingModulePosition.PROGRESS_GRAPH.value -> FormCoachingProgressGraphViewHolder(parent, coachingModuleHelper)
            FormCoachingModulePosition.PROGRESS_GRAPH_COMBINED.value -> FormCoachingCombinedProgressGraphViewHolder(parent, coachingModuleHelper)
            FormCoachingModulePosition.CALCULATOR.value -> FormCoachingCalculatorViewHolder(parent, coachingModuleHelper)
            FormCoachingModulePosition.LEARN_MORE.value -> FormCoachingLearnMoreViewHolder(parent, coachingModuleHelper)
            FormCoachingModulePosition.FOOTER.value -> FormCoachingFooterViewHolder(parent, coachingModuleHelper)
            FormCoachingModulePosition.COMBINED_UPSELL.value -> FormCoachingCombinedUpsellViewHolder(parent, coachingModuleHelper)
            FormCoachingModulePosition.SHOE_UPSELL.value -> FormCoachingShoeUpsellViewHolder(parent, coachingModuleHelper)
            else -> throw UaException("Invalid View Holder View Type")
        }
        // Only holders that implement InteractiveViewHolder get the callback. Holders that do not
        // implement it are created without it.
        if (viewHolder is InteractiveViewHolder) {
            viewHolder.setUiInteractionCallback(uiInteractionCallback)
        }

        return viewHolder
    }

    /**
     * The diff compares the old list with the new one before the field is swapped. The new list is
     * stored before dispatching, because the notifications make the RecyclerView read counts and
     * bind rows from the current data.
     */
    fun setData(data: List<FormCoachingCardModel>) {
        val result = DiffUtil.calculateDiff(ListDifferentiator(this.data, data))
        this.data = data.toMutableList()
        result.dispatchUpdatesTo(this)
    }
}
