/*
 * Renders one Groupie row of editable stat targets for a routine segment and turns typed text back
 * into segment targets. On bind, the stats whose fields appear in the activity's ordered stat
 * fields are laid out in horizontal rows sized to the screen width, and the first row is led by a
 * number label. Each input keeps its StatData in its tag, and its index in statEditTexts is its
 * stat position. Touching an input reports a SelectedStatData to the view model; when a later bind
 * finds that stat selected, the input gets a text watcher and a focus listener. Each edit is
 * parsed by sanitizeData into a UacfTemplateSegmentBuilder and passed through updateDataModel, and
 * losing focus restores the display formatting from the stored target.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText
import com.fennora.core.util.Ln
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.sdk.builders.template.UacfTemplateSegmentBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle.Type.ROUTINE_DETAILS_STAT_ENTRY
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle.Type.ROUTINE_DETAILS_STAT_HINT_LABEL
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle.Type.ROUTINE_DETAILS_STAT_REPETITION_NUMERICAL_LABEL
import io.uacf.gymworkouts.ui.internal.RoutinesKeyboardView
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsFormatter
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragmentViewModel
import io.uacf.gymworkouts.ui.internal.util.Convert
import io.uacf.gymworkouts.ui.internal.util.DecimalSignedKeyListener
import io.uacf.gymworkouts.ui.internal.util.DurationFormat
import io.uacf.gymworkouts.ui.internal.util.MeasurementSystem
import io.uacf.gymworkouts.ui.internal.util.MeasurementUtils
import io.uacf.gymworkouts.ui.internal.util.UiUtils
import io.uacf.gymworkouts.ui.internal.util.applyStyles

import java.util.Objects

/**
 * bind must run before any other member, because it sets itemView and resets the view lists that
 * touch handling, speed unit decisions and hasNextStat read. rowPosition is both the number shown
 * at the start of the first row and the row key a selection must match.
 */
