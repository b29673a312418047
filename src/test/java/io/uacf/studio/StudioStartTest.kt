package io.uacf.studio

import android.os.Looper
import com.velvadex.android.config.BaseApplication
import io.uacf.studio.events.EventInterface
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The studio's start tells its stages on the studio's thread, while chains may still be linked on
 * the caller's: the app's StudioManager linked again (a second init, as RecordManagerTest's
 * restarted process does over the app's StudioManager) while the start goes through its stages.
 */
@RunWith(RobolectricTestRunner::class)
class StudioStartTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    private fun studioManager(): StudioManager {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField("studioManagerProvider").apply { isAccessible = true }
        return (field.get(component) as javax.inject.Provider<*>).get() as StudioManager
    }

    /** Whether [latch] opens within 5 s, the main looper running meanwhile (the studio's emitters hand on to it). */
    private fun opens(latch: CountDownLatch): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (!latch.await(20, TimeUnit.MILLISECONDS)) {
            if (System.currentTimeMillis() > deadline) return false
            shadowOf(Looper.getMainLooper()).idle()
        }
        return true
    }

    private open class Stage : Processor() {
        val started = CountDownLatch(1)
        override suspend fun onInput(input: EventInterface) = processCallback(input)
        override fun onStart() = started.countDown()
    }

    @Test
    fun chainsLinkedWhileTheStartGoesThroughItsStagesLeaveNoStageUnstarted() {
        val manager = studioManager()
        val release = CountDownLatch(1)
        // A stage with others after it holds the start's pass until the test lets it go on.
        val first = object : Stage() {
            override fun onStart() {
                started.countDown()
                release.await(30, TimeUnit.SECONDS)
            }
        }
        manager.getLinker("control_producer_linker").extend(first)
        manager.init()
        val last = Stage()
        manager.getLinker("control_producer_linker").extend(last)

        manager.onStart()
        assertTrue(opens(first.started))
        // The chains are linked again on this thread while the start's pass waits in the first stage.
        manager.init()
        release.countDown()

        assertTrue("the start's pass stopped before the last stage", opens(last.started))
    }

    @Test
    fun aStoppedStudioNoLongerRecordsWhileItsResetRuns() {
        val manager = studioManager()
        val release = CountDownLatch(1)
        // A stage that holds the reset, which the stop runs in the background.
        manager.getLinker("control_producer_linker").extend(object : Stage() {
            override suspend fun onReset() { release.await(30, TimeUnit.SECONDS) }
        })
        manager.init()
        manager.onStart()
        manager.onStop()
        try {
            assertFalse("the stopped studio still records", manager.isStudioRecording)
        } finally {
            release.countDown()
        }
    }
}
