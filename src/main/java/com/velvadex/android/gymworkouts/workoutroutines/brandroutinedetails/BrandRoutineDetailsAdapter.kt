/*
 * Feeds a RecyclerView from one flat list of template segment types. Group entries show as headers
 * and segment entries show as rows. The caller hands the list over through addAll, and
 * getItemCount, getItemViewType and onBindViewHolder all index that same list by adapter position.
 * Each segment row finds its owning group by scanning the list for the group whose children
 * contain it, and shows its one-based position in that group as the set number. The context,
 * formatter and distance format are field-injected and must be set before any row is bound.
 */
package com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.velvadex.android.R
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter
import com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutAdapter
import com.velvadex.android.ui.view.BaseRecyclerAdapter
import com.velvadex.android.ui.view.BaseViewHolder
import com.ua.oss.org.apache.http.util.TextUtils

import io.uacf.fitnesssession.sdk.builders.UacfTemplateSegmentBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType

import javax.inject.Inject

class BrandRoutineDetailsAdapter
@Inject constructor() : BaseRecyclerAdapter<BaseViewHolder>() {
    @Inject
    @ForApplication
    internal lateinit var context: Context

    @Inject
    internal lateinit var gymWorkoutsFormatter: GymWorkoutsFormatter

    @Inject
    internal lateinit var distanceFormat: DistanceFormat

    // Null until addAll is called, and while it is null the adapter reports zero items.
    private var flattenedTemplateSegmentTypes: List<UacfTemplateSegmentType>? = null

    // Keeps the given list reference instead of copying it. No notify call is made here, so the
    // caller decides when the view refreshes.
    fun addAll(templateSegmentGroups: List<UacfTemplateSegmentType>) {
        flattenedTemplateSegmentTypes = templateSegmentGroups
    }

    // Picks the layout from the view type that getItemViewType returns, so only the two companion
    // constants are expected here.
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        var view: View

        var viewholder: BaseViewHolder? = null

        when (viewType) {
            ITEM_SEGMENT_GROUP_HEADER -> {
                view = LayoutInflater.from(viewGroup.context).inflate(R.layout.gym_workouts_view_mode_header, viewGroup, false)
                viewholder = SegmentGroupHeaderViewHolder(view)
            }
            ITEM_SEGMENT -> {
                view = LayoutInflater.from(viewGroup.context).inflate(R.layout.gym_workouts_view_mode_set, viewGroup, false)
                viewholder = SegmentViewHolder(view)
            }
        }

        return viewholder!!
    }

    // The casts depend on getItemViewType: any entry that is not a UacfTemplateSegment is treated
    // as a header and cast to UacfTemplateSegmentGroup.
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val type = getItemViewType(position)
        when (type) {
            ITEM_SEGMENT_GROUP_HEADER ->
                (holder as SegmentGroupHeaderViewHolder)
                        .bind(flattenedTemplateSegmentTypes?.get(position) as UacfTemplateSegmentGroup)
            ITEM_SEGMENT -> {
                val segment = flattenedTemplateSegmentTypes?.get(position) as UacfTemplateSegment
                (holder as SegmentViewHolder).bind(segment, getParentGroup(segment))
            }
        }
    }

    // Scans the whole list each time a row is bound and returns the first group whose children
    // contain the segment. Matching uses contains, so it relies on the segment's equals. Returns
    // null when the list is null or when no group claims the segment.
    private fun getParentGroup(uacfTemplateSegmentType: UacfTemplateSegment): UacfTemplateSegmentGroup? {
        if (flattenedTemplateSegmentTypes != null) {
            for (segmentType in flattenedTemplateSegmentTypes!!) {
                if (segmentType is UacfTemplateSegmentGroup) {
                    val parentGroup = segmentType
                    if (parentGroup.childrenSegmentGroup
                                    .contains(uacfTemplateSegmentType)) {
                        return parentGroup
                    }
                }
            }
        }
        return null
    }

    override fun getItemCount(): Int {
        return if (flattenedTemplateSegmentTypes != null) flattenedTemplateSegmentTypes!!.size else 0
    }

    // Any entry that is not a UacfTemplateSegment, including a group, maps to the header type.
    override fun getItemViewType(position: Int): Int {
        val viewType: Int

        val isInstanceOfSegment = flattenedTemplateSegmentTypes?.get(position) is UacfTemplateSegment
        viewType = if (isInstanceOfSegment) {
            ITEM_SEGMENT
        } else {
            ITEM_SEGMENT_GROUP_HEADER
        }

        return viewType
    }

    // Keeps only the first line, so "Warm up\nThen stretch" becomes "Warm up". Text without a
    // newline, or null, passes through unchanged.
    private fun truncateInstructions(instructions: String?): String? {
        return if (instructions?.contains("\n") == true) {
            instructions.substring(0, instructions.indexOf("\n"))
        } else {
            instructions
        }
    }

    // Row for a single segment. Its detail views are rebuilt from scratch on every bind.
    private inner class SegmentViewHolder constructor(itemView: View) : BaseViewHolder(itemView) {
        private val setNumber: TextView = itemView.findViewById(R.id.set_number) as TextView
        private val setDetails: LinearLayout = itemView.findViewById(R.id.llSetDetails) as LinearLayout

        fun bind(segment: UacfTemplateSegment, parentGroup: UacfTemplateSegmentGroup?) {

            // remove existing entries
            setDetails.removeAllViews()

            val templateSegmentBuilder = UacfTemplateSegmentBuilder()
                    .init(segment, true)// set editable true. Instructions will be shown in segment group header

            // The formatter fills setDetails read-only from the builder, with distances in
            // imperial units when the user's setting asks for them.
            gymWorkoutsFormatter.layout(editable = false,
                    segmentsLayout = setDetails,
                    templateSegmentBuilder = templateSegmentBuilder,
                    useImperialForDistance = distanceFormat.useImperialForDistance())

            if (parentGroup != null) {
                // The set number is the segment's one-based index among the group's children, so
                // the third child shows "3".
                val setNum = parentGroup!!.childrenSegmentGroup.indexOf(segment) + 1
                setNumber.visibility = View.VISIBLE
                setNumber.text = setNum.toString()
            } else {
                // A row with no parent group is logged and its set label hidden, while its details
                // still show.
                MmfLogger.error(ViewGymWorkoutAdapter::class.java, "parentGroup was null. ${segment.toString()}")
                setNumber.visibility = View.GONE
            }
        }
    }

    // Header row showing a group's display name and, when the group has instructions, their first
    // line.
    private inner class SegmentGroupHeaderViewHolder constructor(itemView: View) : BaseViewHolder(itemView) {
        private val segmentGroupName: TextView = itemView.findViewById(R.id.header_text) as TextView

        fun bind(segmentGroup: UacfTemplateSegmentGroup) {
            segmentGroupName.text = segmentGroup.getDisplayName()

            // The instructions views are shown for a group with instructions and hidden and
            // cleared otherwise, so a recycled header does not keep a previous group's text.
            if (!TextUtils.isBlank(segmentGroup.instructions)) {
                (itemView.findViewById(R.id.instructionsLayout) as View).visibility = View.VISIBLE
                (itemView.findViewById(R.id.instructionsText) as TextView).text = truncateInstructions(segmentGroup.instructions)
            } else {
                (itemView.findViewById(R.id.instructionsLayout) as View).visibility = View.GONE
                (itemView.findViewById(R.id.instructionsText) as TextView).text = null
            }
        }
    }

    companion object {
        /**
         * View type values shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
         */
        private const val ITEM_SEGMENT_GROUP_HEADER = 0
        private const val ITEM_SEGMENT = 1
    }
}
