/*
 * Turns one workout feed entry into a populated feed row: either a posted activity story or a
 * pending workout that has not finished syncing. WorkoutFeedItem owns the data, and its
 * initViewHolder decides which path runs. A posted story goes through populateStory, and a pending
 * workout goes through populatePendingWorkout. Each path pushes text, images, highlights, a stats
 * composition, an optional route map card and fitness-session controls into the nested ViewHolder.
 * The map card loads its route in a coroutine scope owned by the holder, which is cancelled
 * whenever the holder is reset or rebound. Most click overrides first hand the story's
 * fitness-session template to the gym workout manager, then defer to the base FeedItem.
 */
package com.velvadex.android.activity.feed.list.item

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.view.FeedFitnessSessionView
import com.velvadex.android.activity.feed.list.item.view.FeedHighlightsView
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.activity.feed.map.FeedMapCardView
import com.velvadex.android.activity.feed.map.FeedRouteGeometryLoader
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.activity.feed.model.ActivityStoryWorkoutObjectExtKt
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.gymworkouts.GymWorkoutManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.social.StoryComposerHelper
import com.velvadex.android.ui.model.ComposerStatModel
import com.fennora.baselayer.component.ui.widget.UAChicletRowView
import com.velvadex.android.ui.widget.PhotoComposer
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.pelritor.mapping.domain.model.MapPath
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryHighlight
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitystory.Attachment
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager
import com.ua.zenvenix.activitystory.fitnesssession.FitnessSession
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.workout.Workout
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Every collaborator is field-injected, so none of them may be touched before injection has run; a
 * lateinit property read earlier throws UninitializedPropertyAccessException.
 */
class WorkoutFeedItem @Inject constructor() : FeedItem() {
    @Inject
    lateinit var res: Resources

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var caloriesFormat: CaloriesFormat

    @Inject
    lateinit var paceSpeedFormat: PaceSpeedFormat

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var cadenceFormat: CadenceFormat

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var attachmentCompositionManager: AttachmentCompositionManager

    @Inject
    lateinit var storyComposerHelper: StoryComposerHelper

    @Inject
    lateinit var workoutPhotoDeleteHelper: WorkoutPhotoDeleteHelper

    @Inject
    lateinit var gymWorkoutManager: GymWorkoutManager

