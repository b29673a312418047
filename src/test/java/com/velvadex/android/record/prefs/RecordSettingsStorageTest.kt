package com.velvadex.android.record.prefs

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecordSettingsStorageTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val emitter = RecordEmitter(DispatcherProvider())

    @Test
    fun speedChoiceTellsTheRecordScreensOnlyWhenItChanges() {
        val storage = RecordSettingsStorage(context, emitter)
        val events = AtomicInteger()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        emitter.preferSpeed.onEach { events.incrementAndGet() }.launchIn(scope)

        storage.isSpeedOverride = true
        storage.isSpeedOverride = true
        storage.isSpeedOverride = false
        runBlocking { repeat(50) { if (events.get() < 2) delay(20) } }

        assertEquals(2, events.get())
    }
}
