/*
 * Runs the screen shown after a recording ends, where the user sets the workout's name, notes,
 * activity type, privacy and up to five photos, then saves it and leaves. Data arrives through the
 * view model's LiveData: onRecordSaveModelChanged fills the views, and the save button copies the
 * view values back into the mutable save model before saveWorkout runs, either directly or after a
 * gym fitness session is saved. When pendingWorkoutSaved reports success, navigateAndFinish either
 * returns a result to an external caller or opens workout details, queues post-workout content,
 * and finishes. Every photo picker result goes through handleMultiPhotoPickerResult. View state
 * exists only between onCreateViewSafe and onDestroyView.
 */
package com.velvadex.android.record.finish.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.activity.activitytype.ActivityTypesFragment
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyMessageDialog
import com.velvadex.android.activity.dialog.PrivacyDialog
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.activity.format.WorkoutNotesHintFormat
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.PerformanceManager
import com.velvadex.android.common.ImeBottomSpacer
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppStoreHelper
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter
import com.velvadex.android.databinding.FragmentSaveWorkoutBinding
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.device.ScreenOnManager
import com.velvadex.android.gymworkouts.GymWorkoutManager
import com.velvadex.android.record.MarginItemDecoration
import com.velvadex.android.record.RecordPhotoAdapter
import com.velvadex.android.record.finish.ChallengeInterstitialManager
import com.velvadex.android.record.finish.PostSaveContentManager
import com.velvadex.android.record.finish.RecordSaveFlow
import com.velvadex.android.record.finish.RecordSaveModel
import com.velvadex.android.record.finish.diagnostics.RecordSaveNullPendingModelException
import com.velvadex.android.record.finish.dialog.DiscardWorkoutDialog
import com.velvadex.android.record.popups.content.ContentPriority
import com.velvadex.android.record.popups.content.PostWorkoutContentManager
import com.velvadex.android.record.popups.content.RateAppContent
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.support.SupportManager
import com.velvadex.android.ui.model.ComposerStatModel
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.core.ext.launchAndConsume
import com.pelritor.workout.photos.presentation.WorkoutPhotosLauncher
import com.pelritor.workout.photos.presentation.coverFirstUris
import com.ua.zenvenix.SaveCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.privacy.PrivacyHelper
import com.ua.zenvenix.user.User
import com.ua.zenvenix.workout.Workout
import com.fennora.baselayer.component.edittext.InlineTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecordSaveFragment : Hilt_RecordSaveFragment() {

    /**
     * Non-null only while the view exists. binding throws if read at any other time, so callbacks
     * that can outlive the view, such as MySaveUserCallback, check _binding first.
     */
    private var _binding: FragmentSaveWorkoutBinding? = null
    private val binding get() = _binding!!

    @Inject lateinit var recordStatsStorage: RecordStatsStorage
    @Inject lateinit var recordSettingsStorage: RecordSettingsStorage

    @Inject lateinit var postSaveContentManager: PostSaveContentManager
    @Inject lateinit var challengeInterstitialManager: ChallengeInterstitialManager
    @Inject lateinit var supportManager: SupportManager
    @Inject lateinit var recordEmitter: RecordEmitter
    @Inject lateinit var pendingWorkoutDataEmitter: PendingWorkoutDataEmitter
    @Inject lateinit var photoAdapter: RecordPhotoAdapter
    @Inject lateinit var rolloutManager: RolloutManager
    @Inject lateinit var postWorkoutContentManager: PostWorkoutContentManager
    @Inject lateinit var gymWorkoutManager: GymWorkoutManager
    @Inject lateinit var privacyDialogProvider: Provider<PrivacyDialog>
    @Inject lateinit var screenOnManager: ScreenOnManager
    @Inject lateinit var inputMethodManager: InputMethodManager
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var workoutNameFormat: WorkoutNameFormat
    @Inject lateinit var workoutNotesHintFormat: WorkoutNotesHintFormat
    @Inject lateinit var appStoreHelper: AppStoreHelper

    /**
     * SaveWorkoutListener turns a spinner position into a level by indexing this array: position 0
     * gives PRIVATE, 1 gives FRIENDS and 2 gives PUBLIC.
     */
    private val privacyDropDownMap = arrayOf(Privacy.Level.PRIVATE, Privacy.Level.FRIENDS, Privacy.Level.PUBLIC)
    /**
     * Updated on each spinner selection. startSaveWorkout copies it into saveModel.privacy, and
     * the gym privacy mismatch dialog receives it.
     */
    private var privacyLevel = Privacy.Level.PRIVATE
    /**
     * Loaded in initPrivacySwitches and changed in place when the user picks a different privacy
     * level.
     */
    private var currentUser: User? = null
    /**
     * Holds the localized default name set by updateWorkoutSaveScreen. The name field falls back
     * to it when the user empties the field.
     */
    private var workoutName: String = ""

    /**
     * PickMultipleVisualMedia fixes its selection cap when it is registered. For that reason one
     * launcher exists for each cap from 2 to 5, and launchPhotoPickerForRemainingSlots chooses the
     * launcher whose cap matches the free slots.
     */
    private val multiPhotoPicker2Launcher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(2)) { uris ->
            onTwoPhotosPicked(uris)
        }

    private val multiPhotoPicker3Launcher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) { uris ->
            onThreePhotosPicked(uris)
        }

    private val multiPhotoPicker4Launcher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(4)) { uris ->
            onFourPhotosPicked(uris)
        }

    private val multiPhotoPicker5Launcher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(5)) { uris ->
            onFivePhotosPicked(uris)
        }
    /**
     * Used when exactly one slot is free. A cancelled pick delivers null, and onSinglePhotoPicked
     * turns that into an empty list.
     */
    private val singlePhotoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> onSinglePhotoPicked(uri) }
    /**
     * Opens the photo editor for photos already attached. showEditFragment launches it, and
     * onWorkoutPhotosResult handles what comes back.
     */
    private val workoutPhotosLauncher =
        registerForActivityResult(WorkoutPhotosLauncher.createContract()) { output ->
            onWorkoutPhotosResult(output)
        }

    /**
     * The limit is five photos. For example, 3 attached leaves 2 slots, and a count above 5, such
     * as 7, gives -2, which is clamped to 0.
     */
    private val remainingPhotoSlots: Int
        get() = (5 - recordSaveViewModel.attachedPhotoCount()).coerceAtLeast(0)

    /**
     * Set by the privacy mismatch dialog buttons and passed to saveFitnessSession. It stays false
     * unless the user chooses update.
     */
    private var updatePrivacy = false
    /**
     * Replaced only when the arguments carry a RecordSaveFlow under "record_save_flow".
     */
    private var recordSaveFlow = RecordSaveFlow.NORMAL

    /**
     * Passed to setCharacterLimit together with the formatted error message. For example, the name
     * limit fills characterLimitError with 125.
     */
    private val WORKOUT_NAME_CHAR_LIMIT = 125
    private val WORKOUT_NOTES_CHAR_LIMIT = 1000

    /**
     * Once either mismatch dialog button sets this to true, later saves skip the mismatch check
     * and go straight to saving the fitness session. Nothing in this class sets it back to false.
     */
    private var hasCheckedPrivacyMismatch = false

    override fun getAnalyticsKey(): String {
        return "record_save"
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * never reach a null binding. A newly created view receives the latest model again.
     */
    override fun observerLiveData() {
        recordSaveViewModel.recordSaveModel.observe(
            viewLifecycleOwner,
            this::onRecordSaveModelChanged
        )
        recordSaveViewModel.pendingWorkoutSaved.observe(
            viewLifecycleOwner,
            this::onPendingWorkoutSaved
        )
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment's container attaches the returned root
        // itself.
        _binding = FragmentSaveWorkoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    private var imeBottomSpacer: ImeBottomSpacer? = null

    /**
     * The spacer was built from the root and frame views, so it is detached before those views go
     * away. _binding is cleared last so that later callbacks see null.
     */
    override fun onDestroyView() {
        imeBottomSpacer?.detach()
        imeBottomSpacer = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * initPrivacySwitches needs the inflated binding, so it must run first, before anything else
     * reads the spinner.
     */
    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        initPrivacySwitches()
        setShowNavBar(false)

        // Read the save flow from arguments (defaults to NORMAL)
        arguments?.let { args ->
            val flow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Uses the type-safe getSerializable on API 33 and above, and a cast on older
                // versions. A missing value or one of the wrong type yields null, which keeps
                // NORMAL.
                args.getSerializable("record_save_flow", RecordSaveFlow::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable("record_save_flow") as? RecordSaveFlow
            }
            flow?.let { recordSaveFlow = it }
        }

        // Only the gym workouts flow asks ScreenOnManager to apply the screen-on setting.
        if (recordSaveFlow == RecordSaveFlow.GYM_WORKOUTS) {
            screenOnManager.setScreenOnFromSettings()
        }

        // The discard dialog is shown on parentFragmentManager, so the listener must be registered
        // on that same manager. Scoping it to viewLifecycleOwner delivers results only while the
        // view exists.
        parentFragmentManager.setFragmentResultListener(
            "DISCARD_WORKOUT_REQUEST", viewLifecycleOwner
        ) { requestKey: String, result: Bundle ->
            onDiscardWorkoutResult(
                requestKey,
                result
            )
        }

        // save button
        binding.saveWorkoutButton.setOnClickListener({ onSaveButtonClicked(it) })

        // Activity Type Picker
        binding.activityTypePicker.setOnClickListener(ActivityTypeOnClickListener())

        // Workout Name Input Field
        val workoutHeader = binding.workoutHeader
        // The name field keeps its label and placeholder visible. PlaceholderTextWatcher clears
        // the hint when the text is emptied, NameOnChangeListener writes edits into the save
        // model, and the focus listener restores the default name.
        workoutHeader.alwaysShowLabel()
        workoutHeader.keepPlaceholderText()

        workoutHeader.setPlaceholderTextWatcher(PlaceholderTextWatcher())
        workoutHeader.setInlineTextWatcher(NameOnChangeListener())
        workoutHeader.textInputEditText?.onFocusChangeListener = TextFieldFocusListener()
        // The limit fills the resource format string, for example 125 for the name and 1000 for
        // the notes.
        val workoutNameLimit = String.format(
            workoutHeader.resources.getString(R.string.characterLimitError),
            WORKOUT_NAME_CHAR_LIMIT
        )
        workoutHeader.setCharacterLimit(workoutNameLimit, WORKOUT_NAME_CHAR_LIMIT)

        // Workout Notes Input Field
        val workoutNotes = binding.workoutNotes
        workoutNotes.alwaysShowLabel()
        // The notes field grows from 3 to 15 visible lines before it scrolls.
        workoutNotes.setMinAndMaxLines(3, 15)
        workoutNotes.textInputEditText?.onFocusChangeListener = TextFieldFocusListener()
        val notesLimit = String.format(
            workoutNotes.resources.getString(R.string.characterLimitError),
            WORKOUT_NOTES_CHAR_LIMIT
        )
        workoutNotes.setCharacterLimit(notesLimit, WORKOUT_NOTES_CHAR_LIMIT)

        setupImeSpacer()
    }

    /**
     * Does nothing until the model holds a workout, so a tap before loading finishes is ignored.
     * The privacy mismatch dialog also comes back through this method via callOnClick.
     */
    private fun onSaveButtonClicked(view: View) {
        if (recordSaveViewModel.recordSaveModel.value?.workout != null) {
            startSaveWorkout()
        }
    }

    /**
     * Wires the photo adapter into binding.horizontalPhotoView, so it depends on the view already
     * being inflated.
     */
    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
        initPhotoAdapter()
    }

    /**
     * The spacer is kept in a field so that onDestroyView can detach it.
     */
    private fun setupImeSpacer() {
        val root = binding.root
        val photoComposerContainer = binding.frame
        imeBottomSpacer = ImeBottomSpacer(root, photoComposerContainer).also { spacer ->
            spacer.attach()
        }
    }

    /**
     * The item id 64009 is matched in onOptionsItemSelectedSafe. Menu.NONE puts the item in no
     * group, and its order is 1.
     */
    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        menu.add(
            Menu.NONE,
            64009,
            1,
            R.string.discard
        )

        // Wraps the title in a span that covers every character, from 0 to the length, so the
        // whole word is drawn in actionRed.
        val discardText = SpannableString(menu.getItem(0).title)
        discardText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.actionRed)),
            0, discardText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        menu.getItem(0).title = discardText
    }

    /**
     * The discard choice is not handled here. It returns through the fragment result listener set
     * up in onViewCreatedSafe.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            64009 -> showDiscardDialog()
        }
        return false
    }

    /**
     * Request code 1 is the one ActivityTypeOnClickListener passes when it opens the activity type
     * list. Request code 2 is handled after it and does not depend on data.
     */
    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        MmfLogger.info(
            RecordSaveFragment::class.java,
            "onActivityResult requestCode: $requestCode , resultCode: $resultCode, intentData: $data"
        )

        if (data != null) {
            if (requestCode == 1
                && resultCode == Activity.RESULT_OK
            ) {
                // Uses the typed getParcelableExtra on API 33 and above. On older versions it
                // casts instead, and a value of another type becomes null and is ignored.
                val activityType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra(
                        "ActivityTypesFragment.selectedActivity",
                        ActivityType::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<Parcelable>("ActivityTypesFragment.selectedActivity") as? ActivityType
                }

                // The view model and the picker's subtitle are updated together, so the screen
                // matches the type that will be saved.
                if (activityType != null) {
                    recordSaveViewModel.updateActivityType(activityType)
                    binding.activityTypePicker.setSubtitleText(
                        activityTypeManagerHelper.getNameLocale(activityType)
                    )
                }
            }
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) { //result from the edit photo fragment
            // A null or empty URI string from editPhotoController adds no photo.
            if (!editPhotoController.getPhotoUriString().isNullOrEmpty()) {
                recordSaveViewModel.addPhoto(editPhotoController.getPhotoUriString())
            }
        }
    }

    /**
     * All permission results go to editPhotoController, which asked for them.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        editPhotoController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Runs in up to three stages, all skipped when the save model is null: it returns an intent
     * result to an external caller, opens workout details after a save, and opens an external
     * callback URL. After the first stage, execution carries on into the next steps. finish() is
     * always called at the end.
     */
    fun navigateAndFinish(
        fromSave: Boolean,
        isGymWorkout: Boolean,
        showRateDialog: Boolean,
        forExternalAppCancellation: Boolean = false
    ) {
        // When the model is null, only the final finish() runs.
        val args = arguments
        val saveModel = recordSaveViewModel.mutableRecordSaveModel.value
        if (saveModel != null) {
            //If we are getting external record intents, return back to who invoked this activity
            if (args != null && args.getBoolean("externalActivityResult", false)) {
                // Cancellation takes priority over a present workout. Without a workout, the
                // caller still gets RESULT_OK, but with no data.
                if (forExternalAppCancellation) {
                    setResult(Activity.RESULT_CANCELED)
                } else if (saveModel.workout != null) {
                    // Each extra is null when its workout reference or aggregates are missing.
                    // Distance and duration come from the aggregate totals.
                    val resultData = Intent()
                    resultData.putExtra(
                        "user_id",
                        if (saveModel.workout?.userRef != null) saveModel.workout!!.userRef!!.id else null
                    )
                    resultData.putExtra("reference_key", saveModel.workout?.referenceKey)
                    resultData.putExtra("workout_ref", saveModel.workout?.ref)
                    resultData.putExtra(
                        "activity_type_id",
                        if (saveModel.workout?.activityTypeRef != null)
                            saveModel.workout!!.activityTypeRef!!.id else null
                    )
                    resultData.putExtra(
                        "distance",
                        if (saveModel.workout?.aggregates != null) saveModel.workout!!.aggregates!!.distanceTotal else null
                    )
                    resultData.putExtra(
                        "duration",
                        if (saveModel.workout?.aggregates != null) saveModel.workout!!.aggregates!!.activeTimeTotal else null
                    )
                    setResult(Activity.RESULT_OK, resultData)
                } else {
                    setResult(Activity.RESULT_OK)
                }
                finish()
            }

            // after a save, move forward to the workout details screen
            if (fromSave && saveModel.workout != null) {
                val workout = saveModel.workout
                // Both interstitial checks receive showRateDialog. When a challenge interstitial
                // applies, its interstitials are fetched by activity type id. The manager decides
                // on the Google ad only when no challenge interstitial applies.
                val showChallengeInterstitial =
                    postSaveContentManager.shouldShowChallengeInterstitial(showRateDialog)

                // Challenges take precedence over Google Ads - if no challenge interstitials exist, check for Google Ads
                val showGoogleAdInterstitial = if (showChallengeInterstitial) {
                    challengeInterstitialManager.fetchChallengeInterstitials(
                        workout!!.activityTypeRef?.id,
                        false,
                        true
                    )
                    false // Don't show Google Ad yet - wait for challenge interstitial
                } else {
                    // No challenge interstitials available, proceed with Google Ad check
                    postSaveContentManager.shouldShowGoogleAdInterstitial(showRateDialog)
                }

                MmfLogger.info(
                    RecordSaveFragment::class.java,
                    "=== Post-Workout Interstitial Decision Flow END === (shouldShowGoogleAd=$showGoogleAdInterstitial)"
                )

                // Update tracking values regardless of whether ad is shown
                postSaveContentManager.updateGoogleAdAttempted(showGoogleAdInterstitial)

                // hasPhotoAttachment is true whenever the pending workout's photoList is non-null,
                // including an empty list. The ad flag carries the decision made above.
                val workoutDetailsBundle = WorkoutDetailsBundleBuilder()
                    .setReferenceKey(workout!!.referenceKey)
                    .setHasPhotoAttachment(saveModel.pendingWorkout?.photoList != null)
                    .setIsCurrentUser(true)
                    .setEnteredFromWorkoutSave(true)
                    .setWorkoutRef(workout.ref)
                    .setPercentInRange(saveModel.pendingWorkout?.cadencePercentInRange)
                    .setShowGoogleAd(showGoogleAdInterstitial)
                    .build()

                // The rate prompt is queued in postWorkoutContentManager rather than shown here.
                // The details class and bundle tell the support flow which screen and arguments to
                // return to.
                if (showRateDialog) {
                    val rateApp = RateAppContent(
                        recordSaveViewModel,
                        supportManager,
                        analytics,
                        appStoreHelper
                    )
                    rateApp.setShowNewRateDialog(true)
                    rateApp.setSupportReturnLocation(WorkoutDetailsFragment::class.java)
                    rateApp.setSupportReturnFragmentArgs(workoutDetailsBundle)
                    postWorkoutContentManager.push(rateApp)
                }

                // In the gym flow, the fitness session id is added to the bundle and the default
                // home is shown first. Posting through the save button opens details on a later
                // main-thread pass, after showDefaultHome returns.
                if (recordSaveFlow == RecordSaveFlow.GYM_WORKOUTS) {
                    val sessionId = gymWorkoutManager.fitnessSession?.id
                    workoutDetailsBundle.putString("fitness_session_id", sessionId)
                    getHostActivity()?.showDefaultHome()
                    binding.saveWorkoutButton.post({
                        getHostActivity()?.show(WorkoutDetailsFragment::class.java, workoutDetailsBundle)
                    })
                } else {
                    getHostActivity()?.show(WorkoutDetailsFragment::class.java, workoutDetailsBundle)
                }
            }

            // Turns the content manager on so that preDetailsCheckUsingContent can show queued
            // content. That method turns it off again once content is shown.
            postWorkoutContentManager.enabled = true

            preDetailsCheckUsingContent(isGymWorkout)
            if (args != null) {
                // When the arguments carry a callback URL, the workout fields are appended as
                // query parameters. For example, base B, user id 7, key k1 and distance 1200 give
                // B?user_id=7&reference_key=k1&distance=1200.0. A missing user ref appends the
                // text null.
                val externalCallbackUrl = args.getString("externalCallbackUrl")
                if (externalCallbackUrl != null) {
                    var callbackUrl = StringBuilder(externalCallbackUrl)
                    if (saveModel.workout != null) {
                        callbackUrl.append("?user_id=")
                            .append(if (saveModel.workout?.userRef != null) saveModel.workout!!.userRef!!.id else null)
                            .append("&reference_key=")
                            .append(saveModel.workout?.referenceKey)

                        if (saveModel.workout != null && saveModel.workout!!.activityTypeRef != null) {
                            callbackUrl.append("&activity_type_id=")
                                .append(saveModel.workout!!.activityTypeRef!!.id)
                        }
                        if (saveModel.workout != null && saveModel.workout!!.aggregates != null && saveModel.workout!!.aggregates!!.distanceTotal != null) {
                            callbackUrl.append("&distance=")
                                .append(saveModel.workout!!.aggregates!!.distanceTotal!!.toDouble())
                        }
                        if (saveModel.workout != null && saveModel.workout!!.aggregates != null && saveModel.workout!!.aggregates!!.activeTimeTotal != null) {
                            callbackUrl.append("&duration=")
                                .append(saveModel.workout!!.aggregates!!.activeTimeTotal!!.toDouble())
                        }
                        if (saveModel.workout != null && saveModel.workout!!.aggregates != null && saveModel.workout!!.aggregates!!.metabolicEnergyTotal != null) {
                            callbackUrl.append("&energy_expended=")
                                .append(saveModel.workout!!.aggregates!!.metabolicEnergyTotal!!.toDouble())
                        }
                    }

                    MmfLogger.debug(
                        RecordSaveFragment::class.java,
                        "external callback=" + callbackUrl.toString()
                    )

                    // The callback opens as a view intent in a new task, because the host may
                    // finish right afterwards.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(callbackUrl.toString()))
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        }
        // Runs on every path, including the null-model case.
        finish()
    }

    /**
     * Shown content takes priority: high-priority content appears if the manager allows it and the
     * host activity exists. Otherwise, a gym workout opens the GPS FAQ page, and anything else
     * only logs.
     */
    private fun preDetailsCheckUsingContent(isGymWorkout: Boolean) {
        val canShow = postWorkoutContentManager.canShow(ContentPriority.HIGH)
        val enabled = postWorkoutContentManager.enabled
        MmfLogger.info(
            RecordSaveFragment::class.java,
            "preDetailsCheckUsingContent: canShow=$canShow, enabled=$enabled"
        )

        // Showing content disables the manager, so a second call does not show it again until
        // enabled is set to true.
        if (postWorkoutContentManager.canShow(ContentPriority.HIGH)) {
            val hostActivity = getHostActivity()
            if (hostActivity != null) {
                MmfLogger.info(RecordSaveFragment::class.java, "Showing post workout content")
                postWorkoutContentManager.show(hostActivity)
                postWorkoutContentManager.enabled = false
            } else {
                MmfLogger.error(
                    RecordSaveFragment::class.java,
                    "hostActivity is null, cannot show content"
                )
            }
        } else if (isGymWorkout) {
            WebViewFragment.showGpsFaq(getHostActivity())
        } else {
            MmfLogger.info(RecordSaveFragment::class.java, "No content to show")
        }
    }

    /**
     * Rebuilds the spinner adapter and listener each time it runs, including after every user
     * update in MySaveUserCallback.
     */
    private fun initPrivacySwitches() {
        val spinnerAdapter = ArrayAdapter.createFromResource(
            context,
            R.array.recordPrivacyTypes, R.layout.save_workout_spinner_text
        )
        spinnerAdapter.setDropDownViewResource(R.layout.save_workout_spinner_dropdown)

        val spinner = binding.privacyTypePicker
        spinner.setAdapter(spinnerAdapter)
        spinner.setOnItemSelectedListener(SaveWorkoutListener())

        // Public privacy selects position 2. Every other level uses its id directly as the
        // position. When the user has no workout privacy, the selection is left as it is.
        currentUser = userManager.getCurrentUser()
        val currentUserPrivacy = currentUser?.getWorkoutPrivacy()?.getLevel()

        if (currentUserPrivacy != null) {
            val currentPrivacyId = currentUserPrivacy.id
            if (currentPrivacyId == Privacy.Level.PUBLIC.id) spinner.setSelection(
                2
            )
            else spinner.setSelection(currentPrivacyId)
        }
    }

    /**
     * Shown on parentFragmentManager, the same manager whose result listener handles the DISCARD
     * and CANCEL actions.
     */
    private fun showDiscardDialog() {
        DiscardWorkoutDialog.newInstance(true)
            .show(parentFragmentManager, "DISCARD_DIALOG")
    }

    /**
     * Needs the model, its workout and its activity type, and otherwise does nothing.
     */
    private fun showEditFragment() {
        val saveModel = recordSaveViewModel.mutableRecordSaveModel.value
        val workout = saveModel?.workout
        val activityType = saveModel?.activityType
        if (saveModel != null &&
            workout != null &&
            activityType != null
        ) {
            // Empty URI strings are dropped before launch. Chosen stats are passed by enum name,
            // and available stats as three parallel lists of names, values and labels in the same
            // order.
            val filteredUris = saveModel.photoUris.filter { it.isNotEmpty() }
            val availableStats = editPhotoControllerStatHelper.getAvailableStats(
                workout,
                activityType
            )
            val selectedChipNames = binding.photoComposer?.stats?.map { it.type.name } ?: emptyList()
            workoutPhotosLauncher.launch(
                WorkoutPhotosLauncher.Input(
                    photoUris = filteredUris,
                    selectedStatTypeNames = selectedChipNames,
                    availableStatTypeNames = availableStats.map { it.type.name },
                    availableStatValues = availableStats.map { it.value },
                    availableStatLabels = availableStats.map { it.label },
                )
            )
        }
    }

    /**
     * Clears the edit text's hint whenever the name becomes empty. The other two callbacks are
     * intentionally empty.
     */
    inner class PlaceholderTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (s.isEmpty()) {
                binding.workoutHeader.textInputEditText?.hint = ""
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * A non-empty trimmed name becomes the custom name, for example "  Run  " becomes "Run". Empty
     * input falls back to the remembered localized default and marks the name as default again. If
     * no default has been set yet, the model's current name is kept.
     */
    inner class NameOnChangeListener : InlineTextWatcher() {
        override fun handleTextChange(text: String) {
            val saveModel = recordSaveViewModel.mutableRecordSaveModel.value ?: return
            val trimmedText = text.trim()
            if (trimmedText.isEmpty()) {
                saveModel.workoutName = workoutName.ifEmpty { null } ?: saveModel.workoutName
                saveModel.hasDefaultName = true
            } else {
                saveModel.workoutName = trimmedText
                saveModel.hasDefaultName = false
            }
        }
    }

    /**
     * A model without a pending workout, including a null model, is reported and the screen leaves
     * without saving.
     */
    private fun onRecordSaveModelChanged(saveModel: RecordSaveModel?) {
        if (saveModel?.pendingWorkout == null) {
            MmfLogger.reportError(
                RecordSaveFragment::class.java,
                "Received record save model with null pending workout.",
                RecordSaveNullPendingModelException("Received record save model with null pending workout")
            )
            navigateAndFinish(false, false, false)
            return
        }

        // Every emission passes the model's photo URIs to the adapter.
        photoAdapter.addAll(saveModel.photoUris)

        val workout = saveModel.workout
        val activityType = saveModel.activityType

        // The screen is filled only once both the workout and the activity type are present. The
        // record-finish timing stops at that point.
        if (workout != null && activityType != null) {
            updateWorkoutSaveScreen(saveModel, workout, activityType)
            PerformanceManager.stopRecordFinishTimestamp()
        }
    }

    /**
     * True means the save succeeded. False and null both show the error toast, but only while the
     * fragment still has a context.
     */
    private fun onPendingWorkoutSaved(isSaved: Boolean?) {
        if (isSaved == true) {
            val args = arguments
            recordEmitter.sendRecordSavedEvent(false)
            // External callers only get their result and do not see workout details. Otherwise,
            // the rate prompt check decides whether navigateAndFinish queues the prompt.
            if (args != null && args.getBoolean("externalActivityResult", false)) {
                navigateAndFinish(false, false, false)
            } else {
                // allow the rate app dialog push if it should be shown and go to details
                val rateAppEnabled = recordSaveViewModel.shouldShowAppRating()

                navigateAndFinish(true, false, rateAppEnabled)
            }
        } else {
            // Handle the case where saving failed.
            val context = context ?: return
            Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each count-specific picker reaches handleMultiPhotoPickerResult through its own wrapper, and
     * all four wrappers behave the same way.
     */
    private fun onTwoPhotosPicked(uris: List<Uri>) {
        handleMultiPhotoPickerResult(uris)
    }

    private fun onThreePhotosPicked(uris: List<Uri>) {
        handleMultiPhotoPickerResult(uris)
    }

    private fun onFourPhotosPicked(uris: List<Uri>) {
        handleMultiPhotoPickerResult(uris)
    }

    private fun onFivePhotosPicked(uris: List<Uri>) {
        handleMultiPhotoPickerResult(uris)
    }

    /**
     * Result codes 634 and 987 both apply the output. Any other code leaves the photos and stats
     * unchanged.
     */
    private fun onWorkoutPhotosResult(output: WorkoutPhotosLauncher.Output) {
        when (output.resultCode) {
            634,
            987,
            -> applyWorkoutPhotosOutput(output)
        }
    }

    /**
     * A cancelled pick becomes an empty list, which handleMultiPhotoPickerResult ignores.
     */
    private fun onSinglePhotoPicked(uri: Uri?) {
        handleMultiPhotoPickerResult(listOfNotNull(uri))
    }

    /**
     * An empty selection changes nothing.
     */
    private fun handleMultiPhotoPickerResult(uris: List<Uri>) {
        if (uris.isEmpty()) return

        // Each URI that cannot be resolved shows its own error toast and is dropped, so two bad
        // picks show two toasts.
        val uploadableUris = uris.mapNotNull { uri ->
            resolveUploadablePhotoUri(uri)?.toString() ?: run {
                showPhotoError(R.string.error_image)
                null
            }
        }

        // The warning appears when the selection exceeds the free slots, but every resolved URI is
        // still passed along. For example, with 2 attached and 4 picked, 3 slots remain, so the
        // warning shows and the view model receives all 4 with a cap of 5.
        val remainingSlots = remainingPhotoSlots
        if (uploadableUris.size > remainingSlots) {
            Toast.makeText(
                appContext,
                getString(R.string.max_num_photos_warning, 5),
                Toast.LENGTH_LONG
            ).show()
        }

        recordSaveViewModel.addPhotosWithLimit(uploadableUris, 5)
    }

    /**
     * Removing all photos or getting an empty list back clears them. Otherwise, the returned URIs
     * are added cover first.
     */
    private fun applyWorkoutPhotosOutput(output: WorkoutPhotosLauncher.Output) {
        if (output.removeAll || output.photoUris.isEmpty()) {
            recordSaveViewModel.clearPhotos()
        } else {
            recordSaveViewModel.addPhotos(ArrayList(output.coverFirstUris()))
        }
        // Composer stats change only when the editor returns stat names, so an empty list keeps
        // the current stats.
        if (output.statTypeNames.isNotEmpty()) {
            val stats = editPhotoControllerStatHelper
                .getStatsFromType(recordSaveViewModel.recordSaveModel.value?.workout,
                    recordSaveViewModel.recordSaveModel.value?.activityType,
                    ArrayList(output.statTypeNames))
            binding.photoComposer.setStats(stats)
        }
    }

    /**
     * Opens the picker whose cap equals the free slots. For example, 2 attached photos leave 3
     * slots and open the 3-photo picker.
     */
    private fun launchPhotoPickerForRemainingSlots() {
        val remainingSlots = remainingPhotoSlots
        if (remainingSlots <= 0) {
            showPhotoError(R.string.photo_attached_error)
            return
        }

        // The else branch covers 5, the largest value remainingPhotoSlots can return.
        when (remainingSlots) {
            1 -> singlePhotoPickerLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
            2 -> multiPhotoPicker2Launcher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
            3 -> multiPhotoPicker3Launcher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
            4 -> multiPhotoPicker4Launcher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
            else -> multiPhotoPicker5Launcher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }

    /**
     * Uses appContext, so the toast does not depend on the fragment's own context.
     */
    private fun showPhotoError(messageRes: Int) {
        Toast.makeText(appContext, messageRes, Toast.LENGTH_SHORT).show()
    }

    /**
     * Clicking add shows editPhotoController's attachment sheet. The sheet runs launchPhotoPicker
     * when the user chooses to pick photos.
     */
    inner class AddPhotoClickListener : View.OnClickListener {
        fun launchPhotoPicker() {
            launchPhotoPickerForRemainingSlots()
        }

        override fun onClick(v: View) {
            editPhotoController.showAddPhotosDialogAttachmentSheet(Runnable {
                launchPhotoPicker()
            })
        }
    }

    /**
     * Opens the activity type list with this fragment as the target and request code 1.
     * onActivityResultSafe reads the choice when the list returns, and each open is tracked as an
     * analytics event.
     */
    inner class ActivityTypeOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            getHostActivity()?.show(
                ActivityTypesFragment::class.java,
                ActivityTypesFragment.createArgs(true, false),
                this@RecordSaveFragment,
                1
            )

            analytics.trackGenericEvent(
                AnalyticsManager.EventCategory.RECORD_WORKOUT,
                "edit_activity_type",
                null
            )
        }
    }

    /**
     * A tap on any photo opens the editor for all attached photos. The clicked pair is not used.
     */
    inner class PhotoSelectedListener : RecordPhotoAdapter.PhotoClickedListener {
        override fun photoClicked(pair: RecordPhotoAdapter.PhotoPair) {
            showEditFragment()
        }
    }

    /**
     * Sets both adapter listeners before the adapter is attached to the horizontal photo list.
     */
    private fun initPhotoAdapter() {
        photoAdapter.addPhotoClickListener = AddPhotoClickListener()
        photoAdapter.photoClickedListener = PhotoSelectedListener()
        binding.horizontalPhotoView.setAdapter(photoAdapter)
        binding.horizontalPhotoView.addItemDecoration(MarginItemDecoration())
    }

    /**
     * When the selected level equals the user's stored level, the method returns early, so
     * re-selecting it sends no update. Any other level changes currentUser and saves it through
     * userManager.
     */
    inner class SaveWorkoutListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            privacyLevel = privacyDropDownMap[position]
            if (currentUser?.getWorkoutPrivacy()?.getLevel() == privacyLevel) return
            currentUser?.setWorkoutPrivacy(PrivacyHelper.getPrivacy(privacyLevel))
            userManager.updateUser(currentUser, MySaveUserCallback())
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // just here to conform to the interface
        }
    }

    /**
     * Callbacks can return after the view is gone, so the binding check comes before any UI work.
     */
    inner class MySaveUserCallback : SaveCallback<User> {
        override fun onSaved(entity: User?, e: UaException?) {
            // A screen closed before the update finished has nothing left to refresh.
            if (_binding == null) return
            if (e != null) {
                Toast.makeText(context, R.string.update_privacy_error, Toast.LENGTH_SHORT)
                    .show()
                MmfLogger.error(
                    RecordSaveFragment::class.java,
                    "Error updating privacy settings.",
                    e
                )
            }
            // whether we fail or succeed to update user privacy setting, we refresh the ui
            initPrivacySwitches()
        }
    }

    /**
     * Fills the screen from a model that has both a workout and an activity type.
     */
    private fun updateWorkoutSaveScreen(
        saveModel: RecordSaveModel,
        workout: Workout,
        activityType: ActivityType
    ) {
        // activity
        binding.activityTypePicker.setSubtitleText(activityTypeManagerHelper.getNameLocale(activityType))

        // photo / stats
        binding.photoComposer.setStats(editPhotoControllerStatHelper.getComposerStats(workout, activityType))
        showStatsForWorkout()

        // notes
        updateNotes(saveModel)

        // Workout Name
        val localizedWorkoutName = workoutNameFormat.getLocalizedWorkoutName(workout, activityType)
        // A custom, non-empty name is kept. A default or empty name is replaced by the localized
        // name. For example, when hasDefaultName is false and the name is "Hill run", it stays.
        val workoutName = if (!saveModel.hasDefaultName) saveModel.workoutName?.takeIf { it.isNotEmpty() }
            ?: localizedWorkoutName
        else localizedWorkoutName
        saveModel.workoutName = workoutName
        // Always stores the localized default, which the name field restores when it is left
        // empty.
        this.workoutName = localizedWorkoutName
        binding.workoutHeader.setValueText(workoutName)
    }

    private fun updateNotes(saveModel: RecordSaveModel) {
        val notesView = binding.workoutNotes.textInputEditText ?: return
        notesView.hint = workoutNotesHintFormat.hintFor(saveModel.activityType)
    }

    /**
     * Reads the model from LiveData, not from updateWorkoutSaveScreen's argument, and does nothing
     * without displayStats.
     */
    private fun showStatsForWorkout() {
        val saveModel = recordSaveViewModel.recordSaveModel.value ?: return

        val stats = saveModel.displayStats ?: return

        // Three stats drop the row margins. Any other count packs the row to the start with a
        // horizontal bias of 0.
        if (stats.size == 3) {
            // Clear the stats row margins for 3 columns
            val statsView = binding.statsView
            val params = statsView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, 0)
            statsView.layoutParams = params
        } else {
            val statsView = binding.statsView
            statsView.setHorizontalStyle(Flow.CHAIN_PACKED)
            statsView.setHorizontalBias(0f)
        }

        // Pace is hidden first, so with two stats it stays hidden.
        binding.paceStat.statValue.visibility = View.GONE
        binding.paceStat.statLabel.visibility = View.GONE

        val statFields = arrayListOf(
            Pair(binding.distanceStat.statValue, binding.distanceStat.statLabel),
            Pair(binding.durationStat.statValue, binding.durationStat.statLabel),
            Pair(binding.paceStat.statValue, binding.paceStat.statLabel)
        )

        // Sorted stats fill the distance, duration and pace slots in order.
        stats.sortedBy { it.order }.forEachIndexed { i, stat ->
            statFields[i].first.visibility = View.VISIBLE
            statFields[i].first.text = stat.displayString

            statFields[i].second.visibility = View.VISIBLE
            statFields[i].second.text = stat.labelString
        }
    }

    /**
     * Gaining focus shows frameBackground behind the inputs. Losing focus restores the default
     * name into an empty name field.
     */
    inner class TextFieldFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                val forNotes = v === binding.workoutNotes.textInputEditText
                MmfLogger.debug(
                    RecordSaveFragment::class.java,
                    "text field gained focus: notes=$forNotes",
                )
                binding.frameBackground.setVisibility(View.VISIBLE)
            } else {
                // Restore the default name when the workout name field is left empty.
                if (v == binding.workoutHeader.textInputEditText) {
                    val empty = binding.workoutHeader.textInputEditText?.text?.isEmpty() == true
                    if (empty) {
                        binding.workoutHeader.setValueText(workoutName)
                    }
                }

                // If either field still reports focus, the keyboard and background are left as
                // they are.
                if (anyInputFocused()) {
                    return
                }
                MmfLogger.debug(RecordSaveFragment::class.java,
                    "text field lost focus, hiding keyboard")
                hideKeyboard(v)
                binding.frameBackground.setVisibility(View.GONE)
            }
        }
    }

    private fun anyInputFocused() : Boolean {
        return binding.workoutHeader.textInputEditText?.isFocused == true ||
                binding.workoutNotes.textInputEditText?.isFocused == true
    }

    /**
     * Only logs the host window's soft input mode in hex, for example 16 logs as 0x10.
     */
    override fun onResumeSafe() {
        super.onResumeSafe()

        val window = this.hostActivity?.window
        val attributes = window?.attributes
        if (attributes != null) {
            val softInputModeHex = Integer.toHexString(attributes.softInputMode)
            MmfLogger.info(RecordSaveFragment::class.java, "softInputMode=0x$softInputModeHex")
        }
    }

    /**
     * Hides the soft keyboard for the window that the given view is attached to.
     */
    fun hideKeyboard(view: View) {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Back is always consumed and opens the discard dialog instead of leaving the screen.
     */
    override fun onBackPressed(): Boolean {
        showDiscardDialog()
        return true
    }

    /**
     * Both collectors use the fragment's lifecycleScope rather than the view's. When recordSaved
     * emits true, the screen leaves without opening workout details.
     */
    override fun onStartSafe() {
        recordEmitter.recordSaved.launchAndConsume(lifecycleScope) { saved ->
            if (saved) {
                navigateAndFinish(false, false, false)
            }
        }
        // Each savingPendingWorkout event asks the view model to handle the incomplete workout.
        pendingWorkoutDataEmitter.savingPendingWorkout.launchAndConsume(lifecycleScope) {
            recordSaveViewModel.workoutIncompleteWorkout()
        }
    }

    /**
     * Only DISCARD acts. CANCEL and a missing action leave the screen unchanged.
     */
    private fun onDiscardWorkoutResult(requestKey: String, bundle: Bundle) {
        val action = bundle.getString("DISCARD_ACTION")

        if (action != null) {
            when (action) {
                "DISCARD" -> {
                    MmfLogger.info(
                        RecordSaveFragment::class.java,
                        "DISCARD RECORDING"
                    )
                    // Runs in the view's lifecycle scope, so it is cancelled along with the view.
                    viewLifecycleOwner.lifecycleScope.launch {
                        discardWorkoutRecording()
                    }
                }

                "CANCEL" -> { }
            }
        }
    }

    /**
     * Both buttons record the answer, set updatePrivacy, and press save again. That second pass
     * through startSaveWorkout skips the mismatch check.
     */
    private fun showPrivacyMismatchDialog() {
        GymWorkoutsPrivacyMessageDialog.newInstance(privacyLevel).also { dialog ->
            dialog.setOnGymWorkoutsPrivacyMessageDialogClickListener(object :
                GymWorkoutsPrivacyMessageDialog.GymWorkoutsPrivacyMessageDialogClickListener {
                override fun onUpdateClicked() {
                    analytics.trackGenericEvent(
                        "log_workout_privacy_mismatch_dialog_update_tapped", mapOf(
                            "screen_name" to "log_workout_privacy_mismatch_dialog"
                        )
                    )
                    hasCheckedPrivacyMismatch = true
                    updatePrivacy = true
                    binding.saveWorkoutButton.callOnClick()
                }

                override fun onNoThanksClicked() {
                    analytics.trackGenericEvent(
                        "log_workout_privacy_mismatch_dialog_nothanks_tapped", mapOf(
                            "screen_name" to "log_workout_privacy_mismatch_dialog"
                        )
                    )
                    hasCheckedPrivacyMismatch = true
                    updatePrivacy = false
                    binding.saveWorkoutButton.callOnClick()
                }
            })
            // The view event is tracked when the dialog is built, before it is shown.
            analytics.trackGenericEvent(
                "screen_viewed",
                mapOf("screen_name" to "log_workout_privacy_mismatch_dialog")
            )
        }.show(
            parentFragmentManager, GymWorkoutsPrivacyMessageDialog::class.java.simpleName
        )
    }

    /**
     * Updates the save model with the notes, privacy and photo composition from the view
     * and starts saving the workout.
     */
    private fun startSaveWorkout() {
        val saveModel = recordSaveViewModel.mutableRecordSaveModel.value
        if (saveModel != null) {
            // Update the save model with the expected values of the view.
            saveModel.notes = binding.workoutNotes.textInputEditText?.text?.toString()?.trim()
            saveModel.privacy = privacyLevel
            // The photo composer's current stats decide the saved attachment composition.
            val attachmentStats = getStatsFromPhotoComposer()
            saveModel.composition = editPhotoControllerStatHelper.getAttachmentComposition(attachmentStats)
        }

        // Only the gym flow checks for a privacy mismatch, and only until the user has answered
        // the dialog. After that, the fitness session is saved first and the workout is saved in
        // its completion callback.
        if (recordSaveFlow == RecordSaveFlow.GYM_WORKOUTS) {
            if (!hasCheckedPrivacyMismatch &&
                gymWorkoutManager.isRoutinePrivacyMoreRestrictiveThanPostPrivacy(privacyLevel)
            ) {
                showPrivacyMismatchDialog()
            } else {
                // The privacy read here was just copied from privacyLevel above.
                gymWorkoutManager.saveFitnessSession(recordSaveViewModel.mutableRecordSaveModel.value?.privacy!!, updatePrivacy) {
                    saveWorkoutAfterSession()
                }
            }
        } else {
            recordSaveViewModel.saveWorkout()
        }
    }

    private fun saveWorkoutAfterSession() {
        recordSaveViewModel.saveWorkout()
    }

    /**
     * Falls back to an empty list when the composer yields no stats.
     */
    private fun getStatsFromPhotoComposer() : List<ComposerStatModel> {
        return binding.photoComposer?.stats ?: emptyList()
    }
}
