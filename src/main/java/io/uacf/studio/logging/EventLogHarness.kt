package io.uacf.studio.logging

import com.velvadex.core.common.LogHarness
import com.velvadex.core.logging.LogWriter

import io.uacf.studio.coordinator.LogHarnessCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.di.StudioKey
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.ConfigEvent
import io.uacf.studio.events.ControlEvent
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent
import io.uacf.studio.events.IntervalEvent
import io.uacf.studio.events.ProduceEvent
import io.uacf.studio.util.StudioLogger

import java.io.File
import java.util.HashMap
import java.util.Locale

public class EventLogHarness(
        private val studioSystemCoordinator: StudioSystemCoordinator,
        private val logHarnessCoordinator: LogHarnessCoordinator): LogHarness<EventInterface> {

    /**
     * A list of the columns in the data table in order.
     *
     * These are the unique identifiers for columns in this data table.  They are labeled here
     * in the order that the columns should appear in the table.
     */
    private val columns = arrayOf(
            ResettingDataTableColumn("AltimeterProducer",  "barometric-altitude.altitude-change"),
            ResettingDataTableColumn("AltimeterProducer",  "barometric-altitude.barometric-pressure"),
            ResettingDataTableColumn("PedometerProducer",  StudioKey.STRIDE_CADENCE),
            ResettingDataTableColumn("AtlasProducer", StudioKey.STRIDE_CADENCE),
            AggregatorDataColumn("DistanceAggregator", StudioKey.DISTANCE, "sum"),
            AggregatorDataColumn("DistanceAggregator", StudioKey.DISTANCE, "last"),
            IncrementalDataColumn("PedometerProducer", StudioKey.DISTANCE),
            IncrementalDataColumn("AtlasProducer", StudioKey.DISTANCE),
            ResettingDataTableColumn("BarometricElevationProcessor", StudioKey.ELEVATION),
            ResettingDataTableColumn("GpsLocationProducer", StudioKey.ELEVATION),
            ResettingDataTableColumn("LocationMaximumLinearSpeedFilter", "filter"),
            ResettingDataTableColumn("LocationMaximumLinearDistanceFilter", "filter"),
            AggregatorDataColumn("HeartRateAggregator", StudioKey.HEART_RATE, "last"),
            AggregatorDataColumn("HeartRateAggregator", StudioKey.HEART_RATE, "avg"),
            ResettingDataTableColumn("GpsLocationProducer", StudioKey.HORIZONTAL_ACCURACY),
            ResettingDataTableColumn("GpsLocationProducer", StudioKey.LATITUDE),
            ResettingDataTableColumn("AtlasProducer", StudioKey.STRIDE_LENGTH),
            ResettingDataTableColumn("GpsLocationProducer", StudioKey.LONGITUDE),
            ResettingDataTableColumn("AtlasProducer", StudioKey.SPEED),
            AggregatorDataColumn("SpeedForTimeSeriesAggregator", StudioKey.SPEED, "avg"),
            ResettingDataTableColumn("PedometerProducer", StudioKey.SPEED),
            AggregatorDataColumn("SpeedForTimeSeriesAggregator", StudioKey.SPEED, "last"),
            AggregatorDataColumn("SpeedForUserInterfaceAggregator", StudioKey.SPEED, "last"),
            ResettingDataTableColumn("PedometerProducer", StudioKey.STEPS),
            ResettingDataTableColumn("GpsLocationProducer", "elevation.vertical_accuracy"),
            ResettingDataTableColumn("AtlasProducer", StudioKey.GROUND_CONTACT_TIME),
            ResettingDataTableColumn("AtlasProducer", StudioKey.FOOT_STRIKE_ANGLE),
            ResettingDataTableColumn("AtlasProducer", "motion-activity.activity-type"),
            ResettingDataTableColumn("AtlasProducer", "motion-activity.activity-type-key"),
            IncrementalDataColumn("LocationKalmanFilter", StudioKey.DISTANCE),
            IncrementalDataColumn("LocationKalmanMaximumSpeedFilter", StudioKey.DISTANCE),
            ResettingDataTableColumn("GpsLocationProducer", "interval.end"),
            ResettingDataTableColumn("LocationKalmanMaximumSpeedFilter", StudioKey.HORIZONTAL_ACCURACY),
            ResettingDataTableColumn("LocationKalmanMaximumSpeedFilter", StudioKey.LATITUDE),
            ResettingDataTableColumn("LocationKalmanMaximumSpeedFilter", StudioKey.LONGITUDE),
            ResettingDataTableColumn("LocationKalmanFilter", StudioKey.SPEED),
            ResettingDataTableColumn("LocationKalmanMaximumSpeedFilter", StudioKey.SPEED),
            ResettingDataTableColumn("LocationWarmUpFilter", "filter"),
            ResettingDataTableColumn("LocationNanValueFilter", "filter"),
            ResettingDataTableColumn("LocationNegativeTimeFilter", "filter"),
            ResettingDataTableColumn("LocationMinimumHorizontalAccuracyFilterV2", "filter"),
            ResettingDataTableColumn("LocationKalmanWarmUpFilter", "filter"),
            ResettingDataTableColumn("LocationKalmanMaximumSpeedFilter", "filter"),
            ResettingDataTableColumn("EnergyFromSpeedProcessor", "energy_expended.energy_expended"),
            ResettingDataTableColumn("GaitCoachingMedianProcessor", StudioKey.MEDIAN_CADENCE),
            ResettingDataTableColumn("GaitCoachingMedianProcessor", StudioKey.MEDIAN_SPEED),
            ResettingDataTableColumn("GaitCoachingCadenceTargetRangeProcessor", StudioKey.CADENCE_SUMMARY),
            ResettingDataTableColumn("GaitCoachingCadenceTargetRangeProcessor", StudioKey.MIN_CADENCE),
            ResettingDataTableColumn("GaitCoachingCadenceTargetRangeProcessor", StudioKey.MAX_CADENCE),
            ResettingDataTableColumn("GaitCoachingCadenceTargetRangeProcessor", StudioKey.TARGET_CADENCE),
            ResettingDataTableColumn("GaitCoachingCadenceStateProcessor", StudioKey.CURRENT_STATE),
            ResettingDataTableColumn("GaitCoachingCadenceStateProcessor", StudioKey.TOTAL_TIME_FOR_STATE),
            ResettingDataTableColumn("GaitCoachingCadenceMessageProcessor", StudioKey.GAIT_COACHING_MESSAGE_ID),
            ResettingDataTableColumn("ControlProducer", "pause.user"),
            ResettingDataTableColumn("ControlProducer", "pause.system"),
            ResettingDataTableColumn("ControlProducer", "resume.user"),
            ResettingDataTableColumn("ControlProducer", "resume.system")
    )

    private var source: LogWriter? = null
    private var table: LogWriter? = null
    private var lastTimeStamp: Long? = null

    /**
     * The map is built from the same array updateRow iterates, so every column identifier is
     * present as a key. If two columns shared an identifier, the later entry would own the map
     * slot for both rows.
     */
    var columnMap: Map<String, DataTableColumn> = generateColumnMap()

    private fun generateColumnMap(): MutableMap<String, DataTableColumn> {
        val map = HashMap<String, DataTableColumn>()
        columns.forEach { map.put(it.dataColumnIdentifier(), it) }
        return map
    }

    //========================================================================
    // parsing functions
    //========================================================================

    private fun parseControlEvent(event: ControlEvent) {
        val producer = event.lastSource() ?: ""
        // Control and initiator names are lowercased so the identifier can match column names such
        // as "pause.user" or "resume.system".
        val controlName = event.getControl().name.lowercase(Locale.getDefault())
        val initiator = event.getInitiator().name.lowercase(Locale.getDefault())

        val identifier = producer + "." + controlName + "." + initiator
        val column = columnMap[identifier]
        column?.updateValue(controlName)
    }

    /**
     * Parses out data values from a data event into the correct data columns in this data table.
     *
     * @param[event] The [DataEvent] that needs to be parsed.
     */
    private fun parseDataEvent(event: DataEvent) {
        val producer = event.lastSource()
        val keys = event.getData().keys

        for (key in keys) {
            val dataPoint = event.getData()[key]

            // A missing data point ends parsing of the whole event, so keys after it in this event
            // are not recorded.
            if (dataPoint == null) {
                StudioLogger.i(EventLogHarness::class, "Unable to find data point for: $key")
                return
            }

            for (valueKey in dataPoint!!.values.keys) {

                val value = dataPoint!!.getValue(valueKey)
                // The lookup key is producer, data key and value key joined by dots. A value is
                // recorded only if that string equals some column's identifier; values with no
                // matching column are dropped without notice.
                val key = "$producer.$key.$valueKey"

                var column: DataTableColumn?
                if (event is AggregateEvent) {
                    // Aggregate events also append the lowercased aggregate function name. This
                    // keeps the "sum" and "last" columns for DistanceAggregator separate even
                    // though both share producer and key.
                    column = columnMap[key + "." + event.getFunction().name.lowercase(Locale.getDefault())]
                } else {
                    column = columnMap[key]
                }

                // A null value leaves the column untouched. A value whose string form is null is
                // recorded as an empty string.
                value?.let { datumValue ->
                    column?.updateValue(datumValue.getValueAsString() ?: "")
                }
            }
        }
    }

    /**
     * Parses out data values from a filter event into the correct data columns in this data table.
     *
     * @param[event] The [FilterEvent] that needs to be parsed.
     */
    private fun parseFilterEvent(event: FilterEvent) {
        val key = (event.lastSource() ?: "") + ".filter"
        val column = columnMap[key]
        // A filter column holds "1" when this filter produced an event since the last row. If the
        // column is Resettable, it is cleared again after that row.
        column?.updateValue("1")
    }


    //========================================================================
    // logging functions
    //========================================================================

    private fun source(): LogWriter {
        var source: LogWriter? = source
        if (source == null) {
            // The writer is created on first use and bound to the workout id current at that
            // moment. It keeps that file until close() clears it.
            source = LogWriter(workoutSourceLog(logHarnessCoordinator.currentWorkoutId()))
            this.source = source
        }

        return source
    }

    private fun table(): LogWriter {
        var table: LogWriter? = table
        if (table == null) {
            // Like the source writer, the table file is chosen from the workout id at first use.
            val file = workoutDataTableLog(logHarnessCoordinator.currentWorkoutId())
            table = LogWriter(file)
            this.table = table

            // If file length is zero then we write the header row
            if (file != null && file.length() == 0L) {
                val builder = StringBuilder("timestamp")

                for (item in columns) {
                    builder.append(",")
                    builder.append(item.dataColumnIdentifier())
                }
                this.table?.write(builder.toString())
            }
        }
        return table
    }

    /**
     * Updates the current timestamp row in the data table with the latest valid data.
     *
     * This function will format a comma delimited string of the latest values for each column. It
     * will then write this string in the current timestamp row.  To do this it uses the timestamp
     * retrieved from the [StudioSystemCoordinator] and the `lastValue` property of each column.  It will
     *`reset` the `lastValue` property of each column if they implement the [DataTableColumn.Resettable]
     * interface.
     */
    private fun updateRow() {
        val timestampMilliseconds =  studioSystemCoordinator.systemTime()

        // Integer division truncates milliseconds to seconds. For example, 12_345_678 ms becomes
        // 12345, and so does 12_345_999 ms.
        val timestamp =  timestampMilliseconds/1000

        // At most one row is written per second
        this.lastTimeStamp?.let {
            // Rows are keyed to whole seconds, so any event in a second that already has a row
            // only updates column values. Those values show up in the next row written, once the
            // clock reaches a later second.
            if (it!! >= timestamp!!) {
                return
            }
        }

        val builder = StringBuilder()
        builder.append(timestamp)


        // Go through columns in order, and generate comma delimited string
        for (item in this.columns) {
            val col = columnMap[item.dataColumnIdentifier()]!!

            // Add Comma
            builder.append(",")
            // Add last valid column value
            val lastValue = col.getLastValue()
            builder.append(lastValue ?: "")

            // If this is a resettable column then we reset its value
            if (item is DataTableColumn.Resettable) {
                (col as DataTableColumn.Resettable).reset()
            }
        }

        table().write(builder.toString())
        this.lastTimeStamp = timestamp
    }

    /**
     * Writes an event to the source file for the current workout.
     *
     * @param[ei] The event to be written to the source file.
     */
    private fun writeToSource(ei: EventInterface) {
        // Only these four event types go to the source log. Everything else is ignored here.
        when (ei) {
            is ConfigEvent, is ProduceEvent, is ControlEvent, is IntervalEvent -> source().write(ei.toString())
        }
    }

    /**
     * Writes an event to the table file for the current workout.
     *
     * @param[ei] The event to be written to the table file.
     */
    private fun writeToTable(ei: EventInterface) {
        when (ei) {
            is ControlEvent -> parseControlEvent(ei)
            is FilterEvent -> parseFilterEvent(ei)
            is DataEvent -> parseDataEvent(ei)
        }
        // A row is attempted after every table event, including event types that none of the
        // parsers above handle.
        updateRow()
    }


    // =======================================================================
    // LogHarness Implementation
    // =======================================================================

    /**
     * Optionally writes the event to the data table log file.
     *
     * @param[ei] The event to be written to the table file.
     */
    override fun appendToDataTable(ei: EventInterface): EventLogHarness {
        // Events that arrive while not recording, or while paused, are discarded rather than
        // buffered.
        if (studioSystemCoordinator.isRecordingWorkout() && !studioSystemCoordinator.isRecordingPaused()) {
            writeToTable(ei)
        }
        return this
    }

    /**
     * Optionally writes the event to the source log file.
     *
     * @param[ei] The event to be written to the source log.
     */
    override fun appendToSourceLog(ei: EventInterface): EventLogHarness {
        // This uses the same recording and paused check as the data table, so the source log and
        // the table cover the same periods.
        if (studioSystemCoordinator.isRecordingWorkout() && !studioSystemCoordinator.isRecordingPaused()) {
            writeToSource(ei)
        }
        return this
    }

    /**
     * Closes the current source log file and data table file.
     */
    override fun close() {
        // Nulling the writers makes the next write open new files for whatever workout id is
        // current then.
        source?.close()
        source = null

        table?.close()
        table = null

        // The workout id is cleared after both writers are closed.
        logHarnessCoordinator.clearWorkoutId()
    }


    // =======================================================================
    // EventLogHarness Methods
    // =======================================================================

    fun disable() {
        logHarnessCoordinator.setEnabled(false)
    }

    fun enable() {
        logHarnessCoordinator.setEnabled(true)
    }

    fun isEnabled(): Boolean {
        return logHarnessCoordinator.isEnabled()
    }

    /**
     * This resolves the file from the last workout id held by the coordinator, or returns null if
     * none is stored.
     */
    fun lastWorkoutDataTableLog() : File? {
        val workoutId: String?
        workoutId = logHarnessCoordinator.getLastWorkoutId()
        workoutId?.let {
            return workoutDataTableLog(workoutId)
        }
        return null
    }

    fun lastWorkoutId(): String? {
        return logHarnessCoordinator.getLastWorkoutId()
    }

    /**
     * This resolves the file from the last workout id held by the coordinator, or returns null if
     * none is stored.
     */
    fun lastWorkoutSourceLog(): File? {
        val workoutId: String?
        workoutId = logHarnessCoordinator.getLastWorkoutId()
        workoutId?.let {
            return workoutSourceLog(workoutId)
        }
        return null
    }

    /**
     * Renames a workoutId associated with a log file.
     *
     * @param[oldId] The current/old workoutId associated with the log.
     * @param[newId] The new workoutId to be associated with the log.
     */
    fun renameLogFilesWithWorkoutId(oldId: String?, newId: String?) {
        // If either id is null, nothing is renamed.
        if (oldId != null && newId != null) {
            // Rename files
            workoutSourceLog(oldId)?.let {
                // Only files that already exist are moved. The boolean returned by renameTo is not
                // checked.
                if (it.isFile) {
                    it.renameTo(workoutSourceLog(newId))
                }
            }

            workoutDataTableLog(oldId)?.let {
                if (it.isFile) {
                    it.renameTo(workoutDataTableLog(newId))
                }
            }

            // Check if the renamed files are for our last workout
            if (oldId == logHarnessCoordinator.getLastWorkoutId()) {
                logHarnessCoordinator.updateLastWorkoutId(newId)
            }
        }
    }

    fun sourceFilePath() : String? {
        // This returns null until the source writer has been opened, and again after close().
        return this.source?.let { it.getFile()?.absolutePath } ?: null

    }

    fun tableFilePath() : String? {
        // This returns null until the table writer has been opened, and again after close().
        return this.table?.let { it.getFile()?.absolutePath } ?: null
    }

    fun workoutDataTableLog(workoutId: String) : File? {
        return logHarnessCoordinator.dataTable(workoutId)
    }

    fun workoutSourceLog(workoutId: String): File? {
        return logHarnessCoordinator.sourceLog(workoutId)
    }

}
