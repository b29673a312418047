/*
 * Shows a form for logging a new workout or editing an existing one, and writes every edit
 * straight into a WorkoutEditModel held by the fragment. The labeled rows are built in code and
 * attached to three containers according to the activity type group. Text watchers and click
 * listeners store each value in model.workoutInfo and then chain derived values: distance and
 * duration give pace, speed and calories, and pool length times laps gives distance. Save, delete
 * and the chosen activity type go through WorkoutEditViewModelOld, whose LiveData the fragment
 * observes to show a spinner or toast, navigate, or finish. onCreateViewSafe creates the model and
 * the rows before onViewCreatedSafe registers observers and calls viewModel.init. Results from the
 * activity type picker and the route screen come back through onActivityResultSafe.
 */
package com.velvadex.android.activity.workout.edit

import android.annotation.SuppressLint
import android.app.Activity.RESULT_FIRST_USER
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.common.util.ArrayUtils
import com.velvadex.android.R
import com.velvadex.android.activity.activitytype.ActivityTypesFragment
import com.velvadex.android.activity.components.EditTextWithLabel
import com.velvadex.android.activity.components.TextWithLabel
import com.velvadex.android.activity.dialog.DurationDialog
import com.velvadex.android.activity.dialog.PaceDialog
import com.velvadex.android.activity.dialog.PrivacyDialog
import com.velvadex.android.activity.dialog.TimeDialog
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.WeightFormat
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.cache.WorkoutInfoMemoryCache
import com.velvadex.android.common.CalorieCalculator
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.common.Utils
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.databinding.WorkoutEditOldBinding
import com.velvadex.android.gymworkouts.GymWorkoutManager
import com.velvadex.android.gymworkouts.sdk.GymWorkouts
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.storage.model.WorkoutActivityTypeGroup
import com.velvadex.android.ui.widget.MenuItemIconCompat
import com.velvadex.android.workout.DeleteWorkoutDialog
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.pelritor.routes.presentation.RoutesActivity
import dagger.hilt.android.AndroidEntryPoint
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.route.Route
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.max

@AndroidEntryPoint(BaseFragment::class)
class WorkoutEditFragment : Hilt_WorkoutEditFragment() {

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var calorieCalculator: CalorieCalculator

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var gymWorkoutManager: GymWorkoutManager

    /**
     * Read only by the date picker, to find the latest date it may offer.
     */
    @Inject
    lateinit var mmfSystemTime: MmfSystemTime

    @Inject
    lateinit var paceSpeedFormat: PaceSpeedFormat

    /**
     * get() is called on each privacy-row click to obtain the dialog that is then shown.
     */
    @Inject
    lateinit var privacyDialogProvider: Provider<PrivacyDialog>

    /**
     * Holds the "do not prompt" choice for the bad-GPS dialog; learnMoreAboutBadGps reads it and
     * onLearnMoreDialogResult writes it.
     */
    @Inject
    lateinit var recordSettingsStorage: RecordSettingsStorage

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var weightFormat: WeightFormat

    /**
     * The workout passed in arguments is looked up here by the string key under ARG_WORKOUTINFO,
     * through remove.
     */
    @Inject
    lateinit var workoutInfoMemoryCache: WorkoutInfoMemoryCache

    @Inject
    lateinit var workoutNameFormat: WorkoutNameFormat

    /**
     * Holds the workout being edited plus the flags recording which values the user entered by
     * hand. onCreateViewSafe creates a fresh one each time, and every listener reaches it through
     * safe calls, so any edit made while it is null is dropped.
     */
    private var model: WorkoutEditModel? = null

    /**
     * Set once the session distance has been copied into the model. updatedWorkoutInfoViews runs
     * after every type, date, privacy and route change, and without this flag it would overwrite a
     * distance the user typed.
     */
    private var modelDistanceSet = false
    /**
     * The same one-time guard for the session duration.
     */
    private var modelDurationSet = false

    /**
     * Both menu items are created in onCreateOptionsMenuSafe. updateMenuItems sets their
     * visibility from the model.
     */
    private var deleteMenuItem: MenuItem? = null
    private var saveMenuItem: MenuItem? = null

    /**
     * Each row pairs a label with a value view. All are created in onCreateViewSafe but only
     * appear on screen once setupButtonsByActivityType adds them to a container.
     */
    private var distance: EditTextWithLabel? = null
    private var workoutCalories: EditTextWithLabel? = null
    private var workoutCadence: EditTextWithLabel? = null
    private var workoutDate: TextWithLabel? = null
    private var workoutDuration: TextWithLabel? = null
    private var workoutHeartRate: EditTextWithLabel? = null
    private var workoutNotes: EditTextWithLabel? = null
    private var workoutPace: TextWithLabel? = null
    private var workoutPoolLength: EditTextWithLabel? = null
    private var workoutPower: EditTextWithLabel? = null
    private var workoutRepetitions: EditTextWithLabel? = null
    private var workoutRoute: TextWithLabel? = null
    private var workoutSpeed: EditTextWithLabel? = null
    private var workoutStartTime: TextWithLabel? = null
    private var workoutType: TextWithLabel? = null
    private var workoutWeight: EditTextWithLabel? = null
    private var workoutName: EditTextWithLabel? = null

    /**
     * Scoped to this fragment. It owns the session arguments, save and delete state, and the
     * selected activity type.
     */
    private val viewModel : WorkoutEditViewModelOld by viewModels()

    private var _binding: WorkoutEditOldBinding? = null
    /**
     * Throws if read before onCreateViewSafe has inflated the layout.
     */
    private val binding get() = _binding!!

    override fun getAnalyticsKey(): String {
        return "workout_create_or_edit"
    }

    override fun needsNestedScroll(): Boolean {
        return true
    }

    override fun showNotificationsMenuIcon(): Boolean {
        // The notifications icon shows only while a new workout is being logged. It stays hidden
        // until the model exists.
        model?.let { return it.isCreateNew }
        return false
    }

    /**
     * Skipped once the user has touched the calories field. Needs both an activity type and a
     * duration. Distance may be null and is passed through as is. The result replaces
     * caloriesBurned and the field text. A null result is shown as empty text, which
     * InlineTextWatcher does not pass on, so CalorieTextWatcher cannot turn it into a number.
     */
    private fun autoCompleteCalories() {
        if (model?.isCalorieUserOverride != true) {
            val activityType = model?.activityType
            val timeTakenSeconds = model?.workoutInfo?.timeTaken

            if (activityType != null && timeTakenSeconds != null) {

                //get calories calculation
                val caloriesCalculated = calorieCalculator.calculateCalories(
                    model?.workoutInfo?.distanceMeters,
                    timeTakenSeconds,
                    activityType
                )

                model?.workoutInfo?.caloriesBurned = caloriesCalculated
                workoutCalories?.value?.setText(
                    if (model?.workoutInfo?.caloriesBurned == null) ""
                    else model?.workoutInfo?.caloriesBurned.toString()
                )

            }
        }
    }

    /**
     * Derives distance only while the user has not typed one. For example, 40 laps × 25 m pool
     * gives distanceMeters 1000.0. The new distance then feeds the distance row, pace, speed and
     * calories, in that order.
     */
    private fun autoCompleteDistanceFromPoolLengthAndLaps() {
        if (model?.isDistanceUserOverride != true) {
            val poolLength = model?.poolLength
            val laps = model?.workoutInfo?.repetitions
            if (poolLength != null && laps != null) {
                model?.workoutInfo?.distanceMeters = (laps * poolLength).toDouble()
                updateWorkoutDistanceViews()
                autoCompleteSpeedPaceFromDistanceTime()
                autoCompleteCalories()
            }
        }
    }

    /**
     * The argument is pace in seconds per meter. Runs only when isPaceUserOverride is exactly
     * false, so a missing model skips it. The value Utils returns is stored as avgPace. The row is
     * formatted from the seconds-per-meter value.
     */
    private fun autoCompletePace(distanceSeconds: Double) {
        if (model?.isPaceUserOverride == false) {
            val paceMinPerMile = Utils.secondsPerMeterToMinutesPerMile(distanceSeconds)
            model?.workoutInfo?.avgPace = paceMinPerMile.toFloat()

            workoutPace?.setValueText(
                paceSpeedFormat.formatPace(
                    distanceSeconds,
                    true
                )
            )
        }
    }

