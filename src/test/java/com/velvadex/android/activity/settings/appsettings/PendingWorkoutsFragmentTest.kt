package com.velvadex.android.activity.settings.appsettings

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Date
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The unsynced workouts screen as the host opens it, injected by the application's component: it
 * lists the member's pending workouts, and one deleted (once confirmed) leaves the list and the
 * device.
 */
@RunWith(RobolectricTestRunner::class)
class PendingWorkoutsFragmentTest {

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

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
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

    @Test
    fun aPendingWorkoutIsListedAndDeletedOnceConfirmed() {
        // The member signs in (the identity SDK set up as the component sets it up).
        component<Any>("providesUasdkConfigProvider")
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":42},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        put("v7.2/user/self/", """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        inBackground { component<UserManager>("provideUserManagerProvider").fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) }
        // A finished recording kept as a pending workout, as the recorder's save keeps it.
        val manager = component<PendingWorkoutManager>("pendingWorkoutManagerProvider")
        val info = WorkoutInfo().apply {
            localId = "rec-1"
            name = "Morning run"
            activityTypeId = "16"
            privacy = WorkoutPrivacy.FRIENDS
            startDateTime = Date(1_700_000_000_000L)
            timeTaken = 1500
            distanceMeters = 5000.0
        }
        inBackground { manager.savePendingWorkoutInDatabaseSynchronous(manager.createPendingWorkoutFromWorkoutInfo(info, PendingWorkoutSource.RECORDER), info) }

        val host = Robolectric.buildActivity(
            HostActivity::class.java,
            Intent(app, HostActivity::class.java)
                .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, PendingWorkoutsFragment::class.java.name)
                .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true),
        ).setup().get()
        val list = host.findViewById<RecyclerView>(R.id.lvList)
        fun rows(): Int {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 2000)
            return list.childCount
        }
        waitFor { rows() == 1 }
        val row = list.getChildAt(0)
        assertEquals("Morning run", row.findViewById<TextView>(R.id.tvMmfItem).text.toString())

        row.findViewById<View>(R.id.buttonDelete).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { rows() == 0 }

        waitFor { inBackground { manager.readyPendingWorkoutsIncludingFatalErrors }.isEmpty() }
    }
}
