/*
 * Backs the routine details screen, keeping one shared draft of a workout template that the screen
 * edits and saves through the fitness session SDK. The draft builder lives in
 * GymWorkoutTemplateModelManager and comes to this class as live data, and every edit from the
 * list adapter callbacks rebuilds or changes that builder and republishes it so observers redraw.
 * Name, description and segment instruction edits go first into temporary strings and reach the
 * builder only through the commit methods, so typing can be compared with or dropped in favour of
 * the draft. The manager also holds a server copy of the template, which discarding restores and
 * saving replaces. Call config after the builder is ready so the temporary strings start from the
 * draft.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.uacf.core.api.UacfApiException
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.builders.template.UacfTemplateSegmentBuilder
import io.uacf.fitnesssession.sdk.builders.template.UacfTemplateSegmentGroupBuilder
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes
import io.uacf.gymworkouts.ui.internal.base.BaseViewModel
import io.uacf.gymworkouts.ui.internal.base.LiveEvent
import io.uacf.gymworkouts.ui.internal.base.SingleLiveEvent
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.RoutineDetailsRecyclerAdapter
import io.uacf.gymworkouts.ui.internal.util.CaloriesFormat
import io.uacf.gymworkouts.ui.internal.util.DraftsRoutineManager
import io.uacf.gymworkouts.ui.internal.util.DurationFormat
import io.uacf.gymworkouts.ui.internal.util.MeasurementSystem
import io.uacf.gymworkouts.ui.internal.util.ResultWrapper
import io.uacf.gymworkouts.ui.internal.util.WeightFormat
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import java.util.Collections
import javax.inject.Inject

/**
 * Serves as the adapter's RoutineDetailsCallback, so the list's delete, duplicate, move, add-set,
 * privacy and info taps all end up changing the shared builder here.
 */
internal open class RoutineDetailsActivityViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(), RoutineDetailsRecyclerAdapter.RoutineDetailsCallback {

    /*********************************************************************************************
     * PROPERTIES (temporary variables that represent the user's modification)
     ********************************************************************************************/
    private var routineNameTmp = ""
    /**
     * Holds the typed description until commitRoutineInfo writes it into the builder.
     */
    private var routineInstructionsTmp = ""
    /**
     * Holds the typed instructions for the selected segment group;
     * commitSelectedSegmentInstructions writes them to that group, and
     * isSegmentInstructionModified compares them with it.
     */
    private var selectedSegmentInstructionsTmp = ""

    /*********************************************************************************************
     * PROPERTIES (live data)
     ********************************************************************************************/
    internal var emptyRoutineInfo: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * This event is fired when a new segment (exercise) is added or duplicated within the list.
     */
    internal val newSegmentIndex = MutableLiveData<LiveEvent<Int>>()

    /**
     * This event is fired when a branded routine is saved to the user's list.
     */
    internal val savedBrandedRoutineEvent = SingleLiveEvent<Void>()

    /**
     * Keeps track of why the screen was launched, restored from the saved state.
     */
    internal var routineDetailsMode: MutableLiveData<RoutineDetailsMode> =
        savedStateHandle.getLiveData("key_routine_details_mode", RoutineDetailsMode.FROM_UNDEFINED)

    /**
     * Builder of the draft template, held by [GymWorkoutTemplateModelManager] so that every
     * instance of this view model works on the same draft. The draft must be cleared
     * explicitly if the user chooses to discard their changes.
     */
    internal val templateBuilderEvent: MutableLiveData<FitnessSessionTemplateBuilderEvent> by lazy {
        // The first read of templateBuilderEvent hands back the manager's builder live data and
        // starts loading the server version, so later discard and modified checks have something
        // to compare against.
        val data = GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder
        fetchServerVersionOfTemplate()
        data
    }

    /*********************************************************************************************
     * PROPERTIES (selected segment)
     ********************************************************************************************/

    /**
     * The stat targets that have been selected by the user.
     */
    private val selectedStatTargets = ArrayList<Field>()

    /**
     * Id of the segment group the user has selected.
     */
    private var selectedSegmentGroupId: String = ""

