package com.velvadex.android.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.core.app.RemoteInput
import com.google.gson.JsonParser
import com.velvadex.android.R
import com.velvadex.android.config.BaseApplication
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The notification actions' job: the service that the app's component injects cancels the
 * notification the action came from, then likes or comments on the story, or accepts or declines
 * the friend request, on the server the app's setting names, and reports the outcome in a toast.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationActionIntentServiceTest {

    private lateinit var server: LocalApiServer
    private lateinit var app: BaseApplication
    private lateinit var service: NotificationActionIntentService

    @Before
    fun start() {
        server = LocalApiServer.start()
        app = RuntimeEnvironment.getApplication() as BaseApplication
        val user = """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        send("PUT", "v7.2/user/42/", user)
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        // The service is made and injected as its job queue makes it; the member then signs in
        // through the identity SDK that the component set up.
        service = Robolectric.buildService(NotificationActionIntentService::class.java).create().get()
        send("PUT", "users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
    }

    @After
    fun stop() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun send(method: String, path: String, body: String? = null): String? {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return if (connection.responseCode in 200..299) connection.inputStream.bufferedReader().readText() else null
    }

    /** Hands the action to the service as its job queue would, and waits for the toast. */
    private fun handle(action: String, extras: Bundle.() -> Unit, reply: String? = null): String {
        val intent = Intent(action).putExtras(Bundle().apply(extras))
            .putExtra("notification_group_id", "social").putExtra("notification_id", 7)
        if (reply != null) {
            RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder(NotificationActionIntentService.KEY_TEXT_REPLY).build()),
                intent, Bundle().apply { putCharSequence(NotificationActionIntentService.KEY_TEXT_REPLY, reply) })
        }
        ShadowToast.reset()
        service.onHandleWork(intent)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowToast.getTextOfLatestToast()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no toast for $action")
    }

    @Test
    fun aLikeCancelsItsNotificationAndLikesTheStory() {
        val notifications = app.getSystemService(NotificationManager::class.java)
        notifications.notify("social", 7, Notification.Builder(app, "social").setSmallIcon(android.R.drawable.star_on).build())

        val toast = handle(NotificationActionIntentService.LIKE_ACTIVITY_STORY_INTENT, { putString("activity_story_ref_id", "s1") })

        assertEquals(0, shadowOf(notifications).allNotifications.size)
        assertEquals(app.getString(R.string.story_like_success), toast)
        val like = JsonParser.parseString(send("GET", "v7.0/activity_story/1/")).asJsonObject
        assertEquals("like", like["verb"].asString)
        assertEquals("s1", like.getAsJsonObject("target")["id"].asString)
    }

    @Test
    fun aReplyIsPostedAsAComment() {
        val toast = handle(NotificationActionIntentService.COMMENT_ACTIVITY_STORY_INTENT,
            { putString("activity_story_ref_id", "s1") }, reply = "Great pace")

        assertEquals(app.getString(R.string.story_comment_success), toast)
        assertEquals("Great pace", JsonParser.parseString(send("GET", "v7.0/activity_story/1/")).asJsonObject
            .getAsJsonObject("object")["text"].asString)
    }

    @Test
    fun aFriendRequestIsAcceptedOrDeclined() {
        send("PUT", "v7.0/friendship/9_42/", """{"status":"pending","message":"Run with me"}""")
        send("PUT", "v7.0/friendship/8_42/", """{"status":"pending"}""")

        assertEquals(app.getString(R.string.friendship_approve_success),
            handle(NotificationActionIntentService.ACCEPT_FRIEND_REQUEST_INTENT, { putString("friend_request_friend_ref_id", "9") }))
        assertEquals("active", JsonParser.parseString(send("GET", "v7.0/friendship/9_42/")).asJsonObject["status"].asString)

        assertEquals(app.getString(R.string.friendship_decline_success),
            handle(NotificationActionIntentService.DECLINE_FRIEND_REQUEST_INTENT, { putString("friend_request_friend_ref_id", "8") }))
        assertNull(send("GET", "v7.0/friendship/8_42/"))
    }

    @Test
    fun answeringARequestTheServerDoesNotHoldReportsTheError() {
        assertEquals(app.getString(R.string.friendship_approve_error),
            handle(NotificationActionIntentService.ACCEPT_FRIEND_REQUEST_INTENT, { putString("friend_request_friend_ref_id", "5") }))
    }
}
