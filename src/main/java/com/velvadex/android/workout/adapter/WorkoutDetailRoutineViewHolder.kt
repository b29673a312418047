/*
 * Shows a workout routine inside the workout detail list as a title, an action button and, for
 * each exercise, a name line followed by one numbered row per set with that set's stats text.
 * onBind clears the row container, points the button at viewing the routine (current user) or
 * saving a copy (anyone else), then walks the fitness session's segment tree. Each top-level child
 * is an exercise group, and each of its child segments is one set. parseSegmentStat builds a set's
 * text from its recorded stats or, when it has none, from the activity's default fields shown as
 * zeros, and sanitizeStatText joins the parts with separators. All rows are built in code and
 * appended to containerLayout in order, so an exercise's name line must be added before its set
 * rows.
 */
package com.velvadex.android.workout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.feed.fitnesssessiontasks.SaveFitnessSessionTemplateTask
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.Utils
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter
import com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutFragment
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.ui.widget.TypefaceHelper

import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.model.activity.UacfField
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStat

import java.util.Collections

private const val WORKOUT_ROUTINE_EMPTY = ""
private const val WORKOUT_ROUTINE_ZERO_VALUE = 0
private const val WORKOUT_ROUTINE_SPACE = " "
private const val WORKOUT_ROUTINE_DEFAULT_FIELD_SEPARATOR = " @ "

/**
 * The formatter and distance format are used for every stat value and unit; the imperial flag is
 * read again for each stat rather than cached.
 */