    /**
     * Takes seconds per meter, like autoCompletePace, and is skipped once the user has typed a
     * speed. Both callers in this class pass only positive values. The infinite branch shows an
     * empty field rather than an unbounded number, although avgSpeed is still assigned.
     */
    private fun autoCompleteSpeed(distanceSeconds: Double) {
        if (model?.isSpeedUserOverride == false) {

            // ranges from 0 - infinity (based on distance time calculation)
            val speedMpH = Utils.secondsPerMeterToMilesPerHour(distanceSeconds)
            model?.workoutInfo?.avgSpeed = speedMpH.toFloat()

            if (speedMpH.isInfinite()) {
                workoutSpeed?.setValueText("")
            } else {
                workoutSpeed?.setValueText(
                    paceSpeedFormat.formatSpeed(
                        distanceSeconds,
                        true
                    )
                )
            }

        }
    }

    /**
     * Example: 1800 s over 5000.0 m gives 0.36 s per meter. A null value or zero distance returns
     * before dividing. A zero duration yields 0.0, which still sets pace but skips speed, because
     * speed would be infinite.
     */
    private fun autoCompleteSpeedPaceFromDistanceTime() {
        val distanceMeters = model?.workoutInfo?.distanceMeters
        val timeSeconds = model?.workoutInfo?.timeTaken
        if (distanceMeters == null || timeSeconds == null || distanceMeters == 0.0) {
            return
        }
        val secondsPerMeter = timeSeconds / distanceMeters

        autoCompletePace(secondsPerMeter)
        if (secondsPerMeter > 0.0) {
            autoCompleteSpeed(secondsPerMeter)
        }
    }

