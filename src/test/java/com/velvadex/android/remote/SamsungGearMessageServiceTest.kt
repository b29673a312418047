package com.velvadex.android.remote

import android.content.Context
import com.fennora.gear.bridge.Message
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.profile.ProfileEditFragment
import com.velvadex.android.config.BaseApplication
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The Samsung Gear watch app's bridge, as the manifest names it and the service component
 * injects it: the watch asks whether the member is signed in, for their tokens and profile, and
 * asks the phone to open the profile; a signed-out member's requests are answered with an error.
 */
@RunWith(RobolectricTestRunner::class)
class SamsungGearMessageServiceTest {

    private lateinit var server: LocalApiServer
    private lateinit var app: BaseApplication
    // Made when the watch's link first reaches it (after the member's stored user is written).
    private val service by lazy { Robolectric.buildService(SamsungGearMessageService::class.java).create().get() }

    @Before
    fun start() {
        server = LocalApiServer.start()
        app = RuntimeEnvironment.getApplication() as BaseApplication
    }

    @After
    fun stop() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun send(method: String, path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertTrue(connection.responseCode in 200..299)
    }

    private fun signIn() {
        val user = """{"id":"42","first_name":"Ada","last_name":"Lovelace","email":"ada@example.com",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        send("PUT", "v7.2/user/42/", user)
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        // The service is made as the watch's link makes it; the member then signs in through the
        // identity SDK that the component set up.
        service.hashCode()
        send("PUT", "users/search", """[{"userId":42,"domain":"MMF","accountLinks":[{"userId":42,"domain":"MMF","domainUserId":"42"}],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
    }

    /** What the watch app hears back for a message it sends. */
    private fun fromWatch(message: Message, key: String = GEAR_APP_KEY): List<Message> {
        val before = service.sentMessages.size
        service.onPeerMessage(key, message)
        return service.sentMessages.drop(before)
    }

    private fun request(name: String) = Message.Builder.request(SamsungGearMessageService.GEAR_APP_ID).setName(name).setVersion(1).build()

    @Test
    fun aSignedInMembersWatchGetsTheirTokensAndProfile() {
        signIn()

        assertTrue(fromWatch(request("isUserLoggedIn")).single().body.getBoolean("loggedIn"))

        val auth = fromWatch(request("getAuthentication")).single()
        assertEquals("response", auth.type)
        assertEquals("getAuthentication", auth.name)
        val tokens = UacfIdentitySdkManager.getTokenIdentitySdk()
        assertEquals(tokens.currentUserToken, auth.body.getString("access_token"))
        assertEquals(tokens.cachedRefreshToken, auth.body.getString("refresh_token"))

        val user = fromWatch(request("getCurrentUser")).single().body
        assertEquals("42", user.getString("id"))
        assertEquals("Ada", user.getString("first_name"))
        assertEquals("ada@example.com", user.getString("email"))
    }

    @Test
    fun theTokensSentToTheWatchAreNotWrittenToTheLog() {
        signIn()

        val auth = fromWatch(request("getAuthentication")).single().body
        val tokens = listOf(auth.getString("access_token"), auth.getString("refresh_token"))
        assertTrue(tokens.all { it.isNotEmpty() })
        assertFalse(ShadowLog.getLogs().any { log -> tokens.any { log.msg.contains(it) } })
    }

    @Test
    fun aSignedOutMembersRequestsAreAnsweredWithTheError() {
        assertFalse(fromWatch(request("isUserLoggedIn")).single().body.getBoolean("loggedIn"))
        for (name in listOf("getAuthentication", "getCurrentUser")) {
            val answer = fromWatch(request(name)).single()
            assertEquals(name, answer.name)
            assertEquals("user_not_signed_in", answer.body.getJSONObject("error").getString("code"))
        }
        val profile = Message.Builder.broadcast(SamsungGearMessageService.GEAR_APP_ID).setName("navigateToProfile").build()
        assertEquals("user_not_signed_in", fromWatch(profile).single().body.getJSONObject("error").getString("code"))
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theWatchOpensTheMembersProfileOnThePhone() {
        signIn()
        val profile = Message.Builder.broadcast(SamsungGearMessageService.GEAR_APP_ID).setName("navigateToProfile").build()

        assertTrue(fromWatch(profile).isEmpty())

        val started = shadowOf(app).nextStartedActivity
        assertNotNull(started)
        assertEquals(HostActivity::class.java.name, started.component!!.className)
        assertEquals(ProfileEditFragment::class.java.name, started.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS))
        assertTrue(started.getBooleanExtra(HostActivity.EXTRA_HOST_AS_ROOT, false))
    }

    @Test
    fun aPeerWithAnotherKeyIsNotAnswered() {
        signIn()
        assertTrue(fromWatch(request("getAuthentication"), key = "another-key").isEmpty())
    }

    private companion object {
        /** The Gear app's public key, as the service checks it. */
        const val GEAR_APP_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAimUFo9XmO1ri+PKwe5Z/5aY0Ogh/4wjETgp8NuqAnqQQ4kLT1PXr+1AhaWSWLcXPlDW0bB8YZ+YP+xru/XMI8VcWEQQBBXHEoOQ/kByaia31ErgiFqhg1DWpTRpw0uZEzsl4WqSGCMA0GBsyiZEdsTNgp9wpyIWIyZTt0DvsLsxY3fMpAFl5LNIMiSqwJQzsGMlykWJXm/W0YGO6M0jvbLJg0UfLzRe2nycn/4ceEkZ18p2ELSpVf+9XRR5QLAnIvN8NaupvSTUHD2nedyx0bqJ/ZcEWyygnMh0JknAEvKyt3VLGeOOKC3qdmQsu8pYjuqKLbXPkKrIiIPbIgQjzNwIDAQAB"
    }
}
