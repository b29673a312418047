/*
 * Backs a screen listing the user's saved workout routine templates and turns taps on their cards
 * into navigation events, analytics reports and fitness-session SDK calls. The fragment observes
 * its LiveData fields: routines holds the list, selectedRoutine opens routine details in a chosen
 * mode, and unsavedDraft and pendingUnauthRoutine surface a stored draft. Injection must finish
 * before any method runs, since every path reads the lateinit fields. Each onResume refetches the
 * list and then starts a separate sync of unsynced templates and sessions. Loading and delete work
 * run in viewModelScope, with the SDK work moved off the main thread, and failures are only
 * logged.
 */
package io.uacf.gymworkouts.ui.internal.routines

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.fsession.UacfFitnessSessionBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes
import io.uacf.gymworkouts.ui.internal.base.BaseViewModel
import io.uacf.gymworkouts.ui.internal.base.LiveEvent
import io.uacf.gymworkouts.ui.internal.base.SingleLiveEvent
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutTemplateModelManager
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode
import io.uacf.gymworkouts.ui.internal.routinesharing.RoutineShareManager
import io.uacf.gymworkouts.ui.internal.routinesharing.UacfRoutineShareConfig
import io.uacf.gymworkouts.ui.internal.util.CaloriesFormat
import io.uacf.gymworkouts.ui.internal.util.DraftsRoutineManager
import io.uacf.gymworkouts.ui.internal.util.DurationFormat
import io.uacf.gymworkouts.ui.internal.util.ResultWrapper
import io.uacf.gymworkouts.ui.internal.util.WeightFormat
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoutinesViewModel : BaseViewModel(), RoutinesRecyclerAdapter.RoutinesCallback {

    //region Injected Fields

    @Inject
    lateinit var fitnessSessionSdk: FitnessSessionServiceSdk

    /**
     * Supplies the owner id used in the fetch error log through the ownerId property.
     */
    @Inject
    lateinit var userProvider: GymWorkoutsUserProvider

    @field:Inject
    lateinit var gymWorkoutsUiSdkCallback: UacfGymWorkoutsUiSdkCallback

    @field:Inject
    lateinit var durationFormat: DurationFormat

    @field:Inject
    lateinit var caloriesFormat: CaloriesFormat

    @field:Inject
    lateinit var weightFormat: WeightFormat

    @field:Inject
    lateinit var gymWorkoutsCurrentUserPreferences: GymWorkoutsCurrentUserPreferences

    @field:Inject
    lateinit var clientEventsCallback: UacfClientEventsCallback

    //endregion

    //region Public Fields

    val shareRoutineAction = MutableLiveData<UacfRoutineShareConfig>()

    var analyticsManager: RoutinesListAnalyticsManager = RoutinesListAnalyticsManager(clientEventsCallback)

    //endregion

    //region Internal Fields

    internal val selectedRoutine = SingleLiveEvent<SelectedRoutineModel?>()
    /**
     * Null until the first successful fetch, and also null if that fetch returns a null list,
     * which fetchRoutines treats the same as an empty list.
     */
    internal val routines = MutableLiveData<List<RoutineItem>?>()
    /**
     * The draft is wrapped in a LiveEvent rather than posted bare, which keeps it apart from the
     * plain routines list.
     */
    internal val unsavedDraft = MutableLiveData<LiveEvent<SelectedRoutineModel>>()
    /**
     * Used only for drafts whose mode is BRAND_ROUTINE_DETAILS or FROM_UNAUTH_FLOW_BROWSE; every
     * other draft mode goes to unsavedDraft.
     */
    internal val pendingUnauthRoutine = MutableLiveData<LiveEvent<UacfFitnessSessionTemplate>>()

    //endregion

    //region Private Fields

    private var coldStart = true

    //endregion

    //region RoutinesRecyclerAdapter.RoutinesCallback Methods

    override fun routineSelected(context: Context, routineItem: RoutineItem) {
        analyticsManager.reportRoutineCardTapped()
        selectedRoutine.value = SelectedRoutineModel(routineItem.uacfFitnessSessionTemplate, RoutineDetailsMode.ROUTINE_DETAILS)
    }

    /**
     * The action-sheet callbacks in this group only record analytics; the actions themselves
     * arrive through the separate methods below.
     */
    override fun routineOptionSelected(routineItem: RoutineItem) {
        analyticsManager.reportRoutineCardActionTapped()
    }

    override fun routineOptionDismissed() {
        analyticsManager.reportRoutineCardCancelTapped()
    }

    override fun duplicate(routineItem: RoutineItem) {
        analyticsManager.reportRoutineCardDuplicateTapped()
        selectedRoutine.value = SelectedRoutineModel(routineItem.uacfFitnessSessionTemplate, RoutineDetailsMode.FROM_EXISTING_ROUTINE_DUPLICATE)
    }

    /**
     * With customizeBeforeLogging the routine opens in details first, so the user can edit it
     * before logging. Otherwise the log screen opens straight away, with actuals prefilled from
     * the template's targets.
     */
    override fun log(routineItem: RoutineItem, customizeBeforeLogging: Boolean) {
        if (customizeBeforeLogging) {
            selectedRoutine.value = SelectedRoutineModel(routineItem.uacfFitnessSessionTemplate, RoutineDetailsMode.FROM_EXISTING_ROUTINE_LOG)
            return
        }

        val template = routineItem.uacfFitnessSessionTemplate

        // Adding actuals from targets
        val fitnessSession = UacfFitnessSessionBuilder().init(template, template.ownerId).buildWithActualsFromTargets()

        // A second builder is started from the built session so that stat targets can be copied
        // back from the template before the builder goes to the log screen.
        val uacfFitnessSessionBuilder = UacfFitnessSessionBuilder().init(fitnessSession, fitnessSession.ownerId)
        uacfFitnessSessionBuilder.updateStatTargetsFromTemplate(template)
        gymWorkoutsUiSdkCallback.showLogWorkoutScreen(uacfFitnessSessionBuilder, false)
    }

    override fun edit(routineItem: RoutineItem) {
        analyticsManager.reportRoutineCardEditTapped()
        selectedRoutine.value = SelectedRoutineModel(routineItem.uacfFitnessSessionTemplate, RoutineDetailsMode.FROM_EXISTING_ROUTINE_EDIT)
    }

    /**
     * The list is refetched from the network with the loading indicator forced on, even if the
     * delete failed, because deleteTemplate only logs its errors.
     */
    override fun delete(routine: RoutineItem) {
        showLoading(true)
        viewModelScope.launch {
            val template = routine.uacfFitnessSessionTemplate
            deleteTemplate(template)
            fetchRoutines(true, true)
        }
    }

    override fun onFeedbackClicked() {
        clientEventsCallback.reportEvent("feedback_tapped", GymWorkoutsAnalyticsAttributes.RoutinesList.ScreenNameOnlyEvent())

        gymWorkoutsUiSdkCallback.showFeedbackFormForGymWorkoutsFeature()
    }

    //endregion

    //region Public Methods

    fun logUpdatedRoutine() {
        // Reads the template builder shared through GymWorkoutTemplateModelManager; if the
        // LiveData value, its templateBuilder or the build result is null, nothing is logged and
        // no screen opens.
        val builder = (GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value)?.templateBuilder?.build()

        builder?.let { template ->

            // Adding actuals from targets
            val fitnessSession = UacfFitnessSessionBuilder().init(template, template.ownerId).buildWithActualsFromTargets()

            val uacfFitnessSessionBuilder = UacfFitnessSessionBuilder().init(fitnessSession, fitnessSession.ownerId)
            uacfFitnessSessionBuilder.updateStatTargetsFromTemplate(template)
            gymWorkoutsUiSdkCallback.showLogWorkoutScreen(uacfFitnessSessionBuilder, false)
        }
    }

    /**
     * The first resume passes true, so it fetches from the network; later resumes pass false.
     * Clearing coldStart after the call keeps any following resume from reusing true.
     */
    fun onResume() {
        fetchRoutines(coldStart)

        coldStart = false

        // The sync runs in its own coroutine, so the list fetch above does not wait for it and
        // does not see its result.
        syncFitnessSessionSdk()
    }

    override fun logTapped() {
        analyticsManager.reportRoutineCardLogTapped()
    }

    override fun deleteTapped() {
        analyticsManager.reportRoutineCardDeleteTapped()
    }

    override fun updatePrivacy(item: RoutineItem) {
        // The privacy change runs as the RoutinesViewModelMakeRoutinePublic block on the Default
        // dispatcher, not on the main thread.
        viewModelScope.launch(Dispatchers.Default, block = RoutinesViewModelMakeRoutinePublic(item, this))
    }

    override fun share(routine: RoutineItem) {
        viewModelScope.launch(Dispatchers.Main) {
            shareRoutineAction.postValue(RoutineShareManager.getShareConfig(routine.uacfFitnessSessionTemplate, gymWorkoutsUiSdkCallback))
        }
    }

    override fun reportUpdatePrivacyDialogCanceled() {
        analyticsManager.reportUpdatePrivacyDialogCanceled()
    }

    override fun reportUpdatePrivacyDialogUpdateTapped() {
        analyticsManager.reportUpdatePrivacyDialogUpdateTapped()
    }

    override fun reportShareActionTapped(templateId: String) {
        analyticsManager.reportShareActionTapped(templateId)
    }

    //endregion

    //region Internal Methods

    internal fun savePendingUnauthRoutineAndFetch(pendingTemplate: UacfFitnessSessionTemplate) {
        // Saving and fetching happen in one coroutine, so the list is only reloaded after the
        // pending template has been saved.
        viewModelScope.launch(Dispatchers.Main) {
            showLoading(true)

            // save pending draft template
            withContext(Dispatchers.Default, RoutinesViewModelSavePendingRoutine(pendingTemplate, this@RoutinesViewModel))

            // The defaults give fromNetwork = true, and the loading indicator follows the current
            // list state.
            fetchRoutines()
        }
    }

    internal fun runCheckUnsavedDraftFlow() {
        viewModelScope.launch(Dispatchers.Main) {
            // Each draft read below is a separate DraftsRoutineManager call on the SDK. If there
            // is no draft, or its mode is null, no event is posted.
            if (!DraftsRoutineManager.hasUnsavedDraftRoutine(fitnessSessionSdk)) {
                return@launch
            }

            val mode = DraftsRoutineManager.loadDraftRoutineDetailsMode(fitnessSessionSdk)

            mode ?: return@launch

            when (mode) {
                RoutineDetailsMode.BRAND_ROUTINE_DETAILS,
                RoutineDetailsMode.FROM_UNAUTH_FLOW_BROWSE -> {
                    val template = DraftsRoutineManager.loadDraftRoutine(fitnessSessionSdk)
                    template?.let { pendingUnauthRoutine.postValue(LiveEvent(it)) }
                }
                else -> {
                    // The draft template is passed as loaded, even if null, together with the
                    // saved mode.
                    unsavedDraft.postValue(LiveEvent(SelectedRoutineModel(DraftsRoutineManager.loadDraftRoutine(fitnessSessionSdk), mode)))
                }
            }
        }

    }

    internal fun fetchRoutines(fromNetwork: Boolean = true, showLoadingOverride: Boolean? = null) {
        // Without an override, the spinner shows when the current list is null or empty. For
        // example, null gives true, an empty list gives true, and three items give false, so a
        // refresh of a filled list stays silent.
        val showLoading = showLoadingOverride ?: routines.value?.isEmpty() ?: true
        showLoading(showLoading)

        viewModelScope.launch(Dispatchers.Main) {
            val result = makeApiCall(apiCall = RoutinesViewModelFetchSortedTemplates(fromNetwork, this@RoutinesViewModel))
            // The spinner is hidden before the result is checked, so it goes away on errors too.
            showLoading(false)
            when (result) {
                is ResultWrapper.Success -> {
                    // Replaces the whole list with new RoutineItem wrappers.
                    routines.value = result.value?.map { RoutineItem(it) }
                }
                is ResultWrapper.Error -> {
                    Log.e(RoutinesViewModel::class.java.simpleName, "fetchRoutines failed. OwnerId = $ownerId, From Network = $fromNetwork")
                }
            }
        }
    }

    //endregion

    //region Private Methods

    private fun syncFitnessSessionSdk(): Unit {
        viewModelScope.launch(Dispatchers.Main) {
            // Only an Error result is acted on, and only by logging; a successful sync does not
            // trigger a list refetch.
            val syncResult = makeApiCall(apiCall = RoutinesViewModelSaveUnsyncedTemplatesAndSessions(this@RoutinesViewModel))
            when (syncResult) {
                is ResultWrapper.Error -> Log.e(TAG, "Encountered exception trying to sync fitness session templates: ", syncResult.cause)
            }
        }
    }

    /**
     * Suspends the caller until the SDK call returns, which is why delete can refetch straight
     * after it.
     */
    private suspend fun deleteTemplate(template: UacfFitnessSessionTemplate) {
        withContext(Dispatchers.Default) {
            val result = makeApiCall(apiCall = RoutinesViewModelDeleteTemplate(this@RoutinesViewModel, template))
            when (result) {
                is ResultWrapper.Success -> {
                    // Nothing to do on success
                }
                is ResultWrapper.Error -> {
                    Log.e(TAG, "Failed to delete fitness session template: ${template.id}", result.cause)
                }
                else -> {
                    Log.e(TAG, "Failed to delete fitness session template: ${template.id}")
                }
            }
        }
    }

    //endregion

    //region Public Properties

    val ownerId: String get() = userProvider.getCurrentUserId()

    //endregion

    //
    // static
    ///////////////////////////////////////////////////////////////////////////

    companion object {
        const val TAG = "RoutinesViewModel"
    }
}