    /**
     * Reacts to each value of createPendingWorkoutState. IN_PROGRESS only shows the toolbar
     * spinner. COMPLETE and FAILED clear the pending state before anything else, so a value that
     * LiveData hands again to a new observer is not handled twice.
     */
    private fun onWorkoutSaveStateChanged(savedWorkoutSaveState : WorkoutEditSavedModel?){
        when(savedWorkoutSaveState?.state){
            WorkoutEditWorkoutSaveState.IN_PROGRESS -> {
                getHostActivity()?.showToolbarLoadingSpinner(true)
            }
            WorkoutEditWorkoutSaveState.COMPLETE -> {
                viewModel.clearPendingWorkoutSaveState()
                getHostActivity()?.showToolbarLoadingSpinner(false)

                val toastMessage =
                    if(model?.isCreateNew == true) {
                        R.string.workoutSaveManualSuccess
                    } else {
                        R.string.workoutUpdated}

                Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT).show()

                val result = Intent()
                // The saved workout id goes back to the caller under "workoutInfo". Only the final
                // edit branch below sets this intent as the result.
                savedWorkoutSaveState.workoutInfoId?.let { result.putExtra(
                    "workoutInfo",
                    it) }

                // A training plan session id produces RESULT_OK carrying that id, whichever
                // navigation branch follows.
                if(savedWorkoutSaveState.tpSessionId != null){
                    result.putExtra(
                        "UPDATED_TRAINING_PLAN",
                        savedWorkoutSaveState.tpSessionId
                    )
                    setResult(RESULT_OK, result)

                }
                // Branch order: the bad-GPS prompt wins, then home or new-workout navigation, then
                // plain editing, which returns the result and closes.
                if (model?.isLearnBadGps == true) {
                    learnMoreAboutBadGps()
                } else if ((model?.isHome == true || model?.isCreateNew == true)) {
                    if (savedWorkoutSaveState.tpSessionId == null) {
                        // From home with a server reference, the feed is opened on that entry.
                        // Otherwise, workout details open keyed by the local id, marked as reached
                        // from a save.
                        if (model?.isHome == true && savedWorkoutSaveState.workoutRef != null) {
                            hostActivity?.show(
                                ActivityFeedFragment::class.java,
                                ActivityFeedFragment.createArgs(savedWorkoutSaveState.workoutRef), true)
                        } else {
                            val args = WorkoutDetailsBundleBuilder()
                                .setReferenceKey(model?.workoutInfo?.localId ?: "")
                                .setEnteredFromWorkoutSave(true)
                                .build()
                            getHostActivity()?.show(
                                WorkoutDetailsFragment::class.java, args, true)
                        }
                    } else {
                        finish()
                    }
                    // Example: a new workout logged outside home opens the details screen and then
                    // finishes this one, so back does not return to the form.
                    if (model?.isHome == false) {
                        finish()
                    }
                } else {
                    setResult(RESULT_OK, result)
                    finish()
                }
            }
            WorkoutEditWorkoutSaveState.FAILED -> {
                viewModel.clearPendingWorkoutSaveState()
                getHostActivity()?.showToolbarLoadingSpinner(false)

                Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show()
            }
            else -> {
                MmfLogger.debug(javaClass, " Exhausted When statement ${savedWorkoutSaveState.toString()}")
            }
        }
    }

    /**
     * FAILED keeps the form open and explains the failure in an alert. COMPLETE closes it with
     * RESULT_DELETED, which callers can tell apart from the RESULT_OK a save returns.
     */
    private fun onDeleteStatusChanged(workoutDeleteStatus: WorkoutDeleteStatus?){
        when(workoutDeleteStatus){
            WorkoutDeleteStatus.IN_PROGRESS -> {
                getHostActivity()?.showToolbarLoadingSpinner(true)
            }
            WorkoutDeleteStatus.FAILED -> {
                getHostActivity()?.showToolbarLoadingSpinner(false)
                viewModel.clearDeleteWorkoutStatus()

                val builder = AlertDialog.Builder(activity)
                builder.setMessage(R.string.deleteWorkoutFailed)
                builder.setPositiveButton(R.string.ok, null)
                builder.show()
            }
            WorkoutDeleteStatus.COMPLETE -> {
                getHostActivity()?.showToolbarLoadingSpinner(false)

                setResult(RESULT_DELETED)
                finish()
            }
            else -> {
                MmfLogger.debug(javaClass, " Exhausted When statement ${workoutDeleteStatus.toString()}")
            }
        }
    }

    /**
     * Falls back to NONE when there is no activity type or the helper knows no group for it. NONE
     * is laid out like running.
     */
    private fun getWorkoutActivityTypeGroup(): WorkoutActivityTypeGroup {

        var activityTypeGroup = WorkoutActivityTypeGroup.NONE

        val activityType = model?.activityType
        if (activityType != null) {
            val helpher = activityTypeManagerHelper.getActivityTypeGroup(activityType);
            if (helpher != null) {
                return helpher
            }
        }

        return activityTypeGroup
    }

    /**
     * Logs the rejected text, shows a generic error and empties the field. Empty text never
     * reaches handleTextChange, so the model keeps its previous value.
     */
    private fun handleParseException(label: EditTextWithLabel?, e: ParseException) {
        MmfLogger.error(
            javaClass, "Failed to parse value " + label?.value?.text?.toString(), e
        )
        Toast.makeText(context, getString(R.string.error), Toast.LENGTH_SHORT).show()
        if (label != null) {
            label.value?.setText("")
        }
    }

    /**
     * Bound to the view lifecycle, so callbacks stop when the view is destroyed. The activityType
     * observer is one of the two paths that attach rows to containers; the other is the ACTIVITY
     * result.
     */
    private fun initializeObservers(){
        viewModel.activityType.observe(viewLifecycleOwner){activityType -> onActivityTypeSelected(activityType) }
        viewModel.workoutDeleteStatus.observe(viewLifecycleOwner){onDeleteStatusChanged(it)}
        viewModel.createPendingWorkoutState.observe(viewLifecycleOwner){savedWorkoutSaveState -> onWorkoutSaveStateChanged(savedWorkoutSaveState)}
    }

    private fun learnMoreAboutBadGps() {
        // When the user opted out, no dialog appears and this screen is finished right away.
        if (recordSettingsStorage.isHideLearnMoreGps) {
            finish()
            return
        }

        // All three buttons share one listener, so every choice ends in onLearnMoreDialogResult,
        // which closes the screen.
        val listener = DialogInterface.OnClickListener { dialogInterface, which ->
            onLearnMoreDialogResult(dialogInterface, which)
        }

        val learnMoreDialog = AlertDialog.Builder(activity).create()
        learnMoreDialog.setTitle(getString(R.string.learnMore))
        learnMoreDialog.setMessage(getString(R.string.learnMoreGpsMsg))
        learnMoreDialog.setButton(
            DialogInterface.BUTTON_POSITIVE, getString(R.string.learnMore), listener
        )
        learnMoreDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, getString(R.string.noThanks), listener
        )
        learnMoreDialog.setButton(
            DialogInterface.BUTTON_NEUTRAL, getString(R.string.doNotPrompt), listener
        )
        learnMoreDialog.show()
    }

    /**
     * The neutral button stores the opt-out so later saves skip the dialog. The positive button
     * opens the GPS FAQ. The negative button only closes. The screen finishes after any of them.
     */
    private fun onLearnMoreDialogResult(dialogInterface: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_NEUTRAL -> recordSettingsStorage.isHideLearnMoreGps = true
            DialogInterface.BUTTON_POSITIVE -> WebViewFragment.showGpsFaq(hostActivity)
        }
        finish()
    }

    private fun onCtaClicked() {
        analytics.trackGenericEvent("routines_prompt_tapped")
        // Does nothing while the fragment has no host activity.
        hostActivity?.let {
            GymWorkouts.getInstance().showRoutineBuilder(it)
        }
    }

    /**
     * Removes every row from all three containers first, because a view can have only one parent
     * and the same rows are re-added on each type change. The more-stats section starts collapsed
     * each time. Name, date, type and notes always come first.
     */
    private fun setupButtonsByActivityType(){
        binding.basicInfo.removeAllViews()
        binding.moreStats.removeAllViews()
        binding.moreStatsView.setExpanded(false)
        binding.workoutInfo.removeAllViews()

        binding.workoutInfo.addView(workoutName?.getView())
        binding.workoutInfo.addView(workoutDate?.getView())
        binding.workoutInfo.addView(workoutType?.getView())
        binding.workoutInfo.addView(workoutNotes?.getView())

        when (getWorkoutActivityTypeGroup()) {
            // Running, walking and unknown types show route, distance and duration up front. The
            // repetition row is labeled as laps.
            WorkoutActivityTypeGroup.NONE, WorkoutActivityTypeGroup.INDOOR_RUN, WorkoutActivityTypeGroup.RUN, WorkoutActivityTypeGroup.WALK -> {
                binding.workoutInfo.addView(workoutRoute?.getView())

                binding.basicInfo.addView(distance?.getView())
                binding.basicInfo.addView(workoutDuration?.getView())
                workoutRepetitions?.setHint(R.string.laps)

                binding.moreStatsView.visibility = View.VISIBLE
                binding.moreStats.addView(workoutCalories?.getView())
                binding.moreStats.addView(workoutHeartRate?.getView())
                binding.moreStats.addView(workoutPace?.getView())
                binding.moreStats.addView(workoutSpeed?.getView())
                binding.moreStats.addView(workoutRepetitions?.getView())
                binding.moreStats.addView(workoutStartTime?.getView())
            }
            // Cycling uses the running layout, but adds cadence and power in place of laps.
            WorkoutActivityTypeGroup.BIKE -> {
                binding.workoutInfo.addView(workoutRoute?.getView())

                binding.basicInfo.addView(distance?.getView())
                binding.basicInfo.addView(workoutDuration?.getView())

                binding.moreStatsView.visibility = View.VISIBLE
                binding.moreStats.visibility = View.VISIBLE
                binding.moreStats.addView(workoutCalories?.getView())
                binding.moreStats.addView(workoutHeartRate?.getView())
                binding.moreStats.addView(workoutPace?.getView())
                binding.moreStats.addView(workoutSpeed?.getView())
                binding.moreStats.addView(workoutCadence?.getView())
                binding.moreStats.addView(workoutPower?.getView())
                binding.moreStats.addView(workoutStartTime?.getView())
            }
            // Swimming has no route. Laps and pool length sit in the basic section, because
            // distance is derived from them, and the distance row moves into more stats.
            WorkoutActivityTypeGroup.SWIM -> {
                binding.basicInfo.addView(workoutDuration?.getView())
                workoutRepetitions?.setHint(R.string.laps)
                binding.basicInfo.addView(workoutRepetitions?.getView())
                binding.basicInfo.addView(workoutPoolLength?.getView())

                binding.moreStatsView.visibility = View.VISIBLE
                binding.moreStats.addView(workoutCalories?.getView())
                binding.moreStats.addView(workoutHeartRate?.getView())
                binding.moreStats.addView(distance?.getView())
                binding.moreStats.addView(workoutStartTime?.getView())
            }
            // Weight training hides the more-stats section and relabels the repetition row as
            // repetitions. Weight and heart rate sit in the basic section.
            WorkoutActivityTypeGroup.WEIGHT -> {
                binding.moreStatsView.visibility = View.GONE

                workoutRepetitions?.setHint(R.string.repetitions)

                binding.basicInfo.addView(workoutDuration?.getView())
                binding.basicInfo.addView(workoutWeight?.getView())
                binding.basicInfo.addView(workoutRepetitions?.getView())
                binding.basicInfo.addView(workoutHeartRate?.getView())
            }
            // Aerobics shows calories up front and keeps only heart rate and start time under more
            // stats.
            WorkoutActivityTypeGroup.AEROBICS -> {
                binding.moreStatsView.visibility = View.VISIBLE

                binding.basicInfo.addView(workoutDuration?.getView())
                binding.basicInfo.addView(workoutCalories?.getView())
                binding.moreStats.addView(workoutHeartRate?.getView())
                binding.moreStats.addView(workoutStartTime?.getView())
            }
        }
    }

    // show if the activity type is routines supported and a new workout is being logged
    private fun showGymWkosCTA(selectedActivityType: ActivityType?) {

        // The CTA shows only for a new workout whose root activity id is one of the
        // GYM_WORKOUTS_ACTIVITIES entries. The null check on rootRef lets its id be read
        // afterwards. The analytics event fires each time the check passes, so each type change
        // that shows the CTA counts again.
        val showRoutinesCTA = (selectedActivityType?.rootRef != null
                && ArrayUtils.contains(
            GYM_WORKOUTS_ACTIVITIES,
            selectedActivityType.rootRef.id
        )
                && model?.isCreateNew == true)

        binding.gymWkosEntryPointLegacyOld.entryPointLogLegacyContainer.visibility =
            if (showRoutinesCTA) View.VISIBLE else View.GONE

        if (showRoutinesCTA) {
            analytics.trackGenericEvent(
                "log_workout_routines_prompt_displayed",
                AnalyticsManager.mapOf(
                    "routines_prompt_displayed",
                    showRoutinesCTA
                )
            )
        }
    }

    /**
     * Save stays hidden until a workoutInfo exists. Delete is hidden only for a new workout, and
     * it is shown while no model exists. In this class it runs when the menu is built.
     */
    private fun updateMenuItems() {
        if (saveMenuItem != null) {
            saveMenuItem!!.isVisible = model?.workoutInfo != null
        }

        if (deleteMenuItem != null) {
            val isEdit = model == null || !model!!.isCreateNew
            deleteMenuItem!!.isVisible = isEdit
        }
    }

    private fun updateWorkoutDistanceViews() {
        // Does nothing once the fragment is detached or when no workout is loaded. A null distance
        // leaves the row text untouched.
        if (model?.workoutInfo == null || !isAdded) {
            return
        }

        var distanceMeters = model?.workoutInfo?.distanceMeters

        if (distanceMeters != null) {
            distance?.setValueText(
                distanceFormat.format(
                    distanceMeters
                )
            )
            distance?.setUnitText(distanceFormat.units)
        }
    }

    /**
     * Leaves a user-typed name alone. It regenerates only names the workout marks as default. The
     * "nonUser" tag tells NameOnChangeListener that the next name change came from code, so that
     * change does not set isNameUserOverride.
     */
    private fun updateWorkoutName() {
        if (model?.isNameUserOverride == true) {
            return
        }

        if (model?.workoutInfo?.defaultName == true) {
            model?.workoutInfo?.name =
                workoutNameFormat.getLocalizedWorkoutName(model?.workoutInfo)
            workoutName?.setValueText(model?.workoutInfo?.name)
            workoutName?.tag = "nonUser"
        }
    }

    /**
     * Copies the whole model into every row. It runs after each date, privacy, activity type and
     * route change. Before filling the rows it applies the selected record activity type for new
     * workouts, then the session values.
     */
    private fun updatedWorkoutInfoViews() {

        // For a new workout, each call resets the activity type, and the name unless typed, from
        // the helper's selected record activity type. Session values applied below can still
        // override them.
        if(model?.isCreateNew == true){
            if(model?.isNameUserOverride != true) {
                model?.workoutInfo?.name = activityTypeManagerHelper.getNameLocale(
                    activityTypeManagerHelper.getSelectedRecordActivityType()
                )
            }
            val selectedRecordActivityType = activityTypeManagerHelper.getSelectedRecordActivityType()
            model?.workoutInfo?.activityTypeId = selectedRecordActivityType?.ref?.id
            model?.activityType = activityTypeManagerHelper.getSelectedRecordActivityType()
        }

        // This guard comes after the new-workout block, so that block runs even while workoutInfo
        // is null.
        if (model?.workoutInfo == null || !isAdded) {
            return
        }

        // the session activity type overrides the model activity type
        if (viewModel.sessionActivityType != null) {
            model?.activityType = viewModel.sessionActivityType
            model?.workoutInfo?.activityTypeId = viewModel.sessionActivityType?.ref?.id
        }

        // only set the session distance on model if model value has not already been set,
        // other wise the view will not allow the user to override the distance once the
        // view is visible
        if (viewModel.sessionDistance != null && !modelDistanceSet) {
            model?.workoutInfo?.distanceMeters = viewModel.sessionDistance
            modelDistanceSet = true
        }

        // only set the session duration on model if model value has not already been set,
        // other wise the view will not allow the user to override the duration
        if (viewModel.sessionDuration != null && !modelDurationSet) {
            model?.workoutInfo?.timeTaken = viewModel.sessionDuration
            modelDurationSet = true
        }

        // use the session date if there is one, otherwise the first known date of the workout
        val dateTime: DateTime = if (viewModel.sessionSelectedDate != null) {
            // Each call also writes the session date into startDateTime and regenerates the
            // localized name from it and the current activity type.
            val sessionDate: Calendar = viewModel.sessionSelectedDate!!
            DateTime(sessionDate.timeInMillis).also {
                model?.workoutInfo?.startDateTime = it.time
                model?.workoutInfo?.name = workoutNameFormat.getLocalizedWorkoutName(model?.workoutInfo, model?.activityType)
            }
        } else if (model?.workoutInfo?.startDateTime != null) {
            DateTime(model?.workoutInfo?.startDateTime)
        } else if (model?.workoutInfo?.createDate != null) {
            DateTime(model?.workoutInfo?.createDate)
        } else if (model?.workoutInfo?.serverCreateDate != null) {
            DateTime(model?.workoutInfo?.serverCreateDate)
        } else {
            DateTime()
        }


        // A null or empty name leaves whatever text the row already shows.
        if (!model?.workoutInfo?.name.isNullOrEmpty()) {
            workoutName?.setValueText(model?.workoutInfo?.name)
        }
        workoutDate?.setValueText(dateTime.getDisplayDate(context))
        model?.activityType?.let { workoutType?.setValueText(activityTypeManagerHelper.getNameLocale(it)) }

        if (workoutRoute != null){
            // A workout without a route shows the localized "none" text.
            val routeName = model?.workoutInfo?.routeName ?: getString(R.string.none)
            workoutRoute?.setValueText(routeName)
        }

        val privacy : WorkoutPrivacy?= model?.workoutInfo?.privacy
        if(privacy != null){
            binding.workoutPrivacy.setText(privacy.stringId)
        }

        val workoutDistance = model?.workoutInfo?.distanceMeters
        if(workoutDistance != null){
            distance?.setValueText(distanceFormat.format(workoutDistance))
        }
        distance?.setUnitText(distanceFormat.units)

        if (workoutDuration != null) {
            // A missing duration is shown as zero.
            val workoutTimeTaken = model?.workoutInfo?.timeTaken ?: 0
            workoutDuration?.setValueText(durationFormat.formatShort(workoutTimeTaken))
        }

        if (workoutCalories != null) {
            workoutCalories?.setValueText(
                if (model?.workoutInfo?.caloriesBurned == null)
                    ""
                else
                    model?.workoutInfo?.caloriesBurned.toString()
            )
        }
        if (workoutHeartRate != null){
            workoutHeartRate?.setValueText(
                if(model?.workoutInfo?.avgHr == null) ""
                else model?.workoutInfo?.avgHr.toString()
            )
        }

        workoutHeartRate?.setUnitText(getString(R.string.beatsPerMinute))

        // avgPace is kept in minutes per mile. It is turned back into seconds per meter for the
        // formatter, and a missing pace is formatted as 0.0.
        val paceMinMilePerMile = model?.workoutInfo?.avgPace
        val paceSeconds = if(paceMinMilePerMile != null) Utils.minPerMileToSecondsPerMeter(paceMinMilePerMile.toDouble()) else 0.0

        workoutPace?.setValueText(
                paceSpeedFormat.formatPace(
                    paceSeconds,
                    true
            )
        )
        // avgSpeed is kept in miles per hour. It is converted to seconds per meter because
        // formatSpeed takes that unit, and a null speed leaves the row text as it was.
        if (model?.workoutInfo?.avgSpeed != null) {
            val speedMph = model?.workoutInfo?.avgSpeed!!
            val drawFloat = Utils.milesPerHourToSecondsPerMeter(speedMph.toDouble())
            workoutSpeed?.setValueText(paceSpeedFormat.formatSpeed(drawFloat, true))
        }

        workoutSpeed?.setUnitText(paceSpeedFormat.speedUnits)
        if (workoutNotes != null) {
            val notes : String = model?.workoutInfo?.notes
                    ?: ""
            workoutNotes?.setValueText(notes)

        }

        workoutRepetitions?.setValueText(
                if(model?.workoutInfo?.repetitions == null) ""
                else model?.workoutInfo?.repetitions.toString()
        )

        workoutPower?.setValueText(
                if(model?.workoutInfo?.avgPower == null) ""
                else model?.workoutInfo?.avgPower.toString()
        )

        workoutCadence?.setValueText(
                if(model?.workoutInfo?.avgCadence == null) ""
                else model?.workoutInfo?.avgCadence.toString()
        )

        // Weight is stored in pounds but converted to kilograms before formatting; weightFormat
        // then supplies the text and unit shown.
        val lbs = model?.workoutInfo?.weightLbs
        if(lbs != null){
            val kilos = Utils.lbsToKilos(lbs.toDouble())
            val formattedWeight = weightFormat.getWeight(kilos)
            workoutWeight?.setValueText(formattedWeight)
        }

        workoutWeight?.setUnitText(weightFormat.units)

        // Pool length lives on the model, not on workoutInfo, and is always labeled in meters.
        workoutPoolLength?.setValueText(
                if(model?.poolLength== null) ""
                else model?.poolLength.toString())
        workoutPoolLength?.setUnitText(getString(R.string.meter))

        // The start time row uses the same dateTime chosen for the date row above.
        workoutStartTime?.setValueText(dateTime.getLocaleTime(context))
    }

    inner class DateOnClickListener : View.OnClickListener {

        /**
         * Captures the name generated for the current date before the dialog opens, so
         * applyDatePicked can tell whether the name was still that default one.
         */
        override fun onClick(v: View) {
            //Don't allow editing from training plan.
            val sessionUrlValue = viewModel.sessionUrl
            if (!sessionUrlValue.isNullOrEmpty()) {
                return
            }

            val startDateTime = model?.workoutInfo?.startDateTime

            val dateTime = DateTime(startDateTime)
            val year = dateTime.year
            val month = dateTime.month
            val day = dateTime.day

            val startingName = workoutNameFormat.getLocalizedWorkoutName(
                model?.workoutInfo,
                model?.activityType
            )
            val startingDate = model?.workoutInfo?.startDateTime

            fun applyDatePicked(
                startingName:String?,
                startingDate:Date?,
                view: DatePicker,
                year: Int,
                monthOfYear: Int, dayOfMonth: Int
            ) {
                val dateTime = DateTime(model?.workoutInfo?.startDateTime)
                dateTime.setDate(year, monthOfYear, dayOfMonth)
                model?.workoutInfo?.startDateTime = dateTime.time

                // True when a name exists and either differs from the one generated for the old
                // date or was typed by the user.
                val wasNameSetWithStartingDate = model?.workoutInfo?.name != null
                        && (model?.workoutInfo?.name != startingName
                        || model?.isNameUserOverride == true)

                // True when the pick left the start date unchanged. The name is regenerated only
                // when the date moved and the name was still the generated one, so picking the
                // same day keeps the name.
                val wasDateChangedFromStartingDate = model?.workoutInfo?.startDateTime == startingDate

                if (!wasNameSetWithStartingDate && !wasDateChangedFromStartingDate) {
                    model?.workoutInfo?.name = workoutNameFormat.getLocalizedWorkoutName( model?.workoutInfo, model?.activityType)
                }

                // Refreshes every row, including the start time, from the new date.
                updatedWorkoutInfoViews()
            }

            val activity = activity
            if (activity != null) {
                val dialog = DatePickerDialog(
                    activity, { view, year, monthOfYear, dayOfMonth ->
                        applyDatePicked(startingName, startingDate, view, year, monthOfYear, dayOfMonth)
                    }, year, month, day
                )

                //Limit date picker to today, or to the start date if that is later.
                val todayMillis = mmfSystemTime.currentTimeMillis()
                // Example: a start date two days ahead keeps that day selectable. Otherwise the
                // picker stops at today.
                val startTimeMillis = dateTime.timeInMillis
                val maxTimeMillis = max(todayMillis, startTimeMillis)
                dialog.datePicker.maxDate = maxTimeMillis

                dialog.show()
            }
        }
    }

    inner class ActivityTypeOnClickListener : View.OnClickListener {

        /**
         * Opens the type picker with this fragment as target and request code ACTIVITY. The choice
         * arrives in onActivityResultSafe.
         */
        override fun onClick(v: View) {
            //Don't allow editing from training plan.
            val sessionUrlValue = viewModel.sessionUrl
            if (!sessionUrlValue.isNullOrEmpty()) {
                return
            }

            hostActivity?.show(
                ActivityTypesFragment::class.java,
                ActivityTypesFragment.createArgs(true, false),
                this@WorkoutEditFragment,
                ACTIVITY
            )
        }
    }

    inner class DurationOnClickListener : View.OnClickListener {

        /**
         * Seeds the dialog with the current duration in seconds, or 0 for none. The picked value
         * comes back through MyDurationDialogListener.
         */
        override fun onClick(v: View) {
            val workoutTimeTaken = model?.workoutInfo?.timeTaken
            val timeTaken: Int = workoutTimeTaken ?: 0

            val dialog = DurationDialog.newInstance(
                0,
                timeTaken, true, true
            )
            dialog.setListener(MyDurationDialogListener())
            dialog.show(parentFragmentManager, "DurationDialog")
        }
    }

    inner class RepetitionsOnChangeListener : InlineTextWatcher() {

        /**
         * Parsing uses the default locale and keeps only the leading number, so "12.7" becomes 12.
         * A null result is stored as 0. Laps then feed the pool-based distance.
         */
        override fun handleTextChange(textString: String) {
            try {
                val format = NumberFormat.getInstance()
                val number = format.parse(textString)
                val value = number?.toInt() ?: 0

                model?.workoutInfo?.repetitions = value
                autoCompleteDistanceFromPoolLengthAndLaps()

            } catch (e: ParseException) {
                handleParseException(workoutRepetitions, e)
            }

        }
    }

    inner class PoolLengthOnChangeListener : InlineTextWatcher() {

        /**
         * Once the user has typed a distance, pool length changes are not even stored, since they
         * could no longer change the distance.
         */
        override fun handleTextChange(textString: String) {
            try {
                if(model?.isDistanceUserOverride == true){
                    return
                }

                // The pool length is stored even before laps are known; distance is derived once
                // both are present.
                val format = NumberFormat.getInstance()
                val number = format.parse(textString)
                // Parsed in the default locale and truncated to whole meters.
                model?.poolLength = if(number != null) number.toInt() else null
                autoCompleteDistanceFromPoolLengthAndLaps()

            } catch (e: ParseException) {
                handleParseException(workoutPoolLength, e)
            }

        }
    }

    inner class StartTimeOnClickListener : View.OnClickListener {

        /**
         * Seeds the time dialog with the current start hour and minute. The pick keeps the date,
         * sets seconds to 0, and refreshes only the start time row.
         */
        @SuppressLint("SetTextI18n")
        override fun onClick(v: View) {

            fun applyStartTime(hourOfDay: Int, minute: Int) {
                val dateTime = DateTime(model?.workoutInfo?.startDateTime)
                dateTime.setTime(hourOfDay, minute, 0)
                model?.workoutInfo?.startDateTime = dateTime.time

                workoutStartTime?.setValueText(dateTime.getLocaleTime(context))
            }

            val dialog = TimeDialog()
            dialog.setListener { hourOfDay, minute -> applyStartTime(hourOfDay, minute) }

            val dateTime = DateTime(model?.workoutInfo?.startDateTime)
            val hour = dateTime.hour
            val minute = dateTime.minute

            dialog.setTime(hour, minute)
            dialog.show(parentFragmentManager, "TimeDialog")
        }
    }

    inner class PrivacyOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // A privacy choice also updates the fitness-session privacy and triggers a full
            // refresh of the rows.
            val dialog = privacyDialogProvider.get()
            dialog.setListener { level -> applyPrivacy(level) }
            dialog.show(parentFragmentManager, "PrivacyDialog")
        }

        @SuppressLint("SetTextI18n")
        private fun applyPrivacy(privacy: Privacy.Level){

            // Creates an empty workout when none exists, so a privacy choice is never lost for
            // lack of a target.
            if(model?.workoutInfo == null){
                model?.workoutInfo = WorkoutInfo()
            }

            model?.workoutInfo?.privacy = WorkoutPrivacy.fromId((privacy.id))
            // gymWorkoutManager receives a mutable copy of the contexts list, or an empty list
            // when there are none.
            val contexts = model?.workoutInfo?.contexts?.toMutableList() ?: mutableListOf()

            gymWorkoutManager.updateFitnessSessionPrivacy(
                contexts, privacy
            )

            updatedWorkoutInfoViews()

            // The enum name is lowercased with Locale.US, so the event label does not depend on
            // the device language.
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.SETTINGS_PRIVACY,
                "default_workout_sharing",
                WorkoutPrivacy.fromId(privacy.id).name.lowercase(Locale.US)
            )

        }
    }

    inner class PaceOnClickListener : View.OnClickListener {

        /**
         * Seeds the pace dialog in seconds per meter from the stored minutes per mile, with 0.0
         * when no pace is set. The pick is stored back through applyPace.
         */
        override fun onClick(v: View) {
            @SuppressLint("SetTextI18n")
            fun applyPace(paceSeconds: Double) {
                val paceMinuteMile = Utils.secondsPerMeterToMinutesPerMile(paceSeconds)

                model?.workoutInfo?.avgPace = paceMinuteMile.toFloat()

                // Speed is filled from the chosen pace unless the user typed a speed; a zero pace
                // leaves the speed as it was.
                if (paceSeconds > 0.0) {
                    autoCompleteSpeed(paceSeconds)
                }

                // A zero pace is shown as "0:00" plus the pace unit rather than through
                // formatPace.
                if (paceSeconds > 0.0) {
                    workoutPace?.setValueText(
                        paceSpeedFormat.formatPace(
                            paceSeconds,
                            true
                        )
                    )
                } else {
                    workoutPace?.setValueText(
                        String.format(
                            "%1\$s %2\$s",
                            "0:00",
                            paceSpeedFormat.paceUnits
                        )
                    )
                }
            }

            val avgPace = model?.workoutInfo?.avgPace
            val paceSeconds = if(avgPace != null) Utils.minPerMileToSecondsPerMeter(avgPace.toDouble()) else 0.0
            val dialog = PaceDialog.newInstance(paceSeconds)
            dialog.setListener { speed -> applyPace(speed) }
            dialog.show(parentFragmentManager, "PaceDialog")
        }
    }

    inner class RouteOnClickListener : View.OnClickListener {

        /**
         * The picked route returns to onActivityResultSafe under request code ROUTE.
         */
        override fun onClick(v: View) {
            val context = requireContext()
            startActivityForResult(RoutesActivity.createWorkoutEditIntent(context), ROUTE)
        }
    }

    inner class DeleteWorkout : DialogInterface.OnClickListener {
        /**
         * Runs when the delete confirmation is accepted. Progress and outcome arrive through
         * workoutDeleteStatus.
         */
        override fun onClick(dialogInterface: DialogInterface, which: Int) {
            viewModel.deleteWorkout(model)
        }
    }

    inner class MyDurationDialogListener : DurationDialog.DurationDialogListener {

        /**
         * Duration is stored first because pace, speed and calories all read timeTaken. The name
         * is refreshed last, after the row text.
         */
        override fun onResult(workoutTimeTaken: Int) {
            model?.workoutInfo?.timeTaken = (workoutTimeTaken)
            autoCompleteSpeedPaceFromDistanceTime()
            autoCompleteCalories()

            workoutDuration?.setValueText(
                durationFormat.format(
                    workoutTimeTaken
                )
            )
            updateWorkoutName()
        }
    }

    inner class CalorieTextWatcher : InlineTextWatcher() {

        /**
         * Stores text typed or set by code alike. Only a touch, through CaloriesOnTouchListener,
         * marks calories as user-entered. Decimals are truncated and a null parse is stored as 0.
         */
        override fun handleTextChange(textString: String) {
            try {
                val numberFormat = NumberFormat.getInstance()

                val number = numberFormat.parse(textString)
                val value = number?.toInt() ?: 0

                model?.workoutInfo?.caloriesBurned = value
            } catch (e: ParseException) {
                handleParseException(workoutCalories, e)
            }

        }
    }

    inner class CaloriesOnTouchListener : EditTextWithLabel.OnViewTouchListener {
        /**
         * Any touch on the calories field, even without an edit, stops autoCompleteCalories from
         * replacing the value.
         */
        override fun onViewTouch() {
            if (model != null) {
                model?.isCalorieUserOverride = true
            }
        }
    }

    inner class CadenceOnChangeListener : InlineTextWatcher() {

        /**
         * Cadence keeps decimals, since it is parsed to Float. A null parse stores 0.0.
         */
        override fun handleTextChange(textString: String) {
            try {
                val numberFormat = NumberFormat.getInstance()

                val number = numberFormat.parse(textString)
                val value = number?.toFloat() ?: 0.0F

                model?.workoutInfo?.avgCadence = value
            } catch (e: ParseException) {
                handleParseException(workoutCadence, e)
            }

        }
    }

    inner class HeartRateOnChangeListener : InlineTextWatcher() {

        /**
         * Heart rate is truncated to a whole number. A null parse stores 0.
         */
        override fun handleTextChange(textString: String) {
            try {
                val numberFormat = NumberFormat.getInstance()

                val number = numberFormat.parse(textString)
                val value = number?.toInt() ?: 0

                model?.workoutInfo?.avgHr = value
            } catch (e: ParseException) {
                handleParseException(workoutHeartRate, e)
            }
        }
    }

    inner class PowerOnClickListener : InlineTextWatcher() {

        /**
         * Text watcher for average power, stored as Float. A null parse stores 0.0.
         */
        override fun handleTextChange(textString: String) {
            try {
                val numberFormat = NumberFormat.getInstance()

                val number = numberFormat.parse(textString)
                val value = number?.toFloat() ?: 0.0F

                model?.workoutInfo?.avgPower = value
            } catch (e: ParseException) {
                handleParseException(workoutPower, e)
            }

        }
    }

    // Passes non-empty text on to handleTextChange unless the change is flagged to be ignored
    open inner class InlineTextWatcher : TextWatcher {

        /**
         * Set by setIgnored. It suppresses exactly one afterTextChanged call and is cleared by
         * that call, or by any change that arrives with empty text.
         */
        var ignored = false

        /**
         * Empty text never reaches handleTextChange, so clearing a field leaves the model's last
         * value in place.
         */
        override fun afterTextChanged(s: Editable) {
            val text = s.toString()
            if (!ignored && text.isNotEmpty()) {
                handleTextChange(text)
                return
            }
            ignored = false
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        open fun handleTextChange(textString: String) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        fun setIgnored() {
            ignored = true
        }
    }

    abstract inner class DecimalOnChangeListener : InlineTextWatcher() {

        abstract val editTextWithLabel: EditTextWithLabel?

        override fun handleTextChange(textString: String) {
            // Clears any separator error left from an earlier change. Subclasses call this before
            // parsing.
            val modListener = editTextWithLabel ?: return
            modListener.setErrorText(null)
        }

        /**
         * Normalizes decimal separators to the locale's. With ',' as the separator, "12.5" becomes
         * "12,5" and is written back to the field. "1.2.3" becomes "1,2" with a
         * multiple-separators error. ".5" returns null with an error. "12." splits into one token
         * and returns "12,". Text is never empty here, because InlineTextWatcher filters that out.
         */
        fun getFormattedText(text: String): String? {
            var newText = text
            val modListener = editTextWithLabel ?: return null

            val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator
            if (text.contains(",") || text.contains(".")) { // replace illegal decimal separators with current locale's separator
                newText = newText.replace("[,.]".toRegex(), decimalSeparator.toString())
            }
            // The separator is escaped so the regex treats it literally. Trailing empty pieces are
            // dropped, so a trailing separator counts as one token.
            val tokens = newText.split(("\\" + decimalSeparator).toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            return when {
                newText[0] == decimalSeparator -> {
                    modListener.setErrorText(getString(R.string.error_decimal_separator_first_char))
                    null
                }
                tokens.size >= 2 -> {
                    newText = tokens[0] + decimalSeparator + tokens[1]
                    modListener.setValueText(newText)
                    if (tokens.size > 2) {
                        modListener.setErrorText(getString(R.string.error_multiple_decimal_separators))
                    }
                    newText
                }
                else -> newText
            }
        }

        /**
         * Parses with the same default locale whose separator getFormattedText inserted, so "12,5"
         * in a comma locale gives 12.5. Null text gives null. A parse failure clears the field and
         * also gives null.
         */
        fun getValue(text: String?): Double? {
            return try {
                text?.let { NumberFormat.getInstance().parse(it)?.toDouble() }
            } catch (e: ParseException) {
                handleParseException(editTextWithLabel, e)
                null
            }

        }
    }

    inner class DistanceOnChangeListener() : DecimalOnChangeListener() {

        /**
         * Raised while the clamp writes "999.99". If that write re-enters this watcher, the pass
         * returns right after clearing the error.
         */
        private var automatedChange = false
        override val editTextWithLabel: EditTextWithLabel?
            get() = distance

        override fun handleTextChange(textString: String) {
            super.handleTextChange(textString)

            if (automatedChange){
                return
            }

            var editDistanceMeters = getValue(getFormattedText(textString))?: return

            // Example: "1500" is clamped to 999.99 and the field is rewritten. The typed number,
            // not meters, goes to updateModelMeasurements.
            if (editDistanceMeters > 999.99) {
                automatedChange = true
                // user entered something larger than we want to allow, clamp it to the
                // largest allowed value so they know why they can't make the distance any larger
                editDistanceMeters = 999.99
                editTextWithLabel?.setValueText("999.99")
                automatedChange = false
            }

            viewModel.updateModelMeasurements(model, editDistanceMeters)
            // The override is set after the model update and before the follow-ups. From then on,
            // laps and pool length stop changing distance.
            model?.isDistanceUserOverride = true
            updateWorkoutName()
            autoCompleteSpeedPaceFromDistanceTime()
            autoCompleteCalories()
        }
    }

    inner class NameOnChangeListener : InlineTextWatcher() {

        /**
         * Unlike the base class, empty text is passed on too, so clearing the name stores an empty
         * string.
         */
        override fun afterTextChanged(s: Editable) {
            if (!ignored) {
                handleTextChange(s.toString())
            } else {
                ignored = false
            }
        }

        override fun handleTextChange(textString: String) {

            // A null tag means the change came from typing, so the name becomes user-owned. The
            // tag is then cleared, so only one change after a program write is exempt.
            if (workoutName?.tag == null) {
                model?.isNameUserOverride = true
            }
            workoutName?.tag = null
            model?.workoutInfo?.name = textString
        }
    }

    inner class NotesOnChangeListener : InlineTextWatcher() {

        override fun handleTextChange(textString: String) {
            // Notes are stored as typed. Empty text is filtered out by InlineTextWatcher before it
            // reaches here.
            model?.workoutInfo?.notes = textString
        }
    }

    inner class SpeedOnChangeListener : DecimalOnChangeListener() {
        override val editTextWithLabel: EditTextWithLabel?
            get() = workoutSpeed

        /**
         * The number is read in the user's distance unit. Example: a metric user's 10 km/h is 0.36
         * seconds per meter, which then drives pace unless pace was set by the user.
         */
        override fun handleTextChange(textString: String) {
            val editSpeedDouble = getValue(getFormattedText(textString))?:return

            val useImperial = distanceFormat.useImperialForDistance()
            // speed is entered in miles or kilometers per hour, autoCompletePace takes seconds per meter
            val distanceSeconds = if (useImperial)
                Utils.milesPerHourToSecondsPerMeter(editSpeedDouble)
            else
                Utils.kilometersPerHourToSecondsPerMeter(editSpeedDouble)

            // The speed is stored in miles per hour whatever unit the user typed.
            model?.workoutInfo?.avgSpeed = Utils.secondsPerMeterToMilesPerHour(distanceSeconds).toFloat()
            model?.isSpeedUserOverride = true
            autoCompletePace(distanceSeconds)
        }
    }

    inner class WeightOnChangeListener : DecimalOnChangeListener() {
        override val editTextWithLabel: EditTextWithLabel?
            get() = workoutWeight

        override fun handleTextChange(textString: String) {
            super.handleTextChange(textString)
            // Invalid or separator-first text gives null, leaving the stored weight unchanged.
            // Unit handling is left to updateModelWeight.
            val newWeightValue = getValue(getFormattedText(textString))
            if (newWeightValue != null) {
                    viewModel.updateModelWeight(model, newWeightValue)
            }
        }
    }

    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        // The item ids are the companion constants that onOptionsItemSelectedSafe matches on.
        // Visibility is corrected at once by updateMenuItems.
        deleteMenuItem = menu.add(0, DELETE_WORKOUT, 1, R.string.delete)
        MenuItemIconCompat.setIcon(context, deleteMenuItem, R.drawable.ic_trash_black)
        MenuItemCompat.setShowAsAction(deleteMenuItem, MenuItem.SHOW_AS_ACTION_ALWAYS)

        saveMenuItem = menu.add(0, SAVE_WORKOUT, 1, R.string.save)
        MenuItemIconCompat.setIcon(context, saveMenuItem, R.drawable.ic_check_black)
        MenuItemCompat.setShowAsAction(saveMenuItem, MenuItem.SHOW_AS_ACTION_ALWAYS)

        updateMenuItems()
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // Order matters: the model must exist before the arguments fill it and before any row
        // listener can fire.
        _binding = WorkoutEditOldBinding.inflate(inflater, container, false)
        val binding = binding
        val rootView = binding.root
        model = WorkoutEditModel()

        if (arguments != null) {
            // The argument holds only a key. The WorkoutInfo itself is obtained through remove on
            // the memory cache, and a missing entry leaves workoutInfo null.
            model?.workoutInfo = arguments?.getString(ARG_WORKOUTINFO)?.let {
                workoutInfoMemoryCache.remove(it)
            }
            model?.isLearnBadGps = arguments!!.getBoolean(ARG_LEARN_BAD_GPS, false)
            model?.activityType = arguments!!.getParcelable(ARG_ACTIVITY_TYPE)
            model?.isHome = arguments!!.getBoolean(ARG_IS_HOME_ACTIVITY, false)
        }

        if (model?.workoutInfo != null) {
            // The name as received is kept before any relocalization.
            model?.workoutNameOriginal = model?.workoutInfo?.name

            //Determine if the name is a default or user changed value. If default, update the name to match current locale.
            if (model?.workoutInfo?.defaultName == true) {
                model?.workoutInfo?.name = workoutNameFormat.getLocalizedWorkoutName(model?.workoutInfo)
            }

            val workoutId = model?.workoutInfo?.workoutId
            // A workout with no workoutId counts as new. That decides the title, the delete item
            // and the post-save navigation.
            model?.isCreateNew = workoutId == null
        } else if (model != null) {
            // With no workout passed in, the screen logs a new one; onViewCreatedSafe creates its
            // WorkoutInfo.
            model?.isCreateNew = true
        }

        hostActivity?.setContentTitle(if (model?.isCreateNew == true) R.string.logWorkout else R.string.editWorkout)

        // Without this call, onCreateOptionsMenuSafe would not run and neither save nor delete
        // would appear.
        setHasOptionsMenu(true)

        workoutDate = TextWithLabel(activity, R.string.date, DateOnClickListener())
        workoutType = TextWithLabel(activity, R.string.type, ActivityTypeOnClickListener())
        workoutRoute = TextWithLabel(activity, R.string.selectRoute, RouteOnClickListener())
        distance = EditTextWithLabel(
            activity,
            R.string.distance,
            InputType.TYPE_NUMBER_FLAG_DECIMAL,
            DistanceOnChangeListener()
            )
        workoutDuration = TextWithLabel(activity, R.string.duration, DurationOnClickListener())
        workoutHeartRate = EditTextWithLabel(
            activity,
            R.string.heartrate,
            InputType.TYPE_CLASS_NUMBER,
            HeartRateOnChangeListener()
        )
        workoutNotes = EditTextWithLabel(
            activity,
            R.string.notes,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            NotesOnChangeListener()
        )
        workoutPace = TextWithLabel(activity, R.string.pace, PaceOnClickListener())
        workoutSpeed = EditTextWithLabel(
            activity,
            R.string.speed,
            InputType.TYPE_NUMBER_FLAG_DECIMAL,
            SpeedOnChangeListener()
        )
        workoutRepetitions = EditTextWithLabel(
            activity,
            R.string.repetitions,
            InputType.TYPE_CLASS_NUMBER,
            RepetitionsOnChangeListener()
        )
        workoutPower = EditTextWithLabel(
            activity,
            R.string.power,
            InputType.TYPE_CLASS_NUMBER,
            PowerOnClickListener()
        )
        workoutCadence = EditTextWithLabel(
            activity,
            R.string.bikeCadence,
            InputType.TYPE_CLASS_NUMBER,
            CadenceOnChangeListener()
        )
        workoutWeight = EditTextWithLabel(
            activity,
            R.string.weight,
            InputType.TYPE_NUMBER_FLAG_DECIMAL,
            WeightOnChangeListener()
        )
        workoutPoolLength = EditTextWithLabel(
            activity,
            R.string.poolLength,
            InputType.TYPE_CLASS_NUMBER,
            PoolLengthOnChangeListener()
        )
        workoutStartTime = TextWithLabel(activity, R.string.startTime, StartTimeOnClickListener())

        workoutName = EditTextWithLabel(
            activity,
            R.string.name,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
            NameOnChangeListener()
        )

        // Tapping the name selects all of it, so a default name is replaced by typing.
        workoutName?.value?.setSelectAllOnFocus(true)
        // The name text is set here, before NameOnChangeListener can act on it.
        workoutName?.setValueText(model?.workoutInfo?.name)

        workoutCalories = EditTextWithLabel(
            activity,
            R.string.calories,
            InputType.TYPE_CLASS_NUMBER,
            CalorieTextWatcher()
        )
        workoutCalories?.setOnViewTouchListener(CaloriesOnTouchListener())

        return rootView
    }

    override fun onOptionsItemSelectedSafe(menuItem: MenuItem): Boolean {
        // Save hands the model to the ViewModel, and the outcome returns through
        // createPendingWorkoutState. Delete first asks for confirmation through
        // DeleteWorkoutDialog.
        return when (menuItem.itemId) {
            SAVE_WORKOUT -> {
                viewModel.saveWorkout(model)
                true
            }
            DELETE_WORKOUT -> {
                DeleteWorkoutDialog(DeleteWorkout()).show(parentFragmentManager, "DELETE_DIALOG")
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        initializeObservers()

        // Duration and distance are passed only when their keys exist, because Bundle.getInt and
        // getDouble return 0 for a missing key. That lets the ViewModel tell absence from zero.
        viewModel.init(
            arguments?.getString(ARG_SESSION_HREF),
            arguments?.getParcelable(ARG_SESSION_ACTIVITY_TYPE),
            if(arguments?.containsKey(ARG_SESSION_DURATION) == true) arguments?.getInt(ARG_SESSION_DURATION) else null,
            if(arguments?.containsKey(ARG_SESSION_DISTANCE) == true) arguments?.getDouble(ARG_SESSION_DISTANCE) else null,
            arguments?.let {
                // Android 13 and later use the typed getSerializable. Older versions fall back to
                // a safe cast, which yields null for any non-Calendar value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(ARG_SESSION_SELECTED_DATE, Calendar::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    (it.getSerializable(ARG_SESSION_SELECTED_DATE) as? Calendar)
                }
            },
            model?.workoutInfo?.activityTypeId
        )

        // When no workout arrived in the arguments, the ViewModel creates one in the model, and
        // the workout is treated as new.
        if (model?.workoutInfo == null) {
            viewModel.createNewWorkoutInfo(model)
            model?.isCreateNew = true
        }

        binding.privacyRow.setOnClickListener(PrivacyOnClickListener())

        binding.gymWkosEntryPointLegacyOld.getStartedBtn.setOnClickListener { onStartedButtonClicked(it) }

    }

    private fun onStartedButtonClicked(view: View) {
        onCtaClicked()
    }

    private fun onActivityTypeSelected(selectedActivityType: ActivityType?){
        // A null type is ignored. The type is stored before the layout call because
        // getWorkoutActivityTypeGroup reads it, and the rows are filled only after they are
        // attached.
        if(selectedActivityType != null){
            model?.activityType = selectedActivityType
            showGymWkosCTA(selectedActivityType)
            setupButtonsByActivityType()
            updatedWorkoutInfoViews()
        }
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Acts only when the new type exists and differs by ref id from the current one. It
            // also needs a current type and a workout.
            ACTIVITY -> if (resultCode == RESULT_OK) {

                val newActivityType =
                    data?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableExtra("ActivityTypesFragment.selectedActivity", ActivityType::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            (data.getParcelableExtra<Parcelable>("ActivityTypesFragment.selectedActivity") as? ActivityType)
                        }
                    }

                val workoutInfo = model?.workoutInfo
                val activityType = model?.activityType

                if (workoutInfo != null && activityType != null && newActivityType != null && newActivityType.ref.id != activityType.ref.id) {

                    // The name the workout would have carried by default for the old type.
                    val localizedName =
                        workoutNameFormat.getLocalizedWorkoutName(workoutInfo, activityType)
                    model?.activityType = newActivityType
                    model?.workoutInfo?.activityTypeId = newActivityType.ref.id

                    val wasNameSetWithInitialActivityType =
                        model?.workoutInfo?.name != localizedName
                                || model?.isNameUserOverride == true
                    val wasNameChangedFromInitialActivityType = model?.workoutInfo?.name != localizedName

                    // The condition reduces to the current name equalling localizedName. For
                    // example, a name generated for the old type is replaced with one for the new
                    // type, while any other name stays.
                    if (!wasNameSetWithInitialActivityType || !wasNameChangedFromInitialActivityType) {
                        model?.workoutInfo?.name =
                            workoutNameFormat.getLocalizedWorkoutName(workoutInfo, newActivityType)
                    }

                    // Rebuilds the layout for the new group before calories and rows are
                    // refreshed. The ViewModel then records the type for the workout log.
                    setupButtonsByActivityType()
                    autoCompleteCalories()
                    updatedWorkoutInfoViews()
                    viewModel.saveWorkoutLogActivity(newActivityType)
                    showGymWkosCTA(newActivityType)
                }
            }
            ROUTE -> if (resultCode == RESULT_OK) {
                val extras = data?.extras
                val route = extras?.get("route")
                // Any non-Route value counts as no route, which clears the route id and name.
                val myRoute = if (route != null && route is Route) route else null
                model?.workoutInfo?.routeId = myRoute?.ref?.id?.toLong()
                model?.workoutInfo?.routeName = myRoute?.name
                val routeDistanceMeters = myRoute?.distanceMeters ?: 0.0
                // Only a route with a positive distance replaces the workout distance. It also
                // regenerates the name when the override flag is exactly false, then reruns pace,
                // speed and calories.
                if (routeDistanceMeters > 0.0) {
                    model?.workoutInfo?.distanceMeters = routeDistanceMeters
                    if(model?.isNameUserOverride == false){
                        model?.workoutInfo?.name = workoutNameFormat.getLocalizedWorkoutName(model?.workoutInfo)
                    }
                    autoCompleteSpeedPaceFromDistanceTime()
                    autoCompleteCalories()
                }
                updatedWorkoutInfoViews()

                setupButtonsByActivityType()
            }
        }
    }

    companion object {

        /**
         * Root activity ids for which showGymWkosCTA offers the routines entry point.
         */
        private val GYM_WORKOUTS_ACTIVITIES = arrayOf(
            "12",
            "14",
            "18"
        )

        /**
         * The first user-defined result code, distinct from RESULT_OK, so callers can tell a
         * delete from a save.
         */
        private const val RESULT_DELETED = RESULT_FIRST_USER
        /**
         * Request codes that onActivityResultSafe switches on: ACTIVITY for the type picker, ROUTE
         * for the route screen.
         */
        private const val ACTIVITY = 1
        private const val ROUTE = 2
        private const val ARG_WORKOUTINFO = "workoutInfo"
        private const val ARG_ACTIVITY_TYPE = "activityType"
        private const val ARG_LEARN_BAD_GPS = "learnBadGps"
        private const val ARG_IS_HOME_ACTIVITY = "isHome"
        private const val ARG_SESSION_DURATION = "ARG_SESSION_DURATION"
        private const val ARG_SESSION_DISTANCE = "ARG_SESSION_DISTANCE"
        private const val ARG_SESSION_ACTIVITY_TYPE = "ARG_SESSION_ACTIVITY_TYPE"
        private const val ARG_SESSION_SELECTED_DATE = "ARG_SESSION_SELECTED_DATE"
        /**
         * The only argument key visible outside this class.
         */
        const val ARG_SESSION_HREF = "sessionHref"
        private const val SAVE_WORKOUT = 64008 // must be unique
        private const val DELETE_WORKOUT = 64009

        @JvmStatic
        fun createArgs(): Bundle {
            return Bundle()
        }

        @JvmStatic
        fun createArgs(
            sessionHref: String?,
            sessionActivityType: ActivityType?,
            distance: Double?,
            duration: Int?,
            sessionDate: Calendar?
        ): Bundle {

            // Distance and duration are stored only when present, which the containsKey checks in
            // onViewCreatedSafe rely on. The href, activity type and date are put even when null.
            val args = createArgs()
            args.putString(ARG_SESSION_HREF, sessionHref)
            args.putParcelable(ARG_SESSION_ACTIVITY_TYPE, sessionActivityType)
            if (distance != null) args.putSerializable(ARG_SESSION_DISTANCE, distance)
            if (duration != null) args.putSerializable(ARG_SESSION_DURATION, duration)
            args.putSerializable(ARG_SESSION_SELECTED_DATE, sessionDate)
            return args
        }

        @JvmStatic
        fun createArgs(
            workoutInfoId: String?,
            activityType: ActivityType?,
            learnBadGps: Boolean
        ): Bundle {
            // A null id leaves ARG_WORKOUTINFO out, so the screen creates a new workout.
            val args = Bundle()
            if (workoutInfoId != null) {
                args.putString(ARG_WORKOUTINFO, workoutInfoId)
            }
            args.putParcelable(ARG_ACTIVITY_TYPE, activityType)
            args.putBoolean(ARG_LEARN_BAD_GPS, learnBadGps)
            return args
        }

        @JvmStatic
        fun createArgs(isHome: Boolean): Bundle {
            // Only the home flag is set, so the screen logs a new workout. After a save it opens
            // the feed on the saved entry when a workout reference comes back.
            val args = Bundle()
            args.putBoolean(ARG_IS_HOME_ACTIVITY, isHome)
            return args
        }
    }
}
