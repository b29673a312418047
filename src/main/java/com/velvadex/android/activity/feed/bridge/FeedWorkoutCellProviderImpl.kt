/*
 * Builds and recycles the feed cells that render workout activity stories, and lets the feed ask
 * which kind of media a story carries. The provider hands each cell its injected dependencies and
 * keeps every cell it creates in a set until that cell is released, so a low-memory signal can
 * reach each live map card. A cell's bind call resolves the story's media and then picks one
 * display path: a photo composition with stats, a map card whose route loads in a coroutine, or a
 * row of up to three highlights. Source text and a fitness-session panel are added when present.
 * Views are hidden at the start of every bind, and the map-card load is cancelled on rebind, reset
 * and release, so a late result for an older workout id is dropped.
 */
package com.velvadex.android.activity.feed.bridge

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.HighlightViewItem
import com.velvadex.android.activity.feed.list.item.WorkoutHighlightConverter
import com.velvadex.android.activity.feed.list.item.view.FeedFitnessSessionView
import com.velvadex.android.activity.feed.list.item.view.FeedHighlightsView
import com.velvadex.android.activity.feed.map.FeedMapCardView
import com.velvadex.android.activity.feed.map.FeedRouteGeometryLoader
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.social.StoryComposerHelper
import com.velvadex.android.ui.model.ComposerStatModel
import com.velvadex.android.ui.widget.PhotoComposer
import com.velvadex.android.ui.widget.TextView
import com.ua.zenvenix.Source
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitystory.Attachment
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.activitystory.PhotoAttachmentImpl
import com.ua.zenvenix.activitystory.SourceImpl
import com.ua.zenvenix.activitystory.fitnesssession.FitnessSession
import com.ua.zenvenix.activitystory.fitnesssession.FitnessSessionImpl
import com.ua.zenvenix.activitystory.`object`.ActivityStoryWorkoutObjectImpl
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutImpl
import unnamed.AttachmentCompositionManager
import unnamed.DispatcherProvider
import unnamed.FeedStory2
import unnamed.FeedStoryAction
import unnamed.FeedWorkoutCell
import unnamed.FeedWorkoutCellMedia
import unnamed.FeedWorkoutCellProvider
import unnamed.HighlightImageLoader
import unnamed.PhotoComposerClickListener
import unnamed.UacfAuthProvider
import unnamed.UserManager
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Provides workout story cells for the feed.
 */
