package com.velvadex.android.remote

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.view.View
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.premium.PremiumNagManager
import com.velvadex.android.record.RecordTimer
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A remote control bound to the phone's service while the signed-in member records: asked, it hears
 * the recording's state from the record timer, and its pause command pauses the recording.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteControllerRecordingTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val server = LocalApiServer.start()
    private val heard = mutableListOf<Bundle>()
    private val remote = Messenger(Handler(Looper.getMainLooper()) { heard.add(Bundle(it.data)); true })

    @Suppress("UNCHECKED_CAST")
    private fun <T> component(provider: String): T {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        return (field.get(component) as javax.inject.Provider<T>).get()
    }

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what (the remote heard $heard)" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Before
    fun signIn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        PremiumNagManager(app).disableNag()
        component<Any>("providesUasdkConfigProvider")
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[{"userId":42,"domain":"MMF","domainUserId":"42"}],"socialMediaLinks":[],"profile":{"userId":42},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        put("v7.2/user/self/", """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        var fetched = false
        Thread { runCatching { component<UserManager>("provideUserManagerProvider").fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) }; fetched = true }.start()
        waitFor("the member") { fetched }
    }

    @After
    fun tearDown() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    @Test
    fun aRemoteBoundWhileTheMemberRecordsHearsTheRecordingAndPausesIt() {
        val phone = Messenger(Robolectric.buildService(RemoteControllerService::class.java).create().get().onBind(Intent()))
        fun fromRemote(what: Int) = phone.send(Message.obtain(null, what).apply { replyTo = remote })
        fun stateHeard(state: String): Boolean = heard.any { it.getString("current_state") == state }

        // The member starts recording on the phone's record screen.
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, RecordFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, RecordFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)).setup()
        (host.get().contentFragment as RecordFragment).requireView().findViewById<View>(R.id.record_start_button).performClick()
        val timer = component<RecordTimer>("recordTimerProvider")
        waitFor("the recording") { timer.isRecordingWorkout }

        fromRemote(1)
        waitFor("the recording's state") { stateHeard("recording") }
        assertEquals("check_phone_version", heard.first().getString("command_from_mmf_app"))

        fromRemote(4)
        waitFor("the pause") { timer.isPaused }
        fromRemote(9)
        waitFor("the paused state") { stateHeard("recording_paused") }
    }
}