    /*********************************************************************************************
     * DEPENDENCY INJECTED FIELDS
     ********************************************************************************************/
    @Inject lateinit var caloriesFormat: CaloriesFormat
    /**
     * Receives the analytics events sent directly from this class and through
     * RoutineDetailsActivityAnalyticsManager.
     */
    @Inject lateinit var clientEventsCallback: UacfClientEventsCallback
    @Inject lateinit var durationFormat: DurationFormat
    @Inject lateinit var fitnessSessionSdk: FitnessSessionServiceSdk
    @Inject lateinit var gymWorkoutsCurrentUserPreferences: GymWorkoutsCurrentUserPreferences
    @Inject lateinit var gymWorkoutsFormatter: GymWorkoutsFormatter
    @Inject lateinit var gymWorkoutsRolloutManager: GymWorkoutsRolloutManager
    @Inject lateinit var userProvider: GymWorkoutsUserProvider
    @Inject lateinit var weightFormat: WeightFormat

    /*********************************************************************************************
     * METHODS (State modification / synchronization)
     ********************************************************************************************/
    internal fun config() {
        // Copies name, description and segment instructions from the current builder into the
        // temporary strings, so no edit counts as modified yet.
        initTemporaryRoutineInfo()
    }

    // Discard model with state change depending on who is resetting
    suspend fun discardModel(): Job? = withContext(Dispatchers.Default) {
        // disregard all user changes related to building a routine
        DraftsRoutineManager.discardDraftRoutine(fitnessSessionSdk)

        // discarding the whole model resets any related changes to privacy too
        GymWorkoutTemplateModelManager.resetFitnessSessionTemplatePrivacyModifiedFlag()

        // New routines and brand routines have no server copy of their own, so discarding them
        // starts a fresh empty template rather than restoring one.
        if (listOf(RoutineDetailsMode.FROM_BUILD_NEW_ROUTINE, RoutineDetailsMode.BRAND_ROUTINE_DETAILS).contains(routineDetailsMode.value)) {
            // This runs on Main because setting a LiveData value from the Default dispatcher would
            // throw. The launched Job is what discardModel returns in this branch.
            viewModelScope.launch(Dispatchers.Main) {
                // Reset builder to empty new routine
                templateBuilderEvent.value = FitnessSessionTemplateBuilderEvent(
                    UacfFitnessSessionTemplateBuilder()
                        .init(
                            GymWorkoutTemplateModelManager.createNewRoutineFitnessSessionTemplate
                        )
                )

                // since we're sending the user back to where they were, close out local properties
                resetSelectedSegmentGroup()
                // Flips the flag: false becomes true, while true or null becomes false.
                GymWorkoutTemplateModelManager.isNewRoutineSessionLiveData.value =
                    GymWorkoutTemplateModelManager.isNewRoutineSessionLiveData.value == false
                // Runs after the builder is replaced, so the temporary strings pick up the empty
                // name and description.
                initTemporaryRoutineInfo()
            }
        } else {
            (
                GymWorkoutTemplateModelManager
                    .serverVersionOfTemplate
                    .takeUnless { it.isEmpty() } ?: GymWorkoutTemplateModelManager.getServerVersionFitnessSessionTemplate(fitnessSessionSdk)
                )
                // ensure we have server version
                ?.template?.let { template ->
                    viewModelScope.launch(Dispatchers.Main) {
                        // disregard all user changes
                        GymWorkoutTemplateModelManager.serverVersionOfTemplate = TemplateServerVersion(template)

                        // Reset builder's internal state
                        GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value = FitnessSessionTemplateBuilderEvent(
                            UacfFitnessSessionTemplateBuilder().init(template, true)
                        )
                    }
                }
        }
    }

    // check for empty routine name or description and only update the live data when the state changes
    private fun checkEmptyOrModifiedRoutineInfo() {
        // Despite the live data's name, it holds true when the name or the description has text,
        // so "" and "Legs" gives true and two empty strings give false.
        val isEnabled = routineNameTmp.isNotEmpty() || routineInstructionsTmp.isNotEmpty()
        // Writes only when the state changes, and the first call always writes because the value
        // starts as null.
        if (isEnabled != emptyRoutineInfo.value) emptyRoutineInfo.value = isEnabled
    }

    // Initialize tmp info
    internal fun initTemporaryRoutineInfo() {
        // Reads through the name, instructions and segmentGroupInstructions getters, so each
        // string comes out as "" when there is no builder or no selected group.
        routineNameTmp = name
        routineInstructionsTmp = instructions
        selectedSegmentInstructionsTmp = segmentGroupInstructions
    }

