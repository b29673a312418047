package com.velvadex.android.activity.settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.squareup.otto.Subscribe
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.ExecutorTask
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource
import com.velvadex.android.dal.settings.voice.FeedbackType
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.event.EventBus
import com.velvadex.android.event.type.VoiceSettingsUpdatedEvent
import com.velvadex.stubs.server.LocalApiServer
import java.time.Duration
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/**
 * The voice feedback settings screen as the app settings screen opens it in the host, injected by
 * the application's component: it shows the voice and feedback settings kept on the device, and
 * what is changed on it is kept there (where the recording's voice feedback reads it) when the
 * screen pauses.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceFeedbackFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val server = LocalApiServer.start()

    @After
    fun tearDown() {
        server.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> component(provider: String): T {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        return (field.get(component) as Provider<T>).get()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun <T> inBackground(work: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(work) }.apply { start() }
        waitFor { result != null }
        return result!!.getOrThrow()
    }

    private val voiceSettings = component<VoiceSettingsDataSource>("voiceSettingsDataSourceProvider")
    private val feedbackSettings = component<FeedbackSettingsDataSource>("feedbackSettingsDataSourceProvider")

    private fun openScreen(): ActivityController<HostActivity> = Robolectric.buildActivity(
        HostActivity::class.java,
        Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, VoiceFeedbackFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true),
    ).setup()

    /** The screen's list, once the kept settings have filled it. */
    private fun rows(host: HostActivity): ListView {
        val list = host.findViewById<ListView>(R.id.lvVoiceSettingsList)
        waitFor { list.adapter != null && list.adapter.count > 0 }
        return list
    }

    /** The list's row at the position, laid out tall enough to hold every row. */
    private fun ListView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return getChildAt(position)
    }

    @Test
    fun theKeptSettingsAreShownAndAChangeIsKeptWhenTheScreenPauses() {
        inBackground {
            voiceSettings.save(voiceSettings.refresh().apply { feedbackEnabled = false })
            feedbackSettings.save(feedbackSettings.refresh().apply { type = FeedbackType.DISTANCE; goalDistanceMeters = 2000.0 })
        }
        val events = mutableListOf<VoiceSettingsUpdatedEvent>()
        val listener = object {
            @Subscribe
            fun onVoiceSettingsUpdated(event: VoiceSettingsUpdatedEvent) {
                events += event
            }
        }
        component<EventBus>("eventBusProvider").register(listener)

        val controller = openScreen()
        val list = rows(controller.get())
        val enable = list.row(0)
        assertFalse(enable.findViewById<CompoundButton>(R.id.tbMmfItem).isChecked)
        // The interval row shows the kept distance.
        assertEquals(component<DistanceFormat>("distanceFormatProvider").formatLong(2000.0, false),
            list.row(5).findViewById<TextView>(R.id.tvMmfItemExtra).text.toString())

        list.performItemClick(enable, 0, list.adapter.getItemId(0))
        controller.pause()

        waitFor { events.isNotEmpty() }
        assertEquals(true, events.single().voiceSettings.feedbackEnabled)
        assertEquals(true, inBackground { voiceSettings.refresh().feedbackEnabled })
        component<EventBus>("eventBusProvider").unregister(listener)
    }

    @Test
    fun leavingBeforeTheKeptSettingsHaveLoadedLeavesThemAsTheyWereWithoutAFailure() {
        inBackground { voiceSettings.save(voiceSettings.refresh().apply { feedbackEnabled = false }) }
        // The load is held and then dropped, so the member leaves before it has finished.
        ExecutorTask.pauseForTesting()
        val controller = try {
            openScreen()
        } finally {
            ExecutorTask.resetForTesting()
        }
        controller.pause()
        // A save that the pause starts has ended, and reported how, well within this time.
        repeat(50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val failures = ShadowLog.getLogsForTag(MmfLogger.TAG).mapNotNull { generateSequence(it.throwable) { t -> t.cause }.lastOrNull() }
        assertFalse(failures.joinToString(), failures.any { it.stackTrace.any { frame -> frame.className.startsWith(VoiceFeedbackFragment::class.java.name) } })
        assertEquals(false, inBackground { voiceSettings.refresh().feedbackEnabled })
    }

    @Test
    fun closingTheScreenBeforeTheKeptSettingsHaveLoadedEndsWithoutAFailure() {
        // The load is held until the member has closed the screen, then finishes.
        ExecutorTask.pauseForTesting()
        try {
            openScreen().pause().stop().destroy()
            inBackground { Looper.prepare(); ExecutorTask.resumeForTesting() }
        } finally {
            ExecutorTask.resetForTesting()
        }
        val failures = ShadowLog.getLogsForTag(MmfLogger.TAG).mapNotNull { generateSequence(it.throwable) { t -> t.cause }.lastOrNull() }
        assertFalse(failures.joinToString(), failures.any { it.stackTrace.any { frame -> frame.className.startsWith(VoiceFeedbackFragment::class.java.name) } })
    }

    @Test
    fun feedbackByTimeTakesItsIntervalFromTheDurationDialog() {
        inBackground { feedbackSettings.save(feedbackSettings.refresh().apply { type = FeedbackType.DISTANCE; goalDurationSec = 120 }) }
        val controller = openScreen()
        val host = controller.get()
        val list = rows(host)

        // Time is the first option of the interval's type.
        list.row(4).findViewById<RadioGroup>(R.id.rgMmfItem).getChildAt(0).performClick()
        val durationFormat = component<DurationFormat>("durationFormatProvider")
        assertEquals(durationFormat.format(120), list.row(5).findViewById<TextView>(R.id.tvMmfItemExtra).text.toString())

        list.performItemClick(list.row(5), 5, list.adapter.getItemId(5))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (host.supportFragmentManager.findFragmentByTag("FeedbackDurationDialog") as DialogFragment).dialog as AlertDialog
        dialog.findViewById<NumberPicker>(R.id.minute_picker)!!.value = 5
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(durationFormat.format(300), list.row(5).findViewById<TextView>(R.id.tvMmfItemExtra).text.toString())

        controller.pause()
        waitFor { inBackground { feedbackSettings.refresh() }.let { it.type == FeedbackType.DURATION && it.goalDurationSec == 300 } }
    }
}
