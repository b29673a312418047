package com.velvadex.android.record.finish.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionDatabase
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionLayer
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.premium.PremiumNagManager
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseApplication
import androidx.room.Room
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.record.finish.viewmodel.RecordSaveViewModel
import com.velvadex.android.dal.workouts.WorkoutDatabase
import com.velvadex.android.databinding.FragmentSaveWorkoutBinding
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.android.record.finish.dialog.AddPhotosDialog
import com.velvadex.android.record.finish.RecordSaveFlow
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyMessageDialog
import com.velvadex.android.ui.controller.EditPhotoController
import com.velvadex.android.ui.widget.EditPhotoView
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import android.os.Bundle
import com.velvadex.stubs.server.LocalApiServer
import com.google.gson.JsonParser
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.app.AlertDialog
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import javax.inject.Provider
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The save screen a finished recording ends on, as the app opens it: the record screen in the host
 * stops the recording and opens the save screen (injected by the application's component), which
 * shows the workout; the member names it and saves, and the workout is stored for the upload.
 */
@RunWith(RobolectricTestRunner::class)
class RecordSaveFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val server = LocalApiServer.start()
    private val hosts = mutableListOf<ActivityController<HostActivity>>()

    @After
    fun tearDown() {
        // The process leaves the foreground again (ProcessLifecycleOwner is process-wide).
        hosts.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun open(intent: Intent): HostActivity =
        Robolectric.buildActivity(HostActivity::class.java, intent).also { hosts += it }.setup().get()

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    private fun get(path: String): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        return if (connection.responseCode == 200) connection.inputStream.use { it.readBytes().decodeToString() } else ""
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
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

    private fun host(fragment: String): Intent = Intent(app, HostActivity::class.java)
        .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, fragment)
        .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)

    /** The app's analytics (the events wait in the pending Amplitude store, with the device's identity). */
    private val analytics: AnalyticsManager by lazy {
        val component = app.generatedComponent()
        @Suppress("UNCHECKED_CAST")
        val provider = component.javaClass.getDeclaredField("analyticsManagerProvider").apply { isAccessible = true }
            .get(component) as Provider<AnalyticsManager>
        provider.get().also { it.pendingAmplitudeEventStore.rememberIdentity("device-000042", null) }
    }

    /** The properties of the analytics event [type], once it is there. */
    private fun event(type: String): Map<String, String> {
        waitFor { analytics.pendingAmplitudeEventStore.readAll().any { it.eventType == type } }
        val event = analytics.pendingAmplitudeEventStore.readAll().first { it.eventType == type }
        return JsonParser.parseString(event.propertiesJson).asJsonObject.entrySet().associate { it.key to it.value.toString() }
    }

    /** The member signs in; the save screen opened with no stopped recording closes at once. */
    private fun signIn() {
        val empty = open(host(RecordFragment.RECORD_SAVE_FRAGMENT))
        val screen = empty.contentFragment as RecordSaveFragment
        waitFor { empty.isFinishing }
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":42},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        put("v7.2/user/self/", """{"id":"42","display_name":"Ada Lo","workout_privacy":{"id":0},"_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
        put("v7.2/activity_type/", """{"total_count":1,"_embedded":{"activity_types":[{"name":"Run","has_steps":true,
            "template":{"user_action_past":"ran"},"_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}]},"_links":{}}""")
        put("v7.2/training_plan_session/", """{"_embedded":{"sessions":[]},"_links":{}}""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        inBackground { screen.userManager.fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) }
    }

    /** A recording of a minute is started and finished on the record screen; the save screen it opens (in [flow]). */
    private fun recordAndFinish(flow: RecordSaveFlow? = null): Pair<HostActivity, RecordSaveFragment> {
        // The member has turned the premium nag off: no popup takes the record screen's place.
        PremiumNagManager(app).disableNag()
        val recordHost = open(host(RecordFragment::class.java.name))
        recordHost.findViewById<View>(R.id.record_start_button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        // The record screen's popup asked for the location permission before the recording began
        // (none asks during one): that request is not the save screen.
        while (shadowOf(recordHost).nextStartedActivity != null) {}
        recordHost.findViewById<View>(R.id.record_finish_button).performClick()
        waitFor { shadowOf(recordHost).peekNextStartedActivity() != null }
        val started = shadowOf(recordHost).nextStartedActivity
        flow?.let { started.putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, (started.getBundleExtra(HostActivity.EXTRA_FRAGMENT_ARGS) ?: Bundle()).apply { putSerializable("record_save_flow", it) }) }
        val saveHost = open(started)
        val screen = saveHost.contentFragment as RecordSaveFragment
        waitFor { screen.view != null && FragmentSaveWorkoutBinding.bind(screen.requireView()).workoutHeader.getTextFieldInput().isNotEmpty() }
        return saveHost to screen
    }

    @Test
    fun aFinishedRecordingIsNamedOnTheSaveScreenAndSaved() {
        signIn()
        analytics
        val (saveHost, screen) = recordAndFinish()
        // The record screen's host is stopped under the save screen's, as on a device.
        val recordHost = hosts[1].pause().stop()
        val binding = FragmentSaveWorkoutBinding.bind(screen.requireView())
        // The screen shows the stopped workout's stats.
        assertEquals(app.getString(R.string.distance), binding.distanceStat.statLabel.text.toString())
        assertEquals(app.getString(R.string.duration), binding.durationStat.statLabel.text.toString())
        // Its default name ends with its activity type; a distance or duration leads it, with its value.
        val defaultName = binding.workoutHeader.getTextFieldInput()
        assertTrue(defaultName, Regex("""(\d.* )?Run""").matches(defaultName))
        // A recorded run's distance leads its name, rounded, with its unit.
        val run = ViewModelProvider(saveHost)[RecordSaveViewModel::class.java].recordSaveModel.value!!.activityType!!
        assertEquals("0.35 km Run", screen.workoutNameFormat.getLocalizedWorkoutName(354.7356567382812, 60, run, true))

        binding.workoutHeader.textInputEditText!!.setText("Evening run")
        binding.workoutNotes.textInputEditText.setText("Easy pace")
        binding.saveWorkoutButton.performClick()

        // The screen moves on to the saved workout's details; the workout is stored ready for the
        // pending-workout upload, with the name, notes and activity type.
        waitFor { saveHost.contentFragment is WorkoutDetailsFragment }
        // The details leave their loading view for the stored workout's rows before it is uploaded.
        waitFor { saveHost.contentFragment!!.requireView().findViewById<View>(R.id.loading_view).visibility == View.GONE }
        val key = saveHost.contentFragment!!.requireArguments().getString(WorkoutDetailsBundleBuilder.REFERENCE_KEY)!!
        val db = Room.databaseBuilder(app, WorkoutDatabase::class.java, WorkoutDatabase.WORKOUT_DATABASE_NAME)
            .allowMainThreadQueries().build()
        val stored = db.getWorkoutInfoDao().getWorkoutInfoByLocalId(key)!!
        db.close()
        assertEquals("Evening run", stored.name)
        assertEquals("Easy pace", stored.notes)
        assertEquals("16", stored.activityTypeId)
        // Without a photo no stat layout is kept.
        assertNull(AttachmentCompositionDatabase.getInstance(app).getAttachmentComposition(key, null))
        // The save is tracked with its custom name and notes, then the recording's quality summary.
        val saved = event("workout_saved")
        assertEquals("true", saved["workout_custom_name"])
        assertEquals("true", saved["workout_notes_added"])
        assertEquals("\"16\"", event("record_quality_summary")["activity_type_id"])
        assertEquals(1, analytics.pendingAmplitudeEventStore.readAll().count { it.eventType == "workout_saved" })

        // Back from the details closes their host: the record screen comes back with its app bar
        // and bottom navigation, which it hid while it recorded.
        saveHost.onBackPressedDispatcher.onBackPressed()
        waitFor { saveHost.isFinishing }
        recordHost.restart().resume()
        assertEquals(View.VISIBLE, recordHost.get().appBar.visibility)
        assertTrue(recordHost.get().showBottomNav)
    }

    @Test
    fun aRecordingDiscardedOnTheSaveScreenIsTrackedAsDiscarded() {
        signIn()
        analytics
        val (saveHost, _) = recordAndFinish()
        // Back asks whether to discard; the member discards.
        saveHost.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = saveHost.supportFragmentManager.findFragmentByTag("DISCARD_DIALOG") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { saveHost.isFinishing }
        assertEquals("\"${RecordSaveFragment::class.java.name}\"", event("workout_discarded")["screen_name"])
        assertEquals("\"16\"", event("record_quality_summary")["activity_type_id"])
        assertEquals(0, analytics.pendingAmplitudeEventStore.readAll().count { it.eventType == "workout_saved" })
    }

    /** The photo picked from the library through the add cell and the attachment sheet. */
    private fun attachPhoto(saveHost: HostActivity, screen: RecordSaveFragment): File {
        val photo = File(app.cacheDir, "evening.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        // The add cell opens the attachment sheet; choosing the library opens the photo picker,
        // which hands back the photo.
        val row = FragmentSaveWorkoutBinding.bind(screen.requireView()).horizontalPhotoView
        row.measure(0, 0)
        row.layout(0, 0, 1000, 200)
        row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = saveHost.supportFragmentManager.findFragmentByTag("AddDialog") as AddPhotosDialog
        sheet.requireView().findViewById<View>(R.id.choose_photo_option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(saveHost).nextStartedActivityForResult
        shadowOf(saveHost).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(Looper.getMainLooper()).idle()
        return photo
    }

    @Test
    fun aPhotoPickedFromTheLibraryIsAttachedToTheWorkout() {
        signIn()
        val (saveHost, screen) = recordAndFinish()
        val photo = attachPhoto(saveHost, screen)

        assertEquals(listOf(Uri.fromFile(photo).toString(), ""), screen.photoAdapter.items)
    }

    @Test
    fun aSavedPhotoKeepsItsStatLayoutWithTheWorkout() {
        signIn()
        val (saveHost, screen) = recordAndFinish()
        attachPhoto(saveHost, screen)
        val tiles = FragmentSaveWorkoutBinding.bind(screen.requireView()).photoComposer.stats.map { it.type.name }
        FragmentSaveWorkoutBinding.bind(screen.requireView()).saveWorkoutButton.performClick()

        // The composition of the photo's stat tiles is stored under the saved workout's key.
        waitFor { saveHost.contentFragment is WorkoutDetailsFragment }
        val key = saveHost.contentFragment!!.requireArguments().getString(WorkoutDetailsBundleBuilder.REFERENCE_KEY)!!
        val layer = AttachmentCompositionDatabase.getInstance(app).getAttachmentComposition(key, null)!!.layers.single()
        assertEquals(AttachmentCompositionLayer.Type.LAYOUT, layer.type)
        assertEquals(tiles, layer.values.map { it.name })
    }

    @Test
    fun aCameraGrantedAfterBothPhotoSheetsOpensTheCameraOnce() {
        signIn()
        val (saveHost, screen) = recordAndFinish()
        screen.editPhotoController.showAttachmentSheet()
        screen.editPhotoController.showAddPhotosDialogAttachmentSheet()
        shadowOf(Looper.getMainLooper()).idle()

        screen.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(saveHost).nextStartedActivityForResult }.toList()
        assertEquals(1, started.count { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE })
    }

    @Test
    fun aPhotoSetOnTheComposerWithAListenerTellsItOfTheLoad() {
        signIn()
        val (_, screen) = recordAndFinish()
        val photo = File(app.cacheDir, "dawn.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val composer = FragmentSaveWorkoutBinding.bind(screen.requireView()).photoComposer
        composer.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        composer.layout(0, 0, 400, 400)

        var loaded: Drawable? = null
        composer.setBaseImage(screen.imageCache, Uri.fromFile(photo).toString(), object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) =
                false.also { loaded = resource }
        })
        waitFor { loaded != null }
    }

    @Test
    fun aPrivacyPickedOnTheSaveScreenIsSavedToTheMember() {
        signIn()
        val (_, screen) = recordAndFinish()
        // The member picks "Public" (the third level) for the workouts.
        FragmentSaveWorkoutBinding.bind(screen.requireView()).privacyTypePicker.setSelection(2)

        waitFor { screen.userManager.getCurrentUser()?.getWorkoutPrivacy()?.getLevel() == Privacy.Level.PUBLIC }
        waitFor { get("v7.2/user/42/").contains("\"workout_privacy\":{\"id\":3}") }
    }

    @Test
    fun updatingTheRoutinePrivacyOnAGymWorkoutSavesTheRoutineWithThePostsPrivacy() {
        signIn()
        val (saveHost, screen) = recordAndFinish(RecordSaveFlow.GYM_WORKOUTS)
        // The member's routine is private; the workout is posted publicly.
        screen.gymWorkoutManager.fitnessSessionTemplateBuilder = UacfFitnessSessionTemplateBuilder().init(
            UacfFitnessSessionTemplate(id = "t1", ownerId = "42", privacyLevel = "PRIVATE",
                segmentTree = UacfTemplateSegmentGroup("g1", "Legs", null, null, emptyList())), true)
        val binding = FragmentSaveWorkoutBinding.bind(screen.requireView())
        binding.privacyTypePicker.setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        binding.saveWorkoutButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The member chooses to update the routine's privacy.
        val dialog = saveHost.supportFragmentManager.findFragmentByTag(GymWorkoutsPrivacyMessageDialog::class.java.simpleName) as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { get("fitness/session-templates/t1").contains("\"privacy\":\"PUBLIC\"") }
    }

    /** The save screen's photo controller, on a photo panel with its row of photos. */
    private fun photoPanel(saveHost: HostActivity, screen: RecordSaveFragment): EditPhotoController =
        screen.editPhotoController.apply { setComposerLayout(EditPhotoView(saveHost)) }

    /** The member chooses the library on the attachment sheet that is open. */
    private fun chooseFromLibrary(saveHost: HostActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        (saveHost.supportFragmentManager.findFragmentByTag("BottomSheetAttachmentDialog") as DialogFragment)
            .requireView().findViewById<View>(R.id.choose_photo_option).performClick()
    }

    @Test
    fun thePhotosInSavingOrderLeaveThePanelsPhotosAsTheyWere() {
        signIn()
        val (saveHost, screen) = recordAndFinish()
        val photos = photoPanel(saveHost, screen)
        photos.setPhotos(arrayOf("a", "b"))
        photos.PhotoViewerActionListener().onPhotoClick("b")

        assertEquals(listOf("b", "a"), photos.getOrderedPhotoList())
        assertEquals(listOf("b", "a"), photos.getOrderedPhotoList())
    }

    @Test
    fun theLibraryChosenAfterTheRowsAddCellOpensThePicker() {
        signIn()
        val (saveHost, screen) = recordAndFinish()
        var pickers = 0
        photoPanel(saveHost, screen).apply {
            showAddPhotosDialogAttachmentSheet { pickers++ }
            shadowOf(Looper.getMainLooper()).idle()
            PhotoViewerActionListener().onAddPhotoClick()
        }
        chooseFromLibrary(saveHost)

        assertEquals(1, pickers)
    }

    @Test
    fun aPhotoPickedToReplaceAnotherTakesItsPlace() {
        signIn()
        val (saveHost, screen) = recordAndFinish()
        val photos = photoPanel(saveHost, screen)
        photos.setPhotos(arrayOf("a", "b"))
        photos.MyPhotoOptionListener().onPhotoReplace("a")
        chooseFromLibrary(saveHost)
        photos.handleIncomingPhoto("c", photos.getPhotoToReplaceUriString())

        assertEquals(listOf("c", "b"), photos.getOrderedPhotoList())
    }
}
