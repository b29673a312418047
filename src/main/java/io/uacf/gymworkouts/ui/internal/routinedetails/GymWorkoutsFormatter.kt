/*
 * Turns gym routine segment targets and recorded stats into display text, and builds a plain-text
 * workout summary for notes. The instance holds the context, the weight, duration, distance and
 * pace formats, and the display measurement system, which supplies the default imperial choice in
 * getFieldUnitString, getStringValueForType and getValueForUacfStatTarget. Value lookups go
 * through the companion's genericFormat. It decides between blank, placeholder and formatted text,
 * then calls one of three near-identical formatter families for fields, stats and targets. Unit
 * labels come separately from getFieldUnitString. buildWorkoutDescriptionForNotes chains these per
 * segment, and hhmmssFormat rewrites an Editable's digits as a colon-separated duration.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import android.content.Context
import android.text.Editable
import android.util.Log
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.builders.template.UacfTemplateSegmentBuilder
import io.uacf.fitnesssession.sdk.model.activity.UacfField
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.internal.util.Convert
import io.uacf.gymworkouts.ui.internal.util.DistanceFormat
import io.uacf.gymworkouts.ui.internal.util.DurationFormat
import io.uacf.gymworkouts.ui.internal.util.MeasurementSystem
import io.uacf.gymworkouts.ui.internal.util.PaceSpeedFormat
import io.uacf.gymworkouts.ui.internal.util.WeightFormat
import java.text.DecimalFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * All formats are public vars, so they can be replaced after construction; the companion
 * formatters read durationFormat and paceSpeedFormat from the instance passed to them at call
 * time.
 */
class GymWorkoutsFormatter(private var context: Context, var weightFormat: WeightFormat, var durationFormat: DurationFormat, var distanceFormat: DistanceFormat, var paceSpeedFormat: PaceSpeedFormat, var displayMeasurementSystem: MeasurementSystem) {

    // A target counts as set when its value is present; with ignoreZeroValues false a zero value counts as empty.
    fun allStatTargetsAreEmpty(builder: UacfTemplateSegmentBuilder?, ignoreZeroValues: Boolean = true): Boolean {
        // A null builder skips every check and falls through to the final return false, so null is
        // reported as not empty.
        builder?.let {
            // The first set target returns false at once, so the order of checks does not change
            // the result; with the default ignoreZeroValues true, an activeTime of 0f still counts
            // as set and only null targets or null values leave a segment empty.
            if (it.activeTimeStatTarget?.activeTime?.let { it != 0f || ignoreZeroValues } == true) {
                return false
            } else if (it.loadStatTarget?.load?.let { it != 0f || ignoreZeroValues } == true) {
                return false
            } else if (it.repetitionsStatTarget?.repetitions?.let { it != 0 || ignoreZeroValues } == true) {
                return false
            } else if (it.distanceStatTarget?.distance?.let { it != 0f || ignoreZeroValues } == true) {
                return false
            } else if (it.speedStatTarget?.speed?.let { it != 0f || ignoreZeroValues } == true) {
                return false
            }

            return true
        }

        return false
    }