    /**
     * Fire-and-forget: the result is cached by the manager and not read here.
     */
    private fun fetchServerVersionOfTemplate() {
        viewModelScope.launch {
            GymWorkoutTemplateModelManager.getServerVersionFitnessSessionTemplate(fitnessSessionSdk)
        }
    }

    /**
     * Runs the save off the main thread and returns the saved template, or null when there is no
     * builder or the SDK throws UacfApiException. Other exceptions still propagate.
     */
    private suspend fun saveRoutineToSdk(): UacfFitnessSessionTemplate? = withContext(Dispatchers.Default) {
        try {
            // apply changes the shared builder in place, so the timestamp stays on the draft even
            // if the save fails.
            return@withContext templateBuilderEvent.value?.templateBuilder?.apply {
                // Instant.toString gives an ISO-8601 UTC timestamp.
                lastTouchedDate = Instant.now().toString()
            }?.build()?.let {
                // The template returned from the SDK, not the one sent, is what saveRoutine later
                // treats as the server version.
                fitnessSessionSdk.saveFitnessSessionTemplate(it)
            }
        } catch (e: UacfApiException) {
            // Logging and returning null lets saveRoutine leave the manager's state untouched when
            // the save fails.
            Log.e(RoutineDetailsFragmentViewModel::class.java.simpleName, "Error encountered trying to save fitness session", e)
            null
        }
    }

    /**
     * Each activity becomes one segment wrapped in its own new top-level segment group, added in
     * list order.
     */
    internal fun addActivities(activities: List<UacfFitnessSessionActivity>?) {
        activities?.forEach { activity ->
            UacfTemplateSegmentBuilder().apply {
                // The segment gets only its activity, with no stat targets yet.
                this.activity = activity
            }.let { segmentBuilder ->
                UacfTemplateSegmentGroupBuilder().apply {
                    // One segment per group, so each added activity shows up as a separate
                    // exercise.
                    addChildTemplateSegment(segmentBuilder.build())
                }
            }.let { groupBuilder ->
                templateBuilderEvent.value?.templateBuilder?.let {
                    // Reassigning value for every activity uses setValue, so this must run on the
                    // main thread, and observers fire once per added activity.
                    templateBuilderEvent.value = FitnessSessionTemplateBuilderEvent(
                        it.apply {
                            // The same builder gets mutated and re-wrapped in a new event, so
                            // every event points at one accumulating builder.
                            addChildSegmentGroup(groupBuilder.build())
                        }
                    )
                }
            }
        }
        // Posts the index of the first new group: with 3 groups and 2 activities added the count
        // is 5, so the index is 5 − 2 = 3. A non-null empty list posts the current count.
        if (activities != null) {
            // template builds a fresh template from the builder to read the count.
            template?.segmentTree?.childrenSegmentGroup?.size?.let { childCount ->
                newSegmentIndex.postValue(LiveEvent(childCount - activities.size))
            }
        }
    }

    // returns the stat target when its field is selected, otherwise null
    private fun <T> getStatTarget(statTarget: T, list: List<Field>, fieldEnum: Field): T? =
        if (list.contains(fieldEnum)) {
            // The field is selected, so the passed target, existing or empty, is kept.
            statTarget
        } else if (!list.contains(fieldEnum)) {
            // A field that isn't selected clears its target.
            null
        } else {
            TODO()
        }

    internal fun updateCustomEstimatedDuration(customDurationMillis: Int?) {
        // Null here removes the custom duration from the draft.
        templateBuilderEvent.value?.templateBuilder?.userEstimatedDuration = customDurationMillis
    }

    /**
     * Commit the temporary properties of the routine (name, instructions, etc.) to the template
     * builder object.
     */
    internal fun commitRoutineInfo() {
        // These go through the setters into the shared builder.
        name = routineNameTmp
        // The segment instructions are left alone; commitSelectedSegmentInstructions writes them.
        instructions = routineInstructionsTmp
        // Rebuilding makes a new event so observers see the committed text.
        resetTemplate()
    }

    /**
     * Builds the current draft and starts a new builder from it, then publishes it as a new event
     * and refreshes the server copy.
     */
    internal fun resetTemplate() {
        // When there is no builder, template is null and nothing is republished, but the server
        // fetch still runs.
        template?.let {
            // Uses setValue, so callers must be on the main thread.
            templateBuilderEvent.value = FitnessSessionTemplateBuilderEvent(UacfFitnessSessionTemplateBuilder().init(it))
        }
        fetchServerVersionOfTemplate()
    }