    @Inject
    lateinit var workoutAttributionHelper: WorkoutAttributionHelper

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var uacfAuthProvider: UacfAuthProvider

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var feedRouteGeometryLoader: FeedRouteGeometryLoader

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Row holder inflated from list_workout_story_comp. It is recycled across items, so every
     * populate method must set visibility both ways, and any async map load must be cancelled or
     * checked against mapCardRequestId before it touches views.
     */
    class ViewHolder(parent: ViewGroup): FeedItemViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_workout_story_comp, parent, false)) {

        /**
         * Set by initViewHolder before each bind; true while the bound item is a pending workout,
         * and it disables commenting and liking below.
         */
        var pending: Boolean = false

        /**
         * On leaving the screen, a visible photo composition is cleared and the map card is reset,
         * which also cancels any in-flight route load.
         */
        override fun onScreenExit() {
            super.onScreenExit()
            if (imageComposition.visibility == View.VISIBLE) {
                imageComposition.clear()
            }
            resetMapCard()
        }

        private val fullHighlightsView: FeedHighlightsView = itemView.findViewById(R.id.fullHighlights)
        private val syncingView: View = itemView.findViewById(R.id.syncingView)
        private val imageComposition: PhotoComposer = itemView.findViewById(R.id.image)

        /**
         * A ViewStub can only be inflated once, so the inflated card is cached in mapCard and
         * reused on later binds.
         */
        private val mapCardStub: ViewStub = itemView.findViewById(R.id.feedMapCardStub)
        private var mapCard: FeedMapCardView? = null
        /**
         * A fresh scope is created per load so that cancelling it in cancelMapCardLoad stops
         * exactly that load and nothing else.
         */
        private var mapCardScope: CoroutineScope? = null
        /**
         * Holds the workout id of the load in flight, or null after a cancel; loadMapCard compares
         * it with its own id to drop results that arrive after the holder was rebound.
         */
        internal var mapCardRequestId: String? = null
            private set
        /**
         * Installed in every map-card scope, so an uncaught exception from the load coroutine is
         * passed to this handler instead of escaping the scope.
         */
        private val mapCardExceptionHandler: CoroutineExceptionHandler =
            WorkoutFeedItemViewHolderMapCardExceptionHandler(CoroutineExceptionHandler)
        val storyHeader: ConstraintLayout = itemView.findViewById(R.id.storyHeader)
        val privacyButton: ImageView = itemView.findViewById(R.id.privacy_button)
        val fitnessSessionView: FeedFitnessSessionView = itemView.findViewById(R.id.fitness_session_view)
        val workoutSourceTextView: TextView = itemView.findViewById(R.id.story_source)

        /**
         * All tappable regions share feedItemClickListener, so the base FeedItem routes clicks on
         * highlights, the header and the photo composer.
         */
        init {
            fullHighlightsView.setOnClickListener(feedItemClickListener)
            storyHeader.setOnClickListener(feedItemClickListener)
            imageComposition.setDisplayMode(true)
            imageComposition.setDisplayClickListener(feedItemClickListener)
            privacyButton.visibility = View.VISIBLE
        }

        /**
         * The source line appears only when the extension check on the story's workout object
         * passes. It then reads "recorded with" plus the object's sourceName. Otherwise the view
         * is GONE, so a recycled row never keeps the previous item's source.
         */
        internal fun populateWorkoutSource(story: ActivityStory?, workout: Workout?) {
            val workoutObject = story?.`object` as? ActivityStoryWorkoutObject
            val sourceName = if (ActivityStoryWorkoutObjectExtKt.isGarmin(workoutObject)) {
                context.getString(R.string.workout_recorded_with, workoutObject?.sourceName)
            } else {
                null
            }
            if (sourceName != null) {
                workoutSourceTextView.text = sourceName
                workoutSourceTextView.visibility = View.VISIBLE
            } else {
                workoutSourceTextView.visibility = View.GONE
            }
        }

        /**
         * A pending workout has no server story yet, so social actions stay off until pending is
         * false.
         */
        override fun isCommentingEnabled(): Boolean = !pending

        override fun isLikingEnabled(): Boolean = !pending

        /**
         * Looks up syncText inside syncingView on every call. true shows the synced label, and
         * false shows the syncing label.
         */
        fun setSynced(synced: Boolean) {
            val syncText = syncingView.findViewById<TextView>(R.id.syncText)
            syncText.setText(if (synced) R.string.synced else R.string.feed_workout_syncing)
        }

        /**
         * First call inflates the stub and wires its click listener; later calls reuse the cached
         * card. Showing the card hides both the highlights row and the photo composer, so only one
         * of the three body views is visible.
         */
        internal fun showMapCardPlaceholder(stats: List<ComposerStatModel>) {
            val card = mapCard ?: (mapCardStub.inflate() as FeedMapCardView).apply {
                setOnClickListener(feedItemClickListener)
                mapCard = this
            }
            card.bindStats(stats)
            card.visibility = View.VISIBLE
            fullHighlightsView.visibility = View.GONE
            hideImage()
        }

        internal fun showMapCardRoute(path: MapPath) {
            mapCard?.showRoute(path)
        }

        /**
         * The order matters: the previous load is cancelled and its id cleared before the new id
         * is stored and the new scope launched. A stale coroutine from a recycled bind therefore
         * can never match the current mapCardRequestId.
         */
        internal fun launchMapCardLoad(
            requestId: String,
            dispatcher: CoroutineDispatcher,
            load: suspend () -> Unit,
        ) {
            cancelMapCardLoad()
            mapCardRequestId = requestId
            // SupervisorJob means a failure in the launched task does not cancel the scope's
            // parent; the exception goes to mapCardExceptionHandler.
            mapCardScope = CoroutineScope(SupervisorJob() + dispatcher + mapCardExceptionHandler)
                .also { it.launch(block = WorkoutFeedItemViewHolderMapCardLoadTask(load)) }
        }

        /**
         * Cancelling the scope cancels its running task; clearing the id as well makes any result
         * that still arrives fail the id check in loadMapCard.
         */
        private fun cancelMapCardLoad() {
            mapCardScope?.cancel()
            mapCardScope = null
            mapCardRequestId = null
        }

        internal fun hideMapCard() {
            mapCard?.visibility = View.GONE
        }

        /**
         * Called at the start of every bind and on screen exit, so a recycled holder never shows
         * the previous item's route.
         */
        internal fun resetMapCard() {
            cancelMapCardLoad()
            mapCard?.clearRoute()
            hideMapCard()
        }

        /**
         * Unlike resetMapCard, this releases the map view itself and drops the cached reference.
         */
        internal fun destroyMapCard() {
            cancelMapCardLoad()
            mapCard?.destroyMap()
            mapCard = null
        }

        internal fun mapCardLowMemory() {
            mapCard?.lowMemory()
        }

        /**
         * Only FRIENDS and PUBLIC get their own icons; a null privacy, a null level or any other
         * level falls to the only-me icon.
         */
        internal fun populatePrivacy(privacy: Privacy?) {
            when (privacy?.level) {
                Privacy.Level.FRIENDS -> {
                    privacyButton.setImageResource(R.drawable.ic_privacy_friends_drop)
                }
                Privacy.Level.PUBLIC -> {
                    privacyButton.setImageResource(R.drawable.ic_privacy_everyone_drop)
                }
                else -> {
                    privacyButton.setImageResource(R.drawable.ic_privacy_onlyme_drop)
                }
            }
        }

        /**
         * The syncing banner and the social bar are mutually exclusive: showing one always hides
         * the other.
         */
        internal fun showSyncing(show: Boolean) {
            if (show) {
                syncingView.visibility = View.VISIBLE
                socialBar?.visibility = View.GONE
            } else {
                syncingView.visibility = View.GONE
                socialBar?.visibility = View.VISIBLE
            }
        }

        /**
         * Own-workout variant. Its CTA first pushes this item's template to the gym workout
         * manager, then asks the listener to view the routine by the session's templateId.
         */
        internal fun populateFirstPersonFitnessSession(fitnessSession: FitnessSession, underStoryComposer: Boolean) {
            populateFitnessSessionData(fitnessSession, underStoryComposer, firstPerson = true)
            val routineText = itemView.context.getString(R.string.view_routine)
            fitnessSessionView.setRoutineCtaText(routineText)
            fitnessSessionView.setRoutineCtaListener {
                (feedItem as? WorkoutFeedItem)?.updateGymWorkoutTemplate()
                feedItem?.feedItemListener?.onFeedAction(
                    FeedItemAction.VIEW_FITNESS_SESSION,
                    FeedStory(sessionTemplateId = fitnessSession.templateId)
                )
            }
        }

        /**
         * Other-user variant. Its CTA asks the listener to save the routine, passing the session's
         * own id, not templateId, as sessionTemplateId.
         */
        internal fun populateThirdPersonFitnessSession(fitnessSession: FitnessSession, underStoryComposer: Boolean) {
            populateFitnessSessionData(fitnessSession, underStoryComposer, false)
            val saveText = itemView.context.getString(R.string.save_routine)
            fitnessSessionView.setRoutineCtaText(saveText)
            fitnessSessionView.setRoutineCtaListener {
                feedItem?.feedItemListener?.onFeedAction(
                    FeedItemAction.SAVE_FITNESS_SESSION,
                    FeedStory(sessionTemplateId = fitnessSession.id)
                )
            }
        }

        /**
         * Shared setup for both fitness-session variants. The description is the session's
         * activities joined with ", ", for example activities [Squat, Row] gives "Squat, Row".
         */
        private fun populateFitnessSessionData(
            fitnessSession: FitnessSession,
            underStoryComposer: Boolean,
            firstPerson: Boolean) {

            fitnessSessionView.setName(fitnessSession.name)
            fitnessSessionView.setDescription(
                TextUtils.join(", ", fitnessSession.activities))

            fitnessSessionView.setIsUnderStoryComposerView(underStoryComposer)

            fitnessSessionView.setRoutineCountainerListener(feedItemClickListener)

            // The CTA is hidden only for one's own session with an empty templateId, since the
            // view-routine action needs that id. Another user's session always shows its save CTA.
            if (!firstPerson || !TextUtils.isEmpty(fitnessSession.templateId)) {
                fitnessSessionView.showCta()
            } else {
                fitnessSessionView.hideCta()
            }

            fitnessSessionView.visibility = View.VISIBLE
        }

        /**
         * An empty list changes nothing, so the highlights row keeps whatever state it had.
         * Otherwise the stats go onto the photo composer and the plain highlights row is hidden.
         */
        internal fun populateComposition(composerStatModels: List<ComposerStatModel>) {
            if (composerStatModels.isNotEmpty()) {
                imageComposition.setStats(composerStatModels, imageLoader.cache)
                fullHighlightsView.visibility = View.GONE
            }
        }

        /**
         * The photo composer is always hidden here, because highlights replace it as the row's
         * body. A null or empty list hides the highlights row as well.
         */
        internal fun populateHighlights(highlightViewItems: List<HighlightViewItem>?) {
            fullHighlightsView.visibility = View.VISIBLE
            hideImage()
            if (highlightViewItems != null && highlightViewItems.isNotEmpty()) {
                fullHighlightsView.visibility = View.VISIBLE
                // Slots are filled by count. With 1 item only the left slot shows. With 2 items,
                // left and right show and the center is gone. With 3 or more, all three slots take
                // the first three items and any extra items are not shown.
                when (highlightViewItems.size) {
                    1 -> {
                        fullHighlightsView.leftHighlight.visibility = View.VISIBLE
                        fullHighlightsView.centerHighlight.visibility = View.GONE
                        fullHighlightsView.rightHighlight.visibility = View.GONE
                        fullHighlightsView.leftHighlight.populate(imageLoader, highlightViewItems[0])
                    }
                    2 -> {
                        fullHighlightsView.leftHighlight.visibility = View.VISIBLE
                        fullHighlightsView.centerHighlight.visibility = View.GONE
                        fullHighlightsView.rightHighlight.visibility = View.VISIBLE
                        fullHighlightsView.leftHighlight.populate(imageLoader, highlightViewItems[0])
                        fullHighlightsView.rightHighlight.populate(imageLoader, highlightViewItems[1])
                    }
                    else -> {
                        fullHighlightsView.leftHighlight.visibility = View.VISIBLE
                        fullHighlightsView.centerHighlight.visibility = View.VISIBLE
                        fullHighlightsView.rightHighlight.visibility = View.VISIBLE
                        fullHighlightsView.leftHighlight.populate(imageLoader, highlightViewItems[0])
                        fullHighlightsView.centerHighlight.populate(imageLoader, highlightViewItems[1])
                        fullHighlightsView.rightHighlight.populate(imageLoader, highlightViewItems[2])
                    }
                }
            } else {
                fullHighlightsView.visibility = View.GONE
            }
        }

        /**
         * Hides the photo composer, so the highlights row or the map card is the only body view.
         */
        private fun hideImage() {
            imageComposition.visibility = View.GONE
        }

        /**
         * Works only from the story's first attachment; attachmentCount sets the count badge. A
         * null story counts as 0 attachments and hides the composer.
         */
        internal fun populateImage(story: ActivityStory?) {
            if ((story?.attachmentCount ?: 0) > 0) {
                imageComposition.updateImageCount(story?.attachmentCount ?: 0)
                imageComposition.visibility = View.VISIBLE
                val attachment: Attachment? = story?.getAttachment(0)
                // If the first attachment is not a photo, the composer is shown with the count but
                // no base image is set here.
                if (attachment?.type == Attachment.Type.PHOTO) {
                    // A READY photo loads the server image at its feed size. A photo that is not
                    // ready yet uses its local uri if it has one, and otherwise shows a loading
                    // state.
                    if (attachment.status == Attachment.Status.READY) {
                        imageComposition.setBaseImage(imageLoader.cache,
                            (attachment as PhotoAttachment).imageUrl?.defaultFeedSize)
                        imageComposition.setOnClickListener(feedItemClickListener)
                    } else if (attachment.uri != null) {
                        imageComposition.setBaseImage(imageLoader.cache,
                            attachment.uri.toString())
                        imageComposition.setOnClickListener(feedItemClickListener)
                    } else {
                        imageComposition.showLoading()
                    }
                }
            } else {
                imageComposition.visibility = View.GONE
            }
        }

        /**
         * Pending photos are plain strings; the first one becomes the base image and the array
         * size drives the count. A null or empty array hides the composer.
         */
        internal fun populateImageForPendingWorkout(workoutPhotos: Array<String>?) {
            if (workoutPhotos != null && workoutPhotos.isNotEmpty()) {
                imageComposition.updateImageCount(workoutPhotos.size)
                imageComposition.visibility = View.VISIBLE
                imageComposition.setBaseImage(imageLoader.cache, workoutPhotos.get(0))
                imageComposition.setOnClickListener(feedItemClickListener)
            } else {
                imageComposition.visibility = View.GONE
            }
        }

        fun setShareView(isUserWorkout: Boolean) {
            setShareButton(isUserWorkout)
        }
    }

    /**
     * Constant for every workout item, so all instances share one row type and one ViewHolder
     * layout.
     */
    override fun getViewType(): Int {
        return 1
    }

    /**
     * Sends the hero-image analytics event. It then calls the base class's detailClicked directly,
     * which bypasses this class's pending-workout branch in detailClicked.
     */
    override fun imageClicked() {
        updateGymWorkoutTemplate()
        analytics.sendSocialAnalytics(story,
            "hero_image_tapped",
            feedType)
        super.detailClicked()
    }

    /**
     * Convenience overload that passes empty strings for the click action and label.
     */
    fun init(story: FeedStory, logEvent: Boolean, feedItemListener: FeedItemListener) {
        init(story, logEvent, feedItemListener, "", "")
    }

    override fun init(story: FeedStory,
        logEvent: Boolean,
        feedItemListener: FeedItemListener,
        itemClickAction: String,
        itemClickLabel: String) {
        super.init(story, logEvent, feedItemListener, itemClickAction, itemClickLabel)

        // Runs after the base init has stored the story, because curateWorkoutImages reads
        // feedStory.
        curateWorkoutImages()
    }

    /**
     * Removes every attachment from the story in place when the photo-delete helper reports this
     * workout's photos as deleted. This happens before any bind, so populateImage and photoRequest
     * then see zero attachments.
     */
    private fun curateWorkoutImages() {
        val activityStory = feedStory?.story
        if (activityStory != null) {
            val activityStoryWorkoutObject: ActivityStoryWorkoutObject? =
                activityStory.`object` as? ActivityStoryWorkoutObject
            val workoutId: String? = activityStoryWorkoutObject?.workoutRef?.id
            if (workoutPhotoDeleteHelper.isWorkoutWithPhotosDeleted(workoutId)) {
                if (activityStory.attachmentCount > 0) {
                    // Always removing index 0 until the count reaches zero works no matter how the
                    // list shifts after each removal. For example, a count of 3 goes to 2, then 1,
                    // then 0, which ends the loop.
                    while (activityStory.attachmentCount != 0) {
                        activityStory.removeAttachment(0)
                    }
                }
            }
        }
    }

    /**
     * The holder is cast to ViewHolder without a check, so this item must only be bound to holders
     * created by WorkoutFeedItem.ViewHolder.
     */
    public override fun initViewHolder(holder: FeedItemViewHolder) {
        val context = holder.itemView.context
        val workoutViewHolder = holder as ViewHolder
        // Set before super.initViewHolder, so isCommentingEnabled and isLikingEnabled already
        // reflect this item if the base binding reads them.
        workoutViewHolder.pending = pendingWorkout != null
        super.initViewHolder(workoutViewHolder)
        // Clears any route and cancels any load left from the holder's previous item before this
        // item decides whether to show a map card.
        workoutViewHolder.resetMapCard()

        // A story id marks a posted story, which takes the story path. With no id, a pending
        // workout takes the local path. With neither, only the common parts below are bound.
        if (story?.id != null) {
            val activityStoryWorkoutObject = story?.`object` as? ActivityStoryWorkoutObject
            populateStory(activityStoryWorkoutObject, context, workoutViewHolder)
        } else if (pendingWorkout != null) {
            populatePendingWorkout(pendingWorkout, context, workoutViewHolder)
        }

        // The privacy control is shown only on the current user's own posted story; tapping it
        // reports PRIVACY_CLICKED with this item's position.
        if (story?.id != null && story?.actor?.id == userManager.currentUserRef.id) {
            workoutViewHolder.privacyButton.visibility = View.VISIBLE
            val activityStoryWorkoutObject = story?.`object` as? ActivityStoryWorkoutObject
            workoutViewHolder.populatePrivacy(activityStoryWorkoutObject?.privacy)
            workoutViewHolder.privacyButton.setOnClickListener {
                feedItemListener?.onFeedAction(FeedItemAction.PRIVACY_CLICKED, feedStory, position)
            }
        } else {
            workoutViewHolder.privacyButton.visibility = View.GONE
        }

        if (feedStory?.activityType != null) {
            val activityTypeName =
                activityTypeManagerHelper.getNameLocale(feedStory?.activityType)
            workoutViewHolder.populateActivityType(activityTypeName)
        }

        // For a posted story whose Workout is loaded, composition stats are pushed once more after
        // populateStory has run.
        if (feedStory?.workout != null && pendingWorkout == null) {
            workoutViewHolder.populateComposition(getCompositionStats())
        }
    }

    /**
     * Binds a workout that has no server story yet, using only local Workout data. It reads the
     * shared viewHolder from the base class for feed details and the holder argument for
     * workout-specific views.
     */
    private fun populatePendingWorkout(
        workout: Workout?,
        context: Context,
        holder: ViewHolder) {

        // A pending workout has no published time, so its age is measured from the workout's
        // startTime.
        val createdTime = DateTime(workout?.startTime)
        viewHolder?.populateFeedDetail(createdTime.howLongAgo(context))
        // Comments and the options menu need a posted story, so they are hidden here.
        viewHolder?.comments?.visibility = View.GONE
        viewHolder?.optionsButton?.visibility = View.GONE
        val hasNotes = !TextUtils.isEmpty(workout?.notes)
        if (hasNotes) {
            viewHolder?.populateFeedNote(workout?.notes, true)
        } else {
            viewHolder?.populateFeedNote(null, false)
        }

        // A title shows only when isDefaultName is explicitly false and the name is non-empty. A
        // null workout gives null == false, which is false, so no title is shown.
        val showTitle = (workout?.isDefaultName == false && !TextUtils.isEmpty(workout?.name))
        if (showTitle) {
            viewHolder?.populateFeedTitle(workout?.name, true)
        } else {
            viewHolder?.populateFeedTitle(null, false)
        }

        populateLikesString()
        val currentUser = userManager.currentUser
        if (currentUser != null) {
            holder.populateFeedText(currentUser)
        }

        // The label reads synced once the workout has a ref id, and syncing otherwise. The syncing
        // banner is shown in both cases.
        holder.setSynced(workout?.ref?.id != null)

        holder.showSyncing(true)
        holder.showSource(null)

        // When pending photos exist they take precedence: the photos are shown and, if a Workout
        // exists, so is its composition. The early return then skips the highlights fallback.
        if (feedStory != null && feedStory!!.pendingWorkoutPhotoUri != null) {
            holder.populateImageForPendingWorkout(feedStory!!.pendingWorkoutPhotoUri!!.photoList)
            if (feedStory != null && feedStory!!.workout != null) {
                holder.populateComposition(getCompositionStatsForPendingWorkout(feedStory!!.workout!!))
                return
            }
        }

        // With no pending photos, highlights are built from the workout's aggregate totals instead
        // of story highlights.
        if (feedStory != null && feedStory!!.workout != null) {
            holder.populateHighlights(convertHighlights(feedStory!!.workout!!))
        }
    }

    /**
     * Binds a posted story. The body is chosen in order of precedence: the attachment composition
     * first, then the route map card, then the plain highlights row. Fitness-session controls are
     * added last.
     */
    private fun populateStory(
        activityStoryWorkoutObject: ActivityStoryWorkoutObject?,
        context: Context,
        holder: ViewHolder) {

        holder.populateChicletRow(constructChicletResIds(activityStoryWorkoutObject))
        val createdTime = DateTime(story?.published)

        // Location is passed through only when both locality and region are present; otherwise
        // null is passed to the view.
        val locationPresent = (activityStoryWorkoutObject?.location?.locality != null) &&
                (activityStoryWorkoutObject?.location?.region != null)
        if (locationPresent) {
            viewHolder?.populateLocation(activityStoryWorkoutObject?.location)
        } else {
            viewHolder?.populateLocation(null)
        }
        viewHolder?.populateFeedDetail(createdTime.howLongAgo(context))

        val hasNotes = !TextUtils.isEmpty(activityStoryWorkoutObject?.notes)
        if (hasNotes) {
            viewHolder?.populateFeedNote(activityStoryWorkoutObject?.notes, true)
        } else {
            viewHolder?.populateFeedNote(null, false)
        }

        populateLikesString()
        viewHolder?.optionsButton?.visibility = View.VISIBLE

        val userId: String? = story?.actor?.id
        val currentUser = userManager.currentUser
        // True only when the story's actor id equals the current user's id; it selects the share
        // button mode and the first-person or third-person fitness session.
        val isUserWorkout = userId == currentUser?.id

        //populate image preview if the story has images associated with it
        holder.populateImage(story)

        //populate performance highlights (if present)
        val highlightViewItems = convertHighlights(activityStoryWorkoutObject)

        // Same title rule as for pending workouts: isDefaultName must be explicitly false and the
        // name non-empty.
        val showTitle = (activityStoryWorkoutObject?.isDefaultName == false &&
                !TextUtils.isEmpty(activityStoryWorkoutObject?.name))
        if (showTitle) {
            holder.populateFeedTitle(activityStoryWorkoutObject?.name, true)
        } else {
            holder.populateFeedTitle(null, false)
        }

        // Elvis binds tighter than the comparison, so this reads as (attachmentCount ?: 0) > 0. A
        // null story gives 0 > 0, which is false, and a count of 2 gives true.
        val compositionExists = story?.attachmentCount ?: 0 > 0

        if (compositionExists) {

            // Get the first attachment
            val attachment: Attachment? = story?.getAttachment(0)
            // Get the attachment composition
            val attachmentComposition =
                (attachment as? PhotoAttachment)?.attachmentComposition

            //populate image composition
            if (feedStory?.workout != null && attachmentComposition != null) {
                // A photo with its own composition, together with a loaded Workout, uses the full
                // composition conversion. Otherwise the composer receives stats built from the
                // story's highlights.
                holder.populateComposition(storyComposerHelper.convertComposition(
                    attachmentComposition,
                    feedStory?.workout,
                    activityStoryWorkoutObject,
                    feedStory?.activityType))
            } else {
                holder.populateComposition(storyComposerHelper.convertHighlightsForStoryComposer(
                    activityStoryWorkoutObject))
            }

            // Called after each conversion on the helper, which is also done after the map card
            // stats are built in loadMapCard.
            storyComposerHelper.clearHighlights()
        } else if (shouldShowMapCard(activityStoryWorkoutObject)) {
            loadMapCard(activityStoryWorkoutObject, holder, highlightViewItems)
        } else {
            holder.populateHighlights(highlightViewItems)
        }
        holder.setShareView(isUserWorkout)

        val actor = story?.actor
        holder.populateFeedText(actor)

        holder.showSyncing(false)
        holder.showSource(story?.source)
        holder.populateWorkoutSource(story, feedStory?.workout)

        // The fitness-session view is hidden unless the rollout allows workouts and the story
        // carries a session. The early return skips the remaining setup.
        if (!rolloutManager.shouldShowWorkouts() ||
            activityStoryWorkoutObject?.fitnessSession == null) {
            holder.fitnessSessionView.visibility = View.GONE
            return
        }

        val fitnessSession = activityStoryWorkoutObject!!.fitnessSession
        if (isUserWorkout) {
            holder.populateFirstPersonFitnessSession(fitnessSession, compositionExists)
        } else {
            // For another user's session, the save variant is populated only when a long user id
            // is available from the auth provider; otherwise nothing is populated for it.
            if (uacfAuthProvider.getLongUacfUserId() != null) {
                holder.populateThirdPersonFitnessSession(fitnessSession, compositionExists)
            }
        }
    }

    /**
     * Updates the gym template before the base comment handling, in the same way as the other
     * story clicks.
     */
    override fun commentsClicked(story: ActivityStory, view: View) {
        updateGymWorkoutTemplate()
        super.commentsClicked(story, view)
    }

    /**
     * A pending workout has no profile or story to open, so the tap is redirected to
     * STORY_DETAILS_CLICKED and the template update is skipped. profilePhotoClicked, storyClicked
     * and detailClicked follow the same pattern.
     */
    override fun userClicked(clickedUserRef: EntityRef<*>?) {
        if (pendingWorkout != null) {
            feedItemListener?.onFeedAction(FeedItemAction.STORY_DETAILS_CLICKED, feedStory)
            return
        }

        updateGymWorkoutTemplate()
        super.userClicked(clickedUserRef)
    }

    override fun profilePhotoClicked() {
        if (pendingWorkout != null) {
            feedItemListener?.onFeedAction(FeedItemAction.STORY_DETAILS_CLICKED, feedStory)
            return
        }

        updateGymWorkoutTemplate()
        super.profilePhotoClicked()
    }

    /**
     * Has no pending-workout branch, so it always updates the template and defers to the base
     * class.
     */
    override fun feedImageClicked() {
        updateGymWorkoutTemplate()
        super.feedImageClicked()
    }

    override fun storyClicked() {
        if (pendingWorkout != null) {
            feedItemListener?.onFeedAction(FeedItemAction.STORY_DETAILS_CLICKED, feedStory)
            return
        }

        updateGymWorkoutTemplate()
        super.storyClicked()
    }

    override fun detailClicked() {
        if (pendingWorkout != null) {
            feedItemListener?.onFeedAction(FeedItemAction.STORY_DETAILS_CLICKED, feedStory)
            return
        }

        updateGymWorkoutTemplate()
        super.detailClicked()
    }

    /**
     * Sends a generic feed analytics event before the base options handling.
     */
    override fun optionsClicked(view: View) {
        updateGymWorkoutTemplate()
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED,
            "workout_post_options",
            null)
        super.optionsClicked(view)
    }

    /**
     * Picks the first attachment of the pending workout if it has any, else the story's first
     * attachment, and builds a feed-size image request for it. It yields null when neither has
     * attachments.
     */
    val photoRequest: RequestBuilder<*>?
        get() {
            var attachment: Attachment? = null
            val destinationWorkout = pendingWorkout
            if (destinationWorkout != null && destinationWorkout.attachmentCount > 0) {
                attachment = destinationWorkout.getAttachment(0)
            } else if ((story?.attachmentCount ?: 0) > 0) {
                attachment = story?.getAttachment(0)
            }
            return attachment?.let {
                val imageUrl = (it as PhotoAttachment).imageUrl
                imageCache.getLoadRequest(imageUrl?.defaultFeedSize)
            }
        }

    /**
     * Hands the story's fitness session template to the gym workout manager.
     */
    private fun updateGymWorkoutTemplate() {
        // With no template on the feed story nothing is assigned, so the manager keeps whatever an
        // earlier item set.
        val fitnessSessionTemplate = feedStory?.fitnessSessionTemplate
        if (fitnessSessionTemplate != null) {
            gymWorkoutManager.fitnessSessionTemplateBuilder =
                UacfFitnessSessionTemplateBuilder().init(fitnessSessionTemplate, true)
        }
    }

    /**
     * Mirrors the composition choice in populateStory, but reads the story through feedStory. A
     * photo composition plus a loaded Workout uses the full conversion; otherwise highlights are
     * converted, and a missing workout object gives an empty list.
     */
    private fun getCompositionStats(): List<ComposerStatModel> {
        val workoutObject: ActivityStoryWorkoutObject? =
            feedStory?.story?.`object` as? ActivityStoryWorkoutObject

       // Guards getAttachment(0) against an empty attachment list. A null story also falls through
       // to the else branch, and getAttachment is then skipped by the safe call.
       val attachment = if (feedStory?.story?.attachmentCount == 0) null else feedStory?.story?.getAttachment(0)
       val attachmentComposition: AttachmentComposition? =
                (attachment as? PhotoAttachment)?.attachmentComposition
        return if (attachmentComposition != null && feedStory?.workout != null) {
            storyComposerHelper.convertComposition(
                attachmentComposition,
                feedStory?.workout,
                workoutObject,
                feedStory?.activityType)
        } else {
            workoutObject?.let {
                storyComposerHelper.convertHighlightsForStoryComposer(it)
            } ?: run { emptyList() }
        }
    }

    /**
     * Asks the composition manager for a composition of the local workout. If none is returned,
     * the result is an empty list, so populateComposition changes nothing.
     */
    private fun getCompositionStatsForPendingWorkout(destinationWorkout: Workout): List<ComposerStatModel> {
        val pendingStatModels: MutableList<ComposerStatModel> = ArrayList()
        val attachmentComposition =
            attachmentCompositionManager.getComposition(context, destinationWorkout)
        if (attachmentComposition != null) {
            pendingStatModels.addAll(
                storyComposerHelper.convertComposition(attachmentComposition,
                    destinationWorkout,
                    null,
                    feedStory?.activityType))
        }

        return pendingStatModels
    }

    /**
     * Builds up to three items from aggregate totals, in the order distance, duration, energy; a
     * null or non-positive total is skipped. For example, distance 5000.0, active time 0.0 and
     * energy 1.2e6 give two items, with keys distance and energy_burned.
     */
    private fun convertHighlights(workout: Workout): List<HighlightViewItem> {
        val workoutAggregates = workout.aggregates
        val highlightViewItems: MutableList<HighlightViewItem> = ArrayList()
        if (workoutAggregates.distanceTotal != null &&
            workoutAggregates.distanceTotal > 0.0) {
            val highlightViewItem = HighlightViewItem()
            highlightViewItem.key = "distance"
            highlightViewItem.iconResId = R.drawable.ic_distance_gry
            highlightViewItem.label = res.getString(R.string.feed_workout_highlight_distance)
            highlightViewItem.value = distanceFormat.format(workoutAggregates.distanceTotal!!)
            highlightViewItem.unit = distanceFormat.unitsUpperCase
            highlightViewItems.add(highlightViewItem)
        }
        if (workoutAggregates.activeTimeTotal != null &&
            workoutAggregates.activeTimeTotal > 0.0) {
            val highlightViewItem = HighlightViewItem()
            highlightViewItem.key = "duration"
            highlightViewItem.iconResId = R.drawable.ic_duration_gry
            highlightViewItem.label = res.getString(R.string.feed_workout_highlight_duration)
            // Active time is truncated to whole seconds before formatting, so 1799.9 is formatted
            // as 1799.
            highlightViewItem.value =
                durationFormat.formatShort(workoutAggregates.activeTimeTotal.toInt())
            highlightViewItem.unit = ""
            highlightViewItems.add(highlightViewItem)
        }
        if (workoutAggregates.metabolicEnergyTotal != null &&
            workoutAggregates.metabolicEnergyTotal > 0.0) {
            val highlightViewItem = HighlightViewItem()
            highlightViewItem.key = "energy_burned"
            highlightViewItem.iconResId = R.drawable.ic_cal_gry
            highlightViewItem.label = res.getString(R.string.feed_workout_highlight_energy)
            // Energy is truncated to whole joules before it is converted to calories for display.
            highlightViewItem.value = caloriesFormat
                .formatFromJoules(workoutAggregates.metabolicEnergyTotal.toLong(), false, false)
            highlightViewItem.unit = ""
            highlightViewItems.add(highlightViewItem)
        }

        return highlightViewItems
    }

    /**
     * Maps the server's highlights in their given order. A null workout or a null highlight list
     * yields an empty list.
     */
    private fun convertHighlights(workout: ActivityStoryWorkoutObject?): List<HighlightViewItem> {
        val highlights = workout?.highlights ?: emptyList<ActivityStoryHighlight>()

        // Map the returned highlights to view presentable highlights
        val highlightViewItems: MutableList<HighlightViewItem> = mutableListOf()
        for (highlight in highlights) {
            // A steps highlight is only added when the workout has a positive step count
            if (highlight.key == "steps") {
                // This reads as (steps ?: 0) > 0, so null steps or 0 steps drops the steps
                // highlight. Every other key, including unknown ones, is kept.
                val validValue = workout?.steps ?: 0 > 0
                if (validValue) {
                    highlightViewItems.add(convertHighlight(highlight, workout))
                }
            } else {
                highlightViewItems.add(convertHighlight(highlight, workout))
            }
        }
        return highlightViewItems
    }

    /**
     * Fills the icon, label and formatted value by key, with values read from the workout object
     * and a missing value formatted as zero. The percentile is copied for every key except route.
     * A key not listed here produces an item that carries only its key.
     */
    private fun convertHighlight(highlight: ActivityStoryHighlight, workoutObject: ActivityStoryWorkoutObject?): HighlightViewItem {
        val highlightViewItem = HighlightViewItem()
        highlightViewItem.key = highlight.key

        when (highlight.key) {
            "distance" -> {
                highlightViewItem.iconResId = R.drawable.ic_distance_gry
                highlightViewItem.label = res.getString(R.string.feed_workout_highlight_distance)
                highlightViewItem.value =
                    distanceFormat.format(workoutObject?.distance?.toDouble() ?: 0.0)
                highlightViewItem.unit = distanceFormat.unitsUpperCase
                highlightViewItem.percentile = highlight.percentile
            }
            "duration" -> {
                highlightViewItem.iconResId = R.drawable.ic_duration_gry
                highlightViewItem.label = res.getString(R.string.feed_workout_highlight_duration)
                highlightViewItem.value =
                    durationFormat.formatShort(workoutObject?.duration?.toInt() ?: 0)
                highlightViewItem.unit = ""
                highlightViewItem.percentile = highlight.percentile
            }
            "energy_burned" -> {
                highlightViewItem.iconResId = R.drawable.ic_cal_gry
                highlightViewItem.label = res.getString(R.string.feed_workout_highlight_energy)
                highlightViewItem.value = caloriesFormat.formatFromJoules(
                    workoutObject?.energyBurned?.toLong() ?: 0L, false, false)
                highlightViewItem.unit = ""
                highlightViewItem.percentile = highlight.percentile
            }
            "cadence" -> {
                highlightViewItem.iconResId = R.drawable.ic_cadence_gry
                highlightViewItem.label = res.getString(R.string.feed_workout_highlight_cadence)
                highlightViewItem.value = cadenceFormat.format(workoutObject?.avgCadence?.toDouble() ?: 0.0,
                    feedStory?.activityType,
                    false)
                highlightViewItem.unit = ""
                highlightViewItem.percentile = highlight.percentile
            }
            "steps" -> {
                highlightViewItem.iconResId = R.drawable.ic_steps_gry
                highlightViewItem.label = res.getString(R.string.feed_workout_highlight_steps)
                // steps is not defaulted here, so a null count would be shown as "null";
                // convertHighlights only passes steps through when the count is positive.
                highlightViewItem.value = workoutObject?.steps.toString()
                highlightViewItem.unit = ""
                highlightViewItem.percentile = highlight.percentile
            }
            "avg_speed" -> {
                highlightViewItem.iconResId = R.drawable.ic_pace_speed_gry
                highlightViewItem.label = res.getString(R.string.feed_workout_highlight_speed)
                // Both the speed and the pace entries read averagePace and differ only in the
                // format call and unit.
                highlightViewItem.value = paceSpeedFormat.getSpeed(workoutObject?.averagePace?.toDouble() ?: 0.0)
                highlightViewItem.unit = paceSpeedFormat.speedUnitsUpperCase
                highlightViewItem.percentile = highlight.percentile
            }
            "avg_pace" -> {
                highlightViewItem.iconResId = R.drawable.ic_pace_speed_gry
                highlightViewItem.label = res.getString(R.string.feed_workout_highlight_pace)
                highlightViewItem.value = paceSpeedFormat.getPace(workoutObject?.averagePace?.toDouble() ?: 0.0, true)
                highlightViewItem.unit = ""
                highlightViewItem.percentile = highlight.percentile
            }
            "route" -> {
                // A route item has no text or icon, only the thumbnail URL supplied by the
                // highlight.
                highlightViewItem.iconResId = 0
                highlightViewItem.label = ""
                highlightViewItem.value = ""
                highlightViewItem.unit = ""
                highlightViewItem.imageURL = highlight.thumbnailUrl
            }
        }
        return highlightViewItem
    }

    /**
     * Turns the workout's attribution refs into a list of icon resource ids for the chiclet row. A
     * null workout object gives no icons.
     */
    private fun constructChicletResIds(workoutObject: ActivityStoryWorkoutObject?): List<Int> {
        workoutObject ?: return emptyList()

        val chicletBuilder =
            UAChicletRowView.Builder()
        val workoutAttributionRefList =
            workoutObject.workoutAttributionRefList
        val hasAtlas = workoutAttributionHelper.isAtlasEquipped(workoutAttributionRefList)
        val hasSamsungWatch = workoutAttributionHelper.isSamsungWatchEquipped(workoutAttributionRefList)
        val hasSamsungWatchUa = workoutAttributionHelper.isSamsungWatchUaEditionEquipped(workoutAttributionRefList)
        val hasAppleWatch = workoutAttributionHelper.isAppleWatchEquipped(workoutAttributionRefList)
        // The shoe icon is independent of the watch icons, so it can appear together with one of
        // them.
        if (hasAtlas) {
            chicletBuilder.includeShoeIcon()
        }
        when {
            // The when picks at most one watch icon: the first of the three watch flags that is
            // true, in the order written. A workout carrying two watch refs therefore shows only
            // the earlier one.
            hasAppleWatch -> chicletBuilder.includeAppleWatchIcon()
            hasSamsungWatch -> chicletBuilder.includeSamsungWatchIcon()
            hasSamsungWatchUa -> chicletBuilder.includeSamsungWatchUaEditionIcon()
        }
        // The coaching icon shows on the user's own workout with gait coaching when Atlas is paired,
        // or when no Apple Watch is paired and a Samsung watch, if any, passes the rollout check.
        val hasCoaching = isUserWorkout() &&
                workoutAttributionHelper.hasGaitCoaching(workoutAttributionRefList) &&
                (hasAtlas || (!hasAppleWatch &&
                        (!hasSamsungWatch || rolloutManager.shouldShowGaitCoachingForAllSamsung())))
        if (hasCoaching) {
            chicletBuilder.includeCoachingIcon()
        }
        // The gym-workout icon is decided separately from the other icons and can be added with
        // any of them.
        if (workoutAttributionHelper.isGymWorkoutsEquipped(workoutAttributionRefList)) {
            chicletBuilder.includeGymWorkoutIcon()
        }
        // The icon list keeps the order in which includes were called.
        return chicletBuilder.iconList
    }

    /**
     * Derived on each read: the Workout is returned only when feedStory.isPending is exactly true.
     * A null story or flag gives null, which every pending check in this class relies on.
     */
    val pendingWorkout: Workout?
        get() = if (feedStory?.isPending == true) feedStory?.workout else null

    /**
     * Compares actor id with the current user's ref id.
     */
    private fun isUserWorkout(): Boolean {
        return story?.actor?.id == userManager.currentUserRef.id
    }

    /**
     * Requires both a non-empty workout ref id, which the route loader is keyed on, and at least
     * one highlight with key "route". A null highlight list gives null == true, which is false.
     */
    fun shouldShowMapCard(workout: ActivityStoryWorkoutObject?): Boolean {
        workout ?: return false
        if (workout.workoutRef?.id.isNullOrEmpty()) return false
        // For example, highlights [distance, route] with ref id "w1" give true, and the same
        // highlights with an empty ref id give false.
        return workout.highlights?.any { it.key == "route" } == true
    }

    /**
     * Shows the placeholder card at once with its stats, then loads the route asynchronously. The
     * card falls back to the highlights row when the route cannot be drawn.
     */
    private fun loadMapCard(
        workout: ActivityStoryWorkoutObject?,
        holder: ViewHolder,
        cardBackHighlights: List<HighlightViewItem>,
    ) {
        if (workout == null) return
        val ref = workout.workoutRef ?: return
        val workoutId = ref.id ?: return
        // toList copies the converted stats before clearHighlights runs. The list handed to the
        // card and captured by the load lambda then does not change with the helper's later state.
        val stats = storyComposerHelper.convertHighlightsForStoryComposer(
            workout,
            false,
            null,
            null,
        ).toList()
        storyComposerHelper.clearHighlights()
        holder.showMapCardPlaceholder(stats)
        // The workout id serves as the request id, so the check inside the lambda can tell whether
        // this holder still shows the same workout.
        holder.launchMapCardLoad(workoutId, dispatcherProvider.mainImmediate()) {
            val path = feedRouteGeometryLoader.load(ref)
            MmfLogger.debug(
                WorkoutFeedItem::class.java,
                "map card workout=$workoutId points=${path.coordinates.size} stats=${stats.map { it.type }}",
                false
            )
            // If the holder was reset or rebound while loading, its id is null or another
            // workout's. The result is then dropped. For example, a holder rebound from workout A
            // to B ignores A's late path.
            if (holder.mapCardRequestId != workoutId) return@launchMapCardLoad
            // A drawable route needs at least two points; with zero or one point, the card is
            // hidden and the highlights prepared by populateStory are shown instead.
            if (path.coordinates.size < 2) {
                holder.hideMapCard()
                holder.populateHighlights(cardBackHighlights)
            } else {
                holder.showMapCardRoute(path)
            }
        }
    }

    /**
     * Mutable view model for one highlight slot. unit is an empty string when the value carries
     * its own formatting; percentile is set only from story highlights; imageURL is used only for
     * route items.
     */
    class HighlightViewItem {
        var key: String? = null
        var iconResId = 0
        var label: String? = null
        var value: String? = null
        var unit: String? = null
        var percentile: Double? = null
        var imageURL: String? = null
    }
}
