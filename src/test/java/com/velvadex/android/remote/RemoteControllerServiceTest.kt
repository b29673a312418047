package com.velvadex.android.remote

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.velvadex.android.activity.appupdate.AppUpdate
import com.velvadex.android.config.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The phone's side of a remote control, as the manifest names it and the service component injects
 * it: a remote binds to the service and talks to it through its messenger; what it hears back
 * comes through the messenger it registered.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteControllerServiceTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val heard = mutableListOf<Bundle>()
    private val remote = Messenger(Handler(Looper.getMainLooper()) { heard.add(Bundle(it.data)); true })
    private val phone by lazy {
        Messenger(Robolectric.buildService(RemoteControllerService::class.java).create().get().onBind(Intent()))
    }

    /** What the remote hears back for a message it sends. */
    private fun fromRemote(what: Int, data: Bundle = Bundle()): List<Bundle> {
        val before = heard.size
        phone.send(Message.obtain(null, what).apply { replyTo = remote; setData(data) })
        shadowOf(Looper.getMainLooper()).idle()
        return heard.drop(before)
    }

    private fun register() = fromRemote(1)

    private val appVersionCode get() = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode

    @Test
    fun aRemoteThatRegistersHearsThePhonesVersionAndThatNoMemberIsSignedIn() {
        val answers = register()

        assertEquals(2, answers.size)
        assertEquals("check_phone_version", answers[0].getString("command_from_mmf_app"))
        assertEquals(appVersionCode, answers[0].getInt("phone_version_number").toLong())
        assertEquals("not_logged_in", answers[1].getString("current_state"))
        // Asked again, the remote hears the state alone.
        assertEquals(listOf("not_logged_in"), fromRemote(9).map { it.getString("current_state") })
    }

    @Test
    fun aRemoteOlderThanTheLeastVersionTheAppTakesIsToldToUpgrade() {
        register()

        val upgrade = fromRemote(12, Bundle().apply { putInt("remote_control_version_number", 999_999) }).single()
        assertEquals("force_upgrade", upgrade.getString("command_from_mmf_app"))
        assertEquals(1_000_000, upgrade.getInt("remote_control_required_minimum_version"))

        assertTrue(fromRemote(12, Bundle().apply { putInt("remote_control_version_number", 1_000_000) }).isEmpty())
    }

    @Test
    fun aVersionCheckWithoutAVersionIsNotAnswered() {
        register()

        assertTrue(fromRemote(12).isEmpty())
    }

    @Test
    fun aSaveWithNoFinishedWorkoutStoresNothingAndIsNotAnswered() {
        register()

        assertTrue(fromRemote(8).isEmpty())
    }

    @Test
    fun aRemoteThatNeedsANewerPhoneAppOpensTheAppsUpdateScreen() {
        register()

        fromRemote(13, Bundle().apply { putInt("phone_required_minimum_version", appVersionCode.toInt()) })
        assertNull(shadowOf(app).nextStartedActivity)

        fromRemote(13, Bundle().apply { putInt("phone_required_minimum_version", appVersionCode.toInt() + 1) })
        assertEquals(AppUpdate::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