    /**
     * Commit the temporary instructions for the selected segment.
     */
    internal fun commitSelectedSegmentInstructions() {
        // The setter replaces the selected group in the builder, so it has to run before the
        // selection is cleared below.
        segmentGroupInstructions = selectedSegmentInstructionsTmp
        // Clearing the id makes selectedSegmentGroup resolve to null afterwards.
        resetSelectedSegmentGroup()
        // Republishes so the list shows the new instructions.
        resetTemplate()
    }

    /**
     * Applies the fields chosen with updateSelectedStatTargets to the selected group's segments,
     * in a new builder made from the current draft.
     */
    internal fun commitStatsTarget() {
        // Does nothing when there is no builder or no selected group.
        template?.let { fitnessSessionTemplate ->
            selectedSegmentGroup?.let { segmentGroup ->

                val updatedTemplateBuilder = UacfFitnessSessionTemplateBuilder().init(fitnessSessionTemplate)
                // For each child id found as a segment in the group, the segment is rebuilt with
                // the chosen targets and swapped into the new builder.
                segmentGroup.childrenSegmentGroup.forEach { segmentGroupChild ->
                    segmentGroup.findChildTemplateSegment(segmentGroupChild.id)?.let {

                        // Starts from the segment's current values, so targets whose fields stay
                        // selected keep their values.
                        val segmentBuilder = UacfTemplateSegmentBuilder().init(it)
                        // updateSegmentTargets also builds the segment, which is then handed to
                        // the builder.
                        updatedTemplateBuilder.updateChildSegmentType(updateSegmentTargets(selectedStatTargets, segmentBuilder))
                    }
                }

                // postValue delivers on the main thread later, so this method can be called from
                // any thread.
                templateBuilderEvent.postValue(FitnessSessionTemplateBuilderEvent(updatedTemplateBuilder))
            }
        }
    }

    /*********************************************************************************************
     * METHODS (Model)
     ********************************************************************************************/
    internal val userId: String
        get() = userProvider.getCurrentUserId()

    /*********************************************************************************************
     * METHODS (LiveData value)
     ********************************************************************************************/
    internal val usersMeasurementSystem: MeasurementSystem
        get() = gymWorkoutsCurrentUserPreferences.displayMeasurementSystem
    /**
     * A blank user id gives 0.0; otherwise the stored preference value, which may be null.
     */
    internal val usersWeight: Double?
        get() = if (userId.isBlank()) 0.0 else gymWorkoutsCurrentUserPreferences.userWeight

    /**
     * Reads and writes the builder in place without emitting an event; "" when there is no
     * builder, and setting does nothing without one.
     */
    internal var instructions: String
        get() = templateBuilderEvent.value?.templateBuilder?.instructions ?: ""
        set(value) {
            templateBuilderEvent.value?.templateBuilder?.instructions = value
        }

    /**
     * Same pattern as instructions: a direct read or write of the shared builder's name, with no
     * event.
     */
    internal var name: String
        get() = templateBuilderEvent.value?.templateBuilder?.name ?: ""
        set(value) {
            templateBuilderEvent.value?.templateBuilder?.name = value
        }

    /**
     * Looked up on every access by id in the current builder, so it follows builder replacements
     * without caching a group.
     */
    internal val selectedSegmentGroup: UacfTemplateSegmentGroup?
        get() = templateBuilderEvent.value?.templateBuilder?.findChildTemplateSegmentGroup(selectedSegmentGroupId)

    /**
     * Stores only the id; the group itself is found again each time it is needed.
     */
    internal fun setSelectedSegmentGroup(selectedSegmentGroupId: String) {
        this.selectedSegmentGroupId = selectedSegmentGroupId
    }

    /**
     * Each read builds a new template from the builder, so callers working on a snapshot should
     * hold it in a local.
     */
    internal val template: UacfFitnessSessionTemplate?
        get() = templateBuilderEvent.value?.templateBuilder?.build()

    /**
     * isUsersRoutine defaults to false and is passed unchanged to the manager, which decides
     * modification using the formatter.
     */
    internal fun isRoutineModified(isUsersRoutine: Boolean = false): Boolean {
        return GymWorkoutTemplateModelManager.isRoutineModified(gymWorkoutsFormatter, isUsersRoutine)
    }

