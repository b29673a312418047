/*
 * Shows a workout template as one flat RecyclerView list, where group entries become header rows
 * and segment entries become set rows. The caller passes an already flattened list to addAll,
 * which replaces the data and rebinds every row. Each set row finds its parent group by scanning
 * the list for a group whose children contain that segment, and uses the group to number the set
 * and alternate backgrounds. Set details are drawn by the injected formatter into a cleared
 * container, in imperial or metric distance units according to DistanceFormat.
 */
package com.velvadex.android.gymworkouts.viewworkout

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.R
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter
import com.velvadex.android.ui.view.BaseViewHolder
import com.ua.oss.org.apache.http.util.TextUtils

import io.uacf.fitnesssession.sdk.builders.UacfTemplateSegmentBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType

import javax.inject.Inject

class ViewGymWorkoutAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  @Inject @ForApplication internal lateinit var context: Context
  @Inject internal lateinit var distanceFormat: DistanceFormat
  @Inject internal lateinit var gymWorkoutsFormatter: GymWorkoutsFormatter

  /**
   * Null until addAll is first called; while null the adapter reports zero rows and binds nothing.
   */
  private var flattenedTemplateSegmentTypes: List<UacfTemplateSegmentType?>? = null

  fun addAll(templateSegmentGroups: List<UacfTemplateSegmentType?>) {
    // The given list itself is stored, and notifyDataSetChanged then rebinds every row from it.
    flattenedTemplateSegmentTypes = templateSegmentGroups
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == ITEM_SEGMENT_GROUP_HEADER) {
      val sectionHeaderView = LayoutInflater
          .from(viewGroup.context)
          .inflate(R.layout.gym_workouts_view_mode_header, viewGroup, false)
      SegmentGroupHeaderViewHolder(sectionHeaderView)
    } else {
      val sectionHeaderView = LayoutInflater
          .from(viewGroup.context)
          .inflate(R.layout.gym_workouts_view_mode_set, viewGroup, false)
      SegmentViewHolder(sectionHeaderView)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (flattenedTemplateSegmentTypes == null) {
      return
    }
    when (getItemViewType(position)) {
      ITEM_SEGMENT_GROUP_HEADER -> {
        val segmentGroupHeaderViewHolder = holder as SegmentGroupHeaderViewHolder
        // Position types come from getItemViewType, so a header position holds a non-segment entry
        // that is cast to a group here.
        val segmentGroup = flattenedTemplateSegmentTypes!![position] as UacfTemplateSegmentGroup
        segmentGroupHeaderViewHolder.bind(segmentGroup)
      }
      ITEM_SEGMENT -> {
        val segment = flattenedTemplateSegmentTypes!![position] as UacfTemplateSegment
        val segmentViewHolder = holder as SegmentViewHolder
        segmentViewHolder.bind(segment, getParentGroup(segment))
      }
    }
  }

  private fun getParentGroup(segment: UacfTemplateSegment): UacfTemplateSegmentGroup? {
    var parentGroup: UacfTemplateSegmentGroup? = null
    if (flattenedTemplateSegmentTypes != null) {
      // This is a linear scan on each bind, and the first group whose children contain the segment
      // wins; the match uses the children list's contains.
      for (t in flattenedTemplateSegmentTypes!!) {
        if (t is UacfTemplateSegmentGroup) {
          val setGroup = t
          if (setGroup.childrenSegmentGroup.contains(segment)) {
            parentGroup = setGroup
            break
          }
        }
      }
    }
    return parentGroup
  }

  override fun getItemCount(): Int {
    if (flattenedTemplateSegmentTypes != null) {
      return flattenedTemplateSegmentTypes!!.size
    }
    return 0
  }

  override fun getItemViewType(position: Int): Int {
    if (flattenedTemplateSegmentTypes != null) {
      // Segment entries map to ITEM_SEGMENT (1) and all other entries to ITEM_SEGMENT_GROUP_HEADER
      // (0). The -1 case only arises with no list, when getItemCount already reports zero rows.
      return if (flattenedTemplateSegmentTypes!![position] is UacfTemplateSegment) {
        1
      } else {
        0
      }
    }
    return -1
  }

  private inner class SegmentGroupHeaderViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val segmentGroupName: TextView
    private val instructionsLayout: View
    private val instructions: TextView
    fun bind(segmentGroup: UacfTemplateSegmentGroup) {
      segmentGroupName.text = segmentGroup.getDisplayName()
      // The instructions row is shown only for a group whose instructions are not blank.
      if (!TextUtils.isBlank(segmentGroup.instructions)) {
        instructionsLayout.visibility = View.VISIBLE
        instructions.text = segmentGroup.instructions
      } else {
        instructionsLayout.visibility = View.GONE
      }
    }

    init {
      segmentGroupName = itemView.findViewById(R.id.header_text)
      instructionsLayout = itemView.findViewById(R.id.instructionsLayout)
      instructions = itemView.findViewById(R.id.instructionsText)
    }
  }

  private inner class SegmentViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val setContainer: LinearLayout
    private val setDetails: LinearLayout
    private val setNumber: TextView
    private val defaultBackground: Drawable.ConstantState?
    fun bind(segment: UacfTemplateSegment, parentGroup: UacfTemplateSegmentGroup?) {
      // Holders are recycled, so the previous set's detail views are cleared before the formatter
      // adds new ones.
      setDetails.removeAllViews()
      val displayWithLabels = false
      gymWorkoutsFormatter.layout(displayWithLabels, setDetails,
          UacfTemplateSegmentBuilder()
              .init(segment, true),
          distanceFormat.useImperialForDistance())
      if (parentGroup != null) {
        // The parent was found through contains, so indexOf gives at least 0 and setIndex is
        // 1-based. For example, the third child has index 2, so setIndex is 3 and the row gets the
        // default background.
        val setIndex = parentGroup.childrenSegmentGroup.indexOf(segment) + 1
        // A group with exactly one child shows no set number.
        if (parentGroup.childrenSegmentGroup.size == SINGLE_SET_COUNT) {
          setNumber.visibility = View.GONE
        } else {
          setNumber.visibility = View.VISIBLE
          setNumber.text = setIndex.toString()
        }
        // Even-numbered sets get a white background; odd ones get the layout's own background.
        if (setIndex % 2 == 0) {
          setContainer.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
        } else {
          // A new drawable from the saved constant state keeps recycled rows from sharing one
          // drawable instance. If the layout had no background, this sets the background to null.
          setContainer.background = defaultBackground?.newDrawable()
        }
      } else {
        // With no parent group there is no set index, so the segment's string form is logged and
        // the number is hidden.
        val segmentJson = segment.toString()
        MmfLogger.error(ViewGymWorkoutAdapter::class.java, "parentGroup was null. $segmentJson")
        setNumber.visibility = View.GONE
      }
    }

    init {
      setContainer = itemView.findViewById(R.id.set_container)
      // The background is captured before any bind can replace it with white, so it stays the
      // layout's own background.
      defaultBackground = setContainer.background?.constantState
      setDetails = itemView.findViewById(R.id.llSetDetails)
      setNumber = itemView.findViewById(R.id.set_number)
    }
  }

  companion object {
    private const val ITEM_SEGMENT_GROUP_HEADER = 0
    private const val ITEM_SEGMENT = 1
    private const val SINGLE_SET_COUNT = 1
  }
}
