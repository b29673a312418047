/*
 * Backs the recovery routine list with a flat list of template segments. The controller passes in
 * a mixed list of segments and groups, and addAll keeps only the segments, in order. Each row
 * binds one segment's activity name and active time target. Item count and positions come straight
 * from that list.
 */
package com.velvadex.android.activity.coachrecovery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter
import com.velvadex.android.ui.view.BaseRecyclerAdapter
import com.velvadex.android.ui.view.BaseViewHolder
import com.velvadex.android.ui.widget.TypefaceHelper
import io.uacf.fitnesssession.sdk.builders.UacfTemplateSegmentBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType
import javax.inject.Inject

class CoachRecoveryDetailsAdapter @Inject constructor() :
        BaseRecyclerAdapter<BaseViewHolder>() {

    @Inject
    @ForApplication
    internal lateinit var context: Context

    @Inject
    internal lateinit var distanceFormat: DistanceFormat

    @Inject
    internal lateinit var gymWorkoutsFormatter: GymWorkoutsFormatter

    /* A flattened list of the template segments, used as the data source for
      onCreateViewHolder and onBindViewHolder of this RecyclerView.
     */
    private var flattenedTemplateSegmentTypes: MutableList<UacfTemplateSegment> = ArrayList()

    /**
     * Appends without calling any notify method, so items added after the adapter is attached stay
     * hidden until a refresh. For [S1, G, S2], the list gains S1 and S2.
     */
    fun addAll(
            templateSegmentGroups: List<UacfTemplateSegmentType>) {
        // Keep only the template segments from templateSegmentGroups and add them to flattenedTemplateSegmentTypes
        for (i in 0 until templateSegmentGroups.size) {
            val templateSegmentType = templateSegmentGroups[i]
            if (templateSegmentType is UacfTemplateSegment) {
                flattenedTemplateSegmentTypes.add(templateSegmentType as UacfTemplateSegment)
            }
        }
    }

    /**
     * There is one view type, so every holder is a SegmentViewHolder, and the cast in
     * onBindViewHolder depends on that.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return SegmentViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.coach_recovery_item, viewGroup,
                        false /* attachToRoot */)
        )
    }

    override fun onBindViewHolder(baseViewHolder: BaseViewHolder, position: Int) {
        (baseViewHolder as SegmentViewHolder).bind(flattenedTemplateSegmentTypes[position])
    }

    override fun getItemCount(): Int {
        return flattenedTemplateSegmentTypes.size
    }

    private inner class SegmentViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val titleView = itemView.findViewById<TextView>(R.id.item_title)
        private val numberView = itemView.findViewById<TextView>(R.id.item_number)
        private val durationView = itemView.findViewById<TextView>(R.id.item_duration)

        fun bind(templateSegment: UacfTemplateSegment) {
            // Reads the segment through a builder initialized from it. A missing activity leaves
            // the title empty, and activeTimeTarget is shown through toString as it is.
            val builder = UacfTemplateSegmentBuilder().init(templateSegment, true)

            titleView.text = builder.activity?.primaryName
            titleView.typeface = TypefaceHelper.getDefaultCondensedMedium(context)

            // The number is always 1
            numberView.text = "1"
            numberView.typeface = TypefaceHelper.getDefaultCondensedMedium(context)

            durationView.text = builder.activeTimeTarget.toString()
            durationView.typeface = TypefaceHelper.getDefaultCondensedMedium(context)
        }
    }
}
