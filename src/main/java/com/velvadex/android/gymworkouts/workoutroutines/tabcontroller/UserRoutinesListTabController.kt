/*
 * Drives the user's routine list tab. It returns the injected list view, and on register it starts
 * background tasks: one pushes unsynced templates and sessions, one looks for a saved draft
 * workout, and, when the user arrives from onboarding, one copies routines that were stored before
 * sign-in to the current user. Each task is an ExecutorTask whose onExecute makes the SDK calls
 * and whose onPostExecute updates the view. Each task kept in a field is cancelled and cleared in
 * unregister. Fetched templates are sorted newest first, wrapped as RoutineItems and handed to a
 * newly provided adapter. That adapter calls back here through RoutineTemplateDelete and
 * RoutineTemplateDuplicationListener.
 */
package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller

import android.content.Context
import android.view.View

import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.scope.ForFragment
import com.velvadex.android.dal.ExecutorTask
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutFragment
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment
import com.velvadex.android.gymworkouts.workoutroutines.routineview.UserRoutinesListView
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView
import com.ua.zenvenix.UaException

import io.uacf.core.api.UacfApiException
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

import java.util.Collections

import javax.inject.Inject
import javax.inject.Provider

import org.threeten.bp.Instant

/**
 * The context is injected with the fragment qualifier and passed to the base controller, and the
 * fields below are field-injected. Reading any lateinit field before the injector fills it throws.
 */
