package com.velvadex.android.social

import com.google.gson.Gson
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObjectImpl
import com.ua.zenvenix.activitytype.ActivityTypeImpl
import com.ua.zenvenix.workout.WorkoutBuilderImpl
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.CadenceFormat_MembersInjector
import com.velvadex.android.activity.format.DistanceFormat_Factory
import com.velvadex.android.activity.format.FormatProviders
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.ui.model.LayoutStatType
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stat tiles a workout story's highlights give in the story composer. */
@RunWith(RobolectricTestRunner::class)
class StoryComposerHelperTest {

    @Before
    fun setUp() = Locale.setDefault(Locale.US)

    private fun helper(): StoryComposerHelper {
        val p = FormatProviders(MeasurementSystem.METRIC)
        return StoryComposerHelper().also {
            it.context = RuntimeEnvironment.getApplication()
            it.distanceFormat = DistanceFormat_Factory.create(p.context, p.resources, p.users, p.creation).get()
            it.cadenceFormat = CadenceFormat().also { f ->
                val app = RuntimeEnvironment.getApplication() as BaseApplication
                CadenceFormat_MembersInjector.injectActivityTypeManagerHelper(f, ActivityTypeManagerHelper(app, null, null))
            }
        }
    }

    private fun story(json: String) = Gson().fromJson(json, ActivityStoryWorkoutObjectImpl::class.java)

    @Test
    fun aCadenceHighlightShowsTheWorkoutsCadence() {
        val stats = helper().convertHighlightsForStoryComposer(story("""{"avg_cadence":85.0,"highlights":[{"key":"cadence"}]}"""))

        assertEquals(LayoutStatType.AVG_CADENCE, stats[0].type)
        assertEquals("170", stats[0].value)
        assertEquals("Cadence", stats[0].label)
    }

    @Test
    fun aStepsHighlightLeavesRoomForTheWorkoutsDistance() {
        val run = WorkoutBuilderImpl().setStartTime(Date()).setTotalDistance(5000.0).build()
        val stats = helper().convertHighlightsForStoryComposer(
            story("""{"steps":6000,"highlights":[{"key":"steps"}]}"""), true, run, ActivityTypeImpl())

        assertEquals("6000", stats.single { it.label == "Steps" }.value)
        assertEquals("5.00", stats.single { it.type == LayoutStatType.DISTANCE }.value)
    }
}