class ActiveStatRowItem(
    private val keyboard: RoutinesKeyboardView,
    var segment: UacfTemplateSegment,
    val stats: List<RoutineDetailsFragmentViewModel.StatData>,
    private val uacfStyleProvider: UacfStyleProvider,
    private val routinesViewModel: RoutineDetailsFragmentViewModel,
    private val rowPosition: Int,
    private val selectionBoundCallback: (TextInputEditText) -> Unit
) : Item<GroupieViewHolder>() {
    /**
     * Set from outside the item. While it is null, no input is treated as selected, no placeholder
     * hint is shown and edits are not written back to the view model.
     */
    var selectedStatData: RoutineDetailsFragmentViewModel.SelectedStatData? = null
    /**
     * Filled in the same order as statEditTexts and cleared on each bind.
     */
    private val statLabels: MutableList<TextView> = ArrayList()
    /**
     * Inputs in creation order, so an input's index equals the statPosition recorded when it is
     * touched and compared in isStatSelected and hasNextStat. isDistanceValidForSpeedConversion
     * reads index 0.
     */
    internal val statEditTexts: MutableList<TextInputEditText> = ArrayList()
    var isLastRow = false
    /**
     * True from the start of bind until the first stat view is built, which makes createStatView
     * open the numbered first row instead of closing a previous one.
     */
    private var isFirstRow = false
    /**
     * Lets formatTextEntry skip one call after a formatting pass; the skipped call sets it back to
     * true.
     */
    private var shouldFormatTime = true
    /**
     * Set at the start of bind; generateStats reads its context for the field width.
     */
    lateinit var itemView: View
    /**
     * Holds the row being filled. It is first assigned in setupFirstRow, so it must not be read
     * before the first stat of a bind is built.
     */
    private lateinit var rowContainerLayout: LinearLayout

    /**
     * Runs on every bind so indices restart at zero and inputs from an earlier bind are no longer
     * found by the touch listener.
     */
    private fun clearViews() {
        statEditTexts.clear()
        statLabels.clear()
    }

    /**
     * Builds one stat field and places it in the current row container. beginsFirstRow and
     * endsLastRow come from generateStats; the finished row is attached to llContainer only when a
     * new row starts or when the final row begins.
     */
    private fun createStatView(
        isSelected: Boolean, holder: GroupieViewHolder,
        llContainer: LinearLayout, statData: RoutineDetailsFragmentViewModel.StatData,
        beginsFirstRow: Boolean, endsLastRow: Boolean
    ) {
        val field = routinesViewModel.gymWorkoutsFormatter.getFieldFromStatTarget(statData.statTarget)
        var beginsRow = beginsFirstRow
        // The first stat of a bind builds the numbered row instead, and beginsRow is cleared
        // because there is no earlier row to attach yet.
        if (isFirstRow) {
            setupFirstRow(holder.itemView.context, rowPosition)
            beginsRow = false
        }

        // Start a new row container when this stat begins a row
        if (beginsRow) {
            // Attaches the row just finished before the reference is replaced with a fresh
            // container.
            llContainer.addView(rowContainerLayout)

            rowContainerLayout = LinearLayout(holder.itemView.context)
            rowContainerLayout.orientation = LinearLayout.HORIZONTAL
            rowContainerLayout.gravity = Gravity.CENTER_VERTICAL

            // The 40dp spacer matches the width of the number label in setupFirstRow, so later
            // rows line up under the first.
            val space = View(holder.itemView.context)
            space.layoutParams = LinearLayout.LayoutParams(UiUtils.dpToPx(40), UiUtils.dpToPx(0))
            rowContainerLayout.addView(space)
        }

        // Formatted display value; an empty result also makes setupStatLabel treat the field as
        // empty.
        val statValue = parseUacfTargetValue(statData)
        val layoutInflater = LayoutInflater.from(holder.itemView.context)
        val layoutStatField = layoutInflater.inflate(R.layout.layout_active_stat_field, rowContainerLayout, false)

        val statLabel = layoutStatField.findViewById<TextView>(R.id.stat_hint)
        val statInput = layoutStatField.findViewById<TextInputEditText>(R.id.stat_input_edit_text)

        statLabel?.let {
            setupStatLabel(isSelected, it, statData, statValue.isEmpty())
        }

        statInput?.let {
            setupStat(holder, it, statData, statValue, isSelected)
        }

        setupStatEditTextFilters(field, statInput, isSelected)

        rowContainerLayout.addView(layoutStatField)

        // True only when this stat starts the final row, so later stats of that row go into a
        // container that is already in llContainer.
        if (endsLastRow) {
            llContainer.addView(rowContainerLayout)
        }

        // The index in both lists equals rowStatsCount from generateStats for this stat.
        statLabels.add(statLabel)
        statEditTexts.add(statInput)
    }

    /**
     * Text watcher callback for the selected input. It may reformat time-like entries, then parses
     * the text and writes it to the model.
     */
    private fun formatTextEntry(
        f: TextInputEditText,
        s: Editable
    ) {
        // The call right after a formatting pass is skipped, including its model update, and the
        // flag is set back to true.
        if (!shouldFormatTime) {
            shouldFormatTime = true
            return
        }
        val statTarget = (f.tag as RoutineDetailsFragmentViewModel.StatData).statTarget
        val field = routinesViewModel.gymWorkoutsFormatter.getFieldFromStatTarget(statTarget)
        val unitSwitched = selectedStatData?.statData?.isUnitSwitched == true
        // && binds tighter than ||, so the unit switch matters only for SPEED shown as pace; a
        // non-empty ACTIVE_TIME entry is always formatted.
        if (field == Field.ACTIVE_TIME || field == Field.SPEED && !unitSwitched) {
            if (s.isNotEmpty() && shouldFormatTime) {
                shouldFormatTime = false
                try {
                    // The flag is cleared before formatting, so the next call of formatTextEntry
                    // returns early.
                    routinesViewModel.gymWorkoutsFormatter.hhmmssFormat(s)
                } catch (e: NumberFormatException) {
                    // Unparseable time empties the field and returns without updating the model.
                    // shouldFormatTime stays false, so the watcher call caused by this setText is
                    // the one that gets skipped.
                    f.setText("")
                    return
                }
            }
        }
        // Reached for every non-time field and after a successful format.
        updateDataModel(
            f, sanitizeData(f)
        )
    }

    /**
     * Builds a fresh vertical container on each bind and adds it to the layout's container, which
     * bind has already emptied.
     */
    private fun generateStatContainer(holder: GroupieViewHolder) {
        val llContainer = LinearLayout(holder.itemView.context)
        llContainer.orientation = LinearLayout.VERTICAL
        llContainer.gravity = Gravity.CENTER_VERTICAL
        generateStats(holder, llContainer)
        holder.itemView.findViewById<LinearLayout>(R.id.container).addView(llContainer)
    }

    private fun generateStats(holder: GroupieViewHolder, llContainer: LinearLayout) {
        val fieldWidth = itemView.context.resources.getDimension(R.dimen.stat_entry_width).toInt()
        // Integer division of the full screen width: with a 1080px screen and a 300px field width,
        // three fields fit per row.
        val numFieldsPerRow = Resources.getSystem().displayMetrics.widthPixels / fieldWidth
        // Field order comes from the activity. Stats whose field is not in orderedStatFields are
        // not shown, and a segment with no activity or no ordered fields shows nothing.
        this.segment.activity?.orderedStatFields?.let { fields ->
            var rowStatsCount = 0
            fields.forEach { field ->
                val statIndex = stats.indexOfFirst { it.statTarget.targetValue.field == field.field }
                if (statIndex >= 0) {
                    // rowStatsCount counts only shown stats; with three per row and five stats,
                    // counts 0 and 3 begin rows.
                    val beginsRow = rowStatsCount % numFieldsPerRow == 0
                    // True only on a row's first stat when the remaining stats fit in one row.
                    // With three per row and five stats, count 3 gives 5 - 3 = 2 <= 3, so the
                    // second row is attached as soon as it starts.
                    val endsRow = beginsRow && stats.size - rowStatsCount <= numFieldsPerRow
                    val data = stats[statIndex]
                    // Selection is matched by shown position, which is the same index the input
                    // gets in statEditTexts.
                    val isSelected = isStatSelected(rowStatsCount)
                    createStatView(isSelected, holder, llContainer, data, beginsRow, endsRow)
                    rowStatsCount++
                }
            }
        }
    }

    /**
     * Decides whether speed and pace use imperial distance units. When the row's first input is a
     * distance stat, speed follows that distance stat's unit switch; otherwise it follows the
     * display system. During bind, statEditTexts holds only the inputs built so far, so a speed
     * stat built first falls back to the display system.
     */
    private fun isDistanceValidForSpeedConversion(isImperialMeasureUnit: Boolean): Boolean {
        if (statEditTexts.isNotEmpty() &&
            (statEditTexts[0].tag as RoutineDetailsFragmentViewModel.StatData).statTarget is UacfDistanceStatTarget
        ) {
            return shouldConvertSpeedToImperial(isImperialMeasureUnit)
        }
        return isImperialMeasureUnit
    }

    /**
     * False when nothing is selected or when the selection belongs to another row.
     */
    private fun isStatSelected(index: Int): Boolean {
        return selectedStatData?.let { selectedStatData ->
            selectedStatData.rowPosition == rowPosition && selectedStatData.statPosition == index
        } ?: false
    }

    /**
     * Parse UacfFitnessSessionActivityStat values for display using the correct
     * measurement system and field type.
     *
     * @param statData to be parsed
     */
    private fun parseUacfTargetValue(statData: RoutineDetailsFragmentViewModel.StatData): String {
        val statTarget = statData.statTarget
        val isUnitSwitched = statData.isUnitSwitched
        val isImperialMeasureUnit =
            routinesViewModel.gymWorkoutsFormatter.displayMeasurementSystem == MeasurementSystem.IMPERIAL
        // Units are converted when exactly one of imperial display and unit switch holds: imperial
        // unswitched and metric switched convert, and the other two combinations do not.
        val shouldConvertUnits = if (isImperialMeasureUnit) {
            !isUnitSwitched
        } else {
            isUnitSwitched
        }
        // For speed, isUnitSwitched chooses speed display over pace display, and the distance unit
        // comes from isDistanceValidForSpeedConversion rather than from shouldConvertUnits.
        if (statTarget is UacfSpeedStatTarget) {
            val distanceValidForSpeed = isDistanceValidForSpeedConversion(isImperialMeasureUnit)
            return if (isUnitSwitched) {
                var speedPaceValue = ""
                // Stored speed is in metres per second. It is turned into seconds per metre and
                // handed to getSpeed with the unit choice, and a null pace leaves the shown value
                // empty.
                val pace = Convert.meterPerSecToSecPerMeter(statTarget.speed?.toDouble())
                if (pace != null) {
                    val speed = try {
                        routinesViewModel.gymWorkoutsFormatter.paceSpeedFormat.getSpeed(pace.toDouble(), distanceValidForSpeed)
                            .toDouble()
                    } catch (e: NumberFormatException) {
                        // A speed that fails to parse is shown as 0, formatted with
                        // distanceDecimalFormat.
                        0.0
                    }

                    speedPaceValue = GymWorkoutsFormatter.distanceDecimalFormat.format(speed) ?: ""
                }
                "%s".format(speedPaceValue)
            } else {
                // Pace display, using the speed-specific unit choice.
                routinesViewModel.gymWorkoutsFormatter.getValueForUacfStatTarget(
                    statTarget,
                    convertedNulls = false,
                    convertUnits = distanceValidForSpeed
                )
            }
        }

        return routinesViewModel.gymWorkoutsFormatter.getValueForUacfStatTarget(
            statTarget,
            convertedNulls = false,
            convertUnits = shouldConvertUnits
        )
    }

    /**
     * Parse the EditText entry to a correct [UacfStatTarget] based on the field type and active
     * measurement systems.
     */
    private fun sanitizeData(f: TextInputEditText): UacfTemplateSegmentBuilder {
        // The unit choice here comes from the keyboard's current display system. The SPEED branch
        // instead reads the formatter's display system.
        val isDisplayedImperial = keyboard.currentDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL

        // The builder is seeded from this item's segment, and only the edited field's target is
        // set on it below.
        val segmentBuilder = UacfTemplateSegmentBuilder().init(segment, true)
        var entry = f.text.toString().trim()

        val statTarget = (f.tag as RoutineDetailsFragmentViewModel.StatData).statTarget
        // Each branch writes the new target into the builder and into selectedStatData's StatData,
        // which setupStat assigns from the selected input, so the focus-loss reset shows the new
        // value. Empty or unparseable input gives a zero target.
        when (routinesViewModel.gymWorkoutsFormatter.getFieldFromStatTarget(statTarget)) {
            Field.DISTANCE -> {
                var distance = 0f
                if (entry.isNotEmpty()) {
                    try {
                        // Commas are removed first, so "1,250.5" parses to 1250.5. The number is
                        // taken in miles or kilometres and stored in metres.
                        distance = entry.replace(COMMA_DELIM, "").toFloat()
                    } catch (e: NumberFormatException) {
                        Log.e(RoutineDetailsRecyclerAdapter::class.java.canonicalName, "Ran into distance number format exception for: $entry", e)
                    }
                }

                val updatedDistanceTarget = UacfDistanceStatTarget(
                    if (isDisplayedImperial) {
                        MeasurementUtils.milesToMeters(distance)
                    } else {
                        MeasurementUtils.kilometersToMeters(distance)
                    }
                )

                segmentBuilder.setDistanceStatTarget(updatedDistanceTarget)
                selectedStatData?.statData?.statTarget = updatedDistanceTarget
            }

            Field.REPETITIONS -> {
                var reps = 0
                if (entry.isNotEmpty()) {
                    try {
                        // Any text toInt rejects is logged and stored as 0 reps.
                        reps = entry.toInt()
                    } catch (e: NumberFormatException) {
                        Log.e(RoutineDetailsRecyclerAdapter::class.java.canonicalName, "Ran into reps number format exception for: $entry", e)
                    }
                }
                val updatedRepsTarget = UacfRepetitionsStatTarget(reps)
                segmentBuilder.setRepetitionsStatTarget(updatedRepsTarget)
                selectedStatData?.statData?.statTarget = updatedRepsTarget
            }

            Field.LOAD -> {
                var load = 0F
                if (entry.isNotEmpty()) {
                    try {
                        entry = entry.replace(COMMA_DELIM, "")
                        // Load is stored in kilograms: imperial entries are converted from pounds,
                        // and metric ones are kept as they are.
                        load = if (isDisplayedImperial) {
                            MeasurementUtils.lbsToKilos(entry.toFloat())
                        } else {
                            entry.toFloat()
                        }
                    } catch (e: NumberFormatException) {
                        Log.e(RoutineDetailsRecyclerAdapter::class.java.name, "Ran into load number format exception for: $entry", e)
                    }
                }
                val updatedLoadTarget = UacfLoadStatTarget(load)
                segmentBuilder.setLoadStatTarget(updatedLoadTarget)
                selectedStatData?.statData?.statTarget = updatedLoadTarget
            }

            Field.ACTIVE_TIME -> {
                // Parsing of the time text is left to DurationFormat, and the seconds become the
                // active time target.
                val timeInSeconds = DurationFormat.currentTimeToSeconds(entry)
                val updatedTimeTarget = UacfActiveTimeStatTarget(timeInSeconds.toFloat())
                segmentBuilder.setActiveTimeStatTarget(updatedTimeTarget)
                selectedStatData?.statData?.statTarget = updatedTimeTarget
            }

            Field.SPEED -> {
                val shouldConvertUnits =
                    routinesViewModel.gymWorkoutsFormatter.displayMeasurementSystem == MeasurementSystem.IMPERIAL
                // true means miles; see isDistanceValidForSpeedConversion.
                val distanceValidForSpeed = isDistanceValidForSpeedConversion(shouldConvertUnits)
                var speedInMetersPerSecond = 0.0
                if (entry.isNotEmpty()) {
                    // Convert back to accurate units if needed
                    val isSpeedUnitSwitched = selectedStatData?.statData?.isUnitSwitched ?: false
                    if (!isSpeedUnitSwitched) {
                        // Pace mode: the entry is a time per distance unit. If it yields 480
                        // seconds, minutes is 8.0, which is converted from minutes per mile or per
                        // kilometre to metres per second. A result of 0 or less leaves the speed
                        // at 0.
                        val valueForSpeed = DurationFormat.currentTimeToSeconds(entry)
                        if (valueForSpeed > 0) {
                            val minutes = valueForSpeed / 60.0
                            speedInMetersPerSecond = if (distanceValidForSpeed) {
                                // miles to meter per sec
                                MeasurementUtils.minPerMileToMetersPerSecond(minutes)
                            } else {
                                // km to meter per sec
                                MeasurementUtils.minPerKilometerToMetersPerSecond(minutes)
                            }
                        }
                    } else {
                        var speedUnitValue = 0.0
                        try {
                            // Speed mode: the entry is a plain number in mph or kph. Unparseable
                            // text is logged and converts as 0.
                            speedUnitValue = entry.toDouble()
                        } catch (e: NumberFormatException) {
                            Log.e(ActiveStatRowItem::class.java.name, "Ran into speed number format exception for: $entry", e)
                        }
                        speedInMetersPerSecond = if (distanceValidForSpeed) {
                            // MPH to meter per sec
                            MeasurementUtils.milesPerHourToMetersPerSecond(speedUnitValue)
                        } else {
                            // KPH to meter per sec
                            MeasurementUtils.kilometersPerHourToMetersPerSecond(speedUnitValue)
                        }
                    }
                }
                // The stored speed is in metres per second, whichever mode produced it.
                val updatedSpeedTarget = UacfSpeedStatTarget(speedInMetersPerSecond.toFloat())
                segmentBuilder.setSpeedStatTarget(updatedSpeedTarget)
                selectedStatData?.statData?.statTarget = updatedSpeedTarget
            }

            else -> {
                // Other fields are only logged. The builder is returned without a new target, and
                // selectedStatData is not touched.
                Ln.e(
                    TAG, "invalid field: " +
                        routinesViewModel.gymWorkoutsFormatter.getFieldFromStatTarget(statTarget)
                )
            }
        }
        return segmentBuilder
    }

    /**
     * Opens the first row with a 40dp label showing position; createStatView passes rowPosition.
     */
    private fun setupFirstRow(context: Context, position: Int) {
        // Set up a new container for the stats that fit on the first row
        rowContainerLayout = LinearLayout(context)
        rowContainerLayout.orientation = LinearLayout.HORIZONTAL

        // Vertically center elements
        rowContainerLayout.gravity = Gravity.CENTER_VERTICAL

        // Cleared here so only the first stat of a bind builds this row.
        isFirstRow = false

        val reps = TextView(context)
        reps.layoutParams = ViewGroup.LayoutParams(UiUtils.dpToPx(40), ViewGroup.LayoutParams.WRAP_CONTENT)
        reps.gravity = Gravity.CENTER
        reps.applyStyles(uacfStyleProvider.getTextStyle(ROUTINE_DETAILS_STAT_REPETITION_NUMERICAL_LABEL))
        reps.text = position.toString()
        rowContainerLayout.addView(reps)
    }

    /**
     * Configures one input: style, tag, touch selection, hint and text. For the selected stat it
     * also sets the keyboard text, listeners, callback and focus.
     */
    private fun setupStat(
        holder: GroupieViewHolder,
        statInput: TextInputEditText,
        statData: RoutineDetailsFragmentViewModel.StatData,
        statValue: String,
        isSelected: Boolean
    ) {
        statInput.applyStyles(uacfStyleProvider.getTextStyle(ROUTINE_DETAILS_STAT_ENTRY))

        // Every handler reads the StatData back from this tag, so it is set before any listener
        // can fire.
        statInput.tag = statData

        // ACTION_UP reports the touched stat as the new selection to the view model. Returning
        // true for every event means the EditText's own touch handling never runs.
        statInput.setOnTouchListener { f, e ->
            if (e.action == MotionEvent.ACTION_UP) {
                val statPosition = statEditTexts.indexOf(f)
                // An input no longer in statEditTexts, such as one from before the last bind,
                // ignores the touch.
                if (statPosition == -1) {
                    return@setOnTouchListener false
                }

                // Records the holder's adapter position at touch time, together with this row's
                // rowPosition and the stat's index.
                val newSelectedItem = RoutineDetailsFragmentViewModel.SelectedStatData(
                    segment,
                    statData,
                    holder.adapterPosition,
                    rowPosition,
                    statPosition
                )
                routinesViewModel.setAdapterSelectedItemPosition(newSelectedItem)
            }
            true
        }

        // Set the placeholder hint for the stat's field
        showStatHint(statInput)

        // The text is set before updateTextListeners attaches the watcher, so filling the field
        // does not write back to the model.
        statInput.setText(statValue)

        if (isSelected) {
            // The custom keyboard starts from the displayed value. selectedStatData then points at
            // this input's StatData object, which sanitizeData later updates.
            keyboard.setCurrentText(statValue)
            selectedStatData?.let {
                it.statData = statData
            }

            updateTextListeners(statInput)
            // The callback runs after the listeners are attached and before focus is requested.
            selectionBoundCallback(statInput)

            statInput.requestFocus()
        }
    }

    /**
     * Sets the key listener and input filters per field. DISTANCE and LOAD share LoadInputFilter
     * with the same length limit and a different second argument; unexpected fields are only
     * logged.
     */
    private fun setupStatEditTextFilters(field: Field, statInput: TextInputEditText, isImperialMeasureUnit: Boolean) {
        when (field) {
            Field.DISTANCE -> statInput.filters = arrayOf<InputFilter>(
                LoadInputFilter(
                    MAX_LENGTH_REPS,
                    2
                )
            )
            // Reps is not allowed to have decimals
            Field.REPETITIONS -> {
                statInput.keyListener = DigitsKeyListener.getInstance(false, false)
                // Three digits with no sign or decimal point, so the largest rep count is 999.
                statInput.filters = arrayOf<InputFilter>(LengthFilter(MAX_LENGTH_REPS))
            }
            Field.LOAD -> statInput.filters = arrayOf<InputFilter>(
                LoadInputFilter(
                    MAX_LENGTH_REPS,
                    1
                )
            )
            Field.ACTIVE_TIME -> {
                // A digits-only base listener wrapped in DecimalSignedKeyListener, with entries of
                // up to 8 characters.
                statInput.keyListener = DecimalSignedKeyListener(
                    Objects.requireNonNull(
                        DigitsKeyListener.getInstance(false, false)
                    )
                )
                statInput.filters = arrayOf<InputFilter>(LengthFilter(MAX_LENGTH_DURATION))
            }
            Field.SPEED -> updateSpeedFilters(statInput, isImperialMeasureUnit)
            else -> Log.e(TAG, "setupStatEditTextFilters() Trying to parse a field we don't expect: " + field.type.name)
        }
    }

    private fun setupStatLabel(
        isSelected: Boolean,
        statLabel: TextView,
        statData: RoutineDetailsFragmentViewModel.StatData,
        isEmptyValue: Boolean
    ) {
        val statTarget = statData.statTarget
        val isUnitSwitched = statData.isUnitSwitched
        val isImperialMeasureUnit =
            routinesViewModel.gymWorkoutsFormatter.displayMeasurementSystem == MeasurementSystem.IMPERIAL
        // Same exclusive-or rule as in parseUacfTargetValue.
        val shouldConvertUnits = if (isImperialMeasureUnit) {
            !isUnitSwitched
        } else {
            isUnitSwitched
        }

        val label =
            if (statTarget is UacfSpeedStatTarget) {
                val distanceValidForSpeed = isDistanceValidForSpeedConversion(isImperialMeasureUnit)
                // Speed mode shows mph or kph. Pace mode shows "/" followed by the abbreviated
                // distance unit, so a pace reads as time per mile or kilometre.
                if (isUnitSwitched) {
                    if (distanceValidForSpeed) {
                        "%s".format(statLabel.context.getString(R.string.milePerHour))
                    } else {
                        "%s".format(statLabel.context.getString(R.string.kph))
                    }
                } else {
                    "/%s".format(
                        routinesViewModel.gymWorkoutsFormatter.getFieldUnitString(
                            Field.DISTANCE, abbreviated = true, convertUnits = distanceValidForSpeed
                        )
                    )
                }
            } else {
                // Non-speed stats show the unit of their own target, converted by the exclusive-or
                // rule.
                routinesViewModel.gymWorkoutsFormatter.getFieldUnitString(
                    statTarget, abbreviated = true, convertUnits = shouldConvertUnits
                )
            }

        // Active time shows no unit label while it is selected or holds a value
        val expectedHint = if (routinesViewModel.gymWorkoutsFormatter.getFieldFromStatTarget(statTarget) == Field.ACTIVE_TIME
            && (isSelected || !isEmptyValue)
        ) {
            ""
        } else {
            label
        }


        statLabel.text = expectedHint

        statLabel.applyStyles(uacfStyleProvider.getTextStyle(ROUTINE_DETAILS_STAT_HINT_LABEL))
    }

    /**
     * Requires statEditTexts to be non-empty; the caller checks that index 0 holds a distance
     * stat. Returns true for imperial display unswitched and for metric display switched.
     */
    private fun shouldConvertSpeedToImperial(isImperialMeasureUnit: Boolean): Boolean {
        val statTarget =
            statEditTexts[0].tag as RoutineDetailsFragmentViewModel.StatData
        val isSwitched = statTarget.isUnitSwitched
        return if (isImperialMeasureUnit) !isSwitched else isSwitched
    }

    private fun showStatHint(statInput: TextInputEditText) {
        // No placeholder is set on any input in the row while nothing is selected.
        selectedStatData?.let { data ->
            val statTarget = (statInput.tag as RoutineDetailsFragmentViewModel.StatData).statTarget
            val field = routinesViewModel.gymWorkoutsFormatter.getFieldFromStatTarget(statTarget)
            val hint = when (field) {
                // Speed mode expects a decimal and pace mode a time; this requires
                // selectedStatData.statData to be set.
                Field.SPEED -> if (data.statData!!.isUnitSwitched) "0.0" else "0:00"
                Field.DISTANCE -> "0.0"
                Field.LOAD -> "0.0"
                Field.ACTIVE_TIME -> "0:00"
                Field.REPETITIONS -> "0"
                else -> ""
            }
            statInput.hint = hint
        }
    }

    /**
     * Update the SegmentData model with each text change on the activity stat.
     */
    private fun updateDataModel(
        statInput: TextInputEditText,
        adjustedSegmentDataToSave: UacfTemplateSegmentBuilder
    ) {
        // selectionPosition is the text length, which is the end of the entry.
        selectedStatData?.let { selectedStatData ->
            selectedStatData.selectionPosition = statInput.text?.length ?: 0
            // Skipped when the selected segment's activity has no default stat fields; the view
            // model is still notified below.
            selectedStatData.segment.activity?.defaultStatFields?.let { defaultFields ->
                val hasBeenEdited = segment.statTargets.isNullOrEmpty() and
                    !routinesViewModel.gymWorkoutsFormatter.allStatTargetsAreEmpty(adjustedSegmentDataToSave)
                val updatedSegment = if (hasBeenEdited) {
                    val queryFields = defaultFields.map { it.field }
                    routinesViewModel.updateSegmentTargets(queryFields, adjustedSegmentDataToSave)
                } else {
                    adjustedSegmentDataToSave.build()
                }
                selectedStatData.segment = updatedSegment
            }
            // Called on every edit while a selection exists, whether or not the segment was
            // replaced.
            routinesViewModel.updateStatItem(selectedStatData, false)
        }
    }

    /**
     * Update the input filters of a speed stat for speed or pace entry.
     */
    private fun updateSpeedFilters(
        statInput: TextInputEditText,
        isImperialMeasureUnit: Boolean
    ) {
        // Pace entries are limited to 5 characters (mm:ss), or 6 when the entry starts with 0.
        if (isImperialMeasureUnit && selectedStatData?.statData?.isUnitSwitched == true) {
            // Imperial speed mode allows digits and a decimal point, limited through
            // LoadInputFilter.
            statInput.keyListener = DigitsKeyListener.getInstance(false, true)
            statInput.filters = arrayOf<InputFilter>(LoadInputFilter(MAX_LENGTH_REPS, 1))
        } else {
            // Every other case, including metric speed mode, gets only a length limit, and the
            // leading-zero allowance applies only to imperial display.
            val beginsWithZero = isImperialMeasureUnit &&
                statInput.text?.startsWith("0") == true
            val maxLength = if (beginsWithZero) 6 else MAX_LENGTH_SPEED
            statInput.filters = arrayOf<InputFilter>(LengthFilter(maxLength))
        }
    }

    /**
     * Attaches the text watcher and the focus listener to the selected stat input.
     */
    private fun updateTextListeners(statInput: TextInputEditText) {
        // formatTextEntry runs on each change to this input.
        val textWatcher = StatTextWatcher(statInput, ::formatTextEntry)
        statInput.addTextChangedListener(textWatcher)

        // Handle losing focus on the current text field.
        statInput.onFocusChangeListener = OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                // On focus loss, the watcher is removed first so the reset text below is not
                // parsed back into the model.
                val f = v as TextInputEditText
                f.removeTextChangedListener(textWatcher)
                // A pass-through filter replaces the entry limits so the reformatted value is not
                // cut by them.
                f.filters = arrayOf<InputFilter>(InputFilter { source, start, end, dest, dstart, dend -> source })
                f.hint = EMPTY_TEXT
                // The text is rebuilt from the tag's StatData, whose target sanitizeData updated
                // when it is the selected object.
                f.setText(
                    parseUacfTargetValue(
                        f.tag as RoutineDetailsFragmentViewModel.StatData
                    )
                )
            }
        }
    }

    override fun bind(holder: GroupieViewHolder, position: Int) {
        itemView = holder.itemView
        val container = holder.itemView.findViewById<LinearLayout>(R.id.container)

        // Makes the first stat of this bind open the numbered row.
        isFirstRow = true
        // The lists and container are emptied so views from an earlier bind on this holder are
        // neither kept nor matched.
        clearViews()
        container.removeAllViews()

        generateStatContainer(holder)
    }

    override fun getLayout() = R.layout.layout_stat_container

    /**
     * True when the selected stat has another input after it in this row: with three inputs,
     * statPosition 1 gives true and 2 gives false. Returns false when nothing is selected.
     */
    fun hasNextStat(): Boolean {
        return selectedStatData?.let {
            statEditTexts.size > it.statPosition + 1
        } ?: false
    }

    companion object {
        const val TAG = "ActiveStatRowItem"
        const val COMMA_DELIM = ","
        const val EMPTY_TEXT = ""
        const val TIME_DELIM = ":"
        /**
         * Also used as the length argument of LoadInputFilter for distance, load and imperial
         * speed.
         */
        private const val MAX_LENGTH_REPS = 3
        private const val MAX_LENGTH_SPEED = 5
        private const val MAX_LENGTH_DURATION = 8
    }
}