    /**
     * After this, selectedSegmentGroup, segmentGroupInstructions and isSegmentInstructionModified
     * work against the empty id.
     */
    internal fun resetSelectedSegmentGroup() {
        selectedSegmentGroupId = ""
    }

    /**
     * The getter gives "" with no selected group. The setter copies the group into a builder,
     * changes its instructions and swaps it into the template builder without emitting an event.
     */
    internal var segmentGroupInstructions: String
        get() = selectedSegmentGroup?.instructions ?: ""
        set(value) {
            // Setting does nothing when no group is selected.
            selectedSegmentGroup?.let { segmentGroup ->

                val segmentGroupBuilder = UacfTemplateSegmentGroupBuilder().init(segmentGroup, true).apply {
                    instructions = value
                }

                // updateChildSegmentType replaces the existing group in the builder; nothing is
                // published here.
                templateBuilderEvent.value?.templateBuilder?.updateChildSegmentType(segmentGroupBuilder.build())
            }
        }
    /**
     * Only the build-new mode counts; a brand routine gives false.
     */
    internal val isNewRoutine: Boolean
        get() = routineDetailsMode.value == RoutineDetailsMode.FROM_BUILD_NEW_ROUTINE
    /**
     * True once typed text differs from the group's stored text, e.g. "Slow" typed over "" gives
     * true.
     */
    internal val isSegmentInstructionModified: Boolean
        get() = selectedSegmentInstructionsTmp != segmentGroupInstructions

    /**
     * All three must hold, and a null premium state on the user is treated as not non-premium, so
     * it doesn't show the overlay.
     */
    fun shouldShowPremiumRoutineOverlay(): Boolean =
        routineDetailsMode.value == RoutineDetailsMode.BRAND_ROUTINE_DETAILS &&
            templateBuilderEvent.value?.brandRoutine?.isPremium == true &&
            userProvider.isUserPremium == false

    /**
     * Compares the temporary strings with the builder's current values, so it becomes false again
     * right after commitRoutineInfo.
     */
    internal fun routineNameOrInstructionIsModified() = routineNameTmp != name || routineInstructionsTmp != instructions

    /**
     * Only plain details and brand details screens report a view; other modes send nothing.
     */
    fun reportScreenViewedEvent(currentRoutineDetailsMode: RoutineDetailsMode, time: Long) {
        when (currentRoutineDetailsMode) {
            // Reports a plain details view with just the time.
            RoutineDetailsMode.ROUTINE_DETAILS ->
                routineDetailsAnalyticsManager.reportRoutineDetailsScreenViewed(time)
            // Brand views take name and premium status from the server copy, falling back to ""
            // and false when it is not loaded.
            RoutineDetailsMode.BRAND_ROUTINE_DETAILS -> {
                // The time is passed through as given.
                routineDetailsAnalyticsManager.reportRecommendedRoutineDetailScreenViewed(
                    GymWorkoutTemplateModelManager.serverVersionOfTemplate?.getName() ?: "",
                    GymWorkoutTemplateModelManager.serverVersionOfTemplate?.brandTemplate?.isPremium ?: false,
                    time
                )
            }
            else -> { // no-op
            }
        }
    }

    /**
     * A new analytics manager is made on every access; it holds only the events callback.
     */
    internal val routineDetailsAnalyticsManager: RoutineDetailsActivityAnalyticsManager
        get() = RoutineDetailsActivityAnalyticsManager(clientEventsCallback)

    /**
     * Update stat targets of the mutable [UacfTemplateSegmentBuilder].
     */
    internal fun updateSegmentTargets(list: List<Field>, segmentBuilder: UacfTemplateSegmentBuilder): UacfTemplateSegment {
        // Each field follows the same rule: when selected in list it keeps its target, or gets an
        // empty one with null when it had none, and otherwise it is cleared. For [LOAD,
        // REPETITIONS], load and repetitions stay set while active time, distance and speed become
        // null.
        segmentBuilder.activeTimeStatTarget = getStatTarget(
            segmentBuilder.activeTimeStatTarget ?: UacfActiveTimeStatTarget(null), list, Field.ACTIVE_TIME
        )
        // Distance follows the same keep-or-clear rule.
        segmentBuilder.distanceStatTarget = getStatTarget(
            segmentBuilder.distanceStatTarget ?: UacfDistanceStatTarget(null), list, Field.DISTANCE
        )
        // Load follows the same keep-or-clear rule.
        segmentBuilder.loadStatTarget = getStatTarget(
            segmentBuilder.loadStatTarget ?: UacfLoadStatTarget(null), list, Field.LOAD
        )
        // Repetitions follow the same keep-or-clear rule.
        segmentBuilder.repetitionsStatTarget = getStatTarget(
            segmentBuilder.repetitionsStatTarget ?: UacfRepetitionsStatTarget(null), list, Field.REPETITIONS
        )
        // Speed follows the same keep-or-clear rule.
        segmentBuilder.speedStatTarget = getStatTarget(
            segmentBuilder.speedStatTarget ?: UacfSpeedStatTarget(null), list, Field.SPEED
        )
        // The builder is changed in place, and the segment built from it is returned.
        return segmentBuilder.build()
    }

