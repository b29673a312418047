/*
 * Shows one gym workout routine and handles the actions on it: delete, duplicate, edit, share,
 * log, privacy change, and saving it for a signed-out user. The host passes views and the routine
 * id through chained setters and then calls register(). If a routine id is set and
 * templateModelManager holds no server version, a background task loads the template over the
 * network first; otherwise the views are filled at once. Every action reads the template builder
 * held by templateModelManager, so that builder is the state all methods share. View fields may
 * stay null, and each write to them is skipped when they are.
 */
package com.velvadex.android.gymworkouts.viewworkout

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyDialog
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.WeightFormat
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.commands.deeplink.BranchManager
import com.velvadex.android.common.BaseController
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.android.config.scope.ForFragment
import com.velvadex.android.dal.ExecutorTask
import com.velvadex.android.gymworkouts.DuplicateTemplateDialog
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences
import com.velvadex.android.gymworkouts.JoinToSaveRoutineDialog
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutController
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutFragment
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy

import io.uacf.core.api.UacfApiException
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built by injection. The setters must run before register(), because register() fills the views
 * and attaches the adapter from whatever has been set by then.
 */
class ViewGymWorkoutController @Inject internal constructor() : BaseController() {

    /**
     * Cast to HostActivity wherever the code needs the toolbar, the fragment manager or fragment
     * navigation.
     */
    @Inject
    @ForFragment
    internal lateinit var context: Context
    @Inject
    internal lateinit var adapter: ViewGymWorkoutAdapter
    @Inject
    internal lateinit var templateModelManager: GymWorkoutTemplateModelManager
    @Inject
    internal lateinit var fitnessSessionServiceSdk: FitnessSessionServiceSdk
    @Inject
    internal lateinit var analyticsManager: AnalyticsManager
    @Inject
    internal lateinit var uacfAuthProvider: UacfAuthProvider
    @Inject
    internal lateinit var durationFormat: DurationFormat
    @Inject
    internal lateinit var weightFormat: WeightFormat
    @Inject
    internal lateinit var caloriesFormat: CaloriesFormat
    /**
     * Receives the flattened segment rows from initializeWorkout() and is attached to the
     * RecyclerView in register().
     */
    @Inject
    internal lateinit var mAdapter: ViewGymWorkoutAdapter
    @Inject
    internal lateinit var gymWorkoutsPreferences: GymWorkoutsPreferences
    @Inject
    @ForApplication
    internal lateinit var branchManager: BranchManager
    @Inject
    @ForApplication
    internal lateinit var userManager: UserManager

    /**
     * Optional. When present, setupPrivacy() routes its level choice to updateUserPrivacy().
     */
    private var gymWorkoutsPrivacyDialog: GymWorkoutsPrivacyDialog? = null

    private var recyclerView: RecyclerView? = null
    private var workoutTitle: TextView? = null
    private var workoutInstructions: TextView? = null
    private var privacyIconButton: ImageButton? = null
    private var totalVolume: TextView? = null
    private var estimatedDuration: TextView? = null
    private var estimatedCalories: TextView? = null
    private var loadingView: View? = null
    private var logWorkoutButton: Button? = null
    private var saveRoutineButton: Button? = null

    /**
     * Kept so that starting a new fetch can cancel one that is still running.
     */
    private var fetchFitnessSessionTemplateTask: FetchFitnessSessionTemplateTask? = null
    /**
     * Cancelled in unregister() and before each new delete, so only one delete runs at a time.
     */
    private var deleteWorkoutTask: DeleteWorkoutTask? = null

    /**
     * Null or empty means the screen shows the builder already in templateModelManager rather than
     * loading a routine. initializeWorkout() may fill it from the built template's id.
     */
    private var routineId: String? = null
    private var optionsMenuCallback: OptionsMenuCallback? = null

    /**
     * Chooses between a network load and showing the held builder directly. The privacy setup runs
     * only after the template is available, either here or in the fetch task's onPostExecute.
     */
    override fun register(): BaseController {
        if (!TextUtils.isEmpty(routineId)) {
            // A server version already held means the template is loaded, so the network call is
            // skipped.
            if (templateModelManager.serverVersionFitnessSessionTemplate == null) {
                fetchTemplateTask()
            } else {
                initializeWorkout()
                setupPrivacy()
            }
        } else {
            initializeWorkout()
            setupPrivacy()
        }

        // Set after the first fill of mAdapter. When a fetch is running, the rows arrive later
        // through initializeWorkout().
        recyclerView?.adapter = mAdapter

        return this
    }

