/*
 * Shows one user goal and its progress for the current week, and lets the user mark it as favorite
 * or end it. onCreateSafe loads the goal, its progress and its reference from arguments or saved
 * state. onViewCreatedSafe then picks a path: show a started goal's progress, fetch that progress
 * first, show a goal that has not started, or fetch the goal by reference. The fetch callbacks
 * write back into the shared goal and goalProgress fields and then call the same populate methods.
 * Ending a goal goes from the menu through a confirm dialog to a patch or delete request, whose
 * callbacks close the screen.
 */
package com.velvadex.android.activity.goals

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.components.showUaSnackBar
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.goals.model.GoalModelHelper
import com.velvadex.android.activity.goals.model.GoalStat
import com.velvadex.android.activity.goals.model.GoalType
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.databinding.FragmentGoalDetailsBinding
import com.velvadex.android.databinding.GoalStatItemBinding
import com.velvadex.android.ui.ProgressBarAnimation
import com.ua.zenvenix.CreateCallback
import com.ua.zenvenix.DeleteCallback
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.internal.usergoal.UserGoal
import com.ua.zenvenix.internal.usergoal.UserGoalManager
import com.ua.zenvenix.internal.usergoal.UserGoalRef
import com.ua.zenvenix.internal.usergoal.UserGoalState
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgress
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressListRef
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager
import com.velvadex.android.config.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.Objects
import javax.inject.Inject

/**
 * The detail UI for a weekly goal.
 */
@AndroidEntryPoint(BaseFragment::class)
class GoalDetailFragment : Hilt_GoalDetailFragment() {

    @Inject lateinit var exceptionHandler: UaExceptionHandler
    @Inject lateinit var goalHelper: GoalHelper
    @Inject lateinit var goalManager: UserGoalManager
    @Inject lateinit var goalProgressManager: UserGoalProgressManager
    @Inject lateinit var distanceFormat: DistanceFormat
    @Inject lateinit var durationFormat: DurationFormat

    /**
     * Used only when no goal object was supplied; onViewCreatedSafe then fetches the goal with
     * this reference.
     */
    private var goalRef: UserGoalRef? = null
    /**
     * Set from arguments or saved state, and replaced by MyGoalFetchCallback when the goal is
     * fetched by reference.
     */
    private var goal: UserGoal? = null
    /**
     * Supplied directly or taken from the first fetched entry; populateGoal and setupGoalHeader
     * dereference it with !!, so it must be set before either runs.
     */
    private var goalProgress: UserGoalProgress? = null
    /**
     * Assigned in onCreateViewSafe; every populate method and callback writes into it, so none may
     * run before the view is created.
     */
    private lateinit var binding: FragmentGoalDetailsBinding

    companion object {
        private const val ARG_GOAL = "goal"
        private const val ARG_GOAL_REF = "goal_ref"
        private const val ARG_GOAL_PROGRESS = "goal_progress"

        /**
         * Either value may be null; a started goal with null progress makes the fragment fetch its
         * progress itself.
         */
        fun createArgs(goal: UserGoal?, progress: UserGoalProgress?): Bundle {
            return Bundle().apply {
                putParcelable(ARG_GOAL, goal)
                putParcelable(ARG_GOAL_PROGRESS, progress)
            }
        }

        @JvmStatic
        fun createArgs(ref: UserGoalRef?) = Bundle().apply {
            putParcelable(ARG_GOAL_REF, ref)
        }
    }

    override fun getAnalyticsKey(): String = "goal_detail"

    override fun onCreateOptionsMenuSafe(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.goal_details_menu, menu)
        
        // The star is filled when the stored favorite id equals this goal's reference id; with no
        // goal, the stored id is compared against null.
        menu?.findItem(R.id.favorite_menu)?.let { item ->
            item.icon = if (goalHelper.getFavoriteGoalId() == (goal?.ref as UserGoalRef?)?.id) {
                context!!.getDrawable(R.drawable.ic_star_black)
            } else {
                context!!.getDrawable(R.drawable.ic_star)
            }
        }

