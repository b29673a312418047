/*
 * A list item that renders one row per child segment of a template segment group, each row a
 * running number followed by the segment's stats separated by commas. When a segment has no
 * non-empty stat targets, its activity's default stat fields are shown with values formatted from
 * the segment. Otherwise the targets with values are shown in the order of the activity's ordered
 * stat fields. Rows are rebuilt on every bind, and all text formatting is delegated to the
 * formatter.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.sdk.builders.template.UacfTemplateSegmentBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsFormatter
import io.uacf.gymworkouts.ui.internal.util.UiUtils
import io.uacf.gymworkouts.ui.internal.util.applyStyles

class StatItem(private val segmentGroup: UacfTemplateSegmentGroup,
               private val gymWorkoutsFormatter: GymWorkoutsFormatter,
               val styleProvider: UacfStyleProvider?): Item<GroupieViewHolder>() {
    /**
     * Inflates without attaching so the container's layout params apply, then adds the view
     * itself; only the hint gets a text style here.
     */
    private fun createStatView(holder: GroupieViewHolder, container: LinearLayout, value: String, hint: String, showComma: Boolean = true) {
        val statView = LayoutInflater.from(holder.itemView.context).inflate(R.layout.layout_stat_field, container, false)
        val statHintTextView: TextView = statView.findViewById(R.id.stat_hint)
        val statValueTextView: TextView = statView.findViewById(R.id.stat_text)
        val statCommaTextView: TextView = statView.findViewById(R.id.stat_comma)
        statCommaTextView.visibility = if(!showComma) View.GONE else View.VISIBLE
        statHintTextView.text = hint
        applyStyles(statHintTextView, styleProvider?.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_STAT_HINT_LABEL))
        statValueTextView.text = value
        container.addView(statView)
    }

    private fun generateStat(holder: GroupieViewHolder, container: LinearLayout, segment: UacfTemplateSegment) {
        val segmentBuilder = UacfTemplateSegmentBuilder().init(segment, true)
        // Default path: every default field gets a view even if its value is empty, the comma is
        // dropped only after the last one, and speed hints read "/" plus the distance unit.
        if (gymWorkoutsFormatter.allStatTargetsAreEmpty(segmentBuilder, false)) {
            val stringStatFields = segment.activity?.defaultStatFields
            stringStatFields?.let { statFields ->
                for (i in statFields.indices) {
                    val builder = UacfTemplateSegmentBuilder().init(segment, true)
                    val value: String = gymWorkoutsFormatter.getStringValueForType(statFields[i].field, builder, true)
                    val hint = if (statFields[i].field == Field.SPEED)
                        String.format("/%s", gymWorkoutsFormatter.getFieldUnitString(Field.DISTANCE))
                    else gymWorkoutsFormatter.getFieldUnitString(statFields[i].field)
                    createStatView(holder, container, value, hint, i != statFields.size - 1)
                }
            }
        } else {
            segment.statTargets?.let { statTargets ->
                val targets = statTargets.mapNotNull { if (gymWorkoutsFormatter.getValueForUacfStatTarget(it, false).isNotEmpty()) it else null } as ArrayList<UacfStatTarget>
                val orderedStatFields = segment.activity?.orderedStatFields
                orderedStatFields?.let { statFields ->
                    // counts only the stats that are actually shown
                    var shownCount = 0
                    // Number of ordered fields with at least one kept target, equal to the views
                    // the loop adds. For example, fields [reps, weight, time] with targets for
                    // reps and time give 2, so reps gets a comma and time does not.
                    val shownTotal = statFields.count { statField -> targets.any { target -> target.targetValue.field == statField.field } }
                    for (i in statFields.indices) {
                        // Only the first target for a field is shown; later targets with the same
                        // field, and targets whose field is not in the ordered list, are never
                        // shown.
                        val firstIndex = targets.indexOfFirst { target -> target.targetValue.field == statFields[i].field }
                        if (firstIndex >= 0) {
                            val hint = if ((targets[firstIndex] is UacfSpeedStatTarget))
                                String.format("/%s", gymWorkoutsFormatter.getFieldUnitString(Field.DISTANCE))
                            else gymWorkoutsFormatter.getFieldUnitString(targets[firstIndex])
                            val value = gymWorkoutsFormatter.getValueForUacfStatTarget(targets[firstIndex], false)
                            shownCount++
                            createStatView(holder,
                                    container,
                                    value,
                                    hint,
                                    shownCount != shownTotal)
                        }
                    }
                }
            }
        }
    }

    private fun generateStatRow(holder: GroupieViewHolder, index: Int, segment: UacfTemplateSegment) {
        val statContainer = LinearLayout(holder.itemView.context)
        statContainer.orientation = LinearLayout.HORIZONTAL
        statContainer.gravity = Gravity.CENTER_VERTICAL
        val textView = TextView(holder.itemView.context)
        applyStyles(textView, styleProvider?.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_STAT_REPETITION_NUMERICAL_LABEL))
        // The label gets 16dp side padding, 8dp top and bottom, and a minimum width of 40dp.
        val startPadding = UiUtils.dpToPx(16)
        textView.setPadding(startPadding,startPadding/2,startPadding,startPadding/2)
        textView.minWidth = startPadding*2 + UiUtils.dpToPx(8)
        // Numbering uses the child's position in the group, so a child that is not a segment
        // leaves a gap in the numbers.
        textView.text = (index+1).toString()
        statContainer.addView(textView)
        generateStat(holder, statContainer, segment)
        holder.itemView.findViewById<LinearLayout>(R.id.container).addView(statContainer)
    }
    override fun bind(holder: GroupieViewHolder, position: Int) {
        // Clearing first is needed because a recycled view still holds the rows added by an
        // earlier bind.
        holder.itemView.findViewById<LinearLayout>(R.id.container).removeAllViews()
        for (i in 0 until segmentGroup.childrenSegmentGroup.size) {
            val subSegmentGroup = segmentGroup.childrenSegmentGroup[i]
            if (subSegmentGroup is UacfTemplateSegment) {
                generateStatRow(holder, i, subSegmentGroup)
            }
        }
    }

    override fun getLayout() = R.layout.layout_stat_container
}
