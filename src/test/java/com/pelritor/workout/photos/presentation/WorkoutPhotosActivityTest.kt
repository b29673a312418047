package com.pelritor.workout.photos.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelritor.workout.photos.presentation.state.WorkoutPhotosUiEffect
import com.ua.zenvenix.UaProviderImpl
import com.velvadex.stubs.server.LocalApiServer
import java.io.ByteArrayInputStream
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The photo composer as the workout details' add-photo opens it (its launcher's contract, in the
 * add-photos mode, with the workout's photo): it is injected, its view model is made, and it shows
 * the add-photos title with the photo's thumbnail.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutPhotosActivityTest {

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
        server.close()
    }

    @Test
    fun addPhotoOpensTheComposerWithTheWorkoutsPhoto() {
        val intent = WorkoutPhotosLauncher.createContract().createIntent(RuntimeEnvironment.getApplication(),
            WorkoutPhotosLauncher.Input(listOf("https://img.example/a.jpg"), emptyList(), emptyList(), emptyList(),
                emptyList(), WorkoutPhotosLauncher.TitleMode.ADD_PHOTOS))

        Robolectric.buildActivity(WorkoutPhotosActivity::class.java, intent).setup()

        awaitUntil { all().any { tag(it) == "photos_thumb_0" } }
        awaitUntil { all().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Add photos" } } }
    }

    @Test
    fun aPhotoTakenWhileTheComposerIsRecreatedIsAdded() {
        val intent = WorkoutPhotosLauncher.createContract().createIntent(RuntimeEnvironment.getApplication(),
            WorkoutPhotosLauncher.Input(listOf("https://img.example/a.jpg"), emptyList(), emptyList(), emptyList(),
                emptyList(), WorkoutPhotosLauncher.TitleMode.ADD_PHOTOS))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(WorkoutPhotosActivity::class.java, intent).setup()
        awaitUntil { all().any { tag(it) == "photos_thumb_0" } }

        controller.get().handleEffect(WorkoutPhotosUiEffect.LaunchCamera)
        val camera = shadowOf(controller.get()).nextStartedActivityForResult
        @Suppress("DEPRECATION")
        val target = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The camera app writes the photo; meanwhile the composer is rotated.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerInputStream(target, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        controller.recreate()
        controller.get().activityResultRegistry.dispatchResult(camera.requestCode, Activity.RESULT_OK, Intent())

        awaitUntil { all().any { tag(it) == "photos_thumb_1" } }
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

    /** The Compose semantics of every window. */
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun awaitUntil(condition: () -> Boolean) {
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }
}