        val redText = SpannableString(getString(R.string.end_goal))
        // The span covers the whole title, from 0 to its length, so the end-goal menu entry is
        // drawn entirely in red.
        redText.setSpan(
            ForegroundColorSpan(
                context!!.getColor(
                    R.color.actionRed
                )
            ), 0, redText.length, 0
        )

        menu?.findItem(R.id.end_goal_menu)?.let { item ->
            item.title = redText
        }
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)

        // On first creation all three values come from arguments; on recreation goal and progress
        // prefer saved state and fall back to arguments, while goalRef always comes from
        // arguments.
        if (savedInstanceState == null) {
            goal = arguments?.getParcelable(ARG_GOAL)
            goalProgress = arguments?.getParcelable(ARG_GOAL_PROGRESS)
            goalRef = arguments?.getParcelable(ARG_GOAL_REF)
        } else {
            goal = savedInstanceState.getParcelable(ARG_GOAL) ?: arguments?.getParcelable(ARG_GOAL)
            goalProgress = savedInstanceState.getParcelable(ARG_GOAL_PROGRESS)
                ?: arguments?.getParcelable(ARG_GOAL_PROGRESS)
            goalRef = arguments?.getParcelable(ARG_GOAL_REF)
        }
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        hostActivity?.setContentTitle(R.string.weekly_goal)

        // attachToParent is false because the fragment framework adds the returned root to the
        // container.
        binding = FragmentGoalDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.favorite_menu -> {
                // Mark this goal as the favorite
                item!!.setIcon(R.drawable.ic_star_black)
                showSnackbar()
                goal?.let { goal ->
                    (goal.ref as UserGoalRef).let { goalRef ->
                        goalHelper.saveFavoriteGoalId(goalRef.id)
                    }
                }
                true
            }

            R.id.end_goal_menu -> {
                // Only the intent is logged here; the goal actually ends only after the positive
                // dialog button, in onEndGoalDialogClick.
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "goal_stop", null)
                promptEndGoal()
                true
            }

            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        // A goal that has not started skips progress entirely. A started goal without progress
        // needs one request, and a goal known only by reference may need two (goal, then
        // progress).
        if (goal != null) {
            if (GoalModelHelper.isStarted(goal)) {
                // If this goal has already been started
                if (goalProgress != null) {
                    populateGoal()
                } else {
                    fetchProgress()
                }
            } else {
                populateUpcoming()
            }
        } else if (goalRef != null) {
            // Keeps the spinner up and content hidden until MyGoalFetchCallback fills the view.
            binding.loading.visibility = View.VISIBLE
            binding.content.visibility = View.GONE
            goalManager.fetchUserGoal(goalRef, MyGoalFetchCallback())
        }
    }

    private fun fetchProgress() {
        binding.loading.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
        // Requests the goal's progress entries with beforeStartDate set to now;
        // MyProgressFetchCallBack keeps only the first entry returned.
        val listRef = UserGoalProgressListRef.getBuilder()
            .setGoalId((goal?.ref as UserGoalRef?)?.id)
            .beforeStartDate(Date())
            .build()
        goalProgressManager.fetchUserGoalProgress(listRef, MyProgressFetchCallBack())
    }

    /**
     * Populates the UI with any existing progress towards the goal.
     */
    private fun populateGoal() {
        // Quietly does nothing without a goal; the !! on goalProgress below throws if progress is
        // missing.
        val currentGoal = goal ?: return
        
        binding.loading.visibility = View.GONE
        binding.content.visibility = View.VISIBLE

        // Get values from goal progress object
        val goalStats = goalHelper.getGoalStats(currentGoal, goalProgress!!)
        val goalType = GoalModelHelper.goalToModel(currentGoal).goalType
        // The metric value feeds the subheader; the goal type picks which stat becomes the big
        // header number.
        val goalProgressValue = GoalModelHelper.getMetricValue(currentGoal)

        // Set up header
        setupGoalHeader(currentGoal, goalType, goalStats)
        setupGoalSubHeader(goalType, goalProgressValue)
        setupProgressIndicator()

        // populate Distance
        populateStatItem(binding.distanceStat, goalStats[0])
        populateStatItem(binding.durationStat, goalStats[1])
        populateStatItem(binding.caloriesStat, goalStats[2])
        populateStatItem(binding.workoutsStat, goalStats[3])
        populateStatItem(binding.totalWeeksStat, goalStats[4])
    }

    /**
     * A null stat clears both label and value rather than leaving stale text.
     */
    private fun populateStatItem(binding: GoalStatItemBinding, stat: GoalStat?) {
        binding.goalStatLabel.text = stat?.label
        binding.goalStatValue.text = stat?.value
    }

    /**
     * Populates the UI with fields of a goal that has not yet started.
     */
    private fun populateUpcoming() {
        val currentGoal = goal ?: return

        binding.loading.visibility = View.GONE
        binding.content.visibility = View.VISIBLE

        // Update the goal type header and sub header text
        binding.goalText.setHeader(goalHelper.buildGoalDetailTitle(currentGoal))

        val goalType = GoalModelHelper.goalToModel(currentGoal).goalType
        val goalProgressValue = GoalModelHelper.getMetricValue(currentGoal)

        setupGoalSubHeader(goalType, goalProgressValue)

        val weekStart = currentGoal.startDate
        // The end date is the start date plus seven calendar days. For example, a start on the 3rd
        // gives "week of" the 3rd to the 10th. Started goals use the progress period instead (see
        // setupGoalHeader).
        val weekEnd = Calendar.getInstance()
        weekEnd.time = currentGoal.startDate
        weekEnd.add(Calendar.DATE, 7)
        val weekDates = getString(
            R.string.week_of,
            DateFormat.format(GoalHelper.monthDayFormat, weekStart),
            DateFormat.format(GoalHelper.monthDayFormat, weekEnd)
        )
        binding.goalText.setSubtitle(weekDates)

        // Reset the header number and the progress to zero
        binding.goalProgressCard.workoutsNumberHeader.text = "0"
        binding.goalProgressCard.progress.setProgress(0)
        
        // Hide all other stats
        binding.distanceStat.root.visibility = View.GONE
        binding.durationStat.root.visibility = View.GONE
        binding.caloriesStat.root.visibility = View.GONE
        binding.workoutsStat.root.visibility = View.GONE
        
        // Setup total weeks stat with start date
        binding.totalWeeksStat.goalStatLabel.text = getString(R.string.total_weeks)
        // The total-weeks value shows the start date with an abbreviated month instead of a count.
        val startDateStr = getString(
            R.string.starts_date,
            DateUtils.formatDateTime(context, currentGoal.startDate.time, DateUtils.FORMAT_ABBREV_MONTH)
        )
        binding.totalWeeksStat.goalStatValue.text = startDateStr
    }

    private fun promptEndGoal() {
        // One listener serves both buttons; onEndGoalDialogClick tells them apart by the button
        // id.
        val dialogClickListener =
            DialogInterface.OnClickListener { dialog, which ->
                onEndGoalDialogClick(
                    dialog,
                    which
                )
            }
        // requireNonNull throws if the fragment has no host activity when the prompt is built.
        MaterialAlertDialogBuilder(Objects.requireNonNull(hostActivity), R.style.UaDialog)
            .setTitle(R.string.are_you_sure)
            .setMessage(getString(R.string.end_goal_prompt_text))
            .setPositiveButton(R.string.yes, dialogClickListener)
            .setNegativeButton(R.string.no, dialogClickListener)
            .create()
            .also { dialog ->
                hostActivity!!.showDialogNowOrOnResume(dialog)
            }
    }

    /**
     * Sets up the main header (workouts number and progress text).
     */
    private fun setupGoalHeader(goal: UserGoal, goalType: GoalType, goalStats: List<GoalStat>) {
        // The header number is the stat at the same position populateGoal uses for that type:
        // DISTANCE 0, DURATION 1, WORKOUTS 3. Calories never drive the header.
        binding.goalProgressCard.workoutsNumberHeader.text = when (goalType) {
            GoalType.DISTANCE -> goalStats[0].value
            GoalType.DURATION -> goalStats[1].value
            GoalType.WORKOUTS -> goalStats[3].value
        }
        // Week dates come from the progress period, not from adding seven days to the goal's start
        // as populateUpcoming does.
        val weekStart = goalProgress!!.startDate
        val weekEnd = goalProgress!!.endDate
        val weekDates = getString(
            R.string.week_of,
            DateFormat.format(GoalHelper.monthDayFormat, weekStart),
            DateFormat.format(GoalHelper.monthDayFormat, weekEnd)
        )
        binding.goalText.setHeader(goalHelper.buildGoalDetailTitle(goal))
        binding.goalText.setSubtitle(weekDates)
    }

    /**
     * Sets up the workouts number sub header.
     */
    private fun setupGoalSubHeader(goalType: GoalType, goalProgressValue: Double) {
        // The subheader shows the goal's metric value formatted for its type.
        binding.goalProgressCard.workoutsNumberSubheader.text = when (goalType) {
            GoalType.DISTANCE -> getString(
                R.string.goal_distance_progress_complete,
                distanceFormat.formatLongWithCompleteLabel(goalProgressValue)
            )

            // Duration and workout values are cut down with toInt, not rounded; a workouts value
            // of 3.9 shows as 3.
            GoalType.DURATION -> getString(
                R.string.goal_duration_progress_complete,
                durationFormat.formatHourMinute(goalProgressValue.toInt(), false)
            )

            GoalType.WORKOUTS -> getString(
                R.string.goal_workouts_progress_complete,
                goalProgressValue.toInt()
            )
        }
    }

    /**
     * Sets up the progress indicator including its percentage.
     */
    private fun setupProgressIndicator() {
        // max is read and written back unchanged. The progress value is a percent truncated to an
        // int and compared against 100.
        val max = binding.goalProgressCard.progress.max
        val progressValue = GoalModelHelper.getPercentComplete(goal, goalProgress).toInt()
        binding.goalProgressCard.progress.max = max
        binding.goalProgressCard.progress.progress = progressValue
        
        // At 100 or more the plain bar is hidden and the full indicator shown without animation; a
        // value of 99.6 becomes 99 and animates from 0 over 500 ms.
        if (progressValue >= 100) {
            binding.goalProgressCard.progress.visibility = View.GONE
            binding.goalProgressCard.progressFull.visibility = View.VISIBLE
        } else {
            binding.goalProgressCard.progress.visibility = View.VISIBLE
            binding.goalProgressCard.progressFull.visibility = View.GONE

            val animation = ProgressBarAnimation(binding.goalProgressCard.progress, 0, progressValue)
            animation.duration = 500
            binding.goalProgressCard.progress.startAnimation(animation)
        }
    }

    private fun showSnackbar() {
        // The message is attached to the fragment's root view.
        val snackBar = binding.root
        val message = context!!.getString(R.string.favourite_goal_message)
        snackBar.showUaSnackBar(message)
    }

    private fun onEndGoalDialogClick(dialog: DialogInterface, which: Int) {
        // Throws if goal is null; the dialog is reachable only from the menu, after a goal was
        // loaded or passed in. fieldLabel may be null and is logged as-is.
        val currentGoal = goal!!
        val dataField = GoalModelHelper.getDataField(currentGoal)
        val fieldLabel = dataField?.id

        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "goal_stop_cancel", fieldLabel)
            }

            DialogInterface.BUTTON_POSITIVE -> {
                // Build goal with new date value to mark end
                val patchedGoal = goalManager.getPatchBuilder(currentGoal)
                    .setEndDate(Date())
                    .setUserGoalState(UserGoalState.ABANDONED)
                    .build()

                // Calls the patch endpoint
                if (GoalModelHelper.isStarted(currentGoal)) {
                    goalManager.patchUserGoal(patchedGoal, currentGoal.ref as UserGoalRef, MyPatchGoalCallback())
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "goal_stop_confirm", fieldLabel)
                } else {
                    // Calls the delete endpoint
                    goalManager.deleteUserGoal(currentGoal.ref as UserGoalRef, MyDeleteGoalCallback())
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "goal_stop_confirm", fieldLabel)
                }

            }

            else -> {
                // noop
            }
        }
    }

    /**
     * Callback for handling patch requests.
     */
    inner class MyPatchGoalCallback : CreateCallback<UserGoal> {
        /**
         * The isAdded check drops results that arrive after the fragment has left its host. On
         * error the screen stays open; on success it closes.
         */
        override fun onCreated(patchedGoal: UserGoal?, error: UaException?) {
            if (isAdded) {
                if (error != null) {
                    exceptionHandler.handleException(
                        GoalDetailFragment::class.java,
                        "Failed to discard goal.",
                        error
                    )
                } else {
                    // End fragment
                    finish()
                }
            }
        }
    }

    inner class MyDeleteGoalCallback : DeleteCallback<UserGoalRef> {
        /**
         * Handled like the patch result: errors go to the exception handler, success closes the
         * screen, and results after detach are ignored.
         */
        override fun onDeleted(ref: UserGoalRef?, error: UaException?) {
            if (isAdded) {
                if (error != null) {
                    exceptionHandler.handleException(
                        GoalDetailFragment::class.java,
                        "Failed to discard goal.",
                        error
                    )
                } else {
                    // End fragment
                    finish()
                }
            }
        }
    }

    inner class MyProgressFetchCallBack : FetchCallback<EntityList<UserGoalProgress>> {
        /**
         * A successful fetch with no entries, or a null list, leaves goalProgress null and shows
         * the goal as upcoming.
         */
        override fun onFetched(goalProgresses: EntityList<UserGoalProgress>?, error: UaException?) {
            if (isAdded) {
                if (error == null) {
                    // If the fetch was successful
                    goalProgress = goalProgresses?.all?.firstOrNull()
                    if (goalProgress != null) {
                        populateGoal()
                    } else {
                        populateUpcoming()
                    }
                } else {
                    // On error the host is sent to GoalsFragment with the fromDrawer arguments
                    // before the exception is reported.
                    hostActivity!!.show(
                        GoalsFragment::class.java,
                        GoalsFragment.fromDrawer(),
                        true
                    )
                    exceptionHandler.handleException("Failed to fetch progress", error)
                }
            }
        }
    }

    inner class MyGoalFetchCallback : FetchCallback<UserGoal> {
        /**
         * Ignored once the fragment is detached.
         */
        override fun onFetched(fetchedGoal: UserGoal?, error: UaException?) {
            if (isAdded) {
                if (error == null) {
                    // The fetched goal replaces the field before the branch. A started goal then
                    // needs a second request for its progress, and the spinner stays up until it
                    // returns.
                    goal = fetchedGoal
                    if (GoalModelHelper.isStarted(goal)) {
                        fetchProgress()
                    } else {
                        populateUpcoming()
                    }
                } else {
                    // On error the host is sent to GoalsFragment with the fromDashboard arguments,
                    // unlike the progress callback's fromDrawer.
                    hostActivity!!.show(
                        GoalsFragment::class.java, GoalsFragment.fromDashboard(), true
                    )
                    exceptionHandler.handleException("Failed to fetch goal", error)
                }
            }
        }
    }
}