    /**
     * Produces one text block: for each flattened segment that has an activity, a heading line
     * with the activity's first name, then one line of value and unit pairs joined by each field's
     * separator. Segments without an activity add nothing.
     */
    fun buildWorkoutDescriptionForNotes(builder: UacfFitnessSessionTemplateBuilder): String {
        val workoutDescriptionStringBuilder = StringBuilder()
        val headings = mutableSetOf<String>()
        val flattenedSegmentsList = ArrayList<UacfTemplateSegment>()
        // The template is built once per call and its flattened segments are copied into a local
        // list that the loop walks.
        flattenedSegmentsList.addAll(builder.build().segmentTree.flattenedSegments)

        for (segment in flattenedSegmentsList) {
            if (segment.activity != null) {
                val activity = segment.activity
                // The trailing newline is part of the set key used for deduplication below.
                val activityNotificationString = String.format("%s\n", activity?.names?.get(0)?.name)
                // An activity name already used as a heading is not added again.
                // Repeated segments of the same activity therefore share one heading line.
                if (headings.add(activityNotificationString)) {
                    workoutDescriptionStringBuilder.append(activityNotificationString)
                }

                // The template segment is loaded into a segment builder so its targets can be read
                // through the same getters that allStatTargetsAreEmpty and getStringValueForType
                // use.
                val segmentBuilder = UacfTemplateSegmentBuilder().init(segment, true)
                val isAllStatTargetsEmpty = allStatTargetsAreEmpty(segmentBuilder)
                // When no target is set, the activity's default fields are listed and
                // isAllStatTargetsEmpty is also passed as showPlaceholder, so each missing value
                // prints as its zero default (for example reps "0", load "0.0"). Otherwise the
                // ordered fields are used, and zero or missing values are skipped.
                val statFields: List<UacfField>? = if (isAllStatTargetsEmpty) {
                    segment.activity?.defaultStatFields
                } else {
                    segment.activity?.orderedStatFields
                }

                var fieldSeparatorLength = 0
                if (statFields != null) {
                    statFields.forEach { field ->
                        val value = getStringValueForType(field.field, segmentBuilder, isAllStatTargetsEmpty, distanceFormat.useImperialForDistance())
                        // Returning from the lambda only moves to the next field; no unit or
                        // separator is written, so fieldSeparatorLength keeps the value from the
                        // last field that was appended.
                        if (value.isEmpty()) return@forEach
                        workoutDescriptionStringBuilder.append(value)
                        // The unit is fetched in its stored case and then uppercased with the
                        // default locale, so every label here ends up uppercase; active time adds
                        // no unit because showTime is false.
                        workoutDescriptionStringBuilder.append(getFieldUnitString(field.field, false, false, distanceFormat.useImperialForDistance()).toUpperCase(Locale.getDefault()))
                        fieldSeparatorLength = field.fieldSeparator.length.plus(1)
                        workoutDescriptionStringBuilder.append(String.format(" %s ", field.fieldSeparator))
                    }

                    // Cuts the last separator and the space after it off the end. If no field
                    // produced a value, the length is 0, nothing is cut, and the segment
                    // contributes just a newline.
                    workoutDescriptionStringBuilder.setLength(workoutDescriptionStringBuilder.length - fieldSeparatorLength)
                    workoutDescriptionStringBuilder.append("\n")
                }
            }
        }

        return workoutDescriptionStringBuilder.toString()
    }

    /**
     * Any subtype other than the five listed maps to Field.ERROR, for which getFieldUnitString
     * returns an empty string.
     */
    fun getFieldFromStatTarget(statTarget: UacfStatTarget): Field {
        return when {
            statTarget is UacfActiveTimeStatTarget -> Field.ACTIVE_TIME
            statTarget is UacfSpeedStatTarget -> Field.SPEED
            statTarget is UacfDistanceStatTarget -> Field.DISTANCE
            statTarget is UacfLoadStatTarget -> Field.LOAD
            statTarget is UacfRepetitionsStatTarget -> Field.REPETITIONS
            else -> Field.ERROR
        }
    }

