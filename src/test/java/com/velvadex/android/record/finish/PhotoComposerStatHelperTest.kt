package com.velvadex.android.record.finish

import android.content.Context
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionLayer
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutBuilderImpl
import com.velvadex.android.activity.format.BaseFormat_MembersInjector
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.CaloriesFormat_Factory
import com.velvadex.android.activity.format.DistanceFormat_Factory
import com.velvadex.android.activity.format.DurationFormat_Factory
import com.velvadex.android.activity.format.FormatProviders
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.PaceSpeedFormat_MembersInjector
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.ui.model.LayoutStatType
import com.velvadex.core.coroutines.DispatcherProvider
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The photo composer's stat tiles: a new photo starts with distance, duration and pace, chosen
 * stat names come back as tiles in their order, the tiles become the stored composition, and the
 * composer opens with the composition stored for the workout.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoComposerStatHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val stored = mutableMapOf<String, AttachmentComposition>()

    @Before
    fun setUp() = Locale.setDefault(Locale.US)

    private fun helper(): PhotoComposerStatHelper {
        val p = FormatProviders(MeasurementSystem.METRIC)
        val emitter = RecordEmitter(DispatcherProvider())
        val settings = RecordSettingsStorage(context, emitter)
        val pace = PaceSpeedFormat().also {
            BaseFormat_MembersInjector.injectApplicationContext(it, context)
            BaseFormat_MembersInjector.injectRes(it, context.resources)
            BaseFormat_MembersInjector.injectUserManager(it, p.users.get())
            BaseFormat_MembersInjector.injectUserCreationModelManager(it, p.creation.get())
            PaceSpeedFormat_MembersInjector.injectRecordSettingsStorage(it, settings)
        }
        return PhotoComposerStatHelper().also {
            it.context = context
            it.distanceFormat = DistanceFormat_Factory.create(p.context, p.resources, p.users, p.creation).get()
            it.durationFormat = DurationFormat_Factory.create(p.context, p.resources, p.users, p.creation).get()
            it.caloriesFormat = CaloriesFormat_Factory.create(p.context, p.resources, p.users, p.creation).get()
            it.paceSpeedFormat = pace
            it.cadenceFormat = CadenceFormat()
            it.recordSettingsStorage = settings
            it.attachmentCompositionManager = compositions
            it.dispatcherProvider = object : DispatcherProvider() {
                override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
            }
        }
    }

    /** The compositions kept for workouts, by workout id. */
    private val compositions = object : AttachmentCompositionManager {
        override fun getComposition(context: Context, workout: Workout): AttachmentComposition? = stored[workout.ref?.id.toString()]
        override fun getComposition(context: Context, workoutRef: String, workoutID: String): AttachmentComposition? = stored[workoutID]
        override fun saveComposition(context: Context, workoutRef: String, workoutID: String) = Unit
        override fun storeCompositionInDatabase(context: Context, attachmentComposition: AttachmentComposition, workoutRef: String) {
            stored[workoutRef] = attachmentComposition
        }
    }

    /** A 5 km run in 25 minutes, 500 kcal, without heart rate. */
    private fun run(): Workout = WorkoutBuilderImpl()
        .setStartTime(Date())
        .setTotalDistance(5000.0)
        .setTotalTime(1500.0, 1500.0)
        .setMetabolicEnergyTotal(2_092_000.0)
        .setSpeedAggregates(4.0, 2.0, 5000.0 / 1500.0)
        .build()

    @Test
    fun aNewPhotoStartsWithDistanceDurationAndPace() {
        val stats = helper().getComposerStats(run(), null)

        assertEquals(listOf(LayoutStatType.DISTANCE, LayoutStatType.DURATION, LayoutStatType.AVG_PACE), stats.map { it.type })
        assertEquals("5.00", stats[0].value)
        assertEquals("Distance (km)", stats[0].label)
        assertEquals("25:00", stats[1].value)
    }

    @Test
    fun chosenStatsComeBackInOrderAndBecomeTheComposition() {
        val helper = helper()
        val stats = helper.getStatsFromType(run(), null, arrayListOf("CALORIES", "avg_hr", "NO_SUCH_STAT"))

        // No heart rate and an unknown name both give an empty slot.
        assertEquals(listOf(LayoutStatType.CALORIES, LayoutStatType.EMPTY, LayoutStatType.EMPTY), stats.map { it.type })
        val layer = helper.getAttachmentComposition(stats).layers.single()
        assertEquals(AttachmentCompositionLayer.Type.LAYOUT, layer.type)
        assertEquals(
            listOf(AttachmentCompositionLayer.Value.CALORIES, AttachmentCompositionLayer.Value.EMPTY, AttachmentCompositionLayer.Value.EMPTY),
            layer.values
        )
    }

    @Test
    fun theComposerOpensWithTheStoredCompositionElseTheStartingStats() = runBlocking {
        val helper = helper()
        val workout = run()

        val fresh = helper.buildComposerStatInput(workout, null)
        assertEquals(listOf("DISTANCE", "DURATION", "AVG_PACE"), fresh.selectedTypeNames)
        // Everything the run has data for is offered, each with its value and label.
        assertEquals(listOf("DISTANCE", "DURATION", "CALORIES", "AVG_PACE", "AVG_SPEED"), fresh.availableTypeNames)
        assertEquals(fresh.availableTypeNames.size, fresh.availableValues.size)
        assertEquals(fresh.availableTypeNames.size, fresh.availableLabels.size)

        val chosen = helper.getStatsFromType(workout, null, arrayListOf("AVG_SPEED", "CALORIES"))
        stored[workout.ref?.id.toString()] = helper.getAttachmentComposition(chosen)
        assertEquals(listOf("AVG_SPEED", "CALORIES"), helper.buildComposerStatInput(workout, null).selectedTypeNames)
    }
}