class UserRoutinesListTabController @Inject constructor(@ForFragment context: Context) :
        WorkoutRoutineTabController(context) {

    /**
     * Returned as the tab view by bindTabView, and the target of the view updates made throughout
     * this controller.
     */
    @Inject
    internal lateinit var routineListView: UserRoutinesListView

    @Inject
    internal lateinit var gymWorkoutsPreferences: GymWorkoutsPreferences

    /**
     * Each successful fetch calls get() on this provider and installs the result as the recycler's
     * adapter, instead of refilling the existing one.
     */
    @Inject
    internal lateinit var gymWorkoutsRecyclerAdapterProvider: Provider<UserRoutinesRecyclerAdapter>

    @Inject
    internal lateinit var gymWorkoutTemplateModelManager: GymWorkoutTemplateModelManager

    @Inject
    internal lateinit var fitnessSessionServiceSdk: FitnessSessionServiceSdk

    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    /**
     * Read only by SyncTemplatesTask, to get the owner id.
     */
    @Inject
    internal lateinit var uacfAuthProvider: UacfAuthProvider

    /**
     * Supplies the user id for fetching templates and the owner id set on cloned templates.
     */
    @Inject
    internal lateinit var authProvider: UacfAuthProvider

    /**
     * Task handles are kept so that a new run can cancel the previous task of the same kind, and
     * so that unregister can cancel all of them.
     */
    private var fetchRoutinesTemplateTask: FetchRoutinesTemplateTask? = null
    private var deleteRoutinesTemplateTask: DeleteRoutinesTemplateTask? = null
    private var syncTemplatesTask: SyncTemplatesTask? = null
    private var savePendingRoutinesTask: SavePendingRoutinesTask? = null
    private var checkGymWorkoutDraftStatusTask: CheckGymWorkoutDraftStatusTask? = null

    /**
     * Read by register; when true, routines stored for a user who was not signed in are uploaded
     * before anything else starts.
     */
    var fromOnboarding: Boolean = false

    override fun bindTabView(context: Context): WorkoutRoutineView {
        return routineListView
    }

    /**
     * Starts the pending-routine save only when fromOnboarding is true, then starts the sync and
     * draft-check tasks, wires the list view, and finally resets the model manager. Nothing in
     * register calls loadData directly. The list is filled by the post step of
     * SavePendingRoutinesTask, by a swipe refresh, or by a call to the public loadData.
     */
    override fun register(): WorkoutRoutineTabController {
        super.register()

        if (fromOnboarding) {
            saveAndDisplayPendingRoutines()
        }

        syncTemplatesTask()
        checkGymWorkoutDraftStatus()
        initRoutineListView()

        gymWorkoutTemplateModelManager.resetAll()

        return this
    }

    /**
     * Cancels each tracked task and nulls its handle, so a later register starts fresh tasks. The
     * save tasks started by the duplication listener are not stored in a field and are not touched
     * here.
     */
    override fun unregister(): UserRoutinesListTabController {
        super.unregister()
        fetchRoutinesTemplateTask?.cancel()
        fetchRoutinesTemplateTask = null
        // The saves are not interrupted; only the post step's reload is skipped.
        savePendingRoutinesTask?.cancel(false)
        savePendingRoutinesTask = null
        deleteRoutinesTemplateTask?.cancel()
        deleteRoutinesTemplateTask = null
        syncTemplatesTask?.cancel()
        syncTemplatesTask = null
        checkGymWorkoutDraftStatusTask?.cancel()
        checkGymWorkoutDraftStatusTask = null

        return this
    }

    /**
     * Cancel, then replace, so at most one sync task is tracked at a time.
     */
    private fun syncTemplatesTask() {
        syncTemplatesTask?.cancel()
        syncTemplatesTask = SyncTemplatesTask()
        syncTemplatesTask?.execute()
    }

    private fun checkGymWorkoutDraftStatus() {
        checkGymWorkoutDraftStatusTask?.cancel()
        checkGymWorkoutDraftStatusTask = CheckGymWorkoutDraftStatusTask()
        checkGymWorkoutDraftStatusTask?.execute()
    }

    private fun initRoutineListView() {
        // Pull-to-refresh reruns the fetch. The fetch's post step clears isRefreshing for both a
        // list result and a null result.
        routineListView.swipeContainer.setOnRefreshListener { loadData() }

        // Each button gets its own listener instance, but both log the same analytics event and
        // then open the builder.
        routineListView.getStartedButton.setOnClickListener(BuildRoutineClickListener())
        routineListView.buildRoutinesButton.setOnClickListener(BuildRoutineClickListener())

        // The indicator stays visible until the post step of a fetch hides it.
        routineListView.loadingIndicator.visibility = View.VISIBLE
    }

    /**
     * Public entry point for reloading the list. Any fetch still running is cancelled first, so
     * only the newest fetch is held in the field.
     */
    fun loadData() {
        fetchRoutinesTemplateTask?.cancel()
        fetchRoutinesTemplateTask = FetchRoutinesTemplateTask()
        fetchRoutinesTemplateTask?.execute()
    }

    /**
     * Does nothing until a fetch has installed an adapter. With zero items, the empty view and its
     * background are shown and the list is hidden; with one or more items this is reversed. The
     * actions view is made visible when items exist but is never hidden again by this method.
     */
    private fun checkEmptyDataStatus() {
        if (routineListView.recyclerView.adapter != null) {
            val itemCount = routineListView.recyclerView.adapter!!.itemCount
            routineListView.emptyView.visibility = if (itemCount == 0) View.VISIBLE else View.INVISIBLE
            routineListView.emptyStateBackground.visibility = if (itemCount == 0) View.VISIBLE else View.INVISIBLE
            routineListView.recyclerView.visibility = if (itemCount == 0) View.INVISIBLE else View.VISIBLE
            if (itemCount > 0) {
                routineListView.actionsView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens the builder only when the context is a HostActivity; in any other case a tap just logs
     * the analytics event. The shared model manager is reset before the builder fragment is shown.
     */
    private fun openBuildRoutine() {
        if (context is HostActivity) {
            gymWorkoutTemplateModelManager.resetAll()
            (context as HostActivity).show(BuildGymWorkoutFragment::class.java, BuildGymWorkoutFragment.createArgs(1), (context as HostActivity).getContentFragment(), 123)
        }
    }

    /**
     * Copies a template through the builder and sets its owner to the signed-in user's id. The !!
     * throws if no user id is available.
     */
    private fun cloneTemplate(t: UacfFitnessSessionTemplate): UacfFitnessSessionTemplate {
        val builder = UacfFitnessSessionTemplateBuilder().init(t, false)
        builder.ownerId = authProvider.longUacfUserId!!.toString()
        return builder.build()
    }

    /**
     * Sorts newest first by comparing the second date with the first. For example, if template1
     * was touched before template2, date2.compareTo(date1) is positive, so template2 comes first.
     * A template with no lastTouchedDate counts as the current instant, which is read again on
     * every compare. Instant.parse expects an ISO-8601 instant string.
     */
    private inner class DescendingUacfFitnessSessionTemplateComparator : Comparator<UacfFitnessSessionTemplate> {
        override fun compare(template1: UacfFitnessSessionTemplate, template2: UacfFitnessSessionTemplate): Int {
            val now = Instant.now()
            var date1 = now
            var date2 = now
            if (template1.lastTouchedDate != null)
                date1 = Instant.parse(template1.lastTouchedDate!!)
            if (template2.lastTouchedDate != null)
                date2 = Instant.parse(template2.lastTouchedDate!!)

            return date2.compareTo(date1)
        }
    }

    private inner class BuildRoutineClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            analyticsManager.trackGenericEvent("build_routine_tapped", AnalyticsManager.mapOf("screen_name", "routines_list"))
            openBuildRoutine()
        }
    }

    /**
     * Returns the signed-in user's templates, sorted newest first, trying the network and falling
     * back to the cache. It returns null when there is no user, when the SDK returns null, or when
     * the call throws UacfApiException.
     */
    private inner class FetchRoutinesTemplateTask : ExecutorTask<Void, Void, MutableList<UacfFitnessSessionTemplate>?>() {
        override fun onExecute(vararg voids: Void): MutableList<UacfFitnessSessionTemplate>? {
            // Without a signed-in user there is nothing to fetch, so the task returns null and the
            // post step logs it and hides the loading indicator.
            val uacfUserId = authProvider.longUacfUserId?.toString() ?: return null

            return try {
                fitnessSessionServiceSdk.getFitnessSessionTemplatesByOwnerId(uacfUserId, UacfCachePolicy.NETWORK_ELSE_CACHE)?.toMutableList()?.also {
                    // Sort fitness session templates by last touched date, newest first
                    Collections.sort(it, DescendingUacfFitnessSessionTemplateComparator())
                }
            } catch (e: UacfApiException) {
                MmfLogger.reportError(UserRoutinesListTabController::class.java, "Server failed to fetch routines", e)
                null
            }
        }

        /**
         * Any non-null list, including an empty one, gets a new adapter and a fresh empty-state
         * check, so an empty list shows the empty view. On null, only the spinner and the loading
         * indicator are cleared and an error is reported, and the previous adapter stays in place.
         */
        override fun onPostExecute(uacfFitnessSessionTemplateList: MutableList<UacfFitnessSessionTemplate>?) {
            // build adapter and send response
            uacfFitnessSessionTemplateList?.let {
                // Each template becomes one row item, in the same sorted order.
                val routineItemList = mutableListOf<UserRoutinesRecyclerAdapter.RoutineItem>()
                for (template in it) {
                    routineItemList.add(UserRoutinesRecyclerAdapter.RoutineItem(template))
                }
                // Wires the delete and duplication callbacks into the new adapter, so its rows
                // call back into this controller.
                val routinesListAdapter = gymWorkoutsRecyclerAdapterProvider.get()
                        .setDeleteRoutineTemplateFromServerInterface(RoutineTemplateDelete())
                        .setItemRowData(routineItemList)
                        .setGymWorkoutsRoutinesListener(RoutineTemplateDuplicationListener())
                routineListView.recyclerView.adapter = routinesListAdapter
                routineListView.recyclerView.adapter?.notifyDataSetChanged()
                // done refreshing stop listening
                routineListView.swipeContainer.isRefreshing = false
                routineListView.loadingIndicator.visibility = View.GONE

                checkEmptyDataStatus()
            } ?: run {
                routineListView.swipeContainer.isRefreshing = false
                routineListView.loadingIndicator.visibility = View.GONE
                MmfLogger.reportError(FetchRoutinesTemplateTask::class.java, "Server failed to fetch routines", UaException("Server returned empty routines"))
            }
        }
    }

    /**
     * Called by the adapter with the row position and the template. A delete that is still running
     * is cancelled before the new one starts, so only the latest delete is tracked.
     */
    private inner class RoutineTemplateDelete : UserRoutinesRecyclerAdapter.DeleteRoutineTemplateFromServerInterface {
        override fun deleteRoutineTemplateFromServer(adapterPosition: Int, sessionTemplate: UacfFitnessSessionTemplate) {
            if (deleteRoutinesTemplateTask != null) {
                deleteRoutinesTemplateTask?.cancel()
            }
            deleteRoutinesTemplateTask = DeleteRoutinesTemplateTask(adapterPosition, sessionTemplate)
            deleteRoutinesTemplateTask?.execute()
        }
    }

    ////////// TASKS TO PERFORM IN BACKGROUND ///////////////

    private inner class SyncTemplatesTask : ExecutorTask<Void, Void, Void>() {
        /**
         * Pushes unsynced templates first and then unsynced sessions. Each call has its own try
         * block, so a UacfApiException in the first does not skip the second. The owner id read
         * throws if no user id is available.
         */
        override fun onExecute(vararg voids: Void): Void? {
            val ownerId = uacfAuthProvider.longUacfUserId!!.toString()
            try {
                fitnessSessionServiceSdk.saveUnsyncedFitnessSessionTemplates(ownerId)
            } catch (e: UacfApiException) {
                MmfLogger.error(WorkoutRoutinesFragment::class.java, "Encountered exception trying to sync fitness session templates: ", e)
            }

            try {
                fitnessSessionServiceSdk.saveUnsyncedFitnessSessions(ownerId)
            } catch (e: UacfApiException) {
                MmfLogger.error(WorkoutRoutinesFragment::class.java, "Encountered exception trying to sync fitness session templates: ", e)
            }
            return null
        }
    }

    /**
     * onExecute reads the stored draft template and its log-workout flow. If both are present, the
     * post step loads the draft into the shared builder and then shows BuildGymWorkoutFragment.
     */
    private inner class CheckGymWorkoutDraftStatusTask : ExecutorTask<Void, Void, Void>() {
        private var draftFitnessSession: UacfFitnessSessionTemplate? = null
        private var logWorkoutFlow: Int? = null
        override fun onExecute(vararg voids: Void): Void? {
            draftFitnessSession = fitnessSessionServiceSdk.getDraftFitnessSessionTemplate()
            logWorkoutFlow = fitnessSessionServiceSdk.getDraftLogWorkoutFlow()
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            // A flow value of 1 shows the fragment with the content fragment and 123 as extra
            // arguments; any other value uses the shorter show call. The context is cast to
            // HostActivity in both branches.
            if (draftFitnessSession != null && logWorkoutFlow != null) {

                gymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder = UacfFitnessSessionTemplateBuilder().init(draftFitnessSession!!, true)

                if (logWorkoutFlow != null && logWorkoutFlow == 1) {
                    (context as HostActivity).show(BuildGymWorkoutFragment::class.java, BuildGymWorkoutFragment.createArgs(logWorkoutFlow), (context as HostActivity).getContentFragment(), 123)

                } else {
                    (context as HostActivity).show(BuildGymWorkoutFragment::class.java, BuildGymWorkoutFragment.createArgs(logWorkoutFlow))
                }
            }
        }
    }

    /**
     * Called only from register, and only when fromOnboarding is true.
     */
    private fun saveAndDisplayPendingRoutines() {
        savePendingRoutinesTask?.cancel()
        savePendingRoutinesTask = SavePendingRoutinesTask()
        savePendingRoutinesTask?.execute()
    }

    /**
     * For each stored routine id, the template is read from the cache only, and a copy owned by
     * the current user is saved, network first. A missing template is skipped and a failed save is
     * logged, so one bad id does not stop the rest. The stored list is cleared after the loop in
     * every case, so failed ids are not retried by this task.
     */
    private inner class SavePendingRoutinesTask : ExecutorTask<Void, Void, Void>() {
        override fun onExecute(vararg voids: Void): Void? {
            val routineIds = gymWorkoutsPreferences.loadRoutinesForUnauthUser()
            for (id in routineIds) {
                try {
                    val uacfFitnessSessionTemplate = fitnessSessionServiceSdk.getFitnessSessionTemplate(id, UacfCachePolicy.CACHE_ONLY)
                    if (uacfFitnessSessionTemplate != null) {
                        fitnessSessionServiceSdk.saveFitnessSessionTemplate(cloneTemplate(uacfFitnessSessionTemplate), UacfCachePolicy.NETWORK_ELSE_CACHE)
                    }
                } catch (e: UacfApiException) {
                    MmfLogger.reportError(UserRoutinesListTabController::class.java, "Server failed to save routine $id", e)
                }

            }
            gymWorkoutsPreferences.clearPendingRoutines()
            return null
        }

        /**
         * Reloads the list once the saves finish; the fetch's post step then hides the loading
         * indicator shown by register.
         */
        override fun onPostExecute(aVoid: Void?) {
            loadData()
        }
    }

    ////////// TEMPLATE DUPLICATION LISTENER ///////////////
    inner class RoutineTemplateDuplicationListener {

        /**
         * Scrolls to the top whatever the outcome; a failure is only logged.
         */
        fun onRoutineTemplateDuplicationComplete(success: Boolean) {

            // scroll top of view
            routineListView.recyclerView.scrollToPosition(0)

            if (!success) {
                MmfLogger.error(this.javaClass, "Routine template duplication server error.")
            }
        }

        /**
         * Saves a shared template, network first with cache fallback. Its post step ignores the
         * result, so the list reloads whether or not the save succeeded.
         */
        private inner class SaveFitnessSessionTemplate(val template: UacfFitnessSessionTemplate) : ExecutorTask<Void, Void, UacfFitnessSessionTemplate?>() {
            override fun onExecute(vararg voids: Void): UacfFitnessSessionTemplate? {

                return try {
                    fitnessSessionServiceSdk.saveFitnessSessionTemplate(template, UacfCachePolicy.NETWORK_ELSE_CACHE)
                } catch (e: UacfApiException) {
                    MmfLogger.error(UserRoutinesListTabController::class.java, "Unable to save session template.", e)
                    return null
                }

            }

            override fun onPostExecute(result: UacfFitnessSessionTemplate?) {
                super.onPostExecute(result)
                loadData()
            }
        }

        /**
         * Each share starts its own save task, and that task is not stored in a field.
         */
        fun onRoutineShared(template: UacfFitnessSessionTemplate) {
            SaveFitnessSessionTemplate(template).execute()
        }
    }

    /**
     * Hard-deletes the template on the server by its id. It returns false when the SDK throws
     * UacfApiException and true otherwise.
     */
    inner class DeleteRoutinesTemplateTask(internal var position: Int, private var sessionTemplate: UacfFitnessSessionTemplate) : ExecutorTask<Void, Void, Boolean?>() {
        override fun onExecute(vararg notUsed: Void): Boolean? {
            // here we hard delete templates on server
            try {
                fitnessSessionServiceSdk.deleteFitnessSessionTemplate(sessionTemplate.id)
            } catch (e: UacfApiException) {
                MmfLogger.error(UserRoutinesListTabController::class.java, "delete fitness session template failed", e)
                return false
            }

            return true
        }

        override fun onPostExecute(success: Boolean?) {
            // Only a successful delete rechecks the empty state; on false, the view is left as it
            // is.
            if (success!!) {
                // refresh the empty state after a successful delete
                checkEmptyDataStatus()
            }
        }
    }
}
