/*
 * Backs the routine details screen for brand and plan routines. On creation it fetches a brand
 * fitness session template using the template id from the saved plan data, then either publishes
 * it through brandRoutineTemplate or fires brandRoutineFetchFailedEvent. Exercise videos are
 * resolved through a Brightcove catalog, and each found video is memoised in a map. Analytics
 * calls branch on the inherited routineDetailsMode. Completing a plan task turns the loaded
 * template into a session builder and passes it to the UI SDK callback, so the template fetch must
 * finish before media taps or task completion have any effect.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.plans

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdkManager
import io.uacf.fitnesssession.sdk.builders.fsession.UacfFitnessSessionBuilder
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes
import io.uacf.gymworkouts.ui.internal.base.SingleLiveEvent
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutTemplateModelManager
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragmentViewModel
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode
import io.uacf.gymworkouts.ui.internal.routinedetails.name
import io.uacf.gymworkouts.ui.internal.util.ResultWrapper
import io.uacf.gymworkouts.ui.sdk.WorkoutPlanData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlansRoutineDetailsViewModel(handle: SavedStateHandle) : RoutineDetailsFragmentViewModel(handle) {

    companion object {
        const val TAG = "PlansRoutineDetailVM"
    }

    val brandRoutineTemplate = MutableLiveData<UacfBrandFitnessSessionTemplate>()
    val brandRoutineFetchFailedEvent = SingleLiveEvent<Exception>()
    /**
     * Must be assigned before findVideo misses the cache. While it is null, a cache miss starts no
     * lookup and the listener is never called.
     */
    var brightCoveCatalog: Catalog? = null
    /**
     * Keyed by video id and filled only with non-null catalog responses, so a repeat request for
     * the same id skips the network.
     */
    val cachedVideos = hashMapOf<String, Video>()

    /**
     * Read from saved state under the key "workoutPlanData". When it is null, no template fetch
     * starts, reportPlanRoutineLogged reports nothing, and the init block leaves the template
     * unset.
     */
    private var workoutPlanData: WorkoutPlanData? = handle.get("workoutPlanData")

    init {
        // Without a templateId, neither brandRoutineTemplate nor the failure event is ever
        // emitted, so observers of both stay idle.
        workoutPlanData?.templateId?.let { id ->
            viewModelScope.launch (Dispatchers.Main) {
                val result = this@PlansRoutineDetailsViewModel.makeApiCall {
                    FitnessSessionServiceSdkManager.getInstance().getBrandFitnessSessionTemplate(id)
                }

                // Every result other than Success, whatever its kind, is collapsed into a single
                // failure event.
                when (result) {
                    is ResultWrapper.Success -> brandRoutineTemplate.value = result.value
                    else -> brandRoutineFetchFailedEvent.call()
                }
            }
        }
    }

    internal fun findVideo(id: String, videoListener: VideoListener) {
        // A cache hit calls the listener synchronously. A miss answers later, through the
        // catalog's own callback.
        val cachedVideo = cachedVideos[id]
        if (cachedVideo != null) {
            videoListener.onVideo(cachedVideo)
        } else {
            brightCoveCatalog?.findVideoByID(id, object : VideoListener() {
                override fun onVideo(response: Video?) {
                    // A null response is neither cached nor forwarded, so the caller's listener
                    // simply never fires for that id.
                    if (response != null) {
                        cachedVideos[id] = response
                        videoListener.onVideo(response)
                    }
                }
            })
        }
    }

    fun reportActivityMediaClicked(templateId: String) {
        // Reports nothing until the template has loaded. A missing display name is sent as an
        // empty string.
        brandRoutineTemplate.value?.let { template ->
            clientEventsCallback.reportEvent(
                "thumbnail_tapped",
                GymWorkoutsAnalyticsAttributes.PlansRoutineDetails.ThumbnailTapped(
                    templateName = template.segmentTree.displayName ?: "",
                    templateId = templateId
                )
            )
        }
    }

    fun reportPlanExerciseInfoTapped(treeId: String) {
        // A null mode, or any mode other than these two, produces no event.
        when (routineDetailsMode.value) {
            RoutineDetailsMode.BRAND_ROUTINE_DETAILS -> {
                clientEventsCallback.reportEvent("exercise_info_tapped",
                    GymWorkoutsAnalyticsAttributes.ExerciseVideos.exerciseInfoTappedBrandRoutine(treeId))
            }
            RoutineDetailsMode.PLAN_ROUTINE_DETAILS -> {
                clientEventsCallback.reportEvent("exercise_info_tapped",
                    GymWorkoutsAnalyticsAttributes.ExerciseVideos.exerciseInfoTappedPlans(treeId))
            }
            else -> {}
        }
    }

    /**
     * The expression returns whatever the let block yields, and it is null when no plan data was
     * saved. The plan's day is sent as the routine id.
     */
    fun reportPlanRoutineLogged(treeId: String, segments: String) =
        workoutPlanData?.let {plan ->
            clientEventsCallback.reportEvent(
                "routine_log_logworkout_tapped",
                GymWorkoutsAnalyticsAttributes.PlansRoutineDetails.PlansRoutineLogged(
                    templateName = plan.planName,
                    routineId = plan.planDay,
                    templateId = plan.planId.toString(),
                    treeId = treeId,
                    segments = segments
                ))
        }

    fun reportPlansRoutineDetailsScreenViewed(duration: Long) {
        when (routineDetailsMode.value) {
            RoutineDetailsMode.BRAND_ROUTINE_DETAILS -> {
                // The server template is looked up twice. A missing template reports an empty name
                // and a non-premium flag.
                routineDetailsAnalyticsManager.reportRecommendedRoutineDetailScreenViewed(
                    GymWorkoutTemplateModelManager.getServerVersionOfTemplate()?.name ?: "",
                    GymWorkoutTemplateModelManager.getServerVersionOfTemplate()?.brandTemplate?.isPremium()
                        ?: false,
                    duration
                )
            }
            RoutineDetailsMode.PLAN_ROUTINE_DETAILS -> {
                clientEventsCallback.reportEvent(
                    "screen_viewed",
                    GymWorkoutsAnalyticsAttributes.ScreenViewed(
                        GymWorkoutsAnalyticsAttributes.ScreenName.ROUTINE_PLAN_DETAILS, duration)
                )
            }
            else -> {}
        }
    }

    fun workoutPlanTaskCompleted() {
        // Only plan mode builds a session. In any other mode the call just logs the current
        // template id and returns.
        if (routineDetailsMode.value != RoutineDetailsMode.PLAN_ROUTINE_DETAILS) {
            Log.e(TAG, "workoutPlanTaskCompleted() called when not in plans mode. id: " +
                    "${brandRoutineTemplate.value?.id}")
            return
        }

        // If the template fetch has not succeeded yet, nothing is built or forwarded.
        brandRoutineTemplate.value?.let { brandRoutineTemplate ->
            val builder = UacfFitnessSessionBuilder()
                .init(
                    brandRoutineTemplate,
                    userProvider.getCurrentUserId(),
                    UacfFitnessSessionPrivacyPolicy.FRIENDS
                )
            // Carries the template's estimated duration into the session being built.
            builder.setEstimatedDuration(brandRoutineTemplate.estimatedDuration)

            // Requires workoutPlanData to be present and throws otherwise. It is present whenever
            // the template came from the init fetch, because that fetch only starts from a
            // non-null plan.
            gymWorkoutsUiSdkCallback.workoutPlanTaskCompleted(builder, workoutPlanData!!)
        }
    }
}