class WorkoutDetailRoutineViewHolder(
        parent: ViewGroup,
        moduleHelper: WorkoutDetailModuleHelper,
        private var gymWorkoutsFormatter: GymWorkoutsFormatter,
        private var distanceFormat: DistanceFormat
) : WorkoutDetailViewHolder<WorkoutDetailRoutineModel>(LayoutInflater.from(parent.context).inflate(R.layout.fragment_workout_detail_routine, parent, false), moduleHelper) {

    /**
     * Looked up once in init and nullable, so every use goes through a safe call.
     */
    private var headerTextView: TextView? = null
    private var titleTextView: TextView? = null
    private var containerLayout: LinearLayout? = null
    private var routineButton: Button? = null
    /**
     * Resolved once in init and reused as the text colour of every generated name and set view.
     */
    private val blackColor: Int

    init {
        headerTextView = itemView.findViewById(R.id.workout_header_text_view)
        titleTextView = itemView.findViewById(R.id.workout_detail_routine_title)
        containerLayout = itemView.findViewById(R.id.workout_detail_routines)
        routineButton = itemView.findViewById(R.id.workout_detail_routine_button)

        blackColor = ContextCompat.getColor(itemView.context, android.R.color.black)
    }

    override fun onBind(model: WorkoutDetailRoutineModel?) {
        if (model == null) {
            return
        }

        // Returns before the container is cleared, so a bind without a session leaves the
        // previously built rows in place.
        val fitnessSession = model.uacfFitnessSession ?: return
        // The holder can be bound again, and every row below is appended, so without this clear
        // the rows of earlier binds would pile up.
        containerLayout?.removeAllViews()

        headerTextView?.typeface = TypefaceHelper.getDefaultCondensedBlack(itemView.context)
        titleTextView?.typeface = TypefaceHelper.getDefaultBold(itemView.context)
        titleTextView?.text = fitnessSession.name
        val buttonText = if (model.isCurrentUser) itemView.context.getString(R.string.view_routine) else itemView.context.getString(R.string.save_routine)
        routineButton?.text = buttonText
        // The listener captures this bind's model, so a tap acts on the routine that was bound
        // last.
        routineButton?.setOnClickListener {
            if (model.isCurrentUser) {
                model.analyticsManager.trackGenericEvent(
                        "workout_details_routine_view_tapped",
                        AnalyticsManager.mapOf("screen_name", "workout_details")
                )
                // A deleted routine only gets an error dialog; otherwise the routine screen is
                // opened through the hosting activity, which requires itemView.context to be a
                // HostActivity or the cast throws.
                if (model.isRoutineDeleted) {
                    showErrorExceptionEncounteredDialog(R.string.content_no_longer_available)
                } else {
                    (itemView.context as HostActivity).show(ViewGymWorkoutFragment::class.java, ViewGymWorkoutFragment.createArgs())
                }
            } else {
                model.analyticsManager.trackGenericEvent(
                        "workout_details_routine_save_tapped",
                        AnalyticsManager.mapOf("screen_name", "workout_details")
                )
                // Saving for another user reports success through a Snackbar callback and failure
                // through the error dialog.
                saveFitnessSession(model.uacfFitnessSession.id, model.userId, model.fitnessSessionServiceSdk)
            }
        }

        val segmentTree = model.uacfFitnessSession.segmentTree

        // For example, two groups holding 3 and 2 sets give: name, 1, divider, 2, divider, 3,
        // divider, name, 1, divider, 2.
        for (index in 0 until segmentTree.childrenSegmentTypes.size) {
            val segmentGroup = segmentTree.childrenSegmentTypes[index] as UacfSegmentGroup
            // The first set is used only for its activity, as the fallback exercise name; every
            // group must therefore hold at least one child, and every child must be a UacfSegment,
            // or the casts throw.
            val segment = segmentGroup.childrenSegmentTypes[0] as UacfSegment

            // Exercise name
            val sessionActivity = segment.activity
            parseSegmentGroupName(segmentGroup, sessionActivity)

            for (segmentIndex in 0 until segmentGroup.childrenSegmentTypes.size) {
                val childSegmentGroup = segmentGroup.childrenSegmentTypes[segmentIndex] as UacfSegment
                val stats = parseSegmentStat(childSegmentGroup)
                // Set numbers are 1-based positions within their group.
                val exerciseSetView = generateExerciseSet(segmentIndex + 1, stats)

                containerLayout?.addView(exerciseSetView)
                // A divider follows every set except the last set of the last group.
                if (index != segmentTree.childrenSegmentTypes.lastIndex || segmentIndex != segmentGroup.childrenSegmentTypes.lastIndex) {
                    containerLayout?.addView(generateDividerView())
                }
            }
        }
    }

    /**
     * Builds one set's text with repetitions first, load second, and the rest in their list order.
     * For example, stats [LOAD 50, REPETITIONS 10] become [REPETITIONS, LOAD] and the text
     * "10<unit>" + separator + "50<unit>".
     */
    private fun parseSegmentStat(uacfSegment: UacfSegment): String {
        var statString = ""
        // Requires the segment's activity and its ordered stat fields to be non-null; the !!
        // throws otherwise.
        val orderedStatFields = uacfSegment.activity?.orderedStatFields!!

        if (uacfSegment.stats != null && uacfSegment.stats!!.isNotEmpty()) {
            val stats = uacfSegment.stats!!
            // Get repetition stat
            var repetitionStat = stats.find { it.dataValue.field == Field.REPETITIONS }
            // Moves the repetitions stat into slot 0 by swapping it with whatever stat was there.
            if (repetitionStat != null && stats.indexOf(repetitionStat) != -1) {
                Collections.swap(stats, 0, stats.indexOf(repetitionStat))
            }

            // Get load stat
            var loadStat = stats.find { it.dataValue.field == Field.LOAD }
            // Load goes to slot 1 when repetitions were found and to slot 0 when they were not;
            // with a single stat no swap is needed.
            if (loadStat != null && stats.indexOf(loadStat) != -1 && stats.size > 1) {
                Collections.swap(stats, if (repetitionStat != null) 1 else 0, stats.indexOf(loadStat))
            }

            for (statIndex in 0 until stats.size) {
                val stat = stats[statIndex]
                // A null formatted value becomes empty, and sanitizeStatText then skips that stat
                // along with its unit.
                val value = gymWorkoutsFormatter.getValueForUacfStat(stat, true, distanceFormat.useImperialForDistance()) ?: ""
                val unit = gymWorkoutsFormatter.getFieldUnitString(stat.dataValue.field, distanceFormat.useImperialForDistance(), false)
                // The first stat has no separator; later ones use the separator of the ordered
                // stat field with the same field id.
                val divider = if (statIndex == 0 || stats.size == 1) "" else getSeparatorFromOrderedStats(stat, orderedStatFields)
                statString = sanitizeStatText(value, unit, divider, statString)
            }
        } else {
            // A set with no recorded stats falls back to the activity's default fields, which must
            // be non-null. They get the same repetitions-then-load order, matched by comparing the
            // lowercased enum name with the field id.
            var jsonDefaultStats = uacfSegment.activity?.defaultStatFields!!

            val repetitionField = jsonDefaultStats.find { Field.REPETITIONS.toString().toLowerCase() == it.field.id }
            if (repetitionField != null && jsonDefaultStats.indexOf(repetitionField) != -1) {
                Collections.swap(jsonDefaultStats, 0, jsonDefaultStats.indexOf(repetitionField))
            }

            val loadField = jsonDefaultStats.find { Field.LOAD.toString().toLowerCase() == it.field.id }
            if (loadField != null && jsonDefaultStats.indexOf(loadField) != -1 && jsonDefaultStats.size > 1) {
                Collections.swap(jsonDefaultStats, if (repetitionField != null) 1 else 0, jsonDefaultStats.indexOf(loadField))
            }

            for (defaultStatIndex in 0 until jsonDefaultStats.size) {
                val field = jsonDefaultStats[defaultStatIndex]
                val unit = gymWorkoutsFormatter.getFieldUnitString(field.field, distanceFormat.useImperialForDistance(), false)
                // If the field is not in orderedStatFields, indexOf returns -1 and the default
                // separator is used.
                val divider = if (defaultStatIndex == 0 || jsonDefaultStats.size == 1) "" else orderedStatFields.getOrNull(orderedStatFields.indexOf(field))?.fieldSeparator ?: WORKOUT_ROUTINE_DEFAULT_FIELD_SEPARATOR
                // No value exists here, so each default field shows "0" followed by its unit.
                statString = sanitizeStatText(0.toString(), unit, divider, statString)
            }
        }

        return statString
    }

    /**
     * The first ordered field whose id equals the stat's field id supplies the separator; " @ " is
     * returned when none matches.
     */
    private fun getSeparatorFromOrderedStats(stat: UacfStat, orderedStatFields: List<UacfField>): String {
        orderedStatFields.forEach { field ->
            if (field.field.id == stat.dataValue.field.id) {
                return field.fieldSeparator
            }
        }
        return " @ "
    }

    /**
     * Uses the group's own name when it is non-empty and otherwise the activity's primary name,
     * which may be null and then leaves the name line blank.
     */
    private fun parseSegmentGroupName(uacfSegmentGroup: UacfSegmentGroup, sessionActivity: UacfFitnessSessionActivity?) {
        var exerciseName: String? = null
        if (uacfSegmentGroup.name.isNullOrEmpty()) {
            exerciseName = sessionActivity?.primaryName
        } else {
            exerciseName = uacfSegmentGroup.name
        }
        generateExerciseName(exerciseName)
    }

    /**
     * Appends one stat to the text built so far. For example, value " 12 ", unit "kg", separator "
     * @ " and "10" already present give "10 @ 12kg".
     */
    private fun sanitizeStatText(value: String, unit: String, separator: String, concatStats: String): String {
        var mutableValue = value
        var statString = concatStats
        // Only a single leading space and a single trailing space are removed.
        if (mutableValue.startsWith(" ")) {
            mutableValue = mutableValue.removePrefix(" ")
        }
        if (mutableValue.endsWith(" ")) {
            mutableValue = mutableValue.removeSuffix(" ")
        }
        // Do not add unit if value is empty
        if (mutableValue.isNotEmpty()) {
            // The separator is added only when something precedes it, so a skipped first stat does
            // not leave a leading separator.
            if (statString.isNotEmpty()) {
                statString += "$separator$mutableValue$unit"
            } else {
                statString += "$mutableValue$unit"
            }
        }
        return statString
    }

    /**
     * Appends the exercise name line straight into the container, ahead of the set rows that the
     * caller adds next.
     */
    private fun generateExerciseName(name: String?) {
        val textView = TextView(itemView.context)
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        textView.setPadding(Utils.dpToPx(15), Utils.dpToPx(15), Utils.dpToPx(15), 0)
        textView.text = name
        textView.textSize = 14f
        textView.typeface = TypefaceHelper.getDefaultCondensedMedium(itemView.context)
        textView.setTextColor(blackColor)

        containerLayout?.addView(textView)
    }

    /**
     * Generates a UI row for this set: its number followed by its stats.
     */
    private fun generateExerciseSet(number: Int, name: String): LinearLayout {

        // Create horizontal linear layout.
        val linearLayout = LinearLayout(itemView.context)
        linearLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        // 15dp side padding lines the set numbers up with the exercise name above them.
        linearLayout.setPadding(Utils.dpToPx(15), Utils.dpToPx(10), Utils.dpToPx(15), 0)

        val numberTextView = TextView(itemView.context)
        numberTextView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        numberTextView.text = number.toString()
        numberTextView.textSize = 14f
        numberTextView.typeface = TypefaceHelper.getDefaultBold(itemView.context)
        numberTextView.setTextColor(blackColor)

        val statsTextView = TextView(itemView.context)
        // MATCH_PARENT lets the stats text take the rest of the row after the number.
        statsTextView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        statsTextView.text = name
        statsTextView.textSize = 14f
        statsTextView.typeface = TypefaceHelper.getDefaultRegular(itemView.context)
        statsTextView.setPadding(Utils.dpToPx(14), 0, 0, 0) // using Dp
        statsTextView.setTextColor(blackColor)

        linearLayout.addView(numberTextView)
        linearLayout.addView(statsTextView)

        return linearLayout
    }

    /**
     * A full-width line, 1dp high, that separates consecutive set rows.
     */
    private fun generateDividerView(): View {
        val dividerView = View(itemView.context)
        val height = Utils.dpToPx(1)
        dividerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        dividerView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.workout_detail_divider_color))

        return dividerView
    }

    /**
     * The success callback holds this holder so it can anchor its Snackbar on itemView.
     */
    private fun saveFitnessSession(fitnessSessionId: String, currentUserId: String, fitnessSessionServiceSdk: FitnessSessionServiceSdk) {
        SaveFitnessSessionTemplateTask(fitnessSessionId, currentUserId, fitnessSessionServiceSdk, WorkoutDetailRoutineViewHolderRoutineSavedCallback(this), { showErrorExceptionEncounteredDialog(R.string.oops_content_no_longer_available) }).execute()
    }

    /**
     * Shows a dialog with the given message and a "sorry" title; its OK button only dismisses it.
     */
    private fun showErrorExceptionEncounteredDialog(messageId: Int) {
        AlertDialog.Builder(itemView.context)
                .setMessage(messageId)
                .setTitle(R.string.sorry)
                .setPositiveButton(R.string.ok, WorkoutDetailRoutineViewHolderDismissDialogListener)
                .create()
                .show()
    }
}
