/*
 * Shows one workout's details as a RecyclerView of module models that a view model builds, and
 * floats a social share/comment footer over the host activity while the list scrolls. Setup has a
 * required order: onActivityCreatedSafe gets the view model, starts the observers and fills the
 * adapter's module helper, then passes the fragment arguments to the view model. The observers
 * then feed the adapter, the options menu and the footer. Rows and the social bar helper send
 * string commands back through onInteraction, which opens dialogs, fragments or activities itself
 * and passes any other command to the view model. Results from the editor, photo viewer and
 * pickers come back as more commands, and back presses report updates to the caller.
 */
package com.velvadex.android.workout

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog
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
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.activity.social.LikeCommentHelper
import com.velvadex.android.activity.social.SocialPhotoHelper
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.EcommManager
import com.velvadex.android.cache.WorkoutInfoMemoryCache
import com.velvadex.android.common.ImageCache
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.graphs.line.LineGraphHelper
import com.velvadex.android.graphs.splits.SplitsGraphHelper
import com.velvadex.android.map.MapController
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.record.popups.content.PostWorkoutContentManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.social.LegacySocialShareProcess
import com.velvadex.android.social.SocialShareProcess
import com.velvadex.android.social.view.SocialShareFragment
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog
import com.velvadex.android.workout.adapter.WorkoutDetailsDiffAdapterOld
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.WorkoutDetailsSocialBarViewHelper
import com.velvadex.android.workout.model.WorkoutDetailsMapAndPhotoModel
import com.velvadex.android.workout.model.WorkoutDetailsMapModel
import com.velvadex.android.workout.model.WorkoutDetailsPhotoModel
import com.velvadex.android.workout.model.WorkoutDetailsSocialBarModel
import com.velvadex.android.workout.model.WorkoutDetailsViewModelOld
import com.velvadex.android.workout.photos.PhotoFragment
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.premium.user.UserManager

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.launch

/**
 * Implements UiInteractionCallback so the adapter and the social bar helper can report user
 * actions to onInteraction as a viewId, a command string and an optional parameter.
 */
