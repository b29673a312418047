/*
 * Builds the content for sharing one workout by resolving a workout reference from the story or
 * the caller's id, then fetching the workout, its activity type and its route, and reducing all of
 * it to a ShareContent. The fetches must run in that order, because the activity type and route
 * refs come only from the fetched workout. Failed workout, activity type or route fetches are
 * turned into null so a share can still be built from the story alone. Any other exception is
 * captured in the outer Result. buildTrack chooses the path to draw, and trackDistanceMeters reads
 * the distance that matches the same source.
 */
package com.velvadex.android.social.bridge

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.social.StoryComposerHelper
import com.velvadex.android.workout.WorkoutExtKt
import com.velvadex.android.workout.photo.getBestDisplayUrl
import com.velvadex.android.workout.photo.getReadyPhotoAttachments
import com.velvadex.core.coroutines.DispatcherProvider
import com.pelritor.workout.share.domain.model.DrawableTrack
import com.pelritor.workout.share.domain.model.GeoPoint
import com.pelritor.workout.share.domain.model.ShareComposerStat
import com.pelritor.workout.share.domain.model.ShareContent
import com.pelritor.workout.share.domain.service.ShareContentGateway
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryManager
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteManager
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * [ShareContentGateway] backed by the legacy `com.ua.zenvenix` layer: converts its models
 * (ActivityStory / Workout / ActivityType / Route) into the share models.
 */
