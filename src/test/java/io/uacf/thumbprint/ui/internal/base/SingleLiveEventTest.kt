package io.uacf.thumbprint.ui.internal.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One-off events: each is delivered once and not replayed to a later observer. */
@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eventIsDeliveredOnceAndNotReplayed() {
        val event = SingleLiveEvent<String?>()
        val seen = mutableListOf<String?>()
        event.observe(Owner()) { seen += it }
        event.value = "FINISH_ACTIVITY"
        event.call()
        event.observe(Owner()) { seen += "late:$it" }   // a late observer gets no replay
        assertEquals(listOf("FINISH_ACTIVITY", null), seen)
    }
}