class WorkoutDetailsFragmentOld :
    BaseFragment(),
    UiInteractionCallback {
    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var cadenceFormat: CadenceFormat

    @Inject
    lateinit var caloriesFormat: CaloriesFormat

    @Inject
    lateinit var dateTimeFormat: DateTimeFormat

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var ecommManager: EcommManager

    @Inject
    lateinit var elevationFormat: ElevationFormat

    @Inject
    lateinit var footStrikeAngleFormat: FootStrikeAngleFormat

    @Inject
    lateinit var groundContactTimeFormat: GroundContactTimeFormat

    @Inject
    lateinit var workoutAttributionHelper: WorkoutAttributionHelper

    @Inject
    lateinit var formCoachingManager: FormCoachingManager

    @ForApplication
    @Inject
    internal lateinit var imageCache: ImageCache

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    @Inject
    lateinit var postWorkoutContentManager: PostWorkoutContentManager

    /**
     * A Provider, so each legacy share gets its instance from get() at the moment the share
     * starts.
     */
    @Inject
    lateinit var legacySocialShareHelper: Provider<LegacySocialShareProcess>

    @Inject
    lateinit var likeCommentHelper: LikeCommentHelper

    @Inject
    lateinit var lineGraphHelper: LineGraphHelper

    @Inject
    lateinit var mapController: MapController

    @Inject
    lateinit var moderationHelper: ModerationHelper

    @Inject
    lateinit var paceSpeedFormat: PaceSpeedFormat

    @Inject
    lateinit var percentFormat: PercentFormat

    @Inject
    lateinit var powerFormat: PowerFormat

    @Inject
    lateinit var popupMenuHelper: PopupMenuHelper

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var temperatureFormat: TemperatureFormat

    @Inject
    lateinit var socialShareHelper: Provider<SocialShareProcess>

    @Inject
    lateinit var splitsPickerDialogProvider: Provider<SplitsPickerDialog>

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var premiumUpgradeDialogProvider: Provider<PremiumUpgradeDialog>

    @Inject
    lateinit var strideLengthFormat: StrideLengthFormat

    @Inject
    lateinit var workoutConverter: WorkoutConverter

    @Inject
    lateinit var workoutDetailsRepository: WorkoutDetailsRepository

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var socialBarViewHelper: WorkoutDetailsSocialBarViewHelper

    @Inject
    lateinit var workoutInfoMemoryCache: WorkoutInfoMemoryCache

    @Inject
    lateinit var workoutNameFormat: WorkoutNameFormat

    @Inject
    lateinit var socialHelper: SocialPhotoHelper

    /**
     * Used once, in onActivityCreatedSafe, to get the fragment-scoped WorkoutDetailsViewModelOld.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onActivityCreatedSafe; every observer and menu check reads it, so using it
     * before that call throws the lateinit access exception.
     */
    lateinit var workoutDetailsViewModel: WorkoutDetailsViewModelOld

    /**
     * One dialog instance is kept for the fragment's life, so that onActivityResultSafe can read
     * its photoUri when request code 2 returns.
     */
    private val attachmentDialog = BottomSheetAttachmentDialog()

    /**
     * Built with an empty module helper at construction; initModuleHelper later copies the
     * injected dependencies into that helper.
     */
    private var workoutDetailDiffAdapter =
        WorkoutDetailsDiffAdapterOld(moduleHelper = WorkoutDetailsModuleHelper())
    /**
     * Set in onAttachSafe from the host activity; back handling and the attachment listener check
     * it for enabled callbacks.
     */
    private lateinit var backPressedDispatcher: OnBackPressedDispatcher
    /**
     * Read from the "percent_in_range" argument, which is 0 when the key is missing.
     */
    private var percentInRange = 0f
    /**
     * Counts distinct workout objects seen by observeWorkout. The first load makes it 1, so a
     * value above 1 means the workout changed while this screen was open, and onBackPressed then
     * returns result 7.
     */
    private var timesWorkoutUpdated = 0
    /**
     * Compared by reference, so only a new object counts as an update, even if its contents are
     * equal.
     */
    private var lastObservedWorkout: Any? = null
    /**
     * The item's position in the caller's feed; it is returned with the story so the caller can
     * find the row.
     */
    private var position = 0
    /**
     * True when the screen was opened to write a comment. It makes the list scroll to the bottom
     * once data loads, and it is cleared after the keyboard is shown.
     */
    private var externalComment = false
    /**
     * Makes sure the comment row is revealed only once, after the first time the list settles at
     * its end.
     */
    private var commentProcessed = false
    /**
     * True while the list row that holds the social buttons is attached; while it is true the
     * floating footer is not shown.
     */
    private var attachedFooterShowing = false
    /**
     * Starts true and toggleFooter sets it back to true; hiding the footer requires it to be true.
     */
    private var footerAnimated = true
    /**
     * Tracks the footer's current state so toggleFooter can skip calls that would change nothing.
     */
    private var isFooterShowing = false

    override fun inject() {
        fragmentComponent.inject(this)
    }

    /**
     * The view model has to exist before observeLiveData, because every observer reads it. The
     * module helper is filled before the adapter gets this fragment as its callback.
     */
    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setToolbarForHeroImage()
        setHasOptionsMenu(true)
        // A ViewModelProvider owned by this fragment returns the same instance to later calls in
        // the same owner scope.
        val viewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(
                    WorkoutDetailsViewModelOld::class.java,
                )
        workoutDetailsViewModel = viewModel
        observeLiveData()
        initModuleHelper()
        workoutDetailDiffAdapter.setUiInteractionCallback(this)

        // Without arguments the view model is never initialised, and position, externalComment and
        // percentInRange keep their defaults.
        arguments?.let { bundle ->
            position = bundle.getInt("feed_position", 0)
            workoutDetailsViewModel.init(
                workoutDetailsRepository,
                bundle,
            )
            externalComment =
                bundle.getBoolean(
                    "focus_on_comment",
                    false,
                )
            percentInRange = bundle.getDouble("percent_in_range").toFloat()
        }
    }

    /**
     * The map controller is registered here; onDestroySafe resets and unregisters it.
     */
    override fun onAttachSafe(context: Context?) {
        val backPressedTarget = requireActivity()
        backPressedDispatcher = backPressedTarget.onBackPressedDispatcher
        mapController.register()
    }

    private var emptyContainer: ViewGroup? = null

    private var footer: ViewGroup? = null

    private var rootView: View? = null

    private var socialFooter: View? = null

    /**
     * The footer container is looked up in the host activity, not in this fragment's view. The
     * social bar layout added to it therefore lives outside the RecyclerView.
     */
    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_workout_detail, container, false)
        footer =
            hostActivity
                ?.findViewById<ViewGroup>(
                    R.id.collapsing_footer,
                )

        emptyContainer = rootView?.findViewById<ViewGroup>(R.id.social_bar_container)
        // "ios_copy" selects the expanded bar and "condensed_share_bar" the condensed one. Any
        // other variant leaves layoutId at 0, and the footer is hidden for this screen.
        val variantType = rolloutManager.socialSharingVariant
        var layoutId = 0
        if (variantType == "ios_copy") {
            layoutId = R.layout.workout_detail_social_bar_expanded
        } else if (variantType == "condensed_share_bar") {
            layoutId = R.layout.workout_detail_social_bar_condensed
        }

        if (layoutId != 0) {
            footer?.let {
                // If the host container already has a child, nothing is inflated, and socialFooter
                // is not assigned in this call.
                if (footer?.childCount == 0) {
                    // Inflate the social footer once when view is created
                    socialFooter =
                        LayoutInflater.from(appContext).inflate(layoutId, footer, false)
                    it.addView(socialFooter)
                }
            }
        } else {
            footer?.visibility = View.GONE
        }
        return rootView
    }

    override fun onPauseSafe() {
        mapController.onPause()
    }

    /**
     * The menu appears only for the viewer's own, already saved workout. Until the workout
     * LiveData has a value both checks return false, so no menu is inflated; observeWorkout
     * invalidates the menu when the workout arrives.
     */
    override fun onCreateOptionsMenuSafe(
        menu: Menu?,
        inflater: MenuInflater?,
    ) {
        if (isCurrentUsersWorkout() && !isPendingWorkout()) {
            if (rolloutManager.postWorkoutMapPhotoVariant == "control") {
                inflater?.inflate(R.menu.workout_details_menu, menu)
            } else {
                inflater?.inflate(R.menu.workout_details_menu_redesign_old, menu)
            }
        }
    }

    private var canShowAddPhoto: Boolean = false

    /**
     * The add-photo item is shown or hidden from canShowAddPhoto, which observeUiModel sets before
     * it calls invalidateOptionsMenu.
     */
    override fun onPrepareOptionsMenuSafe(menu: Menu?) {
        if (isCurrentUsersWorkout() &&
            rolloutManager.postWorkoutMapPhotoVariant != "control"
        ) {
            if (!canShowAddPhoto) {
                menu?.findItem(R.id.menu_add_photo)?.isVisible = false
            } else {
                // The item comes from the inflated menu with its title, so it is shown again.
                menu?.findItem(R.id.menu_add_photo)?.isVisible = true
            }
        }
    }

    /**
     * Returns false while the workout is not loaded; otherwise it compares the current user's id
     * with the id of the workout's user reference.
     */
    private fun isCurrentUsersWorkout(): Boolean {
        val workout = workoutDetailsViewModel.getWorkout().value ?: return false
        return (userManager.getCurrentUser().id == workout.getUserRef()?.id)
    }

    /**
     * A workout whose ref id is null or empty is treated as pending. For example, id "" gives true
     * and id "123" gives false.
     */
    private fun isPendingWorkout(): Boolean {
        val workout = workoutDetailsViewModel.getWorkout().value ?: return false
        return (workout.getRef().id?.isEmpty() ?: true)
    }

    /**
     * Every selected item returns false, including the ones handled here.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_edit -> launchEditWorkoutFragment()
            // Reuses the command path with viewId -1, so the menu and rows open the attachment
            // dialog the same way.
            R.id.menu_add_photo -> onInteraction(-1, "addPhoto", null)
            R.id.menu_share -> launchSocialShareFragment()
            R.id.menu_delete -> launchDeleteWorkoutDialog()
            android.R.id.home -> onBackPressed()
        }
        return false
    }

    /**
     * The dialog receives a DeleteWorkout listener, which starts the delete coroutine when
     * clicked.
     */
    private fun launchDeleteWorkoutDialog() {
        val clickListener = DeleteWorkout()
        val dialog = DeleteWorkoutDialog(clickListener)
        launchDialog(DialogLaunchParams(dialog, "DELETE_DIALOG"))
    }

    /**
     * Does nothing until the view model has an activity story. The "control" variant uses the
     * legacy share process; every other variant opens SocialShareFragment.
     */
    private fun launchSocialShareFragment() {
        val story = workoutDetailsViewModel.workoutDetailsModuleParams.activityStory
        if (story != null) {
            analytics.trackShareTapped(analyticsKey)
            if (rolloutManager.socialSharingVariant == "control") {
                legacySocialShareHelper.get().createSocialShare(
                    story,
                    "story_shared",
                    "workout_details",
                )
            } else {
                workoutDetailsViewModel.workoutDetailsModuleParams.activityStory?.let {
                    launchFragment(
                        FragmentLaunchParams(
                            SocialShareFragment::class.java,
                            SocialShareFragment.createArgs(story, "workout_details"),
                        ),
                    )
                }
            }
        }
    }

    /**
     * The workout is converted and put in the in-memory cache, and only the cache key travels in
     * the arguments. If the conversion returns null, the key passed is null.
     */
    private fun launchEditWorkoutFragment() {
        val workout = workoutDetailsViewModel.workoutDetailsModuleParams.workout
        val route = workoutDetailsViewModel.workoutDetailsModuleParams.route
        val activityType = workoutDetailsViewModel.workoutDetailsModuleParams.activityType
        val workoutInfo = workoutConverter.fromUaSdkWorkout(workout, route)
        val workoutEditKey = workoutInfo?.let { workoutInfoMemoryCache.put(it) }

        // Uses REQUEST_EDIT_WORKOUT, so the editor's result comes back through
        // onActivityResultSafe.
        launchFragment(
            FragmentLaunchParams(
                WorkoutEditFragment::class.java,
                WorkoutEditFragment.createArgs(
                    workoutEditKey,
                    activityType,
                    false,
                ),
                REQUEST_EDIT_WORKOUT,
            ),
        )
    }

    /**
     * The listeners cast the layout manager to LinearLayoutManager, which works because
     * StickyLayoutManager extends it.
     */
    override fun onViewCreatedSafe(
        view: View?,
        savedInstanceState: Bundle?,
    ) {
        if (view != null) {
            requireView().findViewById<RecyclerView>(R.id.workout_detail_recycler).adapter =
                workoutDetailDiffAdapter
            requireView().findViewById<RecyclerView>(R.id.workout_detail_recycler).layoutManager =
                StickyLayoutManager(context, workoutDetailDiffAdapter)
            requireView().findViewById<RecyclerView>(R.id.workout_detail_recycler).addOnScrollListener(
                WorkoutDetailScrollListener(),
            )
            requireView()
                .findViewById<RecyclerView>(R.id.workout_detail_recycler)
                .addOnChildAttachStateChangeListener(WorkoutDetailsAttachmentListener())
        }
    }

    /**
     * Slides the floating footer out when the user scrolls toward later items, and back in when
     * they scroll toward earlier ones.
     */
    inner class WorkoutDetailScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int,
        ) {
            val size = workoutDetailDiffAdapter.getAdapterData().size
            // dy > 0 means the content moved toward later items; the footer is hidden only while
            // it is showing and animation is allowed.
            if (dy > 0 && isFooterShowing && footerAnimated) {
                toggleFooter(false)
                isFooterShowing = false
            } else if (dy < 0 && footerAnimated && !isFooterShowing &&
                !attachedFooterShowing
            ) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // For example, with 12 items and item 8 the last visible, 12 > 8 and the footer is
                // shown. When nothing is laid out the method returns -1, so the check also passes
                // for an empty list.
                if (size > layoutManager.findLastVisibleItemPosition()) {
                    toggleFooter(true)
                }
            }
        }

        /**
         * Once scrolling settles with the last item visible, the comment row opens for a screen
         * entered to write a comment. With 10 items, the last visible position must be at least 9.
         */
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int,
        ) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                externalComment &&
                !commentProcessed
            ) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.findLastVisibleItemPosition() >=
                    (workoutDetailDiffAdapter.getAdapterData().size - 1)
                ) {
                    socialBarViewHelper.showCommentRow(true)
                    commentProcessed = true
                }
            }
        }
    }

    /**
     * A child that contains R.id.social_buttons is taken to be the list's own social bar row.
     */
    inner class WorkoutDetailsAttachmentListener : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // The in-list social bar is visible, so the floating footer is hidden
            if (view.findViewById<View>(R.id.social_buttons) != null) {
                if (isFooterShowing) {
                    toggleFooter(false)
                }
                attachedFooterShowing = true
            }
        }

        /**
         * While an enabled back callback is registered, the flag stays true, so the footer stays
         * suppressed even after the row scrolls away.
         */
        override fun onChildViewDetachedFromWindow(view: View) {
            if (view.findViewById<View>(R.id.social_buttons) != null) {
                if (!backPressedDispatcher.hasEnabledCallbacks()) {
                    attachedFooterShowing = false
                }
            }
        }
    }

    override fun onStartSafe() {
        updateWorkoutScreenViewedAnalytics()
    }

    override fun onResumeSafe() {
        mapController.onResume()
    }

    /**
     * Enabled callbacks, added through "addBackPressedCallback", consume back first and keep the
     * fragment open. Otherwise an update after the first load sets result 7, which takes priority.
     * Without an update, a fully loaded screen with arguments returns RESULT_OK with the story and
     * feed position. The fragment then closes.
     */
    override fun onBackPressed(): Boolean {
        return if (backPressedDispatcher.hasEnabledCallbacks()) {
            backPressedDispatcher.onBackPressed()
            true
        } else {
            if (timesWorkoutUpdated > 1) {
                setResult(7, Intent())
            } else if (workoutDetailsViewModel.allWorkoutDataLoaded()) {
                arguments?.let {
                    val intent = Intent()
                    intent.putExtra(
                        "story",
                        workoutDetailsViewModel.workoutDetailsModuleParams.activityStory,
                    )
                    intent.putExtra("position", position)
                    setResult(Activity.RESULT_OK, intent)
                }
            }
            super.onBackPressed()
        }
    }

    /**
     * Both observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * added again with the next view.
     */
    private fun observeLiveData() {
        observeUiModel()
        observeWorkout()
    }

    /**
     * Until the view model reports all data loaded, the loading view stays up and no list data,
     * menu or footer update happens.
     */
    private fun observeUiModel() {
        workoutDetailsViewModel.getWorkoutDetailsUiObject().observe(viewLifecycleOwner) {
            if (workoutDetailsViewModel.allWorkoutDataLoaded(it)) {
                requireView().findViewById<LinearLayout>(R.id.loading_view).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.workout_detail_recycler).visibility =
                    View.VISIBLE
                workoutDetailDiffAdapter.setData(it.getModelList())
                if (externalComment && !commentProcessed) {
                    // Posted so the scroll runs after the adapter has laid out the new list. The
                    // non-touch nested scroll is started first so that the programmatic scroll
                    // also drives a nested scrolling parent.
                    requireView().findViewById<RecyclerView>(R.id.workout_detail_recycler).post {
                        requireView().findViewById<RecyclerView>(R.id.workout_detail_recycler).apply {
                            if (!hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
                                startNestedScroll(
                                    ViewCompat.SCROLL_AXIS_VERTICAL,
                                    ViewCompat.TYPE_NON_TOUCH,
                                ) // now nested scroll is valid
                            }
                            this.smoothScrollToPosition(
                                workoutDetailDiffAdapter.itemCount,
                            )
                        }
                    }
                }

                val socialBarModel =
                    it.getModelList().find { model -> model is WorkoutDetailsSocialBarModel }
                        as? WorkoutDetailsSocialBarModel

                val mapAndPhotoModel = it.getModelList().find { model -> model is WorkoutDetailsMapAndPhotoModel } as? WorkoutDetailsMapAndPhotoModel
                mapAndPhotoModel?.let { workOutDetailsMapAndPhotoModel ->

                    workOutDetailsMapAndPhotoModel.workoutDetailsPhotoModel?.let { photoModel ->
                        canShowAddPhoto = photoModel.photoCount == 0
                        invalidateOptionsMenu()
                    }
                }

                // The footer is shown only when a social bar model exists, the in-list bar is not
                // attached, and the footer is not already showing.
                if (socialBarModel == null) {
                    return@observe
                }

                if (attachedFooterShowing) {
                    return@observe
                }
                if (isFooterShowing) {
                    return@observe
                }
                toggleFooter(true)
            }
        }
    }

    /**
     * Every emission refreshes the menu and the screen-view analytics. Only a new object counts
     * toward timesWorkoutUpdated.
     */
    private fun observeWorkout() {
        workoutDetailsViewModel.getWorkout().observe(viewLifecycleOwner) {
            invalidateOptionsMenu()
            updateWorkoutScreenViewedAnalytics()
            // A re-attached observer gets the same workout again, which is not an update.
            if (it !== lastObservedWorkout) {
                lastObservedWorkout = it
                timesWorkoutUpdated++
            }

            // Only map rows are redrawn when the workout changes; their indexes come from the
            // adapter's current data.
            for ((index, model) in workoutDetailDiffAdapter.getCurrentData().withIndex()) {
                if (model is WorkoutDetailsMapModel) {
                    workoutDetailDiffAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Copies the injected formatters and helpers into the adapter's shared module helper. The
     * social bar helper gets the same helper and this fragment as its callback, so social bar
     * actions also reach onInteraction.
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
        workoutDetailDiffAdapter.moduleHelper.setAppConfig(appConfig)
        workoutDetailDiffAdapter.moduleHelper.imageCache = imageCache
        workoutDetailDiffAdapter.moduleHelper.workoutNameFormat = workoutNameFormat
        workoutDetailDiffAdapter.moduleHelper.dateTimeFormat = dateTimeFormat
        workoutDetailDiffAdapter.moduleHelper.premiumManager = premiumManager
        workoutDetailDiffAdapter.moduleHelper.temperatureFormat = temperatureFormat
        workoutDetailDiffAdapter.moduleHelper.percentFormat = percentFormat
        workoutDetailDiffAdapter.moduleHelper.ecommManager = ecommManager
        workoutDetailDiffAdapter.moduleHelper.mapController = mapController
        workoutDetailDiffAdapter.moduleHelper.moderationHelper = moderationHelper
        workoutDetailDiffAdapter.moduleHelper.inputMethodManager = inputMethodManager
        workoutDetailDiffAdapter.moduleHelper.popupMenuHelper = popupMenuHelper
        workoutDetailDiffAdapter.moduleHelper.likeCommentHelper = likeCommentHelper
        workoutDetailDiffAdapter.moduleHelper.context = appContext
        workoutDetailDiffAdapter.moduleHelper.splitsPickerDialogProvider = splitsPickerDialogProvider
        workoutDetailDiffAdapter.moduleHelper.premiumUpgradeDialogProvider =
            premiumUpgradeDialogProvider
        // A new SplitsGraphHelper is created on each call rather than injected.
        workoutDetailDiffAdapter.moduleHelper.setSplitsGraphHelper(SplitsGraphHelper())
        workoutDetailDiffAdapter.moduleHelper.workoutDetailsSocialBarViewHelper =
            socialBarViewHelper
        workoutDetailDiffAdapter.moduleHelper.formCoachingManager = formCoachingManager
        workoutDetailDiffAdapter.moduleHelper.socialHelper = socialHelper
        socialBarViewHelper.modHelper = workoutDetailDiffAdapter.moduleHelper
        socialBarViewHelper.setUiInteractionCallback(this)
    }

    /**
     * A requestCode of -1 means no result is expected; any other value starts the activity for a
     * result through the host activity.
     */
    private fun launchActivity(params: ActivityLaunchParams) {
        if (params.requestCode == -1) {
            hostActivity?.startActivity(params.intent)
        } else {
            hostActivity?.startActivityForResult(params.intent, params.requestCode)
        }
    }

    /**
     * Passes this fragment and the request code only when a result is expected. When the arguments
     * ask for "remove_from_back_stack", this screen closes right after launching the next one.
     */
    private fun launchFragment(params: FragmentLaunchParams) {
        val isRemoveHost = arguments?.getBoolean("remove_from_back_stack") ?: false
        if (params.requestCode == -1) {
            hostActivity?.show(params.fragmentClass, params.bundle, false)
        } else {
            hostActivity
                ?.show(
                    params.fragmentClass,
                    params.bundle,
                    this@WorkoutDetailsFragmentOld,
                    params.requestCode,
                )
        }

        if (isRemoveHost) {
            finish()
        }
    }

    /**
     * Shown on the parent fragment manager under the given tag.
     */
    private fun launchDialog(params: DialogLaunchParams) {
        params.dialog.show(parentFragmentManager, params.tag)
    }

    private fun updateCollapsingContent(params: CollapsingContentParams) {
        hostActivity?.addCollapsingContent(params.view, params.emptyState, params.shouldShowUa)
    }

    /**
     * The footer belongs to the host activity, so the social footer is hidden here or it would
     * stay on screen after this fragment is gone.
     */
    override fun onDestroySafe() {
        hostActivity?.removeCollapsingContent()
        // Matches the register call in onAttachSafe.
        mapController.reset().unregister()
        socialFooter?.visibility = View.GONE
    }

    /**
     * Routes commands from the menu, rows and the social bar. Navigation and UI commands are
     * handled here; every other command, such as "photoAdded", "photosDeleted", "workoutUpdated"
     * or "refreshWorkout", goes to the view model with its viewId.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "ComplexMethod")
    override fun onInteraction(
        viewId: Int,
        command: String,
        params: Any?,
    ) {
        when (command) {
            "addPhoto" -> {
                // The isAdded check stops a second tap from showing the dialog again while it is
                // already open.
                if (!attachmentDialog.isAdded) {
                    attachmentDialog.show(parentFragmentManager, "attachmentDialog")
                }
            }
            "addBackPressedCallback" -> {
                if (params is OnBackPressedCallback) {
                    // Registered with this fragment as the lifecycle owner, so the callback is
                    // removed automatically when the fragment is destroyed.
                    backPressedDispatcher.addCallback(this, params)
                }
            }
            "scrollToBottom" -> {
                // Posted so the scroll happens after the current layout pass. The comment field
                // gets focus only when a workout is loaded.
                requireView().findViewById<RecyclerView>(R.id.workout_detail_recycler).post {
                    requireView().findViewById<RecyclerView>(R.id.workout_detail_recycler).apply {
                        this.smoothScrollToPosition(
                            workoutDetailDiffAdapter.itemCount,
                        )
                    }

                    if (workoutDetailsViewModel.getWorkout().value != null) {
                        socialBarViewHelper.commentField?.requestFocus()

                        // The keyboard is forced open only for a screen entered to write a
                        // comment; clearing the flag stops that from happening again.
                        if (externalComment) {
                            externalComment = false
                            val imm =
                                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                                    as InputMethodManager
                            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                        }
                    }
                }
            }
            "backOut" -> {
                onBackPressed()
            }
            LAUNCH_DIALOG_COMMAND -> {
                if (params is DialogLaunchParams) {
                    launchDialog(params)
                }
            }
            UPDATE_COLLAPSING_CONTENT_COMMAND -> {
                if (params is CollapsingContentParams) {
                    updateCollapsingContent(params)
                }
            }
            "postDeletedCommand" -> {
                // Result code 1 tells the caller the post was deleted. The story and feed position
                // are added only when params is an ActivityStory; otherwise the intent is empty.
                val intent = Intent()
                if (params is ActivityStory) {
                    intent.putExtra("story", params)
                    intent.putExtra("position", position)
                }
                setResult(1, intent)
            }
            LAUNCH_ACTIVITY_COMMAND -> {
                if (params is ActivityLaunchParams) {
                    launchActivity(params)
                }
            }
            LAUNCH_FRAGMENT_COMMAND -> {
                if (params is FragmentLaunchParams) {
                    launchFragment(params)
                }
            }
            // Builds the photo viewer's header from the localized name, the formatted start date,
            // the activity icon and the ownership flag. REQUEST_PHOTO_VIEWER brings deletions and
            // privacy changes back to this screen.
            VIEW_PHOTOS_COMMAND -> {
                if (params is WorkoutDetailsPhotoModel) {
                    val name =
                        workoutNameFormat.getLocalizedWorkoutName(params.workout)

                    val date = dateTimeFormat.formatWorkoutDate(params.workout.startTime)
                    val activityTypeDrawable =
                        activityTypeManagerHelper
                            .getCustomImageResourceId(params.activityType)

                    val isCurrentUsersWorkout = isCurrentUsersWorkout()
                    launchFragment(
                        FragmentLaunchParams(
                            PhotoFragment::class.java,
                            PhotoFragment.createArgs(
                                params,
                                name,
                                date,
                                activityTypeDrawable,
                                isCurrentUsersWorkout,
                            ),
                            requestCode = REQUEST_PHOTO_VIEWER,
                        ),
                    )
                }
            }
            else -> {
                workoutDetailsViewModel.notifyInteraction(viewId, command, params)
            }
        }
    }

    /**
     * Turns each result into an onInteraction command, most of which end up in the view model.
     */
    override fun onActivityResultSafe(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        when (requestCode) {
            // Result from the attachment dialog
            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Request code 2 takes its URI from the attachment dialog, not from the result
                    // intent.
                    onInteraction(0, "photoAdded", attachmentDialog.photoUri)
                }
            }
            REQUEST_PHOTO_VIEWER -> {
                // internal message to notify of photo deletion
                if (resultCode == 100) {
                    // Result code 100 means photos were deleted, and the intent is not read.
                    onInteraction(-1, "photosDeleted", null)
                } else if (data != null) {
                    val updatePrivacyHandled = data.getBooleanExtra(
                        "UPDATE_PRIVACY_TAG",
                        false,
                    )
                    if (updatePrivacyHandled) {
                        // When the privacy flag is set, the story extra is cast directly to
                        // ActivityStory with a workout object, and its privacy level is forwarded.
                        val updatedStory = data.extras?.get("story") as ActivityStory
                        val obj = updatedStory.`object` as ActivityStoryWorkoutObject
                        onInteraction(-1, "privacyCommand", obj.privacy.level)
                    }

                    // A story in the result updates the view model's story and then refreshes the
                    // workout; without one, nothing more is sent.
                    val story = data.getParcelableExtra("story") as ActivityStory?
                    story?.let {
                        onInteraction(-1, "storyUpdatedCommand", it)
                        onInteraction(-1, "refreshWorkout", it)
                    }
                }
            }
            REQUEST_EDIT_WORKOUT -> {
                // RESULT_OK reloads through "workoutUpdated". Result 1 is passed on to this
                // screen's caller and closes it, and any other code is ignored.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        onInteraction(0, "workoutUpdated", null)
                    }
                    1 -> {
                        setResult(resultCode)
                        finish()
                    }
                }
            }
            // Result from the photo picker
            1234 -> {
                val uri = data?.data
                if (uri != null) {
                    // The read grant is persisted so the picked URI stays usable after the process
                    // restarts.
                    appContext.contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION,
                    )

                    onInteraction(-1, "photoAdded", uri)
                }

                // A null URI shows an error toast instead of adding a photo.
                if (uri == null) {
                    Toast.makeText(activity, R.string.error_image, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Also used by launchSocialShareFragment when it records the share tap.
     */
    override val analyticsKey: String
        get() = "workout_details"

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Binds the social bar model to the floating footer view. If the host container is empty, it
     * adds the footer view back and shows it, but only when footerAnimated is false and the list
     * is not at its end.
     */
    private fun handleFooterDisplay(socialBarViewModel: WorkoutDetailsSocialBarModel?) {
        if (socialBarViewModel == null) {
            return
        }
        socialFooter?.let {
            socialBarViewHelper.bindView(
                it,
                socialBarViewModel,
            )
        }

        footer?.let {
            if (footer?.childCount == 0) {
                socialFooter?.let { it1 ->
                    it.addView(it1)
                    val layoutManager =
                        requireView().findViewById<RecyclerView>(R.id.workout_detail_recycler)
                            .layoutManager as LinearLayoutManager
                    val dataSize = workoutDetailDiffAdapter.getAdapterData().size

                    // True only when the last visible position is greater than the item count.
                    // With 10 items, position 10 or more is needed.
                    val reachedBottom =
                        layoutManager.findLastVisibleItemPosition() > dataSize

                    // This check prevents the footer from trying to animate when the list has already reached
                    // the bottom
                    if (!footerAnimated && !reachedBottom) {
                        showFooter = true
                        toggleFooter(true)
                    }
                }
            }
        }
    }

    private var showFooter: Boolean = false

    /**
     * Does nothing when the footer is already in the requested state. Showing slides it up and
     * rebinds the social bar from the adapter data; hiding slides it down and sets it to GONE when
     * the animation ends.
     */
    private fun toggleFooter(shouldShow: Boolean) {
        if (isFooterShowing != shouldShow) {
            // Showing is always allowed; hiding also needs footerAnimated.
            if (footerAnimated || shouldShow) {
                val animationId =
                    if (shouldShow) {
                        R.anim.bottom_up
                    } else {
                        R.anim.bottom_down
                    }

                val anim = AnimationUtils.loadAnimation(hostActivity, animationId)

                if (shouldShow) {
                    footer?.startAnimation(anim)
                    footer?.visibility = View.VISIBLE

                    val socialBarModel =
                        workoutDetailDiffAdapter.getAdapterData().find {
                            it is WorkoutDetailsSocialBarModel
                        } as? WorkoutDetailsSocialBarModel

                    socialBarModel?.let {
                        handleFooterDisplay(it)
                    }
                } else {
                    anim.setAnimationListener(
                        object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                footer?.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {
                            }
                        },
                    )
                    footer?.startAnimation(anim)
                }

                footer?.visibility =
                    if (shouldShow) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                // The state is recorded only when a show or hide actually ran, so the next call
                // with the same value does nothing.
                isFooterShowing = shouldShow
                footerAnimated = true
            }
        }
    }

    /**
     * Does nothing before the workout loads. The property is true when the workout has at least
     * one insight, and false when the insights are null or empty.
     */
    private fun updateWorkoutScreenViewedAnalytics() {
        val workout = workoutDetailsViewModel.getWorkout().value
        workout?.let {
            addScreenViewedAnalyticsProperty(
                "gait_coaching_eligible",
                !it.getInsights().isNullOrEmpty(),
            )
        }
    }

    /**
     * Launched in lifecycleScope, so the delete task is cancelled if the fragment is destroyed
     * first. The task receives this fragment.
     */
    inner class DeleteWorkout : DialogInterface.OnClickListener {
        override fun onClick(
            dialog: DialogInterface?,
            p1: Int,
        ) {
            lifecycleScope.launch(
                block = WorkoutDetailsFragmentOldDeleteWorkoutTask(this@WorkoutDetailsFragmentOld),
            )
        }
    }

    /**
     * Requires an attached host activity; the non-null assertion throws if hostActivity is null.
     */
    fun showDeleteErrorDialog() {
        val hostActivity = hostActivity!!
        val alertDialog = AlertDialog.Builder(hostActivity)
        alertDialog.setMessage(R.string.deleteWorkoutFailed)
        alertDialog.setPositiveButton(R.string.ok, null)
        alertDialog.show()
    }

    /**
     * Some command constants hold the same strings that onInteraction matches as literals, so a
     * changed value has to be changed in both places. Request codes 10, 20 and 30 are kept apart
     * from the codes 1, 2, 100 and 1234 that onActivityResultSafe also checks.
     */
    @Suppress("CompanionObjectInExtension")
    companion object {
        const val BACK_OUT_COMMAND = "backOut"
        const val VIEW_PHOTOS_COMMAND = "viewPhotos"
        const val ADD_PHOTO_COMMAND = "addPhoto"
        const val ADD_BACK_PRESSED_CALLBACK = "addBackPressedCallback"
        const val LAUNCH_DIALOG_COMMAND = "launchDialog"
        const val LAUNCH_ACTIVITY_COMMAND = "launchActivity"
        const val LAUNCH_FRAGMENT_COMMAND = "launchFragment"
        const val UPDATE_COLLAPSING_CONTENT_COMMAND = "updateCollapsingContent"
        private const val REQUEST_EDIT_WORKOUT = 10
        const val REQUEST_EDIT_GEAR = 20
        const val REQUEST_PHOTO_VIEWER = 30
        const val WORKOUT_DETAILS_REQUEST_CODE = 542
        const val SCROLL_TO_BOTTOM_COMMAND = "scrollToBottom"

        const val VIEW_MODEL_ID = -1
    }
}
