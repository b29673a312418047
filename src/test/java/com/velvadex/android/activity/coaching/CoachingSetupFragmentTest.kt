package com.velvadex.android.activity.coaching

import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.widget.ListView
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.squareup.otto.Subscribe
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.CurrentUserRef
import com.fennora.baselayer.component.listitem.ListItem
import com.velvadex.android.R
import com.velvadex.android.activity.components.SettingItem.SettingItem
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dialog.SpeedDialog
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.ExecutorTask
import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource
import com.velvadex.android.dal.settings.voice.CoachingType
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.event.EventBus
import com.velvadex.android.event.type.CoachingSettingsUpdatedEvent
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * The coaching setup screen as the record settings' coaching row opens it (by class, with
 * createArgs), injected by the application's component: it shows the coaching kept on the device,
 * plays a sample of it through the recording's voice feedback, and keeps what is changed when it
 * pauses.
 */
@RunWith(RobolectricTestRunner::class)
class CoachingSetupFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val server = LocalApiServer.start()

    @After
    fun tearDown() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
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
    private val coachingSettings = component<CoachingSettingsDataSource>("coachingSettingsDataSourceProvider")

    private fun request(method: String, path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.use { it.readBytes() }
    }

    /** A member who shows distances in the given units, signed in, their profile fetched. */
    private fun signIn(units: String) {
        component<Any>("providesUasdkConfigProvider")
        request("PUT", "users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":42},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        val user = """{"id":"42","display_name":"Ada Lo","display_measurement_system":"$units","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        request("PUT", "v7.2/user/self/", user)
        request("PUT", "v7.2/user/42/", user)
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val userManager = component<UserManager>("provideUserManagerProvider")
        inBackground { userManager.fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) }
    }

    /** Coaching on, to a 30 minute goal unless told otherwise, kept on the device; the screen opened in the host. */
    private fun openScreen(
        goal: CoachingSettings.() -> Unit = { type = CoachingType.GOAL_DURATION; goalDurationSec = 30 * 60 },
    ): ActivityController<HostActivity> {
        inBackground {
            voiceSettings.save(voiceSettings.refresh().apply { coachingEnabled = true })
            coachingSettings.save(coachingSettings.refresh().apply(goal))
        }
        return Robolectric.buildActivity(
            HostActivity::class.java,
            Intent(app, HostActivity::class.java)
                .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, CoachingSetupFragment::class.java.name)
                .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, CoachingSetupFragment.createArgs(true))
                .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true),
        ).setup()
    }

    /** The row's setting text, once the kept settings have filled it. */
    private fun HostActivity.setting(id: Int): String {
        val row = findViewById<SettingItem>(id)
        waitFor { row.settingText.isNotEmpty() }
        return row.settingText
    }

    @Test
    fun theKeptCoachingIsShownAndItsSampleIsSpoken() {
        val host = openScreen().get()
        assertEquals(CoachingType.GOAL_DURATION.getDisplayName(app), host.setting(R.id.type))

        host.findViewById<android.view.View>(R.id.sample).performClick()
        waitFor { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        waitFor { engine.spokenTextList.isNotEmpty() }
        // The sample's 10 minutes of a 30 minute goal: one third done.
        val expected = app.getString(R.string.voiceDurationMinutes, 0, 10, 0) + " " + app.getString(R.string.voiceCompleteOneThird, 33)
        assertTrue(engine.spokenTextList.toString(), engine.spokenTextList.single().startsWith(expected))
    }

    @Test
    fun aTypePickedInItsDialogIsKeptAndAnnouncedWhenTheScreenPauses() {
        val events = mutableListOf<CoachingSettingsUpdatedEvent>()
        val listener = object {
            @Subscribe
            fun onCoachingSettingsUpdated(event: CoachingSettingsUpdatedEvent) {
                events += event
            }
        }
        component<EventBus>("eventBusProvider").register(listener)
        val controller = openScreen()
        val host = controller.get()
        host.setting(R.id.type)

        host.findViewById<android.view.View>(R.id.type).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (host.supportFragmentManager.findFragmentByTag("CoachingTypeDialog") as DialogFragment).dialog as AlertDialog
        val list: ListView = dialog.listView
        // The distance goal is the list's second type.
        list.performItemClick(list.getChildAt(1) ?: list, 1, list.adapter.getItemId(1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CoachingType.GOAL_DISTANCE.getDisplayName(app), host.setting(R.id.type))

        controller.pause()
        waitFor { events.isNotEmpty() }
        assertEquals(CoachingType.GOAL_DISTANCE, events.single().coachingSettings.type)
        assertEquals(CoachingType.GOAL_DISTANCE, inBackground { coachingSettings.refresh().type })
        component<EventBus>("eventBusProvider").unregister(listener)
    }

    @Test
    fun aSpeedGoalIsPickedInMilesPerHourForAnImperialMemberAndKeptInMetersPerSecond() {
        signIn("IMPERIAL")
        // 10 mph.
        val controller = openScreen { type = CoachingType.GOAL_SPEED; goalSpeedMetersPerSecond = 4.4704 }
        val host = controller.get()
        host.setting(R.id.goal)
        // The settings fade in; the screen ignores taps until they are shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        host.findViewById<android.view.View>(R.id.goal).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (host.supportFragmentManager.findFragmentByTag("SpeedDialog") as SpeedDialog).dialog as AlertDialog
        val whole = dialog.findViewById<NumberPicker>(R.id.npWhole)!!
        val tenths = dialog.findViewById<NumberPicker>(R.id.npFraction)!!
        assertEquals(10, whole.value)
        assertEquals(0, tenths.value)
        whole.value = 12
        tenths.value = 5
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        controller.pause()
        // 12.5 mph.
        var kept = 0.0
        waitFor {
            kept = inBackground { coachingSettings.refresh().goalSpeedMetersPerSecond }
            Math.abs(kept - 5.588) < 0.001
        }
        assertEquals(5.588, kept, 0.001)
    }

    /** The first number picker under the view. */
    private fun android.view.View.numberPicker(): NumberPicker? = when (this) {
        is NumberPicker -> this
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).numberPicker() }
        else -> null
    }

    @Test
    fun theScreenRecreatedBeforeTheKeptSettingsLoadOpensAgain() {
        ExecutorTask.pauseForTesting()
        try {
            val controller = openScreen()
            controller.recreate()
            assertEquals(android.view.View.VISIBLE, controller.get().findViewById<android.view.View>(R.id.settings).visibility)
        } finally {
            ExecutorTask.resetForTesting()
        }
    }

    @Test
    fun theIntervalGoalOpensTheIntervalSetupWhoseRowsShowTheKeptTimesAndKeepTheRepetitionsPicked() {
        val controller = openScreen { type = CoachingType.INTERVAL_DURATION; intervalWarmupSec = 7 * 60; intervalRepetitions = 3 }
        val host = controller.get()
        host.setting(R.id.goal)
        // The settings fade in; the screen ignores taps until they are shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        host.findViewById<android.view.View>(R.id.goal).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.fragments.any { it is CoachingIntervalSetupFragment })
        val repetitions = host.findViewById<ListItem>(R.id.repetitions)
        waitFor { repetitions.getSubtitleText().isNotEmpty() }
        assertEquals("3", repetitions.getSubtitleText())
        val durationFormat = component<DurationFormat>("durationFormatProvider")
        assertEquals(durationFormat.formatShort(7 * 60), host.findViewById<ListItem>(R.id.warmup).getSubtitleText())
        assertEquals(app.getString(R.string.repetitions), repetitions.getTitleText())

        repetitions.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.window!!.decorView.numberPicker()!!.value = 5
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("5", repetitions.getSubtitleText())

        controller.pause()
        waitFor { inBackground { coachingSettings.refresh().intervalRepetitions } == 5 }
        assertEquals(7 * 60, inBackground { coachingSettings.refresh().intervalWarmupSec })
    }
}