    /**
     * Checked on each resume, so a screen opened without a signed-in user always gets the
     * signed-out layout.
     */
    internal fun onResume() {
        if (!userManager.hasCurrentUser()) {
            setupViewForUnauth()
        }
    }

    /**
     * Cancels any earlier fetch first, so at most one fetch's result reaches the views.
     */
    private fun fetchTemplateTask() {
        if (fetchFitnessSessionTemplateTask != null) {
            fetchFitnessSessionTemplateTask!!.cancel()
        }
        fetchFitnessSessionTemplateTask = FetchFitnessSessionTemplateTask()
        fetchFitnessSessionTemplateTask!!.execute()
    }

    override fun unregister(): BaseController {
        if (deleteWorkoutTask != null) {
            deleteWorkoutTask!!.cancel()
        }
        deleteWorkoutTask = null

        return this
    }

    internal fun setArguments(routine: String?): ViewGymWorkoutController {
        this@ViewGymWorkoutController.routineId = routine
        return this
    }

    internal fun setRecyclerView(recyclerView: RecyclerView): ViewGymWorkoutController {
        this.recyclerView = recyclerView
        return this
    }

    internal fun setWorkoutTitle(workoutTitle: TextView): ViewGymWorkoutController {
        this@ViewGymWorkoutController.workoutTitle = workoutTitle
        return this
    }

    internal fun setWorkoutInstructions(workoutInstructions: TextView): ViewGymWorkoutController {
        this@ViewGymWorkoutController.workoutInstructions = workoutInstructions
        return this
    }

    internal fun setWorkoutPrivacyIcon(privacyIconButton: ImageButton): ViewGymWorkoutController {
        this@ViewGymWorkoutController.privacyIconButton = privacyIconButton
        return this
    }

    internal fun setWorkoutPrivacyDialog(gymWorkoutsPrivacyDialog: GymWorkoutsPrivacyDialog): ViewGymWorkoutController {
        this@ViewGymWorkoutController.gymWorkoutsPrivacyDialog = gymWorkoutsPrivacyDialog
        return this
    }

    internal fun setTotalVolume(totalVolume: TextView): ViewGymWorkoutController {
        this@ViewGymWorkoutController.totalVolume = totalVolume
        return this
    }

    internal fun setEstimatedDuration(estimatedDuration: TextView): ViewGymWorkoutController {
        this@ViewGymWorkoutController.estimatedDuration = estimatedDuration
        return this
    }

    internal fun setEstimatedCalories(estimatedCalories: TextView): ViewGymWorkoutController {
        this@ViewGymWorkoutController.estimatedCalories = estimatedCalories
        return this
    }

    internal fun setLoadingIndicator(loadingView: View): ViewGymWorkoutController {
        this@ViewGymWorkoutController.loadingView = loadingView
        return this
    }

    internal fun setLogWorkoutButton(logWorkoutButton: Button): ViewGymWorkoutController {
        this.logWorkoutButton = logWorkoutButton
        logWorkoutButton.setOnClickListener(LogWorkoutClickListener())
        return this
    }

    internal fun setSaveRoutineButton(saveRoutineButton: Button): ViewGymWorkoutController {
        this.saveRoutineButton = saveRoutineButton
        saveRoutineButton.setOnClickListener(SaveRoutineClickListener())
        return this
    }

    internal fun setOptionsMenuCallback(optionsMenuCallback: OptionsMenuCallback): ViewGymWorkoutController {
        this@ViewGymWorkoutController.optionsMenuCallback = optionsMenuCallback
        return this
    }

    /**
     * workoutFinished fires when a delete has no routine id or when loading fails. workoutDeleted
     * fires only after a delete task that did not throw. workoutDuplicated fires from the
     * duplicate dialog's listener.
     */
    interface OptionsMenuCallback {
        fun workoutFinished()
        fun workoutDeleted()
        fun workoutDuplicated()
    }

