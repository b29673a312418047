package com.velvadex.android.record.finish

import android.content.Context
import com.velvadex.android.R
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.ui.model.ComposerStatModel
import com.velvadex.android.ui.model.LayoutStatType
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionLayer
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.heartrate.HeartRateZonesManager
import com.ua.zenvenix.workout.Workout
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Builds the stat tiles of a workout photo (the save screen's photo composer, the edit photo
 * screen and the workout photos composer) from the workout's aggregates, and turns a chosen set of
 * tiles into the attachment composition stored with the photo.
 */
class PhotoComposerStatHelper @Inject constructor() {

    @Inject lateinit var context: Context
    @Inject lateinit var distanceFormat: DistanceFormat
    @Inject lateinit var durationFormat: DurationFormat
    @Inject lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper
    @Inject lateinit var paceSpeedFormat: PaceSpeedFormat
    @Inject lateinit var heartRateZonesManager: HeartRateZonesManager
    @Inject lateinit var caloriesFormat: CaloriesFormat
    @Inject lateinit var recordSettingsStorage: RecordSettingsStorage
    @Inject lateinit var cadenceFormat: CadenceFormat
    @Inject lateinit var attachmentCompositionManager: AttachmentCompositionManager
    @Inject lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Every stat the workout has data for, in LayoutStatType order. EMPTY and MAP are never
     * offered: a map tile needs the route image of a posted story.
     */
    fun getAvailableStats(workout: Workout?, activityType: ActivityType?): List<ComposerStatModel> {
        if (workout?.aggregates == null) {
            return emptyList()
        }
        return LayoutStatType.values()
            .filter { it != LayoutStatType.EMPTY && it != LayoutStatType.MAP }
            .map { buildStat(it, workout, activityType) }
            .filter { it.type != LayoutStatType.EMPTY }
    }

    /**
     * The tiles a new photo starts with: distance, duration and pace (or speed, for a bike or when
     * the user prefers speed), any of them the workout lacks replaced by the next available stat,
     * padded with EMPTY tiles to [STAT_COUNT].
     */
    fun getComposerStats(workout: Workout?, activityType: ActivityType?): List<ComposerStatModel> {
        val available = getAvailableStats(workout, activityType)
        val preferred = listOf(
            LayoutStatType.DISTANCE,
            LayoutStatType.DURATION,
            if (usesSpeed(activityType)) LayoutStatType.AVG_SPEED else LayoutStatType.AVG_PACE
        )
        val stats = preferred.mapNotNull { type -> available.firstOrNull { it.type == type } }
            .toMutableList()
        available.filter { it !in stats }.forEach { if (stats.size < STAT_COUNT) stats.add(it) }
        while (stats.size < STAT_COUNT) {
            stats.add(emptyStat())
        }
        return stats
    }

    /**
     * One tile for each stat type name (a LayoutStatType name, in any case), in the given order. An
     * unknown name, or a stat the workout has no data for, gives an EMPTY tile.
     */
    fun getStatsFromType(
        workout: Workout?,
        activityType: ActivityType?,
        statTypeNames: ArrayList<String>
    ): List<ComposerStatModel> {
        return statTypeNames.map { name ->
            val type = parseType(name)
            if (type == null || workout?.aggregates == null) emptyStat() else buildStat(type, workout, activityType)
        }
    }

    /**
     * The composition stored with a photo: one layout layer with a value for each tile, in tile
     * order, EMPTY tiles included so the slots keep their places.
     */
    fun getAttachmentComposition(stats: List<ComposerStatModel>): AttachmentComposition {
        val composition = AttachmentComposition()
        val layer = AttachmentCompositionLayer()
        layer.type = AttachmentCompositionLayer.Type.LAYOUT
        layer.key = AttachmentCompositionLayer.Key.STATS_3_SOUTH_LOGO_NORTHEAST
        layer.values = ArrayList(stats.map { toCompositionValue(it.type) })
        composition.layers.add(layer)
        return composition
    }

    /**
     * What the workout photos composer is opened with: the available stats (names, values and
     * labels side by side) and the names of the stats already chosen, which are those of the
     * composition stored for the workout, or else the starting tiles.
     */
    suspend fun buildComposerStatInput(workout: Workout?, activityType: ActivityType?): ComposerStatInput =
        withContext(dispatcherProvider.io()) {
            val available = getAvailableStats(workout, activityType)
            val stored = workout?.let { storedStatTypes(it) }
            val selected = stored?.takeIf { it.isNotEmpty() }
                ?: getComposerStats(workout, activityType).map { it.type }
            ComposerStatInput(
                availableTypeNames = available.map { it.type.name },
                availableValues = available.map { it.value.orEmpty() },
                availableLabels = available.map { it.label.orEmpty() },
                selectedTypeNames = selected.filter { it != LayoutStatType.EMPTY }.map { it.name }
            )
        }

    private fun storedStatTypes(workout: Workout): List<LayoutStatType>? {
        val composition = runCatching { attachmentCompositionManager.getComposition(context, workout) }
            .onFailure { MmfLogger.warn(PhotoComposerStatHelper::class.java, "no stored composition: ${it.message}") }
            .getOrNull() ?: return null
        val layout = composition.layers?.lastOrNull { it.type == AttachmentCompositionLayer.Type.LAYOUT }
            ?: return null
        return layout.values.orEmpty().map { fromCompositionValue(it) }
    }

    private fun usesSpeed(activityType: ActivityType?): Boolean =
        if (activityType != null) activityTypeManagerHelper.shouldUseSpeed(activityType)
        else recordSettingsStorage.isSpeedOverride