class FeedWorkoutCellProviderImpl @Inject constructor(
    private val imageCache: ImageCache,
    private val storyComposerHelperProvider: Provider<StoryComposerHelper>,
    private val highlightConverter: WorkoutHighlightConverter,
    private val attachmentCompositionManager: AttachmentCompositionManager,
    private val feedRouteGeometryLoader: FeedRouteGeometryLoader,
    private val dispatcherProvider: DispatcherProvider,
    private val rolloutManager: RolloutManager,
    private val userManager: UserManager,
    private val uacfAuthProvider: UacfAuthProvider,
    ) : FeedWorkoutCellProvider {

    /**
     * Holds cells created by createCell and not yet released. onLowMemory walks this set, so a
     * cell that is never released stays in it.
     */
    private val liveCells = mutableSetOf<FeedWorkoutCellImpl>()

    /**
     * Each new cell gets this provider as its dependency holder and is registered for low-memory
     * broadcasts before it is returned.
     */
    override fun createCell(context: Context): FeedWorkoutCell {
        return FeedWorkoutCellImpl(context, this).also { liveCells.add(it) }
    }

    /**
     * Delegates to the same resolver that bind uses, so the feed's answer matches the layout the
     * cell picks.
     */
    override fun mediaOf(story: FeedStory2): FeedWorkoutCellMedia? = FeedWorkoutCellMediaResolver.mediaOf(story)

    /** Drops a cell from the broadcast set once the feature has released it (see [FeedWorkoutCell.release]). */
    internal fun onCellReleased(cell: FeedWorkoutCellImpl) {
        liveCells.remove(cell)
    }

    /**
     * Each cell forwards this to its map card, and a cell whose card was never inflated does
     * nothing.
     */
    override fun onLowMemory() {
        liveCells.forEach { it.lowMemory() }
    }

    /**
     * Adapts ImageCache to the HighlightImageLoader interface that the highlight views use to
     * fetch icons and images.
     */
    class CellImageLoader(
        private val imageCache: ImageCache,
    ) : HighlightImageLoader {
        override fun getCache(): ImageCache? = imageCache

        override fun loadImage(imageView: ImageView, resId: Int) {
            imageCache.loadImage(imageView, resId)
        }

        override fun loadImage(imageView: ImageView, url: String) {
            imageCache.loadImage(imageView, url)
        }

        /**
         * ImageCache takes the placeholder before the URL here, so the arguments are reordered on
         * the way through.
         */
        override fun loadImage(imageView: ImageView, url: String, placeholderId: Int) {
            imageCache.loadImage(imageView, placeholderId, url)
        }

        override fun loadImageRoundedCorners(imageView: ImageView, url: String, radiusDp: Int, placeholderId: Int) {
            imageCache.loadRoundedCornerImage(imageView, url, radiusDp, placeholderId)
        }
    }

    /**
     * One reusable feed cell. The view tree is inflated once per instance, and bind, reset and
     * release change only visibility, content and the map-card load.
     */
    class FeedWorkoutCellImpl(context: Context, private val deps: FeedWorkoutCellProviderImpl) : FeedWorkoutCell {
        /**
         * Inflated without a parent, so the feed that calls getView is the one that attaches it.
         */
        private val view: View = LayoutInflater.from(context).inflate(R.layout.workout_story_comp_cell, null, false)
        private val imageComposition: PhotoComposer = view.findViewById(R.id.image)
        /**
         * The map card lives behind a ViewStub and is inflated only when a map story is first
         * shown. mapCard stays null until then.
         */
        private val mapCardStub: ViewStub = view.findViewById(R.id.feedMapCardStub)
        private var mapCard: FeedMapCardView? = null
        private val fullHighlightsView: FeedHighlightsView = view.findViewById(R.id.fullHighlights)
        private val fitnessSessionView: FeedFitnessSessionView = view.findViewById(R.id.fitness_session_view)
        private val sourceView: View = view.findViewById(R.id.source)
        /**
         * Shared by every highlight slot when populateHighlights fills them.
         */
        private val imageLoader = CellImageLoader(deps.imageCache)

        /**
         * onAction is replaced on every bind. story is the object last bound, and raise uses it by
         * default.
         */
        private var onAction: ((FeedStoryAction, FeedStory2) -> Unit)? = null
        private var story: FeedStory2? = null

        // Scope for the in-flight map-card load; cancelled when the load is no longer wanted.
        private var mapCardScope: CoroutineScope? = null
        // Workout id the in-flight load was started for; results for any other id are dropped.
        private var mapCardRequestId: String? = null
        // Discards exceptions thrown by map-card loads.
        private val mapCardExceptionHandler = CoroutineExceptionHandler { _, _ -> }

        // Cancels any previous map-card load, then runs [block] in a fresh scope on the main dispatcher.
        private fun launchMapCardLoad(
            workoutId: String,
            block: suspend () -> Unit,
        ) {
            // This must run before the id is set, because cancelMapCardLoad clears
            // mapCardRequestId. The reverse order would leave the new load with a null id, and its
            // result would be discarded.
            cancelMapCardLoad()
            mapCardRequestId = workoutId
            // The SupervisorJob keeps one failed child from cancelling the scope. Each load gets
            // its own scope, so cancelling it cannot touch a newer load.
            val scope = CoroutineScope(SupervisorJob() + deps.dispatcherProvider.main + mapCardExceptionHandler)
            mapCardScope = scope
            scope.launch { block() }
        }

        private fun cancelMapCardLoad() {
            mapCardScope?.cancel()
            mapCardScope = null
            mapCardRequestId = null
        }

        /**
         * These listeners are attached once per cell and read the current story through raise, so
         * they stay valid across rebinds.
         */
        init {
            imageComposition.setDisplayMode(true)
            imageComposition.setDisplayClickListener(object : PhotoComposerClickListener {
                override fun onImageClick() {
                    raise(FeedStoryAction.HERO_IMAGE_CLICKED)
                }

                override fun onStatClick() {
                    raise(FeedStoryAction.STORY_DETAILS_CLICKED)
                }
            })
            fullHighlightsView.setOnClickListener { raise(FeedStoryAction.STORY_DETAILS_CLICKED) }
        }

        /**
         * Always takes the newest callback, even when the story is unchanged. It then hides the
         * map card, composition, highlights, fitness panel and source before one of the populate
         * paths shows what applies.
         */
        override fun bind(feedStory: FeedStory2, onAction: (FeedStoryAction, FeedStory2) -> Unit) {
            this.onAction = onAction
            // The check compares identity, not equality: binding the same instance again skips all
            // view work. reset clears story so that a later bind of the same object repopulates
            // the cell.
            if (feedStory === story) return
            story = feedStory

            // Clear stale state before rebinding so views recycled to a different cell instance can't
            // leak highlights/metrics from the previous bind.
            resetMapCard()
            imageComposition.visibility = View.GONE
            fullHighlightsView.visibility = View.GONE
            fitnessSessionView.visibility = View.GONE
            sourceView.visibility = View.GONE

            // Fetch a StoryComposerHelper from its provider for this bind.
            val storyComposerHelper = deps.storyComposerHelperProvider.get()

            val workout = feedStory.activityStory
            val isPending = feedStory.isPending
            val pendingWorkout = feedStory.workout
            // Media is resolved once here and passed down, so every populate path agrees on PHOTO,
            // MAP or neither.
            val media = FeedWorkoutCellMediaResolver.mediaOf(feedStory)

            // A posted story that has an id takes priority. A pending upload needs its local
            // workout. If neither holds, every view stays hidden.
            if (workout?.id != null) {
                populateStory(feedStory, workout, storyComposerHelper, media)
            } else if (isPending && pendingWorkout != null) {
                populatePendingWorkout(feedStory, pendingWorkout, storyComposerHelper, media)
            }

            // Workouts that are not pending and have photo media also get their composition stats.
            if (pendingWorkout != null && !isPending && media == FeedWorkoutCellMedia.PHOTO) {
                // This runs after the populate path above, so the stats it sets on the image
                // composition replace any that were set there. An empty list leaves them as they
                // were.
                populateComposition(compositionStats(feedStory, storyComposerHelper))
            }
        }

        /**
         * The attachment is read only when there is an activity story with at least one
         * attachment. A null story reaches the first branch but yields a null composition through
         * the safe call. Stats come from the photo composition when both it and the workout exist,
         * otherwise from the workout object's highlights, otherwise the list is empty.
         */
        private fun compositionStats(story: FeedStory2, storyComposerHelper: StoryComposerHelper): List<ComposerStatModel> {
            val activityStory = story.activityStory
            val workoutObject = activityStory?.getStoryObject() as? ActivityStoryWorkoutObject
            val composition = if (activityStory == null || activityStory.getAttachmentCount() != 0) {
                (activityStory?.getAttachment(0) as? PhotoAttachment)?.let { (it as PhotoAttachmentImpl).getComposition() }
            } else {
                null
            }
            val workout = story.workout
            if (composition != null && workout != null) {
                return storyComposerHelper.convertComposition(composition, workout, workoutObject, story.statOptions)
            }
            if (workoutObject != null) {
                return storyComposerHelper.convertHighlightsForStoryComposer(workoutObject)
            }
            return emptyList()
        }

        private fun populatePendingWorkout(
            story: FeedStory2,
            workout: Workout,
            storyComposerHelper: StoryComposerHelper,
            media: FeedWorkoutCellMedia?,
        ) {
            if (media == FeedWorkoutCellMedia.PHOTO) {
                imageComposition.updateImageCount(story.photoPaths.size)
                imageComposition.visibility = View.VISIBLE
                // The first local photo path becomes the base image, and the count drives the
                // composer's image indicator.
                imageComposition.setBaseImage(deps.imageCache, story.photoPaths[0])
                imageComposition.setOnClickListener {
                    raise(FeedStoryAction.IMAGE_CLICKED)
                }

                // And we'll populate the photo compositions if any exist
                val composition = deps.attachmentCompositionManager.getCompositionStore(view.context)
                    .getComposition(
                        (workout as WorkoutImpl).getLocalId(),
                        workout.getReference().id
                    )
                // The composition is looked up by the workout's local id and reference id. If none
                // is stored, the photo appears without stats.
                composition?.let {
                    val stats = storyComposerHelper.convertComposition(it, workout, null, story.statOptions)
                    populateComposition(stats)
                }
                return
            }

            // A pending workout without photos gets highlights built directly from the workout.
            populateHighlights(deps.highlightConverter.fromWorkout(workout))
        }

        /**
         * Fills the cell for a posted story. The image is set first, then one stats area is chosen
         * by media, then the source line and an optional fitness-session panel are added.
         */
        private fun populateStory(
            story: FeedStory2,
            workout: ActivityStory,
            storyComposerHelper: StoryComposerHelper,
            media: FeedWorkoutCellMedia?,
        ) {
            val impl = workout as ActivityStoryImpl

            val workoutObject = impl.getStoryObject() as? ActivityStoryWorkoutObject

            populateImage(workout)

            // Built for every media type but used only by the map fallback and the plain
            // highlights branch.
            val highlights = deps.highlightConverter.fromStory(workoutObject, story.statOptions)

            // show image composition if photo exists
            val imageAttachment = if (media == FeedWorkoutCellMedia.PHOTO) {
                ((impl.getAttachment(0) as? PhotoAttachment) as PhotoAttachmentImpl?)?.getComposition()
            } else {
                null
            }

            if (media == FeedWorkoutCellMedia.PHOTO) {
                // Everything is shown in the image composition view
                if (story.workout != null && imageAttachment != null) {
                    populateComposition(
                        storyComposerHelper.convertComposition(
                            imageAttachment,
                            story.workout, workoutObject, story.statOptions
                        )
                    )
                } else {
                    populateComposition(storyComposerHelper.convertHighlightsForStoryComposer(workoutObject))
                }
                // get rid of the highlights used above, don't need them again.
                storyComposerHelper.clearHighlights()
            } else if (media == FeedWorkoutCellMedia.MAP) {
                loadMapCard(workoutObject, highlights, storyComposerHelper)
            } else {
                populateHighlights(highlights)
            }

            // Runs for every media type, after the stats area has been chosen.
            showSource(impl.getSource())

            // Populate fitness session view only if the rollout allows it and the story has a session.
            val session = (workoutObject as ActivityStoryWorkoutObjectImpl?)?.getFitnessSession()
            // Needs both the rollout flag and a session on the workout object. A story with
            // neither leaves the panel hidden, as bind set it.
            if (deps.rolloutManager.shouldShowWorkouts() && session != null) {
                val ownerId = workout.getActor()?.id
                val currentUserId = deps.userManager.getCurrentUser()?.id

                // Two null ids compare equal here, so a story with no actor and no signed-in user
                // takes the first-person path.
                if (ownerId == currentUserId) {
                    // 1st person view of fitness session
                    populateFirstPersonFitnessSession(story, session, hasPhotos = media == FeedWorkoutCellMedia.PHOTO)
                } else if (deps.uacfAuthProvider.getLongUacfUserId() != null) {
                    // 3rd person view of fitness session
                    populateThirdPersonFitnessSession(story, session, hasPhotos = media == FeedWorkoutCellMedia.PHOTO)
                }
            }
        }

        /**
         * A count of zero or less hides the composer. Otherwise the composer shows that count,
         * even when the first attachment is not a photo and no base image is set.
         */
        private fun populateImage(workout: ActivityStory) {
            val imageAttachments = (workout as ActivityStoryImpl).getAttachmentCount()

            if (imageAttachments <= 0) {
                imageComposition.visibility = View.GONE
                return
            }

            imageComposition.updateImageCount(imageAttachments)
            imageComposition.visibility = View.VISIBLE

            val attachment = workout.getAttachment(0)
            if (attachment?.getType() == Attachment.Type.PHOTO) {
                val photoAttachment = attachment as PhotoAttachmentImpl
                // A photo that is not READY and has no local copy shows a loading state and gets
                // no image click listener.
                if (photoAttachment.getStatus() != Attachment.Status.READY && photoAttachment.getLocalImage() == null) {
                    imageComposition.showLoading()
                } else {
                    val imageUrl = photoAttachment.getImageUrl()
                    // The image URL is asked for at a custom size of 1080 by 1080. A null URL
                    // passes null to setBaseImage.
                    imageComposition.setBaseImage(
                        deps.imageCache,
                        imageUrl?.getCustom(1080, 1080)
                    )
                    imageComposition.setOnClickListener {
                        raise(FeedStoryAction.IMAGE_CLICKED)
                    }
                }
            }
        }

        /**
         * The owner's view labels the CTA "view routine" and sends the session's template id as
         * routineId in a copy of the story.
         */
        private fun populateFirstPersonFitnessSession(story: FeedStory2, fitnessSession: FitnessSession, hasPhotos: Boolean) {
            populateFitnessSessionData(fitnessSession, hasPhotos, true)
            fitnessSessionView.setRoutineCtaText(view.context.getString(R.string.view_routine))
            fitnessSessionView.setRoutineCtaListener {
                raise(FeedStoryAction.VIEW_FITNESS_SESSION, story.copy(routineId = (fitnessSession as FitnessSessionImpl).getTemplateId()))
            }
        }

        /**
         * Other users see "save routine", and the action carries the session's own id instead of
         * the template id.
         */
        private fun populateThirdPersonFitnessSession(story: FeedStory2, fitnessSession: FitnessSession, hasPhotos: Boolean) {
            populateFitnessSessionData(fitnessSession, hasPhotos, false)
            fitnessSessionView.setRoutineCtaText(view.context.getString(R.string.save_routine))
            fitnessSessionView.setRoutineCtaListener {
                raise(FeedStoryAction.SAVE_FITNESS_SESSION, story.copy(routineId = (fitnessSession as FitnessSessionImpl).getId()))
            }
        }

        /**
         * Sets the shared fields and the tap target for story details, then decides whether the
         * CTA shows and makes the panel visible.
         */
        private fun populateFitnessSessionData(fitnessSession: FitnessSession, hasPhotos: Boolean, isCurrentUser: Boolean) {
            val sessionImpl = fitnessSession as FitnessSessionImpl
            fitnessSessionView.setName(sessionImpl.getName())
            fitnessSessionView.setDescription(TextUtils.join(", ", sessionImpl.getDescriptionParts()))
            fitnessSessionView.setIsUnderStoryComposerView(hasPhotos)
            fitnessSessionView.setRoutineContainerListener {
                raise(FeedStoryAction.STORY_DETAILS_CLICKED)
            }

            // Only the owner's session without a template id hides the CTA. TextUtils.isEmpty
            // treats a null id as empty. Other viewers always get the save CTA.
            if (isCurrentUser && TextUtils.isEmpty(sessionImpl.getTemplateId())) {
                fitnessSessionView.hideCta()
            } else {
                fitnessSessionView.showCta()
            }

            fitnessSessionView.visibility = View.VISIBLE
        }

        /**
         * An empty list changes nothing, so the highlights keep whatever visibility they had.
         */
        private fun populateComposition(stats: List<ComposerStatModel>) {
            if (stats.isNotEmpty()) {
                imageComposition.setStats(stats, deps.imageCache)
                fullHighlightsView.visibility = View.GONE
            }
        }

        /**
         * Always hides the image composition first. A null or empty list then also hides the
         * highlights, leaving no stats area.
         */
        private fun populateHighlights(highlights: List<HighlightViewItem>?) {
            imageComposition.visibility = View.GONE
            if (highlights.isNullOrEmpty()) {
                fullHighlightsView.visibility = View.GONE
                return
            }
            fullHighlightsView.visibility = View.VISIBLE
            val left = fullHighlightsView.leftHighlight
            val center = fullHighlightsView.centerHighlight
            val right = fullHighlightsView.rightHighlight
            // One highlight fills the left slot. Two fill left and right and leave the center
            // hidden. Three or more fill all three slots, and entries past index 2 are not shown.
            when (highlights.size) {
                1 -> {
                    left.visibility = View.VISIBLE
                    center.visibility = View.GONE
                    right.visibility = View.GONE

                    left.populate(imageLoader, highlights[0])
                }

                2 -> {
                    left.visibility = View.VISIBLE
                    center.visibility = View.GONE
                    right.visibility = View.VISIBLE

                    left.populate(imageLoader, highlights[0])
                    right.populate(imageLoader, highlights[1])
                }

                else -> {
                    left.visibility = View.VISIBLE
                    center.visibility = View.VISIBLE
                    right.visibility = View.VISIBLE

                    left.populate(imageLoader, highlights[0])
                    center.populate(imageLoader, highlights[1])
                    right.populate(imageLoader, highlights[2])
                }
            }
        }

        // Shows the map card with the workout's stats right away, then loads the route geometry.
        // A route with fewer than two points hides the card and falls back to the static highlights.
        private fun loadMapCard(
            workoutObject: ActivityStoryWorkoutObject?,
            fallbackHighlights: List<HighlightViewItem>?,
            storyComposerHelper: StoryComposerHelper,
        ) {
            // Without a workout ref or id there is nothing to load.
            if (workoutObject == null) return
            val workoutRef = (workoutObject as ActivityStoryWorkoutObjectImpl).getWorkoutRef() ?: return
            val workoutId = workoutRef.id ?: return
            // toList copies the converted stats before clearHighlights below, so the placeholder
            // and the later log line keep their values.
            val statsDisplay = storyComposerHelper.convertHighlightsForStoryComposer(
                workoutObject,
                false,
                null,
                null,
            ).toList()
            // The stats are copied above; drop the helper's cached highlights.
            storyComposerHelper.clearHighlights()
            // The card shows the stats first, and the route follows when the load finishes. The
            // request id is recorded inside launchMapCardLoad before the coroutine starts.
            showMapCardPlaceholder(statsDisplay)
            launchMapCardLoad(workoutId) {
                val geometry = deps.feedRouteGeometryLoader.load(workoutRef)
                val statModels = statsDisplay.map { it.type }
                MmfLogger.debug(FeedWorkoutCellImpl::class.java, "map card workout=$workoutId points=${geometry.points.size} stats=$statModels", false)
                // Superseded by a recycle/rebind: don't act on this late result.
                if (mapCardRequestId != workoutId) return@launchMapCardLoad
                // For example, one returned point hides the card and shows the fallback
                // highlights, while two or more points draw the route on the card.
                if (geometry.points.size < 2) {
                    // Too few points for a route: fall back to the static highlights.
                    mapCard?.visibility = View.GONE
                    populateHighlights(fallbackHighlights)
                } else {
                    mapCard?.showRoute(geometry)
                }
            }
        }

        private fun resetMapCard() {
            // Cancel the in-flight load and clear any applied route.
            cancelMapCardLoad()
            // The card object is kept so a later map story can reuse it without inflating the stub
            // again.
            mapCard?.clearRoute()
            mapCard?.visibility = View.GONE
        }

        // Shows the map card (inflated on first use) with the given stats and hides the highlights
        // and the image composition.
        private fun showMapCardPlaceholder(stats: List<ComposerStatModel>) {
            // The stub is inflated only when mapCard is null. The click listener is attached once
            // at that point.
            val card = mapCard ?: mapCardStub.inflate().let { inflated ->
                (inflated as FeedMapCardView).also {
                    it.setOnClickListener { raise(FeedStoryAction.STORY_DETAILS_CLICKED) }
                    mapCard = it
                }
            }
            card.bindStats(stats)
            card.visibility = View.VISIBLE
            fullHighlightsView.visibility = View.GONE
            imageComposition.visibility = View.GONE
        }

        private fun showSource(source: Source?) {
            val sourceString = (source as SourceImpl?)?.getSourceName()
            // MapMy sources are not shown.
            val isMapMySource = sourceString?.contains("MapMy") == true || (source as SourceImpl?)?.id == "32"
            // A null source, or one whose name contains the excluded substring or whose id equals
            // the excluded value, hides the whole source row.
            if (source != null && !isMapMySource) {
                sourceView.visibility = View.VISIBLE
                sourceView.findViewById<TextView>(R.id.sourceText)?.let {
                    // The row can show with its text hidden when the source has no name. The logo
                    // is hidden in every case.
                    it.visibility = if (sourceString == null) View.GONE else View.VISIBLE
                    it.text = sourceString
                }
                sourceView.findViewById<ImageView>(R.id.sourceLogo)?.visibility = View.GONE
            } else {
                sourceView.visibility = View.GONE
            }
        }

        /**
         * Defaults to the bound story. Nothing is sent when no story is bound or no callback has
         * been given yet. The fitness-session CTAs pass a modified copy instead.
         */
        private fun raise(action: FeedStoryAction, storyEx: FeedStory2? = story) {
            val s = storyEx ?: return
            onAction?.invoke(action, s)
        }

        override fun getView(): View = view

        /**
         * Called from the provider's onLowMemory, and only reaches a map card that has been
         * inflated.
         */
        fun lowMemory() {
            mapCard?.lowMemory()
        }

        override fun release() {
            // Cancels any in-flight map-card geometry load; its callback stops being dispatched.
            cancelMapCardLoad()
            // The map is destroyed and the reference dropped, so this cell's card is not reused
            // after release.
            mapCard?.destroyMap()
            mapCard = null
            // Removes this cell from the provider's broadcast set so that later low-memory calls
            // skip it.
            deps.onCellReleased(this)
        }

        override fun reset() {
            // The composition is cleared only while it is visible. A hidden composition keeps its
            // content until the next bind or populate call sets it.
            if (imageComposition.visibility == View.VISIBLE) {
                imageComposition.clear()
            }
            resetMapCard()
            // Clearing the story makes the next bind repopulate even for the same instance, and
            // makes raise a no-op until then.
            story = null
        }
    }
}