    /**
     * Stores the server version template's id in preferences. It does nothing when there is no
     * server version or it has no id. The string params are ignored.
     */
    inner class AddRoutineForUnauthUserTask : ExecutorTask<String, Void, Void>() {
        override fun onExecute(vararg params: String): Void? {
            templateModelManager.serverVersionFitnessSessionTemplate?.id?.let {
                gymWorkoutsPreferences.addRoutineForUnauthUser(
                        it)
            }
            return null
        }
    }

    /**
     * Hides the privacy icon and the log button and shows the save button. It also swaps the
     * toolbar navigation for a close icon that finishes the activity and locks the nav drawer. The
     * context cast here is unconditional.
     */
    private fun setupViewForUnauth() {
        val activity = context as HostActivity
        privacyIconButton?.visibility = View.GONE
        activity.getToolbar().navigationIcon = context.getDrawable(R.drawable.black_x_close_icon)
        activity.getToolbar().setNavigationOnClickListener(ViewGymWorkoutControllerFinishOnNavigationClick(activity))
        activity.setNavDrawerLocked(true)
        logWorkoutButton?.visibility = View.GONE
        saveRoutineButton?.visibility = View.VISIBLE
    }

    /**
     * Flattens a group depth first. Leaf segments are collected in order, and any other child is
     * treated as a nested group and recursed into; nested groups themselves are not added.
     * Example: children [s1, group B[s2, s3], s4] give [s1, s2, s3, s4].
     */
    private fun getChildrenSegments(segmentGroup: UacfTemplateSegmentGroup): ArrayList<UacfTemplateSegment> {
        val allSegments = ArrayList<UacfTemplateSegment>()

        for (entity in segmentGroup.childrenSegmentGroup) {
            when (entity) {
                is UacfTemplateSegment -> allSegments.add(entity)
                else -> allSegments.addAll(getChildrenSegments(entity as UacfTemplateSegmentGroup))
            }

        }

        return allSegments
    }

    /**
     * Returns early when there is no builder, for example after a failed fetch reset the manager.
     */
    private fun initializeWorkout() {
        if (templateModelManager.fitnessSessionTemplateBuilder == null) return

        val builder = templateModelManager.fitnessSessionTemplateBuilder
        // Taking the id from the built template means a later delete goes through
        // DeleteWorkoutTask instead of just finishing the screen.
        if (routineId == null) {
            routineId = templateModelManager.fitnessSessionTemplateBuilder?.build()?.id
        }

        // Each top-level group is followed by its flattened leaves. Example: G1(s1, s2) and G2(s3)
        // give [G1, s1, s2, G2, s3].
        val data = ArrayList<UacfTemplateSegmentType>()
        builder?.segmentGroupSegments?.let { groups ->
            for (group in groups) {
                data.add(group)
                data.addAll(getChildrenSegments(group))
            }
        }
        mAdapter.addAll(data)

        // A null or empty name shows the unnamed-routine string.
        workoutTitle?.text = if (TextUtils.isEmpty(builder?.name)) context.getString(R.string.unnamed_routine) else builder?.name
        workoutInstructions?.text = builder?.instructions
        // Instructions are hidden when null or empty, so no blank area is left.
        workoutInstructions?.visibility =
            if (TextUtils.isEmpty(builder?.instructions)) View.GONE else View.VISIBLE
        // The totals come from a freshly built template. Calories need the signed-in user's
        // weight, and without a user 0 is shown.
        builder?.build()?.let { routine ->
            totalVolume?.text = weightFormat.formatWithoutDecimalLowerCase(routine.getTotalVolume(), true)
            estimatedDuration?.text = durationFormat.formatShortCapped(routine.getEstimatedDuration().toInt())
            if (userManager.hasCurrentUser()) {
                val weight = userManager.currentUser.weight
                val calories = routine.getEstimatedCaloriesBurned(weight)
                estimatedCalories?.text = caloriesFormat.formatShort(calories, false, true)
            } else {
                estimatedCalories?.text = caloriesFormat.formatShort(0, false, true)
            }
        }
    }