    private fun parseType(name: String): LayoutStatType? =
        runCatching { LayoutStatType.valueOf(name.uppercase(Locale.US)) }.getOrNull()

    private fun emptyStat() = ComposerStatModel(
        LayoutStatType.EMPTY,
        0.0.toString(),
        context.getString(LayoutStatType.EMPTY.displayString)
    )

    /**
     * The tile of one stat from the workout's aggregates, or an EMPTY tile when the aggregate is
     * missing or not positive.
     */
    private fun buildStat(type: LayoutStatType, workout: Workout, activityType: ActivityType?): ComposerStatModel {
        val aggregates = workout.aggregates ?: return emptyStat()
        val speedAvg = aggregates.speedAvg
        return when (type) {
            LayoutStatType.DISTANCE -> aggregates.distanceTotal?.takeIf { it > 0 }?.let {
                ComposerStatModel(type, distanceFormat.format(it), distanceFormat.getLabelWithUnits(false))
            }
            LayoutStatType.DURATION -> aggregates.activeTimeTotal?.takeIf { it > 0 }?.let {
                ComposerStatModel(
                    type,
                    durationFormat.formatShort(it.toInt()),
                    context.getString(R.string.feed_workout_highlight_duration)
                )
            }
            LayoutStatType.AVG_PACE -> speedAvg?.takeIf { it > 0 }?.let {
                ComposerStatModel(
                    type,
                    paceSpeedFormat.formatPace(1 / it, true, true),
                    paceSpeedFormat.getPaceLabel(context, true, false)
                )
            }
            LayoutStatType.AVG_SPEED -> speedAvg?.takeIf { it > 0 }?.let {
                ComposerStatModel(
                    type,
                    paceSpeedFormat.formatSpeed(1 / it, true),
                    paceSpeedFormat.getSpeedLabel(context, true, false)
                )
            }
            LayoutStatType.CALORIES -> aggregates.metabolicEnergyTotal?.takeIf { it > 0 }?.let {
                ComposerStatModel(
                    type,
                    caloriesFormat.formatFromJoules(it.toLong(), false, false),
                    context.getString(type.displayString)
                )
            }
            LayoutStatType.AVG_CADENCE -> aggregates.cadenceAvg?.takeIf { it > 0 && activityType != null }?.let {
                ComposerStatModel(
                    type,
                    cadenceFormat.format(it, activityType, false),
                    cadenceFormat.getAvgLabel(activityType, false)
                )
            }
            LayoutStatType.AVG_HR -> aggregates.heartRateAvg?.takeIf { it > 0 }?.let {
                ComposerStatModel(type, it.toString(), context.getString(type.displayString))
            }
            LayoutStatType.INTENSITY -> aggregates.heartRateMax?.takeIf { it > 0 }?.let { max ->
                aggregates.getIntensityAvg(heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(max))
                    ?.let {
                        ComposerStatModel(
                            type,
                            String.format(context.getString(R.string.formatted_percent), it.toInt()),
                            context.getString(type.displayString)
                        )
                    }
            }
            LayoutStatType.MAP, LayoutStatType.EMPTY -> null
        } ?: emptyStat()
    }

    private fun toCompositionValue(type: LayoutStatType): AttachmentCompositionLayer.Value = when (type) {
        LayoutStatType.DISTANCE -> AttachmentCompositionLayer.Value.DISTANCE
        LayoutStatType.DURATION -> AttachmentCompositionLayer.Value.DURATION
        LayoutStatType.CALORIES -> AttachmentCompositionLayer.Value.CALORIES
        LayoutStatType.AVG_PACE -> AttachmentCompositionLayer.Value.AVG_PACE
        LayoutStatType.AVG_SPEED -> AttachmentCompositionLayer.Value.AVG_SPEED
        LayoutStatType.AVG_CADENCE -> AttachmentCompositionLayer.Value.AVG_STRIDE_CADENCE
        LayoutStatType.AVG_HR -> AttachmentCompositionLayer.Value.AVG_HEART_RATE
        LayoutStatType.INTENSITY -> AttachmentCompositionLayer.Value.INTENSITY
        LayoutStatType.MAP -> AttachmentCompositionLayer.Value.MAP
        LayoutStatType.EMPTY -> AttachmentCompositionLayer.Value.EMPTY
    }

    private fun fromCompositionValue(value: AttachmentCompositionLayer.Value?): LayoutStatType = when (value) {
        AttachmentCompositionLayer.Value.DISTANCE -> LayoutStatType.DISTANCE
        AttachmentCompositionLayer.Value.DURATION -> LayoutStatType.DURATION
        AttachmentCompositionLayer.Value.CALORIES -> LayoutStatType.CALORIES
        AttachmentCompositionLayer.Value.AVG_PACE -> LayoutStatType.AVG_PACE
        AttachmentCompositionLayer.Value.AVG_SPEED -> LayoutStatType.AVG_SPEED
        AttachmentCompositionLayer.Value.AVG_STRIDE_CADENCE -> LayoutStatType.AVG_CADENCE
        AttachmentCompositionLayer.Value.AVG_HEART_RATE -> LayoutStatType.AVG_HR
        AttachmentCompositionLayer.Value.INTENSITY -> LayoutStatType.INTENSITY
        AttachmentCompositionLayer.Value.MAP -> LayoutStatType.MAP
        AttachmentCompositionLayer.Value.EMPTY, null -> LayoutStatType.EMPTY
    }

    companion object {
        /** The composer's layout always has three stat slots. */
        const val STAT_COUNT = 3
    }
}
