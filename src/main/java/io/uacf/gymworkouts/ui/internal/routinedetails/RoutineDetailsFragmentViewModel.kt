/*
 * Backs the routine details screen: it edits the template builder held in the inherited
 * templateBuilderEvent LiveData, sends one-shot screen events, saves drafts on a timer, and passes
 * built sessions to the host callback for logging. Edits read the builder from
 * templateBuilderEvent.value, change it, then post a new FitnessSessionTemplateBuilderEvent so
 * observers redraw. Draft saving, deleting and logging instead read
 * GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder. gymWorkoutsUiSdkCallback must be
 * injected before logging, sign-up or sharing is called.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.xwray.groupie.Item
import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.sdk.builders.fsession.UacfFitnessSessionBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.gymworkouts.ui.internal.base.LiveEvent
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ActiveStatRowItem
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ActivityHeaderItem
import io.uacf.gymworkouts.ui.internal.routinesharing.RoutineShareManager
import io.uacf.gymworkouts.ui.internal.routinesharing.UacfRoutineShareConfig
import io.uacf.gymworkouts.ui.internal.util.DraftsRoutineManager
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal open class RoutineDetailsFragmentViewModel(savedStateHandle: SavedStateHandle) : RoutineDetailsActivityViewModel(savedStateHandle) {

    internal var topView: Int = -1
    internal var positionIndex: Int = -1
    internal val selectedStatItemData = MutableLiveData<LiveEvent<SelectedStatData>>()
    internal val removeExerciseData = MutableLiveData<LiveEvent<ActivityHeaderItem>>()
    /**
     * Set when the autosave loop first starts; while it is non-null, later start calls do nothing.
     */
    private var autoSaveJob: Job? = null

    /**
     * Lateinit, so using it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gymWorkoutsUiSdkCallback: UacfGymWorkoutsUiSdkCallback
    /**
     * Receives the share config built in shareGymWorkout.
     */
    internal val shareRoutineAction = MutableLiveData<UacfRoutineShareConfig>()

    /**
     * Locates a stat target by its segment group id and segment id, and records whether its unit
     * was switched.
     */
    data class StatData(
        var segmentGroupId: String,
        var segmentId: String,
        var statTarget: UacfStatTarget,
        var isUnitSwitched: Boolean
    )

    /**
     * statPosition and selectionPosition stay at -1 when the caller does not pass them.
     */
    data class SelectedStatData(
         var segment: UacfTemplateSegment,
         var statData : StatData,
         var itemPosition : Int,
         var rowPosition : Int,
         var statPosition : Int = -1,
         var selectionPosition : Int = -1
     )

    fun setAdapterSelectedItemPosition(statData: SelectedStatData) {
        // postValue lets this be called from any thread; the value reaches observers on the main
        // thread.
        selectedStatItemData.postValue(LiveEvent(statData))
    }

    /**
     * Does nothing and posts nothing when there is no builder yet.
     */
    fun updateStatItem(segmentStat: SelectedStatData, createUndoHistoryItem: Boolean = true) {
        templateBuilderEvent.value?.templateBuilder?.let { templateBuilder ->
            val allSegmentGroups =
                templateBuilder.topLevelSegmentGroupChildren.filterIsInstance<UacfTemplateSegmentGroup>()
            // updateChildSegmentType runs once per top-level group and once more for each group
            // whose direct children include a segment with the same id.
            allSegmentGroups.forEach { segmentGroup ->
                templateBuilder.updateChildSegmentType(segmentStat.segment)
                segmentGroup.childrenSegmentGroup.any { it -> it.id == segmentStat.segment.id }.let {
                    if (it) {
                        templateBuilder.updateChildSegmentType(segmentStat.segment)
                    }
                }
            }
            // The posted event carries the selected stat and whether an undo history entry should
            // be made, which is true unless the caller says otherwise.
            templateBuilderEvent.postValue(FitnessSessionTemplateBuilderEvent(templateBuilder, segmentStatData = segmentStat,
                createUndoHistoryItem = createUndoHistoryItem))
        }
    }

    /**
     * Save draft on the fly
     */
    internal fun startDraftAutoSaveLoop() {
        // The job is never cleared here, so at most one loop runs; it stops when viewModelScope is
        // cancelled as the view model is cleared.
        if (autoSaveJob == null) {
            autoSaveJob =
                viewModelScope.launch(Dispatchers.Main) {
                    // The first save waits one full interval after start.
                    delay(ROUTINE_AUTO_SAVE_INTERVAL)
                    while (true) {
                        routineDetailsMode.value?.let {
                            // Only building a new routine or editing an existing one is autosaved;
                            // any other mode, or a null mode, skips the save, but the loop keeps
                            // running.
                            val modeForAutoSaving = arrayOf(
                                RoutineDetailsMode.FROM_BUILD_NEW_ROUTINE,
                                RoutineDetailsMode.FROM_EXISTING_ROUTINE_EDIT
                            )
                            if (modeForAutoSaving.contains(it)) {
                                saveRoutineDraft()
                            }
                        }
                        delay(ROUTINE_AUTO_SAVE_INTERVAL)
                    }
                }
        }
    }

    internal fun saveRoutineDraft() {
        // Fire-and-forget: callers cannot wait for the save to finish.
        viewModelScope.launch {
            saveRoutineDraftImpl()
        }
    }

    private suspend fun saveRoutineDraftImpl() {
        // Reads the shared model manager, not templateBuilderEvent, so the draft reflects whatever
        // builder that manager currently holds.
        val templateBuilder =
            GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value?.templateBuilder
        val fitnessSessionTemplate: UacfFitnessSessionTemplate? =
            templateBuilder?.build()
        DraftsRoutineManager.saveDraftRoutine(
            fitnessSessionSdk,
            fitnessSessionTemplate,
            routineDetailsMode.value
        )
    }

    /**
     * Runs on Dispatchers.Default and does nothing if the builder, the template or its id is null.
     */
    suspend fun deleteWorkout() = withContext(Dispatchers.Default) {
        try {
            GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value?.templateBuilder?.build()?.id?.let {
                fitnessSessionSdk.deleteFitnessSessionTemplate(it)
            }
        } catch (e: UacfApiException) {
            Log.e(
                RoutineDetailsFragmentViewModel::class.java.simpleName,
                "Failed to delete fitness session template: " + GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value?.templateBuilder?.build()?.id
            )
        }
    }

    /**
     * User wants to delete a set. We get the segment and we need to find that, in whichever segment
     * group is containing it, and delete it.
     */
    fun deleteSet(dataItem: Item<*>) {
        // A header item stands for a whole exercise, so removal is left to whoever observes
        // removeExerciseData.
        if (dataItem is ActivityHeaderItem) {
            removeExerciseData.postValue(LiveEvent(dataItem))
            return
        }
        if (dataItem is ActiveStatRowItem) {
            val segment: UacfTemplateSegment = dataItem.segment
            templateBuilderEvent.value?.templateBuilder?.let { templateBuilder ->
                val allSegmentGroups =
                    templateBuilder.topLevelSegmentGroupChildren.filterIsInstance<UacfTemplateSegmentGroup>()
                // Only the first group whose children contain the segment loses it; if no group
                // does, nothing is removed or posted.
                allSegmentGroups.firstOrNull { segmentGroup ->
                    segmentGroup.childrenSegmentGroup.contains(segment)
                }?.run {
                    childrenSegmentGroup.remove(segment)
                    // No segmentStatData is attached, so observers get a plain builder refresh.
                    templateBuilderEvent.postValue(
                        FitnessSessionTemplateBuilderEvent(
                            templateBuilder
                        )
                    )
                }
            }
        }
    }

    internal fun savePremiumRoutineId(context: Context) {
        // Passes a null id when no branded routine is loaded.
        DraftsRoutineManager.savePremiumRoutine(context, templateBuilderEvent.value?.brandRoutine?.id)
    }

    fun logBrandedRoutine() {
        // Only runs when a branded routine is loaded; its session belongs to the current user with
        // the default session privacy, and its actuals are filled from the targets.
        GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value?.brandRoutine?.let { brandFitnessSessionTemplate ->
            val fitnessSession: UacfFitnessSession = UacfFitnessSessionBuilder()
                .init(brandFitnessSessionTemplate, userProvider.currentUserId, gymWorkoutsCurrentUserPreferences.defaultSessionPrivacy)
                .buildWithActualsFromTargets()
            gymWorkoutsUiSdkCallback.showLogWorkoutScreen(UacfFitnessSessionBuilder()
                .init(fitnessSession).apply { setEstimatedDuration(brandFitnessSessionTemplate.estimatedDuration) }
                , false)
        }
    }

    fun logRoutine() {
        // Unlike the branded path, the session owner is the template's ownerId, and the wrapping
        // builder copies stat targets back from the template.
        GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value?.templateBuilder?.build()?.let { template ->
            val fitnessSession: UacfFitnessSession =
                UacfFitnessSessionBuilder().init(template, template.ownerId)
                    .buildWithActualsFromTargets()
            gymWorkoutsUiSdkCallback.showLogWorkoutScreen(UacfFitnessSessionBuilder().init(
                fitnessSession, fitnessSession.ownerId).apply { updateStatTargetsFromTemplate(template) }
                , false)
        }
    }

    fun showHostSignUp() {
        gymWorkoutsUiSdkCallback.showSignUpScreen(isDeepLinkCheckRequired = false)
    }

    fun shareGymWorkout() {
        // Nothing is shared when the inherited template is null.
        template?.let { template ->
            viewModelScope.launch(Dispatchers.Main) {
                shareRoutineAction.postValue(
                    RoutineShareManager.getShareConfig(
                        template,
                        gymWorkoutsUiSdkCallback
                    )
                )
            }
        }
    }
}
