package com.velvadex.android.gear

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.google.gson.JsonParser
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.settings.gear.GearSettings
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource
import com.velvadex.android.databinding.FragmentSaveWorkoutBinding
import com.velvadex.android.formcoaching.FormCoachingIntroFragment
import com.velvadex.android.premium.PremiumNagManager
import com.velvadex.android.record.finish.fragment.RecordSaveFragment
import com.velvadex.android.worker.MmfSyncBackgroundWorker
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The gear a recording is kept with: the pair the member added on the gear screens becomes the
 * selected gear, a workout recorded and saved afterwards reaches the server with it as its user
 * gear; a selection kept by an earlier run of the app is read back and shown on the record settings.
 */
@RunWith(RobolectricTestRunner::class)
class RecordedGearTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val server = LocalApiServer.start()
    private val hosts = mutableListOf<ActivityController<HostActivity>>()

    @After
    fun tearDown() {
        hosts.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> component(provider: String): T {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        return (field.get(component) as Provider<T>).get()
    }

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    /** Runs the main looper until the condition holds (30 s at most). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun <T> inBackground(work: () -> T): T {
        val result = AtomicReference<Result<T>>()
        thread { result.set(runCatching(work)) }
        waitFor("the background work") { result.get() != null }
        return result.get().getOrThrow()
    }

    private fun open(intent: Intent): HostActivity =
        Robolectric.buildActivity(HostActivity::class.java, intent).also { hosts += it }.setup().get()

    private fun host(fragment: String): Intent = Intent(app, HostActivity::class.java)
        .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, fragment)
        .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)

    /** Member 42 signs in (the identity SDK set up as the component sets it up); pair 7 is theirs. */
    private fun signIn() {
        component<Any>("providesUasdkConfigProvider")
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":42},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}"""
        put("users/search", "[$identity]")
        put("users/42", identity)
        put("v7.2/user/self/", """{"id":"42","display_name":"Ada Lo","display_measurement_system":"METRIC",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
        put("v7.2/activity_type/", """{"total_count":1,"_embedded":{"activity_types":[{"name":"Run","has_steps":true,
            "template":{"user_action_past":"ran"},"_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}]},"_links":{}}""")
        put("sync/", """{"items":[]}""")
        val pair = """{"name":"Race day","retired":false,"purchase_date":"2026-03-01","target_distance":800000.0,
            "current_distance":120000.0,"gear":{"brand":"Brooks","model":"Ghost 15","_links":{"self":[{"href":"/v7.1/gear/g7/","id":"g7"}]}},
            "_links":{"self":[{"href":"/v7.1/usergear/7/","id":"7"}],"user":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        put("v7.1/usergear/", """{"_embedded":{"usergear":[$pair]},"_links":{}}""")
        put("v7.1/usergear/7/", pair)
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        inBackground { component<UserManager>("provideUserManagerProvider").fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) }
    }

    /** The background sync as the app's worker factory builds it, run to its end. */
    private fun runBackgroundSync() {
        val direct = Executor { it.run() }
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), factory,
            ProgressUpdater { _: Context, _: UUID, _: Data -> Futures.immediateFuture(null) },
            ForegroundUpdater { _, _, _ -> Futures.immediateFuture(null) }
        )
        val worker = factory.createWorkerWithDefaultFallback(app, MmfSyncBackgroundWorker::class.java.name, params)
            as MmfSyncBackgroundWorker
        val result = AtomicReference<ListenableWorker.Result>()
        thread { result.set(runBlocking { worker.doWork() }) }
        waitFor("the background sync") { result.get() != null }
    }

    @Test
    fun aWorkoutRecordedAfterAddingAPairReachesTheServerWithThatPair() {
        signIn()
        put("v7.1/gear/", """{"_embedded":{"gear":[{"brand":"Hoka","model":"Clifton 9",
            "_links":{"self":[{"href":"/v7.1/gear/g5/","id":"g5"}]}}]},"_links":{}}""")

        // The gear link's tracker: the member adds a pair from the catalogue (the server names it 1).
        val gearHost = open(Intent(Intent.ACTION_VIEW, Uri.parse("mmapps://gear")).setClass(app, HostActivity::class.java))
        waitFor("the tracker") { gearHost.contentFragment is GearTrackerFragment && gearHost.findViewById<View>(R.id.gearTrackerAddBtn) != null }
        gearHost.findViewById<View>(R.id.gearTrackerAddBtn).performClick()
        lateinit var catalogue: ListView
        waitFor("the catalogue") {
            catalogue = (gearHost.contentFragment as? GearSearchBrandFragment)?.view?.findViewById(R.id.gearSearchList) ?: return@waitFor false
            catalogue.adapter.count == 1
        }
        catalogue.performItemClick(catalogue.adapter.getView(0, null, catalogue), 0, 0)
        waitFor("the add screen") { gearHost.contentFragment is GearEditFragment }
        gearHost.contentFragment!!.requireView().findViewById<View>(R.id.gearEditAdd).performClick()
        waitFor("the added screen") { gearHost.contentFragment is GearAddedFragment }

        // A minute's recording, finished and saved on the save screen.
        PremiumNagManager(app).disableNag()
        val recordHost = open(host(RecordFragment::class.java.name))
        recordHost.findViewById<View>(R.id.record_start_button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        while (shadowOf(recordHost).nextStartedActivity != null) {}
        recordHost.findViewById<View>(R.id.record_finish_button).performClick()
        waitFor("the save screen") { shadowOf(recordHost).peekNextStartedActivity() != null }
        val saveHost = open(shadowOf(recordHost).nextStartedActivity)
        val screen = saveHost.contentFragment as RecordSaveFragment
        waitFor("the workout on the save screen") {
            screen.view != null && FragmentSaveWorkoutBinding.bind(screen.requireView()).workoutHeader.getTextFieldInput().isNotEmpty()
        }
        FragmentSaveWorkoutBinding.bind(screen.requireView()).saveWorkoutButton.performClick()
        waitFor("the saved workout") { saveHost.contentFragment is WorkoutDetailsFragment }

        // The background sync sends it: the server holds it with the added pair as its user gear.
        runBackgroundSync()
        val sent = URL(server.baseUrl() + "v7.1/workout/2/").openStream().use { JsonParser.parseString(it.reader().readText()).asJsonObject }
        assertEquals("1", sent["_links"].asJsonObject["user_gear"].asJsonArray[0].asJsonObject["id"].asString)
    }

    @Test
    fun theGearSelectedInAnEarlierRunIsShownOnTheRecordSettings() {
        signIn()
        // An earlier run of the app kept pair 7 as the selected gear in the settings database.
        inBackground { component<GearSettingsDatasource>("gearSettingsDatasourceProvider").save(GearSettings(userGearId = "7", gearId = "g7")) }

        // This run's selected gear reads it back (off the main thread, as the app makes it).
        val selectedGear = component<SelectedGearManager>("selectedGearManagerProvider")
        waitFor("the stored selection") { selectedGear.selectedGearUserGearId == "7" }

        // The record settings (the form coaching intro's Get Started) show the pair.
        val host = open(host(FormCoachingIntroFragment::class.java.name))
        shadowOf(Looper.getMainLooper()).idle()
        host.findViewById<View>(R.id.getStarted).performClick()
        waitFor("the gear row") { host.findViewById<TextView>(R.id.gear_description)?.text?.toString() == "Ghost 15" }
        assertEquals("Brooks", host.findViewById<TextView>(R.id.gear_brand).text.toString())
    }
}