    /**
     * Copies the fields into our own list, so later changes to the caller's list don't change what
     * commitStatsTarget applies.
     */
    internal fun updateSelectedStatTargets(list: List<Field>) {
        // Clears first so fields from the last selection don't carry over.
        selectedStatTargets.clear()
        // Duplicates are kept as given; only presence matters in getStatTarget.
        selectedStatTargets.addAll(list)
    }

    /**
     * The local only carries the SDK result inside the coroutine.
     */
    fun saveRoutine() {
        var returnedFitnessSessionTemplate: UacfFitnessSessionTemplate? = null
        // The save runs in the view model scope, and the manager's server copy and builder are
        // updated once it returns.
        viewModelScope.launch(Dispatchers.Main) {
            // Suspends while the save runs on Default, then resumes on Main, where setting
            // LiveData values is allowed.
            returnedFitnessSessionTemplate = saveRoutineToSdk()
            // update the tracked value of serverVersion of template
            returnedFitnessSessionTemplate?.let {
                // On success the returned template becomes both the server version and a new
                // builder, so isRoutineModified sees no changes after a save. A failed save leaves
                // everything as it was.
                GymWorkoutTemplateModelManager.serverVersionOfTemplate = TemplateServerVersion(it)
                // reflect the model received from the server
                GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value =
                    FitnessSessionTemplateBuilderEvent(UacfFitnessSessionTemplateBuilder().init(it, true))

                // reset "livedata" privacy
                GymWorkoutTemplateModelManager.resetFitnessSessionTemplatePrivacyModifiedFlag()
            }
        }
    }

    /**
     * Does nothing unless the current builder event carries a brand routine.
     */
    fun saveBrandedRoutine() {
        templateBuilderEvent.value?.brandRoutine?.let { brandRoutine ->
            viewModelScope.launch(Dispatchers.Main) {
                // makeApiCall wraps the SDK call's outcome in a ResultWrapper.
                val fitnessSessionTemplateResponse = makeApiCall {
                    fitnessSessionSdk.saveBrandFitnessSessionTemplate(brandRoutine)
                }
                // Only a Success fires the one-shot event; other results are dropped here.
                if (fitnessSessionTemplateResponse is ResultWrapper.Success) {
                    // A SingleLiveEvent, so the saved signal is delivered once rather than
                    // replayed to new observers.
                    savedBrandedRoutineEvent.call()
                }
            }
        }
    }

    /**
     * Each of the three modes maps to its own dismissal event; other modes report nothing.
     */
    fun updateOnBackPressedAnalytics(currentRoutineDetailsMode: RoutineDetailsMode) {
        when (currentRoutineDetailsMode) {
            RoutineDetailsMode.ROUTINE_DETAILS ->
                routineDetailsAnalyticsManager.reportCloseTapped()
            RoutineDetailsMode.FROM_EXISTING_ROUTINE_EDIT ->
                routineDetailsAnalyticsManager.reportCancelTapped()
            RoutineDetailsMode.BRAND_ROUTINE_DETAILS ->
                routineDetailsAnalyticsManager.recommendedRoutineDetailDismissTapped()
            else -> {
            }
        }
    }

