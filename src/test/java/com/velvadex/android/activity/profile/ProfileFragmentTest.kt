package com.velvadex.android.activity.profile

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.databinding.ProfileBinding
import com.velvadex.stubs.server.LocalApiServer
import com.ua.zenvenix.user.UserRef
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The profile screen as the app opens it: the host shows ProfileFragment, injected from the
 * application's component with its view model from the component's view-model map, and it shows
 * the signed-in member's name and summary stats from the server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    /** Ada (42) signed in, and the host showing the profile of the member with the given id. */
    private fun openProfile(shownId: String): HostActivity {
        val app = RuntimeEnvironment.getApplication()
        val user = """{"id":"42","first_name":"Ada","last_name":"Lo","display_name":"Ada Lo","gender":"F","birthdate":"1990-05-01",
            "date_joined":"2020-05-01T10:00:00.000+00:00",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        put("v7.2/user/42/", user)
        put("v7.0/user_stats/42/", """{"summary_stats":[
            {"distance":10000.0,"duration":3600.0,"activity_count":2,"energy":1200000.0},
            {"distance":20000.0,"duration":5400.0,"activity_count":3,"energy":800000.0}]}""")
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()

        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, ProfileFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, ProfileFragment.createArgs(UserRef.getBuilder().setId(shownId).build()))
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        // The first screen the host shows sets up the identity SDK from the component; the member
        // then signs in (the identity service knows them: by email for the sign-in, by id for the
        // profile's refresh of the signed-in user), and the profile opened after that loads for
        // them, with the stats since they joined.
        Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}"""
        put("users/search", "[$identity]")
        put("users/42", identity)
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
    }

    @Test
    fun theHostShowsTheSignedInMembersProfileWithTheirStats() {
        val host = openProfile("42")
        val profile = host.contentFragment
        assertTrue(profile is ProfileFragment)
        val binding = ProfileBinding.bind(profile!!.requireView())

        val end = System.currentTimeMillis() + 10_000
        while (binding.profileAllWorkouts.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("Ada Lo", binding.profileName.text.toString())
        val workoutFormat = (profile as ProfileFragment).workoutFormat
        assertEquals(workoutFormat.formatLong(5), binding.profileAllWorkouts.text.toString())
        assertEquals(workoutFormat.formatLong(2), binding.profileWorkouts.text.toString())
    }

    /** Waits until the host's profile shows the member's name. */
    private fun shownName(host: HostActivity, name: String) {
        val binding = ProfileBinding.bind(host.contentFragment!!.requireView())
        val end = System.currentTimeMillis() + 10_000
        while (binding.profileName.text.toString() != name && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(name, binding.profileName.text.toString())
    }

    @Test
    fun onlyTheMembersOwnProfileOffersEditWhichOpensTheEditor() {
        put("v7.2/user/7/", """{"id":"7","display_name":"Bo Ek","_links":{"self":[{"href":"/v7.2/user/7/","id":"7"}]}}""")
        val other = openProfile("7")
        shownName(other, "Bo Ek")
        assertEquals(null, other.toolbar.menu.findItem(64007))

        val own = openProfile("42")
        shownName(own, "Ada Lo")
        val edit = own.toolbar.menu.findItem(64007)
        assertEquals(own.getString(R.string.edit), edit.title.toString())
        own.toolbar.menu.performIdentifierAction(64007, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(own.contentFragment.toString(), own.contentFragment is ProfileEditFragment)

        // A hyphenated last name, saved with no new photo, reaches the server and the profile.
        own.findViewById<android.widget.EditText>(R.id.lastName).setText("Lo-Park")
        own.toolbar.menu.performIdentifierAction(R.id.save, 0)
        val end = System.currentTimeMillis() + 10_000
        while (own.contentFragment !is ProfileFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(own.contentFragment.toString(), own.contentFragment is ProfileFragment)
        val saved = URL(server.baseUrl() + "v7.2/user/42/").readText()
        assertTrue(saved, saved.contains("\"last_name\":\"Lo-Park\""))
    }

    @Test
    fun backOnTheEditorFirstSaysStopEditingThenLeaves() {
        val own = openProfile("42")
        shownName(own, "Ada Lo")
        own.toolbar.menu.performIdentifierAction(64007, 0)
        shadowOf(Looper.getMainLooper()).idle()

        own.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(own.contentFragment is ProfileEditFragment)
        assertEquals(own.getString(R.string.stopEditing), ShadowToast.getTextOfLatestToast())

        own.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(own.contentFragment.toString(), own.contentFragment is ProfileFragment)
    }

    @Test
    fun theEditorsBirthDateHeightAndWeightRowsShowTheirLabelsAndOpenTheirDialogs() {
        val own = openProfile("42")
        shownName(own, "Ada Lo")
        own.toolbar.menu.performIdentifierAction(64007, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val editor = own.contentFragment as ProfileEditFragment
        for (id in listOf(R.id.profileBirthdateLabel, R.id.profileHeightLabel, R.id.profileWeightLabel)) {
            val row = own.findViewById<android.view.View>(id)
            assertTrue("${row.height}px", row.height > 1)
            assertTrue(row.toString(), row is android.widget.TextView && row.text.isNotEmpty())
        }
        own.findViewById<android.view.View>(R.id.profileBirthdateLabel).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is android.app.DatePickerDialog)
        own.findViewById<android.view.View>(R.id.profileHeightLabel).performClick()
        own.findViewById<android.view.View>(R.id.profileWeightLabel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(editor.childFragmentManager.findFragmentByTag("HeightDialog"))
        assertNotNull(editor.childFragmentManager.findFragmentByTag("WeightDialog"))
    }
}
