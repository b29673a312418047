package com.velvadex.android.sync.engine

import com.velvadex.android.dataconsumer.consumers.SyncDataConsumer
import com.velvadex.core.coroutines.DispatcherProvider
import com.fennora.sync.engine.UacfScheduleContext
import com.fennora.sync.engine.UacfScheduleFinishedInfo
import com.fennora.sync.engine.UacfScheduleOp
import com.fennora.sync.engine.UacfScheduleOpBase
import com.fennora.sync.engine.UacfScheduleProgressInfo
import com.fennora.sync.engine.UacfSchedulerEngine
import com.fennora.sync.engine.UacfSchedulerEngineBase
import io.uacf.core.app.UacfUserAccountDomain
import io.uacf.core.auth.UacfAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList

/** Sync requests sent through the sync emitter reach the engine through the app's scheduler. */
@RunWith(RobolectricTestRunner::class)
class MmfSyncSchedulerTest {
    private val ran = CopyOnWriteArrayList<String>()
    private var loggedIn = true
    private val emitter = SyncDataEmitter(DispatcherProvider())

    private val auth = object : UacfAuthProvider {
        override fun getClientToken() = "client"
        override fun getAccessToken() = "access"
        override fun getRefreshToken() = "refresh"
        override fun getDomainUserId() = "42"
        override fun getUacfUserId() = "42"
        override fun getLongUacfUserId() = 42L
        override fun getDomain() = UacfUserAccountDomain.MMF
        override fun isValidLoginSession() = loggedIn
        override fun getUserLocale() = "en_US"
    }

    private fun newScheduler(): MmfSyncScheduler {
        val engine = UacfSchedulerEngineBase(RuntimeEnvironment.getApplication(), object : UacfSchedulerEngineBase.Delegate<MmfSyncGroup> {
            override fun getOps(group: MmfSyncGroup) = listOf(object : UacfScheduleOpBase() {
                override fun sync(context: UacfScheduleContext, progress: UacfScheduleOp.Progress): UacfScheduleOp.Result {
                    ran += group.name
                    return UacfScheduleOp.Result.completed()
                }
            })
            override fun getMaxAttempts(group: MmfSyncGroup) = 1
        })
        val scheduler = MmfSyncScheduler(MmfSyncSchedulerDelegate(engine, auth), SyncDataConsumer(DispatcherProvider(), emitter))
        ShadowLooper.idleMainLooper()   // the consumer starts collecting the emitter
        return scheduler
    }

    private class Finished : UacfSchedulerEngine.Callbacks<MmfSyncGroup> {
        val infos = CopyOnWriteArrayList<UacfScheduleFinishedInfo<MmfSyncGroup>>()
        override fun onProgress(info: UacfScheduleProgressInfo<MmfSyncGroup>?) {}
        override fun onCompleted(info: UacfScheduleFinishedInfo<MmfSyncGroup>) { infos += info }
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }

    @Test
    fun startSyncRequestRunsTheGroupsOnTheEngine() {
        newScheduler()
        val finished = Finished()
        emitter.startSync(listOf(MmfSyncGroup.FOREGROUND, MmfSyncGroup.ROLLOUT_VARIANTS), finished, StartSyncType.ENQUEUE)
        idleUntil { finished.infos.size == 2 }

        assertEquals(listOf("FOREGROUND", "ROLLOUT_VARIANTS"), ran)
        assertEquals(listOf(MmfSyncGroup.FOREGROUND, MmfSyncGroup.ROLLOUT_VARIANTS), finished.infos.map { it.scheduleGroup })
        assertTrue(finished.infos.all { it.isSuccessful })
    }

    @Test
    fun withoutLoginSessionTheGroupFailsAtOnceAndNothingRuns() {
        loggedIn = false
        val finished = Finished()
        newScheduler().enqueue(MmfSyncGroup.BACKGROUND, finished)

        assertEquals(emptyList<String>(), ran)
        assertFalse(finished.infos.single().isSuccessful)
    }

    @Test
    fun debouncedRequestsFoldIntoOneForegroundSync() {
        newScheduler()
        emitter.startSync(emptyList(), null, StartSyncType.DEBOUNCE)
        emitter.startSync(emptyList(), null, StartSyncType.DEBOUNCE)
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<String>(), ran)            // still waiting for more requests

        ShadowLooper.idleMainLooper(MmfSyncScheduler.DEBOUNCE_DELAY_MS + 1, java.util.concurrent.TimeUnit.MILLISECONDS)
        idleUntil { ran.isNotEmpty() }
        Thread.sleep(50)
        assertEquals(listOf("FOREGROUND"), ran)
    }
}
