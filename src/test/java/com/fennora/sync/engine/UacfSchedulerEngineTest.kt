package com.fennora.sync.engine

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList

/** The sync scheduler engine running a group's operations and reporting to its callbacks. */
@RunWith(RobolectricTestRunner::class)
class UacfSchedulerEngineTest {
    private enum class Group { BACKGROUND, STARTUP }

    private val ran = CopyOnWriteArrayList<String>()

    private fun op(name: String, vararg results: () -> UacfScheduleOp.Result?) = object : UacfScheduleOpBase() {
        override fun sync(context: UacfScheduleContext, progress: UacfScheduleOp.Progress): UacfScheduleOp.Result? {
            ran += "$name#${context.attempt}"
            return results[context.attempt - 1]()
        }
    }

    private fun run(engine: UacfSchedulerEngine<Group>, group: Group): Pair<List<String>, UacfScheduleFinishedInfo<Group>> {
        val progress = mutableListOf<String>()
        var finished: UacfScheduleFinishedInfo<Group>? = null
        engine.schedule(group, object : UacfSchedulerEngine.Callbacks<Group> {
            override fun onProgress(info: UacfScheduleProgressInfo<Group>) { progress += info.toString() }
            override fun onCompleted(info: UacfScheduleFinishedInfo<Group>) { finished = info }
        })
        val deadline = System.currentTimeMillis() + 30_000
        while (finished == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        return progress to finished!!
    }

    @Test
    fun groupRunsItsOpsInOrderAndRetriesUntilCompleted() {
        val ops = mapOf(
            Group.BACKGROUND to listOf(
                op("workouts", { UacfScheduleOp.Result.retry(UacfScheduleException("offline")) }, { UacfScheduleOp.Result.completed() }),
                op("dataseries", { null })),          // nothing to sync
            Group.STARTUP to emptyList())
        val engine = UacfSchedulerEngineBase(RuntimeEnvironment.getApplication(), object : UacfSchedulerEngineBase.Delegate<Group> {
            override fun getOps(group: Group) = ops.getValue(group)
            override fun getMaxAttempts(group: Group) = 3
        })

        val (progress, finished) = run(engine, Group.BACKGROUND)
        assertEquals(listOf("workouts#1", "workouts#2", "dataseries#1"), ran)
        assertEquals(listOf("BACKGROUND 1/2", "BACKGROUND 2/2"), progress)
        assertTrue(finished.isSuccessful)
        assertEquals(Group.BACKGROUND, finished.scheduleGroup)
    }

    @Test
    fun failingOpsLeaveTheirErrorAndTheGroupGoesOn() {
        val offline = UacfScheduleException("offline")
        val ops = listOf(
            op("retrying", { UacfScheduleOp.Result.retry(offline) }, { UacfScheduleOp.Result.retry(offline) }),
            op("throwing", { throw IllegalStateException("bad response") }),
            op("last", { UacfScheduleOp.Result.completed() }))
        val engine = UacfSchedulerEngineBase(RuntimeEnvironment.getApplication(), object : UacfSchedulerEngineBase.Delegate<Group> {
            override fun getOps(group: Group) = ops
            override fun getMaxAttempts(group: Group) = 2
        })

        val (_, finished) = run(engine, Group.STARTUP)
        assertEquals(listOf("retrying#1", "retrying#2", "throwing#1", "last#1"), ran)
        assertFalse(finished.isSuccessful)
        assertEquals("bad response", finished.lastError.cause!!.message)   // the last error wins
    }
}
