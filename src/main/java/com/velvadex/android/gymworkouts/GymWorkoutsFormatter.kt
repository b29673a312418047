package com.velvadex.android.gymworkouts

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import com.ua.zenvenix.util.Convert
import com.velvadex.android.R
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.WeightFormat

import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.builders.UacfTemplateSegmentBuilder
import io.uacf.fitnesssession.sdk.model.activity.UacfField
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStat

import java.text.DecimalFormat
import java.util.Locale

import javax.inject.Inject

/**
 * The app's text for a gym routine's sets: each set's stat targets (repetitions, load, active
 * time, distance, speed) as values with their units, laid out into a set's row, and a routine's
 * whole description as notes text. Loads are stored in kilograms, distances in meters and speeds
 * in meters per second; imperial shows pounds, miles and miles per hour.
 */
class GymWorkoutsFormatter @Inject constructor() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var weightFormat: WeightFormat

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var paceSpeedFormat: PaceSpeedFormat

    /**
     * Fills segmentsLayout with one text per stat field of the set, in the activity's field
     * order, joined by the fields' separators. A set with no target set shows its activity's
     * default fields; an editable set shows zeros where a value is missing, a read-only one leaves
     * them out.
     */
    fun layout(editable: Boolean, segmentsLayout: LinearLayout, templateSegmentBuilder: UacfTemplateSegmentBuilder, useImperialForDistance: Boolean) {
        val fields = statFieldsFor(templateSegmentBuilder)
        val showPlaceholder = editable || allStatTargetsAreEmpty(templateSegmentBuilder)
        var first = true
        for (field in fields) {
            val value = getValueForType(field.field, templateSegmentBuilder, showPlaceholder, useImperialForDistance)
            if (value.isEmpty()) {
                continue
            }
            val text = TextView(segmentsLayout.context)
            val separator = if (first) "" else field.fieldSeparator
            text.text = String.format("%s%s %s", separator, value, getFieldUnitString(field.field, useImperialForDistance, false)).trimEnd()
            segmentsLayout.addView(text)
            first = false
        }
    }

    /** True when none of the set's five targets holds a value other than zero. */
    fun allStatTargetsAreEmpty(builder: UacfTemplateSegmentBuilder): Boolean =
            (builder.activeTimeTarget ?: 0f) == 0f &&
                    (builder.loadTarget ?: 0f) == 0f &&
                    (builder.repetitionsTarget ?: 0) == 0 &&
                    (builder.distanceTarget ?: 0f) == 0f &&
                    (builder.speedTarget ?: 0f) == 0f

    /**
     * The routine as text: each exercise's name once, then a line per set with its values and
     * units, for example "Bench Press\n10 REPS x 60.0 KG\n".
     */
    fun buildWorkoutDescriptionForNotes(builder: UacfFitnessSessionTemplateBuilder): String {
        val description = StringBuilder()
        val headings = mutableSetOf<String>()
        for (segment in builder.build().segmentTree.flattenedSegments) {
            val activity = segment.activity ?: continue
            val heading = String.format("%s\n", activity.primaryName)
            if (headings.add(heading)) {
                description.append(heading)
            }
            val segmentBuilder = UacfTemplateSegmentBuilder().init(segment, true)
            val placeholder = allStatTargetsAreEmpty(segmentBuilder)
            val parts = statFieldsFor(segmentBuilder).mapNotNull { field ->
                val value = getValueForType(field.field, segmentBuilder, placeholder, distanceFormat.useImperialForDistance())
                if (value.isEmpty()) null else field to (value +
                        getFieldUnitString(field.field, distanceFormat.useImperialForDistance(), true).let { if (it.isEmpty()) it else " $it" })
            }
            if (parts.isNotEmpty()) {
                for (index in parts.indices) {
                    if (index > 0) {
                        description.append(parts[index].first.fieldSeparator)
                    }
                    description.append(parts[index].second)
                }
                description.append("\n")
            }
        }
        return description.toString()
    }

    /**
     * A target's value as text, without its unit; with showPlaceholder a missing value shows as
     * zero, without it a missing or zero value gives "".
     */
    fun getValueForType(field: Field, builder: UacfTemplateSegmentBuilder, showPlaceholder: Boolean, useImperialForDistance: Boolean): String =
            when (field) {
                Field.REPETITIONS -> format(builder.repetitionsTarget, 0, showPlaceholder) { String.format(Locale.getDefault(), "%d", it) }
                Field.LOAD -> format(builder.loadTarget, 0f, showPlaceholder) { formatLoad(it, useImperialForDistance) }
                Field.ACTIVE_TIME -> format(builder.activeTimeTarget, 0f, showPlaceholder) { durationFormat.formatShortCapped(it.toInt(), 0, false, false) }
                Field.DISTANCE -> format(builder.distanceTarget, 0f, showPlaceholder) { formatDistance(it, useImperialForDistance) }
                Field.SPEED -> format(builder.speedTarget, 0f, showPlaceholder) { formatSpeed(it, useImperialForDistance) }
                else -> ""
            }

    /** A recorded stat's value as text, without its unit; null for a stat of another kind. */
    fun getValueForUacfStat(stat: UacfStat, showPlaceholder: Boolean, useImperialForDistance: Boolean): String? =
            when (stat) {
                is UacfRepetitionStat -> format(stat.repetitions, 0, showPlaceholder) { String.format(Locale.getDefault(), "%d", it) }
                is UacfLoadStat -> format(stat.load, 0f, showPlaceholder) { formatLoad(it, useImperialForDistance) }
                is UacfActiveTimeStat -> format(stat.activeTime, 0f, showPlaceholder) { durationFormat.formatShortCapped(it.toInt(), 0, true, false) }
                is UacfDistanceStat -> format(stat.distance, 0f, showPlaceholder) { formatDistance(it, useImperialForDistance) }
                is UacfSpeedStat -> format(stat.speed, 0f, showPlaceholder) { formatSpeed(it, useImperialForDistance) }
                else -> null
            }

    /** The unit a field's value is shown in; active time and unknown fields have none. */
    fun getFieldUnitString(field: Field, useImperialForDistance: Boolean, uppercaseString: Boolean): String {
        val unit = when (field) {
            Field.REPETITIONS -> context.getString(R.string.reps)
            Field.LOAD -> context.getString(if (useImperialForDistance) R.string.pounds else R.string.kilogram)
            Field.DISTANCE -> context.getString(if (useImperialForDistance) R.string.mile else R.string.km)
            Field.SPEED -> context.getString(if (useImperialForDistance) R.string.milePerHour else R.string.kph)
            else -> ""
        }
        return if (uppercaseString) unit.uppercase(Locale.getDefault()) else unit
    }

    private fun statFieldsFor(builder: UacfTemplateSegmentBuilder): List<UacfField> {
        val fields = builder.activity?.orderedStatFields.orEmpty()
        if (allStatTargetsAreEmpty(builder)) {
            val defaults = fields.filter { it.default == true }
            if (defaults.isNotEmpty()) {
                return defaults
            }
        }
        return fields
    }

    private fun formatLoad(kilograms: Float, imperial: Boolean): String =
            loadDecimalFormat.format(if (imperial) Convert.kgToLbs(kilograms.toDouble()) else kilograms.toDouble())

    private fun formatDistance(meters: Float, imperial: Boolean): String =
            distanceDecimalFormat.format(if (imperial) Convert.meterToMile(meters.toDouble()) else Convert.meterToKM(meters.toDouble()))

    private fun formatSpeed(metersPerSecond: Float, imperial: Boolean): String =
            distanceDecimalFormat.format(if (imperial) Convert.meterToMile(metersPerSecond * 3600.0) else Convert.meterToKM(metersPerSecond * 3600.0))

    private fun <T> format(value: T?, defaultValue: T, showPlaceholder: Boolean, formatValue: (T) -> String): String =
            when {
                showPlaceholder -> formatValue(value ?: defaultValue)
                value == null || value == defaultValue -> ""
                else -> formatValue(value)
            }

    companion object {
        private val loadDecimalFormat = DecimalFormat("#,##0.0")

        /** One decimal always, a second when there is one, with grouping: 1234.56 gives "1,234.56". */
        @JvmStatic
        val distanceDecimalFormat = DecimalFormat("#,##0.0#")
    }
}
