/*
 * Shows one workout's detail screen: a RecyclerView of module models fed by
 * WorkoutDetailsViewModel, a separately inflated social bar footer, an options menu, photo list,
 * viewer and composer flows, and an optional footer ad. LiveData from the view model (UI object,
 * workout, report state, photo upload message) drives onUiObjectLoaded and onWorkoutChanged, which
 * refill the adapter, footer and menu. Modules, the adapter and the social bar helper send user
 * actions back through onInteraction as command strings. Navigation and screen commands are
 * handled here, and any other command goes to the view model. On back, the fragment sets a result
 * for its caller from the workout-change count and load state.
 */
package com.velvadex.android.workout

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.google.android.gms.ads.AdListener
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog
import com.velvadex.android.activity.dialog.ReportContentDialogFragment
import com.velvadex.android.activity.dialog.SplitsPickerDialog
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.activity.feed.PopupMenuHelper
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.ElevationFormat
import com.velvadex.android.activity.format.FootStrikeAngleFormat
import com.velvadex.android.activity.format.GroundContactTimeFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.PercentFormat
import com.velvadex.android.activity.format.PowerFormat
import com.velvadex.android.activity.format.StrideLengthFormat
import com.velvadex.android.activity.format.TemperatureFormat
import com.velvadex.android.activity.format.WindSpeedFormat
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.activity.social.LikeCommentHelper
import com.velvadex.android.activity.social.SocialPhotoHelper
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.EcommManager
import com.velvadex.android.analytics.WorkoutPrivacyAnalytics
import com.velvadex.android.cache.WorkoutInfoMemoryCache
import com.velvadex.android.common.ImageCache
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.databinding.FragmentWorkoutDetailBinding
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.graphs.line.LineGraphHelper
import com.velvadex.android.graphs.splits.SplitsGraphHelper
import com.velvadex.android.map.MapController
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.premium.PremiumUpgradeArgBuilder
import com.velvadex.android.record.finish.ChallengeInterstitialManager
import com.velvadex.android.record.finish.GoogleAdsManager
import com.velvadex.android.record.finish.PhotoComposerStatHelper
import com.velvadex.android.record.finish.PostSaveContentManager
import com.velvadex.android.record.popups.content.BottomSheetContentModal
import com.velvadex.android.record.popups.content.BottomSheetContentType
import com.velvadex.android.record.popups.content.ContentPriority
import com.velvadex.android.record.popups.content.PostWorkoutContentManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.adapter.WorkoutDetailsDiffAdapter
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.WorkoutDetailsSocialBarViewHelper
import com.velvadex.android.workout.adapter.WorkoutDetailsUiObject
import com.velvadex.android.workout.adapter.module.WorkoutDetailPhotoModule
import com.velvadex.android.workout.model.WorkoutDetailsMapAndPhotoModel
import com.velvadex.android.workout.model.WorkoutDetailsMapModel
import com.velvadex.android.workout.model.WorkoutDetailsPhotoModel
import com.velvadex.android.workout.model.WorkoutDetailsSocialBarModel
import com.velvadex.android.workout.model.WorkoutDetailsViewModel
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper
import com.pelritor.workout.photos.presentation.WorkoutPhotoListLauncher
import com.pelritor.workout.photos.presentation.WorkoutPhotoViewerLauncher
import com.pelritor.workout.photos.presentation.WorkoutPhotosLauncher
import com.pelritor.workout.photos.presentation.coverFirstUris
import com.pelritor.workout.share.presentation.WorkoutShareLauncher
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.workout.Workout
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
@AndroidEntryPoint(BaseFragment::class)
class WorkoutDetailsFragment : Hilt_WorkoutDetailsFragment(),
    UiInteractionCallback {

    /**
     * Assigned in onAttachSafe. ADD_BACK_PRESSED_CALLBACK registers callbacks with this fragment
     * as lifecycle owner, so each one is removed when the fragment is destroyed. Reading the field
     * before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var backPressedDispatcher: OnBackPressedDispatcher
    /**
     * Read only by onBackPressed. It goes up only when onWorkoutChanged receives a Workout
     * instance that is not identical to lastObservedWorkout.
     */
    private var timesWorkoutUpdated = 0
    /**
     * Compared by reference (!==), so if LiveData delivers the same object again, the update count
     * does not change.
     */
    private var lastObservedWorkout: Workout? = null
    internal val workoutDetailsViewModel: WorkoutDetailsViewModel by viewModels()
    /**
     * Built together with its module helper when the fragment is constructed. The helper's
     * dependencies stay unset until initModuleHelper runs, so rows must not bind before that.
     */
    private var workoutDetailDiffAdapter = WorkoutDetailsDiffAdapter(WorkoutDetailsModuleHelper())

    /**
     * Sent with "photoAdded" when request code 2 returns RESULT_OK, and reset to null after any
     * result for that code.
     */
    private var photoUri: Uri? = null
    /**
     * Set from the "feed_position" argument (default 0). It goes back to the caller in the
     * back-press result and in the post-deleted result, so the caller can find the feed row.
     */
    private var position = 0
    /**
     * Set from the "focus_on_comment" argument. While true and the comment is not yet processed,
     * each loaded UI object scrolls to the end. The first keyboard request clears it, so the
     * keyboard opens at most once.
     */
    private var externalComment = false

    /**
     * Set once the scroll listener sees the last row after an external-comment scroll. This stops
     * later data loads from scrolling again and stops the comment row from being shown again.
     */
    private var commentProcessed = false

    /**
     * Read from the "percent_in_range" double argument and narrowed to Float. A missing key gives
     * 0.0 through Bundle.getDouble's default.
     */
    private var percentInRange = 0f

    /**
     * Read from the "show_google_ad" argument. showPostWorkoutContent uses it once and then clears
     * it, so the interstitial task is launched at most once per fragment instance.
     */
    private var shouldShowAdInterstitial = false

    /**
     * Read by updateFooterAdVisibility. While false, the footer ad container stays GONE even if
     * the manager allows a footer ad.
     */
    internal var adLoaded = false

    /**
     * Passed into workoutDetailsViewModel.init together with the fragment arguments.
     */
    @Inject
    lateinit var workoutDetailsRepository: WorkoutDetailsRepository

    /**
     * This and the following format and helper fields are not used directly for rendering.
     * initModuleHelper hands them to the adapter's module helper, which the modules read when
     * binding.
     */
    @Inject
    lateinit var elevationFormat: ElevationFormat

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var caloriesFormat: CaloriesFormat

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var paceSpeedFormat: PaceSpeedFormat

    @Inject
    lateinit var groundContactTimeFormat: GroundContactTimeFormat

    @Inject
    lateinit var footStrikeAngleFormat: FootStrikeAngleFormat

    @Inject
    lateinit var strideLengthFormat: StrideLengthFormat

    @Inject
    lateinit var cadenceFormat: CadenceFormat

    @Inject
    lateinit var powerFormat: PowerFormat

    @Inject
    lateinit var dateTimeFormat: DateTimeFormat

    @Inject
    lateinit var windSpeedFormat: WindSpeedFormat

    @Inject
    lateinit var temperatureFormat: TemperatureFormat

    @Inject
    lateinit var percentFormat: PercentFormat

    @Inject
    lateinit var moderationHelper: ModerationHelper

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var lineGraphHelper: LineGraphHelper

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    @Inject
    internal lateinit var imageCache: ImageCache

    @Inject
    lateinit var popupMenuHelper: PopupMenuHelper

    @Inject
    lateinit var postWorkoutContentManager: PostWorkoutContentManager

    @Inject
    lateinit var postSaveContentManager: PostSaveContentManager

    /**
     * Injected as a Provider, so a dialog instance is only created when the module helper calls
     * get().
     */
    @Inject
    lateinit var splitsPickerDialogProvider: Provider<SplitsPickerDialog>

    @Inject
    lateinit var premiumUpgradeDialogProvider: Provider<PremiumUpgradeDialog>

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var workoutInfoMemoryCache: WorkoutInfoMemoryCache

    @Inject
    lateinit var workoutConverter: WorkoutConverter

    @Inject
    lateinit var likeCommentHelper: LikeCommentHelper

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var workoutNameFormat: WorkoutNameFormat

    @Inject
    lateinit var socialBarViewHelper: WorkoutDetailsSocialBarViewHelper

    @Inject
    lateinit var ecommManager: EcommManager

    @Inject
    lateinit var workoutAttributionHelper: WorkoutAttributionHelper

    @Inject
    lateinit var mapController: MapController

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var formCoachingManager: FormCoachingManager

    @Inject
    lateinit var socialHelper: SocialPhotoHelper

    @Inject
    lateinit var googleAdsManager: GoogleAdsManager

    @Inject
    lateinit var challengeInterstitialManager: ChallengeInterstitialManager

    @Inject
    lateinit var workoutPhotoDeleteHelper: WorkoutPhotoDeleteHelper

    @Inject
    lateinit var photoComposerStatHelper: PhotoComposerStatHelper

    /**
     * Set in onUiObjectLoaded to whether the current user owns the workout, but only when a photo
     * model is present. onPrepareOptionsMenuSafe uses it to add or remove the add-photo item.
     */
    private var canShowAddPhoto = false
    /**
     * The most recent photo model from the map-and-photo row. It supplies the menu title (edit or
     * add) and the existing and pending URIs sent to the photo composer.
     */
    private var latestPhotoModel: WorkoutDetailsPhotoModel? = null

    /**
     * Inflated in onCreateViewSafe only when the footer container has no children.
     * handleFooterDisplay binds it and adds it back if the container has been emptied.
     */
    private var socialFooter: View? = null
    /**
     * The social_bar_container view. It stays in its layout state until onUiObjectLoaded makes it
     * VISIBLE once all data is loaded.
     */
    private var footer: ViewGroup? = null
    private var rootView: View? = null
    private var _binding: FragmentWorkoutDetailBinding? = null
    /**
     * Throws NullPointerException if read before onCreateViewSafe assigns _binding. Coroutines and
     * posted runnables that touch it rely on the view still existing.
     */
    internal val binding get() = _binding!!

    /**
     * Activity-result launchers must be registered while the fragment is being constructed, so all
     * three are property initializers. Each callback forwards to a private handler further down.
     */
    private val photoListLauncher = registerForActivityResult(WorkoutPhotoListLauncher.createContract()) {
        forwardPhotoListResult(it)
    }

    private val photoViewerLauncher = registerForActivityResult(WorkoutPhotoViewerLauncher.createContract()) {
        // A null output from the viewer contract is ignored, so cancelling the viewer changes
        // nothing.
        it?.let(::forwardPhotoViewerResult)
    }

    private fun forwardPhotoListResult(output: WorkoutPhotoListLauncher.Output) =
        onWorkoutPhotoListResult(output)

    private fun forwardPhotoViewerResult(output: WorkoutPhotoViewerLauncher.Output) =
        onWorkoutPhotoViewerResult(output)

    private val workoutPhotosComposerLauncher = registerForActivityResult(WorkoutPhotosLauncher.createContract()) {
        forwardPhotosComposerResult(it)
    }

    private fun forwardPhotosComposerResult(output: WorkoutPhotosLauncher.Output) =
        onWorkoutPhotosComposerResult(output)

    @Suppress("CyclomaticComplexMethod")
    override fun onInteraction(code: Int, command: String, obj: Any?) {
        when (command) {
            SCROLL_TO_BOTTOM_COMMAND -> {
                // Posted so the scroll runs after work already queued on the recycler, such as a
                // pending layout from new data.
                binding.workoutDetailRecycler.post {
                    scrollToBottomAndFocusComment()
                }
            }

            LAUNCH_ACTIVITY_COMMAND -> {
                if (obj is ActivityLaunchParams) {
                    launchActivity(obj)
                }
            }

            LAUNCH_FRAGMENT_COMMAND -> {
                if (obj is FragmentLaunchParams) {
                    launchFragment(obj)
                }
            }

            LAUNCH_DIALOG_COMMAND -> {
                if (obj is DialogLaunchParams) {
                    launchDialog(obj)
                }
            }

            LAUNCH_PHOTO_VIEWER_COMMAND -> {
                if (obj is WorkoutPhotoViewerLauncher.Input) {
                    photoViewerLauncher.launch(obj)
                }
            }

            VIEW_PHOTOS_COMMAND -> {
                if (obj is WorkoutDetailsPhotoModel) {
                    // Starts from the incoming model. The model refreshed from the view model's
                    // module params replaces it only when the refreshed copy has attachments. For
                    // example, a refreshed copy with zero attachments leaves the original model's
                    // attachments and pending URIs in use.
                    var photoModel: WorkoutDetailsPhotoModel = obj
                    val updatedPhotoModel = WorkoutDetailPhotoModule.updatePhotoFields(obj.copy(),
                        workoutDetailsViewModel.workoutDetailsModuleParams)
                    if (updatedPhotoModel.photoAttachments.isNotEmpty()) {
                        photoModel = updatedPhotoModel
                    }
                    analyticsManager.sendSocialAnalytics(photoModel.activityStory, "hero_image_tapped", "workout_details")
                    val displayName = workoutNameFormat.getLocalizedWorkoutName(photoModel.workout)

                    // Objects.requireNonNull throws if the localized name or the formatted start
                    // date is null, so the photo list is not launched in that case.
                    photoListLauncher.launch(
                        WorkoutPhotoListLauncher.Input(photoModel.activityStory,
                            photoModel.photoAttachments,
                            photoModel.pendingLocalUris,
                            Objects.requireNonNull(displayName), Objects.requireNonNull(dateTimeFormat.formatWorkoutDate(photoModel.workout.startTime)),
                            activityTypeManagerHelper.getCustomImageResourceId(photoModel.activityType), isCurrentUsersWorkout(), ),
                    )
                }
            }

            ADD_PHOTO_COMMAND -> {
                launchWorkoutPhotosComposer()
            }

            LAUNCH_PREMIUM_UPSELL_COMMAND -> {
                if (obj is Bundle) {
                    getHostActivity()?.showPremiumFragment(obj)
                }
            }

            "postDeletedCommand" -> {
                // The result is always RESULT_FIRST_USER. The story and position extras are added
                // only when obj is an ActivityStory, and the Parcelable cast selects the
                // Parcelable overload of putExtra.
                val intent = Intent()
                if (obj is ActivityStory) {
                    intent.putExtra("story", obj as Parcelable)
                    intent.putExtra("position", position)
                }
                setResult(Activity.RESULT_FIRST_USER, intent)
            }

            UPDATE_COLLAPSING_CONTENT_COMMAND -> {
                if (obj is CollapsingContentParams) {
                    updateCollapsingContent(obj)
                }
            }

            BACK_OUT_COMMAND -> {
                // Goes through this fragment's onBackPressed, so the back result is set in the
                // same way as for a hardware back press.
                onBackPressed()
            }

            ADD_BACK_PRESSED_CALLBACK -> {
                if (obj is OnBackPressedCallback) {
                    // The callback is tied to this fragment's lifecycle and stays registered until
                    // the fragment is destroyed.
                    backPressedDispatcher.addCallback(this, obj)
                }
            }

            else -> {
                // This includes commands this fragment sends to itself, such as "workoutUpdated",
                // "photoAdded", "photosDeleted", "storyUpdatedCommand", "refreshWorkout" and
                // "privacyCommand".
                workoutDetailsViewModel.notifyInteraction(code, command, obj)
            }
        }
    }

    private fun launchDialog(obj: DialogLaunchParams) {
        // Shown through parentFragmentManager, so the dialog belongs to the host's fragment
        // manager and not to this fragment's child manager.
        obj.dialog.show(parentFragmentManager, obj.tag)
    }

    private fun showPhotoUploadMessage(messageRes: Int?) {
        // A null resource means there is no pending message, which is also the value this method
        // writes back after showing one.
        if (messageRes == null) {
            return
        }

        val message = getString(
            messageRes,
            5,
        )

        Toast.makeText(appContext, message, Toast.LENGTH_LONG)
            .show()

        // Cleared after showing, so the observer's next delivery is null and returns early.
        // LiveData replays its last value to new observers, so without this the toast would appear
        // again when the view is recreated.
        workoutDetailsViewModel.mutablePhotoUploadUserMessageRes.value = null
    }

    /**
     * Copies every injected dependency onto the shared module helper, creates a new
     * SplitsGraphHelper, and gives the social bar helper both the module helper and this callback.
     * Modules read these fields when they bind, so this must run before the adapter gets data.
     */
    private fun initModuleHelper() {
        workoutDetailDiffAdapter.moduleHelper.distanceFormat = distanceFormat
        workoutDetailDiffAdapter.moduleHelper.lineGraphHelper = lineGraphHelper
        workoutDetailDiffAdapter.moduleHelper.analyticsManager = analyticsManager
        workoutDetailDiffAdapter.moduleHelper.elevationFormat = elevationFormat
        workoutDetailDiffAdapter.moduleHelper.durationFormat = durationFormat
        workoutDetailDiffAdapter.moduleHelper.cadenceFormat = cadenceFormat
        workoutDetailDiffAdapter.moduleHelper.powerFormat = powerFormat
        workoutDetailDiffAdapter.moduleHelper.paceSpeedFormat = paceSpeedFormat
        workoutDetailDiffAdapter.moduleHelper.caloriesFormat = caloriesFormat
        workoutDetailDiffAdapter.moduleHelper.rolloutManager = rolloutManager
        workoutDetailDiffAdapter.moduleHelper.activityTypeManagerHelper = activityTypeManagerHelper
        workoutDetailDiffAdapter.moduleHelper.workoutAttributionHelper = workoutAttributionHelper
        workoutDetailDiffAdapter.moduleHelper.groundContactTimeFormat = groundContactTimeFormat
        workoutDetailDiffAdapter.moduleHelper.footStrikeAngleFormat = footStrikeAngleFormat
        workoutDetailDiffAdapter.moduleHelper.strideLengthFormat = strideLengthFormat
        workoutDetailDiffAdapter.moduleHelper.lineGraphHelper = lineGraphHelper
        workoutDetailDiffAdapter.moduleHelper.appConfig = appConfig
        workoutDetailDiffAdapter.moduleHelper.imageCache = imageCache
        workoutDetailDiffAdapter.moduleHelper.workoutNameFormat = workoutNameFormat
        workoutDetailDiffAdapter.moduleHelper.dateTimeFormat = dateTimeFormat
        workoutDetailDiffAdapter.moduleHelper.premiumManager = premiumManager
        workoutDetailDiffAdapter.moduleHelper.temperatureFormat = temperatureFormat
        workoutDetailDiffAdapter.moduleHelper.windSpeedFormat = windSpeedFormat
        workoutDetailDiffAdapter.moduleHelper.percentFormat = percentFormat
        workoutDetailDiffAdapter.moduleHelper.ecommManager = ecommManager
        workoutDetailDiffAdapter.moduleHelper.mapController = mapController
        workoutDetailDiffAdapter.moduleHelper.moderationHelper = moderationHelper
        workoutDetailDiffAdapter.moduleHelper.inputMethodManager = inputMethodManager
        workoutDetailDiffAdapter.moduleHelper.popupMenuHelper = popupMenuHelper
        workoutDetailDiffAdapter.moduleHelper.likeCommentHelper = likeCommentHelper
        workoutDetailDiffAdapter.moduleHelper.context = appContext
        workoutDetailDiffAdapter.moduleHelper.splitsPickerDialogProvider = splitsPickerDialogProvider
        workoutDetailDiffAdapter.moduleHelper.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider
        workoutDetailDiffAdapter.moduleHelper.splitsGraphHelper = SplitsGraphHelper()
        workoutDetailDiffAdapter.moduleHelper.workoutDetailsSocialBarViewHelper = socialBarViewHelper
        workoutDetailDiffAdapter.moduleHelper.formCoachingManager = formCoachingManager
        workoutDetailDiffAdapter.moduleHelper.socialHelper = socialHelper
        workoutDetailDiffAdapter.moduleHelper.workoutPhotoDeleteHelper = workoutPhotoDeleteHelper
        socialBarViewHelper.setModHelper(workoutDetailDiffAdapter.moduleHelper)
        socialBarViewHelper.setUiInteractionCallback(this)
    }

    private fun updateCollapsingContent(obj: CollapsingContentParams) =
        getHostActivity()?.addCollapsingContent(obj.view, obj.emptyState, obj.shouldShowUa)

    private fun showPostWorkoutContent() {
        // Returns without doing anything when there is no host activity. The ad flag then stays
        // set, so a later start can still use it.
        val hostActivity = getHostActivity() ?: return

        // The launch-argument ad takes priority. The flag is cleared and the method returns, so
        // regular post-workout content is skipped on that start.
        if (shouldShowAdInterstitial) {
            // Show provided ad from detail launch args
            lifecycleScope.launch(block = WorkoutDetailsFragmentShowAdInterstitialTask(this, hostActivity))
            shouldShowAdInterstitial = false
            return
        }

        // Shows other post-workout content only if the manager allows LOW priority. It then
        // disables the manager, so later starts of this screen do not show it again.
        if (!postWorkoutContentManager.canShow(ContentPriority.LOW)) {
            return
        }

        postWorkoutContentManager.show(hostActivity)
        postWorkoutContentManager.setEnabled(false)
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only REQUEST_EDIT_WORKOUT and request code 2 are handled, and results for other request
        // codes are ignored.
        when (requestCode) {
            REQUEST_EDIT_WORKOUT -> {
                when (resultCode) {
                    // A successful edit sends "workoutUpdated", which onInteraction passes to the
                    // view model.
                    Activity.RESULT_OK ->
                        onInteraction(0, "workoutUpdated", null)
                    Activity.RESULT_FIRST_USER -> {
                        // Passes the edit screen's RESULT_FIRST_USER on to this screen's caller,
                        // then closes this screen.
                        setResult(resultCode)
                        this.finish()
                    }
                }
            }
            2 -> {
                // Only a successful result sends the URI, but photoUri is cleared for any result
                // code.
                if (resultCode == Activity.RESULT_OK) {
                    onInteraction(0, "photoAdded", photoUri)
                }
                photoUri = null
            }
        }
    }

    private fun isCurrentUsersWorkout(): Boolean {
        // Returns false until a workout is loaded. After that, it compares the current user's id
        // with the workout owner's id.
        val workoutDetailsBundle = workoutDetailsViewModel.workout.value ?: return false
        return userManager.currentUser?.id == workoutDetailsBundle.userRef?.id
    }

    private fun isPendingWorkout(): Boolean {
        // Returns false while nothing is loaded. Once a workout is present, returns true when its
        // ref id is null or empty, and the options menu is then left uninflated.
        val workoutDetailsBundle = workoutDetailsViewModel.workout.value ?: return false
        return workoutDetailsBundle.ref?.id.isNullOrEmpty()
    }

    override fun onAttachSafe(context: Context) {
        // The dispatcher is captured here because ADD_BACK_PRESSED_CALLBACK may arrive at any
        // point after attach.
        backPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Paired with reset().unregister() in onDestroySafe, with onResume and onPause handled in
        // between.
        mapController.register()
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        getHostActivity()?.setToolbarForHeroImage()
        setHasOptionsMenu(true)
        // Observers are registered before workoutDetailsViewModel.init runs below, so the first
        // values the view model publishes reach onUiObjectLoaded and onWorkoutChanged.
        observeLiveData()

        initModuleHelper()

        workoutDetailDiffAdapter.uiInteractionCallback = this

        // With no arguments, the view model is never initialised and all of these fields keep
        // their defaults.
        arguments?.let {
            position = it.getInt("feed_position", 0)
            workoutDetailsViewModel.init(workoutDetailsRepository, it)
            externalComment = it.getBoolean("focus_on_comment", false)
            percentInRange = it.getDouble("percent_in_range").toFloat()
            shouldShowAdInterstitial = it.getBoolean("show_google_ad", false)
        }
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWorkoutDetailBinding.inflate(inflater, container, false)
        rootView = binding.root
        // The social bar lives outside the RecyclerView in this container, so it stays on screen
        // while the list scrolls.
        footer = rootView?.findViewById(R.id.social_bar_container)

        getHostActivity()?.setShowBottomNav(false)

        // The footer view is inflated and added only if the container is still empty, so a
        // container that already has a child does not get a second social bar.
        if (footer?.childCount == 0) {
            socialFooter = inflater.inflate(R.layout.workout_detail_social_bar, footer, false)
            footer?.addView(socialFooter)
        }

        return rootView!!
    }

    override fun onViewCreatedSafe(
        view: View?,
        savedInstanceState: Bundle?,
    ) {
        // With a null view, none of the recycler, keyboard-inset or footer-ad setup runs, but the
        // challenge interstitial task below still starts.
        view?.let {
            binding.workoutDetailRecycler.adapter = workoutDetailDiffAdapter
            binding.workoutDetailRecycler.layoutManager =
                StickyLayoutManager(context, workoutDetailDiffAdapter)
            binding.workoutDetailRecycler.addOnScrollListener(WorkoutDetailScrollListener())
            (binding.workoutDetailRecycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            setupKeyboardInsetsListener()
            handleFooterAd()
        }

        // repeatOnLifecycle runs the challenge interstitial task each time the view reaches
        // STARTED and cancels it when the view drops below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                WorkoutDetailsFragmentChallengeInterstitialTask(this@WorkoutDetailsFragment),
            )
        }
    }

    /**
     * Listener for the report dialog. On report, it records the story id with the module helper's
     * moderation helper and sends "reportStoryCommand" to the view model. Nothing happens when the
     * module params have no activity story.
     */
    inner class ReportContentClickListener : ReportContentDialogFragment.ReportContentDialogFragmentListener {
        override fun onReport() = reportContent()

        override fun onCancel() {}

        private fun reportContent() {
            workoutDetailsViewModel.workoutDetailsModuleParams.activityStory?.let { story ->
                workoutDetailDiffAdapter.moduleHelper.moderationHelper.addStory(story.ref?.id)
                workoutDetailsViewModel.onInteraction(-1, "reportStoryCommand", story)
            }
        }
    }

    private fun scrollToBottomAndFocusComment() {
        // Scrolls to the end of the list. The comment field gets focus only once a workout is
        // loaded.
        binding.workoutDetailRecycler.smoothScrollToPosition(workoutDetailDiffAdapter.itemCount)

        if (workoutDetailsViewModel.workout.value != null) {
            val commentField = socialBarViewHelper.commentField
            commentField?.requestFocus()

            // Opens the soft keyboard only for a comment request that came from outside, and
            // clears the flag first so the keyboard opens only once.
            if (externalComment) {
                externalComment = false
                val inputMethodManager = context!!
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(socialBarViewHelper.commentField, 0)
            }
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so this must be called once the view exists.
     * Observers then stop when the view is destroyed.
     */
    private fun observeLiveData() {
        observeUiModel()
        observeWorkout()
        observeStoryReportState()
        observePhotoUploadUserMessage()
    }

    private fun observePhotoUploadUserMessage() {
        workoutDetailsViewModel.photoUploadUserMessageRes.observe(viewLifecycleOwner) { messageRes ->
            showPhotoUploadMessage(messageRes)
        }
    }

    private fun observeStoryReportState() {
        workoutDetailsViewModel.isReportedStory().observe(viewLifecycleOwner) { isReported ->
            finishIfStoryReported(isReported)
        }
    }

    private fun finishIfStoryReported(isReported: Boolean) {
        // Once the story is reported, the screen sets result code 7 for its caller and closes. A
        // false value does nothing.
        if (isReported) {
            setResult(7, Intent())
            finish()
        }
    }

    private fun handleFooterAd() {
        // Only when the ads manager allows a footer ad does the screen request one, wire the
        // upsell link and install a layout listener. Otherwise the container keeps its layout
        // visibility.
        if (googleAdsManager.shouldShowFooterGoogleAd()) {
            lifecycleScope.launch {
                val adView = binding.adView
                val adListener = FooterAdListener()
                googleAdsManager.getFooterAd(adView, adListener)

                val mvpUpsell = binding.mvpUpsellLink
                mvpUpsell.setOnClickListener { view ->
                    openPremiumFromFooterAd(view)
                }

                val viewTreeObserver = binding.root.viewTreeObserver
                // Checks visibility again on every global layout, so the ad hides and returns as
                // the keyboard opens and closes.
                viewTreeObserver?.addOnGlobalLayoutListener {
                    updateFooterAdVisibility()
                }
            }
        }
    }

    inner class FooterAdListener : AdListener() {
    }

    /**
     * Hides the footer ad while the keyboard takes up space, while no ad is loaded, or when the
     * manager disallows it. For example, a keyboard inset of 900 with a navigation bar of 120
     * gives 780, so the ad is hidden. With the keyboard closed the value is 0, and the ad shows
     * only if it is loaded and allowed.
     */
    private fun updateFooterAdVisibility() {
        val hostActivity = getHostActivity() ?: return
        val decorView = hostActivity.window?.decorView ?: return
        val windowInsets = ViewCompat.getRootWindowInsets(decorView)
        val imeInsets = windowInsets?.getInsets(WindowInsetsCompat.Type.ime())
        val systemBarInsets = windowInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())

        val imeBottomPadding = if (imeInsets == null || imeInsets.bottom <= 0) {
            0
        } else {
            maxOf(0, imeInsets.bottom - (systemBarInsets?.bottom ?: 0))
        }
        if (imeBottomPadding != 0 || !adLoaded || !googleAdsManager.shouldShowFooterGoogleAd()) {
            binding.footerAdContainer.visibility = View.GONE
        } else {
            binding.footerAdContainer.visibility = View.VISIBLE
        }
    }

    private fun openPremiumFromFooterAd(view: View) {
        // Opens the premium screen as a non-root, non-nag screen with the "workout_details_ad"
        // entry point, then tracks the tap with the ad size and tap area.
        val args = PremiumUpgradeArgBuilder.getBuilder().setIsRoot(false).setIsNag(false).setEntryPoint("workout_details_ad").build()
        getHostActivity()?.showPremiumFragment(args)
        analytics.trackGenericEvent("ad_tapped",
            AnalyticsManager.mapOf("ad_type", "workout_details-320x50", "tap_area", "mvp_link"))
    }

    private fun observeUiModel() {
        workoutDetailsViewModel.workoutDetailsUiObject.observe(viewLifecycleOwner) {
            onUiObjectLoaded(it)
        }
    }

    /**
     * Uses the same global-layout approach as the footer ad, so the padding updates whenever the
     * keyboard changes the layout.
     */
    private fun setupKeyboardInsetsListener() {
        val viewTreeObserver = binding.root.viewTreeObserver
        viewTreeObserver?.addOnGlobalLayoutListener {
            applyKeyboardInsetsPadding()
        }
    }

    /**
     * Pads the bottom of the social bar by the part of the keyboard that rises above the
     * navigation bar, so the comment field stays visible. For example, a keyboard of 800 and a
     * navigation bar of 48 give 752. A navigation bar taller than the keyboard is clamped to 0 by
     * maxOf.
     */
    private fun applyKeyboardInsetsPadding() {
        val hostActivity = getHostActivity() ?: return
        val decorView = hostActivity.window?.decorView ?: return
        val windowInsets = ViewCompat.getRootWindowInsets(decorView)
        val imeInsets = windowInsets?.getInsets(WindowInsetsCompat.Type.ime())
        val systemBarInsets = windowInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())

        val imeBottomPadding = if (imeInsets == null || imeInsets.bottom <= 0) {
            0
        } else {
            maxOf(0, imeInsets.bottom - (systemBarInsets?.bottom ?: 0))
        }

        binding.socialBarContainer.setPadding(0, 0, 0, imeBottomPadding)
    }

    private fun observeWorkout() {
        workoutDetailsViewModel.workout.observe(viewLifecycleOwner) { workout ->
            onWorkoutChanged(workout)
        }
    }

    /**
     * Each workout emission refreshes the menu, because ownership and pending state depend on the
     * workout. It also refreshes the screen-viewed analytics property and rebinds only the map
     * rows of the current adapter data.
     */
    private fun onWorkoutChanged(workoutDetailsBundle: Workout) {
        invalidateOptionsMenu()
        updateWorkoutScreenViewedAnalytics()
        // The first observed workout brings this to 1, so only later distinct workouts count as
        // updates for onBackPressed.
        if (workoutDetailsBundle !== lastObservedWorkout) {
            lastObservedWorkout = workoutDetailsBundle
            timesWorkoutUpdated++
        }

        workoutDetailDiffAdapter.currentData.forEachIndexed { index, workoutDetailsModel ->
            if (workoutDetailsModel is WorkoutDetailsMapModel) {
                workoutDetailDiffAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun getAnalyticsKey(): String {
        return "workout_details"
    }

    override fun onBackPressed(): Boolean {
        // A count above 1 means a different workout object arrived after the first one, and the
        // caller gets result code 7 with an empty intent. Otherwise, once all data is loaded and
        // arguments exist, the caller gets RESULT_OK with the story and feed position. In any
        // other case no result is set here.
        if (timesWorkoutUpdated > 1) {
            setResult(7, Intent())
        } else if (workoutDetailsViewModel.allWorkoutDataLoaded()) {
            arguments?.let {
                val returnIntent = Intent()
                returnIntent.putExtra("story", workoutDetailsViewModel.workoutDetailsModuleParams.activityStory)
                returnIntent.putExtra("position", position)
                setResult(Activity.RESULT_OK, returnIntent)
            }
        }
        return super.onBackPressed()
    }

    override fun onCreateOptionsMenuSafe(
        menu: Menu,
        inflater: MenuInflater?,
    ) {
        // A pending workout gets no menu at all, so onPrepareOptionsMenuSafe then only removes
        // items that are absent.
        if (!isPendingWorkout()) {
            inflater?.inflate(R.menu.workout_details_menu_redesign, menu)
        }
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // Add photo goes through onInteraction so that it follows the same path as the module's
        // add-photo command. The method returns false for every item, including the ones it
        // handles.
        when (item.itemId) {
            R.id.menu_add_photo -> onInteraction(-1, ADD_PHOTO_COMMAND, null)
            R.id.menu_edit -> {
                launchEditWorkoutFragment()
            }
            R.id.menu_share -> {
                launchWorkoutShare()
            }
            R.id.menu_delete -> {
                launchDeleteWorkoutDialog()
            }
            R.id.menu_report -> {
                openReportContentDialog()
            }
            android.R.id.home ->
                onBackPressed()
        }
        return false
    }

    override fun onPrepareOptionsMenuSafe(menu: Menu?) {
        // For the owner, this removes report and toggles add photo using canShowAddPhoto. The
        // add-photo item is re-added when needed, because a previous pass may have removed it. For
        // anyone else, it removes add photo, share, edit and delete, leaving report.
        val current = isCurrentUsersWorkout()

        if (current) {
            menu?.removeItem(R.id.menu_report)

            if (!canShowAddPhoto) {
                menu?.removeItem(R.id.menu_add_photo)
            } else if (menu != null && menu.findItem(R.id.menu_add_photo) == null) {
                menu.add(Menu.NONE, R.id.menu_add_photo, Menu.NONE, R.string.add_photo)
            }

            menu?.findItem(R.id.menu_add_photo)
                ?.setTitle(
                    if ((latestPhotoModel?.photoCount ?: 0) > 0) {
                        R.string.edit_photo
                    } else {
                        R.string.add_photo
                    },
                )

            val deleteItem = menu?.findItem(R.id.menu_delete)

            // Colors the whole delete title with actionRed by spanning from 0 to the string's
            // length.
            val spannableString = SpannableString(getString(R.string.delete))
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context!!,
                        R.color.actionRed,
                    ),
                ),
                0, spannableString.length, 0,
            )
            deleteItem?.title = spannableString
        } else {
            menu?.removeItem(R.id.menu_add_photo)
            menu?.removeItem(R.id.menu_share)
            menu?.removeItem(R.id.menu_edit)
            menu?.removeItem(R.id.menu_delete)
        }
    }

    private fun scrollRecyclerToLatest() {
        // Starts a non-touch vertical nested scroll only when no parent is already engaged for
        // that type. Nested-scrolling parents then take part in the programmatic scroll to the
        // end.
        if (!binding.workoutDetailRecycler.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            binding.workoutDetailRecycler.startNestedScroll(
                ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH,
            )
        }

        binding.workoutDetailRecycler.smoothScrollToPosition(workoutDetailDiffAdapter.itemCount)
    }

    inner class WorkoutDetailScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Acts only once scrolling settles, during an external-comment request that has not
            // yet been processed. The cast assumes a LinearLayoutManager.
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                externalComment &&
                !commentProcessed
            ) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                val lastPosition = layoutManager.findLastVisibleItemPosition()

                // The row counts as reached when the last visible index is the last adapter index
                // or beyond it. For example, with 12 rows, a last visible position of 11 passes
                // because 11 >= 11. The comment row is then shown and the request is marked
                // processed.
                if (lastPosition >= workoutDetailDiffAdapter.adapterData.size - 1) {
                    socialBarViewHelper.showCommentRow(true)
                    commentProcessed = true
                }
            }
        }
    }

    private fun onWorkoutPhotoListResult(output: WorkoutPhotoListLauncher.Output) {
        // Removing every photo sends only "photosDeleted". Otherwise an updated story sends
        // "storyUpdatedCommand" followed by "refreshWorkout". When no story comes back, nothing is
        // sent.
        if (output.allPhotosRemoved) {
            onInteraction(-1, "photosDeleted", null)
            return
        }

        output.updatedActivityStory?.let { story ->
            onInteraction(-1, "storyUpdatedCommand", story)
            onInteraction(-1, "refreshWorkout", story)
        }
    }

    private fun onWorkoutPhotoViewerResult(output: WorkoutPhotoViewerLauncher.Output) {
        // Same as the list result, except that a privacy change first sends the story's new
        // privacy level as "privacyCommand". That happens only when the story object is an
        // ActivityStoryWorkoutObject with a level.
        if (output.allPhotosRemoved) {
            onInteraction(-1, "photosDeleted", null)
            return
        }

        output.updatedActivityStory?.let { story ->
            if (output.privacyUpdated) {
                val storyObj = story.getObject() as? ActivityStoryWorkoutObject
                storyObj?.privacy?.level?.let { newLevel ->
                    onInteraction(-1, "privacyCommand", newLevel)
                }
            }
            onInteraction(-1, "storyUpdatedCommand", story)
            onInteraction(-1, "refreshWorkout", story)
        }
    }

    private fun onWorkoutPhotosComposerResult(output: WorkoutPhotosLauncher.Output) {
        // Removing everything, or returning with an empty URI list, clears all composer photos.
        // Otherwise the URIs are passed with the cover photo first, together with the chosen stat
        // type names.
        if (output.removeAll || output.photoUris.isEmpty()) {
            workoutDetailsViewModel.removeAllComposerPhotos()
            return
        }

        workoutDetailsViewModel.applyPhotoComposerResult(
            output.coverFirstUris(),
            output.statTypeNames,
        )
    }

    private fun launchWorkoutPhotosComposer() {
        // Captures the URIs before the coroutine starts: existing attachment URIs first, skipping
        // nulls, then pending local URIs. A missing photo model gives an empty list.
        val composerModel = latestPhotoModel
        val existingUris = composerModel?.photoAttachments?.mapNotNull { it.uri }.orEmpty()
        val pendingUris = composerModel?.pendingLocalUris.orEmpty()
        val modelParams = workoutDetailsViewModel.workoutDetailsModuleParamsOrNull

        // Runs in the view lifecycle scope, so building the stat input is cancelled, and the
        // composer is not launched, if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val composerStatInput = photoComposerStatHelper.buildComposerStatInput(
                modelParams?.workout,
                modelParams?.activityType,
            )

            workoutPhotosComposerLauncher.launch(
                WorkoutPhotosLauncher.Input(
                    existingUris + pendingUris,
                    composerStatInput.selectedTypeNames,
                    composerStatInput.availableTypeNames,
                    composerStatInput.availableValues,
                    composerStatInput.availableLabels,
                    WorkoutPhotosLauncher.TitleMode.ADD_PHOTOS,
                ),
            )
        }
    }

    private fun launchWorkoutShare() {
        val workoutRefId = workoutDetailsViewModel.workoutDetailsModuleParams.workout.ref?.id
        // Sharing needs the workout's ref id. Without one, the user sees an error toast and
        // nothing is tracked or launched.
        if (workoutRefId.isNullOrEmpty()) {
            Toast.makeText(context, R.string.share_error_message, Toast.LENGTH_SHORT)
                .show()
            return
        }

        val activityStory = workoutDetailsViewModel.workoutDetailsModuleParams.activityStory
        analytics.trackShareTapped(
            analyticsKey,
            WorkoutPrivacyAnalytics.of(workoutDetailsViewModel.workoutDetailsModuleParams.workout),
        )

        // If the fragment is not attached to an activity, share is tracked but no share screen
        // opens.
        activity?.let { hostActivity ->
            hostActivity.startActivity(
                WorkoutShareLauncher.createIntent(
                    hostActivity,
                    workoutRefId,
                    activityStory,
                    "workout_details",
                ),
            )
        }
    }

    private fun launchEditWorkoutFragment() {
        val workout = workoutDetailsViewModel.workoutDetailsModuleParams.workout
        val route = workoutDetailsViewModel.workoutDetailsModuleParams.route

        val activityType = workoutDetailsViewModel.workoutDetailsModuleParams.activityType

        // The converted workout info bundle goes into the memory cache, and only its id is passed
        // to the edit screen. If conversion returns null, the id is null.
        val workoutInfoBundle = workoutConverter.fromUaSdkWorkout(workout, route)

        val workoutInfoBundleId = workoutInfoBundle?.let { workoutInfoMemoryCache.put(it) }

        // Uses REQUEST_EDIT_WORKOUT, so the edit screen's result returns to onActivityResultSafe.
        launchFragment(
            FragmentLaunchParams(
                fragmentClass = WorkoutEditFragment::class.java,
                bundle = WorkoutEditFragment.createArgs(
                    workoutInfoBundleId,
                    activityType,
                    false,
                ),
                requestCode = REQUEST_EDIT_WORKOUT,
            ),
        )
    }

    private fun launchDeleteWorkoutDialog() {
        // Any button that reaches the DeleteWorkout listener starts the delete task.
        val dialog = DeleteWorkoutDialog (DeleteWorkout())

        // Show the dialog
        launchDialog(
            DialogLaunchParams(
                dialog = dialog,
                tag = "DELETE_DIALOG",
            ),
        )
    }

    private fun openReportContentDialog() {
        val reportContentDialog = ReportContentDialogFragment.newInstance(false)
        reportContentDialog.setListener(ReportContentClickListener())
        // Routed through onInteraction, so it ends in launchDialog like every other dialog
        // command.
        onInteraction(
            -1,
            LAUNCH_DIALOG_COMMAND,
            DialogLaunchParams(
                dialog = reportContentDialog,
                tag = "ReportDialog",
            ),
        )
    }

    private fun launchActivity(params: ActivityLaunchParams) =
        if (params.requestCode == -1) {
            getHostActivity()?.startActivity(params.intent)
        } else {
            @Suppress("DEPRECATION")
            getHostActivity()?.startActivityForResult(params.intent, params.requestCode)
        }

    private fun launchFragment(params: FragmentLaunchParams) {
        // When the "remove_from_back_stack" argument is true, this screen closes right after
        // showing the next one. A missing argument counts as false.
        val closeThisFragment = arguments?.getBoolean(
            "remove_from_back_stack",
        ) ?: false

        // A request code of -1 shows the fragment with no target. Any other code registers this
        // fragment as the target so that the result comes back here.
        if (params.requestCode == -1) {
            getHostActivity()?.show(params.fragmentClass, params.bundle, false)
        } else {
            getHostActivity()?.show(params.fragmentClass, params.bundle, this, params.requestCode)
        }

        if (closeThisFragment) {
            this.finish()
        }
    }

    override fun onPauseSafe() {
        mapController.onPause()
    }

    override fun onResumeSafe() {
        mapController.onResume()
    }

    /**
     * Click listener for the delete workout dialog.
     */
    inner class DeleteWorkout : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Launched in the fragment's lifecycleScope, not the view's, so the delete task runs
            // until the fragment itself is destroyed.
            lifecycleScope.launch(block = WorkoutDetailsFragmentDeleteWorkoutTask(this@WorkoutDetailsFragment))
        }
    }

    /**
     * Show an error message to the user presenting them with a 'OK' option.
     */
    fun showDeleteErrorDialog() {
        // Requires a host activity, because the null assertion throws when there is none. The
        // single OK button only dismisses the dialog.
        val error = AlertDialog.Builder(getHostActivity()!!)
        error.setMessage(R.string.deleteWorkoutFailed)
        error.setPositiveButton(R.string.ok, null)
        error.show()
    }

    private fun onUiObjectLoaded(uiObject: WorkoutDetailsUiObject) {
        // Nothing is shown until the view model reports that all data is loaded. Until then, the
        // loading view stays and the list and footer keep their layout visibility.
        if (!workoutDetailsViewModel.allWorkoutDataLoaded(uiObject)) {
            return
        }

        binding.loadingView.visibility = View.GONE
        footer?.visibility = View.VISIBLE
        binding.workoutDetailRecycler.visibility = View.VISIBLE

        // Exclude the trailing SocialBarModels from the main data list
        val nonSocialBarModels = uiObject.modelList

        val updatedUiModels = when {
            nonSocialBarModels.isEmpty() -> emptyList()
            else -> {
                // Walks backwards to find the last model that is not a social bar. previous()
                // steps back past an element, so nextIndex() then gives that element's own index.
                // For example, [Map, Stats, SocialBar, SocialBar] gives 1, so the first two models
                // are kept. A list of only social bar models gives -1 and an empty list.
                val lastNonSocialBarIndex = run {
                    val iterator = nonSocialBarModels.listIterator(nonSocialBarModels.size)
                    while (iterator.hasPrevious()) {
                        if (iterator.previous() !is WorkoutDetailsSocialBarModel) {
                            return@run iterator.nextIndex()
                        }
                    }
                    -1
                }
                if (lastNonSocialBarIndex == -1) {
                    emptyList()
                } else {
                    nonSocialBarModels.take(lastNonSocialBarIndex + 1)
                }
            }
        }
        workoutDetailDiffAdapter.setData(updatedUiModels)

        // Each data load scrolls to the end during an unprocessed external-comment request. The
        // post lets the new data lay out first.
        if (externalComment && !commentProcessed) {
            binding.workoutDetailRecycler.post {
                scrollRecyclerToLatest()
            }
        }

        // Only the first social bar model is used. It is bound to the separate footer and is not
        // shown in the list.
        val workoutDetailsSocialBarModel = uiObject.modelList
            .filterIsInstance<WorkoutDetailsSocialBarModel>()
            .firstOrNull()

        val mapAndPhoto = uiObject.modelList
            .filterIsInstance<WorkoutDetailsMapAndPhotoModel>()
            .firstOrNull()
        // A photo model records the latest photos and the ownership-based add-photo flag, then
        // refreshes the menu. Without one, the previous values stay.
        mapAndPhoto?.workoutDetailsPhotoModel?.let { photoModel ->
            latestPhotoModel = photoModel
            canShowAddPhoto = isCurrentUsersWorkout()
            invalidateOptionsMenu()
        }

        workoutDetailsSocialBarModel?.let {
            handleFooterDisplay(it)
        }
    }

    private fun handleFooterDisplay(socialBarModel: WorkoutDetailsSocialBarModel?) {
        if (socialBarModel == null) {
            return
        }
        // Binds the current model to the footer view, and adds the view back if the container has
        // been emptied.
        socialFooter?.let { socBarView ->
            socialBarViewHelper.bindView(socBarView, socialBarModel)
        }
        footer?.let { footer ->
            if (footer.childCount == 0) {
                socialFooter?.let { footer.addView(it) }
            }
        }
    }

    override fun onStartSafe() {
        // The screen-viewed property is refreshed on every start, and again on each workout
        // emission.
        updateWorkoutScreenViewedAnalytics()

        // Post-workout content is shown through runOnUiThreadSafe.
        runOnUiThreadSafe {
            showPostWorkoutContent()
        }
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    fun showChallengeInterstitialModal(interstitial: ChallengeInterstitial) {
        // Shows the challenge interstitial as a single-type bottom sheet in this fragment's child
        // fragment manager. The interstitial's id is marked as displayed immediately after show is
        // called.
        val bottomSheet = BottomSheetContentModal()
        val contentTypes = listOf(BottomSheetContentType.CHALLENGE_INTERSTITIAL)

        bottomSheet.arguments = BottomSheetContentModal.createArgs(contentTypes, true)
        bottomSheet.setChallengeInterstitialData(interstitial)
        bottomSheet.show(childFragmentManager, "challenge_interstitial_2")

        challengeInterstitialManager.markChallengeAsDisplayed(interstitial.id)
    }

    /**
     * Adds the gait coaching eligibility property to the screen viewed analytics.
     */
    private fun updateWorkoutScreenViewedAnalytics() {
        // No property is added until a workout is loaded. The value is true when the workout's
        // insights are non-null and non-empty.
        workoutDetailsViewModel.workout.value?.let { workoutDetailsBundle ->
            addScreenViewedAnalyticsProperty(
                "gait_coaching_eligible",
                !workoutDetailsBundle.insights.isNullOrEmpty(),
            )
        }
    }

    override fun onDestroySafe() {
        // Undoes the host setup from this screen: it removes the collapsing content, then resets
        // and unregisters the map controller that was registered in onAttachSafe.
        getHostActivity()?.removeCollapsingContent()
        mapController.reset().unregister()
        socialFooter?.visibility = View.GONE
    }

    companion object {

        /**
         * Matched in onActivityResultSafe, so this value must be the one used when launching the
         * edit fragment.
         */
        private const val REQUEST_EDIT_WORKOUT = 10
        const val REQUEST_EDIT_GEAR = 20

        /**
         * These command strings must match exactly the strings that modules and helpers pass to
         * onInteraction. A mismatch drops through to the view model instead of being handled here.
         */
        const val SCROLL_TO_BOTTOM_COMMAND = "scrollToBottom"
        const val LAUNCH_ACTIVITY_COMMAND = "launchActivity"
        const val LAUNCH_FRAGMENT_COMMAND = "launchFragment"
        const val LAUNCH_DIALOG_COMMAND = "launchDialog"
        const val LAUNCH_PREMIUM_UPSELL_COMMAND = "launchPremiumUpsell"
        const val LAUNCH_PHOTO_VIEWER_COMMAND = "launchPhotoViewer"
        const val VIEW_PHOTOS_COMMAND = "viewPhotos"
        const val ADD_PHOTO_COMMAND = "addPhoto"
        const val UPDATE_COLLAPSING_CONTENT_COMMAND = "updateCollapsingContent"
        const val BACK_OUT_COMMAND = "backOut"
        const val ADD_BACK_PRESSED_CALLBACK = "addBackPressedCallback"
        const val WORKOUT_DETAILS_REQUEST_CODE = 542
        const val VIEW_MODEL_ID = -1
    }
}
