/*
 * Renders a workout share image, either a photo or a route map with a stat overlay, into a bitmap,
 * writes it to cache on the IO dispatcher and publishes the resulting Uri through uriLoaded.
 * Callers set the workout with initWorkoutFields, build a layout with buildShareImage or
 * buildRouteImage, then request the bitmap with buildPhotoAttachment or one of the map attachment
 * methods. For route maps, one-shot layout listeners record the composer height, the logo or icon
 * width, the map height and any Garmin attribution height. Once the needed sizes are positive,
 * route padding is applied on the matching map coordinator. Coroutines run on the main dispatcher
 * under job, which destroy cancels.
 */
package com.velvadex.android.social

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import com.velvadex.android.config.AppConfig
import com.velvadex.android.social.view.ShareImageType
import com.velvadex.android.social.view.ShareStyledMapCoordinator
import com.velvadex.android.social.view.SocialShareMapCoordinator
import com.velvadex.android.ui.model.ComposerStatModel
import com.velvadex.android.ui.widget.ComposerStatView
import com.velvadex.android.workout.isGarmin
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.workout.Workout
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own CoroutineScope, so every launch in this class runs on the main dispatcher and is
 * cancelled together through job.
 */
class SocialShareProcess @Inject constructor() : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = dispatcherProvider.main() + job

    @Inject
    @ActivityContext
    lateinit var context: Context

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var regularMapCoordinator: SocialShareMapCoordinator

    @Inject
    lateinit var styledRouteMapCoordinator: ShareStyledMapCoordinator

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var downloadBitmapProcess: DownloadBitmapProcess

    @Inject
    lateinit var storyComposerHelper: StoryComposerHelper

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Holds whatever downloadBitmapToCache last returned, and stays null until the first cache
     * write finishes.
     */
    var uriToShare: Uri? = null
    private var currentWorkoutStory: ActivityStory? = null
    private var workout: Workout? = null
    private var workoutObject: ActivityStoryWorkoutObject? = null
    private var activityType: ActivityType? = null

    val job: CompletableJob = Job()
    private var cancel = false

    private var composerContainer: ViewGroup? = null
    private var mapContainer: View? = null
    private var styledMapContainer: View? = null

    /**
     * A value of -1 marks a size not measured yet; addLocationsToCoordinator treats any value not
     * above zero as missing.
     */
    private var composerHeight = -1
    private var logoWidth = -1
    private var iconWidth = -1
    private var mapHeight = -1
    private var garminAttributionHeight = -1
    /**
     * Receives null when a new attachment starts and then the cached Uri, so observers can tell a
     * pending build from a finished one.
     */
    private val mutableUriLoaded = MutableLiveData<Uri>()
    val uriLoaded: LiveData<Uri> = mutableUriLoaded
    /**
     * Route points shared by both map coordinators and reused when padding is applied.
     */
    private val locations: ArrayList<Location> = ArrayList()

    /**
     * Must run before the build methods, because buildComposerStats and the Garmin attribution
     * read workout, workoutObject and activityType. It also clears highlights left over from a
     * previous workout.
     */
    fun initWorkoutFields(currentWorkoutStory: ActivityStory?, workout: Workout?, activityType: ActivityType?) {
        this.currentWorkoutStory = currentWorkoutStory
        this.workout = workout
        this.activityType = activityType
        this.workoutObject = currentWorkoutStory?.`object` as ActivityStoryWorkoutObject
        storyComposerHelper.clearHighlights()
    }

    /**
     * Marks the process as cancelled, clears the highlights and pauses both maps.
     */
    fun cancel() {
        cancel = true
        storyComposerHelper.clearHighlights()
        regularMapCoordinator.onPause()
        styledRouteMapCoordinator.onPause()
    }

    /**
     * Undoes cancel by resetting the flag and resuming both map coordinators.
     */
    fun resume() {
        cancel = false
        regularMapCoordinator.onResume()
        styledRouteMapCoordinator.onResume()
    }

    /**
     * Cancelling job stops any pending cache write and Uri post; clearRouteLines then destroys
     * both map coordinators.
     */
    fun destroy() {
        job.cancel()
        clearRouteLines()
    }

    /**
     * Copies the view's current pixels into an ARGB_8888 bitmap of the same size. The view must
     * already be laid out with a nonzero size, because createBitmap rejects zero dimensions.
     */
    private fun shareImage(view: View) {
        mutableUriLoaded.postValue(null)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        // The cache write switches to IO inside downloadBitmapSetShareUri; the post happens back
        // on main once uriToShare is set.
        launch {
            downloadBitmapSetShareUri(bitmap)
            mutableUriLoaded.postValue(uriToShare)
        }
    }

    /**
     * Callers can read uriToShare as soon as this returns, because the assignment finishes inside
     * withContext.
     */
    internal suspend fun downloadBitmapSetShareUri(bitmap: Bitmap) {
        withContext(dispatcherProvider.io()) {
            uriToShare = downloadBitmapProcess.downloadBitmapToCache(bitmap)
        }
    }

    fun buildMapRouteAttachment() {
        buildMapAttachment(regularMapCoordinator, mapContainer)
    }

    /**
     * The styled coordinator is passed where a SocialShareMapCoordinator is expected, so it is
     * used here through that type.
     */
    fun buildStyledMapRouteAttachment() {
        buildMapAttachment(styledRouteMapCoordinator, styledMapContainer)
    }

    fun buildPhotoAttachment(view: View?) {
        if (view == null) {
            return
        }
        // Returns quietly when the layout has no shareImageLayout child; in that case uriLoaded
        // gets no new value at all.
        val contentView = view.findViewById<View>(R.id.shareImageLayout) ?: return
        shareImage(contentView)
    }

    /**
     * Loads the image at s into share_image with ShareImageListener as the callback, then fills
     * the three composer stats and the Garmin line.
     */
    fun buildShareImage(group: ViewGroup, s: String) {
        imageCache.loadImageWithCallback(group.findViewById(R.id.share_image), s,
                ShareImageListener(group))
        composerContainer = group.findViewById(R.id.shareImageComposerContainer)
        buildComposerStats()

        addGarminAttributionIfNecessary(group)
    }

    /**
     * One layout serves both map kinds. The type decides which coordinator owns the map view,
     * which container field is stored, and whether the logo or the app icon stays visible. The
     * visible view gets a width listener that feeds addLocationsToCoordinator.
     */
    fun buildRouteImage(styledMapContainer: ViewGroup, list: ArrayList<Location>,
                        type: ShareImageType) {
        // Only the first non-empty list is kept. For example, building with 10 points and later
        // with 12 still routes the 10, because locations is no longer empty.
        if (locations.isEmpty()) {
            locations.addAll(list)
        }
        composerContainer = styledMapContainer.findViewById(R.id.shareMapComposerContainer)
        val appIcon = styledMapContainer.findViewById<View>(R.id.shareAppIcon)
        val logo = styledMapContainer.findViewById<View>(R.id.composer_ua_logo)

        if (type === ShareImageType.STYLED_MAP) {
            this.styledMapContainer = styledMapContainer
            styledRouteMapCoordinator.setMapView(
                    styledMapContainer.findViewById(
                            R.id.shareMapView)
            )
            styledRouteMapCoordinator.setRoute(locations)
            buildMapComposerStats()
            appIcon.visibility = View.GONE
            logo.viewTreeObserver.addOnGlobalLayoutListener(
                    LogoWidthLayoutListener(
                            logo
                    )
            )
        } else {
            mapContainer = styledMapContainer
            regularMapCoordinator.setMapView(styledMapContainer.findViewById(
                    R.id.shareMapView))
            regularMapCoordinator.setRoute(locations)
            buildMapComposerStats()
            logo.visibility = View.GONE
            appIcon.viewTreeObserver.addOnGlobalLayoutListener(
                    IconWidthLayoutListener(
                            appIcon
                    )
            )
        }

        // Reads the container stored above, so the height is captured on a first call too.
        addMapHeightIfNecessary()

        addGarminAttributionIfNecessary(styledMapContainer)
    }

    /**
     * Shows the attribution only for Garmin workouts with a non-empty source name. Its height
     * listener lets addLocationsToCoordinator add that height to the padding. Otherwise the line
     * is GONE and garminAttributionHeight stays -1.
     */
    private fun addGarminAttributionIfNecessary(view: View) {
        val textView = view.findViewById<TextView>(R.id.workout_share_garmin_source)
        if (workout.isGarmin && workout?.sourceName?.isNotEmpty() == true) {
            val viewTreeObserver = textView.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(
                    GarminAttributionHeightObserver(
                            textView
                    )
            )
            textView.text =
                    view.context.getString(R.string.workout_recorded_with, workout?.sourceName)
            textView.visibility = View.VISIBLE

            // Use the taller gradient when the attribution is shown.
            val gradient = view.findViewById<ImageView>(R.id.share_composer_gradient)
            gradient.setImageResource(R.drawable.composer_gradient_with_attribution)
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Records the map container height once. A container that is already laid out gives its height
     * immediately; otherwise MapHeightObserver reads it on the next layout pass and then retries
     * the padding. When both containers are set, mapContainer is preferred.
     */
    private fun addMapHeightIfNecessary() {
        if (mapHeight > 0) {
            return
        }
        val mapContainer = mapContainer ?: styledMapContainer ?: return
        if (mapContainer.height > 0) {
            mapHeight = mapContainer.height
            return
        }
        mapContainer.viewTreeObserver?.addOnGlobalLayoutListener(MapHeightObserver(mapContainer))
    }

    /**
     * The snapshot is taken asynchronously. When the coordinator has no map, uriLoaded only gets
     * the null from this call.
     */
    private fun buildMapAttachment(coordinator: SocialShareMapCoordinator, view: View?) {
        mutableUriLoaded.postValue(null)
        val googleMap = coordinator.googleMapForRoute
        googleMap?.snapshot { snapshot -> attachSnapshot(view, this, snapshot) }
    }

    /**
     * Draws the overlay view on top of the map snapshot, then writes the combined bitmap to cache
     * and posts its Uri. Returns without posting when the container or the snapshot is null.
     */
    private fun attachSnapshot(view: View?, socialShareProcess: SocialShareProcess,
                               snapshot: Bitmap?) {
        view ?: return
        snapshot ?: return

        val canvas = Canvas(snapshot)
        val overlay = view.findViewById<View>(R.id.shareMapOverlay)
        overlay.draw(canvas)
        socialShareProcess.launch {
            socialShareProcess.downloadBitmapSetShareUri(snapshot)
            socialShareProcess.mutableUriLoaded.postValue(socialShareProcess.uriToShare)
        }
    }

    /**
     * Used only by buildRouteImage; it adds a height listener while composerHeight is still
     * unmeasured, then fills the stats.
     */
    private fun buildMapComposerStats() {
        val composerContainer = composerContainer ?: return

        val stat1 = composerContainer.findViewById<ComposerStatView>(R.id.composer_stat_1)
        if (composerHeight == -1) {
            val viewTreeObserver = stat1.viewTreeObserver
            viewTreeObserver?.addOnGlobalLayoutListener(
                    ComposerHeightLayoutListener(
                            stat1
                    )
            )
        }
        buildComposerStats()
    }

    private fun buildComposerStats() {
        composerContainer ?: return
        // Converts the highlights before they are read, so setComposerStats sees the list for the
        // current workout.
        storyComposerHelper.convertHighlightsForStoryComposer(workoutObject, false, workout, activityType)
        val stat1 = composerContainer!!.findViewById<ComposerStatView>(R.id.composer_stat_1)
        if (composerHeight == -1) {
            val viewTreeObserver = stat1.viewTreeObserver
            viewTreeObserver?.addOnGlobalLayoutListener(
                    ComposerHeightLayoutListener(
                            stat1
                    )
            )
        }
        setComposerStats(0, composerContainer!!.findViewById(R.id.composer_stat_1))
        setComposerStats(1, composerContainer!!.findViewById(R.id.composer_stat_2))
        setComposerStats(2, composerContainer!!.findViewById(R.id.composer_stat_3))
    }

    /**
     * Slot i shows highlight i in white. Slots without a highlight become INVISIBLE and keep their
     * space; for example, two highlights hide only composer_stat_3.
     */
    private fun setComposerStats(i: Int, view: ComposerStatView) {
        val whiteColor = ContextCompat.getColor(view.context, R.color.white)
        if (storyComposerHelper.highlights.size > i) {
            view.updateColor(whiteColor, whiteColor)
            val statModel = storyComposerHelper.highlights[i] as ComposerStatModel
            view.setStat(statModel, true, imageCache)
            view.setViewPosition(i)
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    /**
     * Runs from every layout listener, so it is called several times. Padding is applied only on
     * the call where all needed sizes are positive. A logo width selects the styled coordinator
     * and an icon width the regular one, checked in that order.
     */
    private fun addLocationsToCoordinator() {
        // Pad the route only once every needed view has been measured.
        val attributionHeightLoaded = garminAttributionHeight > 0 || !(workout.isGarmin && workout?.sourceName?.isNotEmpty() == true)
        // Example: a composer of 120 and an attribution of 40 pass 160 as the padding height, with
        // a mapHeight of, say, 800; a non-Garmin workout passes 120 unchanged.
        var composerAndAttribHeight = composerHeight
        if (garminAttributionHeight > 0) {
            composerAndAttribHeight += garminAttributionHeight
        }
        when {
            composerHeight > 0 && logoWidth > 0 && mapHeight > 0 && attributionHeightLoaded -> {
                styledRouteMapCoordinator.addRoutePadding(composerAndAttribHeight,
                        locations, mapHeight)
            }
            composerHeight > 0 && iconWidth > 0 && mapHeight > 0 && attributionHeightLoaded -> {
                regularMapCoordinator.addRoutePadding(composerAndAttribHeight, locations,
                        mapHeight)
            }
        }
    }

    /**
     * Also called by destroy; it tears down both map coordinators.
     */
    fun clearRouteLines() {
        styledRouteMapCoordinator.destroy()
        regularMapCoordinator.destroy()
    }

    /**
     * Each listener removes itself first, so its size is taken from a single layout pass; it then
     * retries the padding with the new value.
     */
    inner class MapHeightObserver(val view: View) : OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            mapHeight = view.height
            addLocationsToCoordinator()
        }

    }

    inner class IconWidthLayoutListener(val view: View) : OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            iconWidth = view.width
            addLocationsToCoordinator()
        }
    }

    inner class ComposerHeightLayoutListener(val view: View) : OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            composerHeight = view.height
            addLocationsToCoordinator()
        }
    }

    inner class LogoWidthLayoutListener(val view: View) : OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            logoWidth = view.width
            addLocationsToCoordinator()
        }
    }

    inner class GarminAttributionHeightObserver(val view: View) : OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            garminAttributionHeight = view.height
            addLocationsToCoordinator()
        }
    }
}
