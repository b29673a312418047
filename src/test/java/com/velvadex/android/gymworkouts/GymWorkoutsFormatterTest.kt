package com.velvadex.android.gymworkouts

import com.ua.zenvenix.MeasurementSystem
import com.velvadex.android.activity.format.BaseFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.FormatProviders
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.WeightFormat
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.builders.UacfTemplateSegmentBuilder
import io.uacf.fitnesssession.sdk.model.activity.UacfActivityName
import io.uacf.fitnesssession.sdk.model.activity.UacfField
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/**
 * The gym screens' text for a set: loads are kept in kilograms and shown in pounds for imperial,
 * distances kept in meters and shown in kilometers or miles, a missing value shows as zero only
 * where a placeholder is asked for, and a routine's notes list each exercise once with its sets.
 */
@RunWith(RobolectricTestRunner::class)
class GymWorkoutsFormatterTest {

    /** The app's formats, for a signed-in user who sees metric units. */
    private val users = FormatProviders(MeasurementSystem.METRIC)

    private fun <T : BaseFormat> T.forUser(): T = apply {
        for ((field, value) in listOf("applicationContext" to users.context.get(), "res" to users.resources.get(),
            "userManager" to users.users.get(), "userCreationModelManager" to users.creation.get())) {
            BaseFormat::class.java.getDeclaredField(field).apply { isAccessible = true }.set(this, value)
        }
    }

    private val formatter = GymWorkoutsFormatter().apply {
        context = RuntimeEnvironment.getApplication()
        weightFormat = WeightFormat().forUser()
        distanceFormat = DistanceFormat().forUser()
        durationFormat = DurationFormat().forUser()
        paceSpeedFormat = PaceSpeedFormat().forUser()
    }

    private val benchPress = UacfFitnessSessionActivity(
        "bench-press", "1", listOf(UacfActivityName("Bench Press", true), UacfActivityName("Chest press", false)), null,
        listOf(UacfField(Field.REPETITIONS, "1", true), UacfField(Field.LOAD, "2", true)), null,
    )

    private fun set(reps: Int?, kilograms: Float?) = UacfTemplateSegment(
        PURIBuilder.buildId(UacfTemplateSegment), "Bench Press", null, null, benchPress.id, benchPress,
        listOfNotNull(reps?.let { UacfRepetitionsStatTarget(it) }, kilograms?.let { UacfLoadStatTarget(it) }),
    )

    @Test
    fun loadsAndDistancesAreShownInTheUnitsAskedFor() {
        Locale.setDefault(Locale.US)
        val builder = UacfTemplateSegmentBuilder().init(set(10, 60f), true)

        assertEquals("60.0", formatter.getValueForType(Field.LOAD, builder, false, false))
        assertEquals("132.3", formatter.getValueForType(Field.LOAD, builder, false, true))
        assertEquals("10", formatter.getValueForType(Field.REPETITIONS, builder, false, true))
        assertEquals("kg", formatter.getFieldUnitString(Field.LOAD, false, false))
        assertEquals("LBS", formatter.getFieldUnitString(Field.LOAD, true, true))
        assertEquals("", formatter.getFieldUnitString(Field.ACTIVE_TIME, true, false))

        val run = UacfTemplateSegmentBuilder().init(set(null, null), true).apply { distanceTarget = 1500f }
        assertEquals("1.5", formatter.getValueForType(Field.DISTANCE, run, false, false))
        assertEquals("0.93", formatter.getValueForType(Field.DISTANCE, run, false, true))
        assertEquals("1,234.5", GymWorkoutsFormatter.distanceDecimalFormat.format(1234.5))
    }

    @Test
    fun aMissingValueShowsAsZeroOnlyWithAPlaceholder() {
        val builder = UacfTemplateSegmentBuilder().init(set(null, 0f), true)

        assertEquals("", formatter.getValueForType(Field.REPETITIONS, builder, false, false))
        assertEquals("0", formatter.getValueForType(Field.REPETITIONS, builder, true, false))
        assertEquals("", formatter.getValueForType(Field.LOAD, builder, false, false))
        assertEquals("12", formatter.getValueForUacfStat(UacfRepetitionStat(12), false, false))
        assertEquals("0", formatter.getValueForUacfStat(UacfRepetitionStat(null as Int?), true, false))
        assertEquals("", formatter.getValueForUacfStat(UacfLoadStat(0f), false, false))
    }

    @Test
    fun aRoutinesNotesListEachExerciseOnceWithItsSets() {
        Locale.setDefault(Locale.US)
        val group = UacfTemplateSegmentGroup(PURIBuilder.buildId(UacfTemplateSegmentGroup), "Bench Press", null, null,
            listOf(set(10, 60f), set(8, 70f), set(null, null)))
        val routine = UacfFitnessSessionTemplateBuilder().apply {
            ownerId = "7"
            name = "Push day"
        }.addChildSegmentGroup(group)

        assertEquals(
            "Bench Press\n10 REPS x 60.0 KG\n8 REPS x 70.0 KG\n0 REPS x 0.0 KG\n",
            formatter.buildWorkoutDescriptionForNotes(routine),
        )
    }

    @Test
    fun anExerciseWhoseNameIsInAnEarlierOneGetsItsOwnHeadingAndNoBareUnit() {
        Locale.setDefault(Locale.US)
        val press = benchPress.copy(id = "press", names = listOf(UacfActivityName("Press", true)))
        val pressSet = UacfTemplateSegment(PURIBuilder.buildId(UacfTemplateSegment), "Press", null, null, press.id, press,
            listOf(UacfRepetitionsStatTarget(10)))
        val group = UacfTemplateSegmentGroup(PURIBuilder.buildId(UacfTemplateSegmentGroup), "Push", null, null,
            listOf(set(8, 70f), pressSet))
        val routine = UacfFitnessSessionTemplateBuilder().apply {
            ownerId = "7"
            name = "Push day"
        }.addChildSegmentGroup(group)

        assertEquals("Bench Press\n8 REPS x 70.0 KG\nPress\n10 REPS\n", formatter.buildWorkoutDescriptionForNotes(routine))
    }
}
