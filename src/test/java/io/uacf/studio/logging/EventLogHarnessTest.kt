package io.uacf.studio.logging

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.coordinator.LogHarnessCoordinator
import io.uacf.studio.datapoint.base.DataPoint
import io.uacf.studio.datapoint.base.DataValue
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.AggregationFunction
import io.uacf.studio.events.ConfigEvent
import io.uacf.studio.events.Control
import io.uacf.studio.events.ControlEvent
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.Initiator
import io.uacf.studio.events.ProduceEvent
import io.uacf.studio.playback.PlaybackStudioSystemCoordinator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EventLogHarnessTest {

    @get:Rule
    val folder = TemporaryFolder()

    /** The app's side of the harness: one workout id at a time, its files in a folder. */
    private inner class FolderLogCoordinator : LogHarnessCoordinator {
        var workoutId: String? = "w1"
        var last: String? = null
        private var enabled = true
        override fun isEnabled() = enabled
        override fun setEnabled(enabled: Boolean) { this.enabled = enabled }
        override fun currentWorkoutId() = workoutId!!
        override fun clearWorkoutId() { last = workoutId; workoutId = null }
        override fun getLastWorkoutId() = last
        override fun updateLastWorkoutId(workoutId: String) { last = workoutId }
        override fun dataTable(workoutId: String) = File(folder.root, "$workoutId.csv")
        override fun sourceLog(workoutId: String) = File(folder.root, "$workoutId.log")
    }

    private val system = PlaybackStudioSystemCoordinator()
    private val logs = FolderLogCoordinator()
    private lateinit var harness: EventLogHarness

    @Before
    fun setUp() {
        system.updateIsRecordingWorkout(true)
        harness = EventLogHarness(system, logs)
    }

    private fun point(type: DataType, field: Field, value: DataValue) =
            DataPoint(type).apply { putValue(field.id, value) }

    private fun pedometer(time: Long, distance: Double, steps: Int? = null): ProduceEvent {
        val data = hashMapOf(DataType.DISTANCE.id to point(DataType.DISTANCE, Field.DISTANCE, DataValue(distance)))
        steps?.let { data[DataType.STEPS.id] = point(DataType.STEPS, Field.STEPS, DataValue(it)) }
        return ProduceEvent(time, data).also { it.addSource("PedometerProducer") }
    }

    private fun log(time: Long, block: () -> Unit) {
        system.updateSystemTime(time)
        block()
    }

    /** Waits for the writer threads to put the closed files on disk. */
    private fun readClosed(file: File, lines: Int): List<String> {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            if (file.isFile && file.readLines().size >= lines) break
            Thread.sleep(20)
        }
        return file.readLines()
    }

    private fun rows(table: List<String>): List<Map<String, String>> {
        val header = table[0].split(",")
        return table.drop(1).map { line -> header.zip(line.split(",")).toMap() }
    }

    @Test
    fun aWorkoutsEventsGoIntoItsSourceLogAndOneTableRowPerSecond() {
        log(1_000) {
            harness.appendToSourceLog(ConfigEvent(1_000, "init"))
            val first = pedometer(1_000, 2.0, steps = 12)
            harness.appendToSourceLog(first).appendToDataTable(first)
        }
        log(1_500) { harness.appendToDataTable(pedometer(1_500, 3.5)) }
        log(1_700) {
            harness.appendToDataTable(AggregateEvent(arrayListOf("DistanceAggregator"), 1_700,
                    hashMapOf(DataType.DISTANCE.id to point(DataType.DISTANCE, Field.DISTANCE, DataValue(5.5))),
                    AggregationFunction.SUM))
        }
        log(2_100) {
            val pause = ControlEvent(arrayListOf("ControlProducer"), 2_100, Control.PAUSE, Initiator.USER)
            harness.appendToSourceLog(pause).appendToDataTable(pause)
        }
        harness.close()

        assertEquals("w1", harness.lastWorkoutId())
        val table = rows(readClosed(File(folder.root, "w1.csv"), 3))
        assertEquals(2, table.size)
        assertEquals("1", table[0]["timestamp"])
        assertEquals("12", table[0]["PedometerProducer.steps.steps"])
        assertEquals("2.0", table[0]["PedometerProducer.distance.distance"])
        // The second second's row: the pedometer distance summed, the aggregate, the pause.
        assertEquals("2", table[1]["timestamp"])
        assertEquals("", table[1]["PedometerProducer.steps.steps"])
        assertEquals("3.5", table[1]["PedometerProducer.distance.distance"])
        assertEquals("5.5", table[1]["DistanceAggregator.distance.distance.sum"])
        assertEquals("", table[1]["DistanceAggregator.distance.distance.last"])
        assertEquals("pause", table[1]["ControlProducer.pause.user"])

        val source = readClosed(File(folder.root, "w1.log"), 3)
        assertEquals("1000,config,,config,init", source[0])
        assertTrue(source[1], source[1].startsWith("1000,data,PedometerProducer,"))
        assertTrue(source[1], source[1].contains(",steps.steps,12") && source[1].contains(",distance.distance,2.0"))
        assertEquals("2100,control,ControlProducer,control,pause,initiator,user", source[2])
    }

    @Test
    fun eventsOutsideARecordingOrWhilePausedAreDropped() {
        system.updateIsRecordingWorkout(false)
        log(1_000) { harness.appendToDataTable(pedometer(1_000, 1.0)).appendToSourceLog(ConfigEvent(1_000, "init")) }
        assertNull(harness.tableFilePath())
        assertNull(harness.sourceFilePath())

        system.updateIsRecordingWorkout(true)
        system.pauseByUser()
        log(2_000) { harness.appendToDataTable(pedometer(2_000, 1.0)) }
        assertNull(harness.tableFilePath())

        system.resumeByUser()
        log(3_000) { harness.appendToDataTable(pedometer(3_000, 4.0)) }
        assertEquals(File(folder.root, "w1.csv").absolutePath, harness.tableFilePath())
        harness.close()
        val table = rows(readClosed(File(folder.root, "w1.csv"), 2))
        assertEquals(listOf("3"), table.map { it["timestamp"] })
        assertEquals("4.0", table[0]["PedometerProducer.distance.distance"])
    }

    @Test
    fun dataWithoutAColumnIsNotRecordedAndANonNumericIncrementKeepsTheSum() {
        val column = IncrementalDataColumn("PedometerProducer", "distance.distance")
        column.updateValue("2")
        column.updateValue("n/a")
        column.updateValue("3.5")
        assertEquals("5.5", column.lastValue)
        column.reset()
        assertNull(column.lastValue)

        log(1_000) {
            harness.appendToDataTable(DataEvent(arrayListOf("UnknownProducer"), 1_000,
                    hashMapOf(DataType.STEPS.id to point(DataType.STEPS, Field.STEPS, DataValue(7)))))
        }
        harness.close()
        val table = readClosed(File(folder.root, "w1.csv"), 2)
        assertFalse(table[1].contains("7"))
    }

    @Test
    fun renamingAWorkoutMovesItsLogsAndTheLastWorkoutId() {
        log(1_000) { harness.appendToSourceLog(ConfigEvent(1_000, "init")).appendToDataTable(pedometer(1_000, 1.0)) }
        harness.close()
        readClosed(File(folder.root, "w1.csv"), 2)
        readClosed(File(folder.root, "w1.log"), 1)

        harness.renameLogFilesWithWorkoutId("w1", "remote-9")

        assertEquals("remote-9", harness.lastWorkoutId())
        assertEquals(File(folder.root, "remote-9.csv"), harness.lastWorkoutDataTableLog())
        assertTrue(File(folder.root, "remote-9.csv").isFile)
        assertTrue(File(folder.root, "remote-9.log").isFile)
        assertFalse(File(folder.root, "w1.csv").exists())
    }
}