class ShareContentGatewayImpl @Inject constructor(
    private val workoutManager: WorkoutManager,
    private val activityTypeManager: ActivityTypeManager,
    private val activityTypeManagerHelper: ActivityTypeManagerHelper,
    private val activityStoryManager: ActivityStoryManager,
    private val routeManager: RouteManager,
    private val storyComposerHelper: StoryComposerHelper,
    private val dispatcherProvider: DispatcherProvider,
) : ShareContentGateway {

    /**
     * Reloads the story by its ref on the IO dispatcher, so any thrown error becomes a failed
     * Result instead of propagating.
     */
    override suspend fun refetchStory(story: ActivityStory): Result<ActivityStory> =
        withContext(dispatcherProvider.io()) {
            runCatching { activityStoryManager.fetchActivityStory(story.getRef()) }
        }

    override suspend fun load(workoutId: String?, story: ActivityStory?): Result<ShareContent> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                // The story's object is used only when it is a workout object. For any other story
                // kind, or no story, the ref is built from workoutId instead.
                val workoutObject = story?.`object` as? ActivityStoryWorkoutObject
                val workoutRef = workoutObject?.getWorkoutRef()
                    ?: WorkoutRef.getBuilder().setId(workoutId).build()
                // Tolerate a fetch failure: share stands on story + workoutId (route/stats optional).
                val workout = runCatching { workoutManager.fetchWorkout(workoutRef, false) }
                    .onFailure { MmfLogger.warn(javaClass, "fetchWorkout failed; sharing with story data only", it) }
                    .getOrNull()
                // An activity type fetch failure is dropped without logging, which leaves the
                // stats and the activity name built without a type.
                val activityType = workout?.activityTypeRef?.let { typeRef ->
                    runCatching { activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder().setActivityTypeId(typeRef.id).build()) }.getOrNull()
                }
                // Keeps only ready photo attachments that yield a display URL at 1440 by 1440. A
                // null story gives an empty list.
                val photoRefs = story?.getReadyPhotoAttachments()?.mapNotNull { it.getBestDisplayUrl(1440, 1440) }.orEmpty()
                // The route is fetched only when the fetched workout carries a route ref id. It is
                // used only as the fallback track and for that track's distance.
                val route = workout?.routeRef?.id?.let { routeId ->
                    runCatching { routeManager.fetchRoute(RouteRef.getBuilder().setId(routeId).setFieldSet("detailed").build()) }
                        .onFailure { MmfLogger.warn(javaClass, "fetchRoute failed; sharing without map", it) }
                        .getOrNull()
                }
                // The source name is kept only for Garmin workouts and only when it is non-empty.
                // In every other case it is null.
                val garminSource = if (WorkoutExtKt.isGarmin(workout)) workout?.getSourceName()?.takeIf { it.isNotEmpty() } else null
                val trackWithSource = buildTrack(workout, route)
                // Privacy from the fetched workout wins over the story's. When both are absent,
                // isPublic is false and privacyLevel is null.
                val privacyLevel = workout?.getPrivacy()?.getLevel() ?: workoutObject?.getPrivacy()?.getLevel()
                // The workout id falls back from the fetched workout to the story ref to the
                // caller's id, and is empty when none of them has one.
                ShareContent(
                    workoutId = workout?.getRef()?.id ?: workoutObject?.getWorkoutRef()?.id ?: workoutId.orEmpty(),
                    imageUrls = photoRefs,
                    routePoints = trackWithSource.points,
                    stats = buildStats(workoutObject, workout, activityType),
                    garminSourceName = garminSource,
                    isPublic = privacyLevel == Privacy.Level.PUBLIC,
                    drawableTrack = trackWithSource.source,
                    drawableTrackDistanceMeters = trackDistanceMeters(trackWithSource.source, workout, route),
                    activityTypeName = activityType?.let(activityTypeManagerHelper::getNameLocale),
                    privacyLevel = privacyLevel?.privacyLevelDescription,
                )
            }
        }

    /** Converts the story composer highlights into share stats. */
    private fun buildStats(
        workoutObject: ActivityStoryWorkoutObject?,
        workout: Workout?,
        activityType: ActivityType?,
    ): List<ShareComposerStat> =
        storyComposerHelper.convertHighlightsForStoryComposer(workoutObject, false, workout, activityType)
            .map(ShareContentGatewayImplKt::toShareStat)

    /**
     * Pairs the drawn points with the source they came from. The source is null exactly when the
     * points list is empty.
     */
    data class DrawnTrack(val points: List<GeoPoint>, val source: DrawableTrack?)

    /**
     * Unified GPS path for the share renderer: prefer the as-recorded time-series trace, fall back to the
     * saved route's shape.
     */
    private fun buildTrack(workout: Workout?, route: Route?): DrawnTrack {
        // A non-empty recorded position series always wins over the route, even when a route was
        // fetched.
        val recorded = workout?.getTimeSeriesData()?.getPositionTimeSeries()
            ?.map { GeoPoint(it.getLatitude().toDouble(), it.getLongitude().toDouble()) }
            .orEmpty()
        if (recorded.isNotEmpty()) return DrawnTrack(recorded, DrawableTrack.RECORDED)
        // Route points are read by index. Missing entries and entries lacking a latitude or
        // longitude are skipped, so a five-point route with one missing longitude yields four
        // GeoPoints.
        val routePts = buildList {
            val total = route?.getTotalPoints() ?: 0
            for (i in 0 until total) {
                val p = route?.getPointAt(i) ?: continue
                val lat = p.getLatitude()
                val lon = p.getLongitude()
                if (lat != null && lon != null) add(GeoPoint(lat, lon))
            }
        }
        return DrawnTrack(routePts, if (routePts.isNotEmpty()) DrawableTrack.ROUTE else null)
    }

    /**
     * Reads the distance from the same source as the drawn line. A recorded trace reports the
     * workout's total distance aggregate rather than the route length, and any missing value or
     * null source gives 0.0.
     */
    private fun trackDistanceMeters(source: DrawableTrack?, workout: Workout?, route: Route?): Double =
        when (source) {
            DrawableTrack.RECORDED -> workout?.getAggregates()?.getDistanceTotal() ?: 0.0
            DrawableTrack.ROUTE -> route?.getDistanceMeters() ?: 0.0
            null -> 0.0
        }
}
