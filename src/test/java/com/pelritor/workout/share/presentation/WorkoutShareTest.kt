package com.pelritor.workout.share.presentation

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.ViewModelProvider
import com.pelritor.workout.share.domain.model.ShareOption
import com.pelritor.workout.share.presentation.state.WorkoutShareUiEvent
import com.pelritor.workout.share.presentation.state.WorkoutShareUiState
import com.pelritor.workout.share.presentation.viewmodel.WorkoutShareViewModel
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.SocialShareReceiver
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.android.workout.adapter.WorkoutDetailsDiffAdapter
import com.velvadex.android.workout.model.WorkoutDetailsHeaderModel
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import kotlin.coroutines.ContinuationInterceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.shadows.ShadowAlertDialog
import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

/**
 * Sharing a saved workout: the details' share action opens the share screen for that workout, and
 * the share screen hands the system a chooser over a share intent with the workout's link; the
 * target picked in the chooser is reported to SocialShareReceiver, which records it.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutShareTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()
    private val app: Context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        releaseComposeFrames()
        server = LocalApiServer.start()
        put("v7.2/activity_type/16/", """{"name":"Run","has_steps":true,"template":{"user_action_past":"ran"},
            "_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}""")
        put("v7.2/activity_type/", """{"total_count":1,"_embedded":{"activity_types":[{"name":"Run","has_steps":true,
            "template":{"user_action_past":"ran"},"_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}]},"_links":{}}""")
        put("v7.2/training_plan_session/", """{"_embedded":{"sessions":[]},"_links":{}}""")
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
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

    private fun put(path: String, json: String) = http.newCall(Request.Builder().url(server.baseUrl() + path)
        .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun get(path: String): String? = http.newCall(Request.Builder().url(server.baseUrl() + path).build()).execute()
        .use { if (it.isSuccessful) it.body!!.string() else null }

    /** A run of user 42's, with that privacy option (0 private, 3 public). */
    private fun keepWorkout(id: String, privacy: Int) {
        put("v7.1/workout/$id/", """{"name":"Run $id","is_default_name":false,
            "start_datetime":"2024-05-04T07:00:00.000+00:00","start_locale_timezone":"Europe/Berlin","has_time_series":false,
            "aggregates":{"active_time_total":1500.0,"elapsed_time_total":1620.0},
            "_links":{"self":[{"href":"/v7.1/workout/$id/","id":"$id"}],"user":[{"href":"/v7.2/user/42/","id":"42"}],
            "activity_type":[{"href":"/v7.2/activity_type/16/","id":"16"}],"privacy":[{"href":"/v7.2/privacy_option/$privacy/","id":"$privacy"}]}}""")
    }

    /**
     * The member (user 42) signs in, opens the workout's details, and once they show the workout
     * picks share; the share screen is started with the intent the details hand the system.
     */
    private fun openShare(id: String): WorkoutShareActivity {
        val user = """{"id":"42","first_name":"Ada","last_name":"Lo","display_name":"Ada Lo",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, WorkoutDetailsFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, WorkoutDetailsBundleBuilder()
                .setWorkoutRef(WorkoutRef.getBuilder().setId(id).build()).build())
        Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        val list = host.findViewById<RecyclerView>(R.id.workout_detail_recycler)
        await("the details of the workout") {
            val position = (list.adapter as WorkoutDetailsDiffAdapter).currentData.indexOfFirst { it is WorkoutDetailsHeaderModel }
            val row = if (position >= 0) list.findViewHolderForAdapterPosition(position)?.itemView else null
            if (position >= 0 && row == null) list.scrollToPosition(position)
            row?.takeIf { it.findViewById<TextView>(R.id.workoutName).text.toString() == "Run $id" }
        }

        shadowOf(host).clickMenuItem(R.id.menu_share)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(WorkoutShareActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(WorkoutShareActivity::class.java, started).setup().get()
    }

    /** The share screen's view model, as the screen holds it, once it shows the loaded workout. */
    private fun readyModel(share: WorkoutShareActivity): Pair<WorkoutShareViewModel, WorkoutShareUiState.Ready> {
        val model = ViewModelProvider(share)[WorkoutShareViewModel::class.java]
        return model to await("the loaded share screen") { model.uiState.value as? WorkoutShareUiState.Ready }
    }

    private fun <T> await(what: String, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what within 20 s")
    }

    private fun sharedText(chooser: Intent): String {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun sharingAPublicWorkoutsLinkOpensTheChooserAndRecordsThePickedTarget() {
        keepWorkout("31", 3)
        val share = openShare("31")
        val (model, ready) = readyModel(share)
        assertTrue(ready.isPublic)
        assertTrue(ShareOption.SHARE_LINK in ready.enabledOptions)

        model.handleEvent(WorkoutShareUiEvent.OnShareOptionClicked(ShareOption.SHARE_LINK))

        val chooser = await("the chooser") { shadowOf(share).nextStartedActivity }
        assertEquals(app.getString(R.string.app_config_full_site_url) + "/workout/31", sharedText(chooser))

        // The member picks a target: the system sends the chooser's pending broadcast (the one the
        // share made for SocialShareReceiver) with the picked component filled in.
        val store = PendingAmplitudeEventStore(app)
        store.rememberIdentity("device-12345", "user-00042")
        val picked = PendingIntent.getBroadcast(app, 1, Intent(app, SocialShareReceiver::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)!!
        picked.send(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
            ComponentName("com.twitter.android", "com.twitter.composer.ComposerActivity")))
        val event = await("the recorded pick") {
            store.readAll().lastOrNull { it.eventType == "share_action_selected" && it.propertiesJson?.contains("shared_to") == true }
        }
        assertTrue(event.propertiesJson, event.propertiesJson!!.contains("\"shared_to\":\"twitter\""))
    }

    @Test
    fun aPrivateWorkoutsLinkIsSharedOnlyOnceTheMemberMakesItPublic() {
        keepWorkout("32", 0)
        val share = openShare("32")
        val (model, ready) = readyModel(share)
        assertTrue(!ready.isPublic)

        model.handleEvent(WorkoutShareUiEvent.OnShareOptionClicked(ShareOption.SHARE_LINK))

        // The screen asks first; nothing is shared before the member answers.
        val dialog = await("the privacy question") { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }
        assertEquals(null, shadowOf(share).peekNextStartedActivity())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val chooser = await("the chooser") { shadowOf(share).nextStartedActivity }
        assertEquals(app.getString(R.string.app_config_full_site_url) + "/workout/32", sharedText(chooser))
        val kept = get("v7.1/workout/32/")!!
        assertTrue(kept, kept.contains(""""privacy":[{"id":"3"}]"""))
    }

    @Test
    fun aPhotoTakenWhileTheShareScreenIsRecreatedIsAdded() {
        keepWorkout("33", 3)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val share = Robolectric.buildActivity(WorkoutShareActivity::class.java, openShare("33").intent).setup()
        val (model, _) = readyModel(share.get())
        model.handleEvent(WorkoutShareUiEvent.OnAddPhotoClicked)
        shadowOf(await("the add-photo choice") { ShadowAlertDialog.getLatestAlertDialog() }).clickOnItem(0)
        val camera = shadowOf(share.get()).nextStartedActivityForResult

        // The camera app takes the photo; meanwhile the share screen is rotated.
        share.recreate()
        share.get().activityResultRegistry.dispatchResult(camera.requestCode, Activity.RESULT_OK, Intent())

        assertTrue((model.uiState.value as WorkoutShareUiState.Ready).sharingInProgress)
    }
}