    /**
     * Saves a copy of the shown routine under the current user as owner, then shows the saved
     * result.
     */
    fun saveSharedRoutine() {
        viewModelScope.launch(Dispatchers.Main) {
            // Does nothing when there is no builder.
            template?.let { returnedFitnessSessionTemplate ->
                val updatedTemplate = UacfFitnessSessionTemplateBuilder()
                    .init(returnedFitnessSessionTemplate, false).apply {
                        // Sets the owner to the current user so the saved copy belongs to them.
                        ownerId = userId
                    }
                    .build()

                // The try is used as an expression so an API failure gives null and skips the
                // builder update below.
                try {
                    // The network save runs on Default; the let below runs back on Main.
                    withContext(Dispatchers.Default) {
                        fitnessSessionSdk.saveFitnessSessionTemplate(updatedTemplate)
                    }
                } catch (e: UacfApiException) {
                    // Only UacfApiException is caught; other failures propagate out of the
                    // coroutine.
                    Log.e(RoutineDetailsFragmentViewModel::class.java.simpleName, "Error encountered trying to save fitness session", e)
                    null
                }?.let {
                    // The server's saved template replaces the draft; the server version in the
                    // manager is left unchanged here.
                    GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value =
                        FitnessSessionTemplateBuilderEvent(UacfFitnessSessionTemplateBuilder().init(it))
                }
            }
        }
    }

    /*******************************************************************************************************
     * DELEGATES (listeners)
     ******************************************************************************************************/

    override fun onPrivacyLevelSelected(privacyLevel: UacfFitnessSessionPrivacyPolicy) {
        // Picking the level that is already set does nothing.
        templateBuilderEvent.value?.templateBuilder?.let {
            if (privacyLevel != it.privacyLevel) {
                // The manager records the new level, as a privacy level value, before it is saved
                // or republished.
                GymWorkoutTemplateModelManager.updateSessionTemplatePrivacyLevel(privacyLevel.toPrivacyLevel())

                // Only plain details mode saves at once; edit and new modes keep the change in the
                // draft until the user saves.
                if (routineDetailsMode.value == RoutineDetailsMode.ROUTINE_DETAILS) {
                    // an existing routine is saved right away
                    saveRoutine()
                } else {
                    // just update the current builder so the choice can be shown
                    templateBuilderEvent.postValue(FitnessSessionTemplateBuilderEvent(it))
                }
            }
        }
    }

    /**
     * Works on a new builder made from the built template, then posts it; returns that builder, or
     * the current one unchanged when there is no template.
     */
    override fun onDeleteExercise(group: UacfTemplateSegmentGroup): UacfFitnessSessionTemplateBuilder? {
        return template?.let { template ->
            UacfFitnessSessionTemplateBuilder().init(template).apply {
                // Removes by equality from the top-level groups; if nothing matches, the copy is
                // posted unchanged.
                topLevelSegmentGroupChildren.remove(group)
                // shouldPostValue = false is set on the event; what observers do with it is
                // decided outside this class.
                templateBuilderEvent.postValue(FitnessSessionTemplateBuilderEvent(this, shouldPostValue = false))
            }
        } ?: templateBuilderEvent.value?.templateBuilder
    }

    /**
     * Adds one more set to the group by copying its last segment and appending the copy, then
     * returns the updated group. Returns null when there is no template or the group's id isn't in
     * it.
     */
    override fun onAdded(group: UacfTemplateSegmentGroup): UacfTemplateSegmentGroup? {
        return template?.let { template ->

            val builder = UacfFitnessSessionTemplateBuilder().init(template)

            // Looks the group up in the fresh builder by id rather than using the passed group
            // directly.
            builder.findChildTemplateSegmentGroup(group.id)?.let { segmentGroup ->
                val builderSegmentGroup = UacfTemplateSegmentGroupBuilder().init(segmentGroup, true)
                // A group with no segments gets nothing appended.
                builderSegmentGroup.lastChildTemplateSegment?.let {
                    // The copy is made with init(it, false), a different flag from the group copy
                    // above.
                    builderSegmentGroup.addChildTemplateSegment(UacfTemplateSegmentBuilder().init(it, false).build())
                }
                val updatedSegmentGroup = builderSegmentGroup.build()
                // apply changes
                builder.updateChildSegmentType(updatedSegmentGroup)
                // Set synchronously, unlike the delete, duplicate and move callbacks that post, so
                // this must be called on the main thread.
                templateBuilderEvent.value = FitnessSessionTemplateBuilderEvent(builder, shouldPostValue = false)

                // The let result; the caller gets the rebuilt group.
                updatedSegmentGroup
            }
        }
    }