    /**
     * Returns when no icon is set, so the dialog listener is not wired either. The privacy level
     * defaults to the user's workout privacy only when the template has none and a user is signed
     * in.
     */
    private fun setupPrivacy(){
        if (privacyIconButton == null) return
        if (templateModelManager.getSessionTemplateUacfPrivacyLevel() == null && userManager.hasCurrentUser()) {
            templateModelManager.setInitialSessionTemplatePrivacyLevel(userManager.getCurrentUser().getWorkoutPrivacy().getLevel())
        }
        privacyIconButton?.setImageResource(templateModelManager.getSessionTemplatePrivacyAsset())

        privacyIconButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                privacyIconClicked()
            }
        })

        gymWorkoutsPrivacyDialog?.setPrivacyItemClickListener { level -> updateUserPrivacy(level) }
    }

    private fun privacyIconClicked() {
        analyticsManager.trackGenericEvent(
            "routine_details_view_privacy_tapped",
            AnalyticsManager.mapOf("screen_name", "routine_details_view")
        )
        gymWorkoutsPrivacyDialog?.show()
    }

    /**
     * Updates the level on the shared builder, refreshes the icon, and then saves the template in
     * the background.
     */
    private fun updateUserPrivacy(level: Privacy.Level) {
        templateModelManager.setInitialSessionTemplatePrivacyLevel(level)
        privacyIconButton?.setImageResource(templateModelManager.getSessionTemplatePrivacyAsset())
        saveFitnessSessionTemplate()
    }

    /**
     * Fire and forget on GlobalScope, so the save is not tied to this controller's lifecycle. A
     * UacfApiException is only logged, and the user sees nothing. No save happens when there is no
     * builder.
     */
    private fun saveFitnessSessionTemplate() {
        GlobalScope.launch {
            try {
                templateModelManager.fitnessSessionTemplateBuilder?.build()?.let { template ->
                    fitnessSessionServiceSdk.saveFitnessSessionTemplate(template)
                }
            } catch (e: UacfApiException) {
                MmfLogger.error(BuildGymWorkoutController::class.java,
                    "Error encountered trying to save fitness session",
                    e)
            }
        }.start()
    }

    /**
     * Asks for confirmation first, and touching outside the dialog does not dismiss it. Cancel
     * does nothing.
     */
    internal fun deleteWorkout() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.gym_routine_template_delete_title)
        builder.setMessage(R.string.gym_routine_template_delete_prompt)
        builder.setNegativeButton(R.string.cancel, null)
        builder.setPositiveButton(R.string.delete, object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                analyticsManager.trackGenericEvent("routine_details_view_action_delete_tapped",
                    AnalyticsManager.mapOf("screen_name", "routine_details_view"))

                // Without a routine id, the screen is only closed and no server delete is
                // attempted.
                if (routineId == null) {
                    optionsMenuCallback?.workoutFinished()
                } else {
                    if (deleteWorkoutTask != null) {
                        deleteWorkoutTask!!.cancel()
                    }
                    deleteWorkoutTask = DeleteWorkoutTask()
                    deleteWorkoutTask?.execute()
                }
            }
        })
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Returns silently when the context is not a HostActivity.
     */
    internal fun duplicateWorkout() {
        val activity = context as? HostActivity ?: return

        val duplicate = DuplicateTemplateDialog()
        // Writes the current user's id as owner into the shared builder before building. The
        // change stays on the builder, so later saves and shares carry this owner.
        templateModelManager.fitnessSessionTemplateBuilder?.ownerId = uacfAuthProvider.longUacfUserId.toString()
        val template = templateModelManager.fitnessSessionTemplateBuilder?.build()
        // The dialog is shown only if the fragment manager is available. The analytics event below
        // is sent either way.
        activity.getSupportFragmentManager()?.let { fragmentManager ->
            duplicate.setSessionTemplate(template)
                ?.setDuplicateTemplateListener(object : DuplicateTemplateDialog.DuplicateTemplateListener {
                    override fun onTemplateDuplicated(template: UacfFitnessSessionTemplate) {
                        optionsMenuCallback?.workoutDuplicated()
                    }
                })?.show(fragmentManager, "DuplicateTemplateDialog")

        }

        analyticsManager.trackGenericEvent("routine_details_view_action_duplicate_tapped",
            AnalyticsManager.mapOf("screen_name", "routine_details_view"))
    }

    /**
     * Opens the workout builder with a different argument than the log button passes. The edit
     * event is tracked only when the context is a HostActivity.
     */
    internal fun editGymWorkout() {
        if (context is HostActivity) {
            (context as HostActivity).show(BuildGymWorkoutFragment::class.java,
                BuildGymWorkoutFragment.createArgs(3))
            analyticsManager.trackGenericEvent("routine_details_view_action_edit_tapped",
                AnalyticsManager.mapOf("screen_name", "routine_details_view"))
        }
    }

    /**
     * A public routine is saved and shared at once. Otherwise a dialog offers Update, which sets
     * the level to public and then saves and shares, or Cancel, which only records analytics.
     */
    internal fun shareGymWorkout() {
        if (Privacy.Level.PUBLIC == templateModelManager.getSessionTemplatePrivacyLevel()) {
            saveAndShareRoutine()
        } else {
            val content =
                context.getString(R.string.gym_workouts_privacy_share_content)
            val contextThemeWrapper = ContextThemeWrapper(context,
                R.style.GymWorkoutsDialogTheme)
            val builder: AlertDialog.Builder = AlertDialog.Builder(contextThemeWrapper)
            builder.setTitle(R.string.gym_workouts_privacy_mismatch_dialog_title)
            builder.setMessage(content)

            builder.setPositiveButton(R.string.update, object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    analyticsManager.trackGenericEvent(
                        "routine_action_share_dialog_update_tapped",
                        AnalyticsManager.mapOf(
                            "screen_name",
                            "routine_details_view"
                        )
                    )
                    templateModelManager.setInitialSessionTemplatePrivacyLevel(Privacy.Level.PUBLIC)
                    saveAndShareRoutine()
                }
            })
            builder.setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
                analyticsManager.trackGenericEvent(
                    "routine_action_share_dialog_cancel_tapped",
                    AnalyticsManager.mapOf(
                        "screen_name",
                        "routine_details_view"
                    )
                )
            })
            builder.create().show()
        }
    }

    /**
     * Saves the template first, so the shared deep link points at the stored version. Sharing and
     * the error toast both switch to the main thread because they touch UI. With no builder, the
     * save is skipped and shareRoutineDeepLink() shows the error toast.
     */
    private fun saveAndShareRoutine() {
        GlobalScope.launch {
            try {
                templateModelManager.fitnessSessionTemplateBuilder?.build()?.let { template ->
                    fitnessSessionServiceSdk.saveFitnessSessionTemplate(template)
                }
                withContext(Dispatchers.Main) { shareRoutineDeepLink() }
            } catch (e: UacfApiException) {
                MmfLogger.error(BuildGymWorkoutController::class.java,
                    "Error encountered trying to save fitness session",
                    e)
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, R.string.social_share_error_title, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun shareRoutineDeepLink() {
        // Read again here because the builder could have been replaced or cleared during the
        // background save.
        val builder = templateModelManager.fitnessSessionTemplateBuilder

        if (builder != null) {
            branchManager.shareWorkoutRoutine(context, builder.build())
        } else {
            Toast.makeText(context, R.string.social_share_error_title, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The API exception is caught and logged inside onExecute, and onPostExecute then reports the
     * workout as deleted only if the delete succeeded.
     */
    private inner class DeleteWorkoutTask : ExecutorTask<Void, Void, Void>() {
        /**
         * Set on the worker thread and read in onPostExecute. It stays false when there was no id
         * to delete.
         */
        private var deleteFailed = false
        override fun onExecute(vararg voids: Void): Void? {
            try {
                // A null id skips the server call without setting deleteFailed, so workoutDeleted
                // still fires.
                val id = templateModelManager.fitnessSessionTemplateBuilder?.build()?.id
                if (id != null) {
                    fitnessSessionServiceSdk.deleteFitnessSessionTemplate(id)
                }
            } catch (e: UacfApiException) {
                deleteFailed = true
                MmfLogger.error(ViewGymWorkoutController::class.java,
                    "Failed to delete fitness session template: "
                            + templateModelManager.fitnessSessionTemplateBuilder?.build()?.id,
                    e)
            }

            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            if (deleteFailed) return
            optionsMenuCallback?.workoutDeleted()
        }
    }

    /**
     * Loads the routine by id over the network into templateModelManager, then fills the views.
     * Any failure ends the screen with a toast.
     */
    private inner class FetchFitnessSessionTemplateTask : ExecutorTask<Void, Void, UacfFitnessSessionTemplate>() {
        /**
         * Clears the hints and shows the loading view while the request runs.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            workoutTitle?.hint = ""
            workoutInstructions?.hint = ""
            loadingView?.visibility = View.VISIBLE
        }

        override fun onExecute(vararg voids: Void): UacfFitnessSessionTemplate? {
            // A null return is handled as a failure in onPostExecute.
            if (routineId == null) return null
            // Clears all held template state before loading, so nothing left from an earlier
            // routine is shown if the load fails.
            templateModelManager.resetAll()

            // The activities fetch is attempted first. A failure there is only logged, and the
            // template load still goes ahead.
            var setActivities = false
            try {
                fitnessSessionServiceSdk.getActivities(setActivities)
            } catch (e: UacfApiException) {
                MmfLogger.error(ViewGymWorkoutController::class.java,
                    "Encountered exception trying to fetch activities.",
                    e)
            }

            // A bare routine id is turned into a full template PURI
            val id = routineId?.let {
                // An id that already contains the template entity id is used as is.
                if ( it.contains(UacfFitnessSessionTemplate.entityId ) ){
                    it
                } else {
                    PURIBuilder.buildId(UacfFitnessSessionTemplate, routineId!!)
                }
            }
            return try {
                // NETWORK_ONLY makes the load skip any cached copy.
                val template = fitnessSessionServiceSdk.getFitnessSessionTemplate(id!!,
                    UacfCachePolicy.NETWORK_ONLY)

                if (template != null) {
                    // Only a non-null template replaces the shared builder. A null result leaves
                    // the manager reset and is returned as a failure.
                    templateModelManager.fitnessSessionTemplateBuilder = UacfFitnessSessionTemplateBuilder().init(template, true)
                }
                template
            } catch (e: UacfApiException) {
                MmfLogger.error(ViewGymWorkoutController::class.java,
                    "Encountered exception trying to fetch fitness session template.",
                    e)
                null
            }

        }

        /**
         * Hides the loading view in every case. On failure it resets the manager again, shows the
         * deep link error toast and asks the host to finish.
         */
        override fun onPostExecute(template: UacfFitnessSessionTemplate?) {
            loadingView?.visibility = View.GONE
            if (template == null) {
                templateModelManager.resetAll()
                Toast.makeText(context, R.string.gym_workouts_view_deeplink_error, Toast.LENGTH_LONG).show()
                optionsMenuCallback?.workoutFinished()
                return
            }

            // Runs the same setup as the direct path in register(), now that the builder exists.
            initializeWorkout()
            setupPrivacy()
        }
    }

    /**
     * Opens the workout builder fragment for logging. It does nothing when the context is not a
     * HostActivity.
     */
    private inner class LogWorkoutClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (context is HostActivity) {
                (context as HostActivity).show(BuildGymWorkoutFragment::class.java,
                    BuildGymWorkoutFragment.createArgs(2))
                analyticsManager.trackGenericEvent("routine_details_view_log_tapped",
                    AnalyticsManager.mapOf("screen_name",
                        "routine_details_view"))
            }
        }
    }

    /**
     * Shown to signed-out users by setupViewForUnauth(). It offers a join dialog, and the dialog's
     * positive button triggers JoinDialogListener.
     */
    private inner class SaveRoutineClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (context is HostActivity) {
                val joinDialog = JoinToSaveRoutineDialog(JoinDialogListener())
                val hostActivity = context as HostActivity
                joinDialog.show(hostActivity.getSupportFragmentManager(),
                    JoinToSaveRoutineDialog::class.java.getName())
            }
        }
    }

    private inner class JoinDialogListener : JoinToSaveRoutineDialog.OnPositiveClicked {

        override fun onPositiveClicked() {
            // Runs in the background and records the loaded routine's id for the signed-out user.
            AddRoutineForUnauthUserTask().execute()
        }
    }
}
