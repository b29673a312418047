package com.pelritor.workout.photos.presentation

import android.app.Activity
import android.os.Looper
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import com.ua.zenvenix.UaProviderImpl
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.net.json.GsonFactory
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The workout's photo list as the workout screen opens it (its launcher's intent): the member
 * removes a photo after the confirm dialog, the story on the server loses it, and going back hands
 * the updated story to the workout screen.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutPhotoListActivityTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        releaseComposeFrames()
        server = LocalApiServer.start()
        System.setProperty(UaProviderImpl.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        System.clearProperty(UaProviderImpl.BASE_URL_PROPERTY)
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun send(method: String, path: String, body: String? = null): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().readText()
    }

    private fun photo(name: String) =
        """{"type":"photo","status":"ready","uri":"https://img.example/$name.jpg","image_url":{"large":"https://img.example/$name.jpg"}}"""

    private fun storedUris(): List<String> =
        JsonParser.parseString(send("GET", "v7.0/activity_story/s9/")).asJsonObject
            .getAsJsonObject("attachments").getAsJsonArray("items").map { it.asJsonObject["uri"].asString }

    @Test
    fun removingAPhotoTakesItOffTheStoryOnTheServerAndBackHandsTheStoryOn() {
        val json = """{"id":"s9","verb":"complete","object":{"type":"workout","id":"w7"},
            "attachments":{"count":2,"items":[${photo("a")},${photo("b")}]},
            "_links":{"self":[{"href":"/v7.0/activity_story/s9/","id":"s9"}]}}"""
        send("PUT", "v7.0/activity_story/s9/", json)
        val story = GsonFactory.newActivityStoryInstance().fromJson(json, ActivityStoryImpl::class.java)
        val intent = WorkoutPhotoListLauncher.createContract().createIntent(RuntimeEnvironment.getApplication(),
            WorkoutPhotoListLauncher.Input(story, (0 until 2).map { story.getAttachment(it) as PhotoAttachment },
                emptyList(), "Morning Run", "Dec 12, 2026", 0, true))

        val activity = Robolectric.buildActivity(WorkoutPhotoListActivity::class.java, intent).setup().get()
        // The member signs in once the app's component is made, so the story's patch carries their session.
        send("PUT", "users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        // The list lays out the photos that fit on screen: the first one's remove button shows.
        awaitUntil { all().any { tag(it) == "photo_list_remove" } }
        assertEquals("Morning Run", all().first { tag(it) == "photo_list_name" }.config[SemanticsProperties.Text].single().text)

        click(all().first { tag(it) == "photo_list_remove" })
        awaitUntil { all().any { tag(it) == "photos_dialog_remove_yes" } }
        click(all().first { tag(it) == "photos_dialog_remove_yes" })
        awaitUntil { storedUris() == listOf("https://img.example/b.jpg") }

        activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil { activity.isFinishing }
        val result = WorkoutPhotoListLauncher.createContract()
            .parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(1, result.updatedActivityStory!!.attachmentCount)
        assertTrue(!result.allPhotosRemoved)
    }

    /** Compose's process-wide frame flags, cleared as in a new process (see PrivacyCenterTest). */
    private fun releaseComposeFrames() {
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun clear(owner: Any, type: Class<*>, flag: String) =
            type.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(owner, false)
        clear(ui.choreographer, Choreographer::class.java, "mFrameScheduled")
        clear(ui, AndroidUiDispatcher::class.java, "scheduledFrameDispatch")
        clear(ui, AndroidUiDispatcher::class.java, "scheduledTrampolineDispatch")
    }

    /** The Compose semantics of every window: the screen's and its dialog's. */
    private fun all(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        val out = mutableListOf<SemanticsNode>()
        fun walkNode(node: SemanticsNode) { out += node; node.children.forEach(::walkNode) }
        fun walk(view: View) {
            if (view is ViewRootForTest) {
                view.measureAndLayoutForTest()
                walkNode(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        views.filterIsInstance<View>().forEach(::walk)
        return out
    }

    private fun tag(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.TestTag)

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Runs the main looper (and so the frames) while the server calls finish on the IO threads. */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }
}