    /**
     * Inserts a copy of the group right after the original, so a group at index 2 gets its copy at
     * 3 and newSegmentIndex gets 3.
     */
    override fun onDuplicateExercise(group: UacfTemplateSegmentGroup): UacfFitnessSessionTemplateBuilder? {
        return template?.let { template ->
            val newSegmentGroup = UacfTemplateSegmentGroupBuilder().init(group, false).build()
            // Works on a new builder made from the built template, not the current one.
            UacfFitnessSessionTemplateBuilder().init(template).apply {
                topLevelSegmentGroupChildren.apply {
                    // If the group is not in the list, indexOf gives −1 and the copy goes in at
                    // index 0.
                    val insertIndex = indexOf(group) + 1
                    // Later groups shift down by one.
                    add(insertIndex, newSegmentGroup)
                    // Tells the screen which row to bring into view.
                    newSegmentIndex.postValue(LiveEvent(insertIndex))
                }
                // Posts the builder that now holds the copy.
                templateBuilderEvent.postValue(FitnessSessionTemplateBuilderEvent(this, shouldPostValue = false))
            }
        } ?: templateBuilderEvent.value?.templateBuilder
    }

    /**
     * Adapter positions are shifted by two before indexing the top-level groups, so moving from
     * position 3 to 5 swaps groups 1 and 3. It swaps the two groups rather than moving one, and
     * returns the new builder, or the current one when there is no template.
     */
    override fun onExerciseMoved(fromPosition: Int, toPosition: Int): UacfFitnessSessionTemplateBuilder? {
        return template?.let { fitnessSessionTemplate ->
            UacfFitnessSessionTemplateBuilder().init(fitnessSessionTemplate).apply {
                // swap the groups
                Collections.swap(topLevelSegmentGroupChildren, fromPosition - 2, toPosition - 2)

                // let listeners know the model was updated
                templateBuilderEvent.postValue(FitnessSessionTemplateBuilderEvent(this, shouldPostValue = false))
            }
        } ?: templateBuilderEvent.value?.templateBuilder
    }

    /**
     * No event is sent when the activity has no primary name.
     */
    override fun onExerciseInfoTapped(segmentActivity: UacfFitnessSessionActivity) {
        // The primary name is the only exercise detail sent with the event.
        val exerciseType = segmentActivity.primaryName
        // Every branch below uses the same event name and differs only in its attributes.
        if (exerciseType != null) {
            // The mode picks the attribute set; any mode not listed, and a null mode, use the
            // details attributes.
            when (routineDetailsMode.value) {
                // Reports a tap from routine edit.
                RoutineDetailsMode.FROM_EXISTING_ROUTINE_EDIT -> {
                    clientEventsCallback.reportEvent(
                        "exercise_info_tapped",
                        GymWorkoutsAnalyticsAttributes.ExerciseVideos.exerciseInfoTappedRoutineEdit(exerciseType)
                    )
                }
                // Reports a tap from a brand routine.
                RoutineDetailsMode.BRAND_ROUTINE_DETAILS -> {
                    clientEventsCallback.reportEvent(
                        "exercise_info_tapped",
                        GymWorkoutsAnalyticsAttributes.ExerciseVideos.exerciseInfoTappedBrandRoutine(exerciseType)
                    )
                }
                // Reports a tap from modify-before-log.
                RoutineDetailsMode.FROM_EXISTING_ROUTINE_LOG -> {
                    clientEventsCallback.reportEvent(
                        "exercise_info_tapped",
                        GymWorkoutsAnalyticsAttributes.ExerciseVideos.exerciseInfoTappedModifyBeforeLog(exerciseType)
                    )
                }
                else -> {
                    // Fallback for details and all other modes.
                    clientEventsCallback.reportEvent(
                        "exercise_info_tapped",
                        GymWorkoutsAnalyticsAttributes.ExerciseVideos.exerciseInfoTappedDetails(exerciseType)
                    )
                }
            }
        }
    }

    /**
     * Only the temporary string changes; nothing reaches the template until
     * commitSelectedSegmentInstructions.
     */
    fun onSegmentInstructionChanged(newInstruction: String) {
        selectedSegmentInstructionsTmp = newInstruction
    }

    /**
     * Also updates emptyRoutineInfo; the builder keeps the old name until commitRoutineInfo.
     */
    internal fun onNameChanged(value: String) {
        routineNameTmp = value
        checkEmptyOrModifiedRoutineInfo()
    }

    /**
     * Same as onNameChanged but for the description.
     */
    internal fun onDescriptionChanged(value: String) {
        routineInstructionsTmp = value
        checkEmptyOrModifiedRoutineInfo()
    }
}