    /**
     * Fields outside the five handled ones give an empty string. uppercaseString affects only the
     * repetitions and kilogram labels. The imperial flag picks pounds for load as well as miles
     * and miles per hour.
     */
    fun getFieldUnitString(field: Field, uppercaseString: Boolean = false, showTime: Boolean = false, useImperialForDistance: Boolean = displayMeasurementSystem == MeasurementSystem.IMPERIAL): String {
        return when (field) {
            Field.REPETITIONS -> {
                val repetitionsUnitString = if (uppercaseString) {
                    context.getString(R.string.reps).toUpperCase(Locale.getDefault())
                } else {
                    context.getString(R.string.reps)
                }

                String.format("%s", repetitionsUnitString)
            }
            Field.LOAD -> {
                val loadUnitString = when {
                    // The imperial branch is tested first, so the pounds label is never
                    // uppercased, even when uppercaseString is true.
                    useImperialForDistance -> context.getString(R.string.pounds)
                    uppercaseString -> context.getString(R.string.kilogram).toUpperCase(Locale.getDefault())
                    else -> context.getString(R.string.kilogram)
                }

                String.format("%s", loadUnitString)
            }
            Field.ACTIVE_TIME -> {
                // Active time has no unit of its own; it gets a label only when showTime is true.
                if (showTime) {
                    context.getString(R.string.active_time_label)
                } else {
                    ""
                }
            }
            Field.DISTANCE -> {
                val distanceUnitString = if (useImperialForDistance) {
                    context.getString(R.string.mile)
                } else {
                    context.getString(R.string.km)
                }

                String.format("%s", distanceUnitString)
            }
            Field.SPEED -> {
                val speedUnitString = if (useImperialForDistance) {
                    context.getString(R.string.milePerHour)
                } else {
                    context.getString(R.string.kph)
                }

                // Unlike the other units, the speed label gets a leading slash and is never
                // uppercased.
                String.format("/%s", speedUnitString)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Resolves the field through getFieldFromStatTarget and then uses the same labels and defaults
     * as the Field overload.
     */
    fun getFieldUnitString(statTarget: UacfStatTarget, uppercaseString: Boolean = false, showTime: Boolean = false, useImperialForDistance: Boolean = displayMeasurementSystem == MeasurementSystem.IMPERIAL): String {
        return getFieldUnitString(getFieldFromStatTarget(statTarget), uppercaseString, showTime, useImperialForDistance)
    }

    /**
     * Builds one target per listed field, in statFields order: the first existing target of the
     * matching type, or a new zero-valued one when none exists. Targets whose field is not listed
     * are dropped, other fields add nothing, and a null statTargets list yields only zero targets.
     * Example: fields [LOAD, REPETITIONS] with targets [repetitions 10] give [load 0f, repetitions
     * 10].
     */
    fun getMissingStatTargetsFromFields(statFields: List<UacfField>, statTargets: List<UacfStatTarget>?): List<UacfStatTarget> {
        val mappedStatTargets = ArrayList<UacfStatTarget>()
        statFields.forEach {
            when (it.field) {
                Field.ACTIVE_TIME -> {
                    // Only the first match is taken, so several targets of one type collapse to
                    // one, and a field listed twice adds the same instance twice.
                    val activeTimeStatTarget = statTargets?.firstOrNull {statTarget -> statTarget is UacfActiveTimeStatTarget}
                    if (activeTimeStatTarget != null) {
                        mappedStatTargets.add(activeTimeStatTarget)
                    } else {
                        // getStatTargetFromField returns non-null for all five handled fields, so
                        // a zero target is always added in this branch.
                        getStatTargetFromField(it.field, 0f)?.let { missingStatTarget -> mappedStatTargets.add(missingStatTarget) }
                    }
                }
                Field.DISTANCE -> {
                    val distanceStatTarget = statTargets?.firstOrNull {statTarget -> statTarget is UacfDistanceStatTarget}
                    if (distanceStatTarget != null) {
                        mappedStatTargets.add(distanceStatTarget)
                    } else {
                        getStatTargetFromField(it.field, 0f)?.let { missingStatTarget -> mappedStatTargets.add(missingStatTarget) }
                    }
                }
                Field.LOAD -> {
                    val loadStatTarget = statTargets?.firstOrNull {statTarget -> statTarget is UacfLoadStatTarget}
                    if (loadStatTarget != null) {
                        mappedStatTargets.add(loadStatTarget)
                    } else {
                        getStatTargetFromField(it.field, 0f)?.let { missingStatTarget -> mappedStatTargets.add(missingStatTarget) }
                    }
                }
                Field.SPEED -> {
                    val speedStatTarget = statTargets?.firstOrNull {statTarget -> statTarget is UacfSpeedStatTarget}
                    if (speedStatTarget != null) {
                        mappedStatTargets.add(speedStatTarget)
                    } else {
                        getStatTargetFromField(it.field, 0f)?.let { missingStatTarget -> mappedStatTargets.add(missingStatTarget) }
                    }
                }
                Field.REPETITIONS -> {
                    val repetitionsStatTarget = statTargets?.firstOrNull {statTarget -> statTarget is UacfRepetitionsStatTarget}
                    if (repetitionsStatTarget != null) {
                        mappedStatTargets.add(repetitionsStatTarget)
                    } else {
                        getStatTargetFromField(it.field, 0f)?.let { missingStatTarget -> mappedStatTargets.add(missingStatTarget) }
                    }
                }
            }
        }

        return mappedStatTargets
    }

    /**
     * Any other field gives null. Repetitions are truncated toward zero, so 12.9f becomes 12.
     */
    fun getStatTargetFromField(field: Field, value: Float): UacfStatTarget? {
        return when (field) {
            Field.ACTIVE_TIME -> {
                UacfActiveTimeStatTarget(value)
            }
            Field.LOAD -> {
                UacfLoadStatTarget(value)
            }
            Field.DISTANCE -> {
                UacfDistanceStatTarget(value)
            }
            Field.SPEED -> {
                UacfSpeedStatTarget(value)
            }
            Field.REPETITIONS -> {
                UacfRepetitionsStatTarget(value.toInt())
            }
            else -> {
                null
            }
        }
    }

    /**
     * Reads the matching target value from the segment builder and formats it through
     * genericFormat with a zero default. Example: a null load with showPlaceholder true gives
     * formatLoadForField of 0f, "0.0" in metric; with showPlaceholder false, a null or 0f load
     * gives "". Unexpected fields are logged and give "".
     */
    fun getStringValueForType(field: Field, builder: UacfTemplateSegmentBuilder, showPlaceholder: Boolean = false, useImperialForDistance: Boolean = displayMeasurementSystem == MeasurementSystem.IMPERIAL): String {
        return when (field) {
            Field.ACTIVE_TIME -> {
                // The lambda reaches the instance's current durationFormat through this.
                genericFormat(builder.activeTimeStatTarget?.activeTime, 0f, showPlaceholder) { activeTime -> formatActiveTimeForField(this, activeTime) }
            }
            Field.LOAD -> {
                genericFormat(builder.loadStatTarget?.load, 0f, showPlaceholder) { load -> formatLoadForField(useImperialForDistance, load) }
            }
            Field.REPETITIONS -> {
                genericFormat(builder.repetitionsStatTarget?.repetitions, 0, showPlaceholder) { repetitions -> formatRepetitionsForField(repetitions) }
            }
            Field.DISTANCE -> {
                genericFormat(builder.distanceStatTarget?.distance, 0f, showPlaceholder) { distance -> formatDistanceForField(useImperialForDistance, distance) }
            }
            Field.SPEED -> {
                genericFormat(builder.speedStatTarget?.speed, 0f, showPlaceholder) { speed -> formatSpeedForField(this, useImperialForDistance, speed) }
            }
            else -> {
                Log.e(TAG, "getStringValueForType() Trying to parse a field we don't expect: ${field.type.name}")
                ""
            }
        }
    }

    /**
     * Unlike the target variant, this has no default arguments and returns null rather than "" for
     * a stat subtype it does not handle.
     */
    fun getValueForUacfStat(stat: UacfStat, showPlaceholder: Boolean, useImperialForDistance: Boolean): String? {
        when (stat) {
            is UacfActiveTimeStat -> {
                // Stat and target active times pass true as formatShortCapped's third argument,
                // while getStringValueForType's field values pass false.
                return genericFormat(stat.activeTime, 0f, showPlaceholder) { activeTime -> formatActiveTimeStat(this, activeTime) }
            }
            is UacfLoadStat -> {
                return genericFormat(stat.load, 0f, showPlaceholder) { load -> formatLoadStat(useImperialForDistance, load) }
            }
            is UacfRepetitionStat -> {
                return genericFormat(stat.repetitions, 0, showPlaceholder) { repetitions -> formatRepetitionStat(repetitions) }
            }
            is UacfDistanceStat -> {
                return genericFormat(stat.distance, 0f, showPlaceholder) { distance -> formatDistanceStat(useImperialForDistance, distance) }
            }
            is UacfSpeedStat -> {
                return genericFormat(stat.speed, 0f, showPlaceholder) { speed -> formatSpeedStat(this, useImperialForDistance, speed) }
            }
        }

        return null
    }

    /**
     * Follows the same zero-default rules as getStringValueForType, keyed by the target's subtype
     * instead of a Field; unhandled subtypes give "".
     */
    fun getValueForUacfStatTarget(statTarget: UacfStatTarget, showPlaceholder: Boolean = false, useImperialForDistance: Boolean = displayMeasurementSystem == MeasurementSystem.IMPERIAL): String {
        when (statTarget) {
            is UacfActiveTimeStatTarget -> {
                return genericFormat(statTarget.activeTime, 0f, showPlaceholder) { activeTime -> formatActiveTimeTarget(this, activeTime) }
            }
            is UacfLoadStatTarget -> {
                return genericFormat(statTarget.load, 0f, showPlaceholder) { load -> formatLoadTarget(useImperialForDistance, load) }
            }
            is UacfRepetitionsStatTarget -> {
                return genericFormat(statTarget.repetitions, 0, showPlaceholder) { repetitions -> formatRepetitionTarget(repetitions) }
            }
            is UacfDistanceStatTarget -> {
                return genericFormat(statTarget.distance, 0f, showPlaceholder) { distance -> formatDistanceTarget(useImperialForDistance, distance) }
            }
            is UacfSpeedStatTarget -> {
                return genericFormat(statTarget.speed, 0f, showPlaceholder) { speed -> formatSpeedTarget(this, useImperialForDistance, speed) }
            }
        }

        return ""
    }

    /**
     * Rewrites the Editable in place. Colons are stripped, surrounding whitespace trimmed, and
     * leading zeros dropped. Then 1 to 6 digits are laid out as 0:0s, 0:ss, m:ss, mm:ss, h:mm:ss
     * or hh:mm:ss. Example: "1:234" becomes "1234" and then "12:34", and "0059" becomes "0:59".
     */
    @Throws(NumberFormatException::class)
    fun hhmmssFormat(editText: Editable) {
        var pos = 0
        val str = editText.toString().replace(":", "")
        var stop = str.length - 1

        // Trim leading and trailing white space, if any.
        var done = false
        while (pos <= stop) {
            // Checks the front until the first non-whitespace character, then switches to the
            // back; any character at or below a space counts as whitespace.
            val checkCharacter = if (!done) pos else stop
            val whiteSpace = str[checkCharacter] <= ' '
            if (!done) {
                if (!whiteSpace) {
                    done = true
                } else {
                    pos += 1
                }
            } else if (!whiteSpace) {
                break
            } else {
                stop -= 1
            }
        }
        // If the text was empty or all whitespace, pos ends one past stop and this yields "",
        // which toInt rejects with NumberFormatException.
        val subtractedString = str.subSequence(pos, stop + 1).toString()
        // The Int round trip drops leading zeros, so "0130" becomes "130" and is laid out as
        // "1:30". Non-digit text, or a value beyond Int range, throws NumberFormatException.
        val formattedString = subtractedString.toInt().toString()
        var futureStr: String

        // Seven or more digits reach the else branch and return without touching the Editable.
        when {
            // A single digit is treated as seconds, so "5" becomes "0:05".
            formattedString.length == 1 -> futureStr = "0:0" + formattedString
            formattedString.length == 2 -> futureStr = "0:" + formattedString
            formattedString.length == 3 -> {
                futureStr = formattedString.substring(0, 1)
                futureStr += ":"
                futureStr += formattedString.substring(1, 3)
            }
            formattedString.length == 4 -> {
                futureStr = formattedString.substring(0, 2)
                futureStr += ":"
                futureStr += formattedString.substring(2, 4)
            }
            formattedString.length == 5 -> {
                futureStr = formattedString.substring(0, 1)
                futureStr += ":"
                futureStr += formattedString.substring(1, 3)
                futureStr += ":"
                futureStr += formattedString.substring(3, 5)
            }
            formattedString.length == 6 -> {
                futureStr = formattedString.substring(0, 2)
                futureStr += ":"
                futureStr += formattedString.substring(2, 4)
                futureStr += ":"
                futureStr += formattedString.substring(4, 6)
            }
            else -> return
        }

        // The whole current content is replaced, whatever its length, by the new layout.
        val futureStringLength = editText.length
        editText.replace(0, futureStringLength, futureStr, 0, futureStr.length)
    }

    companion object {
        /**
         * Log tag used by getStringValueForType when it meets an unexpected field.
         */
        const val TAG = "GymWorkoutsFormatter"

        /**
         * Shared by all instances; always shows one decimal and groups thousands with the default
         * locale's symbols, so 1234.56 gives "1,234.6" and 20 gives "20.0".
         */
        @JvmStatic
        val loadDecimalFormat = DecimalFormat("#,##0.0")
        /**
         * Shows one or two decimals after conversion, so 5 gives "5.0" and 1.234 gives "1.23".
         */
        @JvmStatic
        val distanceDecimalFormat = DecimalFormat("#,##0.0#")

        // With a placeholder requested, a missing value is shown as the default; otherwise missing or default values give "".
        fun <T> genericFormat(value: T?, defaultValue: T, showPlaceholder: Boolean, formatMeasurement: (T) -> String): String {
            // Example: value 0f with showPlaceholder true is still formatted as zero, while the
            // same 0f with showPlaceholder false gives "". Equality with the default uses equals,
            // so an Int 0 matches the Int default.
            return if (showPlaceholder) {
                if (value == null) {
                    formatMeasurement(defaultValue)
                } else {
                    formatMeasurement(value)
                }
            } else if (value == null || value == defaultValue) {
                ""
            } else {
                formatMeasurement(value)
            }
        }

        /**
         * Field, stat and target formatters share this shape; only the active-time ones differ, by
         * formatShortCapped's third argument.
         */
        @JvmStatic
        fun formatRepetitionsForField(value: Int): String {
            return String.format("%d", value)
        }

        @JvmStatic
        fun formatLoadForField(useImperialForDistance: Boolean, value: Float): String {
            // The value is treated as kilograms and converted to pounds only for the imperial
            // flag, before loadDecimalFormat is applied.
            return loadDecimalFormat.format(if (useImperialForDistance) Convert.kgToLbs(value.toDouble()) else value.toDouble())
        }

        @JvmStatic
        fun formatActiveTimeForField(formatter: GymWorkoutsFormatter, value: Float): String {
            // value.toInt() truncates, so 90.7f is passed as 90.
            return String.format("%s", formatter.durationFormat.formatShortCapped(value.toInt(), 0, false, false))
        }

        @JvmStatic
        fun formatDistanceForField(useImperialForDistance: Boolean, value: Float): String {
            // The value is treated as meters and converted to miles or kilometers before
            // distanceDecimalFormat is applied.
            val distanceString = if (useImperialForDistance) {
                distanceDecimalFormat.format(Convert.meterToMile(value.toDouble()))
            } else {
                distanceDecimalFormat.format(Convert.meterToKM(value.toDouble()))
            }

            return String.format("%s", distanceString)
        }

        @JvmStatic
        fun formatSpeedForField(formatter: GymWorkoutsFormatter, useImperialForDistance: Boolean, value: Float): String {
            // Speed is converted with Convert.meterPerSecToSecPerMeter, and the result is handed
            // to the instance's paceSpeedFormat.getPace.
            val speedPace = Convert.meterPerSecToSecPerMeter(value.toDouble())
            // The conversion result is nullable; getPace is called only when it is non-null.
            val paceString = speedPace?.let { formatter.paceSpeedFormat.getPace(it, useImperialForDistance) }

            return String.format("%s", paceString)
        }

        @JvmStatic
        fun formatRepetitionStat(value: Int): String {
            return String.format("%d", value)
        }

        @JvmStatic
        fun formatLoadStat(useImperialForDistance: Boolean, value: Float): String {
            return loadDecimalFormat.format(if (useImperialForDistance) Convert.kgToLbs(value.toDouble()) else value.toDouble())
        }

        @JvmStatic
        fun formatActiveTimeStat(formatter: GymWorkoutsFormatter, value: Float): String {
            // Same call as formatActiveTimeForField except that the third formatShortCapped
            // argument is true.
            return String.format("%s", formatter.durationFormat.formatShortCapped(value.toInt(), 0, true, false))
        }

        @JvmStatic
        fun formatDistanceStat(useImperialForDistance: Boolean, value: Float): String {
            val distanceString = if (useImperialForDistance) {
                distanceDecimalFormat.format(Convert.meterToMile(value.toDouble()))
            } else {
                distanceDecimalFormat.format(Convert.meterToKM(value.toDouble()))
            }

            return String.format("%s", distanceString)
        }

        @JvmStatic
        fun formatSpeedStat(formatter: GymWorkoutsFormatter, useImperialForDistance: Boolean, value: Float): String {
            // Same pace conversion as formatSpeedForField, using the passed formatter's
            // paceSpeedFormat.
            val speedPace = Convert.meterPerSecToSecPerMeter(value.toDouble())
            val paceString = speedPace?.let { formatter.paceSpeedFormat.getPace(it, useImperialForDistance) }

            return String.format("%s", paceString)
        }

        @JvmStatic
        fun formatRepetitionTarget(value: Int): String {
            return String.format("%d", value)
        }

        @JvmStatic
        fun formatLoadTarget(useImperialForDistance: Boolean, value: Float): String {
            return loadDecimalFormat.format(if (useImperialForDistance) Convert.kgToLbs(value.toDouble()) else value.toDouble())
        }

        @JvmStatic
        fun formatActiveTimeTarget(formatter: GymWorkoutsFormatter, value: Float): String {
            // Matches formatActiveTimeStat exactly, including true as the third formatShortCapped
            // argument.
            return String.format("%s", formatter.durationFormat.formatShortCapped(value.toInt(), 0, true, false))
        }

        @JvmStatic
        fun formatDistanceTarget(useImperialForDistance: Boolean, value: Float): String {
            val distanceString = if (useImperialForDistance) {
                distanceDecimalFormat.format(Convert.meterToMile(value.toDouble()))
            } else {
                distanceDecimalFormat.format(Convert.meterToKM(value.toDouble()))
            }

            return String.format("%s", distanceString)
        }

        @JvmStatic
        fun formatSpeedTarget(formatter: GymWorkoutsFormatter, useImperialForDistance: Boolean, value: Float): String {
            // Same pace conversion as the field and stat speed formatters, so all three give
            // identical text for the same value.
            val speedPace = Convert.meterPerSecToSecPerMeter(value.toDouble())
            val paceString = speedPace?.let { formatter.paceSpeedFormat.getPace(it, useImperialForDistance) }

            return String.format("%s", paceString)
        }
    }
}
